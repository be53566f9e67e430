/*
 * Backs a RecyclerView of WaitThingResBean items kept in a list the caller passes in; this adapter
 * then appends to that list and clears it in place. Binding colors the title, fills the number and
 * time, picks a type icon and labels the favorite button. The button and the row each report their
 * bean to a listener: the row listener comes through the constructor and the button listener
 * through a setter. Each position is reported as its own view type.
 */
package com.normelia.module.complaint.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.CircleImageView;
import com.normelia.module.complaint.R;
import com.normelia.module.complaint.entity.WaitThingResBean;

import java.util.List;

public class WaitThingAdapter extends RecyclerView.Adapter<WaitThingAdapter.ViewHolder> {

    private Context context;
    /**
     * This is the caller's own list, assigned without copying, so addDatas and clear change what
     * the caller holds.
     */
    private List<WaitThingResBean> datas;
    private OnSwipeItemClickListener onSwipeItemClickListener;
    private OnDocItemClickListener onDocItemClickListener;


    public WaitThingAdapter(Context context, List<WaitThingResBean> datas, OnDocItemClickListener onDocItemClickListener) {
        this.context = context;
        this.onDocItemClickListener = onDocItemClickListener;
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.complaint_wait_thing_item, null);
        return new ViewHolder(view);
    }

    /**
     * Both sides of each choice are written because holders are reused; without the else branches,
     * a red title or a favorite label from an earlier item would stay on the row.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final WaitThingResBean waitThingResBean = datas.get(position);
        if (waitThingResBean.isSignRed()) {
            holder.tvSubject.setTextColor(Color.RED);
        } else {
            // Titles that are not red take the color found through ConfigUtils for the
            // R.attr.color_oa_333333_white attribute.
            holder.tvSubject.setTextColor(ContextCompat.getColor(context, ConfigUtils.getAttributeResourceId(context,R.attr.color_oa_333333_white)));
        }
        holder.tvSubject.setText(waitThingResBean.getDocTitle());
        if (StringUtils.isEmpty(waitThingResBean.getDocNumber())) {
            holder.tvSourceFrom.setText(context.getString(R.string.complaint_text_not_fontsize));
        } else {
            holder.tvSourceFrom.setText(waitThingResBean.getDocNumber());
        }
        holder.tvReceiveTime.setText(waitThingResBean.getCreateTime());
        int docType = waitThingResBean.getDocType();
        // docType values 1 to 4 select one of four icons; any other value shows the gray color
        // resource, with no fallback to a text flag.
        if (docType == 1) {
            holder.ivAvatar.setImageResource(R.drawable.work_list_icon_fw);
        } else if (docType == 2) {
            holder.ivAvatar.setImageResource(R.drawable.work_list_icon_sw);
        } else if (docType == 3) {
            holder.ivAvatar.setImageResource(R.drawable.work_list_icon_wfxx);
        } else if (docType == 4) {
            holder.ivAvatar.setImageResource(R.drawable.work_list_icon_cyxx);
        } else {
            holder.ivAvatar.setImageResource(R.color.gray);
        }
        if (waitThingResBean.isHasFavor()) {
            holder.btnCollect.setText("取消收藏");
        } else {
            holder.btnCollect.setText("收藏");
        }
        // Listeners are replaced on every bind so each click reports the bean at this position;
        // while the listener is null, the click does nothing.
        holder.btnCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSwipeItemClickListener != null) {
                    onSwipeItemClickListener.onSwipeItemClick(waitThingResBean);
                }
            }
        });
        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDocItemClickListener != null) {
                    onDocItemClickListener.onDocItemClick(waitThingResBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows.
        if (datas == null) {
            return 0;
        }
        return datas.size();
    }

    /**
     * Appends to the end of the list. If either list is null, nothing is added, but the view still
     * refreshes.
     */
    public void addDatas(List<WaitThingResBean> dataList) {
        if (datas != null && dataList != null) {
            datas.addAll(dataList);
        }
        notifyDataSetChanged();
    }


    /**
     * Empties the list without notifying the adapter, so the rows on screen change only after a
     * later refresh, such as the one in addDatas.
     */
    public void clear() {
        if (datas != null) {
            datas.clear();
        }
    }


    /**
     * Looks up the row views once per holder, so each bind reuses them instead of searching the
     * view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private final CircleImageView ivAvatar;
        private TextView tvSubject;
        private TextView tvSourceFrom;
        private TextView tvReceiveTime;
        private final Button btnCollect;
        private final RelativeLayout rlItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.ivAvatar);
            tvSubject = itemView.findViewById(R.id.tvSubject);
            tvSourceFrom = itemView.findViewById(R.id.tvSourceFrom);
            tvReceiveTime = itemView.findViewById(R.id.tvReceiveTime);
            btnCollect = itemView.findViewById(R.id.btnCollect);
            rlItem = itemView.findViewById(R.id.rl_item);
        }
    }

    public void setOnSwipeItemClickListener(OnSwipeItemClickListener onSwipeItemClickListener) {
        this.onSwipeItemClickListener = onSwipeItemClickListener;
    }

    /**
     * Returning the position makes every position a separate view type, so a holder is reused only
     * for the same position and each new position gets a holder from onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public interface OnSwipeItemClickListener {
        void onSwipeItemClick(WaitThingResBean waitThingResBean);
    }

    public interface OnDocItemClickListener {
        void onDocItemClick(WaitThingResBean waitThingResBean);
    }
}
