/*
 * Binds SearchBean rows exactly as SearchAdapter does: subject, source text or its placeholder,
 * friendly time, type icon and a collect button labeled by favorite state. The icon follows
 * docType 1 to 4 and otherwise the flag text. Row taps and collect-button taps are passed to two
 * optional listeners, and addDatas swaps in a new list and redraws it.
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
import com.normelia.module_smart_emergency.entity.SearchBean;

import java.util.List;

public class SignedAdapter extends CommAdapter<SearchBean> {

    private OnSwipeItemClickListener onSwipeItemClickListener;
    private OnDocItemClickListener onDocItemClickListener;

    public SignedAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final SearchBean searchBean, int position) {

        holder.setText(R.id.tvSubject, searchBean.getDocSubject());

        // A null or empty font size falls back to the placeholder string so that the source line
        // is not left blank.
        if (StringUtils.isEmpty(searchBean.getFontSize())) {
            holder.setText(R.id.tvSourceFrom, mContext.getString(R.string.smart_emergency_work_text_not_fontsize));
        } else {
            holder.setText(R.id.tvSourceFrom, searchBean.getFontSize());
        }
        holder.setText(R.id.tvReceiveTime, CommUtils.friendlyTime(searchBean.getDate()));
        // Values 1 to 4 select an icon directly; any other docType, for example 0, uses the flag
        // text instead.
        int docType = searchBean.getDocType();
        if (docType == 1) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.smart_emergency_work_list_icon_fw);
        } else if (docType == 2) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.smart_emergency_work_list_icon_sw);
        } else if (docType == 3) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.smart_emergency_work_list_icon_wfxx);
        } else if (docType == 4) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.smart_emergency_work_list_icon_cyxx);
        } else {
            setDocTypeByFlag(searchBean.getFlag(), holder);
        }

        // The arrow is optional in the row layout, and resetTextView is called only when it is
        // present.
        ImageView ivArrow = holder.getView(R.id.ivArrow);
        if (ivArrow != null) {
            TextViewUtils.INSTANCE.resetTextView(holder.getTextView(R.id.tvSubject), ivArrow);
        }


        final Button btnCollect = holder.getView(R.id.btnCollect);
        // isHasFavor picks 取消收藏 for an item already collected and 收藏 otherwise, so the same button
        // adds and removes.
        if (searchBean.isHasFavor()) {
            btnCollect.setText("取消收藏");
        } else {
            btnCollect.setText("收藏");
        }

        // Handlers are rebound on every bind, and each closure captures this position's item, so a
        // reused row reports what it currently shows.
        final RelativeLayout relativeLayout = (RelativeLayout) holder.getView(R.id.rl_item);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDocItemClickListener != null) {
                    onDocItemClickListener.onDocItemClick(searchBean);
                }
            }
        });

        btnCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSwipeItemClickListener != null) {
                    onSwipeItemClickListener.onSwipeItemClick(searchBean);
                }
            }
        });
    }

    /**
     * equals is called on flag, so flag must be non-null; the four known texts give the docType 1
     * to 4 icons and anything else gets the gray color resource.
     */
    private void setDocTypeByFlag(String flag, ViewHolder holder) {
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
     * Clears the old rows, copies the given items in order and redraws, so the list is replaced
     * rather than extended.
     */
    public void addDatas(List<SearchBean> searchBeans) {
        mDatas.clear();
        for (SearchBean userInfo : searchBeans) {
            mDatas.add(userInfo);
        }
        this.notifyDataSetChanged();
    }


    /**
     * Holds one listener at a time; a later call replaces it and null turns collect taps off.
     */
    public void setOnSwipeItemClickListener(OnSwipeItemClickListener onSwipeItemClickListener) {
        this.onSwipeItemClickListener = onSwipeItemClickListener;
    }

    public interface OnSwipeItemClickListener {
        void onSwipeItemClick(SearchBean searchBean);
    }

    public void setOnDocItemClickListener(OnDocItemClickListener onDocItemClickListener) {
        this.onDocItemClickListener = onDocItemClickListener;
    }

    public interface OnDocItemClickListener {
        void onDocItemClick(SearchBean searchBean);
    }
}
