// Stand-in for the NetEase IM SDK (not served): decides per message whether a status bar notification is shown.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface StatusBarNotificationFilter {
    FilterPolicy apply(IMMessage message);

    enum FilterPolicy {
        PERMIT
    }
}
