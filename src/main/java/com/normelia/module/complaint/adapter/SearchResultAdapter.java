/*
 * Binds DocSearch results, showing the subject, the source text, the date string as given, and an
 * icon chosen only by the flag text. It sets no click handling, and addDatas replaces the items
 * and redraws.
 */
package com.normelia.module.complaint.adapter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.complaint.R;
import com.normelia.module.complaint.entity.DocSearch;

import java.util.List;

public class SearchResultAdapter extends CommAdapter<DocSearch> {

    public SearchResultAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, DocSearch docSearch, int position) {
        holder.setText(R.id.tvSubject, docSearch.getDocSubject() );
        if(StringUtils.isEmpty(docSearch.getFontSize())){
            holder.setText(R.id.tvSourceFrom,mContext.getString(R.string.complaint_text_not_fontsize));
        }else{
            holder.setText(R.id.tvSourceFrom,docSearch.getFontSize() );
        }
        holder.setText(R.id.tvReceiveTime,docSearch.getDate() );

        // Only the flag decides the icon here. The four known strings pick drawables, and anything
        // else uses the bg color resource, not gray as in the other lists.
        String flag = docSearch.getFlag();

        if(flag.equals("发文")){
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_fw);
        }else if(flag.equals("收文")) {
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_sw);
        }else if(flag.equals("外发信息")){
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_wfxx);
        }else if(flag.equals("参阅信息")){
            holder.setImageResource(R.id.ivAvatar, R.drawable.work_list_icon_cyxx);
        }else{
            holder.setImageResource(R.id.ivAvatar, R.color.bg);
        }
    }

    /**
     * Clears the existing items before adding the new ones, so the list shows exactly the given
     * batch.
     */
    public void addDatas(List<DocSearch> datas){
        mDatas.clear();
        for (DocSearch t : datas) {
            mDatas.add( t);
        }
        notifyDataSetChanged();
    }
}
