/*
 * Binds leaf department rows: it supplies the row layout, names ivCheck as the checked view and
 * tvName as the click view, and has no toggle view. bindViewHolder fills each row from the node's
 * LeafDeptNode value, showing the name and, based on isChecked, a checked or unchecked square icon
 * and a matching background color taken from theme attributes.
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
import com.normelia.module_seal.model.LeafDeptNode;

public class LeafViewBinder extends TreeViewBinder<LeafViewBinder.ViewHolder> {

    @Override
    public ViewHolder creatViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.development_zone_seal_recycle_item_dept_leaf;
    }

    @Override
    public int getToggleId() {
        // 0 names no view, since a leaf has nothing to expand.
        return 0;
    }

    @Override
    public int getCheckedId() {
        return R.id.ivCheck;
    }

    @Override
    public int getClickId() {
        return R.id.tvName;
    }

    class ViewHolder extends TreeViewBinder.ViewHolder {

        public ViewHolder(View rootView) {
            super(rootView);
        }
    }


    @Override
    public void bindViewHolder(ViewHolder holder, int position, TreeNode treeNode) {
        // This context is used to resolve theme attributes for the background color.
        Context ctx = holder.findViewById(R.id.tvName).getContext();
        ((TextView) holder.findViewById(R.id.tvName)).setText(((LeafDeptNode) treeNode.getValue()).getName());
        ((ImageView) holder.findViewById(R.id.ivCheck)).setImageResource(treeNode.isChecked()? R.drawable.common_icon_square_checked : R.drawable.common_icon_square_uncheck);
        // Both states set the background so a recycled row never keeps the last row's color; the
        // theme attribute is turned into a resource id by ConfigUtils and then read as a color.
        holder.findViewById(R.id.llParent).setBackgroundColor(holder.itemView.getContext().getResources().getColor(treeNode.isChecked()?ConfigUtils.getAttributeResourceId(ctx,R.attr.color_oa_dept_checked):ConfigUtils.getAttributeResourceId(ctx,R.attr.color_page_bg)));
    }
}
