/*
 * Shared presenter base for the complaint module's document screens: each public method reads the
 * current user from ConfigUtils where needed, issues one WorkApiService request, and hands the
 * result to the view. Every request runs on the IO scheduler, delivers on the Android main thread
 * and is bound to the screen's lifecycle. Callbacks cast the inherited mBaseView to a specific
 * interface such as IDocInfoView, IDocSearchView, IOpinionView or ISaveDocView, so a concrete view
 * must implement the interface of each method it triggers or the cast fails on delivery. The calls
 * are independent; none relies on an earlier one.
 */
package com.normelia.module.complaint.presenter;

import com.alibaba.fastjson.JSONObject;
import com.normelia.module.common.base.WGAObserver;
import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.entity.SysUser;
import com.normelia.module.common.http.HttpClient;
import com.normelia.module.common.model.ListModel;
import com.normelia.module.common.presenter.CommPresenter;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.complaint.api.WorkApiService;
import com.normelia.module.complaint.entity.DocInfo;
import com.normelia.module.complaint.entity.DocSearch;
import com.normelia.module.complaint.entity.FileGroup;
import com.normelia.module.complaint.entity.HistoryDB;
import com.normelia.module.complaint.entity.Opinion;
import com.normelia.module.complaint.history.entity.HistoryDocInfo;
import com.normelia.module.complaint.param.ParamDocSearch;
import com.normelia.module.complaint.param.ParamHistorySearch;
import com.normelia.module.complaint.view.IDocInfoView;
import com.normelia.module.complaint.view.IDocSearchView;
import com.normelia.module.complaint.view.IFileGroup;
import com.normelia.module.complaint.view.IHistoryDB;
import com.normelia.module.complaint.view.IHistoryDocInfoView;
import com.normelia.module.complaint.view.IOldOpinionView;
import com.normelia.module.complaint.view.IOpinionView;
import com.normelia.module.complaint.view.ISaveDocView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <ul>
 * Activity与Fragment公用Presenter
 * <li>该类是为了方便Activity与Fragment共用同一个业务逻辑代码</li>
 * <li>是将该类的业务方法抽了出来</li>
 * <li>谁继承即该类就具备谁所持有的View方法</li>
 * </ul>
 */

public abstract class WorkPresenterX extends CommPresenter {
    /**
     * Created once per presenter from the Retrofit instance held by the HttpClient singleton;
     * every request method below goes through it.
     */
    protected WorkApiService service = HttpClient.getInstance().getRetrofit().create(WorkApiService.class);

    /**
     * The view is handed straight to CommPresenter; this class keeps no state of its own besides
     * service.
     */
    public WorkPresenterX(IBaseView view) {
        super(view);
    }


    /**
     * Loads one document's details for the current user, sending the user's department and id plus
     * an admin flag derived as intIsAdmin > 0, so 1 or 2 become true and 0 or negatives false. If
     * getUser() returns null, the call throws before any request is made.
     */
    public void getDocInfo(String docId, int docType){
        SysUser user=ConfigUtils.getUser();
        // Order matters: subscribeOn moves the request onto an IO thread, observeOn delivers
        // results on the main thread, doOnSubscribe shows progress as the subscription starts,
        // doFinally hides it after success, error or disposal, and bindToLifecycle disposes the
        // stream when the lifecycle ends so callbacks do not reach a finished screen. The other
        // methods repeat this chain.
        service.getDocInfo(docId, user.getDeptId(),docType,user.getId(),user.getIntIsAdmin()>0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress("加载中..."))
                .doFinally(()->mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<DocInfo>() {
                    // Only success reaches the view; failures fall to WGAObserver's own handling,
                    // which this observer does not override.
                    @Override
                    public void onSuccess(DocInfo result) {
                        ((IDocInfoView) mBaseView).getDocInfo(result);
                    }
                });
    }

