/*
 * Renders approval history records as a vertical timeline, one row per handling step showing its
 * handler, step, time and opinion.
 */
package com.normelia.module.holiday.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.holiday.R;
import com.normelia.module.holiday.bean.RecordInfo;

public class RecordListAdapter extends CommAdapter<RecordInfo> {

    public RecordListAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void convert(ViewHolder holder, RecordInfo recordInfo, int position) {
        super.convert(holder, recordInfo, position);

        int greenNormal = ContextCompat.getColor(Utils.getApp(), R.color.textLabel);
        // Every bind first restores both lines, the small dot and the textLabel color, because a
        // recycled holder may still carry a line hidden for an earlier first or last row.
        holder.setVisibility(R.id.vTopLine, View.VISIBLE)
                .setVisibility(R.id.vBottomLine, View.VISIBLE)
                .setVisibility(R.id.vDot, View.VISIBLE)
                .setVisibility(R.id.vDotBig, View.GONE)
                .setTextColor(R.id.tv1, greenNormal)
                .setTextColor(R.id.tv2, greenNormal)
                .setTextColor(R.id.tv3, greenNormal)
                .setTextColor(R.id.tv4, greenNormal)
                .setText(R.id.tv1, String.format("%s：%s", recordInfo.isLeader() ? "审批人" : "办理人", recordInfo.getHandUserName()))
                .setText(R.id.tv2, String.format("流出步骤：%s", recordInfo.getStepName()))
                .setText(R.id.tv3, String.format("审批时间：%s", recordInfo.getHandTime()))
                .setText(R.id.tv4, String.format("审批意见：%s", recordInfo.getHandContent()));

        // 时间线首尾隐藏连接线
        if (position == 0) {
            int greenColor = ContextCompat.getColor(Utils.getApp(), R.color.green_normal);
            // The first row hides its upper connector and the last row its lower one; with a
            // single record only the upper one is hidden, since position 0 takes the first branch.
            holder.setVisibility(R.id.vTopLine, View.INVISIBLE);
        } else if (position+1 == getItemCount()) {
            holder.setVisibility(R.id.vBottomLine, View.INVISIBLE);
        }
        // The voice log area is hidden on every row.
        holder.setVisibility(R.id.rlVoiceWorkLogs, View.GONE);

    }
}
