// Stand-in for the yunxin contactkit-ui 10.x (not served): an entrance row of the contact list (view type 2): icon, title, a count, where it leads.
package com.netease.yunxin.kit.contactkit.ui.model;

public class ContactEntranceBean extends BaseContactBean {
    public int icon;
    public String title;
    public int number;
    public boolean showRightArrow = true;
    public String router;

    public ContactEntranceBean(int icon, String title, String router) {
        this.icon = icon;
        this.title = title;
        this.router = router;
        this.viewType = 2;
    }
}
