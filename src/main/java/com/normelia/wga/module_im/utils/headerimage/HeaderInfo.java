package com.normelia.wga.module_im.utils.headerimage;

/**
 * 组合头像中一位成员：名称、头像地址、无头像时的背景色
 */
public class HeaderInfo {
    private final String name;
    private final String avatar;
    private final String bgColor;

    public HeaderInfo(String name, String avatar, String bgColor) {
        this.name = name;
        this.avatar = avatar;
        this.bgColor = bgColor;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBgColor() {
        return bgColor;
    }
}
