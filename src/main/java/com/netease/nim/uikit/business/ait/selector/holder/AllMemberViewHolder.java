/*
 * Binds an AitContactItem whose model is a String label into the row's tv_label TextView.
 */
package com.netease.nim.uikit.business.ait.selector.holder;

import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.ait.selector.model.AitContactItem;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

/**
 * 自定义全体成员ViewHolder展示
 */
public class AllMemberViewHolder extends RecyclerViewHolder<BaseQuickAdapter,
        BaseViewHolder, AitContactItem<String>> {

    private TextView textView;

    public AllMemberViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    public void convert(BaseViewHolder holder, AitContactItem<String> item, int position, boolean isScrolling) {
        // Order matters: inflate caches the view that refresh writes to, so calling refresh before
        // any convert would hit a null textView.
        inflate(holder);
        refresh(item.getModel());
    }

    public void inflate(BaseViewHolder holder) {
        // The view is looked up again on every bind, since the same holder object serves whichever
        // row view it is given.
        textView = holder.getView(R.id.tv_label);
    }

    public void refresh(String label) {
        textView.setText(label);
    }
}
