/*
 * Loads, changes and routes document-workflow data for many office screens, all through the
 * inherited `service`. The data covers to-do and unread lists, sent, received, archived, read,
 * favorite and opinion lists, submission, signing, archiving, distribution, department trees,
 * number checks, and city-received documents. Most methods share one pipeline: the request runs on
 * the IO scheduler, results come back on the Android main thread, a progress indicator spans the
 * request, and the stream is bound to the view's lifecycle. Each success is then handed to
 * `mBaseView`, cast to the screen interface that method expects. The class keeps no state of its
 * own; the current user's department and user ids are read from `ConfigUtils` when a request is
 * built.
 */
package com.normelia.module.complaint.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.normelia.module.common.base.BaseObserver;
import com.normelia.module.common.base.WGAObserver;
import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.entity.Department;
import com.normelia.module.common.entity.ListSearchUserByDept;
import com.normelia.module.common.model.ListModel;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.view.IDeptView;
import com.normelia.module.complaint.activity.DocDetailActivity;
import com.normelia.module.complaint.entity.ApprovalBean;
import com.normelia.module.complaint.entity.AttachInfo;
import com.normelia.module.complaint.entity.DeptBean;
import com.normelia.module.complaint.entity.DistributeUserBean;
import com.normelia.module.complaint.entity.DocInfo;
import com.normelia.module.complaint.entity.DocListBean;
import com.normelia.module.complaint.entity.DocSubmitResponseBean;
import com.normelia.module.complaint.entity.HaveSentDocInfo;
import com.normelia.module.complaint.entity.HaveSignedBean;
import com.normelia.module.complaint.entity.InterfaceConfigInfo;
import com.normelia.module.complaint.entity.SuzhouDocDetailBean;
import com.normelia.module.complaint.entity.ToBeSignedBean;
import com.normelia.module.complaint.entity.TreeBean;
import com.normelia.module.complaint.entity.VoiceAttachInfo;
import com.normelia.module.complaint.entity.WaitReadResBean;
import com.normelia.module.complaint.entity.WaitThingResBean;
import com.normelia.module.complaint.model.DNFFModel;
import com.normelia.module.complaint.model.PTDocModel;
import com.normelia.module.complaint.model.PTInfoModel;
import com.normelia.module.complaint.param.CollectionParam;
import com.normelia.module.complaint.param.SignBatchParams;
import com.normelia.module.complaint.param.SignOpinionParam;
import com.normelia.module.complaint.param.SubmitDocParam;
import com.normelia.module.complaint.param.SuzhouReceivedParam;
import com.normelia.module.complaint.param.TransSuzhouToWjParam;
import com.normelia.module.complaint.view.IAttachmentView;
import com.normelia.module.complaint.view.IBacklogFragment;
import com.normelia.module.complaint.view.IBatchSignView;
import com.normelia.module.complaint.view.IContactListView;
import com.normelia.module.complaint.view.IDocApprovalView;
import com.normelia.module.complaint.view.IDocInfoView;
import com.normelia.module.complaint.view.IDocListView;
import com.normelia.module.complaint.view.IFavoriteActivity;
import com.normelia.module.complaint.view.IForeignView;
import com.normelia.module.complaint.view.IHaveOpinionView;
import com.normelia.module.complaint.view.IHaveReadActivity;
import com.normelia.module.complaint.view.IHaveSentDocActivity;
import com.normelia.module.complaint.view.IHaveSentInfoActivity;
import com.normelia.module.complaint.view.IInternalView;
import com.normelia.module.complaint.view.INoView;
import com.normelia.module.complaint.view.IReceivedDocActivity;
import com.normelia.module.complaint.view.IReceivedInfoActivity;
import com.normelia.module.complaint.view.ISignOpinionView;
import com.normelia.module.complaint.view.ISignedView;
import com.normelia.module.complaint.view.ISuzhouDocDetailView;
import com.normelia.module.complaint.view.ITreeView;
import com.normelia.module.complaint.view.IWaitReadFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * 办公Presenter
 */
public class WorkPresenter extends WorkPresenterX {


    /**
     * Hands the view to the superclass. Callbacks below reach the screen only through the
     * inherited `mBaseView`, cast to a different interface per method, so a caller may invoke only
     * the methods whose interface its view implements. Any other call fails with a
     * ClassCastException when the result arrives.
     */
    public WorkPresenter(IBaseView view) {
        super(view);
    }

