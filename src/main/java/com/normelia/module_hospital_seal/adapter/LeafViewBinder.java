/*
 * Describes how a leaf department row is drawn: its layout, the view ids the tree adapter should
 * treat as the checkbox and the click target, and a bind step. The bind step shows the department
 * name and colors the check icon and row background from the node's checked state.
 */
package com.normelia.module_hospital_seal.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.treeview.TreeNode;
import com.normelia.module.common.widget.treeview.TreeViewBinder;
import com.normelia.module_hospital_seal.R;
import com.normelia.module_hospital_seal.model.LeafDeptNode;

public class LeafViewBinder extends TreeViewBinder<LeafViewBinder.ViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.hospital_seal_recycle_item_dept_leaf;
    }

    @Override
    public int getToggleId() {
        // Returns 0 because leaf rows have no expand or collapse control.
        return 0;
    }

    @Override
    public int getCheckedId() {
        return R.id.ivCheck;
    }

    @Override
    public int getClickId() {
        // The name text is the tap target, and it is what leads to DeptTreeActivity's itemClick.
        return R.id.tvName;
    }

    @NonNull
    @Override
    public ViewHolder creatViewHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, TreeNode node) {
        Context context = holder.findViewById(R.id.tvName).getContext();
        ((TextView) holder.findViewById(R.id.tvName)).setText(((LeafDeptNode) node.getValue()).getName());
        ((ImageView) holder.findViewById(R.id.ivCheck)).setImageResource(node.isChecked() ? R.drawable.common_icon_square_checked : R.drawable.common_icon_square_uncheck);
        holder.findViewById(R.id.llParent).setBackgroundColor(holder.itemView.getContext().getResources().getColor(node.isChecked() ? ConfigUtils.getAttributeResourceId(context, R.attr.color_oa_dept_checked) : ConfigUtils.getAttributeResourceId(context, R.attr.color_page_bg)));
    }

    class ViewHolder extends TreeViewBinder.ViewHolder {
        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }

}
