/*
 * Turns each AppNotificationResultModel from an RxJava stream into IObserver callbacks. State "1"
 * counts as success: the result goes to onSuccess, then the message to onMessage. A null model,
 * any other state or a stream error goes to onFailed, with the server message or a fixed fallback
 * text, and errors are also logged.
 */
package com.normelia.module.main.observer;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.normelia.module.common.base.interfaces.IObserver;
import com.normelia.module.main.model.AppNotificationResultModel;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * @des 网络请求结果观察者
 */
public abstract class AppNotificationObserver<T> implements Observer<AppNotificationResultModel<T>>, IObserver<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(AppNotificationResultModel<T> model) {
        if (model == null) {
            onFailed("请求错误，请稍后再试");
            return;
        }
        if ("1".equals(model.getState())) {
            onSuccess(model.getResult());
            onMessage(model.getMsg());
        } else {
            String msg = model.getMsg();
            if (!StringUtils.isEmpty(msg)) {
                onFailed(msg);
            } else {
                onFailed("请求错误，请稍后再试");
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        onFailed("请求错误，请稍后再试");
        Logger.e(e, "");
    }

    @Override
    public void onComplete() {

    }

    /**
     * Default failure handling shows a long toast; subclasses may override it to handle errors
     * themselves.
     */
    @Override
    public void onFailed(String error) {
        ToastUtils.showLong(error);
    }

    /**
     * Hook called only after onSuccess with the model's message, which may be null or empty.
     */
    public void onMessage(String message) {

    }

}
