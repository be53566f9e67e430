/*
 * Turns each SearchBean into a row showing the subject, the source text or a fallback string, a
 * friendly time, and an icon chosen first by numeric docType and then by the flag text. The
 * collect button's label reflects isHasFavor. Row and button taps pass the bean to optional
 * listeners set through the two setters. New data arrives through addDatas, which discards the old
 * items before notifying the list.
 */
package com.normelia.module.complaint.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.StringUtils;
import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.complaint.R;
import com.normelia.module.complaint.entity.SearchBean;

import java.util.List;

public class SignedAdapter extends CommAdapter<SearchBean> {
    public SignedAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final SearchBean searchBean, int position) {
        holder.setText(R.id.tvSubject, searchBean.getDocSubject() );
        // An empty fontSize falls back to the complaint_text_not_fontsize resource.
        if(StringUtils.isEmpty(searchBean.getFontSize())){
            holder.setText(R.id.tvSourceFrom,mContext.getString(R.string.complaint_text_not_fontsize));
        }else{
            holder.setText(R.id.tvSourceFrom,searchBean.getFontSize() );
        }
        holder.setText(R.id.tvReceiveTime, CommUtils.friendlyTime(searchBean.getDate()) );

        // For example, docType 3 sets work_list_icon_wfxx at once, while docType 0 defers to the
        // flag; a flag outside the four known strings ends with the gray color resource.
        int docType = searchBean.getDocType();
        if(docType==1){
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_fw);
        }else if(docType==2) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_sw);
        }else if(docType==3){
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_wfxx);
        }else if(docType==4){
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_cyxx);
        }else{
            String flag = searchBean.getFlag();
            setDocTypeByFlag(flag, holder);
        }

        // The label is set in both branches, so it always reflects this bean's favorite state.
        Button btnCollect = holder.getView(R.id.btnCollect);
        if(searchBean.isHasFavor()){
            btnCollect.setText("取消收藏");
        }else{
            btnCollect.setText("收藏");
        }

        // Callbacks are created on each bind and read the final searchBean, which is how a tap
        // identifies its item.
        RelativeLayout rlItem = holder.getView(R.id.rl_item);
        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onDocItemClickListener!=null){
                    onDocItemClickListener.onDocItemClick(searchBean);
                }
            }
        });

        btnCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onSwipeItemClickListener!=null){
                    onSwipeItemClickListener.onSwipeItemClick(searchBean);
                }
            }
        });

    }

    /**
     * Compares the flag against four literals in the same order as docType 1 to 4 and shares their
     * drawables.
     */
    private void setDocTypeByFlag(String flag, ViewHolder holder) {
        if(flag.equals("发文")){
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_fw);
        }else if(flag.equals("收文")) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_sw);
        }else if(flag.equals("外发信息")){
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_wfxx);
        }else if(flag.equals("参阅信息")){
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_cyxx);
        }else{
            holder.setImageResource(R.id.ivAvatar, R.color.gray);
        }
    }

    /**
     * Full replacement: clear, copy, then notifyDataSetChanged.
     */
    public void addDatas(List<SearchBean> datas){
        mDatas.clear();
        for (SearchBean t : datas) {
            mDatas.add( t);
        }
        notifyDataSetChanged();
    }



    /**
     * Optional handler for collect-button taps; nothing happens while it is null.
     */
    private OnSwipeItemClickListener onSwipeItemClickListener;

    public void setOnSwipeItemClickListener(OnSwipeItemClickListener onSwipeItemClickListener) {
        this.onSwipeItemClickListener = onSwipeItemClickListener;
    }

    public interface OnSwipeItemClickListener{
        void onSwipeItemClick(SearchBean searchBean);
    }



    /**
     * Optional handler for whole-row taps; it is checked for null on each click.
     */
    private OnDocItemClickListener onDocItemClickListener;

    public void setOnDocItemClickListener(OnDocItemClickListener onDocItemClickListener) {
        this.onDocItemClickListener = onDocItemClickListener;
    }

    public interface OnDocItemClickListener{
        void onDocItemClick(SearchBean searchBean);
    }
}
