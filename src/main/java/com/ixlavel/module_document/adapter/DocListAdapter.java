/*
 * Fixes CommAdapter's row type to DocListBean so callers get typed rows; it keeps no state and
 * only forwards its constructor.
 */
package com.ixlavel.module_document.adapter;

import android.content.Context;

import com.ixlavel.module_document.bean.DocListBean;
import com.normelia.module.common.adapter.CommAdapter;

/**
 * The rows of the doc lists; the fragments bind each row in their own convert.
 */
public class DocListAdapter extends CommAdapter<DocListBean> {

    public DocListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }
}
