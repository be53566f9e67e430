package com.normelia.module.common.base.interfaces;

import androidx.appcompat.widget.Toolbar;

/**
 * 描述：toolbar
 */
public interface IToolbar {
    /**
     * 初始化Toolbar
     */
    void initToolbar();

    /**
     * 获取Toolbar对象
     *
     * @return Toolbar
     */
    Toolbar getToolbar();

}
