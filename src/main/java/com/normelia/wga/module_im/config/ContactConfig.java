/*
 * Sets up the contact list with no title bar, no header and no index bar, using a custom
 * view-holder factory, and installs these settings on ContactKitClient.
 */
package com.normelia.wga.module_im.config;

import com.netease.yunxin.kit.contactkit.ui.ContactKitClient;
import com.netease.yunxin.kit.contactkit.ui.ContactUIConfig;
import com.netease.yunxin.kit.contactkit.ui.view.ContactListViewAttrs;
import com.normelia.wga.module_im.normal.contact.factory.MyContactViewHolderFactory;

/**
 * 联系人界面配置
 */
public class ContactConfig {
    public ContactConfig() {
    }

    public static void init() {
        ContactUIConfig config = new ContactUIConfig();
        config.showTitleBar = false;  // 隐藏标题栏
        config.showHeader = false;    //隐藏头部
        config.viewHolderFactory = new MyContactViewHolderFactory();
        // Index-bar visibility lives in a separate attrs object. It must be attached to the config
        // before the config is installed.
        ContactListViewAttrs attrs = new ContactListViewAttrs();
        attrs.setShowIndexBar(false);   //隐藏索引栏
        config.contactAttrs = attrs;
        ContactKitClient.setContactUIConfig(config);
    }
}
