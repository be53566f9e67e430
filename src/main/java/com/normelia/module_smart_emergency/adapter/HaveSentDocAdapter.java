/*
 * Binds sent-document records to rows. After the base convert runs, it fills in the subject, the
 * document number or a placeholder, the time string, a type icon with a gray fallback, and the
 * favourite button label. Row taps and btnCollect taps go to two optional listeners. addDatas
 * replaces the contents and refreshes them.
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
import com.normelia.module.common.utils.TextViewUtils;
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.entity.HaveSentDocInfo;

import java.util.List;

public class HaveSentDocAdapter extends CommAdapter<HaveSentDocInfo> {

    private OnSwipeItemClickListener onSwipeItemClickListener;
    private OnDocItemClickListener onDocItemClickListener;

    public HaveSentDocAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(final ViewHolder holder, final HaveSentDocInfo haveSentDocInfo, int position) {
        // The base convert runs before this method sets its own views.
        super.convert(holder, haveSentDocInfo, position);
        holder.setText(R.id.tvSubject, haveSentDocInfo.getTitle());
        // A null or empty document number shows the placeholder string resource.
        if (StringUtils.isEmpty(haveSentDocInfo.getDocNumber())) {
            holder.setText(R.id.tvSourceFrom, mContext.getString(R.string.smart_emergency_work_text_not_fontsize));
        } else {
            holder.setText(R.id.tvSourceFrom, haveSentDocInfo.getDocNumber());
        }

        // The time is shown exactly as stored; the other list adapters pass their times through
        // friendlyTime.
        holder.setText(R.id.tvReceiveTime, haveSentDocInfo.getTime());
        // Types 1 to 4 pick an icon and every other value uses the gray color resource, so each
        // bind sets some image.
        int docType = haveSentDocInfo.getDocType();
        if (docType == 1) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.smart_emergency_work_list_icon_fw);
        } else if (docType == 2) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.smart_emergency_work_list_icon_sw);
        } else if (docType == 3) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.smart_emergency_work_list_icon_wfxx);
        } else if (docType == 4) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.smart_emergency_work_list_icon_cyxx);
        } else {
            holder.setImageResource(R.id.ivAvatar, R.color.gray);
        }

        // ivArrow is optional in the layout; the null check lets layouts without it work.
        ImageView ivArrow = (ImageView) holder.getView(R.id.ivArrow);
        if (ivArrow != null){
            TextViewUtils.INSTANCE.resetTextView(holder.getTextView(R.id.tvSubject), ivArrow);
        }

        Button btnCollect = (Button) holder.getView(R.id.btnCollect);
        // The label is set on every bind so that a reused button matches this item's favourite
        // state.
        if (haveSentDocInfo.isFavorite()) {
            btnCollect.setText("取消收藏");
        } else {
            btnCollect.setText("收藏");
        }

        RelativeLayout rl_item = (RelativeLayout) holder.getView(R.id.rl_item);
        // The listener captures this row's item, and the listener field is read at tap time.
        rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDocItemClickListener != null) {
                    onDocItemClickListener.onDocItemClick(haveSentDocInfo);
                }
            }
        });

        btnCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSwipeItemClickListener != null) {
                    onSwipeItemClickListener.onSwipeItemClick(haveSentDocInfo);
                }
            }
        });

    }

    /**
     * Replaces rather than appends: it clears the list, copies the elements in order, and then
     * refreshes once. A null list throws.
     */
    public void addDatas(List<HaveSentDocInfo> datas) {
        mDatas.clear();
        for (HaveSentDocInfo element : datas) {
            mDatas.add(element);
        }
        notifyDataSetChanged();
    }

    /**
     * Called with the bound item when btnCollect is tapped.
     */
    public interface OnSwipeItemClickListener {
        void onSwipeItemClick(HaveSentDocInfo haveSentDocInfo);
    }

    public void setOnSwipeItemClickListener(OnSwipeItemClickListener onSwipeItemClickListener) {
        this.onSwipeItemClickListener = onSwipeItemClickListener;
    }

    /**
     * Called with the bound item when the row is tapped.
     */
    public interface OnDocItemClickListener {
        void onDocItemClick(HaveSentDocInfo haveSentDocInfo);
    }

    public void setOnDocItemClickListener(OnDocItemClickListener onDocItemClickListener) {
        this.onDocItemClickListener = onDocItemClickListener;
    }

}
