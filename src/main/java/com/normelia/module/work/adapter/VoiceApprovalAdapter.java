/*
 * Binds RecordInfo rows into a list through CommAdapter, adding each recording's time to the row
 * after the superclass binding has run.
 */
package com.normelia.module.work.adapter;

import android.content.Context;

import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.work.R;
import com.normelia.module.work.entity.RecordInfo;

import java.util.List;

public class VoiceApprovalAdapter extends CommAdapter<RecordInfo> {
    public VoiceApprovalAdapter(Context context, int layoutId, List<RecordInfo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, RecordInfo recordInfo, int position) {
        super.convert(holder, recordInfo, position);
        // Appends two single quotes to the time value, so a time of 12 shows as 12''.
        holder.setText(R.id.tv_recorder_time, recordInfo.getTime() + "''");
    }
}
