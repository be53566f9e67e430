/*
 * Binds one parent row of the department tree, the counterpart of LeafViewBinder. Its layout adds
 * an arrow, and its name view is given as the toggle id, with no click id. Binding shows the
 * node's name, checked icon, background colour and expanded state.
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
import com.normelia.module_signature.model.RootDeptNode;

public class RootViewBinder extends TreeViewBinder<RootViewBinder.ViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.seal_recycle_item_dept;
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
        // 0 is never a resource id, so a parent row names no click view. Its name view is given as
        // the toggle instead.
        return 0;
    }


    @Override
    public RootViewBinder.ViewHolder creatViewHolder(View view) {
        return new RootViewBinder.ViewHolder(view);
    }

    @Override
    public void bindViewHolder(RootViewBinder.ViewHolder holder, int position, TreeNode node) {
        Context context = holder.findViewById(R.id.tvName).getContext();
        ImageView ivArrow = (ImageView) holder.findViewById(R.id.ivArrow);
        // Both branches set the rotation, so the arrow depends only on this node: 180 degrees when
        // expanded and 0 when collapsed, whatever angle the view held before.
        if(node.isExpanded()){
            ivArrow.setRotation(180);
        }else{
            ivArrow.setRotation(0);
        }
        ((TextView) holder.findViewById(R.id.tvName)).setText(((RootDeptNode)node.getValue()).getName());
        ((ImageView) holder.findViewById(R.id.ivCheck)).setImageResource(node.isChecked() ? R.drawable.common_icon_square_checked : R.drawable.common_icon_square_uncheck);
        // As in the leaf row, checked and unchecked states map to two theme colour attributes,
        // resolved through the context of the name view.
        holder.findViewById(R.id.llParent).setBackgroundColor(holder.itemView.getContext().getResources().getColor(
                node.isChecked() ? ConfigUtils.getAttributeResourceId(context, R.attr.color_oa_dept_checked) : ConfigUtils.getAttributeResourceId(context,R.attr.color_page_bg)));
    }

    class ViewHolder extends TreeViewBinder.ViewHolder {
        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
