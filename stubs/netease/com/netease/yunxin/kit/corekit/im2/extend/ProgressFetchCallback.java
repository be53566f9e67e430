// Stand-in for the yunxin IM UI kit corekit-im2 10.x (not served): a result callback that also hears progress.
package com.netease.yunxin.kit.corekit.im2.extend;

public interface ProgressFetchCallback<T> extends FetchCallback<T> {
    void onProgress(int progress);
}
