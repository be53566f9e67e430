/*
 * Binds pending-item rows in a RecyclerView over a list the caller passes in. The adapter keeps
 * that list by reference, so addDatas and clear change the same list. Each bind colors the title
 * and may mark it as pinned, picks an icon by doc type and labels the favorite button. Row taps go
 * to the listener given to the constructor, and button taps go to one set later.
 */
package com.normelia.module_smart_emergency.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.utils.TextViewUtils;
import com.normelia.module.common.widget.CircleImageView;
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.entity.WaitThingResBean;

import java.util.List;

public class WaitThingAdapter extends RecyclerView.Adapter<WaitThingAdapter.ViewHolder> {

    private List<WaitThingResBean> datas;
    private Context context;
    private OnDocItemClickListener onDocItemClickListener;
    private OnSwipeItemClickListener onSwipeItemClickListener;

    public WaitThingAdapter(Context context, List<WaitThingResBean> datas, OnDocItemClickListener onDocItemClickListener) {
        this.context = context;
        this.onDocItemClickListener = onDocItemClickListener;
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = View.inflate(context, R.layout.smart_emergency_work_wait_thing_item, null);
        final ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final WaitThingResBean waitThingResBean = datas.get(position);
        // Red marks flagged items, and other rows take the color resolved from the theme
        // attribute. Both branches set a color because a recycled holder keeps the last one.
        if (waitThingResBean.isSignRed()) {
            holder.tvSubject.setTextColor(Color.RED);
        } else {
            holder.tvSubject.setTextColor(ContextCompat.getColor(context, ConfigUtils.getAttributeResourceId(context, R.attr.color_oa_333333_white)));
        }

        // Pinned items have their title prefixed with three spaces and drawn by CommUtils with the
        // sticky icon at its left.
        if (waitThingResBean.isTopOne()) {
            CommUtils.setTextLeftImage("   " + waitThingResBean.getDocTitle(), holder.tvSubject, R.drawable.smart_emergency_work_item_sticky_icon);
        } else {
            holder.tvSubject.setText(waitThingResBean.getDocTitle());
        }
        if (StringUtils.isEmpty(waitThingResBean.getDocNumber())) {
            holder.tvSourceFrom.setText(context.getString(R.string.smart_emergency_work_text_not_fontsize));
        } else {
            holder.tvSourceFrom.setText(waitThingResBean.getDocNumber());
        }

        // The creation time is shown as given, without the friendly formatting the read list
        // applies.
        holder.tvReceiveTime.setText(waitThingResBean.getCreateTime());
        // Types outside 1 to 4 show the gray color resource; there is no fallback to flag text
        // here.
        int docType = waitThingResBean.getDocType();
        if (docType == 1) {
            holder.ivAvatar.setImageResource(R.drawable.smart_emergency_work_list_icon_fw);
        } else if (docType == 2) {
            holder.ivAvatar.setImageResource(R.drawable.smart_emergency_work_list_icon_sw);
        } else if (docType == 3) {
            holder.ivAvatar.setImageResource(R.drawable.smart_emergency_work_list_icon_wfxx);
        } else if (docType == 4) {
            holder.ivAvatar.setImageResource(R.drawable.smart_emergency_work_list_icon_cyxx);
        } else {
            holder.ivAvatar.setImageResource(R.color.gray);
        }

        if (waitThingResBean.isHasFavor()) {
            holder.btnCollect.setText("取消收藏");
        } else {
            holder.btnCollect.setText("收藏");
        }

        //获取当前image
        ImageView ivArrow = holder.ivArrow;
        if (ivArrow != null) {
            TextViewUtils.INSTANCE.resetTextView(holder.tvSubject, ivArrow);
        }
        holder.btnCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSwipeItemClickListener != null) {
                    onSwipeItemClickListener.onSwipeItemClick(waitThingResBean);
                }
            }
        });

        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDocItemClickListener != null) {
                    onDocItemClickListener.onDocItemClick(waitThingResBean);
                }
            }
        });
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView reuses a holder
     * only for the position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * A null list counts as empty.
     */
    @Override
    public int getItemCount() {
        if (datas == null) {
            return 0;
        } else {
            return datas.size();
        }
    }

    /**
     * Appends to the held list. It notifies even when either list is null, and in that case
     * nothing is added.
     */
    public void addDatas(List<WaitThingResBean> list) {
        if (datas != null && list != null) {
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the list but does not notify. The caller must notify, or follow with addDatas, which
     * does.
     */
    public void clear() {
        if (datas != null) {
            datas.clear();
        }
    }

    public void setOnSwipeItemClickListener(OnSwipeItemClickListener onSwipeItemClickListener) {
        this.onSwipeItemClickListener = onSwipeItemClickListener;
    }

    public interface OnDocItemClickListener {
        public void onDocItemClick(WaitThingResBean waitReadResBean);
    }

    public interface OnSwipeItemClickListener {
        public void onSwipeItemClick(WaitThingResBean waitReadResBean);
    }

    /**
     * Looks up each row view once at creation. ivArrow may come back null, and onBindViewHolder
     * checks for that.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final CircleImageView ivAvatar;
        private TextView tvSubject;
        private TextView tvSourceFrom;
        private TextView tvReceiveTime;
        private final Button btnCollect;
        private final RelativeLayout rlItem;
        private final ImageView ivArrow;

        public ViewHolder(View view) {
            super(view);
            ivAvatar = view.findViewById(R.id.ivAvatar);
            tvSubject = view.findViewById(R.id.tvSubject);
            tvSourceFrom = view.findViewById(R.id.tvSourceFrom);
            tvReceiveTime = view.findViewById(R.id.tvReceiveTime);
            btnCollect = view.findViewById(R.id.btnCollect);
            rlItem = view.findViewById(R.id.rl_item);
            ivArrow = view.findViewById(R.id.ivArrow);
        }
    }
}
