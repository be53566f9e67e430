/*
 * Wraps the document, approval, opinion, history-database and save endpoints of WorkApiService in
 * RxJava chains and sends each result back to the screen that owns this presenter. Every method
 * follows one pattern: read the current user's department or id from ConfigUtils where the
 * endpoint needs them, run the request on the io scheduler, deliver on the Android main thread,
 * bind it to the view's lifecycle, and hand the result to a view callback. The single mBaseView is
 * cast to a different view interface per method, so a subclass's view must implement each
 * interface whose methods it calls.
 */
package com.normelia.module_smart_emergency.presenter;

import com.alibaba.fastjson.JSONObject;
import com.normelia.module.common.base.WGAObserver;
import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.entity.SysUser;
import com.normelia.module.common.http.HttpClient;
import com.normelia.module.common.model.ListModel;
import com.normelia.module.common.presenter.CommPresenter;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module_smart_emergency.api.WorkApiService;
import com.normelia.module_smart_emergency.entity.ApprovalRecord;
import com.normelia.module_smart_emergency.entity.DocInfo;
import com.normelia.module_smart_emergency.entity.DocSearch;
import com.normelia.module_smart_emergency.entity.FileGroup;
import com.normelia.module_smart_emergency.entity.HistoryDB;
import com.normelia.module_smart_emergency.entity.Opinion;
import com.normelia.module_smart_emergency.history.entity.HistoryDocInfo;
import com.normelia.module_smart_emergency.param.ParamDocSearch;
import com.normelia.module_smart_emergency.param.ParamHistorySearch;
import com.normelia.module_smart_emergency.view.IDocInfoView;
import com.normelia.module_smart_emergency.view.IDocSearchView;
import com.normelia.module_smart_emergency.view.IFileGroup;
import com.normelia.module_smart_emergency.view.IHistoryDB;
import com.normelia.module_smart_emergency.view.IHistoryDocInfoView;
import com.normelia.module_smart_emergency.view.IOldOpinionView;
import com.normelia.module_smart_emergency.view.IOpinionView;
import com.normelia.module_smart_emergency.view.IRecordView;
import com.normelia.module_smart_emergency.view.ISaveDocView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 公文相关的请求
 */
public abstract class WorkPresenterX extends CommPresenter {

    /**
     * Built once per presenter from the shared HttpClient Retrofit instance; every method below
     * subscribes to an Observable returned by this proxy.
     */
    protected WorkApiService service = HttpClient.getInstance().getRetrofit().create(WorkApiService.class);

    /**
     * The view passed here is the one each result handler later casts to IDocInfoView,
     * IRecordView, ISaveDocView and so on; a view lacking the interface for a called method makes
     * that handler throw ClassCastException.
     */
    public WorkPresenterX(IBaseView baseView) {
        super(baseView);
    }

    /**
     * 获取公文信息
     * @param docId
     * @param docType
     */
    public void getDocInfo(String docId, int docType) {
        // The user is read without a null check, so this assumes a logged-in user is stored in
        // ConfigUtils.
        SysUser user = ConfigUtils.getUser();
        // The admin flag is turned into a boolean by a greater-than-zero test: getIntIsAdmin() of
        // 1 sends true, 0 or any negative value sends false. The same chain shape is used below:
        // showProgress runs when subscribed, and doFinally hides progress on success, error or
        // lifecycle disposal, after observeOn so it runs on the main thread.
        service.getDocInfoNew(docId, user.getDeptId(), docType, user.getId(), (user.getIntIsAdmin() > 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress("加载中..."))
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<DocInfo>() {
                    // Runs on the main thread, so the view may update its widgets directly with
                    // the DocInfo.
                    @Override
                    public void onSuccess(DocInfo docInfo) {
                        ((IDocInfoView) mBaseView).getDocInfo(docInfo);
                    }
                });

    }

    /**
     * 获取流转记录
     * @param docId
     * @param docType
     */
    public void getApprovalRecord(String docId, int docType) {
        // Sends the same user-derived arguments as getDocInfo, including the admin boolean, so
        // both requests are scoped to the same department and user.
        SysUser user = ConfigUtils.getUser();
        service.getApprovalRecord(docId, user.getDeptId(), docType, user.getId(), (user.getIntIsAdmin() > 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress("加载中..."))
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ApprovalRecord>() {
                    // The approval record is passed unchanged to IRecordView.
                    @Override
                    public void onSuccess(ApprovalRecord approvalRecord) {
                        ((IRecordView) mBaseView).getRecord(approvalRecord);
                    }
                });

    }

