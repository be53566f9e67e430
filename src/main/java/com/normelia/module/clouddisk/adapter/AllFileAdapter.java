/*
 * Binds cloud-disk file and folder entries (FileResbean) to list rows through the shared
 * CommAdapter base, and keeps multi-selection state on the beans themselves. convert fills each
 * row from its bean: a thumbnail picked by node type, the name, a formatted size for non-folder
 * entries and a relative upload time. The public isShowBottomMenu flag decides whether the
 * selection icon shows, and each bean's selected flag decides which icon it shows. The selection
 * helpers all walk the same data list, so counts, the comma-joined guid string and the parent id
 * list follow the beans' current flags.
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

import java.util.ArrayList;
import java.util.List;

public class AllFileAdapter extends CommAdapter<FileResbean> {

    /**
     * Read only when a row is bound, so after changing it the caller has to refresh the list
     * before rows already on screen show or hide the selection icon.
     */
    public boolean isShowBottomMenu = false;

    public AllFileAdapter(Context context, int viewLayoutId) {
        super(context, viewLayoutId);
    }

    public AllFileAdapter(Context context, int viewLayoutId, List<FileResbean> mDatas) {
        super(context, viewLayoutId, mDatas);
    }

    @Override
    public void convert(ViewHolder holder, FileResbean fileResInfo, final int position) {
        setFileThumbnail(holder, fileResInfo);
        holder.setText(R.id.tvFileName, fileResInfo.getNodename());
        // Node type 0 gets the folder icon and no size line; every other type shows its size
        // formatted by FileSizeUtil.
        if (fileResInfo.getNodetype() == 0) {
            holder.setVisibility(R.id.tvFileSize, View.GONE);
        } else {
            holder.setVisibility(R.id.tvFileSize, View.VISIBLE)
                    .setText(R.id.tvFileSize, FileSizeUtil.formatFileSize(fileResInfo.getFileSize()));
        }
        holder.setText(R.id.tvFileUploadTime, DiskUtils.getFriendlyTimeSpanByNow(fileResInfo.getCreatedate()));

        if (isShowBottomMenu) {
            holder.setVisible(R.id.ivSelect, true);
        } else {
            holder.setVisible(R.id.ivSelect, false);
        }
        // The icon is set even while it is hidden, so it is already right when isShowBottomMenu
        // turns on.
        if (fileResInfo.isSelected()) {
            holder.setImageResource(R.id.ivSelect, R.drawable.comm_icon_checked);
        } else {
            holder.setImageResource(R.id.ivSelect, R.drawable.comm_icon_unchecked);
        }
    }

    /**
     * Chooses the thumbnail from the node type: 0 gets the folder icon, 1 gets the remote image
     * when a URL is present and a picture icon otherwise, 2 gets an icon derived from the file
     * name, and 3, 4, 5 and 10 get fixed icons. Any other type sets no image here.
     */
    private void setFileThumbnail(ViewHolder holder, FileResbean fileResInfo) {
        int nodetype = fileResInfo.getNodetype();
        if (nodetype == 0) {
            holder.setImageResource(R.id.ivThumbnail, R.drawable.comm_icon_attach_folder);
        } else if (nodetype == 1) {
            if (!TextUtils.isEmpty(fileResInfo.getUrlImg())) {
                holder.setImageUrl(R.id.ivThumbnail, fileResInfo.getUrlImg());
            } else {
                holder.setImageResource(R.id.ivThumbnail, R.drawable.comm_icon_attach_picture);
            }
        } else if (nodetype == 2) {
            Drawable drawable = CommUtils.getAttachmentIcon(Utils.getApp(), fileResInfo.getNodename());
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
        int cnt = 0;
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).isSelected()) {
                cnt += 1;
            }
        }
        return cnt;
    }

    /**
     * Writes the same flag into every bean, redraws all rows and returns how many are now
     * selected. That is the list size for true and 0 for false.
     */
    public int setAllSelected(boolean selected) {
        int cnt = 0;
        for (int i = 0; i < mDatas.size(); i++) {
            mDatas.get(i).setSelected(selected);
            if (mDatas.get(i).isSelected()) {
                cnt += 1;
            }
        }
        notifyDataSetChanged();
        return cnt;
    }

    /**
     * An empty list returns true, since no row clears the flag.
     */
    public boolean isAllSelected() {
        boolean selected = true;
        for (int i = 0; i < mDatas.size(); i++) {
            if (!mDatas.get(i).isSelected()) {
                selected = false;
            }
        }
        return selected;
    }

    /**
     * Joins the guids of selected beans in list order with commas and no trailing separator. For
     * selected guids "a" and "c" the result is "a,c"; with nothing selected it is the empty
     * string.
     */
    public String getAllSelectedFileGuid() {
        String guidStr = "";
        for (int i = 0; i < mDatas.size(); i++) {
            FileResbean fileResInfo = mDatas.get(i);
            if (fileResInfo.isSelected()) {
                if (guidStr.isEmpty()) {
                    guidStr += fileResInfo.getGuid();
                } else {
                    guidStr += ("," + fileResInfo.getGuid());
                }
            }
        }
        return guidStr;
    }

    /**
     * 获取所有选中的文档的父级guids
     */
    public ArrayList<String> getAllSelectedFileParentId() {
        // Parent ids are collected in list order and may repeat when several selected items share
        // a parent. Selected beans whose parent id is null are skipped.
        ArrayList<String> guidPeretList = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            FileResbean fileResInfo = mDatas.get(i);
            if (fileResInfo.isSelected()) {
                if (fileResInfo != null && fileResInfo.getParentid() != null) {
                    guidPeretList.add(fileResInfo.getParentid());
                }
            }
        }
        return guidPeretList;
    }
}
