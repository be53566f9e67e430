// Stand-in for the yunxin localconversationkit-ui 10.x (not served): the items of the conversation list, through the config's factory.
package com.netease.yunxin.kit.conversationkit.local.ui.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.local.ui.ILocalConversationFactory;
import com.netease.yunxin.kit.conversationkit.local.ui.ItemClickListener;
import com.netease.yunxin.kit.conversationkit.local.ui.databinding.LocalConversationViewHolderBinding;
import com.netease.yunxin.kit.conversationkit.local.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.local.ui.normal.viewholder.ConversationViewHolder;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.ArrayList;
import java.util.List;

public class ConversationAdapter extends RecyclerView.Adapter<BaseViewHolder<ConversationBean>> {
    private final List<ConversationBean> data = new ArrayList<>();
    private ILocalConversationFactory factory;
    private ItemClickListener itemClickListener;

    void setFactory(ILocalConversationFactory factory) {
        this.factory = factory;
    }

    void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    void setData(List<ConversationBean> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    /** The item at the position; null outside the list. */
    public ConversationBean getData(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public int getItemViewType(int position) {
        return factory != null ? factory.getItemViewType(data.get(position)) : data.get(position).viewType;
    }

    @NonNull
    @Override
    public BaseViewHolder<ConversationBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (factory != null) {
            return factory.createViewHolder(parent, viewType);
        }
        return new ConversationViewHolder(LocalConversationViewHolderBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ConversationBean> holder, int position) {
        ConversationBean bean = data.get(position);
        holder.onBindData(bean, position);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (itemClickListener == null || !itemClickListener.onClick(v.getContext(), bean, pos)) {
                if (bean.router != null) {
                    XKitRouter.withKey(bean.router).withParam(bean.paramKey, bean.param)
                            .withContext(v.getContext()).navigate();
                }
            }
        });
        holder.itemView.setOnLongClickListener(v -> itemClickListener != null
                && itemClickListener.onLongClick(v.getContext(), bean, holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
