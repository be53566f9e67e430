/*
 * Binds one leaf row of a tree list: the name and the checkbox image come from the node's LeafNode
 * value and the TreeNode's checked state. The toggle id is 0 and the row container is the click
 * view, the reverse of RootViewBinder.
 */
package com.normelia.module.work.tree;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.normelia.module.common.widget.treeview.TreeNode;
import com.normelia.module.common.widget.treeview.TreeViewBinder;
import com.normelia.module.work.R;

public class LeafViewBinder extends TreeViewBinder<TreeViewBinder.ViewHolder> {
    @Override
    public int getLayoutId() {
        return R.layout.work_node_leaf_layout;
    }

    @Override
    public TreeViewBinder.ViewHolder creatViewHolder(View view) {
        return new TreeViewBinder.ViewHolder(view);
    }

    @Override
    public int getToggleId() {
        return 0;
    }


    @Override
    public int getCheckedId() {
        return R.id.checkbox;
    }

    @Override
    public int getClickId() {
        return R.id.cl_container;
    }

    @Override
    public void bindViewHolder(TreeViewBinder.ViewHolder holder, int position, TreeNode node) {
        ((TextView) holder.findViewById(R.id.tv_name)).setText(((LeafNode) node.getValue()).getName());
        ImageView checkBox = (ImageView) holder.findViewById(R.id.checkbox);
        // node.getValue() must be a LeafNode or the casts throw. A disabled leaf always shows the
        // unenabled icon, even when the node is checked. Both branches set the enabled flag and
        // the image, so nothing from an earlier bind of this view carries over.
        if (((LeafNode) node.getValue()).isDisable()) {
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
