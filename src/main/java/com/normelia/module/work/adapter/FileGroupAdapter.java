/*
 * Adapts FileGroup items through CommAdapter, passing only the context and row layout id to the
 * base constructor.
 */
package com.normelia.module.work.adapter;

import android.content.Context;

import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.work.entity.FileGroup;

public class FileGroupAdapter extends CommAdapter<FileGroup> {

    /**
     * 初始化通用适配器
     * @param context    应用程序上下文
     * @param layoutId   布局Id
     */
    public FileGroupAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }
}
