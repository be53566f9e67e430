/*
 * Binds document rows for a list that groups items by calendar day and has a multi-select mode.
 * updateShowTimeItem fills a set of ids for the items that head each day group. convert reads that
 * set to show a spacer above a group head and to hide the divider under the row just before one.
 * Selection state lives on each bean, and the select-all, count and id helpers scan the adapter's
 * data list. Taps, long presses and the favorite button are passed to listeners set from outside,
 * each checked for null first.
 */
package com.normelia.module_smart_emergency.adapter;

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
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.entity.WaitReadResBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WaitReadAdapter extends CommAdapter<WaitReadResBean> {

    private Context context;
    private OnDocItemClickListener onDocItemClickListener;
    private OnDocSwipeItemClickListener onDocSwipeItemClickListener;
    private onDocItemLongClickListener onDocItemLongClickListener;
    /**
     * Public switch for multi-select mode. convert reads it on every bind to show the checkbox in
     * place of the avatar, so a change shows only after rows are bound again.
     */
    public boolean isShowBottomMenu = false;
    // 要显示时间类项的idset
    private Set<String> timedItems = new HashSet<String>();
    /**
     * Last day-group head saved by an updateShowTimeItem call with lastRefreshed set. A
     * non-refresh call continues grouping from it, so an appended page does not restart a group
     * for a day already shown.
     */
    private WaitReadResBean lastShowTimeItem = null;

    public WaitReadAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.context = context;
    }

    /**
     * The position arrives as selected. The spacer appears only for a group head past position 0,
     * so the list does not open with a gap. The divider is hidden when the next row heads a group.
     * For example, rows A and B on one day and C on the next put A and C in the set, so B loses
     * its divider and C gets the spacer.
     */
    @Override
    public void convert(final ViewHolder holder, final WaitReadResBean waitReadResBean, int selected) {
        if (needShowTime(waitReadResBean) && selected != 0) {
            holder.setVisibility(R.id.vSpace, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.vSpace, View.GONE);
        }
        if (selected < getDatas().size() - 1 && needShowTime(getDatas().get(selected + 1))) {
            holder.setVisibility(R.id.vDivider, View.GONE);
        } else {
            holder.setVisibility(R.id.vDivider, View.VISIBLE);
        }
        // Starts an AutoTransition on the row, so layout changes made later in this bind are
        // animated, such as swapping the avatar for the checkbox.
        TransitionManager.beginDelayedTransition(((ViewGroup) holder.getConvertView()), new AutoTransition());
        holder.setText(R.id.tvSubject, waitReadResBean.getDocSubject());
        if (StringUtils.isEmpty(waitReadResBean.getFontSize())) {
            holder.setText(R.id.tvSourceFrom, mContext.getString(R.string.smart_emergency_work_text_not_fontsize));
        } else {
            holder.setText(R.id.tvSourceFrom, waitReadResBean.getFontSize());
        }

        holder.setText(R.id.tvReceiveTime, CommUtils.friendlyTime(waitReadResBean.getDate()));
        // Doc types 1 to 4 each pick an icon. Any other value falls back to matching the flag
        // text.
        int docType = waitReadResBean.getDocType();
        if (docType == 1) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.smart_emergency_work_list_icon_fw);
        } else if (docType == 2) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.smart_emergency_work_list_icon_sw);
        } else if (docType == 3) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.smart_emergency_work_list_icon_wfxx);
        } else if (docType == 4) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.smart_emergency_work_list_icon_cyxx);
        } else {
            String flag = waitReadResBean.getFlag();
            setDocTypeByFlag(flag, holder);
        }

        //获取当前image
        ImageView ivArrow = holder.getView(R.id.ivArrow);
        // Runs only when the row has an ivArrow view; it resets the subject text together with the
        // arrow.
        if (ivArrow != null) {
            TextViewUtils.INSTANCE.resetTextView(holder.getTextView(R.id.tvSubject), ivArrow);
        }

        //如果进入状态则显示选择按钮
        if (isShowBottomMenu) {
            holder.setVisible(R.id.ivAvatar, false);
            holder.setVisible(R.id.ivSelect, true);
        } else {
            holder.setVisible(R.id.ivAvatar, true);
            holder.setVisible(R.id.ivSelect, false);
        }

        if (waitReadResBean.isSelected()) {
            holder.setImageResource(R.id.ivSelect, R.drawable.comm_icon_checked);
        } else {
            holder.setImageResource(R.id.ivSelect, R.drawable.comm_icon_unchecked);
        }

        //根据是否是收藏设置按钮文字
        Button btnCollect = holder.getView(R.id.btnCollect);
        // The button label follows isHasFavor. The click only reports the bean, so the listener is
        // responsible for changing the favor state.
        if (waitReadResBean.isHasFavor()) {
            btnCollect.setText("取消收藏");
        } else {
            btnCollect.setText("收藏");
        }
        btnCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDocSwipeItemClickListener != null) {
                    onDocSwipeItemClickListener.onSwipeItemClick(waitReadResBean);
                }
            }
        });

        // Listeners are set again on each bind, so a recycled row reports the bean it now shows.
        RelativeLayout rlItem = ((RelativeLayout) holder.getView(R.id.rl_item));
        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDocItemClickListener != null) {
                    onDocItemClickListener.onDocItemClick(waitReadResBean);
                }
            }
        });

        rlItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onDocItemLongClickListener != null) {
                    onDocItemLongClickListener.onDocItemLongClick(waitReadResBean);
                }
                // Returning true consumes the long press, so the item click listener does not also
                // fire.
                return true;
            }
        });
    }

    private boolean needShowTime(WaitReadResBean item) {
        return timedItems.contains(item.getId());
    }

    /**
     * 更新时间显示标志
     *
     * @param items         元素列表
     * @param refreshMode   刷新模式
     * @param lastRefreshed 是否记录最后一个显示时间的元素
     */
    public void updateShowTimeItem(List<WaitReadResBean> items, boolean refreshMode, boolean lastRefreshed) {
        // Refresh mode drops all earlier flags and starts with no reference item, so the first
        // item always heads a group. Otherwise grouping continues from lastShowTimeItem.
        if (refreshMode) {
            timedItems.clear();
        }
        // 上一次显示时间的item
        WaitReadResBean lastItem = refreshMode ? null : lastShowTimeItem;
        for (WaitReadResBean item : items) {
            if (setShowTimeFlag(item, lastItem)) {
                lastItem = item;
            }
        }
        // The last head is stored only when asked. A call with lastRefreshed false leaves the
        // reference for the next append unchanged.
        if (lastRefreshed) {
            lastShowTimeItem = lastItem;
        }
    }

    /**
     * 设置时间显示标志
     *
     * @param item     当前元素
     * @param lastItem 参照元素
     * @return 是否显示时间，true显示
     */
    private boolean setShowTimeFlag(WaitReadResBean item, WaitReadResBean lastItem) {
        // Compares against the last group head, not the previous item. Within one day the two have
        // the same date, so the result is the same. The set is keyed by id, so items that share an
        // id share one flag, and a later same-day match removes it.
        if (null == lastItem) {
            setShowTime(item, true);
            return true;
        }
        String lastTime = lastItem.getDate();
        String time = item.getDate();
        String lastDate = TimeUtil.getYMDForString(lastTime);
        String date = TimeUtil.getYMDForString(time);
        if (lastDate.equals(date)) {
            setShowTime(item, false);
        } else {
            setShowTime(item, true);
            return true;
        }
        return false;
    }


    /**
     * 设置元素是否显示时间
     *
     * @param item item
     * @param show true为显示
     */
    private void setShowTime(WaitReadResBean item, boolean show) {
        if (show) {
            timedItems.add(item.getId());
        } else {
            timedItems.remove(item.getId());
        }
    }

    /**
     * Scans every item without stopping early; an empty list gives true.
     */
    public boolean isAllSelected() {
        boolean selectedAll = true;
        for (int i = 0; i < mDatas.size(); i++) {
            if (!mDatas.get(i).isSelected()) {
                selectedAll = false;
            }
        }
        return selectedAll;
    }

    public int getSelectCount() {
        int size = 0;
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).isSelected()) {
                size++;
            }
        }
        return size;
    }

    /**
     * Maps four fixed flag strings onto the same four icons as doc types 1 to 4. Any other flag
     * shows the gray color resource.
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
     * Sets every bean's flag and returns the count. That count is the list size when selecting and
     * 0 when clearing. A null list returns 0 and skips the refresh.
     */
    public int setAllSelected(boolean selected) {
        int selectSize = 0;
        if (mDatas != null) {
            for (int i = 0; i < mDatas.size(); i++) {
                mDatas.get(i).setSelected(selected);
                if (mDatas.get(i).isSelected()) {
                    selectSize++;
                }
            }
            notifyDataSetChanged();
        }
        return selectSize;
    }

    /**
     * Replaces the whole list rather than appending. The date-group set is not touched here, so
     * updateShowTimeItem must also run for spacers and dividers to match the new items.
     */
    public void addDatas(List<WaitReadResBean> recylerList) {
        mDatas.clear();
        for (WaitReadResBean waitReadResBean : recylerList) {
            mDatas.add(waitReadResBean);
        }
        notifyDataSetChanged();
    }

    /**
     * Collects getFbId of the selected beans in list order, not the getId used for date grouping.
     */
    public List<String> getAllSelectedFileId() {
        List<String> list = new ArrayList<>();
        for (WaitReadResBean item : mDatas) {
            if (item.isSelected()) {
                list.add(item.getFbId());
            }
        }
        return list;
    }

    public void setOnDocSwipeItemClickListener(OnDocSwipeItemClickListener onDocSwipeItemClickListener) {
        this.onDocSwipeItemClickListener = onDocSwipeItemClickListener;
    }

    public void setOnDocItemClickListener(OnDocItemClickListener onDocItemClickListener) {
        this.onDocItemClickListener = onDocItemClickListener;
    }

    public void setOnDocItemLongClickListener(onDocItemLongClickListener onDocItemLongClickListener) {
        this.onDocItemLongClickListener = onDocItemLongClickListener;
    }

    public interface OnDocItemClickListener {
        public void onDocItemClick(WaitReadResBean waitReadResBean);
    }

    public interface OnDocSwipeItemClickListener {
        public void onSwipeItemClick(WaitReadResBean waitReadResBean);
    }

    public interface onDocItemLongClickListener {
        public void onDocItemLongClick(WaitReadResBean waitReadResBean);
    }
}
