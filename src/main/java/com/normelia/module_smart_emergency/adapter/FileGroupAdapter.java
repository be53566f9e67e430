/*
 * Binds FileGroup items using only the base CommAdapter behaviour; this class supplies just the
 * context and the layout id.
 */
package com.normelia.module_smart_emergency.adapter;

import android.content.Context;

import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module_smart_emergency.entity.FileGroup;

public class FileGroupAdapter extends CommAdapter<FileGroup> {

    public FileGroupAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

}
