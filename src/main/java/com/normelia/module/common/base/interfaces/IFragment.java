package com.normelia.module.common.base.interfaces;

import android.os.Bundle;
import android.view.View;

/*
 * 基类 Fragment 所必须实现方法的规范
 */
public interface IFragment {

    /**
     * 返回布局文件的 layoutId
     */
    int intiLayout();

    /*初始化布局*/
    View initLayout();

    /**
     * 初始化视图
     *
     * @param savedInstanceState
     */
    void initView(Bundle savedInstanceState, View view);

    /**
     * 初始化数据
     */
    void initData();


}
