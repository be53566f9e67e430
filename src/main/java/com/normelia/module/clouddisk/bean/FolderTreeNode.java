/*
 * Value of a folder-tree node. It holds the folder name given at construction and names the item
 * layout used for the row.
 */
package com.normelia.module.clouddisk.bean;

import com.normelia.module.clouddisk.R;
import com.normelia.module.common.widget.treeview.LayoutItem;

/**
 * A row of the folder tree: the folder's name, drawn by FolderTreeViewBinder.
 */
public class FolderTreeNode implements LayoutItem {

    private String name;

    public FolderTreeNode(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getLayoutId() {
        return R.layout.clouddisk_recycle_item_folder_tree;
    }
}
