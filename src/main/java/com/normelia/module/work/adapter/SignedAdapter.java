/*
 * Binds SearchBean rows: subject, source text with a placeholder when empty, friendly time, an
 * icon chosen by docType 1 to 4 or else by the flag text, and a favorite label. It then wires row
 * and favorite-button clicks to callbacks that receive the bound bean. Unlike SearchAdapter it
 * never adds a sticky icon, and addDatas replaces all rows and redraws.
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
import com.normelia.module.work.entity.SearchBean;

import java.util.Iterator;
import java.util.List;

public class SignedAdapter extends CommAdapter<SearchBean> {

    private OnSwipeItemClickListener onSwipeItemClickListener;
    private OnDocItemClickListener onDocItemClickListener;
    public SignedAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(ViewHolder holder,final SearchBean searchBean, int position) {
        // The subject is set plainly on every bind, which also replaces any text left by a
        // recycled row.
        holder.setText(R.id.tvSubject, searchBean.getDocSubject());
        // A null or empty font size falls back to a fixed placeholder string.
        if(StringUtils.isEmpty(searchBean.getFontSize())) {
            holder.setText(R.id.tvSourceFrom,mContext.getString(R.string.work_text_not_fontsize));
        }else {
            holder.setText(R.id.tvSourceFrom, searchBean.getFontSize());
        }
        holder.setText(R.id.tvReceiveTime, CommUtils.friendlyTime(searchBean.getDate()));
        // For example, docType 2 picks the second icon, while any value outside 1 to 4 falls back
        // to the flag text.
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
        Button btnCollect = (Button) holder.getView(R.id.btnCollect);
        // The arrow view may be absent from the layout, hence the null check before the subject
        // reset.
        ImageView view = (ImageView) holder.getView(R.id.ivArrow);
        if(view!=null){
            TextViewUtils.INSTANCE.resetTextView(holder.getTextView(R.id.tvSubject), view);
        }
        // The label is set in both branches so it always matches the bean's favorite state.
        if(searchBean.isHasFavor()){
            btnCollect.setText("取消收藏");
        }else {
            btnCollect.setText("收藏");
        }

        RelativeLayout layout = (RelativeLayout) holder.getView(R.id.rl_item);
        // Listeners are reattached on each bind so a recycled row reports the bean it now shows; a
        // missing listener makes the click do nothing.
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
     * Matches the flag against four fixed texts; any other text gets a gray color resource as the
     * avatar image.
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
     * Clears the current rows first, so the adapter then holds exactly the given items in order,
     * and redraws.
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
