/*
 * Binds each file search result into a list row. The shared base binding runs first, then the row
 * gets an icon chosen by extension, a formatted size and a file name rendered from HTML. Clicks go
 * straight to the base adapter's handling.
 */
package com.normelia.module_im.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.FileSizeUtil;
import com.normelia.module_im.R;
import com.normelia.module_im.main.model.FileSearchAttach;

import java.util.List;

public class AttachListAdapter extends CommAdapter<FileSearchAttach> {

    public AttachListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public AttachListAdapter(Context context, int layoutId, List<FileSearchAttach> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, FileSearchAttach file, int position) {
        super.convert(holder, file, position);
        // The raw size goes through the shared formatter, and only the readable string is shown in
        // the row.
        String fileLength = FileSizeUtil.formatFileSize(file.getSize());
        // The icon is picked from the file's extension using the application context, not the
        // adapter's own context.
        Drawable iconDrawable = CommUtils.getAttachmentIcon(Utils.getApp(), file.getExtension());
        holder.setImageDrawable(R.id.ivExtension, iconDrawable);
        holder.setText(R.id.tvFileLength,fileLength);
        TextView tvFileTitle = holder.getView(R.id.tvFileName);
        // The name is parsed as HTML, so any tags or entities in it appear as formatting or
        // characters rather than as literal text.
        tvFileTitle.setText(Html.fromHtml(file.getFileName()));
    }

    @Override
    public void onItemClick(View view, ViewHolder holder, int position) {
        super.onItemClick(view, holder, position);
    }

}
