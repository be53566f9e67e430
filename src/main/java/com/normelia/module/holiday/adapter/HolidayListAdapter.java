/*
 * Renders leave list rows in three forms chosen by each item's type code. getItemViewType maps
 * "BBDRHZB" to LEAVE_TYPE and "HZSP" to LEAVE_APPROVE, and onCreateViewHolder inflates
 * holiday_report_list_item for both. Every other code falls back to the base adapter's type and
 * layout. convert then branches on the same view type, so the views each branch reads must exist
 * in the layout that type inflated.
 */
package com.normelia.module.holiday.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.TimeUtil;
import com.normelia.module.common.widget.headerimage.HeaderImageView;
import com.normelia.module.common.widget.headerimage.HeaderInfo;
import com.normelia.module.holiday.R;
import com.normelia.module.holiday.bean.HolidayListInfo;

import java.util.Date;

/**
 * 请假列表
 */
public class HolidayListAdapter extends CommAdapter<HolidayListInfo> {

    /**
     * View-type ids returned by getItemViewType, which must differ from each other and from the
     * base adapter's type for the branches to be told apart.
     */
    public static final int LEAVE_APPROVE = 1110; // 请假汇总审批
    public static final int LEAVE_TYPE = 291;
    public HolidayListAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both special types share one layout, and any other view type is left to the superclass
        // to create.
        if (viewType == LEAVE_TYPE) {
            return ViewHolder.createViewHolder(parent.getContext(), parent, R.layout.holiday_report_list_item);
        }
        if (viewType == LEAVE_APPROVE) {
            return ViewHolder.createViewHolder(parent.getContext(), parent, R.layout.holiday_report_list_item);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void convert(ViewHolder holder, HolidayListInfo info, int position) {
        super.convert(holder, info, position);
        // Recomputed from the item's type code, so it matches the choice made in
        // onCreateViewHolder for this position.
        int viewType = getItemViewType(position);
        String name = "";
        if (viewType == LEAVE_TYPE) {
            name = info.getSubmitUserName();
            TextView tvHolidayState = holder.getView(R.id.tvHolidayState);
            // Summary rows show the server's state text in the theme color together with the
            // submitter's avatar.
            tvHolidayState.setText(info.getState());
            int color = mContext.getColor(R.color.theme);
            tvHolidayState.setTextColor(color);
            holder.setText(R.id.tvTitle, info.getTitle());
            // If parsing yields null or formatting throws, the exception is swallowed and tvTime
            // is not set by this call.
            Date sendTime = CommUtils.parseServerTime(info.getSendTime());
            try {
                String timeStr = TimeUtil.getTimeShowString(sendTime.getTime(), true);
                holder.setText(R.id.tvTime, timeStr);
            } catch (Exception e) {
            }
            HeaderImageView headerImageView = holder.getView(R.id.headerImageView);
            headerImageView.setVisibility(View.VISIBLE);
            // A null submitter name becomes an empty string before it reaches the header.
            headerImageView.addHeader(new HeaderInfo(name == null ? "" : name, null, "#1E88E5"));
        } else if (getItemViewType(position) == LEAVE_APPROVE) {
             name = info.getSubmitUserName();
            TextView tvHolidayState = holder.getView(R.id.tvHolidayState);
            // Approval-summary rows use a fixed status and title instead of item fields, and hide
            // the avatar view.
            tvHolidayState.setText("审批中");
            int color = mContext.getColor(R.color.theme);
            tvHolidayState.setTextColor(color);
            holder.setText(R.id.tvTitle, "请假汇总审批");
            Date sendTime = CommUtils.parseServerTime(info.getSendTime());
            try {
                String timeStr = TimeUtil.getTimeShowString(sendTime.getTime(), true);
                holder.setText(R.id.tvTime, timeStr);
            } catch (Exception e) {
            }
            HeaderImageView headerImageView = holder.getView(R.id.headerImageView);
            headerImageView.setVisibility(View.GONE);
            headerImageView.addHeader(new HeaderInfo(name == null ? "" : name, null, "#1E88E5"));
        } else {
            name = info.getSendUserName();
            // For example, a sender name A gives the title "A的请假", and a null name gives an empty
            // title.
            holder.setText(R.id.tvTitle, name == null ? "" : (name + "的请假"));
            TextView tvHolidayType = holder.getView(R.id.tvHolidayType);
            TextView tvCurrentState = holder.getView(R.id.tvCurrentState);
            HeaderImageView headerImageView = holder.getView(R.id.headerImageView);
            headerImageView.setVisibility(View.VISIBLE);
            headerImageView.addHeader(new HeaderInfo(name == null ? "" : name, null, "#1E88E5"));
            Date sendTime = CommUtils.parseServerTime(info.getSendTime());
            try {
                String timeStr = TimeUtil.getTimeShowString(sendTime.getTime(), true);
                holder.setText(R.id.tvTime, timeStr);
            } catch (Exception e) {
            }
            // Only the codes "QSBBD" and "LDGBHY" set a type label, and any other code leaves
            // tvHolidayType untouched.
            if ("QSBBD".equals(info.getTypeCode())) {
                tvHolidayType.setText("领导干部外出请示报备单");
            } else if ("LDGBHY".equals(info.getTypeCode())) {
                tvHolidayType.setText("领导干部会议、活动请假报批单");
            }
            tvCurrentState.setText(info.getStepName());
            TextView tvHolidayState = holder.getView(R.id.tvHolidayState);
            tvHolidayState.setText(info.getState());
            // Status picks the state color: 1 or 6 give theme, 2, -1 or 4 give red, 5 gives
            // shenpiwancheng and 0 gives md_brown_500; any other value, such as 3, sets no color
            // here.
            if (info.getStatus() == 1 || info.getStatus() == 6) {
                int color = mContext.getColor(R.color.theme);
                tvHolidayState.setTextColor(color);
            } else if (info.getStatus() == 2 || info.getStatus() == -1 || info.getStatus() == 4) {
                int color = mContext.getColor(R.color.red);
                tvHolidayState.setTextColor(color);
            } else if (info.getStatus() == 5) {
                int color = mContext.getColor(R.color.shenpiwancheng);
                tvHolidayState.setTextColor(color);
            } else if (info.getStatus() == 0) {
                int color = mContext.getColor(R.color.md_brown_500);
                tvHolidayState.setTextColor(color);
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Reads the list directly, so position must be within getDatas(). A null type code falls
        // through to the base type, because equals is called on the literal.
        HolidayListInfo listInfo = getDatas().get(position);
        if ("BBDRHZB".equals(listInfo.getTypeCode())) {
            return LEAVE_TYPE;
        } else if ("HZSP".equals(listInfo.getTypeCode())) {
            return LEAVE_APPROVE;
        } else {
            return super.getItemViewType(position);
        }
    }
}
