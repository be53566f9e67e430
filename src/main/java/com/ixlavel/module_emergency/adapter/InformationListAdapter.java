/*
 * Reuses CommAdapter for InformationBean items with the caller's layout id, adding no behaviour of
 * its own.
 */
package com.ixlavel.module_emergency.adapter;

import android.content.Context;

import com.normelia.module.common.adapter.CommAdapter;
import com.ixlavel.module_emergency.bean.InformationBean;

public class InformationListAdapter extends CommAdapter<InformationBean> {
    public InformationListAdapter(Context context, int layoutId) {
        super(context, layoutId);

    }

}
