/*
 * Sends each request of the document-workflow screens to the inherited service and hands the
 * result to the single view given to the constructor. Almost every method builds the same RxJava
 * chain: the call runs on an IO thread, callbacks come back on the Android main thread, most
 * chains show progress on subscribe and hide it in doFinally, and each chain is tied to the
 * lifecycle provider before an observer subscribes. That one view object is shared by every method
 * and is cast to whichever interface the method reports to, so a caller may only use methods whose
 * interface its view implements. Several requests read the current user or department from
 * ConfigUtils when the method runs rather than taking them as arguments.
 */
package com.normelia.module_smart_emergency.presenter;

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
import com.normelia.module_smart_emergency.activity.DocDetailActivity;
import com.normelia.module_smart_emergency.entity.ApprovalBean;
import com.normelia.module_smart_emergency.entity.AttachInfo;
import com.normelia.module_smart_emergency.entity.DeptBean;
import com.normelia.module_smart_emergency.entity.DirectorFileBean;
import com.normelia.module_smart_emergency.entity.DistributeUserBean;
import com.normelia.module_smart_emergency.entity.DocInfo;
import com.normelia.module_smart_emergency.entity.DocListBean;
import com.normelia.module_smart_emergency.entity.DocSubmitResponseBean;
import com.normelia.module_smart_emergency.entity.FullUser;
import com.normelia.module_smart_emergency.entity.GroupDeptUserModel;
import com.normelia.module_smart_emergency.entity.HaveSentDocInfo;
import com.normelia.module_smart_emergency.entity.HaveSignedBean;
import com.normelia.module_smart_emergency.entity.InterfaceConfigInfo;
import com.normelia.module_smart_emergency.entity.MeetingListBean;
import com.normelia.module_smart_emergency.entity.SignOpinion;
import com.normelia.module_smart_emergency.entity.SuzhouDocDetailBean;
import com.normelia.module_smart_emergency.entity.SuzhouMeetingDetailBean;
import com.normelia.module_smart_emergency.entity.ToBeSignedBean;
import com.normelia.module_smart_emergency.entity.TreeBean;
import com.normelia.module_smart_emergency.entity.VoiceAttachInfo;
import com.normelia.module_smart_emergency.entity.WaitReadResBean;
import com.normelia.module_smart_emergency.entity.WaitThingResBean;
import com.normelia.module_smart_emergency.model.DNFFModel;
import com.normelia.module_smart_emergency.model.DirectorBackModel;
import com.normelia.module_smart_emergency.model.PTDocModel;
import com.normelia.module_smart_emergency.model.PTInfoModel;
import com.normelia.module_smart_emergency.model.PostTrackingModel;
import com.normelia.module_smart_emergency.model.ReissueModel;
import com.normelia.module_smart_emergency.model.TrackSignModel;
import com.normelia.module_smart_emergency.param.ArchiveParams;
import com.normelia.module_smart_emergency.param.BackParams;
import com.normelia.module_smart_emergency.param.BatchSigningOpinionParam;
import com.normelia.module_smart_emergency.param.CollectionParam;
import com.normelia.module_smart_emergency.param.DirectorBackParams;
import com.normelia.module_smart_emergency.param.RemindParams;
import com.normelia.module_smart_emergency.param.RetractNoticeModel;
import com.normelia.module_smart_emergency.param.SaveFileNumParams;
import com.normelia.module_smart_emergency.param.SaveFileTitleParams;
import com.normelia.module_smart_emergency.param.SaveRemarkParams;
import com.normelia.module_smart_emergency.param.SetDocIsDoneParams;
import com.normelia.module_smart_emergency.param.SignBatchParams;
import com.normelia.module_smart_emergency.param.SignOpinionParam;
import com.normelia.module_smart_emergency.param.SpecailSubmitModel;
import com.normelia.module_smart_emergency.param.StickyParams;
import com.normelia.module_smart_emergency.param.SubmitDocParam;
import com.normelia.module_smart_emergency.param.SuzhouReceivedParam;
import com.normelia.module_smart_emergency.param.TransModel;
import com.normelia.module_smart_emergency.param.TransSuzhouToWjParam;
import com.normelia.module_smart_emergency.view.IArchiveView;
import com.normelia.module_smart_emergency.view.IAttachmentView;
import com.normelia.module_smart_emergency.view.IBackView;
import com.normelia.module_smart_emergency.view.IBacklogFragment;
import com.normelia.module_smart_emergency.view.IBatchSignView;
import com.normelia.module_smart_emergency.view.IContactListView;
import com.normelia.module_smart_emergency.view.IDirectorBackView;
import com.normelia.module_smart_emergency.view.IDirectorFileView;
import com.normelia.module_smart_emergency.view.IDocApprovalView;
import com.normelia.module_smart_emergency.view.IDocInfoView;
import com.normelia.module_smart_emergency.view.IDocListView;
import com.normelia.module_smart_emergency.view.IFavoriteActivity;
import com.normelia.module_smart_emergency.view.IForeignView;
import com.normelia.module_smart_emergency.view.IHaveOpinionView;
import com.normelia.module_smart_emergency.view.IHaveReadActivity;
import com.normelia.module_smart_emergency.view.IHaveSentDocActivity;
import com.normelia.module_smart_emergency.view.IHaveSentInfoActivity;
import com.normelia.module_smart_emergency.view.IInternalView;
import com.normelia.module_smart_emergency.view.IMeetingListView;
import com.normelia.module_smart_emergency.view.IMoreView;
import com.normelia.module_smart_emergency.view.INoView;
import com.normelia.module_smart_emergency.view.IPostTrackingView;
import com.normelia.module_smart_emergency.view.IReceivedDocActivity;
import com.normelia.module_smart_emergency.view.IReceivedInfoActivity;
import com.normelia.module_smart_emergency.view.IReissueView;
import com.normelia.module_smart_emergency.view.IRemindView;
import com.normelia.module_smart_emergency.view.ISaveFileNumView;
import com.normelia.module_smart_emergency.view.ISaveFileTitleView;
import com.normelia.module_smart_emergency.view.ISaveRemarkView;
import com.normelia.module_smart_emergency.view.ISignOpinionActivityView;
import com.normelia.module_smart_emergency.view.ISignOpinionView;
import com.normelia.module_smart_emergency.view.ISignOpinionsView;
import com.normelia.module_smart_emergency.view.ISignedView;
import com.normelia.module_smart_emergency.view.IStickyView;
import com.normelia.module_smart_emergency.view.ISuzhouDocDetailView;
import com.normelia.module_smart_emergency.view.ISuzhouMeetingDetailView;
import com.normelia.module_smart_emergency.view.ITrackSign;
import com.normelia.module_smart_emergency.view.ITrackSignListView;
import com.normelia.module_smart_emergency.view.ITransView;
import com.normelia.module_smart_emergency.view.ITreeView;
import com.normelia.module_smart_emergency.view.IWaitReadFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * Declares no fields of its own. The service, mBaseView and getLifecycleProvider members used in
 * every method come from WorkPresenterX, and this class only adds request methods that follow the
 * shared chain pattern.
 */
public class WorkPresenter extends WorkPresenterX  {
    /**
     * The view passed here is the one later cast in every callback. Many casts are unchecked, so
     * one presenter instance only works with the methods whose target interface this view actually
     * implements.
     */
    public WorkPresenter(IBaseView baseView) {
        super(baseView);
    }

