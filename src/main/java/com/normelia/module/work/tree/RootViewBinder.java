/*
 * Binds one root row of a tree list: the name comes from the node's RootNode value, an arrow turns
 * with the node's expanded state, and the checkbox image is picked as in the leaf rows. The row
 * container is given as the toggle view and the click id is 0, the reverse of LeafViewBinder.
 */
package com.normelia.module.work.tree;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.normelia.module.common.widget.treeview.TreeNode;
import com.normelia.module.common.widget.treeview.TreeViewBinder;
import com.normelia.module.work.R;

public class RootViewBinder extends TreeViewBinder<TreeViewBinder.ViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.work_node_root_layout;
    }

    @Override
    public TreeViewBinder.ViewHolder creatViewHolder(View view) {
        return new TreeViewBinder.ViewHolder(view);
    }

    @Override
    public int getToggleId() {
        return R.id.cl_container;
    }

    @Override
    public int getCheckedId() {
        return R.id.checkbox;
    }

    @Override
    public int getClickId() {
        return 0;
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, TreeNode node) {
        ((TextView) holder.findViewById(R.id.tv_name)).setText(((RootNode) node.getValue()).getName());
        ImageView arrow = holder.findViewById(R.id.img);
        ImageView checkBox = holder.findViewById(R.id.checkbox);

        // The rotation is set in both branches, so an expanded node shows the arrow at 90 degrees
        // and a collapsed one at 0, whatever the view showed before.
        if (node.isExpanded()) {
            arrow.setRotation(90);
        } else {
            arrow.setRotation(0);
        }
        // The value must be a RootNode or the cast throws. Disabled takes priority over checked,
        // as in LeafViewBinder.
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
