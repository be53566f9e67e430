package com.normelia.module.schedule.presenter;

/**
 * Callback for one request; onFailed carries no reason or message.
 */
public interface NetListener<T> {
    void onSuccess(T t);

    void onFailed();
}
