/*
 * Binds each RemindInfo to a list row: the remind time fills tvRemindTime, and ivRemindIcon is
 * shown for a selected item and removed from layout (GONE) otherwise. The base convert runs first
 * on every bind.
 */
package com.normelia.module.schedule.adapter;

import android.content.Context;
import android.view.View;

import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.schedule.R;
import com.normelia.module.schedule.home.bean.RemindInfo;

import java.util.List;

public class RemindListAdapter extends CommAdapter<RemindInfo> {
    public RemindListAdapter(Context context, int layoutId, List<RemindInfo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, final RemindInfo item, int position) {
        super.convert(holder, item, position);
        holder.setText(R.id.tvRemindTime, item.getRemindTime());
        // Visibility is set in both branches, so the icon always matches the item's current
        // selected flag.
        if (item.isSelected()){
            holder.setVisibility(R.id.ivRemindIcon, View.VISIBLE);
        }else{
            holder.setVisibility(R.id.ivRemindIcon, View.GONE);
        }
    }

}
