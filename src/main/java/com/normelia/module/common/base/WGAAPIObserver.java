/*
 * Base RxJava observer for server calls that return a ResultAPIModel wrapper. When the state is
 * "200", the result is unwrapped and passed to onSuccess (declared by IObserver), then the message
 * goes to onMessage. Any other state, a null wrapper or a stream error becomes a single
 * onFailed(String) call, which by default shows a long toast. Subclasses override the hooks they
 * need.
 */
package com.normelia.module.common.base;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonSyntaxException;
import com.normelia.module.common.base.interfaces.IObserver;
import com.normelia.module.common.model.ResultAPIModel;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public abstract class WGAAPIObserver<T> implements Observer<ResultAPIModel<T>>,IObserver<T> {

    public void onSubscribe(Disposable subscription) {
    }

    public void onNext(ResultAPIModel<T> o) {
        if (o == null) {
            onFailed("请求错误，请稍后再试");
        }else {
            // The check compares against the string "200", so any other value, null included,
            // takes the failure branch.
            if ("200".equals(o.getState())) {
                onSuccess(o.getResult());
                //处理从服务器接口返回的提示消息
                onMessage(o.getMsg());
            } else {
                //处理从服务器接口返回的非200的错误信息
                String msg = o.getMsg();
                // The server's message is preferred; a null or empty message falls back to the
                // fixed generic text.
                if(!StringUtils.isEmpty(msg)){
                    onFailed(msg);
                }else {
                    onFailed("请求错误，请稍后再试");
                }
            }
        }
    }

    public void onError(Throwable e) {

        //处理服务器接口，调用异常输出
        onFailed(unifiedError(e).getMessage());

        // The original exception is logged with its stack trace, since the message shown to the
        // user drops it.
        Logger.e(e, "");
    }

    public void onComplete() {

    }

    /**
     * 处理从服务器接口返回的提示消息
     *
     * @param msg 提示消息
     */
    public void onMessage(String msg) {

    }

    /**
     * 错误（200以外的错误）
     *
     * @param msg 错误提示消息
     */
    public void onFailed(String msg) {
        ToastUtils.showLong(msg);
    }

    /**
     * 错误（状态码错误）
     *
     * @param code 状态码
     */
    public void onFailed(int code) {
    }

    public void onNoPermission(){

    }

    /**
     * Builds a new Throwable that carries a user-facing message and the original's cause, not the
     * original itself. UnknownHostException is split on current connectivity: offline gives a
     * no-network message, online a server-unavailable one. Connect, timeout and socket errors
     * share one message. Number format, illegal argument and JSON syntax errors share a no-data
     * message. Everything else gets the generic text.
     */
    public static Throwable unifiedError(Throwable e) {
        if (e instanceof UnknownHostException) {
            if(!NetworkUtils.isConnected()){
                return new Throwable("hello?好像没网络啊！", e.getCause());
            }else{
                return  new Throwable("服务器开小差,请稍后重试！", e.getCause());
            }

        } else if(e instanceof ConnectException
                || e instanceof SocketTimeoutException
                || e instanceof SocketException){
            return  new Throwable("网络连接超时，请检查您的网络状态！", e.getCause());
        }else if(e instanceof NumberFormatException
                ||e  instanceof IllegalArgumentException
                ||e instanceof JsonSyntaxException
                ){
            return  new Throwable("未能请求到数据!", e.getCause());
        }else{
            return  new Throwable("请求错误，请稍后再试！", e.getCause());
        }
    }


}
