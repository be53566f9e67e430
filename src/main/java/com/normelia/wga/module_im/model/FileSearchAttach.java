/*
 * Adds a fileName field to BaseAttach, with a plain getter and setter and no processing of its
 * own.
 */
package com.normelia.wga.module_im.model;

import com.normelia.module.common.entity.BaseAttach;

/**
 * 文件搜索结果中的一个附件：fileName 是搜索接口返回的原名（可含高亮标签），name 是去掉标签、补上扩展名后的显示名
 */
public class FileSearchAttach extends BaseAttach {

    private String fileName;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
