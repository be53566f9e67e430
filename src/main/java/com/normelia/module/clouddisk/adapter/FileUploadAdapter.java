/*
 * Binds upload queue entries to rows that show a thumbnail, the file name, the uploaded and total
 * sizes, and a circular progress indicator. Rows whose entry has a thumbnail bitmap show that
 * bitmap; the others get an icon chosen from the file name.
 */
package com.normelia.module.clouddisk.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.Utils;
import com.normelia.module.clouddisk.R;
import com.normelia.module.clouddisk.bean.UploadFileInfo;
import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.FileSizeUtil;
import com.normelia.module.common.widget.CircleProgress;

import java.util.List;

public class FileUploadAdapter extends CommAdapter<UploadFileInfo> {

    public FileUploadAdapter(Context context, int viewLayoutId, List<UploadFileInfo> mDatas) {
        super(context, viewLayoutId, mDatas);
    }

    @Override
    public void convert(ViewHolder holder, UploadFileInfo uploadFileInfo, int position) {
        super.convert(holder, uploadFileInfo, position);
        if (uploadFileInfo.getImageThumbnailBitmap() != null) {
            holder.setImageBitmap(R.id.ivThumbnail, uploadFileInfo.getImageThumbnailBitmap());
        } else {
            Drawable drawable = CommUtils.getAttachmentIcon(Utils.getApp(), uploadFileInfo.getFileName());
            holder.setImageDrawable(R.id.ivThumbnail, drawable);
        }
        holder.setText(R.id.tvFileName, uploadFileInfo.getFileName());
        // The uploaded size is shown as the raw number, while the total goes through
        // formatFileSizeM, so the two appear in different forms.
        holder.setText(R.id.tvUploadSize, String.valueOf(uploadFileInfo.getUploadSize()));
        holder.setText(R.id.tvTotalSize, FileSizeUtil.formatFileSizeM(uploadFileInfo.getTotalSize()));

        CircleProgress circleProgress = (CircleProgress) holder.getView(R.id.circleProgress);
        // With a maximum of 100, getUploadPercent is read as a 0 to 100 value; for example, 45
        // fills 45 percent of the circle.
        circleProgress.setMaxValue(100);
        circleProgress.setValue(uploadFileInfo.getUploadPercent());
    }
}
