// Stand-in for the yunxin common-ui kit 10.x (not served): the background colour of a picture-less avatar, fixed per account.
package com.netease.yunxin.kit.common.ui.utils;

public class AvatarColor {
    private static final int[] COLORS = {0xFF60CFA7, 0xFF53C3F3, 0xFF537FF4, 0xFF854FE2, 0xFFBE65D9, 0xFFE9749D, 0xFFF9B751};

    public static int avatarColor(String account) {
        int hash = account == null ? 0 : account.hashCode();
        return COLORS[Math.abs(hash % COLORS.length)];
    }
}
