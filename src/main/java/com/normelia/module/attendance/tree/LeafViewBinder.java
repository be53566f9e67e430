/*
 * Binds day nodes in the leaf layout. It gives no toggle or check view, makes the row container
 * the click target, and writes the LeafNode's title into the name text.
 */
package com.normelia.module.attendance.tree;

import android.view.View;
import android.widget.TextView;

import com.normelia.module.attendance.R;
import com.normelia.module.common.widget.treeview.TreeNode;
import com.normelia.module.common.widget.treeview.TreeViewBinder;

/**
 * Draws a day row (LeafNode); a tap on it is reported as an item click.
 */
public class LeafViewBinder extends TreeViewBinder<TreeViewBinder.ViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.attendance_node_leaf_layout;
    }

    /**
     * 0 is not a resource id, so a day row has no view that expands or collapses it.
     */
    @Override
    public int getToggleId() {
        return 0;
    }

    @Override
    public int getCheckedId() {
        return 0;
    }

    @Override
    public int getClickId() {
        return R.id.cl_container;
    }

    @Override
    public ViewHolder creatViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * The node's value must be a LeafNode; any other value fails the cast with a
     * ClassCastException.
     */
    @Override
    public void bindViewHolder(ViewHolder holder, int position, TreeNode node) {
        ((TextView) holder.findViewById(R.id.tv_name)).setText(((LeafNode) node.getValue()).getTitle());
    }
}
