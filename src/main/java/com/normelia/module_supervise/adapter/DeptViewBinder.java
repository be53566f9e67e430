/*
 * Fills one row of a department tree list and tells the tree widget which row views act as toggle,
 * check and click targets. The isSingle flag, fixed at construction, switches those targets and
 * hides the check icon in single mode.
 */
package com.normelia.module_supervise.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.treeview.TreeNode;
import com.normelia.module.common.widget.treeview.TreeViewBinder;
import com.normelia.module_supervise.R;
import com.normelia.module_supervise.model.DeptNode;

public class DeptViewBinder extends TreeViewBinder<DeptViewBinder.ViewHolder> {
    /**
     * False under the no-argument constructor, so that constructor gives rows where the whole
     * llParent area toggles and the check icon stays visible.
     */
    private boolean isSingle;

    public DeptViewBinder() {
    }

    public DeptViewBinder(boolean isSingle) {
        this.isSingle = isSingle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.supervise_item_dept;
    }

    @Override
    public int getToggleId() {
        // In single mode only the ivToggle icon toggles, which leaves llParent as the click target
        // below.
        return isSingle ? R.id.ivToggle : R.id.llParent;
    }

    @Override
    public int getCheckedId() {
        return R.id.ivCheck;
    }

    @Override
    public int getClickId() {
        return isSingle ? R.id.llParent : 0;
    }

    @Override
    public ViewHolder creatViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, TreeNode node) {
        Context context = holder.findViewById(R.id.tvName).getContext();
        ((TextView) holder.findViewById(R.id.tvName)).setText(((DeptNode) node.getValue()).getName());
        ((ImageView) holder.findViewById(R.id.ivCheck)).setImageResource(node.isChecked() ? R.drawable.common_icon_square_checked : R.drawable.common_icon_square_uncheck);
        // Each theme attribute is resolved to a color resource id before getColor reads it;
        // checked rows get color_oa_dept_checked, others color_page_bg.
        holder.findViewById(R.id.llParent).setBackgroundColor(holder.itemView.getContext().getResources().getColor(node.isChecked() ?
                                                              ConfigUtils.getAttributeResourceId(context, R.attr.color_oa_dept_checked) : ConfigUtils.getAttributeResourceId(context, R.attr.color_page_bg)));
        // In single mode the check icon is hidden on each bind, so the checked state shows only
        // through the background color.
        if (isSingle) {
            ((ImageView) holder.findViewById(R.id.ivCheck)).setVisibility(View.GONE);
        }
        ((ImageView) holder.findViewById(R.id.ivToggle)).setVisibility(node.getChildNodes() != null && node.getChildNodes().size() > 0 ? View.VISIBLE : View.GONE);
    }

    class ViewHolder extends TreeViewBinder.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
