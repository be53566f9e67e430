/*
 * Lists attachments by name and, on tap, opens a preview over the whole attachment list.
 */
package com.normelia.module.holiday.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.model.param.ParamAttach;
import com.normelia.module.common.preview.AttachPreviewActivity;
import com.normelia.module.holiday.R;

import java.util.List;

public class AttachAdapter extends CommAdapter<ParamAttach> {

    public AttachAdapter(Context context, int layoutResId, List<ParamAttach> datas) {
        super(context, layoutResId, datas);
    }

    @Override
    public void convert(ViewHolder holder, ParamAttach paramAttach, int position) {
        super.convert(holder, paramAttach, position);
        // The row layout passed to the constructor must contain tvAttach.
        TextView tvAttach = (TextView) holder.getView(R.id.tvAttach);
        tvAttach.setText(paramAttach.getName());
    }

    @Override
    public void onItemClick(View v, ViewHolder holder, int position) {
        super.onItemClick(v, holder, position);
        // Passes the full data list with the tapped position, so the preview starts at that
        // attachment, along with the fixed "leader_leave" tag.
        AttachPreviewActivity.start(mContext, getDatas(), position, "leader_leave");
    }

}
