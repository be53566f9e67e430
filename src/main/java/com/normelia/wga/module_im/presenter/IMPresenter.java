/*
 * Runs the instant-messaging screens' server calls through Retrofit and RxJava and hands each
 * result to the attached view. Every request method follows one chain: build the call on a
 * CommApiService, run it on the IO scheduler, deliver on the Android main thread and tie it to the
 * view's lifecycle. All but the message-count call also show progress on subscribe and hide it
 * when the chain ends. The state they share is the view kept by CommPresenter, which each callback
 * casts to the interface its screen must implement. A view lacking that interface fails with
 * ClassCastException when the callback runs.
 */
package com.normelia.wga.module_im.presenter;

import android.app.Dialog;

import com.blankj.utilcode.util.ToastUtils;
import com.normelia.module.common.CommApiService;
import com.normelia.module.common.base.BaseObserver;
import com.normelia.module.common.base.WGAObserver;
import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.entity.FileSearchBean;
import com.normelia.module.common.entity.FileSearchModel;
import com.normelia.module.common.entity.HeaderAvatarInfo;
import com.normelia.module.common.entity.IMUser;
import com.normelia.module.common.entity.MessageCountResbean;
import com.normelia.module.common.entity.QRCodeLoginParams;
import com.normelia.module.common.entity.UpdateInfoParams;
import com.normelia.module.common.entity.UserInfo;
import com.normelia.module.common.entity.UserInfoResbean;
import com.normelia.module.common.http.HttpClient;
import com.normelia.module.common.model.CMPResultModel;
import com.normelia.module.common.model.ListModel;
import com.normelia.module.common.model.ResultList;
import com.normelia.module.common.presenter.CommPresenter;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.wga.module_im.main.view.IFileSearchView;
import com.normelia.wga.module_im.view.interfaces.IContactListView;
import com.normelia.wga.module_im.view.interfaces.IFriend;
import com.normelia.wga.module_im.view.interfaces.IQRCodeLoginView;
import com.normelia.wga.module_im.view.interfaces.IUpdateUserInfoView;
import com.normelia.wga.module_im.view.interfaces.IUploadAvatarView;
import com.normelia.wga.module_im.view.interfaces.IUserProfile;
import com.normelia.wga.module_im.view.interfaces.IUserProfileView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.Retrofit;

public class IMPresenter extends CommPresenter {

    /**
     * Built once from a freshly built HttpClient and used by getDeptUser, doQRCodeLogin, doSearch,
     * uploadAvatar and updateUserInfo; the other requests go through getService().
     */
    private CommApiService service;

    /**
     * Hands the view up to CommPresenter, where the callbacks below reach it as mBaseView, then
     * builds the shared service from a new HttpClient builder rather than the singleton that
     * getService() uses.
     */
    public IMPresenter(IBaseView mBaseView) {
        super(mBaseView);
        Retrofit retrofit = HttpClient.builder().build().getRetrofit();
        service = retrofit.create(CommApiService.class);
    }

