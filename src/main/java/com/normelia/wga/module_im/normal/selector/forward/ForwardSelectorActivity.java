package com.normelia.wga.module_im.normal.selector.forward;

/**
 * 转发时选择会话/联系人的页面（路由 imkit://contact/tab/selector.page）
 */
public class ForwardSelectorActivity extends com.netease.yunxin.kit.contactkit.ui.normal.selector.forward.ForwardSelectorActivity {
}
