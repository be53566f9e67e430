// Stand-in for the yunxin contactkit-ui 10.x (not served): avatar colours of contacts.
package com.netease.yunxin.kit.contactkit.ui.utils;

import com.netease.yunxin.kit.common.ui.utils.AvatarColor;

public class ColorUtils {
    public static int avatarColor(String account) {
        return AvatarColor.avatarColor(account);
    }
}