    /**
     * 首页 - 待办事项
     *
     * @param userId
     * @param deptId
     * @param page
     * @param pageSize
     */
    public void loadWaitThings(int userId, int deptId, int page, int pageSize) {
        // userId, deptId, page and pageSize go to the service unchanged. The ListModel reaches
        // IBacklogFragment.showWaitThings as received, and the unchecked cast fails with
        // ClassCastException if the view is not an IBacklogFragment.
        service.getToDoMatters(userId, deptId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<WaitThingResBean>>() {

                    // The whole page object is forwarded without a null check, so deciding whether
                    // the page is empty or complete is left to the fragment.
                    @Override
                    public void onSuccess(ListModel<WaitThingResBean> response) {
                        ((IBacklogFragment) mBaseView).showWaitThings(response);
                    }

                    // Both success and error go to the same fragment interface, so a screen using
                    // this method must handle both callbacks.
                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so the base observer keeps its own handling.
                        // The fragment then gets the throwable's message, which can be null for an
                        // exception built without one.
                        super.onError(e);
                        ((IBacklogFragment) mBaseView).onLoadError(e.getMessage());
                    }
                });
    }

    /**
     * 获取用户应用信息
     */
    public void getUserAppInfo() {
        // This chain has no doOnSubscribe or doFinally, so no progress indicator appears while the
        // user's app info loads. It is also the only place here where the response must pass a
        // content check before the view sees it.
        service.getUserAppInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<FullUser>() {
                    @Override
                    public void onSuccess(FullUser fullUser) {
                        // The checks run left to right, so each null test guards the next
                        // dereference. Example: a FullUser whose cmpUser is null, or whose state
                        // is any value other than "1", is dropped with no callback of any kind to
                        // the view.
                        if (fullUser != null && fullUser.cmpUser != null && fullUser.cmpUser.getState().equals("1")) {
                            // The instanceof guard means a view that is not an IMoreView gets
                            // nothing, instead of failing on a cast.
                            if (mBaseView instanceof IMoreView) {
                                ((IMoreView) mBaseView).getUserAppInfo(fullUser);
                            }
                        }
                    }
                });
    }

    /**
     * 首页 - 待阅文件
     *
     * @param userId
     * @param deptId
     * @param page
     */
    public void getWaitReadList(int userId, int deptId, int page, int pageSize, String searchKey) {
        // Calls service.loadLoadWaitReadList with the search key as the last argument. Results go
        // to IWaitReadFragment.showWaitReadDoc, the same callback that getSeeInfoList and
        // loadWaitReadList use, so the fragment cannot tell from the callback which endpoint
        // answered.
        service.loadLoadWaitReadList(userId, deptId, page, pageSize, searchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<WaitReadResBean>>() {
                    // The cast here is unchecked, as in loadWaitThings, so the view must implement
                    // IWaitReadFragment.
                    @Override
                    public void onSuccess(ListModel<WaitReadResBean> response) {
                        ((IWaitReadFragment) mBaseView).showWaitReadDoc(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs first, then the fragment's onLoadError gets the
                        // exception message, which may be null.
                        super.onError(e);
                        ((IWaitReadFragment) mBaseView).onLoadError(e.getMessage());
                    }
                });
    }

    /**
     * Keeps the same argument order and forwards an empty search key to the five-argument form.
     */
    public void getWaitReadList(int userId, int deptId, int page, int pageSize) {
        this.getWaitReadList(userId, deptId, page, pageSize,"");
    }

    /**
     * Same chain and same fragment callbacks as getWaitReadList. Only the endpoint differs,
     * loadSeeInfoList, so switching between the two changes the data source and not the view
     * handling.
     */
    public void getSeeInfoList(int userId, int deptId, int page, int pageSize, String searchKey) {
        service.loadSeeInfoList(userId, deptId, page, pageSize, searchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<WaitReadResBean>>() {
                    // The response is forwarded to showWaitReadDoc exactly as in getWaitReadList,
                    // so both lists render through one code path in the view.
                    @Override
                    public void onSuccess(ListModel<WaitReadResBean> response) {
                        ((IWaitReadFragment) mBaseView).showWaitReadDoc(response);
                    }

                    // The error path matches getWaitReadList: base handling first, then
                    // onLoadError with the possibly null message.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ((IWaitReadFragment) mBaseView).onLoadError(e.getMessage());
                    }
                });
    }

    /**
     * opinionType and orderType are boxed Integer values passed through without any check, so a
     * caller can hand null to the service call. Only page comes from the caller for paging.
     */
    public void getSeeOpinion(Integer opinionType, Integer orderType, int userId, int deptId, int page) {
        // A fixed 20 is sent after page, beside the caller's paging values.
        service.getSeeOpinion(opinionType, orderType, userId, deptId, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<SignOpinion>>() {
                    // Both callbacks are guarded by instanceof ISignOpinionsView. Any other view
                    // receives neither the list nor the error notice.
                    @Override
                    public void onSuccess(ListModel<SignOpinion> result) {
                        // The ListModel is forwarded without a null check, unlike the signed-list
                        // methods further down, which drop a null result.
                        if (mBaseView instanceof ISignOpinionsView) {
                            ((ISignOpinionsView) mBaseView).onGetSeeOpinions(result);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error callback carries no message. The view only learns that the
                        // load failed, after the base observer has handled the throwable.
                        super.onError(e);
                        if (mBaseView instanceof ISignOpinionsView) {
                            ((ISignOpinionsView) mBaseView).onGetSeeOpinionsError();
                        }
                    }
                });
    }

    /**
     * 批量阅知
     *
     * @param param
     */
    public void batchSigningOpinion(BatchSigningOpinionParam param) {
        // The response body is ignored. Only success is reported, through
        // ISignOpinionsView.onSigningSuccess, and failures stay with WGAObserver's default
        // handling, with no view callback.
        service.batchSigningOpinion(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Guarded by instanceof, so calling this from a view without
                        // ISignOpinionsView still sends the request but notifies nobody.
                        if (mBaseView instanceof ISignOpinionsView) {
                            ((ISignOpinionsView) mBaseView).onSigningSuccess();
                        }
                    }
                });
    }

    /**
     * 首页 - 知悉信息
     *
     * @param userId
     * @param deptId
     */
    public void getSeeInfoList(int userId, int deptId, int page, int pageSize) {
        // Forwards an empty search key to the five-argument getSeeInfoList, which calls
        // loadSeeInfoList.
        this.getSeeInfoList(userId,deptId,page,pageSize,"");
    }

    /**
     * 首页 - 待阅文件
     *
     * @param userId
     * @param deptId
     * @param page
     * @param pageSize
     */
    public void loadWaitReadList(int userId, int deptId, int page, int pageSize) {
        // Forwards an empty keyword to the five-argument loadWaitReadList.
        this.loadWaitReadList(userId,deptId,page,pageSize,"");
    }

    /**
     * Despite sharing its name stem with getWaitReadList, this form calls service.getUnReadList.
     * The two read different endpoints but feed the same fragment callbacks.
     */
    public void loadWaitReadList(int userId, int deptId, int page, int pageSize,String keyword) {
        // The keyword is the fifth argument to getUnReadList. Progress, threading and lifecycle
        // binding match the other list loads.
        service.getUnReadList(userId, deptId, page, pageSize,keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<WaitReadResBean>>() {
                    // Results land in the same showWaitReadDoc used by getWaitReadList and
                    // getSeeInfoList.
                    @Override
                    public void onSuccess(ListModel<WaitReadResBean> response) {
                        ((IWaitReadFragment) mBaseView).showWaitReadDoc(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in the other fragment loads, the base observer handles the error
                        // before the fragment's onLoadError.
                        super.onError(e);
                        ((IWaitReadFragment) mBaseView).onLoadError(e.getMessage());
                    }
                });
    }

    /**
     * 收藏文件
     *
     * @param collectionParam
     */
    public void addOrCancelCollect(CollectionParam collectionParam, int from) {
        // One request both adds and cancels a collection, depending on what collectionParam holds.
        // The from code is never sent; it only chooses which view to refresh once the request
        // succeeds.
        service.addOrCancelCollectDoc(collectionParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Branches are tested in order, so if
                        // DocDetailActivity.FAVORITE_COLLECTION equals 0 through 7 or 111, the
                        // earlier branch wins. Example: from = 4 refreshes an
                        // IHaveSentDocActivity, and from = 3 refreshes an IHaveSentInfoActivity. A
                        // value matching no branch refreshes nothing, and every cast is unchecked,
                        // so the code must match the view's real type.
                        if (from == 0) {
                            ((IBacklogFragment) mBaseView).refreshView();
                        } else if (from == 1) {
                            ((IWaitReadFragment) mBaseView).refreshView();
                        } else if (from == 4) {
                            ((IHaveSentDocActivity) mBaseView).refreshView();
                        }  else if (from == 3) {
                            ((IHaveSentInfoActivity) mBaseView).refreshView();
                        } else if (from == 2) {
                            ((IReceivedDocActivity) mBaseView).refreshView();
                        } else if (from == 5) {
                            ((IReceivedInfoActivity) mBaseView).refreshView();
                        } else if (from == 6) {
                            ((IHaveReadActivity) mBaseView).refreshView();
                        } else if (from == 7) {
                            ((IFavoriteActivity) mBaseView).refreshView();
                        } else if(from== DocDetailActivity.FAVORITE_COLLECTION){
                            ((IDocInfoView) mBaseView).refreshView();
                        }else if(from ==111){
                            ((IHaveOpinionView)mBaseView).refreshView();
                        }
                    }
                });
    }

    /***
     * 该接口用于 首页 - 待办 - 文件点入 - 附件列表
     *
     * @param fileId
     */
    public void loadAttachmentList(String fileId) {
        // Sends only the file id. The attachment list reaches IAttachmentView.loadAttachment as
        // received, including when it is empty.
        service.getAttachmentList(fileId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<AttachInfo>>() {
                    // No null check here, so a null list from the observer is passed straight to
                    // the view.
                    @Override
                    public void onSuccess(List<AttachInfo> attachInfoList) {
                        ((IAttachmentView) mBaseView).loadAttachment(attachInfoList);
                    }

                    // Only onFailed is overridden, so the view hears loadError only when the base
                    // observer calls onFailed. Whatever stays inside the base onError produces no
                    // callback here.
                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((IAttachmentView) mBaseView).loadError();
                    }
                });
    }

    /**
     * 首页 - 已发事宜 - 已发文件
     */
    public void getHavaSentDoc(int userId, int page, int pageSize) {
        // Forwards an empty keyword to the four-argument getHavaSentDoc.
        getHavaSentDoc(userId, page, pageSize, "");
    }


    /**
     * Only onSuccess is overridden. The activity gets loadHaveSentDoc on success and no error
     * callback, so failures are handled entirely by WGAObserver.
     */
    public void getHavaSentDoc(int userId, int page, int pageSize, String keyword) {
        service.getHavaSentDoc(userId, page, pageSize, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<HaveSentDocInfo>>() {
                    // getHaveSentDocSpecial feeds this same activity method, so the activity
                    // cannot tell from the callback which list arrived.
                    @Override
                    public void onSuccess(ListModel<HaveSentDocInfo> response) {
                        ((IHaveSentDocActivity) mBaseView).loadHaveSentDoc(response);
                    }

                });
    }

    /**
     * 首页 - 已发事宜 - 重要文件签报
     */
    public void getHaveSentDocSpecial(int userId, int page, int pageSize) {
        // Forwards an empty keyword to the four-argument getHaveSentDocSpecial.
        getHaveSentDocSpecial(userId, page, pageSize, "");
    }


    /**
     * Uses service.getHaveSentDocSpecial but delivers through
     * IHaveSentDocActivity.loadHaveSentDoc, shared with getHavaSentDoc.
     */
    public void getHaveSentDocSpecial(int userId, int page, int pageSize, String keyword) {
        service.getHaveSentDocSpecial(userId, page, pageSize, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<HaveSentDocInfo>>() {
                    // Success only. There is no error override, so a failed load leaves the
                    // activity without a callback.
                    @Override
                    public void onSuccess(ListModel<HaveSentDocInfo> response) {
                        ((IHaveSentDocActivity) mBaseView).loadHaveSentDoc(response);
                    }

                });
    }


    /**
     * 首页 - 已发事宜 - 已发信息
     */
    public void getHavaSentInfo(int userId, int page, int pageSize) {
        // Forwards an empty keyword to the four-argument getHavaSentInfo.
        getHavaSentInfo(userId, page, pageSize, "");
    }


    /**
     * Same shape as getHavaSentDoc, but the results go to IHaveSentInfoActivity.loadHaveSentInfo,
     * which is the only caller of that view method here.
     */
    public void getHavaSentInfo(int userId, int page, int pageSize, String keyword) {
        service.getHavaSentInfo(userId, page, pageSize, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<HaveSentDocInfo>>() {
                    // The unchecked cast requires the view to implement IHaveSentInfoActivity.
                    // There is no error override.
                    @Override
                    public void onSuccess(ListModel<HaveSentDocInfo> response) {
                        ((IHaveSentInfoActivity) mBaseView).loadHaveSentInfo(response);
                    }

                });
    }


    /**
     * 首页 - 已发事宜 - 收到文件
     */
    public void getReceivedDoc(int userId, int page, int pageSize, String keyword) {
        // The int-and-String overload. It calls service.getReceivedDoc with userId, page, pageSize
        // and keyword, and reports to IReceivedDocActivity.loadReceivedDoc.
        service.getReceivedDoc(userId, page, pageSize, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<HaveSentDocInfo>>() {
                    // Success only. Failures go to WGAObserver's default handling and do not reach
                    // the activity.
                    @Override
                    public void onSuccess(ListModel<HaveSentDocInfo> response) {
                        ((IReceivedDocActivity) mBaseView).loadReceivedDoc(response);
                    }

                });
    }

    /**
     * Forwards an empty keyword. Keep the third argument an int, because a boolean there resolves
     * to the other getReceivedDoc overload.
     */
    public void getReceivedDoc(int userId, int page, int pageSize) {
        getReceivedDoc(userId, page, pageSize, "");
    }

    /**
     * 首页 - 已发事宜 - 收到信息
     */
    public void getReceivedInfo(int userId, int page, int pageSize, String keyword) {
        // Same pattern as getReceivedDoc, with service.getReceivedInfo and
        // IReceivedInfoActivity.loadReceivedInfo as the endpoint and callback.
        service.getReceivedInfo(userId, page, pageSize, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<HaveSentDocInfo>>() {
                    // Success only, with an unchecked cast to IReceivedInfoActivity.
                    @Override
                    public void onSuccess(ListModel<HaveSentDocInfo> response) {
                        ((IReceivedInfoActivity) mBaseView).loadReceivedInfo(response);
                    }

                });
    }

    /**
     * Forwards an empty keyword to the four-argument getReceivedInfo.
     */
    public void getReceivedInfo(int userId, int page, int pageSize) {
        getReceivedInfo(userId, page, pageSize, "");
    }

    /**
     * 首页 - 已发事宜 - 已阅文件
     */
    public void getReadList(int userId, int page, int pageSize) {
        // Forwards an empty keyword to the four-argument getReadList.
        getReadList(userId, page, pageSize, "");
    }

    public void getReadList(int userId, int page, int pageSize, String keyword) {
        // Calls service.getReadList. Results go to IHaveReadActivity.loadHaveReadList, the
        // callback also used by getUnReadListNew, getHaveDoneListNew and getMySignList, so the
        // activity must already know which list it asked for.
        service.getReadList(userId, page, pageSize, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<WaitReadResBean>>() {
                    // No error override. A failed load gives the activity no callback.
                    @Override
                    public void onSuccess(ListModel<WaitReadResBean> response) {
                        ((IHaveReadActivity) mBaseView).loadHaveReadList(response);
                    }
                });

    }

    /**
     * 首页 - 已发事宜 - 待阅文件
     */
    public void getUnReadListNew(int userId, int page, int pageSize) {
        // Forwards an empty keyword to the four-argument getUnReadListNew.
        getUnReadListNew(userId, page, pageSize, "");
    }

    public void getUnReadListNew(int userId, int page, int pageSize, String keyword) {
        // Calls service.getUnReadListNew and shares IHaveReadActivity.loadHaveReadList with
        // getReadList, so only the endpoint differs between the two.
        service.getUnReadListNew(userId, page, pageSize, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<WaitReadResBean>>() {
                    // Success only, as in getReadList.
                    @Override
                    public void onSuccess(ListModel<WaitReadResBean> response) {
                        ((IHaveReadActivity) mBaseView).loadHaveReadList(response);
                    }
                });

    }


    /**
     * 首页 - 已发事宜 - 回退件及办结件
     */
    public void getDirectorBackList(int deptId, int page, int pageSize) {
        // Unlike the other sent-items lists, this one is keyed by deptId rather than userId. It
        // forwards an empty keyword.
        getDirectorBackList(deptId, page, pageSize, "");
    }

    public void getDirectorBackList(int deptId, int page, int pageSize, String keyword) {
        // Calls service.getDirectorBackList and hands the DirectorBackModel page to
        // IDirectorBackView.loadList, which is the only caller of that view method here.
        service.getDirectorBackList(deptId, page, pageSize, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<DirectorBackModel>>() {
                    // No error override, so only success reaches the view.
                    @Override
                    public void onSuccess(ListModel<DirectorBackModel> response) {
                        ((IDirectorBackView) mBaseView).loadList(response);
                    }

                });
    }

    /**
     * Forwards an empty keyword to the four-argument getHaveDoneListNew.
     */
    public void getHaveDoneListNew(int userId, int page, int pageSize) {
        this.getHaveDoneListNew(userId, page, pageSize, "");
    }


    /**
     * Calls service.getHaveDoneListNew and reports through IHaveReadActivity.loadHaveReadList, not
     * IHaveOpinionView, unlike getHaveDoneList.
     */
    public void getHaveDoneListNew(int userId, int page, int pageSize, String keyword) {
        service.getHaveDoneListNew(userId, page, pageSize, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<WaitReadResBean>>() {
                    // Success only. Which of the four shared lists this is must be known by the
                    // activity.
                    @Override
                    public void onSuccess(ListModel<WaitReadResBean> response) {
                        ((IHaveReadActivity) mBaseView).loadHaveReadList(response);
                    }
                });
    }

    /**
     * 首页 - 已发事宜 - 我的签报
     */
    public void getMySignList(int userId, int page, int pageSize) {
        // Forwards an empty keyword to the four-argument getMySignList.
        this.getMySignList(userId, page, pageSize, "");
    }

    /**
     * Calls service.getMySignList and, like getReadList, delivers to
     * IHaveReadActivity.loadHaveReadList.
     */
    public void getMySignList(int userId, int page, int pageSize, String keyword) {
        service.getMySignList(userId, page, pageSize, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<WaitReadResBean>>() {
                    // Success only, with an unchecked cast to IHaveReadActivity.
                    @Override
                    public void onSuccess(ListModel<WaitReadResBean> response) {
                        ((IHaveReadActivity) mBaseView).loadHaveReadList(response);
                    }
                });
    }

    /**
     * 首页 - 已发事宜 - 收藏
     */
    public void getFavoriteList(int userId, int page, int pageSize) {
        // Forwards an empty keyword to the four-argument getFavoriteList.
        this.getFavoriteList(userId, page, pageSize, "");
    }

    /**
     * Calls service.getFavoriteList and hands the page to IFavoriteActivity.loadFavoriteList. The
     * refresh that follows a collection change comes from addOrCancelCollect with from = 7.
     */
    public void getFavoriteList(int userId, int page, int pageSize, String keyword) {
        service.getFavoriteList(userId, page, pageSize, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<WaitReadResBean>>() {
                    // No error override, so a failed load gives the favorites view no callback.
                    @Override
                    public void onSuccess(ListModel<WaitReadResBean> response) {
                        ((IFavoriteActivity) mBaseView).loadFavoriteList(response);
                    }
                });
    }

    /**
     * Forwards an empty keyword to the four-argument getHaveOpinionList.
     */
    public void getHaveOpinionList(int userId, int page, int pageSize) {
        this.getHaveOpinionList(userId, page, pageSize, "");
    }

    /**
     * Calls service.getHaveOpinionList. Results go to IHaveOpinionView.loadAllHaveOpinionList,
     * shared with getHaveDoneList.
     */
    public void getHaveOpinionList(int userId, int page, int pageSize, String keyword) {
        service.getHaveOpinionList(userId, page, pageSize, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<WaitReadResBean>>() {
                    // Success only. The view is refreshed after collection changes through
                    // addOrCancelCollect with from = 111.
                    @Override
                    public void onSuccess(ListModel<WaitReadResBean> listModel) {
                        ((IHaveOpinionView) mBaseView).loadAllHaveOpinionList(listModel);
                    }
                });
    }

    /**
     * Forwards an empty keyword to the four-argument getHaveDoneList.
     */
    public void getHaveDoneList(int userId, int page, int pageSize) {
        this.getHaveDoneList(userId, page, pageSize, "");
    }

    /**
     * Calls service.getHaveDoneList but, unlike getHaveDoneListNew, reports to
     * IHaveOpinionView.loadAllHaveOpinionList. Pick the variant whose callback the screen
     * implements.
     */
    public void getHaveDoneList(int userId, int page, int pageSize, String keyword) {
        service.getHaveDoneList(userId, page, pageSize, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<WaitReadResBean>>() {
                    // Success only, with an unchecked cast to IHaveOpinionView.
                    @Override
                    public void onSuccess(ListModel<WaitReadResBean> listModel) {
                        ((IHaveOpinionView) mBaseView).loadAllHaveOpinionList(listModel);
                    }

                });
    }

    /**
     * 上传语音
     */
    public void uploadVoiceFile(MultipartBody body) {
        // The multipart body goes to the service exactly as the caller built it. The returned
        // VoiceAttachInfo is handed to IDocApprovalView.setVoiceFileId with no null check.
        service.uploadVoiceFile(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<VoiceAttachInfo>() {
                    // Only success is reported. An upload failure leaves the approval view without
                    // a callback beyond the base observer's handling.
                    @Override
                    public void onSuccess(VoiceAttachInfo voiceAttachInfo) {
                        ((IDocApprovalView) mBaseView).setVoiceFileId(voiceAttachInfo);
                    }
                });
    }

    /**
     * 文件提交中转接口
     *
     * @param submitDocParam
     */
    public void submitDoc(SubmitDocParam submitDocParam) {
        // Uses BaseObserver instead of WGAObserver and checks the response's own isSuccess flag,
        // so a request that completes can still be reported to the view as a failed submit.
        service.submitDoc(submitDocParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new BaseObserver<DocSubmitResponseBean>() {
                    // Every failure path here ends in onSubmitFailed, so the approval view always
                    // hears back once a submit does not finish.
                    @Override
                    public void onError(Throwable e) {
                        // super.onFailed is called directly, which runs BaseObserver's version and
                        // skips this class's onFailed override. Without that, onSubmitFailed would
                        // fire twice for one error. The fixed text is what the base failure
                        // handling receives.
                        super.onError(e);
                        super.onFailed("提交失败");
                        ((IDocApprovalView) mBaseView).onSubmitFailed();
                    }

                    @Override
                    public void onSuccess(DocSubmitResponseBean docSubmitResponseBean) {
                        // Example: a response whose isSuccess() is false shows a short toast and
                        // calls onSubmitFailed, leaving the screen open; only true calls
                        // finishView. A null response would fail on this dereference.
                        if (docSubmitResponseBean.isSuccess()) {
                            ((IDocApprovalView) mBaseView).finishView();
                        } else {
                            ToastUtils.showShort("操作失败，请稍后重试");
                            ((IDocApprovalView) mBaseView).onSubmitFailed();
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        // Failures routed to onFailed keep the base handling, then the view is
                        // told through the same onSubmitFailed used by the other two failure
                        // paths.
                        super.onFailed(msg);
                        ((IDocApprovalView) mBaseView).onSubmitFailed();
                    }
                });
    }

    /**
     * 公文办理——特殊件提交
     *
     * @param specailSubmitModel
     */
    public void specialSubmit(SpecailSubmitModel specailSubmitModel) {
        // Unlike submitDoc, there is no isSuccess check and no failure callback. Any completed
        // response counts as success and calls IDocApprovalView.onSubmitSuccess.
        service.specialSubmit(specailSubmitModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    // The response object is ignored. Only the fact of success matters here.
                    @Override
                    public void onSuccess(Object o) {
                        ((IDocApprovalView) mBaseView).onSubmitSuccess();
                    }
                });

    }

    /**
     * 重发
     *
     * @param reissueModel
     */
    public void reissue(ReissueModel reissueModel) {
        // Reports through IDocApprovalView.onReissueSuccess, while docReissue and infoReissue
        // further down use IReissueView, so each reissue method needs its own view type.
        service.reissue(reissueModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    // Success only, and the response body is ignored.
                    @Override
                    public void onSuccess(Object o) {
                        ((IDocApprovalView) mBaseView).onReissueSuccess();
                    }
                });

    }

    /**
     * 归档
     *
     * @param archiveParam
     */
    public void archive(SubmitDocParam archiveParam) {
        // Takes a SubmitDocParam, the same type submitDoc sends, but calls service.archive. It
        // uses the raw WGAObserver type, so the success value arrives as a plain Object.
        service.archive(archiveParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver() {
                    // finishView(false) marks the archive path, and doSign calls finishView(true).
                    // That argument is the only way the view can tell the two outcomes apart.
                    @Override
                    public void onSuccess(Object o) {
                        ((ISignOpinionView) mBaseView).finishView(false);
                    }

                    // onError does not call super.onError. It only passes a fixed message to the
                    // base onFailed, and the view gets no separate error callback.
                    @Override
                    public void onError(Throwable e) {
                        super.onFailed("归档失败");
                    }
                });
    }

    /**
     * 签名
     *
     * @param signParam
     */
    public void doSign(SignOpinionParam signParam) {
        // Calls service.signOpinion and shares the raw-observer shape of archive. Success and
        // failure differ from archive only in the finishView flag and the fixed error message.
        service.signOpinion(signParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver() {
                    // Passes true to finishView, the signing counterpart of archive's false.
                    @Override
                    public void onSuccess(Object o) {
                        ((ISignOpinionView) mBaseView).finishView(true);
                    }

                    // As in archive, super.onError is not called. A fixed message goes to the base
                    // onFailed, and the view is not notified.
                    @Override
                    public void onError(Throwable e) {
                        super.onFailed("签阅失败");
                    }
                });
    }

    /**
     * 获取个人阅知信息
     */
    public void getUserSeeOpinion(String docId) {
        // The user id is read from ConfigUtils when the method runs and sent with the document id,
        // so the result is for the current user only.
        service.getUserSeeOpinion(docId, ConfigUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    // Overridden with an empty body and without calling super, so any message the
                    // base observer would show for this request is dropped.
                    @Override
                    public void onMessage(String msg) {

                    }
                    // The opinion string is forwarded only when the view is an
                    // ISignOpinionActivityView. Otherwise the request runs with no visible effect.
                    @Override
                    public void onSuccess(String result) {
                        if (mBaseView instanceof ISignOpinionActivityView) {
                            ((ISignOpinionActivityView) mBaseView).getUserSeeOpinion(result);
                        }
                    }
                });
    }



    /**
     * 获取接口配置地址
     */
    public void getInterfaceConfig(int deptId, DocInfo docInfo) {
        // No progress indicator for this call. docInfo is not sent; the observer captures it and
        // returns it unchanged with the config, so the view receives both together.
        service.getInterfaceConfig(deptId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<InterfaceConfigInfo>() {
                    // The cast to IDocInfoView is unchecked and the config is passed without a
                    // null check.
                    @Override
                    public void onSuccess(InterfaceConfigInfo result) {
                        ((IDocInfoView) mBaseView).onGetConfigSuccess(result, docInfo);
                    }

                    // onError replaces the base handling entirely: super is not called, the only
                    // feedback is a short toast, and the view is not told.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("请求错误，请稍后再试");
                    }
                });

    }

    /**
     * 即时通讯批量签阅接口
     */
    public void doMultiSign(SignBatchParams params) {
        // No progress indicator. The params go to service.batchSigning, and the raw WGAObserver
        // delivers the result as a plain Object that is ignored.
        service.batchSigning(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver() {
                    // The cast to IBatchSignView is unchecked, so the calling screen must
                    // implement it.
                    @Override
                    public void onSuccess(Object result) {
                        ((IBatchSignView) mBaseView).onBatchSignSuccess();
                    }

                    // Failures routed to onFailed run the base handling first, then
                    // IBatchSignView.onBatchSignError.
                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((IBatchSignView) mBaseView).onBatchSignError();
                    }
                });
    }

    /**
     * Forwards an empty keyword to the three-argument getToBeSigned.
     */
    public void getToBeSigned(int deptId, int page) {
        getToBeSigned(deptId, page, "");
    }

    public void getToBeSigned(int deptId, int page, String keyword) {
        // The current user id is read from ConfigUtils at call time and placed between deptId and
        // page. A fixed 20 is sent after page.
        service.getToBeSigned(deptId, ConfigUtils.getUserId(), page, 20, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<ToBeSignedBean>>() {
                    // Results reach ISignedView.loadToBeSigned, one of five ISignedView list
                    // callbacks fed by the methods that follow.
                    @Override
                    public void onSuccess(ListModel<ToBeSignedBean> result) {
                        // A null result is dropped without any callback to the view.
                        if (result != null) {
                            ((ISignedView) mBaseView).loadToBeSigned(result);
                        }
                    }

                    // All five ISignedView loads share loadError, so the view gets no indication
                    // of which list failed.
                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((ISignedView) mBaseView).loadError();
                    }
                });

    }

    /**
     * 最新文件
     *
     * @param deptId
     * @param page
     */
    public void getWFGD(int deptId, int page) {
        // Forwards an empty keyword to the three-argument getWFGD.
        getWFGD(deptId, page, "");
    }

    public void getWFGD(int deptId, int page, String keyword) {
        // A fixed 20 is sent after page. The keyword overload is the only one that reaches the
        // service.
        service.getWFGD(deptId, page, 20, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<ApprovalBean>>() {
                    // Non-null results go to ISignedView.loadLatestFiles. A null result produces
                    // no callback.
                    @Override
                    public void onSuccess(ListModel<ApprovalBean> result) {
                        if (result != null) {
                            ((ISignedView) mBaseView).loadLatestFiles(result);
                        }
                    }

                    // Base handling first, then the shared ISignedView.loadError.
                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((ISignedView) mBaseView).loadError();
                    }
                });
    }

    /**
     * 督办文件
     *
     * @param deptId
     * @param page
     */
    public void getGWDB(int deptId, int page) {
        // A fixed 20 is sent after page. This request has no keyword variant.
        service.getGWDB(deptId, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<ApprovalBean>>() {
                    // Non-null results go to ISignedView.loadDocSupervisor. A null result is
                    // dropped silently.
                    @Override
                    public void onSuccess(ListModel<ApprovalBean> result) {
                        if (result != null) {
                            ((ISignedView) mBaseView).loadDocSupervisor(result);
                        }
                    }

                    // Same shared loadError as the other ISignedView loads.
                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((ISignedView) mBaseView).loadError();
                    }
                });
    }

    /**
     * 收到的信息or文件
     *
     * @param userId
     * @param page
     * @param isAdmin
     */
    public void getReceivedDoc(int userId, int page, boolean isAdmin) {
        // This overload differs from getReceivedDoc(int, int, int, String) and getReceivedDoc(int,
        // int, int) only by parameter types. Passing a boolean third argument instead of an int
        // selects a different service call and delivers to ISignedView.loadHaveSigned rather than
        // IReceivedDocActivity. A fixed 20 is sent after page.
        service.getReceivedDoc(userId, page, 20, isAdmin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<HaveSignedBean>>() {
                    // A non-null page reaches ISignedView.loadHaveSigned, and null is ignored.
                    @Override
                    public void onSuccess(ListModel<HaveSignedBean> result) {
                        if (result != null) {
                            ((ISignedView) mBaseView).loadHaveSigned(result);
                        }
                    }

                    // Failures routed to onFailed end in the shared loadError.
                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((ISignedView) mBaseView).loadError();
                    }
                });
    }

    /**
     * 待办or已办
     *
     * @param userId
     * @param page
     * @param isAdmin
     */
    public void getApprovaling(int userId, int page, boolean isAdmin) {
        // Forwards an empty keyword to the four-argument getApprovaling.
        getApprovaling(userId, page, isAdmin, "");
    }

    public void getApprovaling(int userId, int page, boolean isAdmin, String keyword) {
        // A fixed 20 is sent after page, and the results go to ISignedView.loadApproval.
        service.getApprovaling(userId, page, 20, isAdmin, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<ApprovalBean>>() {
                    // A null result produces no callback.
                    @Override
                    public void onSuccess(ListModel<ApprovalBean> result) {
                        if (result != null) {
                            ((ISignedView) mBaseView).loadApproval(result);
                        }
                    }

                    // Base handling first, then ISignedView.loadError.
                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((ISignedView) mBaseView).loadError();
                    }
                });
    }

    /**
     * 根据userId获取用户部门树列表
     *
     * @param deptId
     * @param isOA true代表拟稿文件（只能查询和自己同部门的人） false代表下发文件（可以查询全院人）
     */
    public void getUserDeptTreeList(int deptId, boolean isOA) {
        // Per the existing note, isOA changes which users the server returns. Both variants,
        // and getAllDeptTreeList, deliver to ITreeView.onLoadTree, so the view cannot tell them
        // apart by callback.
        service.getUserDeptTreeList(deptId, isOA)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<TreeBean>>() {
                    // A null tree is dropped. An empty list still reaches onLoadTree.
                    @Override
                    public void onSuccess(List<TreeBean> result) {
                        if (result != null) {
                            ((ITreeView) mBaseView).onLoadTree(result);
                        }
                    }
                });
    }

    /**
     * 获取所有部门树列表
     *
     * @param deptId
     */
    public void getAllDeptTreeList(int deptId) {
        // Sends only deptId, with no isOA flag, and reports to the same ITreeView.onLoadTree as
        // getUserDeptTreeList.
        service.getAllDeptTreeList(deptId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<TreeBean>>() {
                    // No error override in either tree load, so failures stay with WGAObserver.
                    @Override
                    public void onSuccess(List<TreeBean> result) {
                        if (result != null) {
                            ((ITreeView) mBaseView).onLoadTree(result);
                        }
                    }
                });
    }

    /**
     * 首页 - 部门下的分类
     *
     * @param docId
     */
    public void getDistributeInUsers(String docId, String contactType) {
        // Only docId is sent. contactType stays local and is returned with the users, so the view
        // can tell which contact group the result belongs to.
        service.getDistributeInUsers(docId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<DistributeUserBean>>() {
                    // A null user list is dropped without a callback. A non-null list, even an
                    // empty one, goes to onLoadUser.
                    @Override
                    public void onSuccess(List<DistributeUserBean> result) {
                        if (result != null) {
                            ((IInternalView) mBaseView).onLoadUser(result, contactType);
                        }
                    }

                    // Failures routed to onFailed reach IInternalView.onLoadError after the base
                    // handling.
                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((IInternalView) mBaseView).onLoadError();
                    }
                });
    }

    /**
     * 文件流转选择联系人
     *
     * @param deptId user.deptId
     * @param userId user.id
     */
    public void getDeptUser(int deptId, int userId) {
        // Calls service.getDeptUsers with both ids in the order given. The contact list goes to
        // IContactListView.showContactList without a null check.
        service.getDeptUsers(deptId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<ContactsDeptUser>>() {
                    // Success only. A failed load leaves the contact list without a callback.
                    @Override
                    public void onSuccess(List<ContactsDeptUser> contactsDeptUser) {
                        ((IContactListView) mBaseView).showContactList(contactsDeptUser);
                    }
                });
    }

    /**
     * 通讯录接口
     *
     * @param deptId user.deptId
     */
    public void getGroupUserTree(int deptId) {
        // No progress indicator. The group tree goes to IContactListView.showGroupContactList, so
        // the same view interface serves both this and getDeptUser.
        service.getGroupUserTree(deptId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<GroupDeptUserModel>>() {
                    // No null check and no error override.
                    @Override
                    public void onSuccess(List<GroupDeptUserModel> groupDeptUserModels) {
                        ((IContactListView) mBaseView).showGroupContactList(groupDeptUserModels);
                    }
                });
    }

    /**
     * 内部流转/回退件签报 - 提交
     */
    public void distributeIn(DNFFModel dnffParam, boolean isFF, List<String> approveNames) {
        // isFF and approveNames are not sent. They are captured and handed back on success, while
        // the response string is ignored.
        service.distributeIn(dnffParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    // IInternalView.onSuccess is the only outcome reported. Failures produce no
                    // view callback.
                    @Override
                    public void onSuccess(String s) {
                        ((IInternalView) mBaseView).onSuccess(isFF, approveNames);
                    }
                });
    }

    /**
     * 文件 - 对外流转 - 提交
     */
    public void docDistributeOut(PTDocModel ptDocParam) {
        // The first of four outbound submits, all of which end in IForeignView.onSuccess with the
        // response string discarded. The view cannot tell from the callback which of the four ran.
        service.docDistributeOut(ptDocParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    // Success only. The returned string is not used.
                    @Override
                    public void onSuccess(String s) {
                        ((IForeignView) mBaseView).onSuccess();
                    }
                });
    }

    /**
     * 文件 - 院外约稿 - 提交
     */
    public void hospitalDocDistributeOut(PTDocModel ptDocParam) {
        // Same shape as docDistributeOut, with service.hospitalDocDistributeOut as the endpoint.
        service.hospitalDocDistributeOut(ptDocParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    // Reports the same IForeignView.onSuccess as the other three outbound submits.
                    @Override
                    public void onSuccess(String s) {
                        ((IForeignView) mBaseView).onSuccess();
                    }
                });
    }

    /**
     * 信息 - 对外流转 - 提交
     */
    public void infoDistributeOut(PTInfoModel ptDocParam) {
        // Takes a PTInfoModel rather than PTDocModel and calls service.infoDistributeOut. The view
        // outcome is the same onSuccess.
        service.infoDistributeOut(ptDocParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    // The response string is discarded.
                    @Override
                    public void onSuccess(String s) {
                        ((IForeignView) mBaseView).onSuccess();
                    }
                });
    }

    /**
     * 信息 - 院外约稿 - 提交
     */
    public void hospitalInfoDistributeOut(PTInfoModel ptDocParam) {
        // Same as infoDistributeOut but with service.hospitalInfoDistributeOut.
        service.hospitalInfoDistributeOut(ptDocParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    // Success only, through IForeignView.onSuccess.
                    @Override
                    public void onSuccess(String s) {
                        ((IForeignView) mBaseView).onSuccess();
                    }
                });
    }

    /**
     * 获取子部门用户的接口
     *
     * @param deptModels
     */
    public void getChildUsers(List<ContactsDeptUser> deptModels, List<Integer> positions, boolean isAdd) {
        // The whole deptModels list goes in one request. positions and isAdd are never sent and
        // are only echoed back to the view.
        service.getDeptUsersByDeptID(deptModels)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListSearchUserByDept>() {
                    @Override
                    public void onSuccess(ListSearchUserByDept listSearchUserByDept) {
                        // Only the users list is forwarded, and the rest of ListSearchUserByDept
                        // is unused. positions and isAdd come back unchanged, so the view can
                        // match the users to the rows that requested them.
                        List<ContactsDeptUser> deptUsers = listSearchUserByDept.getUsers();
                        ((IContactListView) mBaseView).getChildUsers(deptUsers, positions, isAdd);
                    }

                    // Failure returns the same positions and isAdd, so the view can tell which
                    // rows the failed request covered.
                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((IContactListView) mBaseView).getChildError(positions, isAdd);
                    }
                });
    }

    public void checkNo(int docType, String fileType, String fileNumber, String receiveNumber) {
        // The department comes from the logged-in user at call time. The view receives fileType,
        // fileNumber and receiveNumber exactly as passed here, not values from the server. Only
        // success is reported back.
        service.checkNo(docType, ConfigUtils.getUser().getDeptId(), fileType, fileNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        ((INoView) mBaseView).checkSuccess(fileType, fileNumber, receiveNumber);
                    }
                });
    }

    /**
     * 获取该部门下是否有子部门
     *
     */
    public void checkDept() {
        // The department is read when the method runs, from the logged-in user, so no argument is
        // needed.
        int deptId = ConfigUtils.getUser().getDeptId();
        service.checkDept(deptId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<DeptBean>() {
                    // The DeptBean goes to IForeignView.onCheckDeptSuccess without a null check,
                    // and failures produce no view callback.
                    @Override
                    public void onSuccess(DeptBean result) {
                        ((IForeignView) mBaseView).onCheckDeptSuccess(result);
                    }
                });
    }

    /**
     * 获取该部门下的子部门
     *
     */
    public void getAllDeptByCurDeptId() {
        // Uses the current user's department, read at call time. The list goes to
        // IDeptView.getDeptList, shared with getDeptGroupTree.
        int deptId = ConfigUtils.getUser().getDeptId();
        service.getAllDeptByCurDeptId(deptId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<Department>>() {
                    // Because getDeptGroupTree uses the same callback, the view must track which
                    // of the two it requested.
                    @Override
                    public void onSuccess(List<Department> result) {
                        ((IDeptView) mBaseView).getDeptList(result);
                    }
                });
    }

    /**
     * 获取该部门设置过的兼分管部门
     */
    public void getDeptGroupTree() {
        // Same department source and same IDeptView.getDeptList as getAllDeptByCurDeptId. Only the
        // endpoint, service.getGroupDeptTree, differs.
        int deptId = ConfigUtils.getUser().getDeptId();
        service.getGroupDeptTree(deptId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<Department>>() {
                    // No null check and no error override.
                    @Override
                    public void onSuccess(List<Department> result) {
                        ((IDeptView) mBaseView).getDeptList(result);
                    }
                });
    }

