/*
 * Describes how a non-leaf department row is drawn. It names the same layout roles as the leaf
 * binder, but the name text toggles expansion and there is no click target. The bind step also
 * turns an arrow to show whether the node is expanded.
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
import com.normelia.module_hospital_seal.model.RootDeptNode;

public class RootViewBinder extends TreeViewBinder<RootViewBinder.ViewHolder> {


    @Override
    public int getLayoutId() {
        return R.layout.hospital_seal_recycle_item_dept;
    }

    @Override
    public int getToggleId() {
        // Tapping the name expands or collapses the node instead of selecting it.
        return R.id.tvName;
    }

    @Override
    public int getCheckedId() {
        return R.id.ivCheck;
    }

    @Override
    public int getClickId() {
        // Returns 0, so root rows never reach DeptTreeActivity's itemClick.
        return 0;
    }

    @NonNull
    @Override
    public ViewHolder creatViewHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, TreeNode node) {
        Context context = holder.findViewById(R.id.tvName).getContext();
        ImageView ivArrow = (ImageView) holder.findViewById(R.id.ivArrow);
        // Rotation is set on both paths because RecyclerView reuses views: 180 degrees marks an
        // expanded node and 0 a collapsed one.
        if(node.isExpanded()){
            ivArrow.setRotation(180);
        }else {
            ivArrow.setRotation(0);
        }
        ((TextView) holder.findViewById(R.id.tvName)).setText(((RootDeptNode) node.getValue()).getName());
        ((ImageView) holder.findViewById(R.id.ivCheck)).setImageResource(node.isChecked() ? R.drawable.common_icon_square_checked : R.drawable.common_icon_square_uncheck);
        holder.findViewById(R.id.llParent).setBackgroundColor(holder.itemView.getContext().getResources().getColor(node.isChecked() ? ConfigUtils.getAttributeResourceId(context,R.attr.color_oa_dept_checked) : ConfigUtils.getAttributeResourceId(context,R.attr.color_page_bg)));

    }


    class ViewHolder extends TreeViewBinder.ViewHolder {
        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
