/*
 * Runs the instant-messaging module's network calls and hands each result to the attached view.
 * Each public method builds a request on a Retrofit CommApiService and runs it on the IO
 * scheduler. Results come back on the Android main thread, and most methods show and hide the
 * view's progress indicator around the call. Each request is bound to the lifecycle provider from
 * CommPresenter. Results reach the screen by casting mBaseView to the view interface that method
 * needs, so the attached view must implement it or the cast throws ClassCastException. Requests go
 * through either the service field or a new proxy from getService(), which come from different
 * HttpClient setups.
 */
package com.normelia.module_im.presenter;

import android.app.Dialog;

import com.blankj.utilcode.util.Utils;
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
import com.normelia.module.common.model.param.UploadParams;
import com.normelia.module.common.presenter.CommPresenter;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module_im.contact.view.IFriend;
import com.normelia.module_im.contact.view.IUserProfile;
import com.normelia.module_im.main.view.IContactListView;
import com.normelia.module_im.main.view.IFileSearchView;
import com.normelia.module_im.main.view.IQRCodeLoginView;
import com.normelia.module_im.main.view.IUpdateUserInfoView;
import com.normelia.module_im.main.view.IUploadAvatarView;
import com.normelia.module_im.main.view.IUserProfileView;
import com.normelia.module_im.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MultipartBody;

public class IMPresenter extends CommPresenter {

    /**
     * Built once, when the presenter is constructed, from a new HttpClient builder. getDeptUser,
     * doQRCodeLogin, both doSearch overloads, uploadAvatar and updateUserInfo use it; the other
     * methods call getService() instead.
     */
    private CommApiService service = HttpClient.builder().build().getRetrofit().create(CommApiService.class);

    /**
     * Passes the view to CommPresenter; the methods below reach it as mBaseView.
     */
    public IMPresenter(IBaseView baseView) {
        super(baseView);
    }

    /**
     * Looks up IM users by accid. The progress indicator is shown on subscription and hidden in
     * doFinally, so it is cleared on success, error and disposal alike. The list goes to IFriend.
     * A failed response and a thrown error both end in getIMUserFailed, so the view has a single
     * failure path.
     */
    public void getIMUser(String accid){
        getService().getIMUser( accid ).subscribeOn( Schedulers.io())
                .observeOn( AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<IMUser>>() {
                    @Override
                    public void onSuccess(List<IMUser> list){
                        ((IFriend) mBaseView).getIMUserSuccess(list);
                    }

                    @Override
                    public void onFailed(String errMsg) {
                      ((IFriend) mBaseView).getIMUserFailed();
                    }

                    @Override
                    public void onError(Throwable error) {
                        ((IFriend) mBaseView).getIMUserFailed();
                    }
                });
    }

    /**
     * Creates a new CommApiService proxy from the shared HttpClient instance on each call rather
     * than caching it in a field.
     */
    private CommApiService getService(){
        return HttpClient.getInstance().getRetrofit().create( CommApiService.class );
    }


    /**
     * Fetches the last-message counts for the logged-in user, keyed by the guid from
     * ConfigUtils.getUser(), without showing a progress indicator. The data list inside the
     * ResultList is handed to the view as an IQRCodeLoginView.
     */
    public void getAllLastMessageCounts(){
        getService().getAllLastMessageCount( ConfigUtils.getUser().getUserGuid() )
                .subscribeOn( Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new BaseObserver<ResultList<MessageCountResbean>>() {
                    @Override
                    public void onSuccess(ResultList<MessageCountResbean> resbean) {
                        List<MessageCountResbean> list = resbean.getData();
                        ((IQRCodeLoginView)mBaseView).showAllLastMessageCount(list);
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        // Only the base observer's failure handling runs; the view gets no
                        // callback.
                        super.onFailed( errMsg );
                    }

                });
    }

    /**
     * Loads the department contact list for the given date and rootId and shows it through
     * IContactListView. Only success is overridden here, so failures are left to WGAObserver.
     */
    public void getDeptUser(int date,int rootId){
        service.getDeptUsers(date,rootId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<ContactsDeptUser>>() {
                    @Override
                    public void onSuccess(List<ContactsDeptUser> models) {
                        ((IContactListView)mBaseView).showContactList(models);
                    }
                });
    }

