package com.normelia.wga.module_im.normal.contact.fragment;

import com.netease.yunxin.kit.contactkit.ui.normal.contact.ContactFragment;

/**
 * 通讯录页下方的好友列表：组件的联系人页，按 ContactConfig 的设置显示（无标题栏、无头部入口、不显示索引栏）
 */
public class MyContactFragment extends ContactFragment {
}
