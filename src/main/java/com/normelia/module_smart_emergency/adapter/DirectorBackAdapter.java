/*
 * Fills list rows with DirectorBackModel records: the title, the reason, a friendly form of the
 * back time, and an icon chosen by the numeric document type. Taps on the row and on btnCollect
 * are forwarded to two optional listeners that are set through setters. addDatas replaces the
 * whole list and refreshes it. Unlike HaveReadAdapter, this adapter has no date grouping, so every
 * row hides its spacer and shows its divider.
 */
package com.normelia.module_smart_emergency.adapter;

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
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.model.DirectorBackModel;

import java.util.List;

public class DirectorBackAdapter extends CommAdapter<DirectorBackModel> {

    /**
     * Receives btnCollect taps; while it is null, those taps do nothing.
     */
    private OnSwipeItemClickListener onSwipeItemClickListener;
    /**
     * Receives row taps; while it is null, those taps do nothing.
     */
    private OnDocItemClickListener onDocItemClickListener;


    public DirectorBackAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final DirectorBackModel directorBackModel, int index) {
        holder.setVisibility(R.id.vSpace, View.GONE);
        holder.setVisibility(R.id.vDivider, View.VISIBLE);
        holder.setText(R.id.tvSubject, directorBackModel.getTitle());
        // A null or empty reason is shown as empty text instead of being passed to setText.
        if (StringUtils.isEmpty(directorBackModel.getReason())) {
            holder.setText(R.id.tvSourceFrom, "");
        } else {
            holder.setText(R.id.tvSourceFrom, directorBackModel.getReason());
        }
        // CommUtils.friendlyTime turns the raw back time into display text.
        holder.setText(R.id.tvReceiveTime, CommUtils.friendlyTime(directorBackModel.getBackTime()));

        // Only types 1 to 4 set an icon here; any other value sets no image in this method.
        int docType = directorBackModel.getDocType();
        if (docType == 1) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.smart_emergency_work_list_icon_fw);
        } else if (docType == 2) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.smart_emergency_work_list_icon_sw);
        } else if (docType == 3) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.smart_emergency_work_list_icon_wfxx);
        } else if (docType == 4) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.smart_emergency_work_list_icon_cyxx);
        }

        // Some layouts lack ivArrow, so the null check lets this adapter be used with a layout id
        // that has no arrow.
        ImageView ivArrow = (ImageView) holder.getView(R.id.ivArrow);
        if (ivArrow != null){
            TextViewUtils.INSTANCE.resetTextView(holder.getTextView(R.id.tvSubject), ivArrow);
        }

        Button btnCollect = (Button) holder.getView(R.id.btnCollect);

        RelativeLayout rl_item = (RelativeLayout) holder.getView(R.id.rl_item);
        // The listener captures the final model, so a tap reports the item that was bound to this
        // holder most recently; each rebind installs a new listener.
        rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at tap time, so a listener set after the rows were bound still
                // receives taps.
                if (onDocItemClickListener != null) {
                    onDocItemClickListener.onDocItemClick(directorBackModel);
                }
            }
        });

        btnCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSwipeItemClickListener != null) {
                    onSwipeItemClickListener.onSwipeItemClick(directorBackModel);
                }
            }
        });

    }


    //根据flag设置公文图标
    private void setDocTypeByFlag(String flag, ViewHolder holder) {

        // flag must not be null, because equals is called on it. Any label outside the four known
        // ones gets the gray color resource as its image.
        if (flag.equals("发文")) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.smart_emergency_work_list_icon_fw);
        } else if (flag.equals("收文")) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.smart_emergency_work_list_icon_sw);
        } else if (flag.equals("外发信息")) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.smart_emergency_work_list_icon_wfxx);
        } else if (flag.equals("参阅信息")) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.smart_emergency_work_list_icon_cyxx);
        } else {
            holder.setImageResource(R.id.ivAvatar, R.color.gray);
        }

    }

    /**
     * Replaces rather than appends: the old items are cleared, every new element is copied in
     * order, and then one full refresh follows. An empty list leaves the adapter empty, and a null
     * list throws.
     */
    public void addDatas(List<DirectorBackModel> datas) {
        mDatas.clear();
        for (DirectorBackModel element : datas) {
            mDatas.add(element);
        }
        notifyDataSetChanged();
    }

    /**
     * Called with the bound model when btnCollect is tapped.
     */
    public interface OnSwipeItemClickListener {
        void onSwipeItemClick(DirectorBackModel haveSentDocInfo);
    }

    public void setOnSwipeItemClickListener(OnSwipeItemClickListener onSwipeItemClickListener) {
        this.onSwipeItemClickListener = onSwipeItemClickListener;
    }

    /**
     * Called with the bound model when the row itself is tapped.
     */
    public interface OnDocItemClickListener {
        void onDocItemClick(DirectorBackModel haveSentDocInfo);
    }

    public void setOnDocItemClickListener(OnDocItemClickListener onDocItemClickListener) {
        this.onDocItemClickListener = onDocItemClickListener;
    }


}
