// Stand-in for the yunxin contactkit-ui 10.x (not served): the contact list: rows through the config's factory, the index bar, an empty state.
package com.netease.yunxin.kit.contactkit.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.contactkit.ui.IContactFactory;
import com.netease.yunxin.kit.contactkit.ui.databinding.ContactListViewBinding;
import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;
import com.netease.yunxin.kit.contactkit.ui.model.ContactEntranceBean;
import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;
import com.netease.yunxin.kit.contactkit.ui.view.viewholder.BaseContactViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ContactListView extends FrameLayout {
    private final ContactListViewBinding binding;
    private final Adapter adapter = new Adapter();
    private ContactListViewAttrs attrs = new ContactListViewAttrs();
    private IContactFactory factory;
    private BaseContactViewHolder.ContactActions actions;

    public ContactListView(Context context) {
        this(context, null);
    }

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ContactListViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.contactList.setLayoutManager(new LinearLayoutManager(context));
        binding.contactList.setAdapter(adapter);
        binding.indexBar.setOnLetterListener(letter -> {
            for (int i = 0; i < adapter.data.size(); i++) {
                BaseContactBean bean = adapter.data.get(i);
                if (bean instanceof ContactFriendBean
                        && ((ContactFriendBean) bean).data.getName().toUpperCase().startsWith(letter)) {
                    binding.contactList.scrollToPosition(i);
                    return;
                }
            }
        });
        showEmpty();
    }

    public void setViewHolderFactory(IContactFactory factory) {
        this.factory = factory;
    }

    public void setViewAttrs(ContactListViewAttrs attrs) {
        this.attrs = attrs == null ? new ContactListViewAttrs() : attrs;
        binding.indexBar.setVisibility(this.attrs.getShowIndexBar() ? VISIBLE : GONE);
        adapter.notifyDataSetChanged();
    }

    public void setContactActions(BaseContactViewHolder.ContactActions actions) {
        this.actions = actions;
    }

    public void setData(List<? extends BaseContactBean> list) {
        adapter.data.clear();
        adapter.data.addAll(list);
        adapter.notifyDataSetChanged();
        showEmpty();
    }

    private void showEmpty() {
        binding.contactEmptyView.setVisibility(adapter.data.isEmpty() ? VISIBLE : GONE);
    }

    private class Adapter extends RecyclerView.Adapter<BaseContactViewHolder> {
        final List<BaseContactBean> data = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            return factory != null ? factory.getItemViewType(data.get(position)) : data.get(position).viewType;
        }

        @NonNull
        @Override
        public BaseContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            BaseContactViewHolder holder = factory == null ? null : factory.createViewHolder(parent, viewType);
            if (holder == null) {
                holder = new TextRow(parent);
            }
            holder.setActions(actions);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull BaseContactViewHolder holder, int position) {
            holder.onBind(data.get(position), position, attrs);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    /** The row used when the app's factory makes none: the friend's name or the entrance title. */
    private static class TextRow extends BaseContactViewHolder {
        private TextView textView;

        TextRow(ViewGroup parent) {
            super(parent);
        }

        @Override
        public void initViewBinding(LayoutInflater inflater, ViewGroup container) {
            textView = new TextView(container.getContext());
            int pad = (int) (16 * container.getResources().getDisplayMetrics().density);
            textView.setPadding(pad, pad, pad, pad);
            container.addView(textView);
        }

        @Override
        public void onBind(BaseContactBean bean, int position, ContactListViewAttrs attrs) {
            if (bean instanceof ContactFriendBean) {
                textView.setText(((ContactFriendBean) bean).data.getName());
            } else if (bean instanceof ContactEntranceBean) {
                textView.setText(((ContactEntranceBean) bean).title);
            }
            textView.setOnClickListener(v -> {
                if (actions != null && actions.getContactListener(bean.viewType) != null) {
                    actions.getContactListener(bean.viewType).onClick(position, bean);
                }
            });
        }
    }
}
