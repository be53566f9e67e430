package com.normelia.module.common.constant;

/**
 * 常量
 */
public class Constant {

    /**
     * 是否开启抗锯齿
     */
    public static final boolean ANTI_ALIAS = true;

    /**
     * 默认圆弧的宽度
     */
    public static final int DEFAULT_ARC_WIDTH = 15;

    /**
     * 默认开始角度
     */
    public static final int DEFAULT_START_ANGLE = 270;

    /**
     * 默认的扫过角度
     */
    public static final int DEFAULT_SWEEP_ANGLE = 360;

    /**
     * 默认的提示文字大小、最大值、默认值、单位大小、尺寸和数值大小
     */
    public static final int DEFAULT_HINT_SIZE = 15,
            DEFAULT_MAX_VALUE = 100,
            DEFAULT_VALUE = 50,
            DEFAULT_UNIT_SIZE = 30,
            DEFAULT_SIZE = 150,
            DEFAULT_VALUE_SIZE = 15;

    /**
     * 默认的动画执行的时间
     */
    public static final int DEFAULT_ANIM_TIME = 1000;

}
