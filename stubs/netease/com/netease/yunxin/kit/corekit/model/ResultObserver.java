// Stand-in for the yunxin IM UI kit corekit-im2 10.x (not served): hears the outcome of a router action.
package com.netease.yunxin.kit.corekit.model;

public interface ResultObserver<T> {
    void onResult(ResultInfo<T> result);
}