    /**
     * The search parameter object is flattened into a key-value map by CommUtils.objectToMap, and
     * that map is sent as the query, so the request fields come from the fields of
     * ParamHistorySearch.
     */
    public void getHistoryList(ParamHistorySearch param) {
        Map<String, Object> map = CommUtils.objectToMap(param);
        service.getHistoryList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<DocSearch>>() {
                    // History results reuse IDocSearchView.getDocList, the same callback as
                    // getDocList, so one screen can show both kinds of search.
                    @Override
                    public void onSuccess(ListModel<DocSearch> listModel) {
                        ((IDocSearchView) mBaseView).getDocList(listModel);
                    }
                });
    }

    /**
     * Only the department id is taken from the user; docType is boxed, so a null docType is passed
     * through to the service as is.
     */
    public void getFileGroups(Integer docType) {
        int deptId = ConfigUtils.getUser().getDeptId();
        service.getFileGroups(deptId, docType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<FileGroup>>() {
                    // docType is passed back with the groups so a view that asked for several
                    // types can tell which list each answer belongs to.
                    @Override
                    public void onSuccess(List<FileGroup> fileGroups) {
                        ((IFileGroup) mBaseView).getFileGroups(docType, fileGroups);
                    }
                });
    }

    /**
     * Department comes from the user object and the user id from ConfigUtils.getUserId(), two
     * separate lookups.
     */
    public void getOpinions(String docId) {
        int deptId = ConfigUtils.getUser().getDeptId();
        int userId = ConfigUtils.getUserId();
        service.getOpinions(deptId, userId, docId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<Opinion>>() {
                    // The opinion list goes straight to IOpinionView with no null or empty check.
                    @Override
                    public void onSuccess(List<Opinion> opinions) {
                        ((IOpinionView) mBaseView).getOpinions(opinions);
                    }

                    // Transport errors are routed into onFailed so both failure paths reach the
                    // same handler.
                    @Override
                    public void onError(Throwable e) {
                        // The exception is dropped; the fixed message "failed to get opinions" is
                        // shown instead of its text.
                        onFailed("获取意见失败");
                    }

                    // Whatever message arrives, including a server-sent one, is replaced by the
                    // fixed text before the base handling runs.
                    @Override
                    public void onFailed(String msg) {
                        // Base handling of WGAObserver is still invoked, only with the fixed text.
                        super.onFailed("获取意见失败");
                    }
                });
    }

    /**
     * Same request shape and failure handling as getOpinions but against getAllOpinions, and it
     * reports through the same IOpinionView.getOpinions callback.
     */
    public void getAllOpinions(String docId) {
        int deptId = ConfigUtils.getUser().getDeptId();
        int userId = ConfigUtils.getUserId();
        service.getAllOpinions(deptId, userId, docId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<Opinion>>() {
                    // A view using both opinion methods cannot tell from the callback which
                    // request produced the list.
                    @Override
                    public void onSuccess(List<Opinion> opinions) {
                        ((IOpinionView) mBaseView).getOpinions(opinions);
                    }


                    // As in getOpinions, errors are folded into onFailed.
                    @Override
                    public void onError(Throwable e) {
                        onFailed("获取意见失败");
                    }

                    @Override
                    public void onFailed(String msg) {
                        // Fixed message overrides any server text.
                        super.onFailed("获取意见失败");
                    }
                });
    }


    //搜索公文列表
    public void getDocList(ParamDocSearch param) {
        // ParamDocSearch is flattened the same way as in getHistoryList, so any field added to it
        // becomes a query parameter.
        Map<String, Object> map = CommUtils.objectToMap(param);
        service.getDocList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<DocSearch>>() {
                    // Only onSuccess is overridden; failures are left to WGAObserver's own
                    // handling.
                    @Override
                    public void onSuccess(ListModel<DocSearch> listModel) {
                        ((IDocSearchView) mBaseView).getDocList(listModel);
                    }

                });

    }

    //获取数据库
    public void getHistoryDbList() {
        // The request is scoped to the current user's department.
        int deptId = ConfigUtils.getUser().getDeptId();
        // Built with double-brace initialisation, which makes an anonymous HashMap subclass with
        // these three entries filled in at construction.
        HashMap<String, Object> params = new HashMap<String, Object>() {
            {
                put("DeptID", deptId);
                // Only the first page of up to 99 rows is requested, so the view receives at most
                // 99 databases.
                put("Page", 1);
                put("PageSize", 99);
            }
        };
        // Unlike the other methods this chain shows no progress indicator, so the fetch runs
        // without blocking the screen.
        service.getHistoryDbList(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<HistoryDB>>() {
                    // A null ListModel is skipped silently: neither getHistoryDb nor the error
                    // callback is called.
                    @Override
                    public void onSuccess(ListModel<HistoryDB> listModel) {
                        if (listModel != null) {
                            ((IHistoryDB) mBaseView).getHistoryDb(listModel.getDataList());
                        }
                    }

                    // Errors reach the view's own error callback instead of being turned into a
                    // message.
                    @Override
                    public void onError(Throwable e) {
                        ((IHistoryDB) mBaseView).getHistoryDBError();
                    }
                });
    }

    //获取历史公文信息

    public void getHistoryDocInfo(String dbName, String dbTable, int id) {
        // dbName and dbTable are passed with the record id, so the server reads from the database
        // and table chosen by the caller, such as one returned by getHistoryDbList.
        service.getHistoryDocInfo(dbName, dbTable, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<HistoryDocInfo>() {
                    @Override
                    public void onSuccess(HistoryDocInfo historyDocInfo) {
                        // The view is null-checked before the cast, unlike the other handlers
                        // here.
                        if (mBaseView != null) {
                            ((IHistoryDocInfoView) mBaseView).getHistoryDocInfo(historyDocInfo);
                        }
                    }

                    // Transport errors become the fixed message "failed to get document"; onFailed
                    // is not overridden here, so WGAObserver's default handling shows it.
                    @Override
                    public void onError(Throwable e) {
                        onFailed("公文获取失败");
                    }

                });
    }

    /*
    * 保存发文数据
    * */
    public void saveSendDoc(Map<String, Object> map) {
        // The caller builds the whole request body as a map; nothing is added or checked here.
        service.saveSendDoc(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver() {
                    // The raw WGAObserver means the response body is ignored; the view gets back
                    // the same map it sent, not server data.
                    @Override
                    public void onSuccess(Object o) {
                        ((ISaveDocView) mBaseView).savDocSuccess(map);
                    }

                    // Base handling runs first, then the view is told the save failed so it can
                    // restore its state.
                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((ISaveDocView) mBaseView).onSaveFailed();
                    }
                });

    }

    /*
     * 外发件发文数据
     * */
    public void saveOutSendInfo(Map<String, Object> map) {
        // Same save flow as saveSendDoc against the outgoing-document endpoint, reporting through
        // the same ISaveDocView callbacks.
        service.saveOutSendInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver() {
                    // The view cannot tell which save method succeeded except by the map it gets
                    // back.
                    @Override
                    public void onSuccess(Object o) {
                        ((ISaveDocView) mBaseView).savDocSuccess(map);
                    }

                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((ISaveDocView) mBaseView).onSaveFailed();

                    }
                });

    }

    /*
     * 收文登记数据
     * */
    public void saveRecieveDoc(HashMap<String, Object> map) {
        // Takes a HashMap rather than a Map, but is otherwise the same save flow for receive
        // registration.
        service.saveRecieveDoc(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver() {
                    // Echoes the submitted map to the view on success.
                    @Override
                    public void onSuccess(Object o) {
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
     * Same save flow as the other save methods, against the saveSeeInfo endpoint.
     */
    public void saveSeeInfo(Map<String, Object> map) {
        service.saveSeeInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver() {
                    // Echoes the submitted map to the view.
                    @Override
                    public void onSuccess(Object o) {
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
     * The account is supplied by the caller while the numeric user id comes from ConfigUtils, so
     * both identify users in one request.
     */
    public void getOldOpinion(String docId, String userAccount, int docType) {
        int userId = ConfigUtils.getUserId();
        service.getOldOpinion(docId, userAccount, docType, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<JSONObject>() {
                    // The opinion arrives as an untyped fastjson JSONObject, leaving field access
                    // to the view.
                    @Override
                    public void onSuccess(JSONObject o) {
                        ((IOldOpinionView) mBaseView).getOldOpinion(o);
                    }

                    // Only onFailed is overridden; the base handling runs before the view's
                    // failure callback.
                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((IOldOpinionView) mBaseView).onGetOldOpinionFailed();
                    }
                });
    }
}
