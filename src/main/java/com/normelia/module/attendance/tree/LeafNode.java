/*
 * Value held by a day node of the attendance statistics tree. It keeps the row text given at
 * construction and names the leaf layout, the same layout LeafViewBinder returns.
 */
package com.normelia.module.attendance.tree;

import com.normelia.module.attendance.R;
import com.normelia.module.common.widget.treeview.LayoutItem;

/**
 * A day row under a statistic: its text, which begins with the date (yyyy-MM-dd).
 */
public class LeafNode implements LayoutItem {

    private String title;

    public LeafNode(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.attendance_node_leaf_layout;
    }
}
