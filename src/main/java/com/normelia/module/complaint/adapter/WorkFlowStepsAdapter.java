/*
 * Binds each WorkFlowStep row by writing only its step name into R.id.tvStepName; unlike the voice
 * adapters, it does not call the base convert first.
 */
package com.normelia.module.complaint.adapter;

import android.content.Context;

import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.complaint.R;
import com.normelia.module.complaint.entity.WorkFlowStep;

import java.util.List;

public class WorkFlowStepsAdapter extends CommAdapter<WorkFlowStep> {

    public WorkFlowStepsAdapter(Context context, int layoutId, List<WorkFlowStep> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, WorkFlowStep stepEntity, int position) {
        holder.setText(R.id.tvStepName, stepEntity.getStepName());
    }
}
