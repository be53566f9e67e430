/*
 * Binds statistic nodes. The row container is the toggle view, so a tap on the row expands or
 * collapses the node. On every bind the arrow's angle is set again from the node's expanded flag,
 * and the name and count are copied from the RootNode value.
 */
package com.normelia.module.attendance.tree;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.normelia.module.attendance.R;
import com.normelia.module.common.widget.treeview.TreeNode;
import com.normelia.module.common.widget.treeview.TreeViewBinder;

/**
 * Draws a statistic row (RootNode): name, count and an arrow turned down while its days show. A
 * tap on the row opens or closes it.
 */
public class RootViewBinder extends TreeViewBinder<TreeViewBinder.ViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.attendance_node_root_layout;
    }

    @Override
    public int getToggleId() {
        return R.id.cl_container;
    }

    @Override
    public int getCheckedId() {
        return 0;
    }

    /**
     * 0 is not a resource id, so there is no separate click target and a tap only toggles the row.
     */
    @Override
    public int getClickId() {
        return 0;
    }

    @Override
    public ViewHolder creatViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, TreeNode node) {
        RootNode rootNode = (RootNode) node.getValue();
        ((TextView) holder.findViewById(R.id.tv_name)).setText(rootNode.getName());
        ((TextView) holder.findViewById(R.id.tv_num)).setText(rootNode.getNum());
        ImageView arrow = holder.findViewById(R.id.img);
        // Rotation is 90 degrees while the node is expanded and 0 while it is collapsed.
        arrow.setRotation(node.isExpanded() ? 90f : 0f);
    }
}
