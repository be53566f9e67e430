/*
 * Fills list rows for returned documents. convert writes the title, reason, relative back time and
 * a type icon, then routes clicks on the row and on the collect button to two optional listeners.
 * Those listeners are installed through the setters and read only when a click happens, so they
 * can be set after rows are bound. addDatas replaces the whole backing list and redraws it.
 */
package com.normelia.module.work.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.StringUtils;
import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.TextViewUtils;
import com.normelia.module.work.R;
import com.normelia.module.work.model.DirectorBackModel;

import java.util.List;

public class DirectorBackAdapter extends CommAdapter<DirectorBackModel> {
    /**
     * Set through setOnSwipeItemClickListener; while it is null, taps on the collect button do
     * nothing.
     */
    private OnSwipeItemClickListener onSwipeItemClickListener;
    private OnDocItemClickListener onDocItemClickListener;

    public interface OnSwipeItemClickListener {
        void onSwipeItemClick(DirectorBackModel item);
    }

    public interface OnDocItemClickListener {
        void onDocItemClick(DirectorBackModel item);
    }

    public DirectorBackAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final DirectorBackModel docInfo, int position) {
        // This list keeps no day grouping, so the spacer is always hidden and the divider always
        // shown.
        holder.setVisibility(R.id.vSpace, View.GONE);
        holder.setVisibility(R.id.vDivider, View.VISIBLE);
        holder.setText(R.id.tvSubject, docInfo.getTitle());
        // A null or empty reason is written as an empty string, which clears text left in a
        // recycled row.
        if (StringUtils.isEmpty(docInfo.getReason())) {
            holder.setText(R.id.tvSourceFrom, "");
        } else {
            holder.setText(R.id.tvSourceFrom, docInfo.getReason());
        }
        // The back time goes through CommUtils.friendlyTime before display rather than being shown
        // raw.
        holder.setText(R.id.tvReceiveTime, CommUtils.friendlyTime(docInfo.getBackTime()));
        //set doctype
        int docType = docInfo.getDocType();
        // Only docType values 1 to 4 set an icon; any other value leaves ivAvatar with whatever
        // image it already had.
        if (docType == 1) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_fw);
        } else if (docType == 2) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_sw);
        } else if (docType == 3) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_wfxx);
        } else if (docType == 4) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_cyxx);
        }

        //set arrow img and text=>tvSubject left space
        ImageView ivArrow = (ImageView) holder.getView(R.id.ivArrow);
        // The arrow view is optional in the row layout, and the subject text is adjusted around it
        // only when it exists.
        if (ivArrow != null) {
            TextViewUtils.INSTANCE.resetTextView(holder.getTextView(R.id.tvSubject), ivArrow);
        }

        Button btnCollect = (Button) holder.getView(R.id.btnCollect);

        //set listener
        RelativeLayout rl_item = (RelativeLayout) holder.getView(R.id.rl_item);
        // The listener field is read at click time, so the docInfo captured here is the item bound
        // to this row.
        rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDocItemClickListener != null) {
                    onDocItemClickListener.onDocItemClick(docInfo);
                }
            }
        });
        btnCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSwipeItemClickListener != null) {
                    onSwipeItemClickListener.onSwipeItemClick(docInfo);
                }
            }
        });
    }

    /**
     * Maps the four flag strings to the same icons that docType 1 to 4 use, and any other string
     * to the gray colour resource. flag must not be null, because equals is called on it.
     */
    private void setDocTypeByFlag(String flag, ViewHolder holder) {
        if (flag.equals("发文")) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_fw);
        } else if (flag.equals("收文")) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_sw);
        } else if (flag.equals("外发信息")) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_wfxx);
        } else if (flag.equals("参阅信息")) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_cyxx);
        } else {
            holder.setImageResource(R.id.ivAvatar, R.color.gray);
        }
    }

    /**
     * Replaces rather than appends: mDatas is cleared and refilled one element at a time, so an
     * empty list empties the adapter and a null list throws in the loop.
     */
    public void addDatas(List<DirectorBackModel> data) {
        mDatas.clear();
        for (DirectorBackModel doc : data) {
            mDatas.add(doc);
        }
        notifyDataSetChanged();
    }

    public void setOnSwipeItemClickListener(OnSwipeItemClickListener onSwipeItemClickListener) {
        this.onSwipeItemClickListener = onSwipeItemClickListener;
    }

    public void setOnDocItemClickListener(OnDocItemClickListener onDocItemClickListener) {
        this.onDocItemClickListener = onDocItemClickListener;
    }

}
