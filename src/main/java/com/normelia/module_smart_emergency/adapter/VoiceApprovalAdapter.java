/*
 * Lists RecordInfo entries for approval and writes each recording's length into tv_recorder_time
 * after the base binding has run.
 */
package com.normelia.module_smart_emergency.adapter;

import android.content.Context;

import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.entity.RecordInfo;

import java.util.List;

public class VoiceApprovalAdapter extends CommAdapter<RecordInfo> {

    public VoiceApprovalAdapter(Context context, int layoutId, List<RecordInfo> list) {
        super(context, layoutId, list);
    }

    @Override
    public void convert(ViewHolder holder, RecordInfo recordInfo, int position) {
        // The base convert runs first, so the text set below is written after anything it does to
        // the row.
        super.convert(holder, recordInfo, position);
        // The value is followed by two apostrophes, so a getTime() of 8 appears as 8''.
        holder.setText(R.id.tv_recorder_time, recordInfo.getTime() + "''");

    }
}
