// Stand-in for the yunxin common-ui kit 10.x (not served): a RecyclerView holder that binds one item and reports clicks.
package com.netease.yunxin.kit.common.ui.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    protected ViewHolderClickListener itemListener;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void setItemOnClickListener(ViewHolderClickListener listener) {
        itemListener = listener;
    }

    public abstract void onBindData(T data, int position);

    /** A partial rebind; without payload it binds the whole item. */
    public void onBindData(T data, int position, List<Object> payload) {
        if (payload == null || payload.isEmpty()) {
            onBindData(data, position);
        }
    }
}
