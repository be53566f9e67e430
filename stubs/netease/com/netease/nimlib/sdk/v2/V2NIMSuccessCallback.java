// Stand-in for the NetEase IM SDK V2 (not served): success callback of the in-process IM services.
package com.netease.nimlib.sdk.v2;

public interface V2NIMSuccessCallback<T> {
    void onSuccess(T result);
}
