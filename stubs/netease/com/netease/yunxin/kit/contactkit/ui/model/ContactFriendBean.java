// Stand-in for the yunxin contactkit-ui 10.x (not served): a friend in the contact list (view type 1).
package com.netease.yunxin.kit.contactkit.ui.model;

import com.netease.yunxin.kit.corekit.im2.model.UserWithFriend;

public class ContactFriendBean extends BaseContactBean {
    public UserWithFriend data;
    private boolean selected;

    public ContactFriendBean(UserWithFriend data) {
        this.data = data;
        this.viewType = 1;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
