// Stand-in for the yunxin IM UI kit corekit-im2 10.x (not served): an entry of a pop menu: id, title, icon and what a tap does with the item.
package com.netease.yunxin.kit.corekit.model;

import android.view.View;

public class PluginAction<T> {
    private final String action;
    private final String title;
    private final int icon;
    private final Action<T> onClick;
    private final T data;

    public PluginAction(String action, String title, int icon, Action<T> onClick, T data) {
        this.action = action;
        this.title = title;
        this.icon = icon;
        this.onClick = onClick;
        this.data = data;
    }

    public String getAction() {
        return action;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    /** Runs the entry's action for its item. */
    public void onClick(View view) {
        onClick.onClick(view, data);
    }

    public interface Action<T> {
        void onClick(View view, T item);
    }
}
