/*
 * Binds each RecordInfo row by running the base CommAdapter binding first, then writing its time
 * into R.id.tvTime with two apostrophes appended, so a time of 12 shows as 12''.
 */
package com.normelia.module.complaint.adapter;

import android.content.Context;

import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.complaint.R;
import com.normelia.module.complaint.entity.RecordInfo;

import java.util.List;

public class VoiceAdapter extends CommAdapter<RecordInfo> {

    public VoiceAdapter(Context context, int layoutId, List<RecordInfo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, RecordInfo s, int position) {
        super.convert(holder, s, position);
        holder.setText(R.id.tvTime,s.getTime()+"''");
    }
}
