/*
 * Holds a user's avatar as one string: an image path, or, when flagged as default, a 7-character
 * background colour followed by a name. The flag decides which getter returns data: getHeaderUri
 * serves paths, while getHeaderBg and getHeaderName serve defaults. Each getter returns an empty
 * string in the other case.
 */
package com.normelia.wga.module_im.utils.headerimage;

import java.io.Serializable;

public class UserHeader implements Serializable {

    /**
     * 用户头像
     * 可能为背景图片或者图片地址
     */
    protected String userHeadImg;

    /**
     * 是否为默认头像
     * true 为默认头像的背景名称
     * false 为地址
     */
    protected boolean isDefaultHeadImg;

    /**
     * 判断头像是否为默认头像，
     *
     * @return 为>>>true
     * 否则为>>>false
     */
    public boolean isDefaultHeadImg() {
        return isDefaultHeadImg;
    }

    /**
     * 获取用户头像的网络地址
     *
     * @return 网络地址
     */
    public String getHeaderUri() {
        if (!isDefaultHeadImg) {
            // Strips only a single leading slash, so "/img/a.png" becomes "img/a.png".
            if (userHeadImg.indexOf("/") == 0) {
                return userHeadImg.substring(1);//让去掉头像fileName第一个/
            }
            return userHeadImg;
        }
        return "";
    }

    /**
     * 获取用户头像的背景色
     * 注意>>>只有是默认头像才能获取到
     *
     * @return 背景色
     */
    public String getHeaderBg() {
        return isDefaultHeadImg && userHeadImg != null && userHeadImg.length() >= 7 ? userHeadImg.substring(0, 7) : "";
    }

    /**
     * 获取用户姓名两个字头像名称
     * 注意>>>只有是默认头像才能获取到
     *
     * @return 头像昵称
     */
    public String getHeaderName() {
        // Needs at least 9 characters, so "#1A2B3C张三" yields "张三", but a one-character name yields
        // "".
        return isDefaultHeadImg && userHeadImg != null && userHeadImg.length() > 8 ? userHeadImg.substring(7, userHeadImg.length()) : "";
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public void setDefaultHeadImg(boolean isDefaultHeadImg) {
        this.isDefaultHeadImg = isDefaultHeadImg;
    }
}
