// Stand-in for the yunxin IM UI kit corekit-im2 10.x (not served): result callback of the kit's repository calls.
package com.netease.yunxin.kit.corekit.im2.extend;

public interface FetchCallback<T> {
    void onSuccess(T data);

    void onError(int errorCode, String errorMsg);
}
