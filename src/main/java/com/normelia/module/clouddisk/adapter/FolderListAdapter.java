/*
 * Lists folder tree nodes with the shared CommAdapter base and adds nothing beyond the
 * two-argument constructor.
 */
package com.normelia.module.clouddisk.adapter;

import android.content.Context;

import com.normelia.module.clouddisk.bean.FileNodeTree;
import com.normelia.module.common.adapter.CommAdapter;

public class FolderListAdapter extends CommAdapter<FileNodeTree> {

    public FolderListAdapter(Context context, int viewLayoutId) {
        super(context, viewLayoutId);
    }
}
