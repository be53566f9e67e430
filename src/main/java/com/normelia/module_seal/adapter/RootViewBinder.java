/*
 * Binds branch department rows: tapping the name toggles the node, ivCheck is the checked view,
 * and there is no click view. bindViewHolder casts the node's value to RootDeptNode and shows its
 * name. It also turns the arrow to match the expanded state and sets the check icon and background
 * color from isChecked and theme attributes.
 */
package com.normelia.module_seal.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.treeview.TreeNode;
import com.normelia.module.common.widget.treeview.TreeViewBinder;
import com.normelia.module_seal.R;
import com.normelia.module_seal.model.RootDeptNode;

public class RootViewBinder extends TreeViewBinder<RootViewBinder.ViewHolder> {

    @Override
    public ViewHolder creatViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.development_zone_seal_recycle_item_dept;
    }

    @Override
    public int getToggleId() {
        // The name view toggles expansion, so a branch row reacts to a tap by opening or closing.
        return R.id.tvName;
    }

    @Override
    public int getCheckedId() {
        return R.id.ivCheck;
    }

    @Override
    public int getClickId() {
        // 0 names no view, so a branch row has no separate click view.
        return 0;
    }

    class ViewHolder extends TreeViewBinder.ViewHolder {

        public ViewHolder(View rootView) {
            super(rootView);
        }
    }


    @Override
    public void bindViewHolder(ViewHolder holder, int position, TreeNode treeNode) {
        Context ctx = holder.findViewById(R.id.tvName).getContext();
        ImageView ivArrow = (ImageView) holder.findViewById(R.id.ivArrow);
        // Rows are recycled by RecyclerView, so the rotation is set in both states; otherwise a
        // collapsed row could keep a previous row's 180° arrow.
        if (treeNode.isExpanded())
            ivArrow.setRotation(180);
        else
            ivArrow.setRotation(0);
        ((TextView) holder.findViewById(R.id.tvName)).setText(((RootDeptNode) treeNode.getValue()).getName());
        ((ImageView) holder.findViewById(R.id.ivCheck)).setImageResource(treeNode.isChecked()? R.drawable.common_icon_square_checked : R.drawable.common_icon_square_uncheck);
        // The background follows the same checked rule as leaf rows, so checked branches and
        // leaves look alike.
        holder.findViewById(R.id.llParent).setBackgroundColor(holder.itemView.getContext().getResources().getColor(treeNode.isChecked()? ConfigUtils.getAttributeResourceId(ctx,R.attr.color_oa_dept_checked): ConfigUtils.getAttributeResourceId(ctx,R.attr.color_page_bg)));
    }
}
