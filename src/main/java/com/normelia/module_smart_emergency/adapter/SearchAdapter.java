/*
 * Fills each SearchBean row with its subject, source text, friendly receive time, a type icon and
 * a collect button whose label follows the favorite state. The icon comes from the numeric docType
 * when it is 1 to 4, and from the flag text through setDocTypeByFlag otherwise. Row taps and
 * collect-button taps go to two optional listeners set through the setters, and a tap does nothing
 * while its listener is unset. addDatas replaces the whole list and redraws it.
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

public class SearchAdapter extends CommAdapter<SearchBean> {

    private OnSwipeItemClickListener onSwipeItemClickListener;
    private OnDocItemClickListener onDocItemClickListener;

    public SearchAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final SearchBean searchBean, int position) {

        holder.setText(R.id.tvSubject, searchBean.getDocSubject());

        // StringUtils.isEmpty treats null and an empty string alike, so either one shows the
        // placeholder string instead of a blank source line.
        if (StringUtils.isEmpty(searchBean.getFontSize())) {
            holder.setText(R.id.tvSourceFrom, mContext.getString(R.string.smart_emergency_work_text_not_fontsize));
        } else {
            holder.setText(R.id.tvSourceFrom, searchBean.getFontSize());
        }
        holder.setText(R.id.tvReceiveTime, CommUtils.friendlyTime(searchBean.getDate()));

        // docType takes priority: 1 to 4 pick the four icons directly, and any other value, for
        // example 0, falls back to the flag text.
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

        // resetTextView runs only when the row layout contains an arrow, so layouts without one
        // still bind.
        ImageView ivArrow = holder.getView(R.id.ivArrow);
        if (ivArrow != null) {
            TextViewUtils.INSTANCE.resetTextView(holder.getTextView(R.id.tvSubject), ivArrow);
        }

        final Button btnCollect = holder.getView(R.id.btnCollect);
        // One button both adds and removes: it reads 取消收藏 for an item already collected and 收藏
        // otherwise.
        if (searchBean.isHasFavor()) {
            btnCollect.setText("取消收藏");
        } else {
            btnCollect.setText("收藏");
        }

        // Listeners are attached on every bind and each closure captures this position's item, so
        // a reused row reports the item it now shows.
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
     * flag must not be null here because equals is called on it; the four known texts give the
     * same icons as docType 1 to 4, and any other text gets the gray color resource.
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
     * Replaces rather than appends: old rows are cleared, the given items are copied in order and
     * the list is redrawn, so an empty argument empties the adapter.
     */
    public void addDatas(List<SearchBean> searchBeans) {
        mDatas.clear();
        for (SearchBean userInfo : searchBeans) {
            mDatas.add(userInfo);
        }
        this.notifyDataSetChanged();
    }


    /**
     * Only one listener is held, so a later call replaces the earlier one and null turns collect
     * taps off.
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
