/*
 * Shows read documents in a list grouped by day. A set of item ids marks the rows that start a new
 * date group. convert uses that set to show a spacer above a marked row and to hide the divider
 * just before it. updateShowTimeItem fills the set: it walks the items in order and marks an item
 * when its date, converted by TimeUtil.getYMDForString, differs from that of the last marked item.
 * Rows also show the subject, the font size or a placeholder, a friendly time, a type icon and a
 * favourite label, and taps go to optional listeners.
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
import com.normelia.module.common.utils.TimeUtil;
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.entity.WaitReadResBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HaveReadAdapter extends CommAdapter<WaitReadResBean> {

    /**
     * Ids of the items that begin a date group. Marks are keyed by id, so items that share an id
     * share one mark.
     */
    private Set<String> timedItems = new HashSet<>();
    /**
     * The last marked item from an earlier pass. It is the starting point for comparison when
     * sortByUser is false, and it is only stored when isReset is true.
     */
    private WaitReadResBean lastShowTimeItem = null;

    private OnSwipeItemClickListener onSwipeItemClickListener;
    private OnDocItemClickListener onDocItemClickListener;

    public HaveReadAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final WaitReadResBean waitReadResBean, int index) {

        // The first row never shows the spacer even when it is marked, so there is no gap at the
        // top of the list.
        if (!needShowTime(waitReadResBean) || index == 0) {
            holder.setVisibility(R.id.vSpace, View.GONE);
        } else {
            holder.setVisibility(R.id.vSpace, View.VISIBLE);
        }
        // The bounds check skips the last row, so the last row always shows its divider.
        if (index < getDatas().size() - 1 && needShowTime(getDatas().get(index + 1))) {
            holder.setVisibility(R.id.vDivider, View.GONE);   //下一项显示时间时隐藏分割线
        } else {
            holder.setVisibility(R.id.vDivider, View.VISIBLE);
        }
        holder.setText(R.id.tvSubject, waitReadResBean.getDocSubject());
        // A null or empty font size shows the placeholder string resource instead.
        if (StringUtils.isEmpty(waitReadResBean.getFontSize())) {
            holder.setText(R.id.tvSourceFrom, mContext.getString(R.string.smart_emergency_work_text_not_fontsize));
        } else {
            holder.setText(R.id.tvSourceFrom, waitReadResBean.getFontSize());
        }
        holder.setText(R.id.tvReceiveTime, CommUtils.friendlyTime(waitReadResBean.getDate()));
        // The flag fallback calls equals on getFlag(), so items of other types need a non-null
        // flag.
        int docType = waitReadResBean.getDocType();
        if (docType == 1) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.smart_emergency_work_list_icon_fw);
        } else if (docType == 2) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.smart_emergency_work_list_icon_sw);
        } else if (docType == 3) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.smart_emergency_work_list_icon_wfxx);
        } else if (docType == 4) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.smart_emergency_work_list_icon_cyxx);
        } else {//其他类型的公文根据flag判断
            setDocTypeByFlag(waitReadResBean.getFlag(), holder);
        }

        // ivArrow is optional in the layout; the null check lets layouts without it work.
        ImageView ivArrow = (ImageView) holder.getView(R.id.ivArrow);
        if (ivArrow != null) {
            TextViewUtils.INSTANCE.resetTextView(holder.getTextView(R.id.tvSubject), ivArrow);
        }

        Button btnCollect = (Button) holder.getView(R.id.btnCollect);
        // The label is set on every bind so that a reused button always shows the current
        // favourite state of its item.
        if (waitReadResBean.isHasFavor()) {
            btnCollect.setText("取消收藏");
        } else {
            btnCollect.setText("收藏");
        }

        RelativeLayout rl_item = (RelativeLayout) holder.getView(R.id.rl_item);
        // The listener captures this row's bean, and the listener field is read at tap time.
        rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDocItemClickListener != null) {
                    onDocItemClickListener.onDocItemClick(waitReadResBean);
                }
            }
        });

        btnCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSwipeItemClickListener != null) {
                    onSwipeItemClickListener.onSwipeItemClick(waitReadResBean);
                }
            }
        });

    }

    /**
     * 是否需要显示时间
     */
    private boolean needShowTime(WaitReadResBean item) {
        // The answer depends only on the last updateShowTimeItem run; items that run never saw are
        // unmarked.
        return timedItems.contains(item.getId());
    }

    /**
     * 重新计算需要显示时间戳的项
     */
    public void updateShowTimeItem(List<WaitReadResBean> dataSources,
                                   boolean sortByUser, boolean isReset) {
        // 重新计算
        if (sortByUser)
            timedItems.clear();
        // When sortByUser is true, the set is cleared and the comparison starts from null, so the
        // first item is always marked. Otherwise earlier marks are kept and the comparison
        // continues from lastShowTimeItem. Example: with sortByUser true and item dates of day A,
        // day A, then day B, the first and third items are marked.
        WaitReadResBean lastItem = !sortByUser ? lastShowTimeItem
                : null;
        for (WaitReadResBean item : dataSources) {
            // lastItem moves only when an item is marked, so each item is compared with the first
            // item of the current group, not with the item just before it.
            boolean needShowTime = setShowTimeFlag(item, lastItem);
            if (needShowTime) {
                lastItem = item;
            }
        }

        // When isReset is false, lastShowTimeItem stays as it was, so the next call with
        // sortByUser false starts from the same point again.
        if (isReset)
            lastShowTimeItem = lastItem;
    }

    /**
     * 设置项的时间戳
     */
    private boolean setShowTimeFlag(WaitReadResBean currentItem,
                                    WaitReadResBean lastShowTimeItem) {
        // With no earlier marked item, the current item always opens a group.
        if (lastShowTimeItem == null) {
            this.setShowTime(currentItem, true);
            return true;
        }
        String lastTime = lastShowTimeItem.getDate();
        String currentTime = currentItem.getDate();
        // Equal converted dates unmark the item, which also removes any mark it had from an
        // earlier pass.
        if (TimeUtil.getYMDForString(lastTime).equals(
                TimeUtil.getYMDForString(currentTime))) {
            this.setShowTime(currentItem, false);
            return false;
        } else {
            this.setShowTime(currentItem, true);
            return true;
        }
    }

    /**
     * 设置item是否显示时间戳
     */
    private void setShowTime(WaitReadResBean item, boolean value) {
        // Adds or removes the item's id in timedItems; these are the only writes to the set apart
        // from the clear in updateShowTimeItem.
        if (value) {
            this.timedItems.add(item.getId());
        } else {
            this.timedItems.remove(item.getId());
        }
    }

    //根据flag设置公文图标
    private void setDocTypeByFlag(String flag, ViewHolder holder) {

        // flag must not be null. A label outside the four known ones gets the gray color resource
        // as its image.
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
     * Replaces the contents and refreshes, but it does not touch timedItems; the date marks come
     * only from updateShowTimeItem.
     */
    public void addDatas(List<WaitReadResBean> datas) {
        mDatas.clear();
        for (WaitReadResBean element : datas) {
            mDatas.add(element);
        }
        notifyDataSetChanged();
    }

    /**
     * Called with the bound bean when btnCollect is tapped.
     */
    public  interface OnSwipeItemClickListener {
        void onSwipeItemClick(WaitReadResBean haveSentDocInfo);
    }

    public void setOnSwipeItemClickListener(OnSwipeItemClickListener onSwipeItemClickListener) {
        this.onSwipeItemClickListener = onSwipeItemClickListener;
    }

    /**
     * Called with the bound bean when the row is tapped.
     */
    public  interface OnDocItemClickListener {
        void onDocItemClick(WaitReadResBean haveSentDocInfo);
    }

    public void setOnDocItemClickListener(OnDocItemClickListener onDocItemClickListener) {
        this.onDocItemClickListener = onDocItemClickListener;
    }

}
