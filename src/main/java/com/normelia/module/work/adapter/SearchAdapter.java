/*
 * Binds SearchBean rows into a list. Each convert call fills the subject, source text, friendly
 * time, an icon and the favorite button label, then wires two click listeners that pass the bound
 * bean to callbacks the caller sets. The icon comes from docType 1 to 4, and from the flag text
 * through setDocTypeByFlag only for other values. directorType, set from outside, works with the
 * bean's own top flag to decide whether the subject gets a sticky icon. addDatas replaces the
 * whole row list and triggers a redraw.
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
import com.normelia.module.work.R;
import com.normelia.module.work.entity.DirectorFileBean;
import com.normelia.module.work.entity.SearchBean;

import java.util.Iterator;
import java.util.List;

public class SearchAdapter extends CommAdapter<SearchBean> {

    private OnSwipeItemClickListener onSwipeItemClickListener;
    private OnDocItemClickListener onDocItemClickListener;
    /**
     * Nullable. Only the value 2 turns on the sticky icon for top-flagged DirectorFileBean rows;
     * any other value, or null, leaves subjects plain.
     */
    private Integer directorType;

    public Integer getDirectorType() {
        return directorType;
    }

    public void setDirectorType(Integer directorType) {
        this.directorType = directorType;
    }

    public SearchAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final SearchBean searchBean, int position) {
        // The null check comes before the comparison because directorType is a boxed Integer and
        // unboxing null would throw. Both branches set the subject, so a recycled row never keeps
        // an earlier row's icon or text.
        if (searchBean instanceof DirectorFileBean && ((DirectorFileBean) searchBean).isIsTopOne() && directorType != null&&directorType==2) {
            CommUtils.setTextLeftImage("   " + searchBean.getDocSubject(), holder.getTextView(R.id.tvSubject), R.drawable.work_item_sticky_icon);
        } else {
            holder.getTextView(R.id.tvSubject).setText(searchBean.getDocSubject());
        }
        // A null or empty font size shows a fixed placeholder string instead, so the field never
        // keeps a recycled value.
        if(StringUtils.isEmpty(searchBean.getFontSize())) {
            holder.setText(R.id.tvSourceFrom,mContext.getString(R.string.work_text_not_fontsize));
        }else {
            holder.setText(R.id.tvSourceFrom, searchBean.getFontSize());
        }
        holder.setText(R.id.tvReceiveTime, CommUtils.friendlyTime(searchBean.getDate()));
        // For example, docType 3 picks the third icon, while docType 0 or 5 falls through to the
        // flag lookup.
        int docType = searchBean.getDocType();
        if (docType == 1) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_fw);
        } else if (docType == 2) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_sw);
        } else if (docType == 3) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_wfxx);
        } else if (docType == 4) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_cyxx);
        } else {
            String flag = searchBean.getFlag();
            setDocTypeByFlag(flag,holder);
        }
        // The arrow view may be absent from the layout, hence the null check before resetting the
        // subject text against it.
        ImageView view = (ImageView) holder.getView(R.id.ivArrow);
        if(view!=null){
            TextViewUtils.INSTANCE.resetTextView(holder.getTextView(R.id.tvSubject), view);
        }
        Button btnCollect = (Button) holder.getView(R.id.btnCollect);
        // The label follows the favorite state on every bind, so it is set in both branches.
        if (searchBean.isHasFavor()) {
            btnCollect.setText("取消收藏");
        } else {
            btnCollect.setText("收藏");
        }

        RelativeLayout layout = (RelativeLayout) holder.getView(R.id.rl_item);
        // Listeners are reattached on each bind so a recycled row reports the bean it now shows;
        // with no listener set, the click is ignored.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDocItemClickListener != null)
                    onDocItemClickListener.onDocItemClick(searchBean);
            }
        });
        btnCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSwipeItemClickListener != null)
                    onSwipeItemClickListener.onSwipeItemClick(searchBean);
            }
        });

    }

    /**
     * Fallback for docType outside 1 to 4. It matches the flag against four fixed texts and
     * otherwise uses a gray color resource as the avatar image.
     */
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
     * Clears the current rows before copying, so the adapter then holds exactly the given items in
     * their order, and redraws.
     */
    public void addDatas(List<SearchBean> datas) {
        this.mDatas.clear();
        Iterator<SearchBean> iterator = datas.iterator();
        while (iterator.hasNext()) {
            SearchBean bean = iterator.next();
            this.mDatas.add(bean);
        }
        notifyDataSetChanged();
    }

    public interface OnSwipeItemClickListener {
        void onSwipeItemClick(SearchBean bean);
    }

    public interface OnDocItemClickListener {
        void onDocItemClick(SearchBean bean);
    }

    public void setOnSwipeItemClickListener(OnSwipeItemClickListener onSwipeItemClickListener) {
        this.onSwipeItemClickListener = onSwipeItemClickListener;
    }

    public void setOnDocItemClickListener(OnDocItemClickListener onDocItemClickListener) {
        this.onDocItemClickListener = onDocItemClickListener;
    }
}
