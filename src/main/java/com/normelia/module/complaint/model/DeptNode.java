/*
 * Holds one department's id and name for the tree and tells the tree which row layout draws it.
 */
package com.normelia.module.complaint.model;

import com.normelia.module.common.widget.treeview.LayoutItem;
import com.normelia.module.complaint.R;

/**
 * A department in the department tree; drawn by DeptViewBinder.
 */
public class DeptNode implements LayoutItem {

    private int id;
    private String name;

    public DeptNode(int id, String name) {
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
        // The same layout for every department, whatever its id or name.
        return R.layout.complaint_recycle_item_dept;
    }
}