    /**
     * Confirms or rejects a scanned QR login, sending the guid, user name, password, type and
     * login source from params. The dialog is not used here; it is only handed back to the view
     * callbacks.
     */
    public void doQRCodeLogin(QRCodeLoginParams params, Dialog dialog){
        service.doQRCodeLogin( params.getGuid(),  params.getUserName(),params.getPwd(),params.getType(),params.getLoginSource() )
                .subscribeOn( Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // Only type 1 reacts to success: it shows a "login succeeded" toast and
                        // calls onQRCodeLoginSuccess. A success for any other type, such as 2,
                        // does nothing.
                        if(params.getType() == 1){
                            ToastUtils.showMessage(Utils.getApp(),"登录成功");
                            ((IQRCodeLoginView)mBaseView).onQRCodeLoginSuccess(dialog);
                        }
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        // A type 1 failure goes to the base handler with the message "login
                        // failed, please scan again" in place of errMsg. A type 2 failure calls
                        // onQRCodeError with the dialog, and any other type is ignored.
                        if(params.getType() == 1){
                            super.onFailed( "登录失败，请重新扫描！" );
                        }else if(params.getType() == 2){
                            ((IQRCodeLoginView)mBaseView).onQRCodeError(dialog);
                        }
                    }
                });
    }


    /**
     * Loads a profile by user guid and delivers the UserInfoResbean to IUserProfileView.
     */
    public void getUserinfoByGuid(String guid){
        getService().getUserinfoByGuid( guid )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(()->mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<UserInfoResbean>() {
                    @Override
                    public void onSuccess(UserInfoResbean s) {
                        ((IUserProfileView)mBaseView).onGetUserInfoSuccess(s);
                    }
                });
    }

    /**
     * Follows the same flow keyed by IM accid, but delivers a UserInfo to IUserProfile, a
     * different view interface.
     */
    public void getUserInfoByAccid(String accid){
        getService().getUserInfoByAccid( accid )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        ((IUserProfile)mBaseView).onGetUserInfoForAccidSuccess(userInfo);
                    }
                });
    }

    /**
     * 模糊搜索
     */
    public void doSearch(String keyword){
        // Sends the keyword together with the current user id. A plain Observer is used rather
        // than the base observers, and only onNext reaches the view, with the ResultList's data
        // list.
        service.getDeptUsersByName(keyword,ConfigUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new Observer<ResultList<ContactsDeptUser>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultList<ContactsDeptUser> contactsDeptUsers) {
                ((IContactListView)mBaseView).showContactList(contactsDeptUsers.getData());
            }

            @Override
            public void onError(Throwable e) {
                 String throwable = e.getMessage();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 模糊搜索根据deptID
     */
    public void doSearch(String keyword,int deptID){
        // Works like doSearch(String) but adds deptID to the query. Its results go through the
        // same showContactList callback.
        service.getDeptUsersByName(keyword,deptID,ConfigUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new Observer<ResultList<ContactsDeptUser>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultList<ContactsDeptUser> contactsDeptUsers) {
                        ((IContactListView)mBaseView).showContactList(contactsDeptUsers.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        String throwable = e.getMessage();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Uploads the multipart avatar body and hands the HeaderAvatarInfo from the CMPResultModel to
     * the view.
     */
    public void uploadAvatar(MultipartBody body){
        service.uploadAvatar(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new BaseObserver<CMPResultModel<HeaderAvatarInfo>>() {
                    @Override
                    public void onSuccess(CMPResultModel<HeaderAvatarInfo> headerAvatarInfo) {
                        ((IUploadAvatarView)mBaseView).onUploadAvatarSuccess(headerAvatarInfo.getResult());
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        // The base handler runs first, then the view is told through onFailure.
                        super.onFailed( errMsg );
                        ((IUploadAvatarView)mBaseView).onFailure();
                    }
                });
    }

    /**
     * Sends the edited profile fields. The response body is not read; a success alone triggers
     * onUpdateSuccess.
     */
    public void updateUserInfo(UpdateInfoParams params){
        service.updateUserInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new BaseObserver<CMPResultModel<Object>>() {
                    @Override
                    public void onSuccess(CMPResultModel<Object> objectCMPResultModel) {
                        ((IUpdateUserInfoView)mBaseView).onUpdateSuccess();
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        super.onFailed( errMsg );
                        ((IUpdateUserInfoView)mBaseView).onUpdateFailure();
                    }
                });
    }

    public void fileSearch(FileSearchModel params){
        getService().fileSearch(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<FileSearchBean>>() {
                    @Override
                    public void onSuccess(ListModel<FileSearchBean> br) {
                        // Unlike the other methods, this checks the view type first, so a view
                        // that is not an IFileSearchView gets no callback instead of a
                        // ClassCastException.
                        if (mBaseView instanceof IFileSearchView){
                            ((IFileSearchView) mBaseView).onSuccess(br);
                        }
                    }
                });
    }
    
    /**
     * Posts the upload parameters. Success is not handled here, so the only visible effect is the
     * progress indicator plus WGAObserver's own handling.
     */
    public void sendUploads(UploadParams params){
        getService().sendUploads(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object br) {
                    }
                });
    }
}
