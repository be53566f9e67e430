/*
 * Binds WaitReadResBean documents into list rows through CommAdapter, groups them by calendar day,
 * supports a multi-select mode and passes taps on to listeners. updateShowTimeItem walks a page of
 * data and records in timedItems the ids of rows that begin a new day. convert later reads that
 * set to show the spacer above such rows and to hide the divider before them, so the set has to be
 * filled before the rows are bound. isShowBottomMenu switches rows between avatar and checkbox,
 * and the selection helpers count, set or collect the selected rows. Collect taps, row taps and
 * long presses go to three optional listener fields.
 */
package com.normelia.module.work.adapter;

import android.content.Context;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WaitReadAdapter extends CommAdapter<WaitReadResBean> {
    /**
     * When true, convert hides the avatar and shows the selection checkbox in every row; a change
     * takes effect on the next bind.
     */
    public boolean isShowBottomMenu = false;
    private Context context;

    /**
     * Holds the ids of rows that start a new day group. updateShowTimeItem fills it and convert
     * reads it through needShowTime; rows that share an id share one flag.
     */
    private Set<String> timedItems = new HashSet<>();
    /**
     * Last group-starting row from an earlier updateShowTimeItem call made with saveLast. It
     * becomes the comparison point when the next page is processed without clearOld.
     */
    private WaitReadResBean lastShowTimeItem = null;

    public WaitReadAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, final WaitReadResBean waitReadResBean, int position) {
        // A row that starts a day group gets the spacer above it, except at position 0.
        if (needShowTime(waitReadResBean) && position != 0) {
            holder.setVisibility(R.id.vSpace, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.vSpace, View.GONE);
        }
        // The divider under this row is hidden when the next row starts a new day, because the
        // spacer sits there instead; the last row keeps its divider.
        if (position < getDatas().size() - 1) {
            WaitReadResBean nextResBean = getDatas().get(position + 1);
            if (needShowTime(nextResBean)) {
                holder.setVisibility(R.id.vDivider, View.GONE);
            } else {
                holder.setVisibility(R.id.vDivider, View.VISIBLE);
            }
        } else {
            holder.setVisibility(R.id.vDivider, View.VISIBLE);
        }

        // Animates the layout changes applied to this row in the same frame, such as the avatar
        // and checkbox swap below.
        TransitionManager.beginDelayedTransition((ViewGroup) holder.getConvertView(), new AutoTransition());
        holder.setText(R.id.tvSubject, waitReadResBean.getDocSubject());
        // An empty font size falls back to the work_text_not_fontsize string.
        if (StringUtils.isEmpty(waitReadResBean.getFontSize())) {
            holder.setText(R.id.tvSourceFrom, mContext.getString(R.string.work_text_not_fontsize));
        } else {
            holder.setText(R.id.tvSourceFrom, waitReadResBean.getFontSize());
        }
        holder.setText(R.id.tvReceiveTime, CommUtils.friendlyTime(waitReadResBean.getDate()));
        // docType values 1 to 4 choose an icon directly; any other value falls back to matching
        // the flag text in setDocTypeByFlag.
        int docType = waitReadResBean.getDocType();
        if (docType == 1) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_fw);
        } else if (docType == 2) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_sw);
        } else if (docType == 3) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_wfxx);
        } else if (docType == 4) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_cyxx);
        } else {
            setDocTypeByFlag(waitReadResBean.getFlag(), holder);
        }
        if (isShowBottomMenu) {
            holder.setVisible(R.id.ivAvatar, false);
            holder.setVisible(R.id.ivSelect, true);
        } else {
            holder.setVisible(R.id.ivAvatar, true);
            holder.setVisible(R.id.ivSelect, false);
        }
        // The checkbox image follows the row's selected state in both modes, but it is only
        // visible while isShowBottomMenu is true.
        if (waitReadResBean.isSelected()) {
            holder.setImageResource(R.id.ivSelect, R.drawable.comm_icon_checked);
        } else {
            holder.setImageResource(R.id.ivSelect, R.drawable.comm_icon_unchecked);
        }
        Button btnCollect = holder.getView(R.id.btnCollect);
        // The label toggles between "收藏" and "取消收藏" by isHasFavor; the click itself only hands the
        // row to the swipe listener.
        if (waitReadResBean.isHasFavor()) {
            btnCollect.setText("取消收藏");
        } else {
            btnCollect.setText("收藏");
        }

        // ivArrow may be absent from the layout, in which case the subject text is left as set
        // above.
        ImageView ivArrow = holder.getView(R.id.ivArrow);
        if (ivArrow != null) {
            TextViewUtils.INSTANCE.resetTextView(holder.getTextView(R.id.tvSubject), ivArrow);
        }

        btnCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDocSwipeItemClickListener != null) {
                    onDocSwipeItemClickListener.onSwipeItemClick(waitReadResBean);
                }
            }
        });
        RelativeLayout rlItem = holder.getView(R.id.rl_item);
        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDocItemClickListener != null) {
                    onDocItemClickListener.onDocItemClick(waitReadResBean);
                }
            }
        });
        // Returning true consumes the long press even when no listener is set, so the row click
        // does not also fire.
        rlItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onDocItemLongClickListener != null) {
                    onDocItemLongClickListener.onDocItemLongClick(waitReadResBean);
                }
                return true;
            }
        });
    }

    /**
     * True when the row's id was marked as a day-group start by the most recent updateShowTimeItem
     * run.
     */
    private boolean needShowTime(WaitReadResBean waitReadResBean) {
        return timedItems.contains(waitReadResBean.getId());
    }

    /**
     * Marks day-group starts for dataList. With clearOld, the set is emptied and the first item
     * always starts a group. Without it, comparison continues from lastShowTimeItem, so an
     * appended page does not repeat a header for a day already shown. saveLast keeps the final
     * group start for the next call. Example: dates 2 Mar 10:00, 2 Mar 09:00 and 1 Mar 18:00 with
     * clearOld mark only the first and third ids.
     */
    public void updateShowTimeItem(List<WaitReadResBean> dataList, boolean clearOld, boolean saveLast) {
        if (clearOld) {
            timedItems.clear();
        }
        WaitReadResBean preItem = null;
        if (!clearOld) {
            preItem = lastShowTimeItem;
        }
        // preItem moves only when a new day starts, so each item is compared with the first item
        // of the current day group.
        for (WaitReadResBean currentItem : dataList) {
            boolean shouldDisplay = setShowTimeFlag(currentItem, preItem);
            if (shouldDisplay) {
                preItem = currentItem;
            }
        }
        if (saveLast) {
            lastShowTimeItem = preItem;
        }
    }

    /**
     * Compares only the year-month-day strings produced by TimeUtil.getYMDForString. A null
     * preItem means nothing comes before, so the item starts a group. Returns whether the item was
     * marked.
     */
    private boolean setShowTimeFlag(WaitReadResBean currentItem, WaitReadResBean preItem) {
        if (preItem == null) {
            setShowTime(currentItem, true);
            return true;
        }
        String preDate = preItem.getDate();
        String currentDate = currentItem.getDate();

        String preDateStr = TimeUtil.getYMDForString(preDate);
        String currentDateStr = TimeUtil.getYMDForString(currentDate);
        if (preDateStr.equals(currentDateStr)) {
            setShowTime(currentItem, false);
            return false;
        } else {
            setShowTime(currentItem, true);
            return true;
        }
    }

    /**
     * Removing on false clears a mark left from an earlier run when the item no longer starts a
     * group.
     */
    private void setShowTime(WaitReadResBean waitReadResBean, boolean value) {
        if (value) {
            timedItems.add(waitReadResBean.getId());
        } else {
            timedItems.remove(waitReadResBean.getId());
        }
    }

    /**
     * Returns true for an empty list, since no row is unselected.
     */
    public boolean isAllSelected() {
        boolean isAll = true;
        for (int i = 0; i < mDatas.size(); i++) {
            if (!mDatas.get(i).isSelected()) {
                isAll = false;
            }
        }
        return isAll;
    }

    /**
     * Counts rows whose selected flag is set; the count is 0 for an empty list.
     */
    public int getSelectCount() {
        int selectCount = 0;
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).isSelected()) {
                selectCount++;
            }
        }

        return selectCount;
    }

    /**
     * Chooses the same four icons as docType 1 to 4, this time by the flag text. An unmatched flag
     * shows the gray color resource as the image.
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
     * Sets every row's selected flag and rebinds. The returned count equals the list size when
     * checked is true and 0 when false; with a null list nothing is rebound and 0 is returned.
     */
    public int setAllSelected(boolean checked) {
        int selectCount = 0;
        if (null != mDatas) {
            for (int i = 0; i < mDatas.size(); i++) {
                mDatas.get(i).setSelected(checked);
                if (mDatas.get(i).isSelected()) {
                    selectCount++;
                }
            }
            notifyDataSetChanged();
        }
        return selectCount;
    }

    /**
     * Copies the items into the existing mDatas list. timedItems is not touched here, so day
     * headers for the new list come only from a separate updateShowTimeItem call.
     */
    public void addDatas(List<WaitReadResBean> waitReadDatas) { //替换数据
        mDatas.clear();
        for (WaitReadResBean waitReadResBean : waitReadDatas) {
            mDatas.add(waitReadResBean);
        }
        notifyDataSetChanged();
    }

    /**
     * Collects getFbId of each selected row in list order; the result is empty when nothing is
     * selected.
     */
    public List<String> getAllSelectedFileId() {
        List<String> selectedDatas = new ArrayList<>();
        for (WaitReadResBean waitTodo : mDatas) {
            if (waitTodo.isSelected()) {
                selectedDatas.add(waitTodo.getFbId());//公文id
            }
        }
        return selectedDatas;
    }

    // ================点击事件，监听事件=============
    private OnDocSwipeItemClickListener onDocSwipeItemClickListener;
    /**
     * Each listener is optional; the handlers set in convert check for null before calling.
     */
    private OnDocItemClickListener onDocItemClickListener;
    private onDocItemLongClickListener onDocItemLongClickListener;

    public void setOnDocSwipeItemClickListener(OnDocSwipeItemClickListener onDocSwipeItemClickListener) {
        this.onDocSwipeItemClickListener = onDocSwipeItemClickListener;
    }

    public void setOnDocItemClickListener(OnDocItemClickListener onDocItemClickListener) {
        this.onDocItemClickListener = onDocItemClickListener;
    }

    public void setOnDocItemLongClickListener(onDocItemLongClickListener onDocItemLongClickListener) {
        this.onDocItemLongClickListener = onDocItemLongClickListener;
    }

    public interface OnDocSwipeItemClickListener {
        void onSwipeItemClick(WaitReadResBean wait);
    }

    public interface OnDocItemClickListener {
        void onDocItemClick(WaitReadResBean wait);
    }

    public interface onDocItemLongClickListener {
        void onDocItemLongClick(WaitReadResBean wait);
    }
}
