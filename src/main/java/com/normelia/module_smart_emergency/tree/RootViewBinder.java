/*
 * Renders a root row of the tree list: its container is the toggle target and it has no click
 * target, the reverse of LeafViewBinder. bindViewHolder writes the RootNode name, turns the arrow
 * to show expansion and picks the checkbox icon.
 */
package com.normelia.module_smart_emergency.tree;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.normelia.module.common.widget.treeview.TreeNode;
import com.normelia.module.common.widget.treeview.TreeViewBinder;
import com.normelia.module_smart_emergency.R;

/**
 * describe 根
 */
public class RootViewBinder extends TreeViewBinder<TreeViewBinder.ViewHolder> {
    @Override
    public int getLayoutId() {
        return R.layout.smart_emergency_work_node_root_layout;
    }

    @Override
    public int getToggleId() {
        return R.id.cl_container;
    }

    @Override
    public int getCheckedId() {
        return R.id.checkbox;
    }

    /**
     * 0 is never a valid resource id, so root rows name no click view.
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
        // node.getValue() must hold a RootNode, or these casts throw ClassCastException.
        TextView t = holder.findViewById(R.id.tv_name);
        t.setText(((RootNode) node.getValue()).getName());

        ImageView arrow = holder.findViewById(R.id.img);
        ImageView checkBox = holder.findViewById(R.id.checkbox);

        // Rotation is absolute, so each bind sets it: 90 degrees when expanded, 0 when collapsed.
        if (node.isExpanded()) {
            arrow.setRotation(90f);
        } else {
            arrow.setRotation(0f);
        }

        // As in leaf rows, disabled overrides the checked icon.
        if (((RootNode) node.getValue()).isDisable()) {
            checkBox.setEnabled(false);
            checkBox.setImageResource(R.drawable.comm_icon_unenable);
        } else {
            checkBox.setEnabled(true);
            if (node.isChecked()) {
                checkBox.setImageResource(R.drawable.comm_icon_checked);
            } else {
                checkBox.setImageResource(R.drawable.comm_icon_unchecked);
            }
        }
    }
}
