/*
 * Fills rows of the user's shared-file list from SharedFileInfo items and keeps a selected flag on
 * each item for a bottom menu. convert sets the thumbnail by node type, the name, a share-length
 * label and a checkbox icon, and the public isShowBottomMenu flag decides whether that checkbox is
 * visible. getSelectCount and setAllSelected read and write the selected flags of the items in
 * mDatas, and only setAllSelected redraws the list.
 */
package com.normelia.module.clouddisk.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.normelia.module.clouddisk.R;
import com.normelia.module.clouddisk.bean.SharedFileInfo;
import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.utils.CommUtils;

/**
 * Desc 我的共享列表的适配器
 */
public class MineSharedAdapter extends CommAdapter<SharedFileInfo> {

    /**
     * Read on each bind, so after changing it the caller has to refresh the list before visible
     * rows show or hide the checkbox.
     */
    public boolean isShowBottomMenu = false;

    public MineSharedAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, SharedFileInfo info, int position) {
        setFileThumbnail(holder, info);
        holder.setText(R.id.tvFileName, info.getNodename());
        // A sharelength of 0 shows "无期限" and -1 shows "已失效". Any other value is shown as a day
        // count, for example 7 becomes "7天".
        if (info.getSharelength() == 0) {
            holder.setText(R.id.tvShareLength, "无期限");
        } else if (info.getSharelength() == -1) {
            holder.setText(R.id.tvShareLength, "已失效");
        } else {
            holder.setText(R.id.tvShareLength, info.getSharelength() + "天");
        }

        if (isShowBottomMenu) {
            holder.setVisible(R.id.ivSelect, true);
        } else {
            holder.setVisible(R.id.ivSelect, false);
        }

        // Both icons are set explicitly because rows are reused and must not keep a previous
        // item's checkbox state.
        if (info.isSelected()) {
            holder.setImageResource(R.id.ivSelect, R.drawable.comm_icon_checked);
        } else {
            holder.setImageResource(R.id.ivSelect, R.drawable.comm_icon_unchecked);
        }

    }

    /**
     * Chooses the thumbnail from nodetype: 0 gives the folder icon, 1 an image URL or the picture
     * icon, 2 an icon chosen from the node name, 3 video, 4 music, 5 app and 10 unknown. Any other
     * value leaves the image view unchanged.
     */
    private void setFileThumbnail(ViewHolder holder, SharedFileInfo info) {

        int nodetype = info.getNodetype();
        if (nodetype == 0) {
            holder.setImageResource(R.id.ivThumbnail, R.drawable.comm_icon_attach_folder);
        } else if (nodetype == 1) {
            // A null or empty image URL falls back to the built-in picture icon.
            if (!TextUtils.isEmpty(info.getUrlImg())) {
                holder.setImageUrl(R.id.ivThumbnail, info.getUrlImg());
            } else {
                holder.setImageResource(R.id.ivThumbnail, R.drawable.comm_icon_attach_picture);
            }
        } else if (nodetype == 2) {
            //获取对应的文件type
            Drawable drawable = CommUtils.getAttachmentIcon(Utils.getApp(), info.getNodename());
            // The drawable comes from CommUtils.getAttachmentIcon, given the node name and the
            // application context.
            holder.setImageDrawable(R.id.ivThumbnail, drawable);
        } else if (nodetype == 3) {

            holder.setImageResource(R.id.ivThumbnail, R.drawable.comm_icon_attach_video);

        } else if (nodetype == 4) {

            holder.setImageResource(R.id.ivThumbnail, R.drawable.comm_icon_attach_music);

        } else if (nodetype == 5) {

            holder.setImageResource(R.id.ivThumbnail, R.drawable.comm_icon_attach_app);

        } else if (nodetype == 10) {

            holder.setImageResource(R.id.ivThumbnail, R.drawable.comm_icon_attach_unknow);

        }

    }
    /**
     * Counts items whose selected flag is set and returns 0 for an empty list.
     */
    public int getSelectCount() {
        int selectCount = 0;
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).isSelected()) {
                selectCount++;
            }
        }
        return selectCount;
    }

    /**
     * Sets every item to isSelect, then counts. The result is the list size when isSelect is true
     * and 0 when it is false, and the list is redrawn so the checkbox icons update.
     */
    public int setAllSelected(boolean isSelect) {
        int selectCount = 0;
        for (int i = 0; i < mDatas.size(); i++) {
            mDatas.get(i).setSelected(isSelect);
            if (mDatas.get(i).isSelected()) {
                selectCount++;
            }
        }
        notifyDataSetChanged();
        return selectCount;
    }


}
