/*
 * Lists RecordInfo rows: the base class binds each row first, then the time field is overwritten
 * with the recorded time.
 */
package com.normelia.module.work.adapter;

import android.content.Context;

import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.work.R;
import com.normelia.module.work.entity.RecordInfo;

import java.util.List;

public class VoiceAdapter extends CommAdapter<RecordInfo> {

    public VoiceAdapter(Context context, int layoutId, List<RecordInfo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, RecordInfo recordInfo, int position) {
        super.convert(holder, recordInfo, position);
        // Appends two apostrophes to the time value, so a getTime of 12 shows as 12''.
        holder.setText(R.id.tvTime,String.valueOf(recordInfo.getTime())+"''");
    }
}
