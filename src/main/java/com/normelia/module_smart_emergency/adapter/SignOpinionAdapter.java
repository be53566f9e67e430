/*
 * Binds SignOpinion rows with title, extended title, friendly time, type icon and collect button.
 * It adds a multi-select mode, driven by the public isShowBottomMenu flag, in which each row's
 * type icon is swapped for a check box that follows the item's selected state. A group of methods
 * reads or sets those selected states across the whole list. Taps, collect-button taps and long
 * presses go to three optional listeners registered through the setters. Changes to
 * isShowBottomMenu, or to selection made outside setAllSelected, show only after the caller
 * refreshes the list.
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
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.utils.TextViewUtils;
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.entity.SignOpinion;

import java.util.ArrayList;
import java.util.List;

public class SignOpinionAdapter extends CommAdapter<SignOpinion> {
    /**
     * Read only in convert: when true, every row hides the type icon and shows the selection box.
     */
    public boolean isShowBottomMenu = false;
    private OnDocSwipeItemClickListener onDocSwipeItemClickListener;
    private OnDocItemClickListener onDocItemClickListener;
    private onDocItemLongClickListener onDocItemLongClickListener;
    /**
     * Context used to resolve the theme color attribute of the title.
     */
    private Context context;

    public interface onDocItemLongClickListener {void onDocItemLongClick(SignOpinion signOpinion);}
    public interface OnDocSwipeItemClickListener {void onSwipeItemClick(SignOpinion signOpinion);}
    public interface OnDocItemClickListener {void onDocItemClick(SignOpinion signOpinion);}

    public SignOpinionAdapter(Context context, int layoutId, List<SignOpinion> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    public void convert(final ViewHolder holder, final SignOpinion signOpinion, int position) {
        // Animates the layout changes made during this bind, such as the icon and check-box swap;
        // the cast needs the row's root view to be a ViewGroup.
        TransitionManager.beginDelayedTransition((ViewGroup) holder.getConvertView(), new AutoTransition());
        holder.setText(R.id.tvSubject, signOpinion.getTitle());
        // Rows flagged isShowRed get a red title; the rest use the color that the theme attribute
        // color_oa_333333_white resolves to against the stored context.
        holder.setTextColorRes(R.id.tvSubject, signOpinion.isShowRed() ? R.color.md_red_600 : ConfigUtils.getAttributeResourceId(context, R.attr.color_oa_333333_white));
        if (StringUtils.isEmpty(signOpinion.getTitleExtend())) {
            holder.setText(R.id.tvSourceFrom, mContext.getString(R.string.smart_emergency_work_text_not_fontsize));
        } else {
            holder.setText(R.id.tvSourceFrom, signOpinion.getTitleExtend());
        }

        //反馈时间
        holder.setText(R.id.tvReceiveTime, CommUtils.friendlyTime(signOpinion.getDate()));

        // docType 1 to 4 choose the icon directly, and any other value falls back to the flag
        // text.
        int docType = signOpinion.getDocType();
        if (docType == 1) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.smart_emergency_work_list_icon_fw);
        } else if (docType == 2) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.smart_emergency_work_list_icon_sw);
        } else if (docType == 3) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.smart_emergency_work_list_icon_wfxx);
        } else if (docType == 4) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.smart_emergency_work_list_icon_cyxx);
        } else {
            setDocTypeByFlag(signOpinion.getFlag(), holder);
        }

        ImageView ivArrow = holder.getView(R.id.ivArrow);
        if (ivArrow != null) {
            TextViewUtils.INSTANCE.resetTextView(holder.getTextView(R.id.tvSubject), ivArrow);
        }
        // Both views are set in each branch because a reused row may still carry the other mode's
        // visibility.
        if (isShowBottomMenu) {
            holder.setVisible(R.id.ivAvatar, false);
            holder.setVisible(R.id.ivSelect, true);
        } else {
            holder.setVisible(R.id.ivAvatar, true);
            holder.setVisible(R.id.ivSelect, false);
        }

        // The check image is set even outside select mode, so the box is already correct when the
        // mode is switched on.
        if (signOpinion.isSelected()) {
            holder.setImageResource(R.id.ivSelect, R.drawable.comm_icon_checked);
        } else {
            holder.setImageResource(R.id.ivSelect, R.drawable.comm_icon_unchecked);
        }

        final Button btnCollect = holder.getView(R.id.btnCollect);
        //显示收藏或取消收藏的按钮标识
        if (signOpinion.isHasFavor()) {
            btnCollect.setText("取消收藏");
        } else {
            btnCollect.setText("收藏");
        }
        btnCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDocSwipeItemClickListener != null) {
                    onDocSwipeItemClickListener.onSwipeItemClick(signOpinion);
                }
            }
        });

        RelativeLayout rl_item = (RelativeLayout) holder.getView(R.id.rl_item);
        rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDocItemClickListener != null) {
                    onDocItemClickListener.onDocItemClick(signOpinion);
                }
            }
        });

        rl_item.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onDocItemLongClickListener != null) {
                    onDocItemLongClickListener.onDocItemLongClick(signOpinion);
                }
                // Returning true consumes the long press, so the row's click listener does not
                // also fire for it, even while no long-press listener is set.
                return true;
            }
        });
    }

    /**
     * Scans every item without stopping early; an empty list reports true because nothing clears
     * the flag.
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
     * Counts selected items in one full pass and returns 0 for an empty list.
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
     * flag must not be null here; unknown texts get the gray color resource.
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
     * Sets every item to the given state, counts the items whose isSelected is then true, and
     * redraws. With ten items, true gives 10 and false gives 0; a null list gives 0 and nothing is
     * redrawn.
     */
    public int setAllSelected(boolean isSelect) {
        int count = 0;
        if (mDatas != null) {
            for (int i = 0; i < mDatas.size(); i++) {
                mDatas.get(i).setSelected(isSelect);
                if (mDatas.get(i).isSelected()) {
                    count++;
                }
            }
            notifyDataSetChanged();
        }
        return count;
    }

    /**
     * Replaces the list; selection states arrive with the given items and are not reset.
     */
    public void addDatas(List<SignOpinion> signOpinions) {
        mDatas.clear();
        for (SignOpinion signOpinion : signOpinions) {
            mDatas.add(signOpinion);
        }
        this.notifyDataSetChanged();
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

    /**
     * Collects getFbId of each selected item in list order into a new list, which is empty when
     * nothing is selected.
     */
    public List<String> getAllSelectedFileId() {
        List<String> selectedIds = new ArrayList<>();
        for (SignOpinion doc : mDatas) {
            if (doc.isSelected()) {
                selectedIds.add(doc.getFbId());
            }
        }
        return selectedIds;
    }
}