    /**
     * Fetches IM users for the given guid and passes the list to an IFriend view; onFailed and
     * onError both call getIMUserFailed, so the view gets the same callback whichever way the
     * request fails.
     */
    public void getIMUser(String userGuid) {
        getService().getIMUser(userGuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mBaseView.showProgress();
                })
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<IMUser>>() {
                    @Override
                    public void onSuccess(List<IMUser> t) {
                        ((IFriend) mBaseView).getIMUserSuccess(t);
                    }

                    @Override
                    public void onFailed(String msg) {
                        ((IFriend) mBaseView).getIMUserFailed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((IFriend) mBaseView).getIMUserFailed();
                    }
                });
    }

    /**
     * Creates a new CommApiService proxy from the HttpClient singleton's Retrofit on each call,
     * instead of reusing the service field.
     */
    private CommApiService getService() {
        return HttpClient.getInstance().getRetrofit().create(CommApiService.class);
    }

    /**
     * 获取所有的 最近消息
     */
    public void getAllLastMessageCounts() {
        // Requests the last-message counts for the logged-in user, whose guid comes from
        // ConfigUtils, and passes the data list to an IQRCodeLoginView; this call shows no
        // progress indicator.
        getService()
                .getAllLastMessageCount(ConfigUtils.getUser().getUserGuid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new BaseObserver<ResultList<MessageCountResbean>>() {
                    @Override
                    public void onSuccess(ResultList<MessageCountResbean> resbean) {
                        List<MessageCountResbean> noFade = resbean.getData();
                        ((IQRCodeLoginView) mBaseView).showAllLastMessageCount(noFade);
                    }

                    @Override
                    public void onFailed(String error) {
                        // Leaves failure handling to BaseObserver's default and gives the view no
                        // callback.
                        super.onFailed(error);
                    }
                });
    }

    /**
     * Loads the users of a department for the given user id and shows them in an IContactListView;
     * onFailed is not overridden, so failures get only WGAObserver's default handling.
     */
    public void getDeptUser(int deptId, int userId) {
        service
                .getDeptUsers(deptId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mBaseView.showProgress();
                })
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<ContactsDeptUser>>() {
                    @Override
                    public void onSuccess(List<ContactsDeptUser> contactsDeptUsers) {
                        ((IContactListView) mBaseView).showContactList(contactsDeptUsers);
                    }
                });
    }


    /**
     * Sends the scanned QR guid with the credentials, and params.getType() decides the reaction.
     * Type 1 shows a login-success toast and passes the dialog to onQRCodeLoginSuccess, or on
     * failure gives BaseObserver a fixed rescan message. Type 2 reports only failure, through
     * onQRCodeError with the dialog. Any other type gets no view callback.
     */
    public void doQRCodeLogin(QRCodeLoginParams params, Dialog dialog) {
        service.doQRCodeLogin(params.getGuid(),
                        params.getUserName(),
                        params.getPwd(),
                        params.getType(),
                        params.getLoginSource())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object resbean) {
                        if (params.getType() == 1) {
                            ToastUtils.showShort("登录成功");
                            ((IQRCodeLoginView) mBaseView).onQRCodeLoginSuccess(dialog);
                        }

                    }

                    @Override
                    public void onFailed(String error) {
                        if (params.getType() == 1) {
                            super.onFailed("登录失败，请重新扫描！");
                        } else if (params.getType() == 2) {
                            ((IQRCodeLoginView) mBaseView).onQRCodeError(dialog);
                        }
                    }
                });
    }

    /**
     * Looks up a user by guid and delivers the whole UserInfoResbean to an IUserProfileView.
     */
    public void getUserinfoByGuid(String userGuid) {
        getService()
                .getUserinfoByGuid(userGuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<UserInfoResbean>() {
                    @Override
                    public void onSuccess(UserInfoResbean userInfo) {
                        ((IUserProfileView) mBaseView).onGetUserInfoSuccess(userInfo);
                    }
                });
    }

    /**
     * Passes the given string unchanged to the accid lookup and delivers the UserInfo to an
     * IUserProfile view.
     */
    public void getUserInfoByAccid(String userGuid) {
        getService()
                .getUserInfoByAccid(userGuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        ((IUserProfile) mBaseView).onGetUserInfoForAccidSuccess(userInfo);
                    }
                });
    }

    /**
     * Searches across all departments by passing a null deptId.
     */
    public void doSearch(String keyword) {
        doSearch(keyword, null);
    }

    /**
     * Searches users by name, scoped to the logged-in user's id and, when given, to deptId, and
     * shows the ResultList's data in an IContactListView. It uses a plain Observer, so no
     * base-class failure handling runs and an error produces no view callback.
     */
    public void doSearch(String keyword, Integer deptId) {
        service.getDeptUsersByName(keyword, ConfigUtils.getUserId(), deptId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mBaseView.showProgress();
                })
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new Observer<ResultList<ContactsDeptUser>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResultList<ContactsDeptUser> resultList) {
                        ((IContactListView) mBaseView).showContactList(resultList.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.getMessage();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Uploads the multipart avatar body. On success the HeaderAvatarInfo inside the result goes to
     * an IUploadAvatarView; on failure BaseObserver's handling runs first, then the view's
     * onFailure.
     */
    public void uploadAvatar(MultipartBody body) {
        service.uploadAvatar(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mBaseView.showProgress();
                }).doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new BaseObserver<CMPResultModel<HeaderAvatarInfo>>() {

                    @Override
                    public void onSuccess(CMPResultModel<HeaderAvatarInfo> resultModel) {
                        ((IUploadAvatarView)mBaseView).onUploadAvatarSuccess(resultModel.getResult());
                    }

                    @Override
                    public void onFailed(String error) {
                        super.onFailed(error);
                        ((IUploadAvatarView)mBaseView).onFailure();
                    }
                });
    }

    /**
     * Posts the edited profile fields; the IUpdateUserInfoView then gets onUpdateSuccess, or
     * onUpdateFailure after BaseObserver's handling.
     */
    public void updateUserInfo(UpdateInfoParams params) {
        service.updateUserInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mBaseView.showProgress();
                }).doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new BaseObserver<CMPResultModel<Object>>() {
                    @Override
                    public void onSuccess(CMPResultModel<Object> model) {
                        ((IUpdateUserInfoView)mBaseView).onUpdateSuccess();
                    }

                    @Override
                    public void onFailed(String error) {
                        super.onFailed(error);
                        ((IUpdateUserInfoView)mBaseView).onUpdateFailure();
                    }
                });
    }

    /**
     * Runs a file search and hands the page of results to the view only if it implements
     * IFileSearchView, so a view of another type is skipped rather than failing the cast.
     */
    public void fileSearch(FileSearchModel model) {
        getService()
                .fileSearch(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mBaseView.showProgress();
                }).doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<FileSearchBean>>() {
                    @Override
                    public void onSuccess(ListModel<FileSearchBean> data) {
                        if (mBaseView instanceof IFileSearchView) {
                            ((IFileSearchView) mBaseView).onSuccess(data);
                        }
                    }
                });
    }

}
