package com.normelia.module.common.utils;

/**
 * 处理Fragment back事件
 */
public interface FragmentBackHandler {

    /**
     * 处理back事件
     */
    boolean onBackPressed();
}
