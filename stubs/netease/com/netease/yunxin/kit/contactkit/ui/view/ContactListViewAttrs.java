// Stand-in for the yunxin contactkit-ui 10.x (not served): display options of the contact list (-1 = the row's own default).
package com.netease.yunxin.kit.contactkit.ui.view;

public class ContactListViewAttrs {
    private boolean showIndexBar = true;
    private boolean showSelector;
    private int nameTextColor = -1;
    private float nameTextSize = -1;
    private float avatarCornerRadius = -1f;

    public boolean getShowIndexBar() {
        return showIndexBar;
    }

    public void setShowIndexBar(boolean showIndexBar) {
        this.showIndexBar = showIndexBar;
    }

    public boolean getShowSelector() {
        return showSelector;
    }

    public int getNameTextColor() {
        return nameTextColor;
    }

    public float getNameTextSize() {
        return nameTextSize;
    }

    public float getAvatarCornerRadius() {
        return avatarCornerRadius;
    }
}
