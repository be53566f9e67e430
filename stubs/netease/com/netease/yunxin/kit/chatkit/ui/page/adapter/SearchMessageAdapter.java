// Stand-in for the yunxin chatkit-ui 10.x (not served): the list of message search hits.
package com.netease.yunxin.kit.chatkit.ui.page.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.ui.model.ChatSearchBean;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.common.ui.viewholder.ViewHolderClickListener;

import java.util.ArrayList;
import java.util.List;

public class SearchMessageAdapter extends RecyclerView.Adapter<BaseViewHolder<ChatSearchBean>> {
    private final List<ChatSearchBean> data = new ArrayList<>();
    private ViewHolderClickListener clickListener;
    private ViewHolderFactory viewHolderFactory;

    public void setData(List<? extends ChatSearchBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Rebinds the user part of the hits sent by these accounts (payload "userInfo"). */
    public void updateUserList(List<String> accounts) {
        for (int i = 0; i < data.size(); i++) {
            if (accounts.contains(data.get(i).getAccount())) {
                notifyItemChanged(i, "userInfo");
            }
        }
    }

    public void setViewHolderClickListener(ViewHolderClickListener listener) {
        clickListener = listener;
    }

    public void setViewHolderFactory(ViewHolderFactory factory) {
        viewHolderFactory = factory;
    }

    @NonNull
    @Override
    public BaseViewHolder<ChatSearchBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder<ChatSearchBean> holder = viewHolderFactory.createViewHolder(parent, viewType);
        holder.setItemOnClickListener(clickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ChatSearchBean> holder, int position) {
        holder.onBindData(data.get(position), position);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ChatSearchBean> holder, int position,
                                 @NonNull List<Object> payloads) {
        holder.onBindData(data.get(position), position, payloads);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface ViewHolderFactory {
        BaseViewHolder<ChatSearchBean> createViewHolder(ViewGroup parent, int viewType);
    }
}
