/*
 * Binds folder tree nodes to rows of a tree list. It supplies the row layout, makes the triangle
 * icon the expand toggle and the name view the checked target, then fills each row from the
 * FolderTreeNode held as the node's value, with background, toggle visibility and rotation taken
 * from the node's checked, children and expanded state.
 */
package com.normelia.module.clouddisk.adapter;

import android.view.View;
import android.widget.TextView;

import com.normelia.module.clouddisk.R;
import com.normelia.module.clouddisk.bean.FolderTreeNode;
import com.normelia.module.common.widget.treeview.TreeNode;
import com.normelia.module.common.widget.treeview.TreeViewBinder;

public class FolderTreeViewBinder extends TreeViewBinder<FolderTreeViewBinder.ViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.clouddisk_recycle_item_folder_tree;
    }

    @Override
    public int getToggleId() {
        return R.id.ivTriangle;
    }

    @Override
    public int getCheckedId() {
        return R.id.tvName;
    }

    @Override
    public ViewHolder creatViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getClickId() {
        // Supplies 0 rather than a view id from the layout, unlike the toggle and checked getters.
        return 0;
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, TreeNode treeNode) {
        // The cast requires every node bound here to hold a FolderTreeNode value; any other value
        // type throws ClassCastException.
        FolderTreeNode folderTreeNode = (FolderTreeNode) treeNode.getValue();
        ((TextView) holder.findViewById(R.id.tvName)).setText(folderTreeNode.getName());
        // Checked nodes get the bg color and others get white, and both cases are written because
        // rows are reused.
        holder.findViewById(R.id.rlParent).setBackgroundColor(holder.itemView.getContext().getResources().getColor(treeNode.isChecked() ? R.color.bg : R.color.white));
        // A null or empty child list hides the triangle, so leaf folders show no expand toggle.
        if (treeNode.getChildNodes() == null || treeNode.getChildNodes().size() == 0) {
            holder.findViewById(R.id.ivTriangle).setVisibility(View.GONE);
        } else {
            holder.findViewById(R.id.ivTriangle).setVisibility(View.VISIBLE);
        }

        // The triangle points sideways at 0 degrees and is turned 90 degrees when the node is
        // expanded.
        holder.findViewById(R.id.ivTriangle).setRotation(treeNode.isExpanded() ? 90 : 0);

    }


    class ViewHolder extends TreeViewBinder.ViewHolder {

        public ViewHolder(View rootView) {
            super(rootView);

        }

    }

}
