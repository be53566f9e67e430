/*
 * Binds ApproveBean entries through the shared CommAdapter with the given context and row layout
 * id, adding no behavior of its own.
 */
package com.normelia.module.attendance.adapter;

import android.content.Context;

import com.normelia.module.attendance.bean.ApproveBean;
import com.normelia.module.common.adapter.CommAdapter;

public class ApproveListAdapter extends CommAdapter<ApproveBean> {

    public ApproveListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }
}
