// Stand-in for the old NetEase NIM UIKit (never published): the one-method result callback of the UIKit.
package com.netease.nim.uikit.api.model;

public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int code);
}
