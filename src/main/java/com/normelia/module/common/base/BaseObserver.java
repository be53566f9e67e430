/*
 * Adapts RxJava's Observer to the IObserver callbacks. Each emitted item goes straight to
 * onSuccess, which subclasses implement. Any error is turned by unifiedError into a short Chinese
 * message, which onFailed logs, writes to a log file and shows as a toast. Subscription and
 * completion are ignored.
 */
package com.normelia.module.common.base;

import android.util.Log;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonSyntaxException;
import com.normelia.module.common.base.interfaces.IObserver;
import com.normelia.module.common.utils.CommUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * 统一的 RxJava 观察者基类
 */
public abstract class BaseObserver<T> implements Observer<T>, IObserver<T> {

    private static final String TAG = "LeeObserver";

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // Only the mapped message reaches onFailed, so the exception's type and its own message
        // are never shown to the user.
        onFailed(unifiedError(e).getMessage());
        e.getMessage();
    }

    @Override
    public abstract void onSuccess(T t);

    @Override
    public void onComplete() {

    }

    @Override
    public void onFailed(String errMsg) {
        Log.e(TAG, errMsg);
        CommUtils.writeLog2File("e", "请求错误",errMsg);
        ToastUtils.showShort(errMsg);
    }

    /**
     * 描    述：统一异常处理
     */
    public static Throwable unifiedError(Throwable e) {
        Throwable tt;
        // The checks run in order and the first match wins. An unknown host is reported as no
        // network when the device is offline, and otherwise as a server problem.
        if (e instanceof UnknownHostException) {
            if (!NetworkUtils.isConnected()) {
                tt = new Throwable("hello?好像没网络啊！", e.getCause());
            } else {
                tt = new Throwable("服务器开小差,请稍后重试！", e.getCause());
            }
        } else if (e instanceof ConnectException || e instanceof SocketTimeoutException || e instanceof SocketException) {
            tt = new Throwable("网络连接超时，请检查您的网络状态！", e.getCause());
        } else if (e instanceof NumberFormatException || e instanceof IllegalArgumentException || e instanceof JsonSyntaxException) {
            tt = new Throwable("未能请求到数据!", e.getCause());
        } else {
            // Any other exception gets a generic message. The returned Throwable carries e's
            // cause, not e itself.
            tt = new Throwable("请求错误，请稍后再试！", e.getCause());
        }

        return tt;
    }

}
