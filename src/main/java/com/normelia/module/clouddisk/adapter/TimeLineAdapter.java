/*
 * Shows the date string of each TimeLineDateBean in a month-list row. The base CommAdapter binding
 * runs first, and then the tvTime text is set from the bean.
 */
package com.normelia.module.clouddisk.adapter;

import android.content.Context;

import com.normelia.module.clouddisk.R;
import com.normelia.module.clouddisk.bean.TimeLineDateBean;
import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;

/**
 * Desc 图谱的月份Adapter
 *
 */
public class TimeLineAdapter extends CommAdapter<TimeLineDateBean> {


    public TimeLineAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, TimeLineDateBean timeLineDateBean, int position) {
        super.convert(holder, timeLineDateBean, position);
        holder.setText(R.id.tvTime,timeLineDateBean.getDate());

    }
}
