/*
 * A presenter that turns view requests into remote calls through the inherited service and passes
 * each result back to the view as a typed callback. Nearly every method follows one pipeline: it
 * subscribes on the io scheduler, observes on the Android main thread, shows progress on
 * subscribe, hides it in doFinally, binds the stream to the view's lifecycle and subscribes with
 * an observer that casts mBaseView to a view interface. The presenter's only shared state is
 * mBaseView, service and the lifecycle provider, all inherited from WorkPresenterX, so calls do
 * not depend on one another and may overlap. Shorter overloads fill in an empty search key, or
 * null for the QZF lists, and delegate to the full form.
 */
package com.normelia.module.work.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.normelia.module.common.base.BaseObserver;
import com.normelia.module.common.base.WGAObserver;
import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.entity.Department;
import com.normelia.module.common.entity.ListSearchUserByDept;
import com.normelia.module.common.model.DocDetailBean;
import com.normelia.module.common.model.InfoDetailBean;
import com.normelia.module.common.model.ListModel;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.view.IDeptView;
import com.normelia.module.work.activity.DocDetailActivity;
import com.normelia.module.work.entity.ApprovalBean;
import com.normelia.module.work.entity.AttachInfo;
import com.normelia.module.work.entity.DeptBean;
import com.normelia.module.work.entity.DirectorFileBean;
import com.normelia.module.work.entity.DistributeUserBean;
import com.normelia.module.work.entity.DocInfo;
import com.normelia.module.work.entity.DocListBean;
import com.normelia.module.work.entity.DocSubmitResponseBean;
import com.normelia.module.work.entity.FullUser;
import com.normelia.module.work.entity.GroupDeptUserModel;
import com.normelia.module.work.entity.HaveSentDocInfo;
import com.normelia.module.work.entity.HaveSignedBean;
import com.normelia.module.work.entity.InterfaceConfigInfo;
import com.normelia.module.work.entity.MeetingListBean;
import com.normelia.module.work.entity.SFQDocBean;
import com.normelia.module.work.entity.SFQDocDetail;
import com.normelia.module.work.entity.SignOpinion;
import com.normelia.module.work.entity.SuzhouDocDetailBean;
import com.normelia.module.work.entity.SuzhouMeetingDetailBean;
import com.normelia.module.work.entity.ToBeSignedBean;
import com.normelia.module.work.entity.TreeBean;
import com.normelia.module.work.entity.VoiceAttachInfo;
import com.normelia.module.work.entity.WaitReadResBean;
import com.normelia.module.work.entity.WaitThingResBean;
import com.normelia.module.work.model.DNFFModel;
import com.normelia.module.work.model.DirectorBackModel;
import com.normelia.module.work.model.PTDocModel;
import com.normelia.module.work.model.PTInfoModel;
import com.normelia.module.work.model.PostTrackingModel;
import com.normelia.module.work.model.QZFAttachModel;
import com.normelia.module.work.model.QZFDocDetail;
import com.normelia.module.work.model.QZFModel;
import com.normelia.module.work.model.QZFRecordModel;
import com.normelia.module.work.model.ReissueModel;
import com.normelia.module.work.model.SFQListModel;
import com.normelia.module.work.model.TrackSignModel;
import com.normelia.module.work.param.BackParams;
import com.normelia.module.work.param.BatchSigningOpinionParam;
import com.normelia.module.work.param.CollectionParam;
import com.normelia.module.work.param.DirectorBackParams;
import com.normelia.module.work.param.OverseeModel;
import com.normelia.module.work.param.PrintParam;
import com.normelia.module.work.param.QZFSubmitParams;
import com.normelia.module.work.param.RetractNoticeModel;
import com.normelia.module.work.param.SaveFileNumParams;
import com.normelia.module.work.param.SaveFileTitleParams;
import com.normelia.module.work.param.SaveModel;
import com.normelia.module.work.param.SaveRemarkParams;
import com.normelia.module.work.param.SetDocIsDoneParams;
import com.normelia.module.work.param.SignBatchParams;
import com.normelia.module.work.param.SignOpinionParam;
import com.normelia.module.work.param.SpecailSubmitModel;
import com.normelia.module.work.param.StickyParams;
import com.normelia.module.work.param.SubmitDocParam;
import com.normelia.module.work.param.SuzhouReceivedParam;
import com.normelia.module.work.param.TransCsjToWjParam;
import com.normelia.module.work.param.TransModel;
import com.normelia.module.work.param.TransSuzhouToWjParam;
import com.normelia.module.work.view.IAttachmentView;
import com.normelia.module.work.view.IBackView;
import com.normelia.module.work.view.IBacklogFragment;
import com.normelia.module.work.view.IBatchSignView;
import com.normelia.module.work.view.ICheckEditView;
import com.normelia.module.work.view.ICheckView;
import com.normelia.module.work.view.IContactListView;
import com.normelia.module.work.view.IDirectorBackView;
import com.normelia.module.work.view.IDirectorFileView;
import com.normelia.module.work.view.IDocApprovalView;
import com.normelia.module.work.view.IDocInfoView;
import com.normelia.module.work.view.IDocListView;
import com.normelia.module.work.view.IFavoriteActivity;
import com.normelia.module.work.view.IForeignView;
import com.normelia.module.work.view.IHaveOpinionView;
import com.normelia.module.work.view.IHaveReadActivity;
import com.normelia.module.work.view.IHaveSentDocActivity;
import com.normelia.module.work.view.IHaveSentInfoActivity;
import com.normelia.module.work.view.IInternalView;
import com.normelia.module.work.view.IMeetingListView;
import com.normelia.module.work.view.IMoreView;
import com.normelia.module.work.view.INoView;
import com.normelia.module.work.view.IOverseeView;
import com.normelia.module.work.view.IPostTrackingView;
import com.normelia.module.work.view.IPrintView;
import com.normelia.module.work.view.IQZFAttachView;
import com.normelia.module.work.view.IQZFDocDetailView;
import com.normelia.module.work.view.IQZFListView;
import com.normelia.module.work.view.IQZFRecordView;
import com.normelia.module.work.view.IQZFSubmitView;
import com.normelia.module.work.view.IReceivedDocActivity;
import com.normelia.module.work.view.IReceivedInfoActivity;
import com.normelia.module.work.view.IReissueView;
import com.normelia.module.work.view.ISFQDetailView;
import com.normelia.module.work.view.ISFQDocListView;
import com.normelia.module.work.view.ISaveFileNumView;
import com.normelia.module.work.view.ISaveFileTitleView;
import com.normelia.module.work.view.ISaveRemarkView;
import com.normelia.module.work.view.ISaveView;
import com.normelia.module.work.view.ISignOpinionActivityView;
import com.normelia.module.work.view.ISignOpinionView;
import com.normelia.module.work.view.ISignOpinionsView;
import com.normelia.module.work.view.ISignedView;
import com.normelia.module.work.view.IStickyView;
import com.normelia.module.work.view.ISuzhouDocDetailView;
import com.normelia.module.work.view.ISuzhouMeetingDetailView;
import com.normelia.module.work.view.ITrackSign;
import com.normelia.module.work.view.ITrackSignListView;
import com.normelia.module.work.view.ITransView;
import com.normelia.module.work.view.ITreeView;
import com.normelia.module.work.view.IUploadView;
import com.normelia.module.work.view.IWaitReadFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Adds no fields, so every method reads the view, the service and the lifecycle provider it
 * inherits from WorkPresenterX. Each method casts mBaseView to the one interface it reports to, so
 * a single instance is only useful to views that implement the interfaces of the methods they
 * call.
 */
public class WorkPresenter extends WorkPresenterX {

    /**
     * The view passed here becomes mBaseView in the parent. Methods that cast it without an
     * instanceof check throw ClassCastException on the main thread if this object does not
     * implement the interface they expect.
     */
    public WorkPresenter(IBaseView mView) {
        super(mView);
    }

