/*
 * Binds one department row of a tree list. The TreeViewBinder base is told which layout to inflate
 * and which views act as toggle and check, and bindViewHolder paints each node's name, check icon
 * and background from its DeptNode value and checked flag.
 */
package com.normelia.module.complaint.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.treeview.TreeNode;
import com.normelia.module.common.widget.treeview.TreeViewBinder;
import com.normelia.module.complaint.R;
import com.normelia.module.complaint.model.DeptNode;

public class DeptViewBinder extends TreeViewBinder<DeptViewBinder.ViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.complaint_recycle_item_dept;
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
    public ViewHolder creatViewHolder(View root) {
        return new ViewHolder(root);
    }

    /**
     * The check icon and the llParent background both follow node.isChecked(), so a row's look is
     * rebuilt on every bind. The background color comes from a theme attribute resolved through
     * ConfigUtils against the tvName view's context. The cast requires every node passed here to
     * carry a DeptNode value.
     */
    @Override
    public void bindViewHolder(ViewHolder holder, int position, TreeNode node) {
        Context context = holder.findViewById(R.id.tvName).getContext();
        DeptNode node1 = (DeptNode) node.getValue();
        ((TextView) holder.findViewById(R.id.tvName)).setText(node1.getName());
        ((ImageView) holder.findViewById(R.id.ivCheck))
                .setImageResource(node.isChecked() ? R.drawable.common_icon_square_checked:R.drawable.common_icon_square_uncheck);

        holder.findViewById(R.id.llParent).setBackgroundColor(
                holder.itemView.getContext().getResources().getColor(
                        node.isChecked() ? ConfigUtils.getAttributeResourceId(context, R.attr.color_oa_dept_checked):ConfigUtils.getAttributeResourceId(context, R.attr.color_page_bg)
                ));
    }

    @Override
    public int getClickId() {
        return 0;
    }

    /**
     * Adds nothing to the base holder; views are looked up by id at bind time.
     */
    class ViewHolder extends TreeViewBinder.ViewHolder {

        public ViewHolder(View rootView) {
            super(rootView);
        }
    }
}
