// Stand-in for the yunxin contactkit-ui 10.x (not served): a contact list row; subclasses inflate into the row and bind an item.
package com.netease.yunxin.kit.contactkit.ui.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.contactkit.ui.databinding.ContactListItemContainerLayoutBinding;
import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;
import com.netease.yunxin.kit.contactkit.ui.view.ContactListViewAttrs;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseContactViewHolder extends RecyclerView.ViewHolder {
    protected final Context context;
    protected ContactActions actions;

    public BaseContactViewHolder(ViewGroup parent) {
        this(ContactListItemContainerLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private BaseContactViewHolder(ContactListItemContainerLayoutBinding container) {
        super(container.getRoot());
        context = container.getRoot().getContext();
        initViewBinding(LayoutInflater.from(context), container.getRoot());
    }

    public abstract void initViewBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void onBind(BaseContactBean bean, int position, ContactListViewAttrs attrs);

    public void setActions(ContactActions actions) {
        this.actions = actions;
    }

    /** What taps on rows do, by view type. */
    public static class ContactActions {
        private final Map<Integer, ContactListener> contactListeners = new HashMap<>();
        private final Map<Integer, SelectorListener> selectorListeners = new HashMap<>();

        public ContactActions addContactListener(int viewType, ContactListener listener) {
            contactListeners.put(viewType, listener);
            return this;
        }

        public ContactActions addSelectorListener(int viewType, SelectorListener listener) {
            selectorListeners.put(viewType, listener);
            return this;
        }

        public ContactListener getContactListener(int viewType) {
            return contactListeners.get(viewType);
        }

        public SelectorListener getSelectorListener(int viewType) {
            return selectorListeners.get(viewType);
        }
    }

    public interface ContactListener {
        void onClick(int position, BaseContactBean data);
    }

    public interface SelectorListener {
        void onSelector(boolean selected, BaseContactBean data);
    }
}
