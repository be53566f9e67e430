/*
 * Callback pair for a request: either a failure message or the typed data.
 */
package com.normelia.module.common.base.interfaces;

public interface IObserver<T> {

    void onFailed(String message);

    void onSuccess(T model);
}
