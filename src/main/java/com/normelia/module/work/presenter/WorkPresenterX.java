/*
 * Sends the work module's document, opinion, history and save requests to the server through a
 * Retrofit-built WorkApiService and hands each result back to the view. Every method builds its
 * arguments, often from the logged-in user held by ConfigUtils, then runs the call on the IO
 * scheduler, delivers on the Android main thread, binds it to the lifecycle provider and
 * subscribes with a WGAObserver. Most methods show a progress indicator on subscribe and hide it
 * in doFinally. Results reach the view by casting the shared mBaseView to the callback interface
 * for that request, so the view must implement every interface whose requests it triggers, or the
 * callback throws a ClassCastException.
 */
package com.normelia.module.work.presenter;

import com.alibaba.fastjson.JSONObject;
import com.normelia.module.common.base.WGAObserver;
import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.entity.SysUser;
import com.normelia.module.common.http.HttpClient;
import com.normelia.module.common.model.ListModel;
import com.normelia.module.common.presenter.CommPresenter;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.work.api.WorkApiService;
import com.normelia.module.work.entity.ApprovalRecord;
import com.normelia.module.work.entity.DocInfo;
import com.normelia.module.work.entity.DocSearch;
import com.normelia.module.work.entity.FileGroup;
import com.normelia.module.work.entity.HistoryDB;
import com.normelia.module.work.entity.Opinion;
import com.normelia.module.work.history.entity.HistoryDocInfo;
import com.normelia.module.work.param.ParamDocSearch;
import com.normelia.module.work.param.ParamHistorySearch;
import com.normelia.module.work.view.IDocInfoView;
import com.normelia.module.work.view.IDocSearchView;
import com.normelia.module.work.view.IFileGroup;
import com.normelia.module.work.view.IHistoryDB;
import com.normelia.module.work.view.IHistoryDocInfoView;
import com.normelia.module.work.view.IOldOpinionView;
import com.normelia.module.work.view.IOpinionEditView;
import com.normelia.module.work.view.IOpinionListView;
import com.normelia.module.work.view.IOpinionView;
import com.normelia.module.work.view.IRecordView;
import com.normelia.module.work.view.ISaveDocView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract base for work-module presenters. Each request method returns nothing and reports only
 * through the view passed to the constructor, so callers learn the outcome from view callbacks,
 * never from a return value.
 */
public abstract class WorkPresenterX extends CommPresenter {
    /**
     * Created once per presenter in the constructor and shared by every request method; protected
     * so subclasses can issue further calls on the same proxy.
     */
    protected WorkApiService service;

    public WorkPresenterX(IBaseView baseView) {
        super(baseView);
        // Built from the shared HttpClient's Retrofit instance, so base URL, converters and call
        // adapter are whatever that instance is configured with.
        service = HttpClient.getInstance().getRetrofit().create(WorkApiService.class);
    }

