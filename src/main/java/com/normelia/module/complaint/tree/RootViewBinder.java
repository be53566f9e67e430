/*
 * Describes how a root row of the tree is shown. Its container is the toggle view and it has no
 * click view. On bind it writes the RootNode name, turns the arrow image to match the expanded
 * state, and picks the checkbox icon from the disabled and checked state.
 */
package com.normelia.module.complaint.tree;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.normelia.module.common.widget.treeview.TreeNode;
import com.normelia.module.common.widget.treeview.TreeViewBinder;
import com.normelia.module.complaint.R;

public class RootViewBinder extends TreeViewBinder<TreeViewBinder.ViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.complaint_node_root_layout;
    }

    @Override
    public int getToggleId(){
        return R.id.cl_container;
    }

    @Override
    public int getCheckedId() {
        return R.id.checkbox;
    }


    @Override
    public TreeViewBinder<ViewHolder>.ViewHolder creatViewHolder(View view) {
        return new TreeViewBinder.ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, TreeNode node) {
        ((TextView)holder.findViewById(R.id.tv_name)).setText(((RootNode)node.getValue()).getName());
        ImageView img=holder.findViewById(R.id.img);
        final ImageView checkBox=holder.findViewById(R.id.checkbox);
        // The arrow turns 90 degrees when expanded and back to 0 when collapsed. Both branches set
        // the rotation, so no earlier angle stays on the view.
        if (node.isExpanded()) {
            img.setRotation(90);
        }else {
            img.setRotation(0);
        }
        // As for leaves, disabled wins over checked, and the value must be a RootNode.
        if (((RootNode)node.getValue()).isDisable()){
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

    @Override
    public int getClickId(){
        return 0;
    }
}
