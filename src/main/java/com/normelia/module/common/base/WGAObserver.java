/*
 * Turns RxJava responses wrapped in ResultModel into simpler callbacks. onNext sorts each result
 * into no permission (code 403), success (isSuccess or code 200) or failure. onError maps
 * transport and parsing exceptions to user-facing text through unifiedError. Failures reach
 * onFailed(String), which by default shows a long toast and writes a log line. Subclasses supply
 * onSuccess and may override the empty hooks onNoPermission, onMessage and onFailed(int).
 */
package com.normelia.module.common.base;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonSyntaxException;
import com.normelia.module.common.base.interfaces.IObserver;
import com.normelia.module.common.model.ResultModel;
import com.normelia.module.common.utils.CommUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public abstract class WGAObserver<T> implements Observer<ResultModel<T>>, IObserver<T> {

    @Override
    public void onSubscribe(Disposable model) {
    }

    @Override
    public void onNext(ResultModel<T> model) {
        if (model == null) {
            onFailed("请求错误，请稍后再试");
            return;
        }
        // 403 is checked first, so a 403 result goes only to onNoPermission, even when isSuccess
        // reports true.
        if (model.getCode() == 403) {
            onNoPermission();
            return;
        } else if (model.isSuccess() || model.getCode() == 200) {
            // onMessage runs after onSuccess, so it sees any state the success handler has already
            // set.
            onSuccess(model.getData());
            onMessage(model.getMessage());
        } else {
            int code = model.getCode();
            String message = model.getMessage();
            String error = model.getError();
            // Message text wins over error text, and the generic text is used when both are empty.
            // Example: code 500 with an empty message and error "x" gives onFailed("x"), then
            // onFailed(500).
            if (!StringUtils.isEmpty(message)) {
                onFailed(message);
            } else if (!StringUtils.isEmpty(error)) {
                onFailed(error);
            } else {
                onFailed("请求错误，请稍后再试");
            }
            onFailed(code);
        }
    }

    public void onNoPermission() {
    }


    public void onMessage(String message) {
    }

    public void onFailed(int code) {
    }

    @Override
    public void onError(Throwable e) {
        // A failed stream never reaches onNext, so it reports through the same string hook as
        // server failures, and the raw throwable is logged separately.
        onFailed(unifiedError(e).getMessage());
        Logger.e(e, "");
    }

    @Override
    public void onFailed(String message) {
        ToastUtils.showLong(message);
        CommUtils.writeLog2File("e", "请求错误", message);
    }


    @Override
    public void onComplete() {
    }
    /**
     * Only the class of e picks the message. The new Throwable keeps e's cause, not e itself.
     * UnknownHostException splits on whether the device reports a connection.
     */
    public static Throwable unifiedError(Throwable e) {
        if (e instanceof UnknownHostException) {
            if (!NetworkUtils.isConnected()) {
                return new Throwable("hello?好像没网络啊！", e.getCause());
            } else {
                return new Throwable("服务器开小差,请稍后重试！", e.getCause());
            }
        } else if (e instanceof ConnectException || e instanceof SocketTimeoutException || e instanceof SocketException) {
            return new Throwable("网络连接超时，请检查您的网络状态！", e.getCause());
        } else if (e instanceof NumberFormatException || e instanceof IllegalArgumentException || e instanceof JsonSyntaxException) {
            return new Throwable("未能请求到数据!", e.getCause());
        } else {
            return new Throwable("请求错误，请稍后再试！", e.getCause());
        }
    }

}
