/*
 * Immutable tree value for a department row. The constructor fixes id and name, which have getters
 * but no setters, and getLayoutId returns the leaf row layout.
 */
package com.normelia.module_seal.model;

import com.normelia.module.common.widget.treeview.LayoutItem;
import com.normelia.module_seal.R;

/**
 * Tree value for a department without sub-departments (shown by LeafViewBinder); its layout id picks the row binder.
 */
public class LeafDeptNode implements LayoutItem {

    private int id;
    private String name;

    public LeafDeptNode(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getLayoutId() {
        // Every instance returns this same resource, so all leaves share one row type.
        return R.layout.development_zone_seal_recycle_item_dept_leaf;
    }
}