    /**
     * Runs a history document search from the filter object; results go to
     * IDocSearchView.getDocList, the same method getDocList uses, so the view cannot tell the two
     * apart by callback.
     */
    public void getHistoryList(ParamHistorySearch param){
        Map<String,Object> paramMap = CommUtils.objectToMap(param);//将实体类的field转换成map
        service.getHistoryList(paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(()->mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<DocSearch>>() {
                    @Override
                    public void onSuccess(ListModel<DocSearch> result) {
                        ((IDocSearchView) mBaseView).getDocList(result);
                    }
                });
    }
    //获取公文文号列表
    public void getFileGroups(Integer docType){
        // Only the department comes from the user; docType is echoed back with the result so the
        // view knows which type the file groups belong to.
        int deptId=ConfigUtils.getUser().getDeptId();
        service.getFileGroups(deptId,docType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(()->mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<FileGroup>>() {
                    @Override
                    public void onSuccess(List<FileGroup> result) {
                        ((IFileGroup) mBaseView).getFileGroups(docType,result);
                    }
                });
    }

    /**
     * Fetches opinions on a document for the current user's department and id.
     */
    public void getOpinions(String docId){
        int deptId = ConfigUtils.getUser().getDeptId();
        int userId = ConfigUtils.getUserId();
        service.getOpinions(deptId,userId,docId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(()->mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<Opinion>>() {
                    @Override
                    public void onSuccess(List<Opinion> result) {
                        ((IOpinionView) mBaseView).getOpinions(result);
                    }

                    // Every throwable, whatever its cause, is turned into the fixed failure
                    // message through onFailed below.
                    @Override
                    public void onError(Throwable e) {
                        onFailed("获取意见失败");
                    }

                    // The server's errMsg is discarded; only the fixed text reaches the parent
                    // failure handling.
                    @Override
                    public void onFailed(String errMsg) {
                        super.onFailed("获取意见失败");
                    }
                });

    }

    /**
     * Same as getOpinions but against the all-opinions endpoint, with the same fixed failure text;
     * both lists arrive through the one IOpinionView.getOpinions method.
     */
    public void getAllOpinions(String docId){
        int deptId = ConfigUtils.getUser().getDeptId();
        int userId = ConfigUtils.getUserId();
        service.getAllOpinions(deptId,userId,docId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(()->mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<Opinion>>() {
                    @Override
                    public void onSuccess(List<Opinion> result) {
                        ((IOpinionView) mBaseView).getOpinions(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        onFailed("获取意见失败");
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        super.onFailed("获取意见失败");
                    }
                });

    }



    /**
     * Runs the regular document search; the filter's fields, including its default Page 1 and
     * PageSize 20, are flattened into the request map.
     */
    public void getDocList(ParamDocSearch param){
        Map<String,Object> paramMap = CommUtils.objectToMap(param);//将实体类的field转换成map
        service.getDocList(paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(()->mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<DocSearch>>() {
                    @Override
                    public void onSuccess(ListModel<DocSearch> result) {
                        ((IDocSearchView) mBaseView).getDocList(result);
                    }
                });
    }


    /**
     * Loads the history databases for the user's department with no progress indicator; it always
     * asks for page 1 with 99 rows and never requests later pages.
     */
    public void getHistoryDbList(){ //获取历史数据库
        int deptId=ConfigUtils.getUser().getDeptId();
        // Double-brace initialization builds an anonymous HashMap subclass that holds a reference
        // to this presenter; deptId can be captured because it is effectively final.
        HashMap<String, Object> parameters = new HashMap<String, Object>() {
            {
                put("DeptID", deptId);
                put("Page", 1);
                put("PageSize", 99);
            }
        };
        service.getHistoryDbList(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<HistoryDB>>() {
                    @Override
                    public void onSuccess(ListModel<HistoryDB> result) {
                        // A null result is ignored, so the view gets neither data nor an error
                        // callback in that case.
                        if (result!=null){
                            ((IHistoryDB) mBaseView).getHistoryDb(result.getDataList());
                        }
                    }

                    // Overrides the error path without calling super, so the view's
                    // getHistoryDBError is the only reaction to a failed request.
                    @Override
                    public void onError(Throwable e) {
                        ((IHistoryDB) mBaseView).getHistoryDBError();
                    }
                });
    }

    //获取历史表头与内容
    public void getHistoryDocInfo(String dbName, String dbTable, int id){

        // Fetches one record's header and content by database name, table name and id; unlike the
        // other calls it sends no user identity.
        service.getHistoryDocInfo(dbName,dbTable,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(()->mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<HistoryDocInfo>() {
                    @Override
                    public void onSuccess(HistoryDocInfo result) {
                        // Only this callback checks mBaseView for null before casting; the others
                        // assume it is set.
                        if (mBaseView !=null){
                            ((IHistoryDocInfoView) mBaseView).getHistoryDocInfo(result);

                        }

                    }

                    // Any throwable is reported through onFailed with a fixed message instead of
                    // the error's own text.
                    @Override
                    public void onError(Throwable e) {
                        onFailed("公文获取失败");
                    }
                });
    }

    /**
     * Saves an outgoing document; on success the view receives the very map the caller passed in,
     * so changes the caller makes to it after this call are visible to savDocSuccess.
     */
    public void saveSendDoc(Map<String, Object> parameters){
        service.saveSendDoc(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(()->mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver() {
                    @Override
                    public void onSuccess(Object result) {
                       ((ISaveDocView) mBaseView).savDocSuccess(parameters);

                    }

                    // The parent failure handling runs first, then the view's onSaveFailed, so
                    // both happen for every failure routed here.
                    @Override
                    public void onFailed(String errMsg) {
                        super.onFailed(errMsg);
                      ((ISaveDocView) mBaseView).onSaveFailed();
                    }
                });
    }




    /**
     * Same request and callback pattern as saveSendDoc, posted through saveOutSendInfo.
     */
    public void saveOutSendInfo(Map<String, Object> parameters){
        service.saveOutSendInfo(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(()->mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        ((ISaveDocView) mBaseView).savDocSuccess(parameters);

                    }

                    @Override
                    public void onFailed(String errMsg) {
                        super.onFailed(errMsg);
                        ((ISaveDocView) mBaseView).onSaveFailed();
                    }
                });
    }


    /**
     * Same pattern through saveRecieveDoc; unlike its siblings it declares a HashMap parameter, so
     * callers holding only a Map must convert it.
     */
    public void saveRecieveDoc(HashMap<String, Object> parameters){
        service.saveRecieveDoc(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(()->mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        ((ISaveDocView) mBaseView).savDocSuccess(parameters);

                    }

                    @Override
                    public void onFailed(String errMsg) {
                        super.onFailed(errMsg);
                        ((ISaveDocView) mBaseView).onSaveFailed();
                    }
                });
    }


    /**
     * Same pattern through saveSeeInfo, reporting success and failure to the same ISaveDocView
     * methods as the other saves.
     */
    public void saveSeeInfo(Map<String, Object> parameters){
        service.saveSeeInfo(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(()->mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        ((ISaveDocView) mBaseView).savDocSuccess(parameters);

                    }

                    @Override
                    public void onFailed(String errMsg) {
                        super.onFailed(errMsg);
                        ((ISaveDocView) mBaseView).onSaveFailed();
                    }
                });
    }

    /**
     * Sends the document id, app id, type and current user id; the result is passed on as an
     * untyped fastjson JSONObject, leaving field access to the view.
     */
    public void getOldOpinion(String docId, String appId, int docType){
        int userId = ConfigUtils.getUserId();
        service.getOldOpinion(docId,appId,docType,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(()->mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        ((IOldOpinionView)mBaseView).getOldOpinion(result);
                    }

                    // Failure runs the parent handling with the server message, then tells the
                    // view through onGetOldOpinionFailed.
                    @Override
                    public void onFailed(String errMsg) {
                        super.onFailed(errMsg);
                        ((IOldOpinionView)mBaseView).onGetOldOpinionFailed();
                    }
                });
    }

}
