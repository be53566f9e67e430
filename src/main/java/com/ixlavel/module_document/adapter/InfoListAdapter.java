/*
 * Fixes CommAdapter's row type to InfoListBean so callers get typed rows; it keeps no state and
 * only forwards its constructor.
 */
package com.ixlavel.module_document.adapter;

import android.content.Context;

import com.ixlavel.module_document.bean.InfoListBean;
import com.normelia.module.common.adapter.CommAdapter;

/**
 * The rows of the info lists; the fragments bind each row in their own convert.
 */
public class InfoListAdapter extends CommAdapter<InfoListBean> {

    public InfoListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }
}
