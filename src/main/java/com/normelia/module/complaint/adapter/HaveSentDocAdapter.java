/*
 * Fills list rows for HaveSentDocInfo items after the CommAdapter base binds first. Each row gets
 * its subject from the title, its source text from the document number, the time string as given,
 * an icon chosen only by the numeric docType, and a collect button labelled by isFavorite. Row and
 * button clicks forward the bean to optional listeners, and addDatas swaps in a complete new list.
 */
package com.normelia.module.complaint.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.StringUtils;
import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.complaint.R;
import com.normelia.module.complaint.entity.HaveSentDocInfo;

import java.util.List;

public class HaveSentDocAdapter extends CommAdapter<HaveSentDocInfo> {
    public HaveSentDocAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final HaveSentDocInfo haveSentDocInfo, int position) {
        // The base convert runs before the fields below, so anything it sets on these same view
        // ids is overwritten here.
        super.convert(holder, haveSentDocInfo, position);
        holder.setText(R.id.tvSubject, haveSentDocInfo.getTitle() );

        if(StringUtils.isEmpty(haveSentDocInfo.getDocNumber())){
            holder.setText(R.id.tvSourceFrom,mContext.getString(R.string.complaint_text_not_fontsize));
        }else{
            holder.setText(R.id.tvSourceFrom,haveSentDocInfo.getDocNumber() );
        }

        // Unlike the read and search lists, the time is shown raw, without CommUtils.friendlyTime.
        holder.setText(R.id.tvReceiveTime, haveSentDocInfo.getTime());

        // There is no flag fallback here: values 1 to 4 pick an icon, and any other value, such as
        // 5 or 0, gets the gray color resource.
        int type = haveSentDocInfo.getDocType();

        if(type==1){
            holder.setImageResource(R.id.ivAvatar,R.drawable.work_list_icon_fw);
        }else if(type==2){
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_sw);
        }else if(type==3){
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_wfxx);
        }else if(type==4){
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_cyxx);
        }else{
            holder.setImageResource(R.id.ivAvatar, R.color.gray);
        }

        Button btnCollect = holder.getView(R.id.btnCollect);
        if(haveSentDocInfo.isFavorite()){
            btnCollect.setText("取消收藏");
        }else{
            btnCollect.setText("收藏");
        }

        // Clicks capture the final bean, so each callback receives the item this row was bound to.
        RelativeLayout rlItem = holder.getView(R.id.rl_item);
        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onDocItemClickListener!=null){
                    onDocItemClickListener.onDocItemClick(haveSentDocInfo);
                }
            }
        });

        btnCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onSwipeItemClickListener!=null){
                    onSwipeItemClickListener.onSwipeItemClick(haveSentDocInfo);
                }
            }
        });
    }


    /**
     * Clears the current items before copying in the new ones, then redraws; an empty list leaves
     * the view empty.
     */
    public void addDatas(List<HaveSentDocInfo> datas){
        mDatas.clear();
        for (HaveSentDocInfo t : datas) {
            mDatas.add( t);
        }
        notifyDataSetChanged();
    }



    /**
     * Optional; while it is null, a tap on the collect button does nothing.
     */
    private OnSwipeItemClickListener onSwipeItemClickListener;

    public void setOnSwipeItemClickListener(OnSwipeItemClickListener onSwipeItemClickListener) {
        this.onSwipeItemClickListener = onSwipeItemClickListener;
    }

    public interface OnSwipeItemClickListener{
        void onSwipeItemClick(HaveSentDocInfo waitReadResBean);
    }



    /**
     * Optional; while it is null, a tap on the whole row does nothing.
     */
    private OnDocItemClickListener onDocItemClickListener;

    public void setOnDocItemClickListener(OnDocItemClickListener onDocItemClickListener) {
        this.onDocItemClickListener = onDocItemClickListener;
    }

    public interface OnDocItemClickListener{
        void onDocItemClick(HaveSentDocInfo waitReadResBean);
    }
}
