/*
 * Describes how a leaf row of the tree is shown. It supplies the row layout and the ids of the
 * checkbox and click container. On bind it writes the name from the node's LeafNode value and
 * picks the checkbox icon from the disabled and checked state.
 */
package com.normelia.module.complaint.tree;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.normelia.module.common.widget.treeview.TreeNode;
import com.normelia.module.common.widget.treeview.TreeViewBinder;
import com.normelia.module.complaint.R;

public class LeafViewBinder extends TreeViewBinder<TreeViewBinder.ViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.complaint_node_leaf_layout;
    }

    @Override
    public int getToggleId() {
        // Returns 0 instead of a view id, while the root binder returns its container here.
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
    public TreeViewBinder<ViewHolder>.ViewHolder creatViewHolder(View view) {
        return new TreeViewBinder.ViewHolder(view);
    }


    @Override
    public void bindViewHolder(ViewHolder holder, int position, TreeNode node) {
     ((TextView)holder.findViewById(R.id.tv_name)).setText(((LeafNode)node.getValue()).getName());

        ImageView checkBox = holder.findViewById(R.id.checkbox);
        // The cast requires the node's value to be a LeafNode. Disabled takes precedence: a
        // disabled node that is checked still shows the disabled icon. Every branch sets both the
        // enabled flag and the image, so no earlier value stays on the view.
        if (((LeafNode)node.getValue()).isDisable()){
            checkBox.setEnabled(false);
            checkBox.setImageResource(R.drawable.comm_icon_unenable);
        }else{
            checkBox.setEnabled(true);
            if (node.isChecked()) {
                checkBox.setImageResource(R.drawable.comm_icon_checked);

            }else {
                checkBox.setImageResource(R.drawable.comm_icon_unchecked);

            }
        }

    }
}
