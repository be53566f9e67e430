// Stand-in for the NetEase IM SDK (not served): the offline-push switches of the logged-in account, kept in memory.
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.InvocationFuture;

public class MixPushService {
    private boolean enable = true;
    private boolean pushShowNoDetail;

    public boolean isEnable() {
        return enable;
    }

    public InvocationFuture<Void> enable(boolean enable) {
        this.enable = enable;
        return callback -> callback.onSuccess(null);
    }

    public boolean isPushShowNoDetail() {
        return pushShowNoDetail;
    }

    public InvocationFuture<Void> setPushShowNoDetail(boolean showNoDetail) {
        this.pushShowNoDetail = showNoDetail;
        return callback -> callback.onSuccess(null);
    }
}
