/*
 * Binds DocListBean items using only the base CommAdapter behaviour; this class supplies just the
 * context and the layout id.
 */
package com.normelia.module_smart_emergency.adapter;

import android.content.Context;

import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module_smart_emergency.entity.DocListBean;

public class DocListAdapter extends CommAdapter<DocListBean> {

    public DocListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

}
