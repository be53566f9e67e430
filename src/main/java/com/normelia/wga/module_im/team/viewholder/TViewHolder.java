package com.normelia.wga.module_im.team.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * 列表行的 ViewHolder 基类（TAdapterDelegate 按位置给出其子类）：getResId 的布局 inflate 一次，每次显示时 refresh
 */
public abstract class TViewHolder {

    protected Context context;
    protected View view;

    public View getView(Context context) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(getResId(), null);
        inflate();
        return view;
    }

    protected abstract int getResId();

    protected abstract void inflate();

    protected abstract void refresh(Object item);
}
