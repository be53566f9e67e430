/*
 * Binds one department node to a row of a tree view. The base TreeViewBinder takes the row layout
 * and the toggle and check view ids from the getters, builds holders through creatViewHolder, and
 * calls bindViewHolder for each node it shows. Each row displays the DeptNode name, and its check
 * icon and background follow the node's checked state.
 */
package com.normelia.module.work.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.treeview.TreeNode;
import com.normelia.module.common.widget.treeview.TreeViewBinder;
import com.normelia.module.work.R;
import com.normelia.module.work.model.DeptNode;

public class DeptViewBinder extends TreeViewBinder<DeptViewBinder.ViewHolder> {
    @Override
    public int getLayoutId() {
        return R.layout.work_recycle_item_dept;
    }

    @Override
    public int getClickId() {
        return 0;
    }

    @Override
    public int getToggleId() {
        // The name text view's id is what this binder reports to the base class as the toggle
        // view.
        return R.id.tvName;
    }

    @Override
    public int getCheckedId() {
        return R.id.ivCheck;
    }

    @Override
    public ViewHolder creatViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder viewHolder, int i, TreeNode treeNode) {

        // This context is used only to resolve the theme attributes for the background colour
        // below.
        Context context = viewHolder.findViewById(R.id.tvName).getContext();

        ((TextView) viewHolder.findViewById(R.id.tvName)).setText(((DeptNode) treeNode.getValue()).getName());

        ((ImageView) viewHolder.findViewById(R.id.ivCheck)).setImageResource(treeNode.isChecked() ? R.drawable.common_icon_square_checked : R.drawable.common_icon_square_uncheck);

        // Each theme attribute is first resolved to a colour resource id, and getColor then loads
        // it. Both branches set a colour, so a recycled row never keeps the previous node's
        // background.
        viewHolder.findViewById(R.id.llParent).setBackgroundColor(viewHolder.itemView.getContext().getResources().getColor(treeNode.isChecked() ? ConfigUtils.getAttributeResourceId(context, R.attr.color_oa_dept_checked) : ConfigUtils.getAttributeResourceId(context, R.attr.color_page_bg)));
    }

    class ViewHolder extends TreeViewBinder.ViewHolder {
        public ViewHolder(View rootView) {
            super(rootView);
        }
    }
}
