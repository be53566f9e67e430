/*
 * Like the approve list adapter, but for ApproveBean's nested ExgenceRecords rows, passing the
 * context and layout id to CommAdapter.
 */
package com.normelia.module.attendance.adapter;

import android.content.Context;

import com.normelia.module.attendance.bean.ApproveBean;
import com.normelia.module.common.adapter.CommAdapter;

public class ExgenceRecordAdapter extends CommAdapter<ApproveBean.ExgenceRecords> {

    public ExgenceRecordAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }
}
