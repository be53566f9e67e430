// Stand-in for the yunxin common-ui kit 10.x (not served): outcome callback of a kit helper (such as picking a photo).
package com.netease.yunxin.kit.common.ui.utils;

public interface CommonCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
