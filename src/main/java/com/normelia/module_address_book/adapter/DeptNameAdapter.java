/*
 * Fills each row of a ContactsDeptUser list with the item's name in tvDeptName, and styles rows by
 * position. Every row except the first shows ivArrow, and only the last row takes the text colour
 * resolved from a theme attribute. All other rows are drawn in md_blue_600.
 */
package com.normelia.module_address_book.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.normelia.module.common.R;
import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module_address_book.model.ContactsDeptUser;

import java.util.List;

public class DeptNameAdapter extends CommAdapter<ContactsDeptUser> {

    public DeptNameAdapter(Context context, int layoutId, List<ContactsDeptUser> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, ContactsDeptUser data, int pos) {
        super.convert(holder, data, pos);
        TextView tvDeptName = holder.getView(R.id.tvDeptName);
        ImageView ivArrow = holder.getView(R.id.ivArrow);
        // ivArrow is hidden only at position 0. With items A, B and C, rows B and C show it and
        // row A does not.
        if (pos != 0) {
            ivArrow.setVisibility(View.VISIBLE);
        } else {
            ivArrow.setVisibility(View.GONE);
        }
        holder.setText(R.id.tvDeptName, data.getName());
        // The last index is getDatas().size() - 1. With three items, row 2 takes the theme colour
        // and rows 0 and 1 take the blue. A single-item list has one row that is both first and
        // last, so it has no arrow and uses the theme colour.
        if (pos == getDatas().size() - 1) {
            tvDeptName.setTextColor(ContextCompat.getColor(mContext, ConfigUtils.getAttributeResourceId(mContext, R.attr.color_oa_333333_white)));
        } else {
            tvDeptName.setTextColor(ContextCompat.getColor(mContext, R.color.md_blue_600));
        }
    }
}
