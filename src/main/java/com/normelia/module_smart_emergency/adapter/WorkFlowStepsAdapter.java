/*
 * Binds workflow steps from a list given at construction, showing only each step's name in the
 * tvStepName view of the supplied layout.
 */
package com.normelia.module_smart_emergency.adapter;

import android.content.Context;

import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.entity.WorkFlowStep;

import java.util.List;

public class WorkFlowStepsAdapter extends CommAdapter<WorkFlowStep> {

    public WorkFlowStepsAdapter(Context context, int layoutId, List<WorkFlowStep> datas) {
        super(context, layoutId, datas);
    }

    /**
     * The position argument is unused; each row depends only on its own item.
     */
    @Override
    public void convert(ViewHolder holder, WorkFlowStep item, int selected) {
        holder.setText(R.id.tvStepName, item.getStepName());
    }
}
