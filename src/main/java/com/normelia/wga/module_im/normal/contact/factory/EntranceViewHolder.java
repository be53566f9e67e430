/*
 * Binds an entrance row in the contact list: icon, title, optional arrow and a count badge. Taps
 * are forwarded to the contact listener registered for the bean's view type. Styling from the list
 * attributes is applied last.
 */
package com.normelia.wga.module_im.normal.contact.factory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;
import com.netease.yunxin.kit.contactkit.ui.model.ContactEntranceBean;
import com.netease.yunxin.kit.contactkit.ui.view.ContactListViewAttrs;
import com.netease.yunxin.kit.contactkit.ui.view.viewholder.BaseContactViewHolder;
import com.normelia.wga.module_im.databinding.ImEntranceContactViewHolderBinding;

public class EntranceViewHolder extends BaseContactViewHolder {
    /**
     * Counts above this show the library's max-count string instead of the number.
     */
    private static final int maxNumber = 99;

    ImEntranceContactViewHolderBinding binding;

    public EntranceViewHolder(@NonNull ViewGroup viewGroup) {
        super(viewGroup);
    }

    @Override
    public void initViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        binding = ImEntranceContactViewHolderBinding.inflate(inflater, viewGroup, true);
    }

    @Override
    public void onBind(@NonNull BaseContactBean dataBean, int position, ContactListViewAttrs attrs) {
        ContactEntranceBean entranceBean = (ContactEntranceBean) dataBean;

        if (entranceBean.showRightArrow) {
            binding.ivArrow.setVisibility(View.VISIBLE);
        } else {
            binding.ivArrow.setVisibility(View.GONE);
        }

        // A zero or negative count hides the badge. For example, 5 shows "5", while 120 exceeds 99
        // and shows the verify_max_count_text string.
        if (entranceBean.number > 0) {
            binding.tvNumber.setVisibility(View.VISIBLE);
            String data = String.valueOf(entranceBean.number);
            if (entranceBean.number > maxNumber) {
                data = context.getResources().getString(R.string.verify_max_count_text);
            }
            binding.tvNumber.setText(data);
        } else {
            binding.tvNumber.setVisibility(View.GONE);
        }
        // Glide loads whatever entranceBean.icon holds and center-crops it into the icon view.
        Glide.with(context).load(entranceBean.icon).centerCrop().into(binding.ivIcon);
        binding.tvTitle.setText(entranceBean.title);
        // The lambda captures position at bind time, so a tap reports the position from the most
        // recent bind.
        binding.rootView.setOnClickListener(
                v -> {
                    if (actions != null && actions.getContactListener(dataBean.viewType) != null) {
                        actions.getContactListener(dataBean.viewType).onClick(position, dataBean);
                    }
                });
        loadConfig(attrs);
    }

    /**
     * Uses the same -1 and -1.0F skip values as the friend row, but the radius here rounds the
     * icon's frame rather than an avatar.
     */
    private void loadConfig(ContactListViewAttrs attrs) {
        if (attrs != null) {
            if (attrs.getNameTextColor() != -1) {
                binding.tvTitle.setTextColor(attrs.getNameTextColor());
            }
            if (attrs.getNameTextSize() != -1) {
                binding.tvTitle.setTextSize(attrs.getNameTextSize());
            }
            if (attrs.getAvatarCornerRadius() != -1.0F) {
                binding.flIvIcon.setRadius(attrs.getAvatarCornerRadius());
            }
        }
    }
}
