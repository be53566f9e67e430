/*
 * Binds sent-document rows. convert runs the base conversion first, then writes the title,
 * document number or a placeholder, the time text as given, a type icon and the favourite button
 * label. Clicks on the row and on the collect button go to two optional listeners, which are read
 * only at click time. addDatas replaces all contents and redraws.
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
import com.normelia.module.common.utils.TextViewUtils;
import com.normelia.module.work.R;
import com.normelia.module.work.entity.HaveSentDocInfo;

import java.util.List;

public class HaveSentDocAdapter extends CommAdapter<HaveSentDocInfo> {
    private OnSwipeItemClickListener onSwipeItemClickListener;
    private OnDocItemClickListener onDocItemClickListener;

    public interface OnSwipeItemClickListener {
        void onSwipeItemClick(HaveSentDocInfo item);
    }

    public interface OnDocItemClickListener {
        void onDocItemClick(HaveSentDocInfo item);
    }

    public HaveSentDocAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final HaveSentDocInfo docInfo, int position) {
        // The base conversion runs first, so the views set below end up with this method's values.
        super.convert(holder, docInfo, position);

        holder.setText(R.id.tvSubject, docInfo.getTitle());
        // A missing document number shows the same placeholder string resource that
        // HaveReadAdapter uses.
        if (StringUtils.isEmpty(docInfo.getDocNumber())) {
            holder.setText(R.id.tvSourceFrom, mContext.getString(R.string.work_text_not_fontsize));
        } else {
            holder.setText(R.id.tvSourceFrom, docInfo.getDocNumber());
        }

        // The time string is shown unformatted, with no friendlyTime conversion.
        holder.setText(R.id.tvReceiveTime, docInfo.getTime());
        //set doctype
        int docType = docInfo.getDocType();
        // Any docType other than 1 to 4 gets the gray colour resource, so every branch sets
        // ivAvatar.
        if (docType == 1) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_fw);
        } else if (docType == 2) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_sw);
        } else if (docType == 3) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_wfxx);
        } else if (docType == 4) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_cyxx);
        } else {
            holder.setImageResource(R.id.ivAvatar, R.color.gray);
        }

        //set arrow img and text=>tvSubject left space
        ImageView ivArrow = (ImageView) holder.getView(R.id.ivArrow);
        if (ivArrow != null) {
            TextViewUtils.INSTANCE.resetTextView(holder.getTextView(R.id.tvSubject), ivArrow);
        }

        Button btnCollect = (Button) holder.getView(R.id.btnCollect);
        //set collectBtn status
        if (docInfo.isFavorite()) {
            btnCollect.setText("取消收藏");
        } else {
            btnCollect.setText("收藏");
        }


        //set listener
        RelativeLayout rl_item = (RelativeLayout) holder.getView(R.id.rl_item);
        // The row click hands the bound docInfo to the document listener, if one is set.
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
     * Clears mDatas and copies each element in, so an empty list empties the adapter and a null
     * list throws.
     */
    public void addDatas(List<HaveSentDocInfo> data) {
        mDatas.clear();
        for (HaveSentDocInfo doc : data) {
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
