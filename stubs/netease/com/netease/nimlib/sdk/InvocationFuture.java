// Stand-in for the NetEase IM SDK (not served): the pending result of a V1 call; the in-process server has it at once.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
