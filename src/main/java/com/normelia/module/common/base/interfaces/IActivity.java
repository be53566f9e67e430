package com.normelia.module.common.base.interfaces;

import android.os.Bundle;
import android.view.View;

/**
 * Contract for base activities. This interface does not fix the call order of its methods.
 */
public interface IActivity {

    /**
     * 是否使用 EventBus
     * @return true:使用
     */
    boolean useEventBus();

    /**
     * 返回当前布局 ID
     * @return 布局ID
     */
    int intiLayout();

    /**
     * 初始化视图
     * @param savedInstanceState
     */
    void initView(Bundle savedInstanceState);

    View initLayout();
    /**
     *  初始化数据
     */
    void initData();
}