    /**
     * Loads one document's detail for the current user. ConfigUtils.getUser() must not return null
     * here. The admin flag is sent as a boolean: getIntIsAdmin() of 1 gives true, while 0 or a
     * negative value gives false. The result goes to IDocInfoView.getDocInfo.
     */
    public void getDocInfo(String docId, int docType) {
        SysUser user = ConfigUtils.getUser();
        // doOnSubscribe sits below subscribeOn, so the progress call runs on the thread that calls
        // this method, before the request starts. doFinally runs after success, error or disposal,
        // so the indicator is hidden in each of those cases.
        service.getDocInfoNew(docId, user.getDeptId(), docType, user.getId(), user.getIntIsAdmin() > 0)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress("加载中..."))
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<DocInfo>() {
                    @Override
                    public void onSuccess(DocInfo data) {
                        ((IDocInfoView) mBaseView).getDocInfo(data);
                    }
                });
    }

    /**
     * Same arguments and user lookup as getDocInfo, but fetches the approval record and delivers
     * it to IRecordView.getRecord. No failure method is overridden, so errors get only
     * WGAObserver's own handling.
     */
    public void getApprovalRecord(String docId, int docType) {
        SysUser user = ConfigUtils.getUser();
        service.getApprovalRecord(docId, user.getDeptId(), docType, user.getId(), user.getIntIsAdmin() > 0)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress("加载中..."))
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ApprovalRecord>() {
                    @Override
                    public void onSuccess(ApprovalRecord data) {
                        ((IRecordView) mBaseView).getRecord(data);
                    }
                });
    }

    /**
     * Converts the search parameter object to a map via CommUtils.objectToMap and sends it. The
     * result goes to IDocSearchView.getDocList, the same callback getDocList uses, so one view can
     * serve both searches but cannot tell which one answered.
     */
    public void getHistoryList(ParamHistorySearch param) {
        Map<String, Object> map = CommUtils.objectToMap(param);
        service.getHistoryList(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<DocSearch>>() {
                    @Override
                    public void onSuccess(ListModel<DocSearch> data) {
                        ((IDocSearchView) mBaseView).getDocList(data);
                    }
                });
    }

    /**
     * Fetches file groups for the user's department and the given doc type. docType is passed back
     * with the list so a view that requests several types can match each answer to its request.
     * docType is boxed, so it may be null; it is forwarded as given.
     */
    public void getFileGroups(Integer docType) {
        int deptId = ConfigUtils.getUser().getDeptId();
        service.getFileGroups(deptId, docType)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<FileGroup>>() {
                    @Override
                    public void onSuccess(List<FileGroup> data) {
                        ((IFileGroup) mBaseView).getFileGroups(docType, data);
                    }
                });
    }

    /**
     * Loads the opinions on a document for the current department and user id, delivering them to
     * IOpinionView.getOpinions.
     */
    public void getOpinions(String docId) {
        int deptId = ConfigUtils.getUser().getDeptId();
        int userId = ConfigUtils.getUserId();
        service.getOpinions(deptId, userId, docId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<Opinion>>() {
                    @Override
                    public void onSuccess(List<Opinion> data) {
                        ((IOpinionView) mBaseView).getOpinions(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are routed into onFailed, so both failure paths end in the same
                        // fixed message.
                        onFailed("获取意见失败");
                    }

                    @Override
                    public void onFailed(String message) {
                        // Replaces whatever message arrives with a fixed one before calling the
                        // base handler; the message argument is ignored.
                        super.onFailed("获取意见失败");
                    }
                });
    }

    /**
     * 获取文档的全部意见
     *
     * @param docID
     */
    public void getAllOpinions(String docID) {
        // Same flow and error handling as getOpinions but through the all-opinions endpoint.
        // Results reach the same IOpinionView.getOpinions callback, so the view cannot tell which
        // of the three opinion loads answered.
        int deptId = ConfigUtils.getUser().getDeptId();
        int userId = ConfigUtils.getUserId();
        service.getAllOpinions(deptId, userId, docID)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<Opinion>>() {
                    @Override
                    public void onSuccess(List<Opinion> data) {
                        ((IOpinionView) mBaseView).getOpinions(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        onFailed("获取意见失败");
                    }

                    @Override
                    public void onFailed(String message) {
                        super.onFailed("获取意见失败");
                    }
                });
    }

    /**
     * Loads the current user's lead opinions on one document, with the same department and user
     * ids, callback and fixed failure message as getOpinions.
     */
    public void getUserLeadMind(String docID) {
        int deptId = ConfigUtils.getUser().getDeptId();
        int userId = ConfigUtils.getUserId();
        service.getUserLeadMind(deptId, userId, docID)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<Opinion>>() {
                    @Override
                    public void onSuccess(List<Opinion> data) {
                        ((IOpinionView) mBaseView).getOpinions(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        onFailed("获取意见失败");
                    }

                    @Override
                    public void onFailed(String message) {
                        super.onFailed("获取意见失败");
                    }
                });
    }

    /**
     * Requests one page of lead opinions for the user's department and department list. The page
     * size is fixed at 20, and pageIndex is passed through unchanged.
     */
    public void getLeadMindList(int pageIndex) {
        int deptId = ConfigUtils.getUser().getDeptId();
        String personDeparts = ConfigUtils.getUser().getPersonDeparts();
        service.getLeadMindList(personDeparts, deptId, pageIndex, 20)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<Opinion>>() {
                    @Override
                    public void onSuccess(ListModel<Opinion> opinionListModel) {
                        ((IOpinionListView) mBaseView).getOpinions(opinionListModel);
                    }

                    // Errors go to the list view's onError instead of the base handler. The
                    // override does not call super, so base error handling is skipped for this
                    // request, while server-reported failures still reach the inherited onFailed.
                    @Override
                    public void onError(Throwable e) {
                        ((IOpinionListView) mBaseView).onError();
                    }
                });
    }

    /**
     * Deletes the lead opinions with the given ids in one request. The list is sent as given, with
     * no check for null or empty. Success is reported through IOpinionEditView.onEditSuccess, the
     * same callback used by add and edit, so the view cannot tell the three apart.
     */
    public void deleteLeadMind(List<String> ids) {
        service.deleteLeadMind(ids)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        ((IOpinionEditView) mBaseView).onEditSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are routed into onFailed so they produce the same fixed
                        // delete-failure message.
                        onFailed("删除意见失败");
                    }

                    @Override
                    public void onFailed(String message) {
                        // Ignores the incoming message and passes a fixed one to the base handler.
                        super.onFailed("删除意见失败");
                    }
                });
    }

    /**
     * Creates a lead opinion from the given object and reports success through onEditSuccess.
     * Failures get only WGAObserver's default handling.
     */
    public void addLeadMind(Opinion opinion) {
        service.addLeadMind(opinion)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        ((IOpinionEditView) mBaseView).onEditSuccess();
                    }
                });
    }

    /**
     * Updates an existing lead opinion. Apart from the endpoint, it behaves exactly like
     * addLeadMind, including the shared onEditSuccess callback.
     */
    public void editLeadMind(Opinion opinion) {
        service.editLeadMind(opinion)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        ((IOpinionEditView) mBaseView).onEditSuccess();
                    }
                });
    }

    /**
     * Runs the document search. The param is flattened to a map the same way as in getHistoryList,
     * and the page of results goes to IDocSearchView.getDocList.
     */
    public void getDocList(ParamDocSearch param) {
        Map<String, Object> map = CommUtils.objectToMap(param);
        service.getDocList(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<DocSearch>>() {
                    @Override
                    public void onSuccess(ListModel<DocSearch> data) {
                        ((IDocSearchView) mBaseView).getDocList(data);
                    }
                });
    }

    /**
     * 根据部门获取历史数据库
     */
    public void getHistoryDbList() {
        // Unlike the other methods, this shows and hides no progress indicator, so the view gets
        // no loading state for this request.
        int deptId = ConfigUtils.getUser().getDeptId();
        // Double-brace initialisation creates an anonymous HashMap subclass holding the query.
        // Page 1 with a size of 99 fetches a single page, so at most 99 databases come back if the
        // server honours the size.
        HashMap<String, Object> map = new HashMap<String, Object>() {{
            put("DeptID", deptId);
            put("Page", 1);
            put("PageSize", 99);
        }};
        service.getHistoryDbList(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<HistoryDB>>() {
                    @Override
                    public void onSuccess(ListModel<HistoryDB> data) {
                        // A null body is dropped silently and the view gets neither callback.
                        // Otherwise only the inner list is passed on, not the paging wrapper.
                        if (data != null)
                            ((IHistoryDB) mBaseView).getHistoryDb(data.getDataList());
                    }

                    // Errors notify the view through getHistoryDBError instead of the base
                    // handler, because super is not called.
                    @Override
                    public void onError(Throwable e) {
                        ((IHistoryDB) mBaseView).getHistoryDBError();
                    }
                });
    }

    /**
     * Loads one archived document identified by database name, table and row id, and delivers it
     * to IHistoryDocInfoView.
     */
    public void getHistoryDocInfo(String dbName, String dbTable, int id) {
        service.getHistoryDocInfo(dbName, dbTable, id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<HistoryDocInfo>() {
                    @Override
                    public void onSuccess(HistoryDocInfo data) {
                        // Delivery is skipped when mBaseView is null; the other methods make no
                        // such check.
                        if (mBaseView != null)
                            ((IHistoryDocInfoView) mBaseView).getHistoryDocInfo(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors become the fixed failure message. onFailed itself is not
                        // overridden, so server-reported failures keep their own text.
                        onFailed("公文获取失败");
                    }
                });
    }

    /**
     * Saves a send document from the caller's field map. On success the same map, not the server
     * response, is handed back via savDocSuccess, so the view receives exactly what it submitted.
     */
    public void saveSendDoc(Map<String, Object> map) {
        service.saveSendDoc(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        ((ISaveDocView) mBaseView).savDocSuccess(map);
                    }

                    @Override
                    public void onFailed(String msg) {
                        // Calls the base handler first, then tells the view the save failed.
                        // Errors reach onSaveFailed only if WGAObserver's onError routes them
                        // through onFailed, because onError is not overridden here.
                        super.onFailed(msg);
                        ((ISaveDocView) mBaseView).onSaveFailed();
                    }
                });
    }

    /**
     * Saves outgoing send info. Handling is identical to saveSendDoc, including returning the
     * caller's own map on success.
     */
    public void saveOutSendInfo(Map<String, Object> map) {
        service.saveOutSendInfo(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        ((ISaveDocView) mBaseView).savDocSuccess(map);
                    }

                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((ISaveDocView) mBaseView).onSaveFailed();
                    }
                });
    }

    /**
     * Saves a received document. It takes a HashMap, not a Map, and the server's reply is written
     * back into that same object on success.
     */
    public void saveRecieveDoc(HashMap<String, Object> map) {
        service.saveRecieveDoc(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        // Stores the response under the key id in the caller's map, changing the
                        // object the caller passed in. The view therefore gets the server's
                        // returned value together with the submitted fields, and any id entry the
                        // caller set is overwritten.
                        map.put("id", data);
                        ((ISaveDocView) mBaseView).savDocSuccess(map);
                    }

                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((ISaveDocView) mBaseView).onSaveFailed();
                    }
                });
    }

    /**
     * Saves the map through the see-info endpoint, with the same success and failure handling as
     * saveSendDoc.
     */
    public void saveSeeInfo(Map<String, Object> map) {
        service.saveSeeInfo(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        ((ISaveDocView) mBaseView).savDocSuccess(map);
                    }

                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((ISaveDocView) mBaseView).onSaveFailed();
                    }
                });
    }

    /**
     * Fetches an earlier opinion of the given type for a document in the named database, for the
     * current user id. It hands the raw fastjson JSONObject to the view without mapping it to an
     * entity, so the view must read its fields by key.
     */
    public void getOldOpinion(String docId, String databaseName, int mindType) {
        int userId = ConfigUtils.getUserId();
        service.getOldOpinion(docId, databaseName, mindType, userId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        ((IOldOpinionView) mBaseView).getOldOpinion(data);
                    }

                    @Override
                    public void onFailed(String msg) {
                        // Once the base handler has run, the view is told through
                        // onGetOldOpinionFailed.
                        super.onFailed(msg);
                        ((IOldOpinionView) mBaseView).onGetOldOpinionFailed();
                    }
                });
    }
}
