/*
 * Immutable department tree value for a row with children: the constructor fixes id and name, and
 * getLayoutId always returns the parent-row layout, which differs from LeafDeptNode's.
 */
package com.normelia.module_hospital_seal.model;

import com.normelia.module.common.widget.treeview.LayoutItem;
import com.normelia.module_hospital_seal.R;

/**
 * Tree value for a department that has sub-departments (shown by RootViewBinder); its layout id picks the row binder.
 */
public class RootDeptNode implements LayoutItem {

    /**
     * No setter exists, so id and name never change once the node is built.
     */
    private int id;
    private String name;

    public RootDeptNode(int id, String name) {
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
        return R.layout.hospital_seal_recycle_item_dept;
    }
}
