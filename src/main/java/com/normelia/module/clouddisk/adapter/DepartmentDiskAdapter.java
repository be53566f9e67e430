/*
 * Binds department-disk files and folders to list rows like the all-files list, but ties selection
 * to ownership. Each bind copies the bean's owner flag into its enable flag. The selection icon
 * then shows one of three states: checked when selected, gray when not owned, unchecked otherwise.
 * setAllSelected changes only owned beans, while the counting, guid and parent id helpers read
 * every bean's selected flag. The public isShowBottomMenu flag only controls whether the selection
 * icon is visible, and it takes effect as rows are rebound.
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

public class DepartmentDiskAdapter extends CommAdapter<FileResbean> {

    public boolean isShowBottomMenu = false;

    public DepartmentDiskAdapter(Context context, int viewLayoutId) {
        super(context, viewLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, FileResbean fileResInfo, final int position) {
        setFileThumbnail(holder, fileResInfo);
        holder.setText(R.id.tvFileName, fileResInfo.getNodename());
        // Node type 0 hides the size line; all other types show the size formatted by
        // FileSizeUtil.
        if (fileResInfo.getNodetype() == 0) {
            holder.setVisibility(R.id.tvFileSize, View.GONE);
        } else {
            holder.setVisibility(R.id.tvFileSize, View.VISIBLE);
            holder.setText(R.id.tvFileSize, FileSizeUtil.formatFileSize(fileResInfo.getFileSize()));
        }

        //当是自己创建的时候才可选择
        if (fileResInfo.isOwner()) {
            // Binding writes the enable flag into the bean itself. Code reading isEnable therefore
            // sees the ownership value only for beans that have been bound here or passed through
            // setAllSelected.
            fileResInfo.setEnable(true);
        } else {
            fileResInfo.setEnable(false);
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd\u00a0HH:mm:ss");
        holder.setText(R.id.tvFileUploadTime, DiskUtils.getFriendlyTimeSpanByNow(fileResInfo.getCreatedate()));

        if (isShowBottomMenu) {
            holder.setVisible(R.id.ivSelect, true);
        } else {
            holder.setVisible(R.id.ivSelect, false);
        }
        // Selection is checked first, so a selected bean shows the checked icon even when it is
        // not owned.
        if (fileResInfo.isSelected()) {
            holder.setImageResource(R.id.ivSelect, R.drawable.comm_icon_checked);
        } else if (!fileResInfo.isEnable()) {
            holder.setImageResource(R.id.ivSelect, R.drawable.selected_gray);
        } else {
            holder.setImageResource(R.id.ivSelect, R.drawable.comm_icon_unchecked);
        }
    }

    /**
     * Same mapping as the all-files list: 0 gets the folder icon, 1 gets the remote image or a
     * picture icon, 2 gets an icon from the file name, and 3, 4, 5 and 10 get fixed icons. Other
     * types set no image here.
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
     * Only owned beans get the new flag; the others are marked disabled and keep whatever selected
     * flag they had. The return value counts owned beans that are now selected: with 5 rows of
     * which 3 are owned, passing true returns 3 and passing false returns 0.
     */
    public int setAllSelected(boolean selected) {
        int cnt = 0;
        for (int i = 0; i < mDatas.size(); i++) {
            FileResbean fileResInfo = mDatas.get(i);
            if (fileResInfo.isOwner()) {
                fileResInfo.setEnable(true);
                mDatas.get(i).setSelected(selected);
                if (mDatas.get(i).isSelected()) {
                    cnt += 1;
                }
            } else {
                fileResInfo.setEnable(false);
            }
        }
        notifyDataSetChanged();
        return cnt;
    }

    /**
     * Checks every row, not just owned ones. After selecting all on 5 rows with 3 owned, this
     * returns false unless the 2 others were already selected. An empty list returns true.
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
     * Puts a comma before every guid after the first, giving the same "a,c" form as the all-files
     * list, and the empty string when nothing is selected.
     */
    public String getAllSelectedFileGuid() {
        String guidStr = "";
        for (int i = 0; i < mDatas.size(); i++) {
            FileResbean fileResInfo = mDatas.get(i);
            if (fileResInfo.isSelected()) {
                if (!guidStr.isEmpty()) {
                    guidStr += ",";
                }
                guidStr += fileResInfo.getGuid();
            }
        }
        return guidStr;
    }

    /**
     * 获取所有选中的文档的父级guids
     */
    public ArrayList<String> getAllSelectedFileParentId() {
        // Selected beans with a null parent id are left out; the rest are added in list order,
        // duplicates included.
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
