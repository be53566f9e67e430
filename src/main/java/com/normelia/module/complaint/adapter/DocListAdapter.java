/*
 * Thin CommAdapter over DocListBean rows; binding and data handling come from the base class, and
 * the caller supplies the layout.
 */
package com.normelia.module.complaint.adapter;

import android.content.Context;

import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.complaint.entity.DocListBean;

public class DocListAdapter extends CommAdapter<DocListBean> {
    public DocListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }
}
