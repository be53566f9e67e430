/*
 * Lists RecordInfo entries and writes each recording's length into tvTime after the base binding
 * has run.
 */
package com.normelia.module_smart_emergency.adapter;

import android.content.Context;

import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.entity.RecordInfo;

import java.util.List;

public class VoiceAdapter extends CommAdapter<RecordInfo> {

    public VoiceAdapter(Context context, int layoutId, List<RecordInfo> list) {
        super(context, layoutId, list);
    }

    @Override
    public void convert(ViewHolder holder, RecordInfo recordInfo, int position) {
        // The base convert runs first so the time text set below is the last write to the row.
        super.convert(holder, recordInfo, position);
        // Two apostrophes follow the value, so a getTime() of 12 shows as 12''.
        holder.setText(R.id.tvTime, recordInfo.getTime() + "''");

    }
}
