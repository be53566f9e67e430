/*
 * Lists DocSearch results grouped by day. updateShowTimeItem marks the items that open a new day
 * by storing their ids in timedItems, and convert reads those marks to show a gap above such rows
 * and hide the divider just before them. updateShowTimeItem must run on the data before it is
 * bound, since unmarked items get no gap and keep their divider. Icons come only from the flag
 * text here, and addDatas swaps in a new list and redraws.
 */
package com.normelia.module.work.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.utils.TextViewUtils;
import com.normelia.module.common.utils.TimeUtil;
import com.normelia.module.work.R;
import com.normelia.module.work.entity.DocSearch;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class SearchResultAdapter extends CommAdapter<DocSearch> {
    /**
     * Ids of the items that start a day group. Marks are keyed by id, so two items sharing an id
     * share one mark.
     */
    private Set<String> timedItems = new HashSet<>();
    /**
     * The last group-starting item from the previous call made with update set; appended pages use
     * it as their starting point.
     */
    private DocSearch lastShowTimeItem = null;

    public SearchResultAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, DocSearch searchBean, int position) {

        // The first row never gets the gap, even when it is marked.
        if (needShowTime(searchBean) && position != 0) {
            holder.setVisibility(R.id.vSpace, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.vSpace, View.GONE);
        }

        // The divider under this row hides when the next row opens a new group, where the gap
        // separates them instead; the last row always keeps its divider.
        if (position < getDatas().size() - 1) {
            DocSearch next = getDatas().get(position + 1);
            if (needShowTime(next)) {
                holder.setVisibility(R.id.vDivider, View.GONE);
            } else {
                holder.setVisibility(R.id.vDivider, View.VISIBLE);
            }
        } else {
            holder.setVisibility(R.id.vDivider, View.VISIBLE);
        }

        holder.setText(R.id.tvSubject, searchBean.getDocSubject());
        if (StringUtils.isEmpty(searchBean.getFontSize())) {
            holder.setText(R.id.tvSourceFrom, mContext.getString(R.string.work_text_not_fontsize));
        } else {
            holder.setText(R.id.tvSourceFrom, searchBean.getFontSize());
        }
        holder.setText(R.id.tvReceiveTime, searchBean.getDate());

        String flag = searchBean.getFlag();

        if (flag.equals("发文")) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_fw);
        } else if (flag.equals("收文")) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_sw);
        } else if (flag.equals("外发信息")) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_wfxx);
        } else if (flag.equals("参阅信息")) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_cyxx);
        } else {
            holder.setImageResource(R.id.ivAvatar, R.color.bg);
        }
        ImageView view = (ImageView) holder.getView(R.id.ivArrow);
        if(view!=null){
            TextViewUtils.INSTANCE.resetTextView(holder.getTextView(R.id.tvSubject), view);
        }
    }

    private boolean needShowTime(DocSearch item) {
        return timedItems.contains(item.getId());
    }

    /**
     * Example with refresh true and items on days X, X, Y: older starts null, so the first X is
     * marked and becomes older; the second X matches older's day and is unmarked; Y differs and is
     * marked. With refresh false, older starts from lastShowTimeItem, so a page whose first item
     * shares the previous page's last group day gets no new gap.
     */
    public void updateShowTimeItem(List<DocSearch> items, boolean refresh, boolean update) {
        if (refresh) {
            timedItems.clear();
        }

        DocSearch older = !refresh ? lastShowTimeItem : null;
        for (DocSearch item : items) {
            if (setShowTimeFlag(item, older)) {
                older = item;
            }
        }

        if (update) {
            lastShowTimeItem = older;
        }
    }

    /**
     * Compares the values TimeUtil.getYMDForString returns for the two original dates, and returns
     * whether the item now opens a group.
     */
    private boolean setShowTimeFlag(DocSearch item, DocSearch older) {
        if (older == null) {
            setShowTime(item, true);
            return true;
        }

        String d1 = older.getOriginalDate();
        String d2 = item.getOriginalDate();
        if (TimeUtil.getYMDForString(d1).equals(TimeUtil.getYMDForString(d2))) {
            setShowTime(item, false);
            return false;
        } else {
            setShowTime(item, true);
            return true;
        }
    }

    /**
     * Removing as well as adding keeps an item's mark correct when it is recomputed in a later
     * call.
     */
    private void setShowTime(DocSearch item, boolean isShowTime) {
        if (isShowTime) {
            timedItems.add(item.getId());
        } else {
            timedItems.remove(item.getId());
        }
    }

    public void addDatas(List<DocSearch> datas) {
        this.mDatas.clear();
        Iterator<DocSearch> iterator = datas.iterator();
        while (iterator.hasNext()) {
            DocSearch bean = iterator.next();
            this.mDatas.add(bean);
        }
        notifyDataSetChanged();
    }
}
