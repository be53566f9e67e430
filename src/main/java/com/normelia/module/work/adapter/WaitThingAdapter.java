/*
 * Shows WaitThingResBean items in a RecyclerView with two row layouts and filters them by type or
 * urgency. datas is the list currently shown and mSourceList holds every loaded item. The Filter
 * rebuilds datas from mSourceList, and addDatas appends to both lists so new items stay
 * searchable. onBindViewHolder picks each item's text color, sticky prefix, document icon and
 * collect label, and passes collect and row taps to the listeners. After each filter pass, the
 * OnDocItemEmpty listener, if set, learns whether the shown list is empty.
 */
package com.normelia.module.work.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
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
import com.normelia.module.work.R;
import com.normelia.module.work.entity.WaitThingResBean;

import java.util.ArrayList;
import java.util.List;

public class WaitThingAdapter extends RecyclerView.Adapter<WaitThingAdapter.ViewHolder> implements Filterable {
    private Context context;
    /**
     * At first this is the caller's own list; after the first filter pass it is replaced by the
     * list the Filter built.
     */
    private List<WaitThingResBean> datas;
    /**
     * Full set of loaded items and the input of every filter pass; the constructor fills it with a
     * copy of datas.
     */
    private List<WaitThingResBean> mSourceList = new ArrayList<>();
    /**
     * View type keys that getItemViewType and onCreateViewHolder use to choose between the light
     * and the normal row layout.
     */
    int IS_LIGHT = 291;
    int NORMAL = 273;

    public List<WaitThingResBean> getmSourceList() {
        return mSourceList;
    }

    public WaitThingAdapter(Context context, List<WaitThingResBean> datas, OnDocItemClickListener listener) {
        this.context = context;
        this.onDocItemClickListener = listener;
        this.datas = datas;
        mSourceList.clear();
        mSourceList.addAll(datas);
    }