    /**
     * 待办事宜
     *
     * @param userId 用户id
     * @param deptId 部门id
     * @param page 页码
     * @param pageSize 每页条数
     */
    public void loadWaitThings(int userId, int deptId, int page, int pageSize) {
        // Pipeline used by most methods below. `subscribeOn(io)` moves the network call off the
        // caller's thread. `observeOn(mainThread)` makes every observer callback safe for UI work.
        // `doOnSubscribe` shows progress as soon as `subscribe` is called, and `doFinally` hides
        // it after success, error or disposal. `bindToLifecycle` ends the stream when the view's
        // lifecycle ends; the resulting disposal still reaches `doFinally`, so progress is not
        // left showing.
        service.getToDoMatters(userId, deptId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<WaitThingResBean>>() {
                    // The cast happens only on delivery. A view that is not an `IBacklogFragment`
                    // fails here on the main thread, after the request has already completed.
                    @Override
                    public void onSuccess(ListModel<WaitThingResBean> listModel) {
                        ((IBacklogFragment) mBaseView).showWaitThings(listModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The superclass handling runs first; the view then gets the exception's
                        // message, which Java leaves null for exceptions created without one.
                        super.onError(e);
                        ((IBacklogFragment) mBaseView).onLoadError(e.getMessage());
                    }
                });
    }

    /**
     * 待阅读列表
     *
     * @param userId 用户id
     * @param deptId 部门id
     * @param page 页码
     * @param pageSize 每页条数
     */
    public void loadWaitReadList(int userId, int deptId, int page, int pageSize) {
        // Same request and view callbacks as the keyword overload, with an empty string passed as
        // the keyword.
        loadWaitReadList(userId, deptId, page, pageSize, "");
    }

    public void loadWaitReadList(int userId, int deptId, int page, int pageSize, String searchKeyword) {
        // Results go to `IWaitReadFragment`. Failures arriving through `onError` also reach its
        // `onLoadError` after the base handling.
        service.getUnReadList(userId, deptId, page, pageSize, searchKeyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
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
     * 添加或取消收藏的公文
     *
     * @param adapterPos 调用来源，决定刷新哪个视图
     */
    public void addOrCancelCollect(CollectionParam p, int adapterPos) {
        // The `CollectionParam` is sent unchanged and the response body is ignored. The only
        // visible effect is a refresh of whichever screen `adapterPos` selects.
        service.addOrCancelCollectDoc(p)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // `adapterPos` picks the view interface to cast to. For example, 3
                        // refreshes `IHaveSentInfoActivity` and 111 refreshes `IHaveOpinionView`.
                        // The tests run in the written order, so
                        // `DocDetailActivity.FAVORITE_COLLECTION` is reached only if its value is
                        // not 0–7. Any unmatched value refreshes nothing, though progress is still
                        // hidden.
                        if (adapterPos == 0) {
                            ((IBacklogFragment) mBaseView).refreshView();
                        } else if (adapterPos == 1) {
                            ((IWaitReadFragment) mBaseView).refreshView();
                        } else if (adapterPos == 4) {
                            ((IHaveSentDocActivity) mBaseView).refreshView();
                        } else if (adapterPos == 3) {
                            ((IHaveSentInfoActivity) mBaseView).refreshView();
                        } else if (adapterPos == 2) {
                            ((IReceivedDocActivity) mBaseView).refreshView();
                        } else if (adapterPos == 5) {
                            ((IReceivedInfoActivity) mBaseView).refreshView();
                        } else if (adapterPos == 6) {
                            ((IHaveReadActivity) mBaseView).refreshView();
                        } else if (adapterPos == 7) {
                            ((IFavoriteActivity) mBaseView).refreshView();
                        } else if (adapterPos == DocDetailActivity.FAVORITE_COLLECTION) {
                            ((IDocInfoView) mBaseView).refreshView();
                        } else if (adapterPos == 111) {
                            ((IHaveOpinionView) mBaseView).refreshView();
                        }

                    }
                });
    }

    /**
     * 根据公文id获取附件列表
     */
    public void loadAttachmentList(String docId) {
        // The attachment list for `docId` is passed to `IAttachmentView.loadAttachment` as
        // received, without a null check.
        service.getAttachmentList(docId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<AttachInfo>>() {
                    @Override
                    public void onSuccess(List<AttachInfo> list) {
                        ((IAttachmentView) mBaseView).loadAttachment(list);
                    }

                    @Override
                    public void onFailed(String msg) {
                        // Only failures reported through `onFailed` trigger `loadError`. This
                        // observer does not override `onError`, so those errors get only the base
                        // handling and the view's error state is not set.
                        super.onFailed(msg);
                        ((IAttachmentView) mBaseView).loadError();
                    }
                });
    }

