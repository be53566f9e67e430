/*
 * Drives the main module's server calls and passes each result to the screen that owns this
 * presenter. Every public method builds a request, gets a Retrofit service from HttpClient, runs
 * it on the io scheduler, delivers the result on the Android main thread, ties the subscription to
 * the view's lifecycle, and then calls a method on mBaseView after casting it to the matching view
 * interface. Password login happens in order: token() stores the access token, then login()
 * fetches the user with the same MD5 hash. imLogin() is called separately with the resulting
 * SysUser. ConfigUtils holds the shared state: token, CMP user and SysUser.
 */
package com.normelia.module.main.presenter;

import android.content.Context;
import android.util.Log;

import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.normelia.module.common.CommApiService;
import com.normelia.module.common.base.BaseObserver;
import com.normelia.module.common.base.WGAObserver;
import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.entity.FullUser;
import com.normelia.module.common.entity.SysUser;
import com.normelia.module.common.entity.TokenResult;
import com.normelia.module.common.http.HttpClient;
import com.normelia.module.common.model.CMPResultModel;
import com.normelia.module.common.model.ConfigModel;
import com.normelia.module.common.model.param.ParamToken;
import com.normelia.module.common.presenter.CommPresenter;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.utils.DeviceUtils;
import com.normelia.module.common.view.IConfigView;
import com.normelia.module.common.view.ILoginView;
import com.normelia.module.main.APKUpdateManager;
import com.normelia.module.main.MainApiService;
import com.normelia.module.main.entity.APKVersionBean;
import com.normelia.module.main.entity.ActivateModel;
import com.normelia.module.main.entity.AppNotificationBean;
import com.normelia.module.main.entity.ChangepwdParam;
import com.normelia.module.main.entity.CheckIsActivatedBean;
import com.normelia.module.main.entity.DeviceBean;
import com.normelia.module.main.entity.DeviceModel;
import com.normelia.module.main.entity.ForgetPwd;
import com.normelia.module.main.entity.ForgetUserPwdInput;
import com.normelia.module.main.entity.MessageBase;
import com.normelia.module.main.entity.VerificationModel;
import com.normelia.module.main.model.AppNotificationListResult;
import com.normelia.module.main.observer.AppNotificationObserver;
import com.normelia.module.main.params.ParamAppAnalysis;
import com.normelia.module.main.view.IAccountView;
import com.normelia.module.main.view.IAppNotification;
import com.normelia.module.main.view.IAppStoreView;
import com.normelia.module.main.view.IChangePwdView;
import com.normelia.module.main.view.IComplaintView;
import com.normelia.module.main.view.IDeviceManagerView;
import com.normelia.module.main.view.IPhoneVerificationView;
import com.normelia.module.main.view.IResetPasswordView;
import com.normelia.module.main.view.ISmsVerificationView;
import com.normelia.module.main.view.IVersion;
import com.normelia.wga.module_im.utils.IMUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Many callbacks cast mBaseView without an instanceof check (token, login, getVersion, upgrade,
 * doChangePwd and the onFailed handlers of activateTelephone, addTrustDevice and updateTelephone),
 * so the view passed in must implement every interface used by the methods the screen calls.
 */
public class MainPresenter extends CommPresenter {

    /**
     * The callbacks below reach the screen through the inherited mBaseView rather than through
     * baseView directly.
     */
    public MainPresenter(IBaseView baseView) {
        super(baseView);
    }

