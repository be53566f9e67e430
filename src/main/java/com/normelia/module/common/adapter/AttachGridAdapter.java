/*
 * Binds attachments in a grid, choosing a layout per item: image extensions get the image layout
 * and show a picture plus formatted size, while everything else gets the other layout with an
 * extension icon, name and size. getItemViewType returns the layout resource id itself, and
 * onCreateViewHolder inflates that id directly, so type and layout stay the same number. Items
 * flagged as "add" show an add icon in a compact cell with the name and size hidden. The close
 * icon follows each item's editable value.
 */
package com.normelia.module.common.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.Utils;
import com.normelia.module.common.R;
import com.normelia.module.common.base.BaseApplication;
import com.normelia.module.common.entity.BaseAttach;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.FileSizeUtil;

import java.util.List;

/**
 * desc   :    grid列表适配器
 */
public class AttachGridAdapter extends CommAdapter<BaseAttach> {

    public AttachGridAdapter(Context context, @LayoutRes int layoutResId) {
        super(context, layoutResId);
    }

    public AttachGridAdapter(Context context, @LayoutRes int layoutResId, List<BaseAttach> mData) {
        super(context, layoutResId, mData);
    }

    @Override
    public void convert(ViewHolder holder, BaseAttach data, int position) {
        super.convert(holder, data, position);
        // The view type equals the layout id, so it can be compared with a layout resource
        // directly.
        if (getItemViewType(position) == R.layout.comm_recycle_item_attach_image) {//附件为图片
            String length = FileSizeUtil.formatFileSize(data.getSize());
            holder.setImageUrl(R.id.ivView, data.getUrl()).setText(R.id.tvFileLength, length);
        } else {
            // An add item is handled here only when its extension is not an image; one with an
            // image extension takes the image branch above.
            if (data.isAdd()) {
                Drawable drawable = BaseApplication.getContext().getDrawable(R.drawable.comm_icon_add);
                holder.setImageDrawable(R.id.ivExtension, drawable);
            } else {
                if (getItemViewType(position) == R.layout.comm_recycle_item_attach_other) {//当前view 为附件的其他类型view
                    Drawable drawable = CommUtils.getAttachmentIcon(Utils.getApp(), data.getExtension());
                    String length = FileSizeUtil.formatFileSize(data.getSize());
                    holder.setImageDrawable(R.id.ivExtension, drawable).setText(R.id.tvFileName, data.getName())
                            .setText(R.id.tvFileLength, length);
                }

            }
        }

        // Only the value 1 shows the close icon; every other value hides it.
        if (data.getEditable() == 1) {
            holder.setVisibility(R.id.ivClose, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.ivClose, View.GONE);
        }
        RelativeLayout relativeLayout = (RelativeLayout) holder.getView(R.id.re_layout);
        // Sizing runs only when the inflated layout contains re_layout.
        if (relativeLayout != null) {
            ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
            ImageView imageView = (ImageView) holder.getView(R.id.ivExtension);
            // This cast requires the ivExtension icon to sit directly inside a RelativeLayout
            // whenever re_layout is present.
            RelativeLayout.LayoutParams little_params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            if (data.isAdd()) {
                // Both branches set height, margins and visibility explicitly because recycled
                // holders can move between add and normal items.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                relativeLayout.setLayoutParams(layoutParams);


                little_params.bottomMargin = CommUtils.dip2px(8);
                little_params.topMargin = CommUtils.dip2px(8);
                imageView.setLayoutParams(little_params);
                holder.setVisibility(R.id.tvFileName, View.GONE);
                holder.setVisibility(R.id.tvFileLength, View.GONE);
            } else {
                // Normal cells are a fixed 120dp tall, with the icon 26dp from the top and no
                // bottom margin.
                layoutParams.height = CommUtils.dip2px(120);
                relativeLayout.setLayoutParams(layoutParams);
                little_params.bottomMargin = CommUtils.dip2px(0);
                little_params.topMargin = CommUtils.dip2px(26);
                imageView.setLayoutParams(little_params);
                holder.setVisibility(R.id.tvFileName, View.VISIBLE);
                holder.setVisibility(R.id.tvFileLength, View.VISIBLE);
            }
        }

    }

    @Override
    public void onItemClick(View view, ViewHolder holder, int position) {
        super.onItemClick(view, holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // type already holds a layout resource id from getItemViewType.
        return ViewHolder.createViewHolder(mContext, parent, type);
    }

    @Override
    public int getItemViewType(int position) {
        BaseAttach attach = getItem(position);
        if (CommUtils.isImage(attach.getExtension())) {//当前view 为附件的图片
            return R.layout.comm_recycle_item_attach_image;
        } else {
            return R.layout.comm_recycle_item_attach_other;
        }
    }
}
