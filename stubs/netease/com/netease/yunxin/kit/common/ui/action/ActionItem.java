// Stand-in for the yunxin common-ui kit 10.x (not served): an entry of the chat input's "more" panel.
package com.netease.yunxin.kit.common.ui.action;

public class ActionItem {
    private final String action;
    private final int iconResId;
    private final int titleResId;

    public ActionItem(String action, int iconResId, int titleResId) {
        this.action = action;
        this.iconResId = iconResId;
        this.titleResId = titleResId;
    }

    public String getAction() {
        return action;
    }

    public int getTitleResId() {
        return titleResId;
    }
}