    /**
     * Loads one page of to-do matters for a user in a department and hands it to
     * IBacklogFragment.showWaitThings. page and pageSize go to the service unchanged, so their
     * base and range are whatever the service expects.
     */
    public void loadWaitThings(int userId, int deptId, int page, int pageSize) {
        // Argument order is userId, deptId, page, pageSize; swapping the two ids compiles without
        // complaint because both are int.
        service.getToDoMatters(userId, deptId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // doOnSubscribe sits below subscribeOn, so showProgress runs synchronously on
                    // the thread that calls loadWaitThings, normally the main thread, before the
                    // request is scheduled on io.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    // doFinally runs after onSuccess or onError has been delivered, or when the
                    // stream is disposed, for example by the lifecycle binding. This pairs each
                    // showProgress with exactly one hideProgress, even when the screen closes
                    // mid-request.
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<ListModel<WaitThingResBean>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<WaitThingResBean>>() {
                    // The cast is not guarded. The view that triggers this load must implement
                    // IBacklogFragment, or the cast throws when the page arrives.
                    @Override
                    public void onSuccess(ListModel<WaitThingResBean> listModel) {
                        ((IBacklogFragment) mBaseView).showWaitThings(listModel);
                    }

                    // super.onError runs first so the base observer's own error handling still
                    // happens, then the fragment gets the throwable's message. getMessage can be
                    // null for some throwables, so onLoadError must accept null.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ((IBacklogFragment) mBaseView).onLoadError(e.getMessage());
                    }
                });
    }
    /**
     * Identical to loadWaitThings except that it calls getToDoMattersNew. Both deliver to the same
     * showWaitThings, so the fragment cannot tell from the callback which endpoint filled the
     * list.
     */
    public void loadWaitThingsNew(int userId, int deptId, int page, int pageSize) {
        service.getToDoMattersNew(userId, deptId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<ListModel<WaitThingResBean>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<WaitThingResBean>>() {
                    @Override
                    public void onSuccess(ListModel<WaitThingResBean> listModel) {
                        ((IBacklogFragment) mBaseView).showWaitThings(listModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ((IBacklogFragment) mBaseView).onLoadError(e.getMessage());
                    }
                });
    }
    /**
     * A third source for the same backlog screen: it calls getToDoSaved and reuses the
     * showWaitThings and onLoadError callbacks, with the same ids and paging arguments as
     * loadWaitThings.
     */
    public void getToDoSaved(int userId, int deptId, int page, int pageSize) {
        service.getToDoSaved(userId, deptId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<ListModel<WaitThingResBean>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<WaitThingResBean>>() {
                    @Override
                    public void onSuccess(ListModel<WaitThingResBean> listModel) {
                        ((IBacklogFragment) mBaseView).showWaitThings(listModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ((IBacklogFragment) mBaseView).onLoadError(e.getMessage());
                    }
                });
    }

    /**
     * Has no doOnSubscribe or doFinally, so no progress indicator appears for this request. It
     * also has no error override, so a failure only reaches the base observer.
     */
    public void getUserAppInfo(){
        service.getUserAppInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().<FullUser>bindToLifecycle())
                .subscribe(new WGAObserver<FullUser>() {
                    @Override
                    public void onSuccess(FullUser fullUser) {
                        // The user info reaches the view only when the response, its cmpUser and a
                        // state equal to the string "1" are all present. Any other state, such as
                        // "0", is dropped without a callback.
                        if (fullUser != null && fullUser.cmpUser != null && fullUser.cmpUser.getState().equals("1")) {
                            // This instanceof check lets any view call the method; a view that is
                            // not IMoreView simply never receives the info.
                            if (mBaseView instanceof IMoreView) {
                                ((IMoreView) mBaseView).getUserAppInfo(fullUser);
                            }
                        }
                    }
                });
    }



    /**
     * Loads a page of items for the wait-read screen through the service's loadLoadWaitReadList
     * call. The search key is passed through unchanged, and the shorter overload sends an empty
     * string.
     */
    public void getWaitReadList(int userId, int deptId, int page, int pageSize, String searchKey) {
        service.loadLoadWaitReadList(userId, deptId, page, pageSize, searchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<ListModel<WaitReadResBean>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<WaitReadResBean>>() {
                    // Unguarded cast: the caller must implement IWaitReadFragment.
                    @Override
                    public void onSuccess(ListModel<WaitReadResBean> listModel) {
                        ((IWaitReadFragment) mBaseView).showWaitReadDoc(listModel);
                    }

                    // Base error handling runs first, then the fragment gets the message, which
                    // may be null, to show its error state.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ((IWaitReadFragment) mBaseView).onLoadError(e.getMessage());
                    }
                });
    }

    /**
     * Convenience form for an unfiltered list; it delegates with "" rather than null, so the
     * service always receives a non-null key from this path.
     */
    public void getWaitReadList(int userId, int deptId, int page, int pageSize) {
        getWaitReadList(userId, deptId, page, pageSize, "");
    }

    /**
     * Same shape and callbacks as getWaitReadList, but it calls loadSeeInfoList. Both feed
     * IWaitReadFragment.showWaitReadDoc, so one fragment can switch sources by calling the other
     * method.
     */
    public void getSeeInfoList(int userId, int deptId, int page, int pageSize, String searchKey) {
        service.loadSeeInfoList(userId, deptId, page, pageSize, searchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<ListModel<WaitReadResBean>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<WaitReadResBean>>() {
                    @Override
                    public void onSuccess(ListModel<WaitReadResBean> listModel) {
                        ((IWaitReadFragment) mBaseView).showWaitReadDoc(listModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ((IWaitReadFragment) mBaseView).onLoadError(e.getMessage());
                    }
                });
    }

    /**
     * opinionType and orderType are boxed, so callers may pass null for them; the three ints
     * cannot be null. The service always gets a fixed 20 as its last argument.
     */
    public void getSeeOpinion(Integer opinionType,Integer orderType,int userId, int deptId,int page){
        // The lambdas here do the same as the anonymous Consumer and Action used elsewhere:
        // progress is shown on subscription and hidden on termination or disposal.
        service.getSeeOpinion(opinionType,orderType,userId, deptId,page,20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(it -> mBaseView.showProgress())
                .doFinally(()-> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<ListModel<SignOpinion>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<SignOpinion>>() {
                    @Override
                    public void onSuccess(ListModel<SignOpinion> signOpinionListModel) {
                        // Guarded by instanceof, so a view that is not ISignOpinionsView gets
                        // nothing, and no exception is thrown.
                        if(mBaseView instanceof ISignOpinionsView)
                            ((ISignOpinionsView) mBaseView).onGetSeeOpinions(signOpinionListModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error callback carries no message; the view only learns that the
                        // load failed, after the base observer has handled the throwable.
                        if(mBaseView instanceof ISignOpinionsView)
                            ((ISignOpinionsView) mBaseView).onGetSeeOpinionsError();
                    }
                });
    }
    /**
     * Sends the batch opinion parameter as built by the caller and reports only success. On
     * failure no view method is called, though doFinally still hides progress.
     */
    public void batchSigningOpinion(BatchSigningOpinionParam batchSigningOpinionParam){
        service.batchSigningOpinion(batchSigningOpinionParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(it -> mBaseView.showProgress())
                .doFinally(()-> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Success means the observer's onSuccess fired; the response object itself
                        // is ignored.
                        if(mBaseView instanceof ISignOpinionsView)
                            ((ISignOpinionsView) mBaseView).onSigningSuccess();
                    }
                });
    }

    /**
     * Unfiltered form of getSeeInfoList, passing an empty search key.
     */
    public void getSeeInfoList(int userId, int deptId, int page, int pageSize) {
        getSeeInfoList(userId, deptId, page, pageSize, "");
    }

    /**
     * Unfiltered form of loadWaitReadList. It is distinct from getWaitReadList, which calls a
     * different service method.
     */
    public void loadWaitReadList(int userId, int deptId, int page, int pageSize) {
        loadWaitReadList(userId, deptId, page, pageSize, "");
    }

    /**
     * Calls the service's getUnReadList, not loadLoadWaitReadList as getWaitReadList does, yet
     * reports to the same IWaitReadFragment callbacks. Which of the two a screen calls decides
     * which list it shows.
     */
    public void loadWaitReadList(int userId, int deptId, int page, int pageSize, String searchKey) {
        service.getUnReadList(userId, deptId, page, pageSize, searchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<ListModel<WaitReadResBean>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<WaitReadResBean>>() {
                    @Override
                    public void onSuccess(ListModel<WaitReadResBean> listModel) {
                        ((IWaitReadFragment) mBaseView).showWaitReadDoc(listModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ((IWaitReadFragment) mBaseView).onLoadError(e.getMessage());
                    }
                });
    }

    /**
     * Toggles the collect state of a document and, on success, asks the screen named by from to
     * refresh. The parameter says what to toggle; from only selects the view to notify.
     */
    public void addOrCancelCollect(CollectionParam collectionParam, int from) {
        service.addOrCancelCollectDoc(collectionParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        // from picks the interface to cast to. For example, 0 refreshes
                        // IBacklogFragment, 4 IHaveSentDocActivity and 111 IHaveOpinionView. The
                        // DocDetailActivity constant is tested after 0 to 7, so it reaches
                        // IDocInfoView only if its value differs from those. A value that matches
                        // no branch does nothing, and the caller must implement the interface its
                        // code names, or the cast throws.
                        if (from == 0) {
                            ((IBacklogFragment) mBaseView).refreshView();
                        } else if (from == 1) {
                            ((IWaitReadFragment) mBaseView).refreshView();
                        } else if (from == 4) {
                            ((IHaveSentDocActivity) mBaseView).refreshView();
                        } else if (from == 3) {
                            ((IHaveSentInfoActivity) mBaseView).refreshView();
                        } else if (from == 2) {
                            ((IReceivedDocActivity) mBaseView).refreshView();
                        } else if (from == 5) {
                            ((IReceivedInfoActivity) mBaseView).refreshView();
                        } else if (from == 6) {
                            ((IHaveReadActivity) mBaseView).refreshView();
                        } else if (from == 7) {
                            ((IFavoriteActivity) mBaseView).refreshView();
                        } else if (from == DocDetailActivity.FAVORITE_COLLECTION) {
                            ((IDocInfoView) mBaseView).refreshView();
                        } else if(from==111){
                            ((IHaveOpinionView) mBaseView).refreshView();
                        }
                    }
                });
    }

    /**
     * Fetches the attachment list of one document and gives it to IAttachmentView.loadAttachment.
     */
    public void loadAttachmentList(String docId) {
        service.getAttachmentList(docId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<List<AttachInfo>>bindToLifecycle())
                .subscribe(new WGAObserver<List<AttachInfo>>() {
                    // The list is passed on as received; the view must cope with whatever the
                    // service returns, including an empty list.
                    @Override
                    public void onSuccess(List<AttachInfo> list) {
                        ((IAttachmentView) mBaseView).loadAttachment(list);
                    }

                    // Only onFailed is overridden here, so loadError fires for failures routed
                    // through onFailed. Throwables that arrive through onError get only the base
                    // observer's handling unless it forwards them to onFailed.
                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((IAttachmentView) mBaseView).loadError();
                    }
                });
    }

    /**
     * Fetches pre-audit attachments for a document and hands them to loadFrontAuditAttaches;
     * failures use the same loadError as the other attachment loads.
     */
    public void getFrontAuditAttaches(String docId) {
        // When ConfigUtils.isWJWUser() is true the method returns before subscribing, so no
        // request, no progress indicator and no callback happen at all.
        if (ConfigUtils.isWJWUser())
            return;
        service.getFrontAuditAttaches(docId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<List<AttachInfo>>bindToLifecycle())
                .subscribe(new WGAObserver<List<AttachInfo>>() {
                    @Override
                    public void onSuccess(List<AttachInfo> list) {
                        ((IAttachmentView) mBaseView).loadFrontAuditAttaches(list);
                    }

                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((IAttachmentView) mBaseView).loadError();
                    }
                });
    }

    /**
     * A third attachment source for the same IAttachmentView. It differs from loadAttachmentList
     * only in the service call and in reporting to loadBurdenAttachment.
     */
    public void getBurdenReductionAttaches(String docId) {
        service.getBurdenReductionAttaches(docId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<List<AttachInfo>>bindToLifecycle())
                .subscribe(new WGAObserver<List<AttachInfo>>() {
                    @Override
                    public void onSuccess(List<AttachInfo> list) {
                        ((IAttachmentView) mBaseView).loadBurdenAttachment(list);
                    }

                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((IAttachmentView) mBaseView).loadError();
                    }
                });
    }

    /**
     * Unfiltered first page helper; delegates with an empty search key.
     */
    public void getHavaSentDoc(int userId, int page, int pageSize) {
        getHavaSentDoc(userId, page, pageSize, "");
    }

    /**
     * Loads sent documents for a user without a department argument and hands them to
     * IHaveSentDocActivity.loadHaveSentDoc. No error override exists, so a failure leaves the list
     * untouched apart from the base observer's handling.
     */
    public void getHavaSentDoc(int userId, int page, int pageSize, String searchKey) {
        service.getHavaSentDoc(userId, page, pageSize, searchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<ListModel<HaveSentDocInfo>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<HaveSentDocInfo>>() {
                    // Unguarded cast; the caller must be IHaveSentDocActivity.
                    @Override
                    public void onSuccess(ListModel<HaveSentDocInfo> listModel) {
                        ((IHaveSentDocActivity) mBaseView).loadHaveSentDoc(listModel);
                    }

                });
    }

    /**
     * Unfiltered helper for the special sent-document list.
     */
    public void getHaveSentDocSpecial(int userId, int page, int pageSize) {
        getHaveSentDocSpecial(userId, page, pageSize, "");
    }

    /**
     * Same view callback as getHavaSentDoc but a different service method, so a sent-document
     * screen can show either list through one loadHaveSentDoc.
     */
    public void getHaveSentDocSpecial(int userId, int page, int pageSize, String searchKey) {
        service.getHaveSentDocSpecial(userId, page, pageSize, searchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<ListModel<HaveSentDocInfo>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<HaveSentDocInfo>>() {
                    @Override
                    public void onSuccess(ListModel<HaveSentDocInfo> listModel) {
                        ((IHaveSentDocActivity) mBaseView).loadHaveSentDoc(listModel);
                    }

                });
    }

    /**
     * Unfiltered helper for sent info items.
     */
    public void getHavaSentInfo(int userId, int page, int pageSize) {
        getHavaSentInfo(userId, page, pageSize, "");
    }

    /**
     * Sent info items share the HaveSentDocInfo model with sent documents but report to
     * IHaveSentInfoActivity.loadHaveSentInfo.
     */
    public void getHavaSentInfo(int userId, int page, int pageSize, String searchKey) {
        service.getHavaSentInfo(userId, page, pageSize, searchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<ListModel<HaveSentDocInfo>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<HaveSentDocInfo>>() {
                    @Override
                    public void onSuccess(ListModel<HaveSentDocInfo> listModel) {
                        ((IHaveSentInfoActivity) mBaseView).loadHaveSentInfo(listModel);
                    }

                });
    }

    /**
     * Arguments are userId, page and pageSize, with no deptId. This differs from loadWaitThings
     * and getWaitReadList, which also take deptId.
     */
    public void getReceivedDoc(int userId, int page, int pageSize, String searchKey) {
        // The four-argument service call differs from the one in the boolean overload; overload
        // resolution on the fourth argument, a String here, picks the endpoint.
        service.getReceivedDoc(userId, page, pageSize, searchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<ListModel<HaveSentDocInfo>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<HaveSentDocInfo>>() {
                    @Override
                    public void onSuccess(ListModel<HaveSentDocInfo> listModel) {
                        ((IReceivedDocActivity) mBaseView).loadReceivedDoc(listModel);
                    }

                });
    }

    /**
     * Three-int short form. It sends an empty search key and must not be confused with the
     * userId, page, isAdmin overload.
     */
    public void getReceivedDoc(int userId, int page, int pageSize) {
        // Delegating with "" keeps this short form on the search-key path.
        getReceivedDoc(userId, page, pageSize, "");
    }

    /**
     * Received info items, reported to IReceivedInfoActivity.loadReceivedInfo. The list model type
     * is the same as for sent items, so one adapter type can render both.
     */
    public void getReceivedInfo(int userId, int page, int pageSize, String searchKey) {
        service.getReceivedInfo(userId, page, pageSize, searchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<ListModel<HaveSentDocInfo>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<HaveSentDocInfo>>() {
                    @Override
                    public void onSuccess(ListModel<HaveSentDocInfo> listModel) {
                        ((IReceivedInfoActivity) mBaseView).loadReceivedInfo(listModel);
                    }

                });


    }

    /**
     * Unfiltered helper for received info.
     */
    public void getReceivedInfo(int userId, int page, int pageSize) {
        getReceivedInfo(userId, page, pageSize, "");
    }

    /**
     * Unfiltered helper for the read list.
     */
    public void getReadList(int userId, int page, int pageSize) {
        getReadList(userId, page, pageSize, "");
    }

    /**
     * Reports to IHaveReadActivity.loadHaveReadList. Several other lists below feed the same
     * callback, so the activity shows whichever was requested last to finish.
     */
    public void getReadList(int userId, int page, int pageSize, String searchKey) {
        service.getReadList(userId, page, pageSize, searchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<ListModel<WaitReadResBean>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<WaitReadResBean>>() {
                    @Override
                    public void onSuccess(ListModel<WaitReadResBean> listModel) {
                        ((IHaveReadActivity) mBaseView).loadHaveReadList(listModel);
                    }

                });

    }
    /**
     * Unfiltered helper that delegates with an empty key.
     */
    public void getUnReadListNew(int userId, int page, int pageSize) {
        getUnReadListNew(userId, page, pageSize, "");
    }
    /**
     * Calls getUnReadListNew but delivers into IHaveReadActivity.loadHaveReadList, the same sink
     * as getReadList, so the activity decides what the rows mean.
     */
    public void getUnReadListNew(int userId, int page, int pageSize, String searchKey) {
        service.getUnReadListNew(userId, page, pageSize, searchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<ListModel<WaitReadResBean>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<WaitReadResBean>>() {
                    @Override
                    public void onSuccess(ListModel<WaitReadResBean> listModel) {
                        ((IHaveReadActivity) mBaseView).loadHaveReadList(listModel);
                    }

                });

    }
    /**
     * Unfiltered helper; the full form appears after getDirectorBackList.
     */
    public void getHaveDoneListNew(int userId, int page, int pageSize) {
        getHaveDoneListNew(userId, page, pageSize, "");
    }

    /**
     * Takes deptId, not userId, as its first argument and reports to IDirectorBackView.loadList.
     * Failures reach only the base observer.
     */
    public void getDirectorBackList(int deptId, int page, int pageSize, String searchKey){
        service.getDirectorBackList(deptId,page,pageSize,searchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<ListModel<DirectorBackModel>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<DirectorBackModel>>() {
                    @Override
                    public void onSuccess(ListModel<DirectorBackModel> listModel) {
                        ((IDirectorBackView) mBaseView).loadList(listModel);
                    }
                });
    }
    /**
     * Unfiltered helper passing an empty search key.
     */
    public void getDirectorBackList(int deptId, int page, int pageSize) {
        getDirectorBackList(deptId,page,pageSize,"");
    }
    /**
     * Another source for IHaveReadActivity.loadHaveReadList, through the service's
     * getHaveDoneListNew.
     */
    public void getHaveDoneListNew(int userId, int page, int pageSize, String searchKey) {
        service.getHaveDoneListNew(userId, page, pageSize, searchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<ListModel<WaitReadResBean>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<WaitReadResBean>>() {
                    @Override
                    public void onSuccess(ListModel<WaitReadResBean> listModel) {
                        ((IHaveReadActivity) mBaseView).loadHaveReadList(listModel);
                    }

                });

    }
    /**
     * Unfiltered helper for the user's own signing list.
     */
    public void getMySignList(int userId, int page, int pageSize) {
        getMySignList(userId, page, pageSize, "");
    }

    /**
     * Also delivered through IHaveReadActivity.loadHaveReadList, with the same WaitReadResBean
     * rows as the read lists.
     */
    public void getMySignList(int userId, int page, int pageSize, String searchKey) {
        service.getMySignList(userId, page, pageSize, searchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<ListModel<WaitReadResBean>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<WaitReadResBean>>() {
                    @Override
                    public void onSuccess(ListModel<WaitReadResBean> listModel) {
                        ((IHaveReadActivity) mBaseView).loadHaveReadList(listModel);
                    }

                });

    }

    /**
     * Unfiltered helper for received notices.
     */
    public void getReceiveNoticeList(int userId, int page, int pageSize) {
        getReceiveNoticeList(userId, page, pageSize, "");
    }

    /**
     * Received notices reuse the IHaveReadActivity.loadHaveReadList sink as well; no error
     * callback is wired to the view.
     */
    public void getReceiveNoticeList(int userId, int page, int pageSize, String searchKey) {
        service.getReceiveNoticeList(userId, page, pageSize, searchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<ListModel<WaitReadResBean>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<WaitReadResBean>>() {
                    @Override
                    public void onSuccess(ListModel<WaitReadResBean> listModel) {
                        ((IHaveReadActivity) mBaseView).loadHaveReadList(listModel);
                    }

                });

    }

    /**
     * No userId argument. The short form sends an empty string as the search key.
     */
    public void fairCompetitionQuery(int page, int pageSize) {
        // Delegates with an empty key so the service receives a non-null string.
        fairCompetitionQuery(page, pageSize, "");
    }

    /**
     * Reports to IHaveSentDocActivity.loadHaveSentDoc, so this query is shown on the sent-document
     * screen type.
     */
    public void fairCompetitionQuery(int page, int pageSize, String searchKey) {
        // The department and user come from ConfigUtils at call time rather than from arguments,
        // so the query always targets whoever is signed in when it runs; ConfigUtils.getUser()
        // must already hold a user.
        service.fairCompetitionQuery(ConfigUtils.getUser().getDeptId(), ConfigUtils.getUserId(), page, pageSize, searchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<ListModel<HaveSentDocInfo>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<HaveSentDocInfo>>() {
                    @Override
                    public void onSuccess(ListModel<HaveSentDocInfo> haveSentDocInfoListModel) {
                        ((IHaveSentDocActivity) mBaseView).loadHaveSentDoc(haveSentDocInfoListModel);
                    }

                });
    }

    /**
     * Unfiltered helper for favorites.
     */
    public void getFavoriteList(int userId, int page, int pageSize) {
        getFavoriteList(userId, page, pageSize, "");
    }

    /**
     * Loads the user's favorites into IFavoriteActivity.loadFavoriteList. After a collect toggle
     * with from equal to 7, addOrCancelCollect asks this activity to refresh.
     */
    public void getFavoriteList(int userId, int page, int pageSize, String searchKey) {
        service.getFavoriteList(userId, page, pageSize, searchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<ListModel<WaitReadResBean>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<WaitReadResBean>>() {
                    @Override
                    public void onSuccess(ListModel<WaitReadResBean> listModel) {
                        ((IFavoriteActivity) mBaseView).loadFavoriteList(listModel);
                    }

                });
    }

    /**
     * Unfiltered helper for the original-document list.
     */
    public void getOriginalDocList(int userId, int page, int pageSize) {
        getOriginalDocList(userId, page, pageSize, "");
    }

    /**
     * Shares IFavoriteActivity.loadFavoriteList with getFavoriteList, so one activity type can
     * show either list depending on which method it calls.
     */
    public void getOriginalDocList(int userId, int page, int pageSize, String searchKey) {
        service.getOriginalDocList(userId, page, pageSize, searchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<ListModel<WaitReadResBean>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<WaitReadResBean>>() {
                    @Override
                    public void onSuccess(ListModel<WaitReadResBean> listModel) {
                        ((IFavoriteActivity) mBaseView).loadFavoriteList(listModel);
                    }

                });

    }

    /**
     * Unfiltered helper for the opinion list.
     */
    public void getHaveOpinionList(int userId, int page, int pageSize) {
        getHaveOpinionList(userId,page,pageSize,"");
    }
    /**
     * Reports to IHaveOpinionView.loadAllHaveOpinionList. addOrCancelCollect with from equal to
     * 111 refreshes this view.
     */
    public void getHaveOpinionList(int userId, int page, int pageSize, String searchKey) {
        service.getHaveOpinionList(userId, page, pageSize, searchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<ListModel<WaitReadResBean>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<WaitReadResBean>>() {
                    @Override
                    public void onSuccess(ListModel<WaitReadResBean> listModel) {
                        ((IHaveOpinionView) mBaseView).loadAllHaveOpinionList(listModel);
                    }

                });
    }
    /**
     * Unfiltered helper for the done list.
     */
    public void getHaveDoneList(int userId, int page, int pageSize){
        getHaveDoneList(userId,page,pageSize,"");
    }
    /**
     * Uses the same IHaveOpinionView sink as getHaveOpinionList, so the view must know which
     * method it called to label the rows.
     */
    public void getHaveDoneList(int userId, int page, int pageSize, String searchKey) {
        service.getHaveDoneList(userId, page, pageSize, searchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<ListModel<WaitReadResBean>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<WaitReadResBean>>() {
                    @Override
                    public void onSuccess(ListModel<WaitReadResBean> listModel) {
                        ((IHaveOpinionView) mBaseView).loadAllHaveOpinionList(listModel);
                    }

                });
    }

    /**
     * Uploads a voice recording built by the caller as a multipart body and hands the returned
     * attachment info to IDocApprovalView.setVoiceFileId. The view keeps that info for a later
     * submit.
     */
    public void uploadVoiceFile(MultipartBody multipartBody) {
        service.uploadVoiceFile(multipartBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<VoiceAttachInfo>bindToLifecycle())
                .subscribe(new WGAObserver<VoiceAttachInfo>() {
                    // Unguarded cast: the uploading screen must implement IDocApprovalView, and it
                    // receives nothing on failure.
                    @Override
                    public void onSuccess(VoiceAttachInfo s) {
                        ((IDocApprovalView) mBaseView).setVoiceFileId(s);
                    }
                });
    }

    /**
     * Uploads one or more files in a single multipart body. Only success is reported, and only to
     * views that implement IUploadView.
     */
    public void multiUpload(MultipartBody multipartBody) {
        service.multiUpload(multipartBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if(mBaseView instanceof IUploadView){
                            ((IUploadView)mBaseView).uploadSuccess();
                        }
                    }
                });
    }

    /**
     * Submits a document decision and closes the approval screen on success. Unlike most methods
     * it subscribes with BaseObserver, and every failure path ends in onSubmitFailed so the view
     * can re-enable its controls.
     */
    public void submitDoc(SubmitDocParam submitDocParam) {
        service.submitDoc(submitDocParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<DocSubmitResponseBean>bindToLifecycle())
                .subscribe(new BaseObserver<DocSubmitResponseBean>() {
                    // Network or parsing errors land here.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the parent's onError, the parent's onFailed is called with a fixed
                        // submit-failed message. Calling super rather than this means the override
                        // below does not run from this line, so onSubmitFailed is called once, by
                        // the next line.
                        super.onFailed("提交失败");
                        ((IDocApprovalView) mBaseView).onSubmitFailed();
                    }

                    // A delivered response can still be a refusal; isSuccess separates the two.
                    @Override
                    public void onSuccess(DocSubmitResponseBean s) {
                        // true closes the screen through finishView. false shows a fixed retry
                        // toast and reports failure, so the view sees the same outcome as a
                        // transport error.
                        if (s.isSuccess()) {
                            ((IDocApprovalView) mBaseView).finishView();
                        } else {
                            ToastUtils.showShort("操作失败，请稍后重试");
                            ((IDocApprovalView) mBaseView).onSubmitFailed();
                        }
                    }

                    // Failures reported by the observer as a message, such as a server-side
                    // rejection, also end in onSubmitFailed after the base handling shows the
                    // message.
                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((IDocApprovalView) mBaseView).onSubmitFailed();
                    }
                });
    }

    /**
     * Same error and result handling as submitDoc, with the service's agreeReceive call. A
     * successful response closes the screen and any failure calls onSubmitFailed.
     */
    public void agreeReceive(SubmitDocParam submitDocParam){
        service.agreeReceive(submitDocParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<DocSubmitResponseBean>bindToLifecycle())
                .subscribe(new BaseObserver<DocSubmitResponseBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        super.onFailed("提交失败");
                        ((IDocApprovalView) mBaseView).onSubmitFailed();
                    }

                    @Override
                    public void onSuccess(DocSubmitResponseBean s) {
                        if (s.isSuccess()) {
                            ((IDocApprovalView) mBaseView).finishView();
                        } else {
                            ToastUtils.showShort("操作失败，请稍后重试");
                            ((IDocApprovalView) mBaseView).onSubmitFailed();
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((IDocApprovalView) mBaseView).onSubmitFailed();
                    }
                });
    }

    /**
     * Posts a special submit model and calls IDocApprovalView.onSubmitSuccess on success. Unlike
     * submitDoc, no failure path reaches the view.
     */
    public void specialSubmit(SpecailSubmitModel specailSubmitModel) {
        service.specialSubmit(specailSubmitModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        ((IDocApprovalView) mBaseView).onSubmitSuccess();
                    }
                });
    }

    /**
     * Sends a reissue request and reports onReissueSuccess to the approval view. The response body
     * is ignored.
     */
    public void reissue(ReissueModel reissueModel) {
        service.reissue(reissueModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        ((IDocApprovalView) mBaseView).onReissueSuccess();
                    }
                });
    }

    /**
     * Archives a document with the same parameter type as submitDoc but reports to
     * ISignOpinionView.
     */
    public void archive(SubmitDocParam submitDocParam) {
        service.archive(submitDocParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    // finishView(false) here and finishView(true) from doSign and fineTuning let
                    // the opinion view tell an archive from a signing.
                    @Override
                    public void onSuccess(Object s) {
                        ((ISignOpinionView) mBaseView).finishView(false);
                    }

                    // This override does not call super.onError, so the base error handling is
                    // replaced by onFailed with a fixed archive-failed message. The view gets no
                    // separate failure callback.
                    @Override
                    public void onError(Throwable e) {
                        super.onFailed("归档失败");
                    }
                });
    }

    /**
     * Sends a print request and calls IPrintView.onPrintSuccess when it succeeds.
     */
    public void print(PrintParam printParam) {
        service.print(printParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object s) {
                        ((IPrintView) mBaseView).onPrintSuccess();
                    }

                    // Replaces the base error handling with onFailed and the same fixed text that
                    // archive uses; no view callback follows.
                    @Override
                    public void onError(Throwable e) {
                        super.onFailed("归档失败");
                    }
                });
    }

    /**
     * Posts the signing opinion through the service's signOpinion and, on success, closes the
     * opinion screen with finishView(true).
     */
    public void doSign(SignOpinionParam signOpinionParam) {
        service.signOpinion(signOpinionParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object s) {
                        ((ISignOpinionView) mBaseView).finishView(true);
                    }

                    // Replaces base error handling with onFailed and a fixed signing-failed
                    // message.
                    @Override
                    public void onError(Throwable e) {
                        super.onFailed("签阅失败");
                    }
                });
    }


    /**
     * Uses the same parameter type and success callback as doSign but calls fineTuning. The view
     * cannot tell the two apart from finishView(true).
     */
    public void fineTuning(SignOpinionParam signOpinionParam) {
        service.fineTuning(signOpinionParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object s) {
                        ((ISignOpinionView) mBaseView).finishView(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onFailed("操作失败");
                    }
                });
    }

    /**
     * Asks for the current user's opinion text on one document. The user id comes from
     * ConfigUtils, not from the caller.
     */
    public void getUserSeeOpinion(String docId) {
        service.getUserSeeOpinion(docId,ConfigUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<String>bindToLifecycle())
                .subscribe(new WGAObserver<String>() {

                    @Override
                    public void onMessage(String msg) {
                        // server messages are deliberately not shown here
                    }

                    // The string goes to the view unchanged, and only if the view implements
                    // ISignOpinionActivityView.
                    @Override
                    public void onSuccess(String s) {
                        if (mBaseView instanceof ISignOpinionActivityView) {
                            ((ISignOpinionActivityView) mBaseView).getUserSeeOpinion(s);
                        }
                    }
                });
    }

    /**
     * Loads the interface configuration for a department without a progress indicator. docInfo is
     * not sent; it is held by the observer and handed back beside the result so the view can apply
     * the configuration to that document.
     */
    public void getInterfaceConfig(int deptId, DocInfo docInfo) {
        service.getInterfaceConfig(deptId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().<InterfaceConfigInfo>bindToLifecycle())
                .subscribe(new WGAObserver<InterfaceConfigInfo>() {

                    @Override
                    public void onSuccess(InterfaceConfigInfo s) {
                        ((IDocInfoView) mBaseView).onGetConfigSuccess(s, docInfo);
                    }

                    // Replaces base error handling with a fixed toast; the view receives no
                    // callback, and the docInfo it passed in is dropped.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("请求错误，请稍后再试");
                    }
                });
    }

    /**
     * Signs several items at once without a progress indicator, so the view must show its own busy
     * state while waiting for onBatchSignSuccess or onBatchSignError.
     */
    public void doMultiSign(SignBatchParams signBatchParams) {
        service.batchSigning(signBatchParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object s) {
                        ((IBatchSignView) mBaseView).onBatchSignSuccess();
                    }

                    // Messages routed to onFailed go through the base handling first, then the
                    // view's onBatchSignError.
                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((IBatchSignView) mBaseView).onBatchSignError();
                    }
                });
    }

    /**
     * Unfiltered helper; delegates with an empty search key.
     */
    public void getToBeSigned(int deptId, int page) {
        getToBeSigned(deptId, page, "");
    }

    /**
     * Takes a department and a page; the page size is fixed at 20 inside the call, so pagination
     * code in the view must assume 20 rows per full page.
     */
    public void getToBeSigned(int deptId, int page, String searchKey) {
        service.getToBeSigned(deptId, page, 20, searchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<ListModel<ToBeSignedBean>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<ToBeSignedBean>>() {

                    @Override
                    public void onSuccess(ListModel<ToBeSignedBean> toBeSignedBeanListModel) {
                        // A null list model is dropped silently, so the view neither updates nor
                        // gets loadError in that case.
                        if (null != toBeSignedBeanListModel) {
                            ((ISignedView) mBaseView).loadToBeSigned(toBeSignedBeanListModel);
                        }
                    }

                    // loadError is shared with every other ISignedView list here, so the view
                    // cannot tell which tab failed.
                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((ISignedView) mBaseView).loadError();
                    }
                });
    }

    /**
     * Unfiltered helper for the latest-files list.
     */
    public void getWFGD(int deptId, int page) {
        getWFGD(deptId, page, "");
    }

    /**
     * Fixed page size of 20; results go to ISignedView.loadLatestFiles.
     */
    public void getWFGD(int deptId, int page, String searchKey) {
        service.getWFGD(deptId, page, 20, searchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<ListModel<ApprovalBean>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<ApprovalBean>>() {

                    @Override
                    public void onSuccess(ListModel<ApprovalBean> approvalBeanListModel) {
                        if (null != approvalBeanListModel) {
                            ((ISignedView) mBaseView).loadLatestFiles(approvalBeanListModel);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((ISignedView) mBaseView).loadError();
                    }
                });
    }

    /**
     * Has no search key and no short form. The service always gets a fixed 20 as its third argument.
     */
    public void getGWDB(int deptId, int page) {
        // The page size of 20 is hard-coded here, so callers cannot change it.
        service.getGWDB(deptId, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<ListModel<ApprovalBean>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<ApprovalBean>>() {

                    @Override
                    public void onSuccess(ListModel<ApprovalBean> approvalBeanListModel) {
                        // Null responses are skipped; a non-null model goes to loadDocSupervisor
                        // on the same ISignedView as the other tabs.
                        if (null != approvalBeanListModel) {
                            ((ISignedView) mBaseView).loadDocSupervisor(approvalBeanListModel);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((ISignedView) mBaseView).loadError();
                    }
                });
    }

    /**
     * Not the same call as getReceivedDoc(userId, page, pageSize). This overload takes
     * userId, page and a boolean, sends a fixed 20 as the third service argument, and
     * reports to ISignedView.loadHaveSigned. The two overloads differ only in the type of the
     * third argument, so swapping an int for a boolean silently picks the other request.
     */
    public void getReceivedDoc(int userId, int page, boolean isAdmin) {
        // Same service method name as the String-key overload, but the fourth argument is the
        // boolean, so a different request is built.
        service.getReceivedDoc(userId, page, 20, isAdmin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<ListModel<HaveSignedBean>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<HaveSignedBean>>() {

                    @Override
                    public void onSuccess(ListModel<HaveSignedBean> haveSignedBeanListModel) {
                        if (null != haveSignedBeanListModel) {
                            ((ISignedView) mBaseView).loadHaveSigned(haveSignedBeanListModel);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((ISignedView) mBaseView).loadError();
                    }
                });
    }

    /**
     * Unfiltered helper that delegates with an empty search key.
     */
    public void getApprovaling(int userId, int page, boolean isAdmin) {
        getApprovaling(userId, page, isAdmin, "");
    }

    /**
     * The service always gets a fixed 20 as its third argument. isAdmin is passed through
     * unchanged.
     */
    public void getApprovaling(int userId, int page, boolean isAdmin, String searchKey) {
        // Argument order to the service is userId, page, fixed 20, isAdmin, searchKey. isAdmin
        // comes from the caller here, unlike getSendTracking, which derives it from the signed-in
        // user.
        service.getApprovaling(userId, page, 20, isAdmin, searchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<ListModel<ApprovalBean>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<ApprovalBean>>() {

                    @Override
                    public void onSuccess(ListModel<ApprovalBean> approvalBeanListModel) {
                        if (null != approvalBeanListModel) {
                            ((ISignedView) mBaseView).loadApproval(approvalBeanListModel);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((ISignedView) mBaseView).loadError();
                    }
                });
    }

    /**
     * Loads the department and user tree for a department; isOA is passed through to select the
     * tree variant. A null list is dropped without a callback.
     */
    public void getUserDeptTreeList(int deptId, boolean isOA) {
        service.getUserDeptTreeList(deptId, isOA)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<List<TreeBean>>bindToLifecycle())
                .subscribe(new WGAObserver<List<TreeBean>>() {

                    @Override
                    public void onSuccess(List<TreeBean> treeBeanList) {
                        if (null != treeBeanList) {
                            ((ITreeView) mBaseView).onLoadTree(treeBeanList);
                        }
                    }
                });
    }

    /**
     * Loads the full department tree into the same ITreeView.onLoadTree, so one tree screen can
     * show either scope depending on which method it calls.
     */
    public void getAllDeptTreeList(int deptId) {
        service.getAllDeptTreeList(deptId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<List<TreeBean>>bindToLifecycle())
                .subscribe(new WGAObserver<List<TreeBean>>() {

                    @Override
                    public void onSuccess(List<TreeBean> treeBeanList) {
                        if (null != treeBeanList) {
                            ((ITreeView) mBaseView).onLoadTree(treeBeanList);
                        }
                    }
                });
    }

    /**
     * Only the document id is sent. permissions stays on this side and is handed back with the
     * user list so the view can decide what each user may do.
     */
    public void getDistributeInUsers(String docId, String permissions) {
        service.getDistributeInUsers(docId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<List<DistributeUserBean>>bindToLifecycle())
                .subscribe(new WGAObserver<List<DistributeUserBean>>() {
                    @Override
                    public void onSuccess(List<DistributeUserBean> distributeUserBeans) {
                        // A null user list is skipped without calling onLoadError, so the view
                        // keeps its previous state.
                        if (null != distributeUserBeans) {
                            ((IInternalView) mBaseView).onLoadUser(distributeUserBeans, permissions);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((IInternalView) mBaseView).onLoadError();
                    }
                });
    }

    /**
     * Same as getDistributeInUsers but for all users of the document; it shares the onLoadUser and
     * onLoadError callbacks.
     */
    public void getDistributeInAllUsers(String docId, String permissions) {
        service.getDistributeInAllUsers(docId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<List<DistributeUserBean>>bindToLifecycle())
                .subscribe(new WGAObserver<List<DistributeUserBean>>() {
                    @Override
                    public void onSuccess(List<DistributeUserBean> distributeUserBeans) {
                        if (null != distributeUserBeans) {
                            ((IInternalView) mBaseView).onLoadUser(distributeUserBeans, permissions);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((IInternalView) mBaseView).onLoadError();
                    }
                });
    }

    /**
     * Fetches the users of one department, passing the current user id as the second argument. The
     * list goes straight to IContactListView.showContactList without a null check.
     */
    public void getDeptUser(int deptId, int userId) {
        service.getDeptUsers(deptId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<List<ContactsDeptUser>>bindToLifecycle())
                .subscribe(new WGAObserver<List<ContactsDeptUser>>() {
                    @Override
                    public void onSuccess(List<ContactsDeptUser> contactsDeptUserList) {
                        ((IContactListView) mBaseView).showContactList(contactsDeptUserList);
                    }

                });
    }

    /**
     * Loads the group contact tree for a department without a progress indicator and with no view
     * callback on failure.
     */
    public void getGroupUserTree(int deptId) {
        service.getGroupUserTree(deptId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().<List<GroupDeptUserModel>>bindToLifecycle())
                .subscribe(new WGAObserver<List<GroupDeptUserModel>>() {
                    @Override
                    public void onSuccess(List<GroupDeptUserModel> groupDeptUserModelList) {
                        ((IContactListView) mBaseView).showGroupContactList(groupDeptUserModelList);
                    }

                });
    }

    /**
     * Loads a user's personal groups without a progress indicator; results go to
     * showPersonalGroupContactList.
     */
    public void getPersonalGroupUserTree(int userId) {
        service.getPersonalGroupUserTree(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().<List<GroupDeptUserModel>>bindToLifecycle())
                .subscribe(new WGAObserver<List<GroupDeptUserModel>>() {
                    @Override
                    public void onSuccess(List<GroupDeptUserModel> groupDeptUserModelList) {
                        ((IContactListView) mBaseView).showPersonalGroupContactList(groupDeptUserModelList);
                    }

                });
    }


    /**
     * Distributes a document internally. isFF and approveNames are not sent; they are held by the
     * observer and returned to the view on success so it can show who received the document.
     */
    public void distributeIn(DNFFModel dnffModel,final boolean isFF,final List<String> approveNames) {
        service.distributeIn(dnffModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<String>bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    // The response string is ignored. The approveNames list handed back is the
                    // same reference the caller passed, not a copy.
                    @Override
                    public void onSuccess(String s) {
                        ((IInternalView) mBaseView).onSuccess(isFF,approveNames);
                    }

                });
    }

    /**
     * Distributes a document outside the unit and calls IForeignView.onSuccess. The response body
     * is ignored and failures produce no view callback.
     */
    public void docDistributeOut(PTDocModel ptDocModel) {
        service.docDistributeOut(ptDocModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<String>bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        ((IForeignView) mBaseView).onSuccess();
                    }
                });
    }

    /**
     * Same as docDistributeOut but through hospitalDocDistributeOut; both report through the same
     * onSuccess.
     */
    public void hospitalDocDistributeOut(PTDocModel ptDocModel) {
        service.hospitalDocDistributeOut(ptDocModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<String>bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        ((IForeignView) mBaseView).onSuccess();
                    }
                });
    }
    /**
     * Info counterpart of docDistributeOut, taking a PTInfoModel and reporting to the same
     * IForeignView.onSuccess.
     */
    public void infoDistributeOut(PTInfoModel ptInfoModel) {
        service.infoDistributeOut(ptInfoModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<String>bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        ((IForeignView) mBaseView).onSuccess();
                    }
                });
    }

    /**
     * Hospital variant of infoDistributeOut, with identical callback handling.
     */
    public void hospitalInfoDistributeOut(PTInfoModel ptInfoModel) {
        service.hospitalInfoDistributeOut(ptInfoModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<String>bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        ((IForeignView) mBaseView).onSuccess();
                    }
                });
    }

    /**
     * Expands one or more departments into their users. positions and isTop are not sent; they are
     * returned with the result or the error so the view can put the users under the rows that
     * asked for them.
     */
    public void getChildUsers(List<ContactsDeptUser> contactsDeptUsers, List<Integer> positions,boolean isTop) {
        service.getDeptUsersByDeptID(contactsDeptUsers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<ListSearchUserByDept>bindToLifecycle())
                .subscribe(new WGAObserver<ListSearchUserByDept>() {
                    @Override
                    public void onSuccess(ListSearchUserByDept listSearchUserByDept) {
                        // Only the users from the response are passed on. If getUsers returns
                        // null, the view receives null.
                        List<ContactsDeptUser> contactsDeptUserList = listSearchUserByDept.getUsers();
                        ((IContactListView) mBaseView).getChildUsers(contactsDeptUserList,positions,isTop);
                    }

                    // On failure the same positions and isTop reach getChildError, so the view can
                    // reset, for example, a loading spinner on exactly those rows.
                    @Override
                    public void onFailed(String message) {
                        super.onFailed(message);
                        ((IContactListView) mBaseView).getChildError(positions,isTop);
                    }
                });
    }

    /**
     * Only docType, the current user's department, fileType and fileNumber are sent.
     * receiveNumber stays local and is returned with fileType and fileNumber in checkSuccess. No
     * failure callback is wired, so on error checkSuccess never arrives.
     */
    public void checkNo(int docType, String fileType, String fileNumber, String receiveNumber) {
        // The department id is read from the signed-in user at call time, so the number check is
        // scoped to the current department.
        service.checkNo(docType, ConfigUtils.getUser().getDeptId(), fileType, fileNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<String>bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        ((INoView) mBaseView).checkSuccess(fileType, fileNumber, receiveNumber);
                    }
                });
    }

    public void checkDept() {
        // The department is read from ConfigUtils when the method runs, so a department switch
        // takes effect on the next call.
        int deptId = ConfigUtils.getUser().getDeptId();
        service.checkDept(deptId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<DeptBean>bindToLifecycle())
                .subscribe(new WGAObserver<DeptBean>() {
                    @Override
                    public void onSuccess(DeptBean deptBean) {
                        ((IForeignView) mBaseView).onCheckDeptSuccess(deptBean);
                    }
                });
    }

    /**
     * Lists the departments related to the signed-in user's department and hands them to
     * IDeptView.getDeptList.
     */
    public void getAllDeptByCurDeptId() {
        int deptId = ConfigUtils.getUser().getDeptId();
        service.getAllDeptByCurDeptId(deptId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<List<Department>>bindToLifecycle())
                .subscribe(new WGAObserver<List<Department>>() {
                    @Override
                    public void onSuccess(List<Department> departments) {
                        ((IDeptView)mBaseView).getDeptList(departments);
                    }
                });
    }
    /**
     * Same sink as getAllDeptByCurDeptId but through the service's getGroupDeptTree, so one
     * IDeptView can show either list.
     */
    public void getDeptGroupTree() {
        int deptId = ConfigUtils.getUser().getDeptId();
        service.getGroupDeptTree(deptId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<List<Department>>bindToLifecycle())
                .subscribe(new WGAObserver<List<Department>>() {
                    @Override
                    public void onSuccess(List<Department> departments) {
                        ((IDeptView)mBaseView).getDeptList(departments);
                    }
                });
    }



    /**
     * Loads one page, of fixed size 20, of documents still to be received and appends it through
     * IDocListView.addList. The page base is whatever the service expects.
     */
    public void getSuzhouToReceivedDocList(int pageIndex) {
        service.getSuzhouToReceiveDocList(pageIndex, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<ListModel<DocListBean>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<DocListBean>>() {
                    @Override
                    public void onSuccess(ListModel<DocListBean> docListBeanListModel) {
                        ((IDocListView) mBaseView).addList(docListBeanListModel);
                    }
                });
    }

    /**
     * The already-received counterpart of the previous method, with the same fixed page size and
     * the same addList sink.
     */
    public void getSuzhouReceivedDocList(int pageIndex) {
        service.getSuzhouReceiveDocList(pageIndex, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<ListModel<DocListBean>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<DocListBean>>() {
                    @Override
                    public void onSuccess(ListModel<DocListBean> docListBeanListModel) {
                        ((IDocListView) mBaseView).addList(docListBeanListModel);
                    }
                });
    }

    /**
     * Loads a page of 20 received items of the SFQ list model and appends it through
     * ISFQDocListView.addList.
     */
    public void getReceiveList(int pageIndex) {
        service.getReceiveList(pageIndex, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<SFQListModel<SFQDocBean>>bindToLifecycle())
                .subscribe(new WGAObserver<SFQListModel<SFQDocBean>>() {
                    @Override
                    public void onSuccess(SFQListModel<SFQDocBean> docListBeanListModel) {
                        ((ISFQDocListView) mBaseView).addList(docListBeanListModel);
                    }
                });
    }

    /**
     * Sent items of the same list model, delivered to the same addList, so the view must know
     * which list it requested.
     */
    public void getSendList(int pageIndex) {
        service.getSendList(pageIndex, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<SFQListModel<SFQDocBean>>bindToLifecycle())
                .subscribe(new WGAObserver<SFQListModel<SFQDocBean>>() {
                    @Override
                    public void onSuccess(SFQListModel<SFQDocBean> docListBeanListModel) {
                        ((ISFQDocListView) mBaseView).addList(docListBeanListModel);
                    }
                });
    }

    /**
     * Loads items not yet signed for the current department. There is no paging argument, so the
     * full result arrives in one addList call.
     */
    public void getNotSignedList() {
        int deptId = ConfigUtils.getUser().getDeptId();
        service.getNotSignedList(deptId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<SFQListModel<SFQDocBean>>bindToLifecycle())
                .subscribe(new WGAObserver<SFQListModel<SFQDocBean>>() {
                    @Override
                    public void onSuccess(SFQListModel<SFQDocBean> docListBeanListModel) {
                        ((ISFQDocListView) mBaseView).addList(docListBeanListModel);
                    }
                });
    }

    /**
     * Loads a page of 20 meetings still to be received and appends it through
     * IMeetingListView.addList.
     */
    public void getSuzhouToReceivedMeetingList(int pageIndex) {
        service.getSuzhouToReceiveMeetingList(pageIndex, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<ListModel<MeetingListBean>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<MeetingListBean>>() {
                    @Override
                    public void onSuccess(ListModel<MeetingListBean> meetingListBeanListModel) {
                        ((IMeetingListView) mBaseView).addList(meetingListBeanListModel);
                    }
                });
    }

    /**
     * Already-received meetings, using the same page size and sink as the previous method.
     */
    public void getSuzhouReceivedMeetingList(int pageIndex) {
        service.getSuzhouReceiveMeetingList(pageIndex, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<ListModel<MeetingListBean>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<MeetingListBean>>() {
                    @Override
                    public void onSuccess(ListModel<MeetingListBean> meetingListBeanListModel) {
                        ((IMeetingListView) mBaseView).addList(meetingListBeanListModel);
                    }
                });
    }

    /**
     * Loads the detail of one document by its unique id. A null detail is dropped without a
     * callback.
     */
    public void getSuzhouDocDetail(String uniqueId) {
        service.getSuzhouDocDetail(uniqueId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<SuzhouDocDetailBean>bindToLifecycle())
                .subscribe(new WGAObserver<SuzhouDocDetailBean>() {
                    @Override
                    public void onSuccess(SuzhouDocDetailBean suzhouDocDetailBean) {
                        if (null != suzhouDocDetailBean) {
                            ((ISuzhouDocDetailView) mBaseView).getDocDetail(suzhouDocDetailBean);
                        }
                    }
                });
    }

    /**
     * Loads an SFQ document detail by unique id into ISFQDetailView.getDocDetail, with the same
     * null guard as the other detail loads.
     */
    public void getSFQDocDetail(String uniqueId) {
        service.getDocDataDetail(uniqueId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<SFQDocDetail>bindToLifecycle())
                .subscribe(new WGAObserver<SFQDocDetail>() {
                    @Override
                    public void onSuccess(SFQDocDetail sfqDocDetail) {
                        if (null != sfqDocDetail) {
                            ((ISFQDetailView) mBaseView).getDocDetail(sfqDocDetail);
                        }
                    }
                });
    }

    public void getSignDataDetail(String uniqueId) {
        // The department is added from the signed-in user, so the same unique id may give a
        // different detail for users of another department.
        int deptId = ConfigUtils.getUser().getDeptId();
        service.getSignDataDetail(uniqueId, deptId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<SFQDocDetail>bindToLifecycle())
                .subscribe(new WGAObserver<SFQDocDetail>() {
                    @Override
                    public void onSuccess(SFQDocDetail sfqDocDetail) {
                        if (null != sfqDocDetail) {
                            ((ISFQDetailView) mBaseView).getDocDetail(sfqDocDetail);
                        }
                    }
                });
    }

    /**
     * Meeting counterpart of getSuzhouDocDetail, with the same unique id and null guard.
     */
    public void getSuzhouMeetingDetail(String uniqueId) {
        service.getSuzhouMeetingDetail(uniqueId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<SuzhouMeetingDetailBean>bindToLifecycle())
                .subscribe(new WGAObserver<SuzhouMeetingDetailBean>() {
                    @Override
                    public void onSuccess(SuzhouMeetingDetailBean suzhouMeetingDetailBean) {
                        if (null != suzhouMeetingDetailBean) {
                            ((ISuzhouMeetingDetailView) mBaseView).getDocDetail(suzhouMeetingDetailBean);
                        }
                    }
                });
    }

    public void suzhouToReceivedDoc(String uniqueId) {
        // The request body is built here from the id alone, so the caller only passes the
        // identifier.
        SuzhouReceivedParam suzhouReceivedParam = new SuzhouReceivedParam();
        suzhouReceivedParam.setUniqueId(uniqueId);
        service.suzhouToReceivedDoc(suzhouReceivedParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<String>bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String message) {
                        if (mBaseView instanceof ISuzhouDocDetailView) {
                            ((ISuzhouDocDetailView) mBaseView).receivedSuccess();
                        }
                    }
                });
    }

    /**
     * Signs for an SFQ item and tells the detail view through receivedSuccess.
     */
    public void signData(SFQDocDetail sfqDocDetail) {
        // This mutates the caller's SFQDocDetail, so after the call its deptId is the current
        // user's department, whatever it held before.
        sfqDocDetail.setDeptId(ConfigUtils.getUser().getDeptId());
        service.signData(sfqDocDetail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (mBaseView instanceof ISFQDetailView) {
                            ((ISFQDetailView) mBaseView).receivedSuccess();
                        }
                    }
                });
    }

    /**
     * Meeting variant of suzhouToReceivedDoc: it builds the same parameter type and reports to
     * ISuzhouMeetingDetailView.receivedSuccess.
     */
    public void suzhouToReceivedMeeting(String uniqueId) {
        SuzhouReceivedParam suzhouReceivedParam = new SuzhouReceivedParam();
        suzhouReceivedParam.setUniqueId(uniqueId);
        service.suzhouToReceivedMeeting(suzhouReceivedParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<String>bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String message) {
                        if (mBaseView instanceof ISuzhouMeetingDetailView) {
                            ((ISuzhouMeetingDetailView) mBaseView).receivedSuccess();
                        }
                    }
                });
    }

    public void transSuzhouToWj(String uniqueId) {
        // The unique id, the current department and the current user are copied into a new
        // parameter object, so the caller supplies only the unique id.
        TransSuzhouToWjParam transSuzhouToWjParam = new TransSuzhouToWjParam();
        transSuzhouToWjParam.setUniqueId(uniqueId);
        transSuzhouToWjParam.setDeptId(ConfigUtils.getUser().getDeptId());
        transSuzhouToWjParam.setUserId(ConfigUtils.getUserId());
        service.transSuzhouToWj(transSuzhouToWjParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<String>bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String message) {
                        if (mBaseView instanceof ISuzhouDocDetailView) {
                            ((ISuzhouDocDetailView) mBaseView).transSuccess();
                        }
                    }
                });
    }

    /**
     * Builds a transfer parameter from the document id plus the signed-in user's department and
     * id, then tells an ISFQDetailView through transSuccess.
     */
    public void transCsjToWj(String docId) {
        TransCsjToWjParam transCsjToWjParam = new TransCsjToWjParam();
        transCsjToWjParam.setDocId(docId);
        transCsjToWjParam.setDeptId(ConfigUtils.getUser().getDeptId());
        transCsjToWjParam.setUserId(ConfigUtils.getUserId());
        service.transCsjToWj(transCsjToWjParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<String>bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String message) {
                        if (mBaseView instanceof ISFQDetailView) {
                            ((ISFQDetailView) mBaseView).transSuccess();
                        }
                    }
                });
    }

    /**
     * Meeting variant of transSuzhouToWj: same parameter fields, a different service call, and a
     * meeting detail view as the callback target.
     */
    public void transSuzhouMeetingToWj(String uniqueId) {
        TransSuzhouToWjParam transSuzhouToWjParam = new TransSuzhouToWjParam();
        transSuzhouToWjParam.setUniqueId(uniqueId);
        transSuzhouToWjParam.setDeptId(ConfigUtils.getUser().getDeptId());
        transSuzhouToWjParam.setUserId(ConfigUtils.getUserId());
        service.transSuzhouMeetingToWj(transSuzhouToWjParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<String>bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String message) {
                        if (mBaseView instanceof ISuzhouMeetingDetailView) {
                            ((ISuzhouMeetingDetailView) mBaseView).transSuccess();
                        }
                    }
                });
    }

    /**
     * Asks whether the current user should see the menu, without a progress indicator. The Boolean
     * is passed unchanged to IMoreView, so the view must treat null carefully.
     */
    public void isShowSuzhouDocMenu() {
        service.isShowSuzhouDocMenu(ConfigUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().<Boolean>bindToLifecycle())
                .subscribe(new WGAObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isShow) {
                        if (mBaseView instanceof IMoreView) {
                            ((IMoreView) mBaseView).isShowSuzhouDocMenu(isShow);
                        }
                    }
                });
    }

    /**
     * Resolves an attachment id to a URL and hands it to whichever detail view is attached.
     */
    public void getAttachUrl(String attachId) {
        service.getAttachUrl(attachId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<String>bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    // This override only calls super, so server messages are handled exactly as in
                    // the base observer.
                    @Override
                    public void onMessage(String msg) {
                        super.onMessage(msg);
                    }

                    @Override
                    public void onSuccess(String url) {
                        // The document detail view is tested first. A view implementing both
                        // interfaces gets only the document callback, and any other view gets
                        // nothing.
                        if (mBaseView instanceof ISuzhouDocDetailView) {
                            ((ISuzhouDocDetailView)mBaseView).getAttachUrl(url);
                        } else if (mBaseView instanceof ISuzhouMeetingDetailView) {
                            ((ISuzhouMeetingDetailView)mBaseView).getAttachUrl(url);
                        }
                    }
                });
    }

    /**
     * Unfiltered helper that delegates with an empty search key.
     */
    public void getSendTracking(int pageIndex) {
        getSendTracking(pageIndex, "");
    }

    public void getSendTracking(int pageIndex, String searchKey) {
        // Everything but the page and key comes from the signed-in user. isAdmin is true only when
        // getIntIsAdmin returns exactly 1, so 0 or 2 both give false. The service's parameter
        // order starts with searchKey and ends with the fixed page size 20.
        service.getSendTracking(searchKey,ConfigUtils.getUser().getIntIsAdmin()==1,ConfigUtils.getUserId(),
                ConfigUtils.getUser().getDeptId(), pageIndex, 20)
                .subscribeOn(Schedulers.io())//把被观察者的工作放在子线程
                .observeOn(AndroidSchedulers.mainThread())//把观察者放在主线程
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<ListModel<PostTrackingModel>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<PostTrackingModel>>() {


                    @Override
                    public void onSuccess(ListModel<PostTrackingModel> listModel) {
                        if (mBaseView instanceof IPostTrackingView) {
                            ((IPostTrackingView)mBaseView).loadData(listModel);
                        }
                    }

                });
    }

    /**
     * Loads the departments of a tracked item. isGw is passed through to choose the item kind, and
     * the result reaches only views implementing ITrackSign.
     */
    public void getDocDepts(String flagId, boolean isGw) {
        service.getDocDepts(flagId, isGw)
                .subscribeOn(Schedulers.io())//把被观察者的工作放在子线程
                .observeOn(AndroidSchedulers.mainThread())//把观察者放在主线程
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<TrackSignModel>bindToLifecycle())
                .subscribe(new WGAObserver<TrackSignModel>() {
                   @Override
                    public void onSuccess(TrackSignModel trackSignModel) {
                        if (mBaseView instanceof ITrackSign) {
                            ((ITrackSign)mBaseView).loadData(trackSignModel);
                        }
                    }
                });
    }

    /**
     * Returns an item to the sending department; success reaches IBackView.doBackSuccess, which
     * directorBack and backFile share.
     */
    public void backToSendDept(BackParams backParams) {
        service.backToSendDept(backParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        if (mBaseView instanceof IBackView) {
                            ((IBackView)mBaseView).doBackSuccess();
                        }
                    }

                });
    }

    /**
     * Saves a remark and echoes the remark back to the view on success.
     */
    public void saveRemark(SaveRemarkParams saveRemarkParams) {
        service.saveRemark(saveRemarkParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // getRemark is read when the response arrives, not when the request is
                        // sent, so a caller that changes the parameter object meanwhile will see
                        // the new value echoed.
                        if (mBaseView instanceof ISaveRemarkView) {
                            ((ISaveRemarkView)mBaseView).onSaveSuccess(saveRemarkParams.getRemark());
                        }
                    }
                });
    }

    /**
     * Saves a file number; the number echoed to ISaveFileNumView is read from the parameter object
     * when the success arrives.
     */
    public void saveFileNum(SaveFileNumParams saveFileNumParams) {
        service.saveFileNum(saveFileNumParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (mBaseView instanceof ISaveFileNumView) {
                            ((ISaveFileNumView)mBaseView).onSaveSuccess(saveFileNumParams.getFileNum());
                        }
                    }

                });
    }

    /**
     * Saves a file title and echoes the title from the parameter object to ISaveFileTitleView.
     */
    public void saveFileTitle(SaveFileTitleParams saveFileTitleParams) {
        service.saveFileTitle(saveFileTitleParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (mBaseView instanceof ISaveFileTitleView) {
                            ((ISaveFileTitleView)mBaseView).onSaveSuccess(saveFileTitleParams.getTitle());
                        }
                    }
                });
    }

    /**
     * Sent-document variant of saveFileTitle with the same parameter type and the same
     * onSaveSuccess callback.
     */
    public void saveSendDocTitle(SaveFileTitleParams saveFileTitleParams) {
        service.saveSendDocTitle(saveFileTitleParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (mBaseView instanceof ISaveFileTitleView) {
                            ((ISaveFileTitleView)mBaseView).onSaveSuccess(saveFileTitleParams.getTitle());
                        }
                    }
                });
    }

    /**
     * Retracts a notice from a single department and reports onRetractSuccess to a track-sign list
     * view.
     */
    public void singleDeptRetract(RetractNoticeModel retractNoticeModel) {
        service.singleDeptRetract(retractNoticeModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (mBaseView instanceof ITrackSignListView) {
                            ((ITrackSignListView)mBaseView).onRetractSuccess();
                        }
                    }
                });
    }

    /**
     * The short form inserts empty keywords between directorType and page.
     */
    public void getDirectorDocList(int deptId, int directorType, int page, int pageSize) {
        getDirectorDocList(deptId, directorType, "", page, pageSize);
    }

    /**
     * Loads a page of director files for a department and a director type, passing keywords
     * through, and hands the list to IDirectorFileView.onLoadList.
     */
    public void getDirectorDocList(int deptId, int directorType, String keywords, int page, int pageSize) {
        service.getDirectorDocList(deptId, directorType, keywords, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<ListModel<DirectorFileBean>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<DirectorFileBean>>() {
                    @Override
                    public void onSuccess(ListModel<DirectorFileBean> directorFileBeanListModel) {
                        if (mBaseView instanceof IDirectorFileView) {
                            ((IDirectorFileView)mBaseView).onLoadList(directorFileBeanListModel);
                        }
                    }
                });
    }

    /**
     * Transfers an info item to the receive flow and reports transSuccess to views that implement
     * ITransView.
     */
    public void transInfoToReceive(TransModel transModel) {
        service.transInfoToReceive(transModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (mBaseView instanceof ITransView) {
                            ((ITransView)mBaseView).transSuccess();
                        }
                    }
                });
    }

    /**
     * Marks a document done and tells the director file view, which also received the list from
     * getDirectorDocList.
     */
    public void setDocIsDone(SetDocIsDoneParams setDocIsDoneParams) {
        service.setDocIsDone(setDocIsDoneParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (mBaseView instanceof IDirectorFileView) {
                           ((IDirectorFileView)mBaseView).onSetDocIsDoneSuccess();
                        }
                    }
                });
    }

    /**
     * Pins or unpins an item. position is not sent; it is handed back with the pin state so the
     * view can update that row.
     */
    public void setTop(StickyParams stickyParams, int position) {
        service.setTop(stickyParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // isTop is read from the parameter object at response time, so the value
                        // reported matches the object as it is then.
                        if (mBaseView instanceof IStickyView) {
                            ((IStickyView) mBaseView).onStickySuccess(stickyParams.isTop(),position);
                        }
                    }
                });
    }

    /**
     * Reissues a document by sending its detail bean as the request body; success reaches
     * IReissueView.onReissueSuccess.
     */
    public void docReissue(DocDetailBean.DocBean docBean) {
        service.docReissue(docBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (mBaseView instanceof IReissueView) {
                            ((IReissueView) mBaseView).onReissueSuccess();
                        }
                    }
                });
    }

    /**
     * Info counterpart of docReissue, sharing the same onReissueSuccess callback.
     */
    public void infoReissue(InfoDetailBean.InfoBean infoBean) {
        service.infoReissue(infoBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (mBaseView instanceof IReissueView) {
                            ((IReissueView) mBaseView).onReissueSuccess();
                        }
                    }
                });
    }

    /**
     * Sends a director's return request; success shares IBackView.doBackSuccess with
     * backToSendDept.
     */
    public void directorBack(DirectorBackParams directorBackParams) {
        service.directorBack(directorBackParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (mBaseView instanceof IBackView) {
                            ((IBackView)mBaseView).doBackSuccess();
                        }
                    }

                });

    }

    /**
     * Same parameter type and callback as directorBack but a different service call, so the view
     * cannot tell which return succeeded.
     */
    public void backFile(DirectorBackParams directorBackParams) {
        service.backFile(directorBackParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (mBaseView instanceof IBackView) {
                            ((IBackView)mBaseView).doBackSuccess();
                        }
                    }

                });

    }

    /**
     * Saves a to-do model and calls ISaveView.onSaveSuccess; the response body is ignored.
     */
    public void saveTodo(SaveModel saveModel) {
        service.saveTodo(saveModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (mBaseView instanceof ISaveView) {
                            ((ISaveView)mBaseView).onSaveSuccess();
                        }
                    }
                });

    }

    /**
     * Sends an oversee request and reports onOverseeSuccess to views implementing IOverseeView.
     */
    public void oversee(OverseeModel overseeModel) {
        service.oversee(overseeModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (mBaseView instanceof IOverseeView) {
                            ((IOverseeView)mBaseView).onOverseeSuccess();
                        }
                    }
                });

    }

    /**
     * Asks whether the signed-in user is a leader; the Boolean result goes unchanged to
     * ICheckView.
     */
    public void checkIsLeader() {
        service.checkIsLeader(ConfigUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<Boolean>bindToLifecycle())
                .subscribe(new WGAObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isLeader) {
                        if (mBaseView instanceof ICheckView) {
                            ((ICheckView)mBaseView).onCheckIsLeader(isLeader);
                        }
                    }
                });
    }

    /**
     * Checks whether the current user may edit instructions on a document. The user id comes from
     * ConfigUtils, and the answer goes to ICheckEditView.
     */
    public void checkIsCanEditInstructions(String docId) {
        service.checkIsCanEditInstructions(ConfigUtils.getUserId(), docId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<Boolean>bindToLifecycle())
                .subscribe(new WGAObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean canEdit) {
                        if (mBaseView instanceof ICheckEditView) {
                            ((ICheckEditView)mBaseView).onCheckIsCanEditInstructions(canEdit);
                        }
                    }
                });
    }

    public void toDoList(int pageIndex, int pageSize) {
        // Passes null, not an empty string, as the content filter, unlike the other list helpers
        // in this class.
        toDoList(null,pageIndex,pageSize);
    }

    /**
     * Loads a page of QZF to-do items, optionally filtered by content, into
     * IQZFListView.onGetList.
     */
    public void toDoList(String content, int pageIndex, int pageSize) {
        service.toDoList(content, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<ListModel<QZFModel>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<QZFModel>>() {
                    @Override
                    public void onSuccess(ListModel<QZFModel> listModels) {
                        if (mBaseView instanceof IQZFListView) {
                            ((IQZFListView)mBaseView).onGetList(listModels);
                        }
                    }

                    // After the base handling, onLoadError lets the list stop its loading state.
                    // It reaches the view only if the view implements IQZFListView.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mBaseView instanceof IQZFListView) {
                            ((IQZFListView)mBaseView).onLoadError();
                        }
                    }
                });
    }

    public void haveDoneList(int pageIndex, int pageSize) {
        // Also passes a null content filter.
        haveDoneList(null,pageIndex,pageSize);
    }

    public void haveDoneList(String content, int pageIndex, int pageSize) {
        service.haveDoneList(content, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<ListModel<QZFModel>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<QZFModel>>() {
                    @Override
                    public void onSuccess(ListModel<QZFModel> listModels) {
                        if (mBaseView instanceof IQZFListView) {
                            ((IQZFListView)mBaseView).onGetList(listModels);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mBaseView instanceof IQZFListView) {
                            ((IQZFListView)mBaseView).onLoadError();
                        }
                    }
                });
    }

    /**
     * Loads one QZF document detail and passes it to IQZFDocDetailView.onGetDetail without a null
     * check.
     */
    public void getDocDetail(String docId) {
        service.getDocDetail(docId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<QZFDocDetail>bindToLifecycle())
                .subscribe(new WGAObserver<QZFDocDetail>() {
                    @Override
                    public void onSuccess(QZFDocDetail qzfDocDetail) {
                        if (mBaseView instanceof IQZFDocDetailView) {
                            ((IQZFDocDetailView)mBaseView).onGetDetail(qzfDocDetail);
                        }
                    }
                });
    }

    /**
     * Loads the approval records of a document into IQZFRecordView.onGetRecord.
     */
    public void getApproveRecords(String docId) {
        service.getApproveRecords(docId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<List<QZFRecordModel>>bindToLifecycle())
                .subscribe(new WGAObserver<List<QZFRecordModel>>() {
                    @Override
                    public void onSuccess(List<QZFRecordModel> list) {
                        if (mBaseView instanceof IQZFRecordView) {
                            ((IQZFRecordView)mBaseView).onGetRecord(list);
                        }
                    }
                });
    }

    /**
     * Loads the attachments of a QZF document into IQZFAttachView.
     */
    public void getAttach(String docId) {
        service.getAttach(docId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<List<QZFAttachModel>>bindToLifecycle())
                .subscribe(new WGAObserver<List<QZFAttachModel>>() {
                    @Override
                    public void onSuccess(List<QZFAttachModel> list) {
                        if (mBaseView instanceof IQZFAttachView) {
                            ((IQZFAttachView)mBaseView).onGetAttach(list);
                        }
                    }
                    // Unlike the earlier attachment loads, failures are caught in onError, not
                    // onFailed, before loadError is called.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mBaseView instanceof IQZFAttachView) {
                            ((IQZFAttachView) mBaseView).loadError();
                        }
                    }
                });
    }

    public void push(String docId) {
        // The request body is a one-entry map whose key "id" holds the document id.
        Map<String, Object> params = new HashMap<>();
        params.put("id", docId);
        service.push(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (mBaseView instanceof IQZFSubmitView) {
                            ((IQZFSubmitView)mBaseView).onSubmitSuccess();
                        }
                    }
                });
    }

    /**
     * Submits QZF parameters. On success it closes an IDocApprovalView through finishView, reusing
     * the approval screen's completion path.
     */
    public void submit(QZFSubmitParams qzfSubmitParams) {
        service.submit(qzfSubmitParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBaseView.showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseView.hideProgress();
                    }
                })
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (mBaseView instanceof IDocApprovalView) {
                            ((IDocApprovalView)mBaseView).finishView();
                        }
                    }
                });
    }
}