    @Override
    public synchronized Filter getFilter() {

        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String newText = charSequence.toString();
                List<WaitThingResBean> result;
                if (newText.isEmpty()) {
                    // copy so that addDatas does not append to the same list twice
                    result = new ArrayList<>(mSourceList);
                } else {
                    // Matching is exact string equality on the type. Example: "加急" keeps rows
                    // whose type is "加急" or that are flagged urgent, while any other text keeps
                    // only rows whose type equals it.
                    List<WaitThingResBean> filteredList = new ArrayList<>();
                    for (WaitThingResBean row : mSourceList) {
                        // match by type, or urgent items when filtering for "加急"
                        if (row.getType().equals(newText) || (("加急").equals(newText) && row.isEmergency())) {
                            filteredList.add(row);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Swaps the shown list for the filter's result and redraws; the empty listener
                // then reports whether any rows remain.
                datas = (ArrayList<WaitThingResBean>) filterResults.values;
                notifyDataSetChanged();
                if (onDocItemEmpty != null) {
                    if (datas == null || datas.isEmpty()) {
                        onDocItemEmpty.onDocItemIsEmpty(true);
                    } else {
                        onDocItemEmpty.onDocItemIsEmpty(false);
                    }
                }
            }
        };
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Light rows inflate work_wait_thing_item_light; every other view type uses the normal
        // layout.
        if (viewType == IS_LIGHT) {
            view = View.inflate(context, R.layout.work_wait_thing_item_light, null);
        } else {
            view = View.inflate(context, R.layout.work_wait_thing_item, null);
        }


        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Each row's view type follows its isLightColor flag, so both layouts can appear in one
        // list.
        if (datas.get(position).isLightColor()) {
            return IS_LIGHT;
        } else {
            return NORMAL;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final WaitThingResBean waitThingResBean = datas.get(position);

        // Subject color priority: light rows use the light text color, otherwise rows with
        // isSignRed are red, else the theme attribute color applies.
        if (waitThingResBean.isLightColor()) {
            holder.tvSubject.setTextColor(ContextCompat.getColor(context, R.color.work_item_light_text_h));
        } else {
            if (waitThingResBean.isSignRed()) {
                holder.tvSubject.setTextColor(Color.RED);
            } else {
                holder.tvSubject.setTextColor(ContextCompat.getColor(context, ConfigUtils.getAttributeResourceId(context, R.attr.color_oa_333333_white)));
            }
        }
        // Pinned rows get three leading spaces before the title to leave room for the sticky icon
        // drawn at the left of the text.
        if (waitThingResBean.isTopOne()) {
            CommUtils.setTextLeftImage("   " + waitThingResBean.getDocTitle(), holder.tvSubject, R.drawable.work_item_sticky_icon);
        } else {
            holder.tvSubject.setText(waitThingResBean.getDocTitle());
        }
        // An empty doc number shows the work_text_not_fontsize string instead.
        if (StringUtils.isEmpty(waitThingResBean.getDocNumber())) {
            holder.tvSourceFrom.setText(context.getString(R.string.work_text_not_fontsize));
        } else {
            holder.tvSourceFrom.setText(waitThingResBean.getDocNumber());
        }
        holder.tvReceiveTime.setText(waitThingResBean.getCreateTime());
        int docType = waitThingResBean.getDocType();
        // Light rows use the _light icon variants; a docType outside 1 to 4 shows the gray color
        // resource in either style.
        if (waitThingResBean.isLightColor()) {
            if (docType == 1) {
                holder.ivAvatar.setImageResource(R.drawable.work_list_icon_fw_light);//发文
            } else if (docType == 2) {
                holder.ivAvatar.setImageResource(R.drawable.work_list_icon_sw_light);//收文
            } else if (docType == 3) {
                holder.ivAvatar.setImageResource(R.drawable.work_list_icon_wfxx_light);//外发信息
            } else if (docType == 4) {
                holder.ivAvatar.setImageResource(R.drawable.work_list_icon_cyxx_light);//参阅信息
            } else {
                holder.ivAvatar.setImageResource(R.color.gray);
            }
        } else {
            if (docType == 1) {
                holder.ivAvatar.setImageResource(R.drawable.work_list_icon_fw);//发文
            } else if (docType == 2) {
                holder.ivAvatar.setImageResource(R.drawable.work_list_icon_sw);//收文
            } else if (docType == 3) {
                holder.ivAvatar.setImageResource(R.drawable.work_list_icon_wfxx);//外发信息
            } else if (docType == 4) {
                holder.ivAvatar.setImageResource(R.drawable.work_list_icon_cyxx);//参阅信息
            } else {
                holder.ivAvatar.setImageResource(R.color.gray);
            }
        }

        // The label toggles by isHasFavor; the tap itself only hands the row to the swipe
        // listener, which decides what follows.
        if (waitThingResBean.isHasFavor()) {
            holder.btnCollect.setText("取消收藏");
        } else {
            holder.btnCollect.setText("收藏");
        }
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

        // ivArrow is optional in the layouts; when present, resetTextView is applied to the
        // subject and the arrow.
        ImageView ivArrow = holder.ivArrow;
        if (ivArrow != null) {
            TextViewUtils.INSTANCE.resetTextView(holder.tvSubject, ivArrow);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (datas == null) {
            return 0;
        }
        return datas.size();
    }

    /**
     * Appends to both the shown list and the source list, then redraws. While a filter is active,
     * appended rows are shown whether or not they match it, until the filter runs again. If either
     * list is null, nothing is added but the view is still redrawn.
     */
    public void addDatas(List<WaitThingResBean> mDatas) {//追加数据
        if (datas != null && mDatas != null) {
            datas.addAll(mDatas);
            mSourceList.addAll(mDatas);
        }
        notifyDataSetChanged();
    }

    /**
     * Empties both lists without calling notifyDataSetChanged, so the old rows stay on screen
     * until the next notify, such as the one in addDatas.
     */
    public void clear() {
        if (datas != null) {
            datas.clear();
        }
        mSourceList.clear();
    }

    /**
     * Looks up the row's child views once per inflated row; ivArrow is null when a layout lacks
     * it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final CircleImageView ivAvatar;
        private TextView tvSubject;
        private TextView tvSourceFrom;
        private TextView tvReceiveTime;
        private final Button btnCollect;
        private final RelativeLayout rlItem;
        private final ImageView ivArrow;

        public ViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.ivAvatar);
            tvSubject = itemView.findViewById(R.id.tvSubject);
            tvSourceFrom = itemView.findViewById(R.id.tvSourceFrom);
            tvReceiveTime = itemView.findViewById(R.id.tvReceiveTime);
            btnCollect = itemView.findViewById(R.id.btnCollect);
            rlItem = itemView.findViewById(R.id.rl_item);
            ivArrow = itemView.findViewById(R.id.ivArrow);
        }
    }

    // =========================设置监听事件=========================
    private OnSwipeItemClickListener onSwipeItemClickListener;
    /**
     * This listener is set through the constructor and the others through setters; each may be
     * null and is checked before use.
     */
    private OnDocItemClickListener onDocItemClickListener;
    private OnDocItemEmpty onDocItemEmpty;

    public void setOnSwipeItemClickListener(OnSwipeItemClickListener listener) {
        this.onSwipeItemClickListener = listener;
    }

    public void setOnDocItemEmpty(OnDocItemEmpty onDocItemEmpty) {
        this.onDocItemEmpty = onDocItemEmpty;
    }

    public interface OnSwipeItemClickListener { //收藏点击事件
        void onSwipeItemClick(WaitThingResBean wait);
    }

    public interface OnDocItemClickListener { //点击事件
        void onDocItemClick(WaitThingResBean wait);
    }

    public interface OnDocItemEmpty { //数据为空
        void onDocItemIsEmpty(boolean isDocItemEmpty);
    }
}
