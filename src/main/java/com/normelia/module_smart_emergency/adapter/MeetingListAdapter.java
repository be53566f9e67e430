package com.normelia.module_smart_emergency.adapter;

import android.content.Context;

import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module_smart_emergency.entity.MeetingListBean;

/**
 * Binds MeetingListBean items using only the base CommAdapter behaviour; this class supplies just
 * the context and the layout id.
 */
public class MeetingListAdapter extends CommAdapter<MeetingListBean> {

    public MeetingListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }
}
