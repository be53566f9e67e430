/*
 * An unchanging value for one tree row: id and name are fixed in the constructor and have no
 * setters.
 */
package com.normelia.module_supervise.model;

import com.normelia.module.common.widget.treeview.LayoutItem;
import com.normelia.module_supervise.R;

/**
 * Tree value for one department of the department picker; isSingle tells whether the picker
 * takes one department or several.
 */
public class DeptNode implements LayoutItem {

    private String id;
    private String name;
    private boolean isSingle;

    public DeptNode(String id, String name, boolean isSingle) {
        this.id = id;
        this.name = name;
        this.isSingle = isSingle;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Every node returns the same row layout, so all departments are drawn alike whatever their
     * depth.
     */
    @Override
    public int getLayoutId() {
        return R.layout.supervise_item_dept;
    }
}
