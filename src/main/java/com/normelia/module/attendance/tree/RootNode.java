/*
 * Value held by a statistic node: a name and a count string, shown side by side in the root layout
 * that RootViewBinder returns. Both strings arrive already formatted and are only read afterwards.
 */
package com.normelia.module.attendance.tree;

import com.normelia.module.attendance.R;
import com.normelia.module.common.widget.treeview.LayoutItem;

/**
 * A statistic row of the tree: its name and its count text (e.g. "3天", "2次"); its days are its
 * children.
 */
public class RootNode implements LayoutItem {

    private String name;
    private String num;

    public RootNode(String name, String num) {
        this.name = name;
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    @Override
    public int getLayoutId() {
        return R.layout.attendance_node_root_layout;
    }
}
