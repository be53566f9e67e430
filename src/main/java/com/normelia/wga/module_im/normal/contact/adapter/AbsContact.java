package com.normelia.wga.module_im.normal.contact.adapter;

/**
 * 通讯录条目的联系人（好友、群、群成员）的公共基类
 */
public abstract class AbsContact implements IContact {
}
