/*
 * Thin CommAdapter over FileGroup items; the base class does all binding, and the caller supplies
 * the layout.
 */
package com.normelia.module.complaint.adapter;

import android.content.Context;

import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.complaint.entity.FileGroup;

public class FileGroupAdapter extends CommAdapter<FileGroup> {


    public FileGroupAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

}