    /**
     * 已签发公文列表
     *
     * @param userId 用户id
     * @param page 页码
     * @param pageSize 每页条数
     */
    public void getHavaSentDoc(int userId, int page, int pageSize) {
        // Delegates with an empty keyword, so both overloads share one request and one callback.
        getHavaSentDoc(userId, page, pageSize, "");
    }

    /**
     * 已签发公文列表
     *
     * @param userId 用户id
     * @param page 页码
     * @param pageSize 每页条数
     * @param searchKeyword
     */
    public void getHavaSentDoc(int userId, int page, int pageSize, String searchKeyword) {
        // No error override: on failure the view keeps its current list and only the base observer
        // reacts.
        service.getHavaSentDoc(userId, page, pageSize, searchKeyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<HaveSentDocInfo>>() {
                    @Override
                    public void onSuccess(ListModel<HaveSentDocInfo> haveSentDocInfoListModel) {
                        ((IHaveSentDocActivity) mBaseView).loadHaveSentDoc(haveSentDocInfoListModel);
                    }
                });
    }

    /**
     * 获取归档公文
     *
     * @param userId 用户id
     * @param isAdmin 是否管理员
     * @param page 页码
     * @param pageSize 每页条数
     */
    public void getArchiveDoc(int userId, boolean isAdmin, int page, int pageSize) {
        // Delegates with an empty keyword; `isAdmin` is forwarded unchanged.
        getArchiveDoc(userId, isAdmin, page, pageSize, "");
    }

    /**
     * 获取归档公文
     *
     * @param userId 用户id
     * @param isAdmin 是否管理员
     * @param page 页码
     * @param pageSize 每页条数
     */
    public void getArchiveDoc(int userId, boolean isAdmin, int page, int pageSize, String searchKeyword) {
        // Archived documents are delivered through `IHaveSentInfoActivity.loadHaveSentInfo`, the
        // same callback used by `getHavaSentInfo`. A screen that shows both must tell them apart
        // itself.
        service.getArchiveDoc(userId, isAdmin, page, pageSize, searchKeyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<HaveSentDocInfo>>() {
                    @Override
                    public void onSuccess(ListModel<HaveSentDocInfo> haveSentDocInfoListModel) {
                        ((IHaveSentInfoActivity) mBaseView).loadHaveSentInfo(haveSentDocInfoListModel);
                    }
                });
    }


    /**
     * 已签发信息列表
     *
     * @param userId 用户id
     * @param page 页码
     * @param pageSize 每页条数
     */
    public void getHavaSentInfo(int userId, int page, int pageSize) {
        // Delegates with an empty keyword.
        getHavaSentInfo(userId, page, pageSize, "");
    }

    /**
     * 已签发信息列表
     *
     * @param userId 用户id
     * @param page 页码
     * @param pageSize 每页条数
     * @param searchKeyword
     */
    public void getHavaSentInfo(int userId, int page, int pageSize, String searchKeyword) {
        // The result type matches the sent-document list (`HaveSentDocInfo`), but the callback is
        // `loadHaveSentInfo` on `IHaveSentInfoActivity`.
        service.getHavaSentInfo(userId, page, pageSize, searchKeyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<HaveSentDocInfo>>() {
                    @Override
                    public void onSuccess(ListModel<HaveSentDocInfo> haveSentDocInfoListModel) {
                        ((IHaveSentInfoActivity) mBaseView).loadHaveSentInfo(haveSentDocInfoListModel);
                    }
                });
    }

    /**
     * 已收发文列表
     *
     * @param userId 用户id
     * @param page 页码
     * @param pageSize 每页条数
     * @param searchKeyword
     */
    public void getReceivedDoc(int userId, int page, int pageSize, String searchKeyword) {
        // Results go to `IReceivedDocActivity.loadReceivedDoc`. Failures are left to the base
        // observer.
        service.getReceivedDoc(userId, page, pageSize, searchKeyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<HaveSentDocInfo>>() {
                    @Override
                    public void onSuccess(ListModel<HaveSentDocInfo> haveSentDocInfoListModel) {
                        ((IReceivedDocActivity) mBaseView).loadReceivedDoc(haveSentDocInfoListModel);
                    }
                });
    }

