/*
 * Keeps one process-wide, mutable list of PhotoInfo; the setter swaps the reference, so every
 * reader sees whichever list was set last.
 */
package com.netease.nim.uikit;

import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;

import java.util.ArrayList;
import java.util.List;

public  class DateUtil {

    public static   List<PhotoInfo> allPhotoInfos = new ArrayList<>();
    public static List<PhotoInfo> getAllPhotoInfos() {
        return allPhotoInfos;
    }
    public static void setAllPhotoInfos(List<PhotoInfo> allPhotoInfos) {
        DateUtil.allPhotoInfos = allPhotoInfos;
    }
}