    /**
     * First step of password login. The password is hashed with getPasswordMD5 and the hash is
     * then encrypted, so the raw password never goes into the token request. The same hash is
     * passed on to login(). The view must be an ILoginView, because every outcome ends in
     * onLoginFailed or, through login(), in onLoginDone.
     */
    public void token(String username, String password, String extIp, String deviceName, int deviceType) {
        ParamToken paramToken = new ParamToken();
        paramToken.setUsername(username);
        String passwordMD5 = CommUtils.getPasswordMD5(password);
        paramToken.setPassword(CommUtils.encrypt(passwordMD5));
        paramToken.setExtIp(extIp);
        paramToken.setDeviceName(deviceName);
        paramToken.setDeviceType(deviceType);
        // subscribeOn and observeOn make the request run on an io thread while the view callbacks
        // run on the main thread. bindToLifecycle ends the subscription when the view's lifecycle
        // ends, so a closed screen gets no callbacks.
        getService().getTokenNew(paramToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().<TokenResult>bindToLifecycle())
                .compose(getLifecycleProvider().<TokenResult>bindToLifecycle())
                .subscribe(new BaseObserver<TokenResult>() {
                    @Override
                    public void onSuccess(TokenResult tokenResult) {
                        // The state arrives as a string and is parsed to an int. Only 1 stores the
                        // token and moves on to login(). Any other value shows the server's msg to
                        // the user.
                        if (Integer.parseInt(tokenResult.getState()) == 1) {
                            // Both values are saved under the keys "main_token" and "token_type"
                            // before login() is called, so they are already in ConfigUtils when
                            // the user request is sent.
                            ConfigUtils.setToken("main_token", tokenResult.getResult().getAccess_token());
                            ConfigUtils.setToken("token_type", tokenResult.getResult().getToken_type());
                            // The raw password and its MD5 hash go along so that login() can
                            // attach both to the SysUser it hands to the view.
                            login(username, password, passwordMD5);
                        } else {
                            ((ILoginView) mBaseView).onLoginFailed(tokenResult.getMsg());
                        }
                    }

                    // onFailed passes the server's message on unchanged. onError, below, replaces
                    // any throwable with the fixed text "平台登录失败".
                    @Override
                    public void onFailed(String msg) {
                        ((ILoginView) mBaseView).onLoginFailed(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((ILoginView) mBaseView).onLoginFailed("平台登录失败");
                    }
                });
    }

    /**
     * Second step of password login, reached only from token() after a state of 1. The form sends
     * LoginSource "android", the username, the encrypted MD5 hash and this device's DeviceGuid.
     * The view gets onLoginDone with the SysUser or onLoginFailed with a message.
     */
    private void login(String username, String password, String passwordMD5) {
        String encrypt = CommUtils.encrypt(passwordMD5);
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("LoginSource", "android");
        paramMap.put("username", username);
        paramMap.put("password", encrypt);
        // DeviceUtils.getUniqueId needs the application context, which it gets from
        // CommUtils.getContext().
        paramMap.put("DeviceGuid", DeviceUtils.getUniqueId(CommUtils.getContext()));
        getService().getUserInfoNew(paramMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().<FullUser>bindToLifecycle())
                .subscribe(new WGAObserver<FullUser>() {
                    @Override
                    public void onSuccess(FullUser fullUser) {
                        // All three parts must be present. Without fullUser, cmpUser or sysUser,
                        // this observer's own onFailed is called, so the view receives the same
                        // onLoginFailed path as for a server error.
                        if (fullUser != null && fullUser.cmpUser != null && fullUser.sysUser != null) {
                            // The password and its hash are set on the SysUser before it reaches
                            // the view. getUserAppInfo later copies these two fields from
                            // ConfigUtils.getUser(), so they survive a refresh only if this user
                            // was saved, for example through saveLoginInfo.
                            fullUser.sysUser.setPassword(password);
                            fullUser.sysUser.setPasswordMD5(passwordMD5);
                            // The CMP user is stored only when its state is "1". Otherwise
                            // onLoginDone is still called, but ConfigUtils keeps whatever CMP user
                            // it held before.
                            if (fullUser.cmpUser.getState().equals("1")) {
                                ConfigUtils.setCMPUser(fullUser.cmpUser.getResult());
                            }
                            ((ILoginView) mBaseView).onLoginDone(fullUser.sysUser);
                        } else {
                            // Calls this observer's onFailed, not the view, so a missing part of
                            // the response is reported to the user like any server failure.
                            onFailed("平台登录失败");
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        ((ILoginView) mBaseView).onLoginFailed(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((ILoginView) mBaseView).onLoginFailed("平台登录失败");
                    }
                });
    }

    /**
     * 登录
     */
    public void imLogin(SysUser sysUser) {
        //配置开关
        if (CommUtils.isJumpLoginIM()) {
            // When the switch is on, the IM sign-in is skipped and onLoginIM is called at once.
            // Only ILoginView and IPhoneVerificationView get a callback; any other view type gets
            // nothing.
            if (mBaseView instanceof ILoginView) {
                ((ILoginView) mBaseView).onLoginIM(sysUser);
            } else if (mBaseView instanceof IPhoneVerificationView) {
                ((IPhoneVerificationView) mBaseView).onLoginIM(sysUser);
            }
            // Returning here keeps the progress indicator from being shown, because no IM request
            // is made.
            return;
        }
        // The SysUser's accid and getChangeNumber value are the IM account and password. Both come
        // from the user that login() or the phone-verification flow produced.
        String accid = sysUser.getAccid();
        String userPwd = sysUser.getChangeNumber();
        Log.i("IM登录", "账号：" + accid);
        // This method checks mBaseView for null before showing or hiding progress. The IM callback
        // can arrive after the screen is gone.
        if (null != mBaseView) {
            mBaseView.showProgress();
        }
        //用云信账号密码登录
        IMUtils.login(accid, userPwd, new FetchCallback<Void>() {
            // The IM error code and message are only logged. The user always sees "IM登录失败": as
            // onLoginFailed on the login screen or as onError on the phone-verification screen.
            @Override
            public void onError(int code, String message) {
                Log.i("IM登录", "code ：" + code);
                Log.i("IM登录", "message ：" + message);
                if (null != mBaseView) {
                    mBaseView.hideProgress();
                }
                if (mBaseView instanceof ILoginView) {
                    ((ILoginView) mBaseView).onLoginFailed("IM登录失败");
                } else if (mBaseView instanceof IPhoneVerificationView) {
                    ((IPhoneVerificationView) mBaseView).onError("IM登录失败");
                }
            }

            // Hides the progress indicator first, then calls onLoginIM with the same SysUser that
            // was passed in, so the screen continues with the user it already has.
            @Override
            public void onSuccess(Void param) {
                if (null != mBaseView) {
                    mBaseView.hideProgress();
                }
                if (mBaseView instanceof ILoginView) {
                    ((ILoginView) mBaseView).onLoginIM(sysUser);
                } else if (mBaseView instanceof IPhoneVerificationView) {
                    ((IPhoneVerificationView) mBaseView).onLoginIM(sysUser);
                }
            }
        });
    }


    /**
     * Uploads a multipart complaint. doOnSubscribe shows progress, and doFinally hides it after
     * success, error or disposal. Only success is handled here; errors are left to WGAObserver.
     */
    public void complaintSubmit(MultipartBody body) {
        getService().complaintSubmit(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(c -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        ((IComplaintView) mBaseView).onSuccess();
                    }
                });
    }


    /**
     * Asks the server for the latest "android" version and passes the APKVersionBean on without
     * comparing it to the installed app. upgrade() does that comparison. A null model, a state
     * other than "1", a failure or an error all end in getVersionFailed.
     */
    public void getVersion() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "android");
        getMainService().upgrade(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().<CMPResultModel<APKVersionBean>>bindToLifecycle())
                .subscribe(new BaseObserver<CMPResultModel<APKVersionBean>>() {
                    @Override
                    public void onSuccess(CMPResultModel<APKVersionBean> apkVersionBeanCMPResultModel) {
                        if (apkVersionBeanCMPResultModel != null && apkVersionBeanCMPResultModel.getState().equals("1")) {
                            ((IVersion) mBaseView).getVersion(apkVersionBeanCMPResultModel.getResult());
                        } else {
                            ((IVersion) mBaseView).getVersionFailed();
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        ((IVersion) mBaseView).getVersionFailed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((IVersion) mBaseView).getVersionFailed();
                    }
                });
    }

    /**
     * Asks the server to send a verification code. Success is routed to whichever of the phone or
     * SMS verification views owns this presenter. Failures are not overridden here.
     */
    public void sendValidateCodeMessage(MessageBase messageBase) {
        getMainService().sendValidateCodeMessage(messageBase).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(c -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<String>bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (mBaseView instanceof IPhoneVerificationView) {
                            ((IPhoneVerificationView) mBaseView).sendMessageSuccess();
                        } else if (mBaseView instanceof ISmsVerificationView) {
                            ((ISmsVerificationView) mBaseView).sendMessageSuccess();
                        }
                    }
                });
    }

    /**
     * Sends a usage record without showing progress. The response is ignored, and failures fall to
     * WGAObserver's handling.
     */
    public void addAppAnalysis(ParamAppAnalysis appAnalysis) {
        getMainService().addAppAnalysis(appAnalysis).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().<String>bindToLifecycle()).subscribe(new WGAObserver<String>() {
            @Override
            public void onSuccess(String s) {

            }
        });
    }

    /**
     * The server answers with a string, and only the exact text "true" counts as a valid code. For
     * example, "false" or "1" both lead to onError("验证失败") on the phone or SMS view.
     */
    public void validateCode(VerificationModel verificationModel) {
        getMainService().validateCode(verificationModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().<String>bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (mBaseView instanceof IPhoneVerificationView) {
                            // result.equals is called on the server value, so this branch needs a
                            // non-null string from WGAObserver.
                            if (result.equals("true")) {
                                ((IPhoneVerificationView) mBaseView).validateCodeSuccess();
                            } else {
                                ((IPhoneVerificationView) mBaseView).onError("验证失败");
                            }
                        } else if (mBaseView instanceof ISmsVerificationView) {
                            if (result.equals("true")) {
                                ((ISmsVerificationView) mBaseView).validateCodeSuccess();
                            } else {
                                ((ISmsVerificationView) mBaseView).onError("验证失败");
                            }
                        }
                    }

                    // A server-side failure shows the server's message rather than "验证失败", so the
                    // user can tell a rejected code from a failed request.
                    @Override
                    public void onFailed(String msg) {
                        if (mBaseView instanceof IPhoneVerificationView) {
                            ((IPhoneVerificationView) mBaseView).onError(msg);
                        } else if (mBaseView instanceof ISmsVerificationView) {
                            ((ISmsVerificationView) mBaseView).onError(msg);
                        }
                    }
                });
    }

    /**
     * Activates the phone number for the account. The server's string is passed to
     * activateTelephoneSuccess. onFailed casts without a check, so the view must be an
     * IPhoneVerificationView whenever this request can fail.
     */
    public void activateTelephone(ActivateModel activateModel) {
        getMainService().activateTelephone(activateModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().<String>bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (mBaseView instanceof IPhoneVerificationView) {
                            ((IPhoneVerificationView) mBaseView).activateTelephoneSuccess(s);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        ((IPhoneVerificationView) mBaseView).onError(msg);
                    }

                });
    }

    /**
     * Registers this device as trusted. No progress indicator is shown. Success needs an
     * IPhoneVerificationView, and failure casts to it unconditionally.
     */
    public void addTrustDevice(DeviceModel deviceModel) {
        getMainService().addTrustDevice(deviceModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().<String>bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (mBaseView instanceof IPhoneVerificationView) {
                            ((IPhoneVerificationView) mBaseView).addTrustDeviceSuccess();
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        ((IPhoneVerificationView) mBaseView).onError(msg);
                    }

                });
    }

    /**
     * Loads the device records for userId, with progress shown for the request's lifetime. The
     * list goes to IDeviceManagerView.getDeviceList as received.
     */
    public void getDeviceRecords(String userId) {
        getMainService().getDeviceRecords(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(c -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<List<DeviceBean>>bindToLifecycle())
                .subscribe(new WGAObserver<List<DeviceBean>>() {
                    @Override
                    public void onSuccess(List<DeviceBean> deviceBeans) {
                        if (mBaseView instanceof IDeviceManagerView) {
                            ((IDeviceManagerView) mBaseView).getDeviceList(deviceBeans);
                        }
                    }

                });
    }

    /**
     * Deletes one device record by id. The server's reply string is passed to deleteSuccess so the
     * screen can show it or refresh its list.
     */
    public void deleteDeviceRecord(int id) {
        getMainService().deleteDeviceRecord(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(c -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<String>bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (mBaseView instanceof IDeviceManagerView) {
                            ((IDeviceManagerView) mBaseView).deleteSuccess(s);
                        }
                    }

                });
    }

    /**
     * Uses the same activateTelephoneSuccess callback as activateTelephone, so a view that calls
     * both cannot tell from the callback which request finished.
     */
    public void updateTelephone(ActivateModel model) {
        getMainService().updateTelephone(model).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().<String>bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (mBaseView instanceof IPhoneVerificationView) {
                            ((IPhoneVerificationView) mBaseView).activateTelephoneSuccess(s);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        ((IPhoneVerificationView) mBaseView).onError(msg);
                    }

                });
    }

    /**
     * 忘记密码
     */
    public void forgetPwd(ForgetUserPwdInput model){
        // Submits the forgot-password form with progress shown. The view gets resetSuccess only if
        // it is an IResetPasswordView; failures are left to WGAObserver.
        getMainService().forgetPwd(model).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<String>bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (mBaseView instanceof IResetPasswordView){
                            ((IResetPasswordView) mBaseView).resetSuccess();
                        }
                    }
                });



    }

    /**
     * 获取用户信息
     */
    public void getUserAppInfo() {
        // Refreshes the logged-in user without a progress indicator. The stored CMP user and
        // SysUser are replaced only when the CMP state is "1". The app store is refreshed whenever
        // all three parts are present, even if the state is not "1".
        getMainService().getUserAppInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().<FullUser>bindToLifecycle())
                .subscribe(new WGAObserver<FullUser>() {
                    @Override
                    public void onSuccess(FullUser fullUser) {
                        if (fullUser != null && fullUser.cmpUser != null && fullUser.sysUser != null) {
                            if (fullUser.cmpUser.getState().equals("1")) {
                                ConfigUtils.setCMPUser(fullUser.cmpUser.getResult());
                                // Copies the password and MD5 from the previously stored user into
                                // the new SysUser before it replaces that user. This keeps both
                                // fields locally, and it needs ConfigUtils.getUser() to return a
                                // stored user.
                                fullUser.sysUser.setPassword(ConfigUtils.getUser().getPassword());
                                fullUser.sysUser.setPasswordMD5(ConfigUtils.getUser().getPasswordMD5());
                                ConfigUtils.setUser(fullUser.sysUser);
                            }
                            if (mBaseView instanceof IAppStoreView) {
                                ((IAppStoreView) mBaseView).refreshAppStore();
                            }
                        }
                    }
                });
    }

    /**
     * 应用版本更新
     */
    public void upgrade(Context context) {
        // Like getVersion, but it asks APKUpdateManager.checkVersion whether the server's version
        // needs installing. If so, it reports the version and starts the update; if not, it
        // reports isLatestVersion.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("type", "android");
        getMainService().upgrade(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().<CMPResultModel<APKVersionBean>>bindToLifecycle())
                .subscribe(new BaseObserver<CMPResultModel<APKVersionBean>>() {
                    @Override
                    public void onSuccess(CMPResultModel<APKVersionBean> model) {
                        if (model != null && model.getState().equals("1")) {
                            APKVersionBean apkVersionBean = model.getResult();
                            if (APKUpdateManager.getInstance().checkVersion(apkVersionBean)) {
                                ((IVersion) mBaseView).getVersion(apkVersionBean);
                                // The view is told about the new version before the download
                                // starts, so it can show the update state while APKUpdate runs.
                                needUpdateVersion(context, apkVersionBean);
                            } else {
                                ((IVersion) mBaseView).isLatestVersion();
                            }
                        } else {
                            ((IVersion) mBaseView).getVersionFailed();
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        ((IVersion) mBaseView).getVersionFailed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((IVersion) mBaseView).getVersionFailed();
                    }
                });
    }

    /**
     * Hands the version and the app's root file directory to APKUpdateManager, which performs the
     * update using the given context.
     */
    private void needUpdateVersion(Context context, APKVersionBean apkVersionBean) {
        File loginFile = new File(CommUtils.getFileRootDirectory());
        APKUpdateManager.getInstance().APKUpdate(apkVersionBean, loginFile, context);
    }

    //保存到本地
    public void saveLoginInfo(String userName, String userPwd, SysUser user) {
        // Only the user is persisted: a null user is ignored, and userName and userPwd do not
        // affect what is stored.
        if (user != null) {
            ConfigUtils.setUser(user);
        }

    }

    /**
     * Hands notification handling to IMUtils.toggleNotification; this presenter keeps no
     * notification state.
     */
    public void initNotificationConfig() {
        IMUtils.toggleNotification();
    }

    /**
     * Creates a CommApiService proxy from the shared Retrofit instance on every call. It serves
     * the token, login and complaint requests.
     */
    private CommApiService getService() {
        return HttpClient.getInstance().getRetrofit().create(CommApiService.class);
    }

    /**
     * Creates a MainApiService proxy from the same shared Retrofit instance. It serves all the
     * other requests in this presenter.
     */
    private MainApiService getMainService() {
        return HttpClient.getInstance().getRetrofit().create(MainApiService.class);
    }

    /**
     * 修改密码
     */
    public void doChangePwd(ChangepwdParam param){
        // Changes the password with progress shown. Success needs a non-null model with state "1".
        // Otherwise the server's msg, or "密码修改失败" when there is no msg, goes to onFailed, which is
        // not overridden here.
        getMainService().changePwd(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<CMPResultModel<Object>>bindToLifecycle())
                .subscribe(new BaseObserver<CMPResultModel<Object>>() {
                    @Override
                    public void onSuccess(CMPResultModel<Object> objectCMPResultModel) {
                        if(objectCMPResultModel != null && "1".equals(objectCMPResultModel.getState())){
                            ((IChangePwdView) mBaseView).onChangePwdSuccess();
                        } else {
                            String msg = objectCMPResultModel != null ? objectCMPResultModel.getMsg() : null;
                            onFailed(msg != null ? msg : "密码修改失败");
                        }
                    }
                });
    }

    /**
     * 检查账号是否激活
     */
    public void checkIsActivated(String account, String deviceGuid, String phoneNumber){
        // Asks whether the account is activated for this device and phone number. A non-null
        // result goes to checkSuccess, and a null result produces no callback.
        getMainService().checkIsActivated(account, deviceGuid, phoneNumber).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<CheckIsActivatedBean>bindToLifecycle())
                .subscribe(new WGAObserver<CheckIsActivatedBean>() {
                    @Override
                    public void onSuccess(CheckIsActivatedBean result) {
                        if(result != null && mBaseView instanceof IAccountView) {
                            ((IAccountView)mBaseView).checkSuccess(result);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        // Only error code 1600 on an IAccountView leads to onCodeError. Any other
                        // code gets no view callback from this observer.
                        if(code == 1600 && mBaseView instanceof IAccountView){
                            ((IAccountView)mBaseView).onCodeError();
                        }
                    }
                });
    }

    /**
     * 忘记密码->重置密码
     */
    public void resetPwd(ForgetPwd model){
        // Sets the new password in the forgot-password flow without a progress indicator. Success
        // and failure are both reported only to an ISmsVerificationView, with failure showing the
        // server's message.
        getMainService().resetPwd(model).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().<String>bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (mBaseView instanceof ISmsVerificationView) {
                            ((ISmsVerificationView) mBaseView).resetPwdSuccess();
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        if (mBaseView instanceof ISmsVerificationView) {
                            ((ISmsVerificationView) mBaseView).onError(msg);
                        }
                    }
                });
    }

    /**
     * 获取消息列表
     */
    public void getNotification(int pageIndex){
        // Requests one page of the user's messages, sending the fixed values 10 and 1 with the
        // caller's pageIndex. AppNotificationObserver handles failures, and a non-null result's
        // list goes to getUserMessageList.
        getMainService().getUserMessageList(10, 1, pageIndex).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<AppNotificationListResult<AppNotificationBean>>bindToLifecycle())
                .subscribe(new AppNotificationObserver<AppNotificationListResult<AppNotificationBean>>(){
                    @Override
                    public void onSuccess(AppNotificationListResult<AppNotificationBean> result) {
                        if(result != null && mBaseView instanceof IAppNotification){
                            ((IAppNotification) mBaseView).getUserMessageList(result.getList());
                        }
                    }
                });
    }

    /**
     * 获取配置信息
     */
    public void getConfig(){
        // Fetches the configuration for the stored user's deptId, so a user must already be saved
        // in ConfigUtils. The ConfigModel goes to IConfigView.onGetConfig as received.
        getMainService().getConfig(ConfigUtils.getUser().getDeptId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().<ConfigModel>bindToLifecycle())
                .subscribe(new WGAObserver<ConfigModel>() {
                    @Override
                    public void onSuccess(ConfigModel configModel) {
                        if(mBaseView instanceof IConfigView){
                            ((IConfigView) mBaseView).onGetConfig(configModel);
                        }
                    }
                });
    }


}
