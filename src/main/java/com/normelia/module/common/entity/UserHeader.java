/*
 * Interprets one head-image string in two ways, chosen by the default-image flag. When the flag is
 * clear, getHeaderUri turns the string into a full image URL and the other two methods return
 * empty strings. When it is set, getHeaderUri returns empty, and getHeaderBg and getHeaderName cut
 * the background prefix and a two-character tail out of the same string.
 */
package com.normelia.module.common.entity;

import com.normelia.module.common.constant.HostAddress;
import com.normelia.module.common.utils.CommUtils;

import java.io.Serializable;

public class UserHeader implements Serializable {
    protected String userHeadImg;

    public boolean isDefaultHeadImg() {
        return isDefaultHeadImg;
    }

    protected boolean isDefaultHeadImg;

    public String getHeaderUri() {
        if(!isDefaultHeadImg){
            if(userHeadImg == null){
                return "";
            }
            // Any value starting with "http" (which includes "https") is already absolute and is
            // returned unchanged.
            if(userHeadImg.startsWith("http")){
                return userHeadImg;
            }
            // A leading slash is dropped because the literal base addresses end in "/". For
            // example, "/img/a.png" becomes base + "img/a.png" instead of base + "/img/a.png".
            if(userHeadImg.indexOf("/") == 0){
                return HostAddress.host(CommUtils.isAppDebug() ? "http://10.37.10.207:2021/" : "http://office.example:9006/") + userHeadImg.substring(1);
            }
            return HostAddress.host(CommUtils.isAppDebug() ? "http://10.37.10.207:2021/" : "http://office.example:9006/") + userHeadImg;
        }
        return "";
    }

    //背景颜色
    public String getHeaderBg(){
        // Takes the first 7 characters, for example "abcdefghi" gives "abcdefg". Anything shorter
        // than 7 characters yields an empty string rather than throwing.
        if(isDefaultHeadImg){
            if(userHeadImg == null || userHeadImg.length()<7){
                return "";
            }
            return userHeadImg.substring(0,7);
        }
        return "";
    }

    public String getHeaderName(){
        if(isDefaultHeadImg){
            // Requires more than 8 characters and returns the last two. For example, "abcdefghij"
            // (10 chars) gives "ij", while a 7- or 8-character string gives "".
            if(userHeadImg == null || userHeadImg.length()<=8){
                return "";
            }
            return userHeadImg.substring(userHeadImg.length()-2,userHeadImg.length());
        }
        return "";
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public void setDefaultHeadImg(boolean defaultHeadImg) {
        isDefaultHeadImg = defaultHeadImg;
    }
}
