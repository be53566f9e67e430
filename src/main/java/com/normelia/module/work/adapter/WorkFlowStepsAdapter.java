/*
 * Shows a list of WorkFlowStep items through CommAdapter and writes only each step's name into
 * tvStepName.
 */
package com.normelia.module.work.adapter;

import android.content.Context;

import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.work.R;
import com.normelia.module.work.entity.WorkFlowStep;

import java.util.List;

public class WorkFlowStepsAdapter extends CommAdapter<WorkFlowStep> {
    public WorkFlowStepsAdapter(Context context, int layoutId, List<WorkFlowStep> datas) {
        // The caller's layout id and list go straight to CommAdapter, and this class keeps no
        // state of its own.
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, WorkFlowStep workFlowStep, int position) {
        holder.setText(R.id.tvStepName, workFlowStep.getStepName());
    }
}
