/*
 * Renders a breadcrumb of folder names, one FileNodeTree label per item. Every item after the
 * first shows an arrow before it. The last item is colored with the theme's black text attribute
 * and earlier items are blue. addSingleDate appends a level and refreshes the whole list.
 */
package com.normelia.module.clouddisk.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.normelia.module.clouddisk.bean.FileNodeTree;
import com.normelia.module.common.R;
import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.utils.ConfigUtils;

/**
 * 文件夹路径名称适配器
 *
 */
public class FolderNameListAdapter extends CommAdapter<FileNodeTree> {
    public FolderNameListAdapter(Context context, int viewLayoutId) {
        super(context, viewLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, FileNodeTree deptTreeNode, int position) {
        super.convert(holder, deptTreeNode, position);
        TextView tvFolderName = (TextView) holder.getView(R.id.tvDeptName);
        ImageView ivArrow = (ImageView) holder.getView(R.id.ivArrow);
        // Position 0 hides the arrow, so the first name has no separator before it.
        if (position != 0) {
            ivArrow.setVisibility(View.VISIBLE);
        } else {
            ivArrow.setVisibility(View.GONE);
        }
        holder.setText(com.normelia.module.clouddisk.R.id.tvDeptName, deptTreeNode.getLabel());
        // Color depends on whether the item is last. After an append, the previous last item has
        // to be rebound to turn blue, and notifyDataSetChanged in addSingleDate does that.
        if (position == getDatas().size() - 1) {
            tvFolderName.setTextColor(ConfigUtils.getAttributeColor(mContext, com.normelia.module.clouddisk.R.attr.color_text_black));
        } else {
            tvFolderName.setTextColor(ContextCompat.getColor(mContext, R.color.md_blue_600));
        }
    }

    public void addSingleDate(FileNodeTree singleDate) {
        getDatas().add(singleDate);
        notifyDataSetChanged();
    }
}
