/*
 * Adapter over Record items that adds nothing beyond passing the context and the row layout id to
 * CommAdapter.
 */
package com.ixlavel.module_internalinfo.adapter;

import android.content.Context;

import com.normelia.module.common.adapter.CommAdapter;
import com.ixlavel.module_internalinfo.bean.Record;

public class ReadRecordAdapter extends CommAdapter<Record> {

    public ReadRecordAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }
}
