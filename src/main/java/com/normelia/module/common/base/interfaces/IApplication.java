/*
 * Contract for receiving the BaseApplication instance during its onCreate step.
 */
package com.normelia.module.common.base.interfaces;

import com.normelia.module.common.base.BaseApplication;

public interface IApplication {

    /**
     * Application 生命周期，可用于第三方 SDK 初始化
     */
    void onCreate(BaseApplication application);
}
