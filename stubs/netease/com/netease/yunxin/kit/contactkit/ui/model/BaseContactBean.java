// Stand-in for the yunxin contactkit-ui 10.x (not served): an item of the contact list.
package com.netease.yunxin.kit.contactkit.ui.model;

public class BaseContactBean {
    public int viewType;
}
