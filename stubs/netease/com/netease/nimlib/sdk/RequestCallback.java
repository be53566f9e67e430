// Stand-in for the NetEase IM SDK (not served): callback of the SDK's older (V1) asynchronous calls.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