/*--------------------------------------------苏州--------------------------------*/

    /**
     * 分页获取待接收公文列表
     *
     * @param page
     */
    public void getSuzhouToReceivedDocList(int page) {
        // Only the page comes from the caller; the page size is fixed at 20. Results go to
        // IDocListView.addList, shared with getSuzhouReceivedDocList.
        service.getSuzhouToReceiveDocList(page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<DocListBean>>() {
                    // Success only, so a failed page gives the list no callback.
                    @Override
                    public void onSuccess(ListModel<DocListBean> response) {
                        ((IDocListView) mBaseView).addList(response);
                    }
                });
    }

    /**
     * 分页已接收公文列表
     *
     * @param page
     */
    public void getSuzhouReceivedDocList(int page) {
        // Fixed page size of 20, with results added through the same IDocListView.addList as the
        // to-receive list.
        service.getSuzhouReceiveDocList(page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<DocListBean>>() {
                    // Success only.
                    @Override
                    public void onSuccess(ListModel<DocListBean> response) {
                        ((IDocListView) mBaseView).addList(response);
                    }
                });
    }


    /**
     * 分页获取待接收会议列表
     *
     * @param page
     */
    public void getSuzhouToReceivedMeetingList(int page) {
        // Fixed page size of 20. Meeting pages go to IMeetingListView.addList, shared with
        // getSuzhouReceivedMeetingList.
        service.getSuzhouToReceiveMeetingList(page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<MeetingListBean>>() {
                    // Success only.
                    @Override
                    public void onSuccess(ListModel<MeetingListBean> response) {
                        ((IMeetingListView) mBaseView).addList(response);
                    }
                });
    }


    /**
     * 分页获取已接收会议列表
     *
     * @param page
     */
    public void getSuzhouReceivedMeetingList(int page) {
        // Same fixed page size of 20 and same IMeetingListView.addList as the to-receive meeting
        // list.
        service.getSuzhouReceiveMeetingList(page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<MeetingListBean>>() {
                    // Success only.
                    @Override
                    public void onSuccess(ListModel<MeetingListBean> response) {
                        ((IMeetingListView) mBaseView).addList(response);
                    }

                });
    }

    /**
     * 苏州公文详情
     *
     * @param uniqueId
     */
    public void getSuzhouDocDetail(String uniqueId) {
        // Looks up one document by its uniqueId and passes the detail to
        // ISuzhouDocDetailView.getDocDetail.
        service.getSuzhouDocDetail(uniqueId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<SuzhouDocDetailBean>() {
                    @Override
                    public void onSuccess(SuzhouDocDetailBean result) {
                        // A null detail is dropped, so the detail view gets no callback in that
                        // case.
                        if (result != null) {
                            ((ISuzhouDocDetailView) mBaseView).getDocDetail(result);
                        }
                    }
                });
    }

    /**
     * 苏州会议详情
     *
     * @param uniqueId
     */
    public void getSuzhouMeetingDetail(String uniqueId) {
        // The meeting detail view's callback is also named getDocDetail, but it takes a
        // SuzhouMeetingDetailBean.
        service.getSuzhouMeetingDetail(uniqueId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<SuzhouMeetingDetailBean>() {
                    @Override
                    public void onSuccess(SuzhouMeetingDetailBean result) {
                        // A null detail produces no callback.
                        if (result != null) {
                            ((ISuzhouMeetingDetailView) mBaseView).getDocDetail(result);
                        }
                    }
                });
    }


    /**
     * 苏州待接收公文转变为已接收公文
     *
     * @param uniqueId
     */
    public void suzhouToReceivedDoc(String uniqueId) {
        // The request body carries only the uniqueId. No user or department is attached, unlike
        // the trans methods further down.
        SuzhouReceivedParam suzhouReceivedParam = new SuzhouReceivedParam();
        suzhouReceivedParam.setUniqueId(uniqueId);
        service.suzhouToReceivedDoc(suzhouReceivedParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // The instanceof guard means a view that is not a document detail view
                        // gets no receivedSuccess.
                        if (mBaseView instanceof ISuzhouDocDetailView) {
                            ((ISuzhouDocDetailView) mBaseView).receivedSuccess();
                        }
                    }
                });
    }


    /**
     * 待接收会议 转为已接收会议
     *
     * @param uniqueId
     */
    public void suzhouToReceivedMeeting(String uniqueId) {
        // Builds the same single-field SuzhouReceivedParam as suzhouToReceivedDoc but sends it to
        // the meeting endpoint.
        SuzhouReceivedParam suzhouReceivedParam = new SuzhouReceivedParam();
        suzhouReceivedParam.setUniqueId(uniqueId);
        service.suzhouToReceivedMeeting(suzhouReceivedParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // Guarded by instanceof ISuzhouMeetingDetailView.
                        if (mBaseView instanceof ISuzhouMeetingDetailView) {
                            ((ISuzhouMeetingDetailView) mBaseView).receivedSuccess();
                        }
                    }
                });
    }


    /**
     * 分发到文件处理
     *
     * @param uniqueId
     */
    public void transSuzhouToWj(String uniqueId) {
        // The uniqueId comes from the caller, while the department and user ids are read from
        // ConfigUtils at call time, so the request acts for the logged-in user.
        TransSuzhouToWjParam transSuzhouToWjParam = new TransSuzhouToWjParam();
        transSuzhouToWjParam.setUniqueId(uniqueId);
        transSuzhouToWjParam.setDeptId(ConfigUtils.getUser().getDeptId());
        transSuzhouToWjParam.setUserId(ConfigUtils.getUserId());
        service.transSuzhouToWj(transSuzhouToWjParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // Success is reported through transSuccess only when the view is a
                        // document detail view.
                        if (mBaseView instanceof ISuzhouDocDetailView) {
                            ((ISuzhouDocDetailView) mBaseView).transSuccess();
                        }
                    }
                });
    }

    /**
     * 分发会议到文件处理
     *
     * @param uniqueId
     */
    public void transSuzhouMeetingToWj(String uniqueId) {
        // Same three fields as transSuzhouToWj, sent to the meeting variant of the endpoint.
        TransSuzhouToWjParam transSuzhouToWjParam = new TransSuzhouToWjParam();
        transSuzhouToWjParam.setUniqueId(uniqueId);
        transSuzhouToWjParam.setDeptId(ConfigUtils.getUser().getDeptId());
        transSuzhouToWjParam.setUserId(ConfigUtils.getUserId());
        service.transSuzhouMeetingToWj(transSuzhouToWjParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // Guarded by instanceof ISuzhouMeetingDetailView.
                        if (mBaseView instanceof ISuzhouMeetingDetailView) {
                            ((ISuzhouMeetingDetailView) mBaseView).transSuccess();
                        }
                    }
                });
    }

    /**
     * 判断当前用户是否显示分发公文
     */
    public void isShowSuzhouDocMenu() {
        // The current user id is read at call time. The Boolean is forwarded as received, so the
        // view sees whatever boxed value the observer supplies.
        service.isShowSuzhouDocMenu(ConfigUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isShow) {
                        // Only an IMoreView receives the flag. Other views get nothing.
                        if (mBaseView instanceof IMoreView) {
                            ((IMoreView) mBaseView).isShowSuzhouDocMenu(isShow);
                        }
                    }

                });
    }

    /**
     * 苏州获取附件链接
     *
     * @param uniqueId
     */
    public void getAttachUrl(String uniqueId) {
        // One method serves both detail screens. The URL is routed by the view's type.
        service.getAttachUrl(uniqueId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<String>() {

                    @Override
                    public void onSuccess(String url) {
                        // The document view is checked first, so a view implementing both
                        // interfaces receives only the document callback, and a view implementing
                        // neither receives none.
                        if (mBaseView instanceof ISuzhouDocDetailView) {
                            ((ISuzhouDocDetailView) mBaseView).getAttachUrl(url);
                        } else if (mBaseView instanceof ISuzhouMeetingDetailView) {
                            ((ISuzhouMeetingDetailView) mBaseView).getAttachUrl(url);
                        }
                    }

                    // Overrides onMessage only to call super, so message handling stays as in the
                    // base observer.
                    @Override
                    public void onMessage(String msg) {
                        super.onMessage(msg);

                    }
                });
    }

    /*-------------------------分发跟踪--------------------------*/

    /**
     * @param pageIndex
     */
    public void getSendTracking(int pageIndex) {
        // Forwards an empty keyword to the two-argument getSendTracking.
        this.getSendTracking(pageIndex, "");
    }

    /**
     * @param pageIndex
     * @param keyword
     */
    public void getSendTracking(int pageIndex, String keyword) {
        // The keyword is the first argument here, unlike the other list calls. The admin flag is
        // computed as getIntIsAdmin() == 1, so 1 gives true and any other value gives false. User
        // and department are read at call time, and the page size is fixed at 20.
        service.getSendTracking(keyword, ConfigUtils.getUser().getIntIsAdmin() == 1,
                ConfigUtils.getUserId(), ConfigUtils.getUser().getDeptId(), pageIndex, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<PostTrackingModel>>() {
                    @Override
                    public void onSuccess(ListModel<PostTrackingModel> model) {
                        // Guarded by instanceof IPostTrackingView. There is no error override.
                        if (mBaseView instanceof IPostTrackingView) {
                            ((IPostTrackingView) mBaseView).loadData(model);
                        }
                    }
                });
    }

    /**
     * @param flagId 文件id
     * @param isGw true为已签收及未签收，false为回退件
     */
    public void getDocDepts(String flagId, boolean isGw) {
        // Per the existing note, isGw selects signed and unsigned departments or returned
        // items. Both results reach ITrackSign.loadData.
        service.getDocDepts(flagId, isGw)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<TrackSignModel>() {
                    // The model goes to ITrackSign.loadData only for an ITrackSign view.
                    @Override
                    public void onSuccess(TrackSignModel model) {
                        if (mBaseView instanceof ITrackSign) {
                            ((ITrackSign) mBaseView).loadData(model);
                        }
                    }

                });
    }

    /**
     * 退文给送文科室
     */
    public void backToSendDept(BackParams params) {
        // Shares IBackView.doBackSuccess with directorBack, so the view cannot tell which return
        // action finished.
        service.backToSendDept(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Guarded by instanceof. The response body is ignored.
                        if (mBaseView instanceof IBackView) {
                            ((IBackView) mBaseView).doBackSuccess();
                        }
                    }
                });
    }

    /**
     * 备注
     */
    public void saveRemark(SaveRemarkParams params) {
        // The view is given params.getRemark(), read when the request succeeds, not a value from
        // the server. Changing params before then changes what the view shows.
        service.saveRemark(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Only an ISaveRemarkView is notified.
                        if (mBaseView instanceof ISaveRemarkView) {
                            ((ISaveRemarkView) mBaseView).onSaveSuccess(params.getRemark());
                        }
                    }
                });
    }

    /**
     * 存文号
     */
    public void saveFileNum(SaveFileNumParams params) {
        // Echoes params.getFileNum(), read at success time, rather than anything from the
        // response.
        service.saveFileNum(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Guarded by instanceof ISaveFileNumView.
                        if (mBaseView instanceof ISaveFileNumView) {
                            ((ISaveFileNumView) mBaseView).onSaveSuccess(params.getFileNum());
                        }
                    }
                });
    }

    /**
     * 存标题
     */
    public void saveFileTitle(SaveFileTitleParams params) {
        // Echoes params.getTitle(), read when the request succeeds.
        service.saveFileTitle(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Guarded by instanceof ISaveFileTitleView.
                        if (mBaseView instanceof ISaveFileTitleView) {
                            ((ISaveFileTitleView) mBaseView).onSaveSuccess(params.getTitle());
                        }
                    }
                });
    }

    /**
     * 通知科室签收人撤回签收
     */
    public void singleDeptRetract(RetractNoticeModel model) {
        // Only success is reported, through ITrackSignListView.onRetractSuccess.
        service.singleDeptRetract(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // A view without ITrackSignListView gets no callback.
                        if (mBaseView instanceof ITrackSignListView) {
                            ((ITrackSignListView) mBaseView).onRetractSuccess();
                        }
                    }
                });
    }

    /*-----------副院审批------------------*/

    public void getDirectorDocList(int deptId, int directorType, int page, int pageSize) {
        // The argument order differs between the overloads. This one takes page and pageSize
        // third and fourth. The full overload takes keywords third and shifts the other two right,
        // so check the position when switching between them.
        this.getDirectorDocList(deptId, directorType, "", page, pageSize);
    }

    /**
     * 签报批示文件（院领导内控功能）
     *
     * @param deptId
     * @param directorType
     * @param keywords
     * @param page
     * @param pageSize
     */
    public void getDirectorDocList(int deptId, int directorType, String keywords, int page, int pageSize) {
        // Unlike most lists here, pageSize comes from the caller instead of a fixed 20.
        service.getDirectorDocList(deptId, directorType, keywords, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<DirectorFileBean>>() {
                    @Override
                    public void onSuccess(ListModel<DirectorFileBean> model) {
                        // Guarded by instanceof IDirectorFileView, the same view that later
                        // receives onSetDocIsDoneSuccess.
                        if (mBaseView instanceof IDirectorFileView) {
                            ((IDirectorFileView) mBaseView).onLoadList(model);
                        }
                    }
                });
    }

    /**
     * 收文安排-院领导内控的信息，转为收文，并指定办理人
     *
     * @param params
     */
    public void transInfoToReceive(TransModel params) {
        // Sends the TransModel as given. Success is reported through ITransView.transSuccess, and
        // the response is ignored.
        service.transInfoToReceive(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {

                    @Override
                    public void onSuccess(Object o) {
                        // Guarded by instanceof ITransView.
                        if (mBaseView instanceof ITransView) {
                            ((ITransView) mBaseView).transSuccess();
                        }
                    }
                });
    }

    /**
     * 设置办理状态
     */
    public void setDocIsDone(SetDocIsDoneParams params) {
        // Success goes to IDirectorFileView.onSetDocIsDoneSuccess, so the view that lists director
        // files also handles this status change.
        service.setDocIsDone(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Guarded by instanceof. There is no failure callback.
                        if (mBaseView instanceof IDirectorFileView) {
                            ((IDirectorFileView) mBaseView).onSetDocIsDoneSuccess();
                        }
                    }
                });
    }


    /*----------   置顶   ----------*/

    /**
     * 置顶
     * @param params
     * @param position
     */
    public void setTop(StickyParams params, int position) {
        // position is not sent. Both it and params.isTop(), read at success time, are echoed to
        // the view so it can update that one row.
        service.setTop(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Guarded by instanceof IStickyView.
                        if (mBaseView instanceof IStickyView) {
                            ((IStickyView) mBaseView).onStickySuccess(params.isTop(), position);
                        }
                    }
                });
    }


    /**
     * 文件重发
     */
    public void docReissue(DocDetailBean.DocBean bean) {
        // Sends the DocBean itself as the request body. Success is reported through
        // IReissueView.onReissueSuccess, shared with infoReissue.
        service.docReissue(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {

                    @Override
                    public void onSuccess(Object o) {
                        // Guarded by instanceof IReissueView.
                        if (mBaseView instanceof IReissueView) {
                            ((IReissueView) mBaseView).onReissueSuccess();
                        }
                    }
                });
    }

    /**
     * 信息重发
     */
    public void infoReissue(InfoDetailBean.InfoBean bean) {
        // Same as docReissue but for an InfoBean. The view callback is identical.
        service.infoReissue(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {

                    @Override
                    public void onSuccess(Object o) {
                        // Guarded by instanceof IReissueView.
                        if (mBaseView instanceof IReissueView) {
                            ((IReissueView) mBaseView).onReissueSuccess();
                        }
                    }
                });
    }

    /**
     * 催办
     */
    public void remind(RemindParams params) {
        // Only success reaches the view, through IRemindView.onRemindSuccess.
        service.remind(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {

                    @Override
                    public void onSuccess(Object o) {
                        // Guarded by instanceof IRemindView.
                        if (mBaseView instanceof IRemindView) {
                            ((IRemindView) mBaseView).onRemindSuccess();
                        }
                    }
                });
    }

    /**
     * 归档推送OA
     */
    public void pushToOA(ArchiveParams params) {
        // Sends ArchiveParams to service.pushToOA. This is separate from archive, which sends a
        // SubmitDocParam and closes the view.
        service.pushToOA(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {

                    @Override
                    public void onSuccess(Object o) {
                        // Guarded by instanceof IArchiveView.
                        if (mBaseView instanceof IArchiveView) {
                            ((IArchiveView) mBaseView).onPushSuccess();
                        }
                    }
                });
    }


    /**
     * 院领导回退件
     * @param params
     */
    public void directorBack(DirectorBackParams params) {
        // Shares IBackView.doBackSuccess with backToSendDept but sends DirectorBackParams to
        // service.directorBack.
        service.directorBack(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {

                    @Override
                    public void onSuccess(Object o) {
                        // Guarded by instanceof IBackView.
                        if (mBaseView instanceof IBackView) {
                            ((IBackView) mBaseView).doBackSuccess();
                        }
                    }
                });
    }

    /**
     * 判断是否是院领导（显示兼分管）
     */
    public void isDirector() {
        // No progress indicator. The current user id is read at call time, and the boxed Boolean
        // result is forwarded without a null check.
        service.isDirector(ConfigUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isDirector) {
                        // Only an IMoreView receives the flag. There is no error override.
                        if (mBaseView instanceof IMoreView) {
                            ((IMoreView) mBaseView).isDirector(isDirector);
                        }
                    }

                });
    }
}
