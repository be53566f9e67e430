/*
 * Renders InfoBean rows in a list and manages their selection state. convert fills in the title,
 * publisher and date and a one-character coloured badge for the column name. It swaps that badge
 * for a checkbox while isShowBottomMenu is set, and it wires the swipe button, row click and row
 * long-click to optional listeners. Colours are assigned lazily per column name from a fixed
 * palette and kept in colorMap, so a column keeps its colour for the adapter's lifetime. The
 * selection helpers read and write the selected flag on the mDatas list inherited from
 * CommAdapter.
 */
package com.ixlavel.module_internalinfo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.ixlavel.module_internalinfo.R;
import com.ixlavel.module_internalinfo.bean.InfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InfoListAdapter extends CommAdapter<InfoBean> {

    private Context context;
    /**
     * Sixteen-entry palette, indexed cyclically by how many distinct column names have been seen
     * so far.
     */
    private int colors[] ;
    /**
     * Maps each column name to its assigned colour; entries are only ever added, never removed.
     */
    private Map<String, Integer> colorMap;
    private OnItemClickListener onItemClickListener;
    private OnSwipeItemClickListener onSwipeItemClickListener;
    private onItemLongClickListener onItemLongClickListener;
    /**
     * Read on every convert call, so after changing it the caller must refresh the list before
     * rows switch between avatar and checkbox.
     */
    public boolean isShowBottomMenu = false;

    public InfoListAdapter(Context context, int layoutId) {
        super(context, layoutId);

        this.colors = new int[]{
                Color.rgb(91, 166, 195),Color.rgb(240, 69, 76),
                Color.rgb(77, 129, 243), Color.rgb(252, 129, 48),
                Color.rgb(73, 84, 178), Color.rgb(241, 67, 122),
                Color.rgb(77, 129, 243), Color.rgb(185, 195, 81),
                Color.rgb(52, 183, 165),Color.rgb(251, 33, 37),
                Color.rgb(69, 60, 204),Color.rgb(15, 96, 254),
                Color.rgb(123, 123, 129),Color.rgb(45, 153, 211),
                Color.rgb(251, 13, 67),Color.rgb(67, 213, 81)};
        this.colorMap = new HashMap<>();
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, final InfoBean infoData, int position) {
        ViewGroup viewGroup = (ViewGroup) holder.getConvertView();
        // Animates the visibility swaps made below between this row view's previous and new state.
        TransitionManager.beginDelayedTransition(viewGroup, new AutoTransition());
        holder.setText(R.id.tvSubject, infoData.getTitle());
        holder.setText(R.id.tvSourceFrom, infoData.getPublishUserName());
        holder.setText(R.id.tvReceiveTime, infoData.getPublishDate());
        // Uses the first character of the column name, which requires a non-empty, non-null name;
        // an empty string throws StringIndexOutOfBoundsException.
        holder.setText(R.id.ivAvatar, infoData.getColumnName().substring(0,1));
        holder.setTextColor(R.id.ivAvatar,getColor(infoData.getColumnName()));
        ((TextView)holder.getView(R.id.ivAvatar)).setBackground(getDrawable(infoData.getColumnName()));
        if(isShowBottomMenu){
            holder.setVisible(R.id.ivAvatar, false);
            holder.setVisible(R.id.ivSelect, true);
        }else{
            holder.setVisible(R.id.ivAvatar, true);
            holder.setVisible(R.id.ivSelect, false);
        }

        if (infoData.isIsRead()) {
            holder.setVisibility(R.id.iv_unRead, View.GONE);
        } else {
            holder.setVisibility(R.id.iv_unRead, View.VISIBLE);
        }
        if (infoData.isSelected()) {
            holder.setImageResource(R.id.ivSelect, R.drawable.comm_icon_checked);
        } else {
            holder.setImageResource(R.id.ivSelect, R.drawable.comm_icon_unchecked);
        }

        // Listeners are set again on every bind and capture this call's infoData, so a recycled
        // row view always reports the item it currently shows.
        final Button btnSwipe = (Button) holder.getView(R.id.btnCollect);
        btnSwipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSwipeItemClickListener != null) {
                    onSwipeItemClickListener.onSwipeItemClick(infoData);
                }
            }
        });

        RelativeLayout relativeLayout = (RelativeLayout) holder.getView(R.id.rl_item);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(infoData);
                }
            }
        });

        relativeLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick(infoData);
                }
                // Returning true consumes the long press, so the row's click listener does not
                // also fire.
                return true;
            }
        });
    }

    private Drawable getDrawable(String columnName){
        int color = getColor(columnName);
        GradientDrawable myGrad = new GradientDrawable();
        // Two-pixel outline; a corner radius of 8 * 10 = 80 pixels rounds the badge's corners
        // strongly at typical badge sizes.
        myGrad.setStroke(2, color);
        myGrad.setCornerRadius(8 * 10);
        return myGrad;
    }

    /**
     * Returns the stored colour for a known name; otherwise it assigns the next palette slot and
     * remembers it.
     */
    private int getColor(String columnName){
        if(colorMap.get(columnName) != null){
            return colorMap.get(columnName);
        }else{
            // The slot is the count of names seen so far modulo 16: the first name gets colors[0],
            // and the 17th new name gets colors[16 % 16] = colors[0] again.
            int color = colors[colorMap.size() % colors.length];
            colorMap.put(columnName, color);
            return color;
        }
    }


    /**
     * Returns true for an empty list; it scans every item without stopping at the first unselected
     * one.
     */
    public boolean isAllSelected() {
        boolean isAllSelected = true;
        for (int i = 0; i < mDatas.size(); i++) {
            if (!mDatas.get(i).isSelected()) {
                isAllSelected = false;
            }
        }
        return isAllSelected;
    }


    /**
     * Counts the items whose selected flag is set.
     */
    public int getSelectCount() {
        int count = 0;
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).isSelected()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Sets every item's flag, then counts the flags by reading them back, so the result normally
     * equals the list size for true and 0 for false. A null mDatas returns 0 without refreshing.
     */
    public int setAllSelected(boolean isSelected) {
        int selectedCount = 0;
        if (null != mDatas) {
            for (int i = 0; i < mDatas.size(); i++) {
                mDatas.get(i).setSelected(isSelected);
                if (mDatas.get(i).isSelected()) {
                    selectedCount += 1;
                }
            }
            notifyDataSetChanged();
        }
        return selectedCount;
    }


    /**
     * Replaces the current contents rather than appending to them; a null argument throws once the
     * list has been cleared.
     */
    public void addDatas(List<InfoBean> data) {
        mDatas.clear();
        for (InfoBean item : data) {
            mDatas.add(item);
        }
        notifyDataSetChanged();
    }

    /**
     * Collects the ids of the selected items in list order; the result is empty when nothing is
     * selected.
     */
    public List<String> getAllSelectedFileId() {
        List<String> ids = new ArrayList<>();
        for (InfoBean infoBean : mDatas) {
            if (infoBean.isSelected()) {
                ids.add(infoBean.getId());
            }
        }
        return ids;
    }

    public void setOnSwipeItemClickListener(OnSwipeItemClickListener onSwipeItemClickListener) {
        this.onSwipeItemClickListener = onSwipeItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(onItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public interface OnSwipeItemClickListener {
        void onSwipeItemClick(InfoBean infoBean);
    }

    public interface OnItemClickListener {
        void onItemClick(InfoBean infoBean);
    }

    public interface onItemLongClickListener {
        void onItemLongClick(InfoBean infoBean);
    }


}
