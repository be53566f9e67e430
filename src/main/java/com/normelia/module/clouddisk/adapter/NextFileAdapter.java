/*
 * Fills rows of a folder's file list from FileResbean items and manages selection for batch
 * actions. convert shows the thumbnail, name, size (hidden for folders), relative upload time and
 * a checkbox. When isDept is set, convert and setAllSelected mark only items the user owns as
 * enabled, so other items draw a gray box and select-all skips them. The remaining helpers read
 * the selected flags in mDatas to count them, test whether all are selected, and collect guids as
 * one comma-separated string and parent ids as a list.
 */
package com.normelia.module.clouddisk.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.normelia.module.clouddisk.R;
import com.normelia.module.clouddisk.bean.FileResbean;
import com.normelia.module.clouddisk.utils.DiskUtils;
import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.FileSizeUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Desc  全部云盘二级界面文件列表
 */
public class NextFileAdapter extends CommAdapter<FileResbean> {

    /**
     * Read on every bind to show or hide the checkbox, so the caller refreshes the list after
     * changing it.
     */
    public boolean isShowBottomMenu = false;
    /**
     * Fixed at construction. When true, ownership decides whether an item is enabled.
     */
    private boolean isDept;

    public NextFileAdapter(Context context, int layoutId, boolean isDept) {
        super(context, layoutId);
        this.isDept = isDept;
    }

    @Override
    public void convert(ViewHolder holder, FileResbean info, int position) {
        setFileThumbnail(holder, info);

        holder.setText(R.id.tvFileName, info.getNodename());
        //(int)(0-文件夹 1-图片，2-文档，3-视频，4-音频，5-系统)
        if (info.getNodetype() == 0) {
            //文件夹不显示文件大小
            holder.setVisibility(R.id.tvFileSize, View.GONE);
        } else {
            holder.setVisibility(R.id.tvFileSize, View.VISIBLE);
            // The byte count is turned into a readable size text by FileSizeUtil.
            holder.setText(R.id.tvFileSize, FileSizeUtil.formatFileSize(info.getFileSize()));
        }

        // The enable flag is written into the item during binding, so an item's isEnable is only
        // current once it has been bound or setAllSelected has run.
        if (isDept) {
            //部门云盘中只有自己的文件可选
            if (info.isOwner()) {
                info.setEnable(true);
            } else {
                info.setEnable(false);
            }
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd\u00a0HH:mm:ss");
        // Upload time is shown relative to now through DiskUtils rather than as an absolute date.
        holder.setText(R.id.tvFileUploadTime, DiskUtils.getFriendlyTimeSpanByNow(info.getCreatedate()));

        if (isShowBottomMenu) {
            holder.setVisible(R.id.ivSelect, true);
        } else {
            holder.setVisible(R.id.ivSelect, false);
        }

        // A selected item always shows the checked icon. Otherwise, in department mode a disabled
        // item shows the gray icon, and every other case shows the unchecked icon.
        if (info.isSelected()) {
            holder.setImageResource(R.id.ivSelect, R.drawable.comm_icon_checked);
        } else if (isDept) {
            if (info.isEnable()) {
                holder.setImageResource(R.id.ivSelect, R.drawable.comm_icon_unchecked);
            } else {
                holder.setImageResource(R.id.ivSelect, R.drawable.selected_gray);
            }
        } else {
            holder.setImageResource(R.id.ivSelect, R.drawable.comm_icon_unchecked);

        }

    }

    /**
     * Uses the same nodetype mapping as MineSharedAdapter's thumbnail method, and values outside
     * 0–5 and 10 leave the image unchanged.
     */
    private void setFileThumbnail(ViewHolder holder, FileResbean info) {
        int nodetype = info.getNodetype();
        if (nodetype == 0) {
            holder.setImageResource(R.id.ivThumbnail, R.drawable.comm_icon_attach_folder);
        } else if (nodetype == 1) {
            if (!TextUtils.isEmpty(info.getUrlImg())) {
                holder.setImageUrl(R.id.ivThumbnail, info.getUrlImg());
            } else {
                holder.setImageResource(R.id.ivThumbnail, R.drawable.comm_icon_attach_picture);
            }
        } else if (nodetype == 2) {
            //获取对应的文件type
            Drawable drawable = CommUtils.getAttachmentIcon(Utils.getApp(), info.getNodename());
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
     * In department mode, items the user does not own are marked disabled and skipped, keeping
     * whatever selected flag they had. The count covers only items this loop set. For example,
     * with 3 items of which 1 is not owned and isSelect true, it returns 2.
     */
    public int setAllSelected(boolean isSelect) {
        int selectCount = 0;
        for (int i = 0; i < mDatas.size(); i++) {
            FileResbean fileResbean = mDatas.get(i);
            if (isDept) {
                if (fileResbean.isOwner()) {
                    fileResbean.setEnable(true);
                } else {
                    fileResbean.setEnable(false);
                    // Skipping here means a non-owned item's selected flag is neither set nor
                    // counted.
                    continue;
                }
            }
            fileResbean.setSelected(isSelect);
            if (mDatas.get(i).isSelected()) {
                selectCount++;
            }
        }
        notifyDataSetChanged();
        return selectCount;
    }

    /**
     * Returns true for an empty list, and it checks every item including ones marked disabled.
     */
    public boolean isAllSelected() {
        boolean isAllSelected = true;
        for (int i = 0; i < mDatas.size(); i++) {
            if (!mDatas.get(i).isSelected()) {
                isAllSelected = false;
            }
        }
        return isAllSelected;
    }

    /**
     * 获取所有选中的节点的guid，拼接在一起返回  xxxxxxxxx,xxxxxxxx,xxxxxxxx
     *
     * @return
     */
    public String getAllSelectedFileGuid() {
        // Appends each selected guid with a trailing comma unless it is the last list item.
        // Selected A and C with C last give "A,C", and no selection gives "".
        String fileGuid = "";
        for (int i = 0; i < mDatas.size(); i++) {
            FileResbean fileResbean = mDatas.get(i);
            if (fileResbean.isSelected()) {
                if (i == mDatas.size() - 1) {
                    fileGuid = fileGuid + fileResbean.getGuid();
                } else {
                    fileGuid = fileGuid + fileResbean.getGuid() + ",";
                }
            }
        }
        // Needed when the last list item is unselected. For example, A and B selected with C
        // unselected builds "A,B," and is trimmed to "A,B".
        if (fileGuid.endsWith(",")) {
            fileGuid = fileGuid.substring(0, fileGuid.length() - 1);
        }
        return fileGuid;
    }

    /**
     * 获取所有选中的节点的parentId，存在list中
     *
     * @return
     */
    public ArrayList<String> getAllSelectedFileParentId() {
        // Adds one entry per selected item in list order, so duplicate parent ids are kept and
        // null parent ids are skipped.
        ArrayList<String> fileParentId = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            FileResbean fileResbean = mDatas.get(i);
            if (fileResbean.isSelected() && fileResbean != null && fileResbean.getParentid() != null) {
                fileParentId.add(fileResbean.getParentid());
            }
        }
        return fileParentId;
    }


}
