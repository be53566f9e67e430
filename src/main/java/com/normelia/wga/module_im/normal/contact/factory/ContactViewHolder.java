/*
 * Binds a friend row in the contact list: name, avatar and, when the list attributes enable a
 * selector, a checkbox toggled by tapping the row. onBind casts the bean to ContactFriendBean. It
 * then wires the row click either to the selector listener or to the contact listener registered
 * for the bean's view type. Last, it applies optional text and avatar styling from the attributes.
 */
package com.normelia.wga.module_im.normal.contact.factory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;
import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;
import com.netease.yunxin.kit.contactkit.ui.utils.ColorUtils;
import com.netease.yunxin.kit.contactkit.ui.view.ContactListViewAttrs;
import com.netease.yunxin.kit.contactkit.ui.view.viewholder.BaseContactViewHolder;
import com.netease.yunxin.kit.corekit.im2.model.UserWithFriend;
import com.normelia.wga.module_im.databinding.ImFriendContactViewHolderBinding;

public class ContactViewHolder extends BaseContactViewHolder {
    ImFriendContactViewHolderBinding binding;

    public ContactViewHolder(@NonNull ViewGroup viewGroup) {
        super(viewGroup);
    }

    @Override
    public void initViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // Inflated with attachToRoot true, so the layout is added to the given view group as it is
        // created.
        binding = ImFriendContactViewHolderBinding.inflate(inflater, viewGroup, true);
    }

    @Override
    public void onBind(@NonNull BaseContactBean dataBean, int position, ContactListViewAttrs attrs) {
        // The factory builds this holder for view type 1, so the bean is expected to be a
        // ContactFriendBean. Any other bean throws ClassCastException here.
        ContactFriendBean friendBean = (ContactFriendBean) dataBean;
        UserWithFriend friendInfo = friendBean.data;

        String userName = friendInfo.getName();
        String avatarName = friendInfo.getAvatarName();
        binding.tvName.setText(userName);
        binding.avatarView.setData(friendInfo.getAvatar(), avatarName, ColorUtils.avatarColor(friendInfo.getAccount()));
        // Each bind replaces the row's click listener, so a recycled view never keeps the handler
        // from its previous mode.
        if (attrs.getShowSelector()) {
            binding.rbSelector.setChecked(friendBean.isSelected());
            binding.rbSelector.setVisibility(View.VISIBLE);
            binding.rootView.setOnClickListener(
                    v -> {
                        // The new state is the inverse of what the checkbox shows. It is written
                        // to the bean as well as the view, so a later rebind shows the same state.
                        // The listener is looked up by view type and skipped if none is
                        // registered.
                        boolean isSelected = !binding.rbSelector.isChecked();
                        ((ContactFriendBean) dataBean).setSelected(isSelected);
                        binding.rbSelector.setChecked(isSelected);
                        if (actions != null && actions.getSelectorListener(dataBean.viewType) != null) {
                            actions.getSelectorListener(dataBean.viewType).onSelector(isSelected, dataBean);
                        }
                    });
        } else {
            binding.rbSelector.setVisibility(View.GONE);
            binding.rootView.setOnClickListener(
                    v -> {
                        if (actions != null && actions.getContactListener(dataBean.viewType) != null) {
                            // Position is captured at bind time, so the click reports the position
                            // from the most recent bind.
                            actions.getContactListener(dataBean.viewType).onClick(position, dataBean);
                        }
                    });
        }
        loadConfig(attrs);
    }

    /**
     * Each style is applied only when it differs from -1 (-1.0F for the radius), so those values
     * keep the layout's own styling. A null attrs changes nothing.
     */
    private void loadConfig(ContactListViewAttrs attrs) {
        if (attrs != null) {
            if (attrs.getNameTextColor() != -1) {
                binding.tvName.setTextColor(attrs.getNameTextColor());
            }

            if (attrs.getNameTextSize() != -1) {
                binding.tvName.setTextSize(attrs.getNameTextSize());
            }
            if (attrs.getAvatarCornerRadius() != -1.0F) {
                binding.avatarView.setCornerRadius(attrs.getAvatarCornerRadius());
            }
        }
    }
}
