/*
 * Binds DocSearch rows and groups them by day: a set of item ids marks each row that begins a new
 * day. convert uses that set to show a spacer above such rows and to hide the divider just before
 * them. updateShowTimeItem fills the set page by page, carrying the latest day-start item across
 * pages. It has to run before the rows are bound so that the flags are already in place. The type
 * icon comes from the flag text alone.
 */
package com.normelia.module_smart_emergency.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.utils.TextViewUtils;
import com.normelia.module.common.utils.TimeUtil;
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.entity.DocSearch;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SearchResultAdapter extends CommAdapter<DocSearch> {

    /**
     * Ids of day-start items; since the set is keyed by getId, items sharing an id share one flag
     * and the last write wins.
     */
    private Set<String> timedItems = new HashSet<>();
    /**
     * Day-start anchor carried from earlier pages so the first item of a following page is
     * compared with it.
     */
    private DocSearch lastShowTimeItem = null;

    public SearchResultAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final DocSearch searchBean, int position) {
        // With A and B on one day and C on the next, the set holds A and C, so C gets the spacer;
        // position 0 never does, since nothing is above it.
        if (!needShowTime(searchBean) || position == 0) {
            holder.setVisibility(R.id.vSpace, View.GONE);
        } else {
            holder.setVisibility(R.id.vSpace, View.VISIBLE);
        }
        // For A, B, C: A shows the divider because B is the same day, B hides it because C starts
        // a new day, and C shows it as the last row.
        if (position >= (getDatas().size() - 1) || !needShowTime(getDatas().get(position + 1))) {
            holder.setVisibility(R.id.vDivider, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.vDivider, View.GONE);
        }

        holder.setText(R.id.tvSubject, searchBean.getDocSubject());

        if (StringUtils.isEmpty(searchBean.getFontSize())) {
            holder.setText(R.id.tvSourceFrom, mContext.getString(R.string.smart_emergency_work_text_not_fontsize));
        } else {
            holder.setText(R.id.tvSourceFrom, searchBean.getFontSize());
        }

        holder.setText(R.id.tvReceiveTime, searchBean.getDate());

        // flag must be non-null; the four known texts map to type icons and any other text gets
        // the bg color.
        String flag = searchBean.getFlag();
        if (flag.equals("发文")) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.smart_emergency_work_list_icon_fw);
        } else if (flag.equals("收文")) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.smart_emergency_work_list_icon_sw);
        } else if (flag.equals("外发信息")) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.smart_emergency_work_list_icon_wfxx);
        } else if (flag.equals("参阅信息")) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.smart_emergency_work_list_icon_cyxx);
        } else {
            holder.setImageResource(R.id.ivAvatar, R.color.bg);
        }
        ImageView ivArrow = holder.getView(R.id.ivArrow);
        if (ivArrow != null) {
            TextViewUtils.INSTANCE.resetTextView(holder.getTextView(R.id.tvSubject), ivArrow);
        }
    }

    private boolean needShowTime(DocSearch item) {
        return timedItems.contains(item.getId());
    }

    /**
     * Each item is compared with the latest day-start item, not the row just before it, and only
     * an item on a new day becomes the anchor. A first page clears the set and starts from null,
     * so its first item always starts a day.
     */
    public void updateShowTimeItem(List<DocSearch> items, boolean isFirstPage,
                                   boolean isLoadMoreEnd) {
        if (isFirstPage) {
            timedItems.clear();
        }
        DocSearch tempTimeItem = isFirstPage ? null : lastShowTimeItem;
        for (int i = 0; i < items.size(); i++) {
            DocSearch bean = items.get(i);
            if (this.setShowTimeFlag(bean, tempTimeItem)) {
                tempTimeItem = bean;
            }
        }
        // The anchor is stored only when isLoadMoreEnd is true; otherwise lastShowTimeItem keeps
        // its earlier value.
        if (isLoadMoreEnd) {
            lastShowTimeItem = tempTimeItem;
        }
    }

    private boolean setShowTimeFlag(DocSearch current, DocSearch last) {
        if (last == null) {
            this.setShowTime(current, true);
            return true;
        } else {
            String lastTimeStr = last.getOriginalDate();
            String curTimeStr = current.getOriginalDate();
            String lastDay = TimeUtil.getYMDForString(lastTimeStr);
            String curDay = TimeUtil.getYMDForString(curTimeStr);
            if (lastDay.equals(curDay)) {
                this.setShowTime(current, false);
                return false;
            }
            this.setShowTime(current, true);
            return true;
        }
    }

    private void setShowTime(DocSearch item, boolean show) {
        if (show) {
            timedItems.add(item.getId());
        } else {
            timedItems.remove(item.getId());
        }
    }

    /**
     * Replaces the list and redraws it, but leaves the day flags as they are.
     */
    public void addDatas (List<DocSearch> docSearches){
        mDatas.clear();
        for (DocSearch docSearch : docSearches){
            mDatas.add(docSearch);
        }
        this.notifyDataSetChanged();
    }
}
