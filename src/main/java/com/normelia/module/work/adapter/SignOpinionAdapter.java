/*
 * Binds SignOpinion rows and adds a selection mode. When isShowBottomMenu is true, each row swaps
 * its avatar for a check image that mirrors the item's selected flag, and the select helpers read
 * or set those flags across the whole list. convert also sets the title and its color, the source
 * text, a friendly time, an icon from docType or flag, and the favorite label. It then wires
 * click, long-click and favorite-button callbacks that receive the bound item. opinionType, passed
 * to the constructor and changeable later, works with the item's top flag to decide whether the
 * title gets a sticky icon.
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
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.utils.TextViewUtils;
import com.normelia.module.work.R;
import com.normelia.module.work.entity.SignOpinion;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SignOpinionAdapter extends CommAdapter<SignOpinion> {

    private OnDocSwipeItemClickListener onDocSwipeItemClickListener;
    private OnDocItemClickListener onDocItemClickListener;
    private onDocItemLongClickListener onDocItemLongClickListener;
    /**
     * Kept to resolve the theme color attribute used for titles.
     */
    private Context context;

    /**
     * Read on every bind, so rows pick up a change the next time they are bound.
     */
    public boolean isShowBottomMenu = false;

    public Integer getOpinionType() {
        return opinionType;
    }

    public void setOpinionType(Integer opinionType) {
        this.opinionType = opinionType;
    }

    /**
     * Nullable; only the value 1 enables the sticky icon.
     */
    private Integer opinionType;
    public SignOpinionAdapter(Context context, int layoutId, List<SignOpinion> datas,Integer opinionType) {
        super(context, layoutId, datas);
        this.context = context;
        this.opinionType = opinionType;
    }

    @Override
    public void convert(ViewHolder holder, final SignOpinion signOpinion, int position) {
        ViewGroup rootView = (ViewGroup) holder.getConvertView();
        // Starting a delayed transition on the row root animates the visibility and image changes
        // made later in this bind instead of applying them at once.
        TransitionManager.beginDelayedTransition(rootView, new AutoTransition());
        // The null check guards the unboxing of the Integer; both branches set the title, so
        // recycled rows lose the sticky icon.
        if (signOpinion.isTopOne() && opinionType != null&&opinionType==1) {
            CommUtils.setTextLeftImage("   " + signOpinion.getTitle(), holder.getTextView(R.id.tvSubject), R.drawable.work_item_sticky_icon);
        } else {
            holder.getTextView(R.id.tvSubject).setText(signOpinion.getTitle());
        }
        // Red for items where isShowRed is true, otherwise the color the current theme gives for
        // that attribute. It is set on every bind, so a recycled row does not stay red.
        holder.setTextColorRes(R.id.tvSubject,signOpinion.isShowRed() ? R.color.md_red_600 : ConfigUtils.getAttributeResourceId(context, R.attr.color_oa_333333_white));
        if(StringUtils.isEmpty(signOpinion.getTitleExtend())) {
            holder.setText(R.id.tvSourceFrom,mContext.getString(R.string.work_text_not_fontsize));
        }else {
            holder.setText(R.id.tvSourceFrom, signOpinion.getTitleExtend());
        }
        holder.setText(R.id.tvReceiveTime, CommUtils.friendlyTime(signOpinion.getDate()));
        int docType = signOpinion.getDocType();
        if (docType == 1) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_fw);
        } else if (docType == 2) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_sw);
        } else if (docType == 3) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_wfxx);
        } else if (docType == 4) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_cyxx);
        } else {
            String flag = signOpinion.getFlag();
            setDocTypeByFlag(flag,holder);
        }


        // The avatar and check image are toggled as a pair, so exactly one of them is visible.
        if(isShowBottomMenu){
            holder.setVisible(R.id.ivAvatar,false);
            holder.setVisible(R.id.ivSelect,true);
        }else {
            holder.setVisible(R.id.ivAvatar,true);
            holder.setVisible(R.id.ivSelect,false);
        }

        // The check image always reflects the item's selected flag, so the select helpers only
        // need to change flags and redraw.
        if(signOpinion.isSelected()){
            holder.setImageResource(R.id.ivSelect,R.drawable.comm_icon_checked);
        }else {
            holder.setImageResource(R.id.ivSelect,R.drawable.comm_icon_unchecked);
        }


        Button btnCollect = (Button) holder.getView(R.id.btnCollect);

        if (signOpinion.isHasFavor()) {
            btnCollect.setText("取消收藏");
        } else {
            btnCollect.setText("收藏");
        }

        ImageView view = (ImageView) holder.getView(R.id.ivArrow);
        if(view!=null){
            TextViewUtils.INSTANCE.resetTextView(holder.getTextView(R.id.tvSubject), view);
        }
        // Listeners are reattached on each bind so a recycled row reports the item it now shows.
        btnCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDocSwipeItemClickListener != null)
                    onDocSwipeItemClickListener.onSwipeItemClick(signOpinion);
            }
        });

        RelativeLayout layout = (RelativeLayout) holder.getView(R.id.rl_item);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDocItemClickListener != null)
                    onDocItemClickListener.onDocItemClick(signOpinion);
            }
        });

        layout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onDocItemLongClickListener != null)
                    onDocItemLongClickListener.onDocItemLongClick(signOpinion);
                // Returning true consumes the long press, so the row's click listener does not
                // also fire, even when no long-click listener is set.
                return true;
            }
        });
    }

    public interface onDocItemLongClickListener {

        void onDocItemLongClick(SignOpinion signOpinion);
    }

    /**
     * Scans every item and returns true for an empty list. For three items with one unselected,
     * the result is false.
     */
    public boolean isAllSelected(){
        boolean isAllSelected = true;
        for (int i = 0; i < mDatas.size(); i++) {
            if(!mDatas.get(i).isSelected()){
                isAllSelected = false;
            }
        }
        return isAllSelected;
    }

    /**
     * Example: selected flags true, false, true give 2.
     */
    public int getSelectCount(){
        int selectCount = 0;
        for (int i = 0; i < mDatas.size(); i++) {
            if(mDatas.get(i).isSelected()){
                selectCount++;
            }
        }
        return  selectCount;
    }

    private void setDocTypeByFlag(String flag,ViewHolder holder){
        if (flag.equals("发文")) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_fw);
        } else if (flag.equals("收文")) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_sw);
        } else if (flag.equals("外发信息")) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_wfxx);
        } else if (flag.equals("参阅信息")) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_cyxx);
        }else {
            holder.setImageResource(R.id.ivAvatar, R.color.gray);
        }
    }

    /**
     * Sets every item to the given state, counts the ones now selected and redraws. The result is
     * the list size when selecting and 0 when clearing; a null list returns 0 without a redraw.
     */
    public int setAllSelected(boolean isSelectedAll) {
        int selectCount = 0;
        if(mDatas!=null) {
            for (int i = 0; i < mDatas.size(); i++) {
                mDatas.get(i).setSelected(isSelectedAll);
                if(mDatas.get(i).isSelected()){
                    selectCount++;
                }
            }
            notifyDataSetChanged();
            return  selectCount;
        }else {
            return 0;
        }

    }

    /**
     * Clears the current rows before copying, so the adapter then holds exactly the given items,
     * and redraws.
     */
    public void addDatas(List<SignOpinion> datas) {
        this.mDatas.clear();
        Iterator<SignOpinion> iterator = datas.iterator();
        while (iterator.hasNext()) {
            SignOpinion bean = iterator.next();
            this.mDatas.add(bean);
        }
        notifyDataSetChanged();
    }

    public interface OnDocSwipeItemClickListener {
        void onSwipeItemClick(SignOpinion bean);
    }

    public interface OnDocItemClickListener {
        void onDocItemClick(SignOpinion bean);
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
     * Collects getFbId of the selected items in list order, so an empty result means nothing is
     * selected.
     */
    public List<String> getAllSelectedFileId() {
        List<String> allSelectedFileKeyId = new ArrayList<>();
        for (SignOpinion bean :
                mDatas) {
            if(bean.isSelected()){
                allSelectedFileKeyId.add(bean.getFbId());
            }
        }
        return allSelectedFileKeyId;
    }
}
