/*
 * Lists read documents grouped by day. updateShowTimeItem walks a data set in order and stores in
 * timedItems the id of each item whose year-month-day differs from the item that started the
 * current group. convert then reads that set to show a spacer above each group start and to hide
 * the divider just before one. The set matches the list only when updateShowTimeItem is run over
 * the items in the order they are shown. The rest of convert fills the subject, document number,
 * relative date, type icon and favourite button text, and forwards clicks to two optional
 * listeners.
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
import com.normelia.module.common.utils.TimeUtil;
import com.normelia.module.work.R;
import com.normelia.module.work.entity.WaitReadResBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HaveReadAdapter extends CommAdapter<WaitReadResBean> {
    private OnSwipeItemClickListener onSwipeItemClickListener;
    private OnDocItemClickListener onDocItemClickListener;
    /**
     * Holds the ids of items that begin a new day. Because it is keyed by getId, items that share
     * an id share one flag.
     */
    private Set<String> timedItems = new HashSet<>();
    /**
     * Holds the last group-start item across calls, so a later call without reset keeps comparing
     * dates against the previous batch.
     */
    private WaitReadResBean lastShowTimeItem = null;

    public interface OnSwipeItemClickListener {
        void onSwipeItemClick(WaitReadResBean item);
    }

    public interface OnDocItemClickListener {
        void onDocItemClick(WaitReadResBean item);
    }

    public HaveReadAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final WaitReadResBean docInfo, int position) {
        // A spacer goes above every group start except the first row, so the list does not open
        // with a gap.
        if (needShowTime(docInfo) && position != 0) {
            holder.setVisibility(R.id.vSpace, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.vSpace, View.GONE);
        }

        // Looks one row ahead; the last row has no next item and always keeps its divider.
        if (position < getDatas().size() - 1 && needShowTime(getDatas().get(position + 1))) {
            //下一项显示时间 隐藏分割线
            holder.setVisibility(R.id.vDivider, View.GONE);
        } else {
            holder.setVisibility(R.id.vDivider, View.VISIBLE);
        }
        holder.setText(R.id.tvSubject, docInfo.getDocSubject());
        // A null or empty number shows a placeholder string resource instead of blank text.
        if (StringUtils.isEmpty(docInfo.getFontSize())) {
            holder.setText(R.id.tvSourceFrom, mContext.getString(R.string.work_text_not_fontsize));
        } else {
            holder.setText(R.id.tvSourceFrom, docInfo.getFontSize());
        }

        holder.setText(R.id.tvReceiveTime, CommUtils.friendlyTime(docInfo.getDate()));
        //set doctype
        int docType = docInfo.getDocType();
        // docType 1 to 4 pick an icon directly; any other value falls back to the item's flag
        // string.
        if (docType == 1) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_fw);
        } else if (docType == 2) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_sw);
        } else if (docType == 3) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_wfxx);
        } else if (docType == 4) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_cyxx);
        } else {
            setDocTypeByFlag(docInfo.getFlag(), holder);
        }

        //set arrow img and text=>tvSubject left space
        ImageView ivArrow = (ImageView) holder.getView(R.id.ivArrow);
        if (ivArrow != null) {
            TextViewUtils.INSTANCE.resetTextView(holder.getTextView(R.id.tvSubject), ivArrow);
        }

        Button btnCollect = (Button) holder.getView(R.id.btnCollect);
        //set collectBtn status
        if (docInfo.isHasFavor()) {
            btnCollect.setText("取消收藏");
        } else {

            btnCollect.setText("收藏");
        }

        //set listener
        RelativeLayout rl_item = (RelativeLayout) holder.getView(R.id.rl_item);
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
     * Checks membership by id, so an item that was never passed through updateShowTimeItem shows
     * no time.
     */
    private boolean needShowTime(WaitReadResBean item) {
        return timedItems.contains(item.getId());
    }

    /**
     * 更新显示时间项
     *  @param dataSet     数据集
     * @param reset       是否重置
     * @param updateLast  是否更新lastShowTimeItem
     */
    public void updateShowTimeItem(List<WaitReadResBean> dataSet, boolean reset, boolean updateLast) {
        // With reset the set is cleared and comparison starts from null, so the first item always
        // starts a group. For dates A, A, B: the first is flagged because there is no previous
        // item, the second has the same day and is unflagged, the third differs and is flagged,
        // and lastItem ends on the third.
        if (reset) {
            timedItems.clear();
        }
        WaitReadResBean lastItem = null;
        if (!reset) {
            lastItem = lastShowTimeItem;
        }
        for (WaitReadResBean item : dataSet) {
            if (setShowTimeFlag(item, lastItem)) {
                lastItem = item;
            }
        }
        // With updateLast false, flags are still written, but the anchor used by the next call
        // without reset stays where it was.
        if (updateLast) {
            lastShowTimeItem = lastItem;
        }

    }

    /**
     * 确定显示时间 规则为 如果前一条和当前条的时间是同一天的 第二条不显示时间 否则显示时间
     *
     * @param item
     * @param lastShowTimeItem
     * @return true表示为需要显示时间 false代表不需要显示时间
     */
    private boolean setShowTimeFlag(WaitReadResBean item, WaitReadResBean lastShowTimeItem) {
        // The parameter shadows the field of the same name; with no earlier group start, the item
        // is always a group start.
        if (lastShowTimeItem == null) {
            setShowTime(item, true);
            return true;
        }

        String lastSolutionTime = lastShowTimeItem.getDate();
        String currentSolutionTime = item.getDate();
        // Only the year-month-day part from TimeUtil.getYMDForString is compared, so two times on
        // the same day land in one group.
        if (TimeUtil.getYMDForString(lastSolutionTime).equals(TimeUtil.getYMDForString(currentSolutionTime))) {
            // A same-day result removes the id, so re-running over the same data can clear a flag
            // set earlier.
            setShowTime(item, false);
            return false;
        } else {
            setShowTime(item, true);
            return true;
        }
    }

    private void setShowTime(WaitReadResBean item, boolean flag) {
        if (flag) {
            timedItems.add(item.getId());
        } else {
            timedItems.remove(item.getId());
        }
    }

    /**
     * Maps the four flag strings to the docType icons, and anything else to the gray colour
     * resource. A null flag throws, because equals is called on it.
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
     * Replaces the contents and redraws, but does not touch timedItems, which must be refreshed
     * separately through updateShowTimeItem.
     */
    public void addDatas(List<WaitReadResBean> data) {
        mDatas.clear();
        for (WaitReadResBean doc : data) {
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