    /**
     * 已收发文列表
     *
     * @param userId 用户id
     * @param page 页码
     * @param pageSize 每页条数
     */
    public void getReceivedDoc(int userId, int page, int pageSize) {
        // Overload resolution matters here. `getReceivedDoc(uid, 1, 20)` lands in this page-size
        // form, while `getReceivedDoc(uid, 1, true)` picks the `isAdmin` form further down, which
        // uses a fixed size of 20 and a different view interface.
        getReceivedDoc(userId, page, pageSize, "");
    }

    /**
     * 已收信息列表
     *
     * @param userId 用户id
     * @param page 页码
     * @param pageSize 每页条数
     * @param searchKeyword
     */
    public void getReceivedInfo(int userId, int page, int pageSize, String searchKeyword) {
        // Same `HaveSentDocInfo` list type as the document lists, delivered to
        // `IReceivedInfoActivity.loadReceivedInfo`.
        service.getReceivedInfo(userId, page, pageSize, searchKeyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<HaveSentDocInfo>>() {
                    @Override
                    public void onSuccess(ListModel<HaveSentDocInfo> haveSentDocInfoListModel) {
                        ((IReceivedInfoActivity) mBaseView).loadReceivedInfo(haveSentDocInfoListModel);
                    }
                });
    }

    /**
     * 已收信息列表
     *
     * @param userId 用户id
     * @param page 页码
     * @param pageSize 每页条数
     */
    public void getReceivedInfo(int userId, int page, int pageSize) {
        // Delegates with an empty keyword.
        getReceivedInfo(userId, page, pageSize, "");
    }

    /**
     * 已阅列表
     *
     * @param userId 用户id
     * @param page 页码
     * @param pageSize 每页条数
     */
    public void getReadList(int userId, int page, int pageSize) {
        // Delegates with an empty keyword.
        getReadList(userId, page, pageSize, "");
    }

    public void getReadList(int userId, int page, int pageSize, String searchKeyword) {
        // Read items share the `WaitReadResBean` type with the unread list, but they go to
        // `IHaveReadActivity`.
        service.getReadList(userId, page, pageSize, searchKeyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<WaitReadResBean>>() {
                    @Override
                    public void onSuccess(ListModel<WaitReadResBean> haveSentDocInfoListModel) {
                        ((IHaveReadActivity) mBaseView).loadHaveReadList(haveSentDocInfoListModel);
                    }
                });
    }

    /**
     * 收藏列表
     *
     * @param userId 用户id
     * @param page 页码
     * @param pageSize 每页条数
     */
    public void getFavoriteList(int userId, int page, int pageSize) {
        // Delegates with an empty keyword.
        getFavoriteList(userId, page, pageSize, "");
    }

    public void getFavoriteList(int userId, int page, int pageSize, String searchKeyword) {
        // Favorites reuse `WaitReadResBean` and are delivered to
        // `IFavoriteActivity.loadFavoriteList`. After a collect toggle, `addOrCancelCollect` with
        // position 7 triggers a refresh of this screen.
        service.getFavoriteList(userId, page, pageSize, searchKeyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<WaitReadResBean>>() {
                    @Override
                    public void onSuccess(ListModel<WaitReadResBean> listModel) {
                        ((IFavoriteActivity) mBaseView).loadFavoriteList(listModel);
                    }
                });
    }

    /**
     * 已有意见列表
     *
     * @param userId 用户id
     * @param page 页码
     * @param pageSize 每页条数
     */
    public void getHaveOpinionList(int userId, int page, int pageSize) {
        // Delegates with an empty keyword.
        getHaveOpinionList(userId, page, pageSize, "");
    }

    /**
     * 已有意见列表
     *
     * @param userId 用户id
     * @param page 页码
     * @param pageSize 每页条数
     * @param searchKeyword
     */
    public void getHaveOpinionList(int userId, int page, int pageSize, String searchKeyword) {
        // Results go to `IHaveOpinionView.loadAllHaveOpinionList`. Position 111 in
        // `addOrCancelCollect` refreshes this same view.
        service.getHaveOpinionList(userId, page, pageSize, searchKeyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<WaitReadResBean>>() {
                    @Override
                    public void onSuccess(ListModel<WaitReadResBean> listModel) {
                        ((IHaveOpinionView) mBaseView).loadAllHaveOpinionList(listModel);
                    }
                });
    }

