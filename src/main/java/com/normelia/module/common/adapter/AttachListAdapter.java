/*
 * Binds each attachment row to an icon chosen from its file extension, its name and its size
 * formatted by FileSizeUtil. Clicks go to CommAdapter unchanged.
 */
package com.normelia.module.common.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.Utils;
import com.normelia.module.common.R;
import com.normelia.module.common.entity.BaseAttach;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.FileSizeUtil;

import java.util.List;

/**
 * 附件列表
 */
public class AttachListAdapter extends CommAdapter<BaseAttach> {

    public AttachListAdapter(Context context, @LayoutRes int layoutResId) {
        super(context, layoutResId);
    }

    public AttachListAdapter(Context context, @LayoutRes int layoutResId, List<BaseAttach> mData) {
        super(context, layoutResId, mData);
    }

    @Override
    public void convert(ViewHolder holder, BaseAttach item, int position) {
        super.convert(holder, item, position);
        //大小
        String length = FileSizeUtil.formatFileSize(item.getSize());
        //获取后缀图标
        Drawable drawable = CommUtils.getAttachmentIcon(Utils.getApp(), item.getExtension());
        // The icon, name and size are all set on every bind, so a recycled row never shows another
        // file's values.
        holder.setImageDrawable(R.id.ivExtension, drawable)
                .setText(R.id.tvFileName, item.getName())
                .setText(R.id.tvFileLength, length);

    }

    /**
     * Adds nothing; the override only forwards to CommAdapter.
     */
    @Override
    public void onItemClick(View view, ViewHolder holder, int position) {
        super.onItemClick(view, holder, position);
    }
}
