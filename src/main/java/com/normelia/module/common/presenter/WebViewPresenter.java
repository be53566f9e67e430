/*
 * Prepares the login a web page needs before an IWebView loads it, using the stored user's name
 * and MD5 password. getCode asks the server for an authorization code for a client id. signIn
 * instead logs in and passes the Set-Cookie header to the view. Both pass masterKey through
 * untouched to the view's load call. Both use plain RxJava Observers, so parsing, status checks
 * and error toasts are handled here, not by the WGA observers.
 */
package com.normelia.module.common.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.normelia.module.common.CommApiService;
import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.entity.SysUser;
import com.normelia.module.common.http.HttpClient;
import com.normelia.module.common.model.ResultModel;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.view.IWebView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class WebViewPresenter extends CommPresenter {
    private CommApiService service;

    public WebViewPresenter(IBaseView view) {
        super(view);
        // The service is created once per presenter from a client built with HttpClient.builder().
        service = HttpClient.builder().build().getRetrofit().create(CommApiService.class);
    }


    public void getCode(String clientId, String masterKey) {
        // Without a stored user no credentials exist, so the view is told to show an error and no
        // request is sent.
        SysUser user = ConfigUtils.getUser();
        if (user == null) {
            if (mBaseView instanceof IWebView) {
                ((IWebView) mBaseView).error();
            }
            return;
        }
        // Requests a code for clientId with the stored user name and MD5 password; the reply is
        // raw JSON text.
        service.getCode(user.getUserName(), user.getPasswordMD5(), clientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // An empty reply is ignored: no error and no load reaches the view.
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                if (mBaseView instanceof IWebView) {
                                    // Only a "success" value of "1" counts as success; any other
                                    // value shows the view's error.
                                    if (StringUtils.equals(jsonObject.getString("success"), "1")) {
                                        String result = jsonObject.getString("result");
                                        // "result" holds a JSON object encoded as a string, so it
                                        // is parsed a second time to read "code".
                                        JSONObject resultObject = new JSONObject(result);
                                        ((IWebView) mBaseView).loadWebView(resultObject.getString("code"), masterKey);
                                    } else {
                                        ((IWebView) mBaseView).error();
                                    }
                                }
                            } catch (JSONException e) {
                                // Malformed JSON or a missing key is shown as a toast only; the
                                // view is not told.
                                ToastUtils.showShort(e.toString());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void signIn(String masterKey) {
        SysUser user = ConfigUtils.getUser();
        // With no stored user, the page still loads, but with an empty cookie. Here mBaseView is
        // cast without an instanceof check, so it must be an IWebView.
        if (user == null) {
            ((IWebView) mBaseView).loadWebViewWithCookie("", masterKey);
            return;
        }
        service.signIn(user.getUserName(), user.getPasswordMD5())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new Observer<Response<ResultModel<String>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<ResultModel<String>> s) {
                        ResultModel<String> resultModel = s.body();
                        // Success needs both a parsed body and code 200 inside it; the HTTP status
                        // alone is not checked.
                        if (resultModel != null && 200 == resultModel.getCode()) {
                            // OkHttp's Headers.get returns only the last Set-Cookie value, or null
                            // if the header is absent.
                            String cookies = s.headers().get("Set-Cookie");
                            ((IWebView) mBaseView).loadWebViewWithCookie(cookies, masterKey);
                        } else {
                            // On failure the toast shows the body's message, or the HTTP status
                            // message when there is no body.
                            ToastUtils.showShort(resultModel != null ? resultModel.getMessage() : s.message());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or conversion errors are only toasted, and the web view is not
                        // loaded.
                        ToastUtils.showShort(e.toString());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
