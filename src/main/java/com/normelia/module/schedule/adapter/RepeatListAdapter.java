/*
 * Binds each RepeatInfo to a list row: its repeat text goes into the view with id tvRemindTime,
 * and ivRemindIcon shows only when the option is selected. It reuses the remind row's view ids.
 */
package com.normelia.module.schedule.adapter;

import android.content.Context;
import android.view.View;

import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.schedule.R;
import com.normelia.module.schedule.bean.RepeatInfo;

import java.util.List;

public class RepeatListAdapter extends CommAdapter<RepeatInfo> {
    public RepeatListAdapter(Context context, int layoutId, List<RepeatInfo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, final RepeatInfo item, int position) {
        super.convert(holder, item, position);
        holder.setText(R.id.tvRemindTime, item.getRepeatText());
        // Both branches set visibility, so the icon tracks the item's flag on every bind.
        if (item.isSelected()){
            holder.setVisibility(R.id.ivRemindIcon, View.VISIBLE);
        }else{
            holder.setVisibility(R.id.ivRemindIcon, View.GONE);
        }
    }

}