    /**
     * 上传语音文件
     */
    public void uploadVoiceFile(MultipartBody file) {
        // The multipart body is sent as given. The returned `VoiceAttachInfo` goes to
        // `IDocApprovalView.setVoiceFileId`. Only success is handled, so a failed upload leaves
        // the view without an id.
        service.uploadVoiceFile(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<VoiceAttachInfo>() {
                    @Override
                    public void onSuccess(VoiceAttachInfo info) {
                        ((IDocApprovalView) mBaseView).setVoiceFileId(info);
                    }
                });
    }

    /**
     * 公文提交(可多份)
     */
    public void submitDoc(SubmitDocParam p) {
        // Unlike most methods, this uses `BaseObserver`, because the response carries its own
        // success flag. Every outcome ends in the view: `finishView` on success, `onSubmitFailed`
        // otherwise.
        service.submitDoc(p)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new BaseObserver<DocSubmitResponseBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base error handling, a fixed failure message goes through
                        // `onFailed`, then the view is told to leave its submitting state.
                        super.onFailed("提交失败");
                        ((IDocApprovalView) mBaseView).onSubmitFailed();
                    }

                    @Override
                    public void onSuccess(DocSubmitResponseBean result) {
                        // A delivered response can still report failure. When `isSuccess()` is
                        // false, the user gets a toast and the view gets `onSubmitFailed` instead
                        // of closing.
                        if (result.isSuccess()) {
                            ((IDocApprovalView) mBaseView).finishView();
                        } else {
                            ToastUtils.showShort("操作失败，请稍后重试");
                            ((IDocApprovalView) mBaseView).onSubmitFailed();
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        // Failures reported through `onFailed` also release the view's submitting
                        // state.
                        super.onFailed(msg);
                        ((IDocApprovalView) mBaseView).onSubmitFailed();
                    }
                });
    }


    /**
     * 归档公文
     */
    public void archive(SubmitDocParam docInfo) {
        // Success calls `finishView(false)` on `ISignOpinionView`. `doSign` calls the same method
        // with `true`, and that flag is the only thing that tells the view which action finished.
        service.archive(docInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        ((ISignOpinionView) mBaseView).finishView(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base `onError` is not called. The error is reduced to the fixed
                        // archive-failure message, and the view gets no callback.
                        super.onFailed("归档失败");
                    }
                });
    }


    /**
     * 批阅签名
     */
    public void doSign(SignOpinionParam docInfo) {
        // The signing parameter is sent unchanged. On success `finishView(true)` marks this as the
        // signing path, not archiving.
        service.signOpinion(docInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        ((ISignOpinionView) mBaseView).finishView(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in `archive`, the exception is replaced by a fixed message through
                        // `onFailed`, and the view is not notified.
                        super.onFailed("签阅失败");
                    }
                });
    }

    /**
     * 获取公文签阅类型
     */
    public void getInterfaceConfig(int deptId, DocInfo docInfo) {
        // No progress hooks. Only `deptId` is sent; `docInfo` stays local and is handed back with
        // the loaded config so the view can act on that document.
        service.getInterfaceConfig(deptId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<InterfaceConfigInfo>() {
                    @Override
                    public void onSuccess(InterfaceConfigInfo info) {
                        ((IDocInfoView) mBaseView).onGetConfigSuccess(info, docInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The superclass handler is skipped and only a toast is shown, so
                        // `onGetConfigSuccess` never runs and the view gets no failure signal.
                        ToastUtils.showShort("请求错误，请稍后再试");
                    }
                });
    }

    /**
     * 多份拟稿公文批阅签名功能
     */
    public void doMultiSign(SignBatchParams params) {
        // Runs without the progress hooks, so the screen must show its own busy state. The
        // response body is ignored; success only triggers `onBatchSignSuccess`.
        service.batchSigning(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        ((IBatchSignView) mBaseView).onBatchSignSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A fixed signing-failure message replaces the exception, and
                        // `IBatchSignView` is not told.
                        super.onFailed("签阅失败");
                    }
                });
    }


    /**
     * 待签阅接口
     *
     * @param deptId 部门id
     * @param page 页码
     */
    public void getToBeSigned(int deptId, int page) {
        // Delegates with an empty keyword.
        getToBeSigned(deptId, page, "");
    }

    public void getToBeSigned(int deptId, int page, String searchKeyword) {
        // The page size is fixed at 20; for example, page 3 asks the service for page 3 with 20
        // items.
        service.getToBeSigned(deptId, page, 20, searchKeyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<ToBeSignedBean>>() {

                    @Override
                    public void onSuccess(ListModel<ToBeSignedBean> listModel) {
                        // A null result is dropped: the view gets neither a list nor `loadError`.
                        if (null != listModel) {
                            ((ISignedView) mBaseView).loadToBeSigned(listModel);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        // Failures through `onFailed` reach `ISignedView.loadError`. The
                        // to-be-signed, latest-files, supervision, signed and approval lists all
                        // share this one error callback.
                        super.onFailed(msg);
                        ((ISignedView) mBaseView).loadError();
                    }
                });
    }

    /**
     * 最新发出文件
     *
     * @param deptId 部门id
     * @param page 页码
     */
    public void getWFGD(int deptId, int page) {
        // Same fixed page size of 20, null guard and `loadError` path as `getToBeSigned`. The list
        // goes to `loadLatestFiles`.
        service.getWFGD(deptId, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<ApprovalBean>>() {

                    @Override
                    public void onSuccess(ListModel<ApprovalBean> listModel) {
                        if (null != listModel) {
                            ((ISignedView) mBaseView).loadLatestFiles(listModel);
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
     * 公文督办
     *
     * @param deptId 部门id
     * @param page 页码
     */
    public void getGWDB(int deptId, int page) {
        // Same pattern again, delivered to `loadDocSupervisor` on `ISignedView`.
        service.getGWDB(deptId, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<ApprovalBean>>() {

                    @Override
                    public void onSuccess(ListModel<ApprovalBean> listModel) {
                        if (null != listModel) {
                            ((ISignedView) mBaseView).loadDocSupervisor(listModel);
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
     * @param userId 用户id
     * @param page 页码
     * @param isAdmin 是否管理员
     */
    public void getReceivedDoc(int userId, int page, boolean isAdmin) {
        // This `isAdmin` overload talks to `ISignedView.loadHaveSigned` with `HaveSignedBean`
        // items. It is not the `IReceivedDocActivity` path of the paging overloads above.
        service.getReceivedDoc(userId, page, 20, isAdmin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<HaveSignedBean>>() {
                    @Override
                    public void onSuccess(ListModel<HaveSignedBean> listModel) {
                        // Null results are skipped silently, as in the other `ISignedView`
                        // loaders.
                        if (null != listModel) {
                            ((ISignedView) mBaseView).loadHaveSigned(listModel);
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
     * 审批中状态
     *
     * @param userId 用户id
     * @param page 页码
     * @param isAdmin 是否管理员
     */
    public void getApprovaling(int userId, int page, boolean isAdmin) {
        // Delegates with an empty keyword.
        getApprovaling(userId, page, isAdmin, "");
    }

    /**
     * isAdmin is a boolean and is passed to the service as it stands, between the fixed page size
     * of 20 and searchKeyword.
     */
    public void getApprovaling(int userId, int page, boolean isAdmin, String searchKeyword) {
        service.getApprovaling(userId, page, 20, isAdmin, searchKeyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<ApprovalBean>>() {

                    @Override
                    public void onSuccess(ListModel<ApprovalBean> listModel) {
                        // The list goes to `loadApproval`. A null result produces no callback, and
                        // `onFailed` shares `loadError` with the other lists.
                        if (null != listModel) {
                            ((ISignedView) mBaseView).loadApproval(listModel);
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
     * Loads a department/user tree for `deptId`, passing `isOA` through. No error override: a
     * failed load leaves the tree view unchanged apart from the base handling.
     */
    public void getUserDeptTreeList(int deptId, boolean isOA) {

        service.getUserDeptTreeList(deptId, isOA)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<TreeBean>>() {
                    @Override
                    public void onSuccess(List<TreeBean> treeBeans) {
                        // A null list is ignored rather than clearing the tree.
                        if (null != treeBeans) {
                            ((ITreeView) mBaseView).onLoadTree(treeBeans);
                        }
                    }
                });
    }

    /**
     * Same `ITreeView.onLoadTree` target as `getUserDeptTreeList`, so the view cannot tell which
     * of the two produced a tree.
     */
    public void getAllDeptTreeList(int deptId) {

        service.getAllDeptTreeList(deptId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<TreeBean>>() {

                    @Override
                    public void onSuccess(List<TreeBean> treeBeans) {
                        if (null != treeBeans) {
                            ((ITreeView) mBaseView).onLoadTree(treeBeans);
                        }
                    }
                });
    }

    /**
     * Only `docId` is sent. `tag` is kept locally and returned with the user list, so one
     * `IInternalView` can run several lookups and match each result to its origin.
     */
    public void getDistributeInUsers(String docId, String tag) {

        service.getDistributeInUsers(docId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<DistributeUserBean>>() {
                    @Override
                    public void onSuccess(List<DistributeUserBean> list) {
                        if (null != list) {
                            ((IInternalView) mBaseView).onLoadUser(list, tag);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        // Failures through `onFailed` reach `onLoadError`, which has no tag, so
                        // the view cannot tell which lookup failed.
                        super.onFailed(msg);
                        ((IInternalView) mBaseView).onLoadError();
                    }
                });
    }


    public void getDeptUser(int deptId, int userId) {
        // The service result is passed to `showContactList` without a null check, unlike the tree
        // and distribution loaders.
        service.getDeptUsers(deptId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<ContactsDeptUser>>() {
                    @Override
                    public void onSuccess(List<ContactsDeptUser> list) {
                        ((IContactListView) mBaseView).showContactList(list);
                    }
                });
    }

    /**
     * The response string is ignored. `isffzx` is not sent and is returned to
     * `IInternalView.onSuccess` so the view knows which flow completed.
     */
    public void distributeIn(DNFFModel dnffModel, boolean isffzx) {
        service
                .distributeIn(dnffModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        ((IInternalView) mBaseView).onSuccess(isffzx);
                    }
                });
    }


    public void docDistributeOut(PTDocModel ptDocModel) {
        // Both outward distribution methods end in `IForeignView.onSuccess` with no argument, so
        // the view gets the same signal for documents and for info items.
        service
                .docDistributeOut(ptDocModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        ((IForeignView) mBaseView).onSuccess();
                    }
                });
    }

    public void infoDistributeOut(PTInfoModel ptInfoModel) {
        // Mirrors `docDistributeOut` with a `PTInfoModel`. Only success is handled.
        service
                .infoDistributeOut(ptInfoModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        ((IForeignView) mBaseView).onSuccess();
                    }
                });
    }

    public void getChildUsers(List<ContactsDeptUser> oldList, List<Integer> deptIds, boolean showProgress) {
        // Only `oldList` is sent. `deptIds` and `showProgress` are echoed to the view on both
        // success and failure, while this presenter's own progress hooks run regardless of the
        // flag.
        service
                .getDeptUsersByDeptID(oldList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListSearchUserByDept>() {
                    @Override
                    public void onSuccess(ListSearchUserByDept listSearchUserByDept) {
                        // The users come from the response wrapper and replace nothing here; the
                        // view decides how to merge them.
                        List<ContactsDeptUser> newList = listSearchUserByDept.getUsers();
                        ((IContactListView) mBaseView).getChildUsers(newList, deptIds, showProgress);
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        // On failure the view is told which departments were requested, so it can
                        // reset their loading state.
                        super.onFailed(errorMsg);
                        ((IContactListView) mBaseView).getChildError(deptIds, showProgress);
                    }
                });
    }

    /**
     * The department id is read from the current user when the request is built. receiveNumber is
     * not sent; it is echoed back to the view with the other two values only after the check
     * succeeds.
     */
    public void checkNo(int docType, String fileType, String fileNumber, String receiveNumber) {
        service
                .checkNo(docType, ConfigUtils.getUser().getDeptId(), fileType, fileNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    // Reached only when the check succeeds; the returned string is ignored. On
                    // failure `checkSuccess` is never called, so the view must not treat the
                    // number as accepted.
                    @Override
                    public void onSuccess(String s) {
                        ((INoView) mBaseView).checkSuccess(fileType, fileNumber, receiveNumber);
                    }
                });
    }

    public void checkDept() {
        // The department id is read once at call time, so the request keeps that id even if the
        // stored user changes before it completes.
        int deptId = ConfigUtils.getUser().getDeptId();
        service
                .checkDept(deptId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<DeptBean>() {
                    @Override
                    public void onSuccess(DeptBean deptBean) {
                        ((IForeignView) mBaseView).onCheckDeptSuccess(deptBean);
                    }
                });
    }

    public void getAllDeptByCurDeptId() {
        // As in `checkDept`, the current user's department id is fixed when the call is made. The
        // list goes to `IDeptView.getDeptList` unchecked.
        int deptId = ConfigUtils.getUser().getDeptId();
        service
                .getAllDeptByCurDeptId(deptId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<Department>>() {
                    @Override
                    public void onSuccess(List<Department> departmentList) {
                        ((IDeptView) mBaseView).getDeptList(departmentList);
                    }
                });
    }

    /**
     * 获取苏州市收文转人社列表
     *
     * @param page 页码
     */
    public void getSuzhouToReceivedDocList(int page) {
        // Fixed page size of 20. Both city document lists feed the same `IDocListView.addList`, so
        // a view must know which one it requested.
        service.getSuzhouToReceiveDocList(page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<DocListBean>>() {
                    @Override
                    public void onSuccess(ListModel<DocListBean> docListBeanListModel) {
                        ((IDocListView) mBaseView).addList(docListBeanListModel);
                    }
                });
    }

    /**
     * 获取苏州市收文列表
     *
     * @param page 页码
     */
    public void getSuzhouReceivedDocList(int page) {
        // Same shape as the to-receive list above, with a different service call.
        service.getSuzhouReceiveDocList(page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<DocListBean>>() {
                    @Override
                    public void onSuccess(ListModel<DocListBean> docListBeanListModel) {
                        ((IDocListView) mBaseView).addList(docListBeanListModel);
                    }
                });
    }

    /**
     * 获取苏州收文转人社公文详情
     */
    public void getSuzhouDocDetail(String id) {
        service.getSuzhouDocDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<SuzhouDocDetailBean>() {
                    @Override
                    public void onSuccess(SuzhouDocDetailBean docDetailBean) {
                        // A null detail is skipped, leaving the detail view as it was.
                        if (null != docDetailBean) {
                            ((ISuzhouDocDetailView) mBaseView).getDocDetail(docDetailBean);
                        }
                    }
                });
    }

    /**
     * 市到厅收文拟稿
     *
     * @param uniqueId
     */
    public void suzhouToReceivedDoc(String uniqueId) {
        // Only the unique id is set on the request parameter; no user or department id is attached
        // here.
        SuzhouReceivedParam param = new SuzhouReceivedParam();
        param.setUniqueId(uniqueId);
        service.suzhouToReceivedDoc(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String msg) {
                        // The `instanceof` guard means a view of another type just ignores success
                        // rather than throwing, unlike the plain casts elsewhere.
                        if (mBaseView instanceof ISuzhouDocDetailView) {
                            ((ISuzhouDocDetailView) mBaseView).receivedSuccess();
                        }
                    }
                });
    }

    /**
     * 市到厅收文交换
     *
     * @param uniqueId
     */
    public void transSuzhouToWj(String uniqueId) {
        // The request carries the item's unique id plus the current user's department and user
        // ids, all read when this method runs.
        TransSuzhouToWjParam param = new TransSuzhouToWjParam();
        param.setUniqueId(uniqueId);
        param.setDeptId(ConfigUtils.getUser().getDeptId());
        param.setUserId(ConfigUtils.getUserId());
        service.transSuzhouToWj(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String msg) {
                        // Guarded the same way as `suzhouToReceivedDoc`, so only an
                        // `ISuzhouDocDetailView` gets `transSuccess`.
                        if (mBaseView instanceof ISuzhouDocDetailView) {
                            ((ISuzhouDocDetailView) mBaseView).transSuccess();
                        }
                    }
                });
    }

    /**
     * 获取公文附件地址
     *
     * @param attId
     */
    public void getAttachUrl(String attId) {
        // The attachment address does not come through `onSuccess`; it is taken from the message
        // passed to `onMessage`.
        service.getAttachUrl(attId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    // The success value is ignored; the result is delivered only through
                    // `onMessage` below.
                    @Override
                    public void onSuccess(String string) {

                    }

                    @Override
                    public void onMessage(String msg) {
                        super.onMessage(msg);
                        // After the base message handling, the message text is forwarded as the
                        // attachment URL. Views of other types receive nothing.
                        if (mBaseView instanceof ISuzhouDocDetailView) {
                            ((ISuzhouDocDetailView) mBaseView).getAttachUrl(msg);
                        }
                    }
                });
    }

}
