/*
 * Binds one leaf row of a department tree. It gives TreeViewBinder the leaf layout and the ids of
 * the row's check and click views, creates a holder for each inflated row, and fills in the row's
 * name, check icon and background from the node's checked state.
 */
package com.normelia.module_signature.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.treeview.TreeNode;
import com.normelia.module.common.widget.treeview.TreeViewBinder;
import com.normelia.module_signature.R;
import com.normelia.module_signature.model.LeafDeptNode;

public class LeafViewBinder extends TreeViewBinder<LeafViewBinder.ViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.seal_recycle_item_dept_leaf;
    }

    /**
     * Returns 0 rather than a view id, since Android resource ids are never 0, so a leaf row names
     * no toggle view.
     */
    @Override
    public int getToggleId() {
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

    @Override
    public ViewHolder creatViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, TreeNode node) {
        // Node values must be LeafDeptNode or the cast throws ClassCastException. The checked
        // state picks both the icon and the background colour attribute, and getColor reads the
        // resolved id as a colour.
        Context context = holder.findViewById(R.id.tvName).getContext();
        ((TextView) holder.findViewById(R.id.tvName)).setText(((LeafDeptNode)node.getValue()).getName());
        ((ImageView) holder.findViewById(R.id.ivCheck)).setImageResource(node.isChecked() ? R.drawable.common_icon_square_checked : R.drawable.common_icon_square_uncheck);
        holder.findViewById(R.id.llParent).setBackgroundColor(holder.itemView.getContext().getResources().getColor(
                node.isChecked() ? ConfigUtils.getAttributeResourceId(context,R.attr.color_oa_dept_checked) : ConfigUtils.getAttributeResourceId(context,R.attr.color_page_bg)));
    }

    class ViewHolder extends TreeViewBinder.ViewHolder {
        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
