/*
 * Binds the selected-AI item holder layout, whose FrameLayout root must contain an avatar_view
 * child. bind throws if that child is missing. The root is exposed twice: privately as root, for
 * getRoot, and publicly as the rootView field. Both inflate overloads build the tree from
 * R.layout.contact_ai_selected_selector_view_holder and go through bind.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.R;

public final class ContactAiSelectedSelectorViewHolderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final ContactAvatarView avatarView;

    /**
     * Holds the same object as root, because bind passes the one root view for both. It lets
     * callers reach the root as a field.
     */
    @NonNull
    public final FrameLayout rootView;

    private ContactAiSelectedSelectorViewHolderBinding(@NonNull FrameLayout root,
            @NonNull ContactAvatarView avatarView, @NonNull FrameLayout rootView) {
        this.root = root;
        this.avatarView = avatarView;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ContactAiSelectedSelectorViewHolderBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactAiSelectedSelectorViewHolderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the item's own root, which bind needs.
        // Attaching to parent happens afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.contact_ai_selected_selector_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactAiSelectedSelectorViewHolderBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds that view's id for the error message.
        int id;
        // Only avatar_view needs a lookup; the root itself supplies the other field.
        missingId: {
            id = R.id.avatar_view;
            ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            // Taking the root by cast cannot come back missing, so id is left unchanged. A root
            // that is not a FrameLayout throws ClassCastException here.
            FrameLayout rootView_ = (FrameLayout) rootView;

            return new ContactAiSelectedSelectorViewHolderBinding((FrameLayout) rootView, avatarView,
                    rootView_);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
