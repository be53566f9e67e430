/*
 * Renders a leaf row of the tree list: it gives the TreeViewBinder base its layout, checkbox id
 * and clickable container id, and bindViewHolder fills the row from the node's LeafNode value.
 */
package com.normelia.module_smart_emergency.tree;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.normelia.module.common.widget.treeview.TreeNode;
import com.normelia.module.common.widget.treeview.TreeViewBinder;
import com.normelia.module_smart_emergency.R;

/**
 * describe 叶子
 */
public class LeafViewBinder extends TreeViewBinder<TreeViewBinder.ViewHolder> {
    @Override
    public int getLayoutId() {
        return R.layout.smart_emergency_work_node_leaf_layout;
    }

    /**
     * 勾选部位
     *
     * @return
     */
    @Override
    public int getCheckedId() {
        return R.id.checkbox;
    }

    /**
     * 0 is never a valid Android resource id, so leaf rows name no toggle view.
     */
    @Override
    public int getToggleId() {
        return 0;
    }

    /**
     * 点击事件id
     *
     * @return
     */
    @Override
    public int getClickId() {
        return R.id.cl_container;
    }

    @Override
    public ViewHolder creatViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, TreeNode node) {
        // node.getValue() must hold a LeafNode; any other value makes both casts here throw
        // ClassCastException.
        TextView tv_name = holder.findViewById(R.id.tv_name);
        tv_name.setText(((LeafNode) node.getValue()).getName());

        ImageView img = holder.findViewById(R.id.checkbox);

        // Disabled wins over checked; enabled is set on both paths so a rebound holder keeps
        // nothing from its last node.
        if (((LeafNode) node.getValue()).isDisable()) {
            img.setEnabled(false);
            img.setImageResource(R.drawable.comm_icon_unenable);
        } else {
            img.setEnabled(true);
            if (node.isChecked()) {
                img.setImageResource(R.drawable.comm_icon_checked);
            } else {
                img.setImageResource(R.drawable.comm_icon_unchecked);
            }
        }

    }

}
