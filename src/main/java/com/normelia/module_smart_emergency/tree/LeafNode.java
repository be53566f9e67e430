/*
 * A tree-widget item with a display name fixed at construction and a mutable disable flag.
 * getLayoutId tells the widget to draw it with the leaf row layout.
 */
package com.normelia.module_smart_emergency.tree;

import com.normelia.module.common.widget.treeview.LayoutItem;
import com.normelia.module_smart_emergency.R;

/**
 * A leaf of the distribution tree (drawn by LeafViewBinder); disable marks a department or user
 * the document already went to.
 */
public class LeafNode implements LayoutItem {

    private String name;
    /**
     * Starts false, so every new leaf counts as enabled until setDisable(true) is called.
     */
    private boolean disable;

    public LeafNode(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isDisable() {
        return disable;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }

    /**
     * All leaves share one layout, separate from the root layout, which is how the widget draws
     * the two levels differently.
     */
    @Override
    public int getLayoutId() {
        return R.layout.smart_emergency_work_node_leaf_layout;
    }
}
