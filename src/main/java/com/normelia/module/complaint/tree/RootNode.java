/*
 * A named tree item that tells the tree view to draw it with the root layout through getLayoutId.
 * It carries a disable flag that starts false and changes only through setDisable.
 */
package com.normelia.module.complaint.tree;

import com.normelia.module.common.widget.treeview.LayoutItem;
import com.normelia.module.complaint.R;

/**
 * A root of the distribution tree (drawn by RootViewBinder); disable marks a department or user
 * the document already went to.
 */
public class RootNode implements LayoutItem {

    private String name;
    private boolean disable;

    /**
     * The name is set only here; there is no setter for it.
     */
    public RootNode(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isDisable() {
        return disable;
    }

    /**
     * Reads the same field as isDisable, so either name gives the one flag.
     */
    public boolean getDisable() {
        return disable;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }

    @Override
    public int getLayoutId() {
        return R.layout.complaint_node_root_layout;
    }
}
