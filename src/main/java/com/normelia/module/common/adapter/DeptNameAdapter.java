/*
 * Renders a department path as a row of names. Every entry after the first shows an arrow, the
 * last entry uses the theme's text color and every earlier entry is blue.
 */
package com.normelia.module.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.normelia.module.common.R;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.utils.ConfigUtils;

import java.util.List;

/**
 * 部门或者用户层级
 */
public class DeptNameAdapter extends CommAdapter<ContactsDeptUser> {

    public DeptNameAdapter(Context context, @LayoutRes int layoutResId, List<ContactsDeptUser> mData) {
        super(context, layoutResId, mData);
    }

    @Override
    public void convert(ViewHolder holder, ContactsDeptUser data, int position) {
        super.convert(holder, data, position);
        TextView tvDeptName = (TextView) holder.getView(R.id.tvDeptName);
        ImageView ivArrow = (ImageView) holder.getView(R.id.ivArrow);
        // The first entry has no preceding arrow.
        if (position != 0) {
            ivArrow.setVisibility(View.VISIBLE);
        } else {
            ivArrow.setVisibility(View.GONE);
        }
        holder.setText(R.id.tvDeptName, data.getName());
        // With three entries, positions 0 and 1 are blue and position 2 uses the theme color; a
        // single entry has no arrow and uses the theme color.
        if (position == getDatas().size() - 1) {
            // The theme attribute is first turned into a color resource id through ConfigUtils,
            // then into a color.
            tvDeptName.setTextColor(ContextCompat.getColor(mContext, ConfigUtils.getAttributeResourceId(mContext, R.attr.color_oa_333333_white)));
        } else {
            tvDeptName.setTextColor(ContextCompat.getColor(mContext, R.color.md_blue_600));
        }
    }
}
