/*
 * Fills rows of AppItemBean through the shared CommAdapter base. Each override here only calls the
 * superclass method, so binding, clicks and long clicks behave exactly as CommAdapter defines
 * them.
 */
package com.normelia.module.main.adapter;

import android.content.Context;
import android.view.View;

import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.entity.AppItemBean;

import java.util.List;

public class MainAppAdapter extends CommAdapter<AppItemBean> {
    public MainAppAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public MainAppAdapter(Context context, int layoutId, List<AppItemBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, AppItemBean bean, final int position) {
        super.convert(holder, bean, position);
    }

    @Override
    public void onItemClick(View view, ViewHolder holder, int position) {
        super.onItemClick(view, holder, position);
    }

    /**
     * Passes the base class's return value through unchanged.
     */
    @Override
    public boolean onItemLongClick(View view, ViewHolder holder, int position) {
        return super.onItemLongClick(view, holder, position);
    }
}
