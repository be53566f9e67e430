/*
 * Binds one department node of a tree view to its row. The overrides give the TreeViewBinder base
 * its layout, the ids of the toggle and check views, and a holder factory. bindViewHolder then
 * shows the node's DeptNode name, a checked or unchecked square icon, and a background color that
 * follows the node's checked state.
 */
package com.normelia.module_smart_emergency.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.treeview.TreeNode;
import com.normelia.module.common.widget.treeview.TreeViewBinder;
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.model.DeptNode;

public class DeptViewBinder extends TreeViewBinder<DeptViewBinder.ViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.smart_emergency_work_recycle_item_dept;
    }

    @Override
    public int getToggleId() {
        return R.id.tvName;
    }

    @Override
    public int getCheckedId() {
        return R.id.ivCheck;
    }

    @Override
    public int getClickId() {
        // Returns 0, so no click view id is supplied; only the name toggle and the check icon get
        // real ids.
        return 0;
    }

    @Override
    public ViewHolder creatViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder viewHolder, int position, TreeNode node) {
        // This context is used to resolve the theme attributes in the background color lookup
        // below.
        Context context = viewHolder.findViewById(R.id.tvName).getContext();
        ((TextView) viewHolder.findViewById(R.id.tvName)).setText(((DeptNode) node.getValue()).getName());
        ((ImageView) viewHolder.findViewById(R.id.ivCheck))
                .setImageResource(node.isChecked() ? R.drawable.common_icon_square_checked : R.drawable.common_icon_square_uncheck);
        // The theme attribute is first resolved to a color resource id and then to a color.
        // Checked rows use color_oa_dept_checked and all other rows use color_page_bg.
        viewHolder.findViewById(R.id.llParent).setBackgroundColor(
                viewHolder.itemView.getContext().getResources().getColor(
                        node.isChecked() ? ConfigUtils.getAttributeResourceId(context, R.attr.color_oa_dept_checked) :
                                ConfigUtils.getAttributeResourceId(context, R.attr.color_page_bg)));

    }

    /**
     * Adds nothing to the base holder; it exists so the binder has a concrete holder type to
     * create.
     */
    class ViewHolder extends TreeViewBinder.ViewHolder {
        public ViewHolder(View rootView) {
            super(rootView);
        }


    }
}
