/*
 * Binds WaitReadResBean rows for a list with a normal mode and a multi-select mode, switched by
 * isShowBottomMenu. convert fills the subject, source and time, picks a type icon, and shows
 * either the avatar or the check icon. It also attaches row click, long-click and collect-button
 * handlers, each of which passes the row's bean to a listener the caller sets. Selection is stored
 * in each bean's selected flag, so the select-all, count and id methods all read or write mDatas
 * rather than any state held by the adapter.
 */
package com.normelia.module.complaint.adapter;

import android.content.Context;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.StringUtils;
import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.complaint.R;
import com.normelia.module.complaint.entity.WaitReadResBean;

import java.util.ArrayList;
import java.util.List;

public class WaitReadAdapter extends CommAdapter<WaitReadResBean> {

    /**
     * convert reads this flag on each bind, so after changing it the caller must refresh the list
     * before rows swap between avatar and check icon.
     */
    public boolean isShowBottomMenu = false;
    private Context context;
    private OnDocSwipeItemClickListener onDocSwipeItemClickListener;
    private OnDocItemClickListener onDocItemClickListener;
    private onDocItemLongClickListener onDocItemLongClickListener;

    public WaitReadAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.context = context;
    }


    /**
     * Each choice below sets both outcomes because row views are reused; dropping an else side
     * would leave the previous bean's icon, label or visibility on the row. The delayed transition
     * begun first animates the changes made later in this same pass.
     */
    @Override
    public void convert(ViewHolder holder, WaitReadResBean waitReadResBean, int position) {
        //条目布局变化时使用过渡动画
        TransitionManager.beginDelayedTransition((ViewGroup) holder.getConvertView(), new AutoTransition());

        holder.setText(R.id.tvSubject, waitReadResBean.getDocSubject());
        if(StringUtils.isEmpty(waitReadResBean.getFontSize())){
            holder.setText(R.id.tvSourceFrom, mContext.getString(R.string.complaint_text_not_fontsize));
        }else{
            holder.setText(R.id.tvSourceFrom, waitReadResBean.getFontSize());
        }
        holder.setText(R.id.tvReceiveTime, CommUtils.friendlyTime(waitReadResBean.getDate()));
        int docType = waitReadResBean.getDocType();
        // docType values 1 to 4 each pick one of four icons; any other value, such as 0, falls
        // back to matching the text flag in setDocTypeByFlag.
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
        if (waitReadResBean.isSelected()) {
            holder.setImageResource(R.id.ivSelect, R.drawable.comm_icon_checked);
        } else {
            holder.setImageResource(R.id.ivSelect, R.drawable.comm_icon_unchecked);
        }
        // The label follows isHasFavor, but the listener only reports the bean; changing the
        // favorite state is left to the caller.
        Button btnCollect = (Button) holder.getView(R.id.btnCollect);
        if (waitReadResBean.isHasFavor()) {
            btnCollect.setText("取消收藏");
        } else {
            btnCollect.setText("收藏");
        }
        // Handlers are set again on every bind so they capture this row's bean; a reused view
        // would otherwise report the bean it showed before.
        btnCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDocSwipeItemClickListener != null) {
                    onDocSwipeItemClickListener.onSwipeItemClick(waitReadResBean);
                }
            }
        });
        RelativeLayout rlItem = (RelativeLayout) holder.getView(R.id.rl_item);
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
            public boolean onLongClick(View view) {
                if (onDocItemLongClickListener != null) {
                    onDocItemLongClickListener.onDocItemLongClick(waitReadResBean);
                }
                // Returning true consumes the long press, so releasing it does not also fire the
                // row click handler.
                return true;
            }
        });
    }

    /**
     * Scans every bean without stopping early; an empty list returns true because no unselected
     * bean is found.
     */
    public boolean isAllSelected() {
        boolean isAllSelected = true;
        for (int index = 0; index < mDatas.size(); index++) {
            if (!mDatas.get(index).isSelected()) {
                isAllSelected = false;
            }
        }
        return isAllSelected;
    }

    /**
     * Counts the beans whose selected flag is set; with three beans of which two are selected, it
     * returns 2.
     */
    public int getSelectCount() {
        int selectCount = 0;
        for (int index = 0; index < mDatas.size(); index++) {
            if (mDatas.get(index).isSelected()) {
                selectCount++;
            }
        }
        return selectCount;
    }

    /**
     * Maps the four known flag labels to the same icons used for docType 1 to 4; any other text
     * gets the gray color resource.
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
     * Writes isChecked into every bean and redraws the list. It returns the list size when
     * checking and 0 when unchecking, so checking 5 rows returns 5; a null mDatas returns 0 with
     * no redraw.
     */
    public int setAllSelected(boolean isChecked) {
        int selectCount = 0;
        if (mDatas != null) {
            for (int index = 0; index < mDatas.size(); index++) {
                mDatas.get(index).setSelected(isChecked);
                if (mDatas.get(index).isSelected()) {
                    selectCount++;
                }
            }
            notifyDataSetChanged();
        }
        return selectCount;
    }

    /**
     * Replaces rather than appends: the existing rows are dropped before the new beans are copied
     * in.
     */
    public void addDatas(List<WaitReadResBean> dataList) {
        mDatas.clear();
        for (WaitReadResBean entity : dataList) {
            mDatas.add(entity);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the fbId of each selected bean in list order, or an empty list when nothing is
     * selected.
     */
    public List<String> getAllSelectedFileId() {
        List<String> fileList = new ArrayList<>();
        for (WaitReadResBean entity : mDatas) {
            if (entity.isSelected()) {
                fileList.add(entity.getFbId());
            }
        }
        return fileList;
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
        void onDocItemClick(WaitReadResBean entity);
    }

    public interface onDocItemLongClickListener {
        void onDocItemLongClick(WaitReadResBean entity);
    }

    public interface OnDocSwipeItemClickListener {
        void onSwipeItemClick(WaitReadResBean entity);
    }
}
