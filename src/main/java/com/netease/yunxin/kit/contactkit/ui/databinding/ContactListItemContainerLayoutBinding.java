/*
 * Binds a list item container layout that has no id-referenced children, so the binding holds only
 * its FrameLayout root. Both inflate overloads build the tree from
 * R.layout.contact_list_item_container_layout and pass it to bind.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.contactkit.ui.R;

public final class ContactListItemContainerLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ContactListItemContainerLayoutBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactListItemContainerLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactListItemContainerLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflated root itself is returned. With attachToParent true,
        // parent must be non-null for the manual add.
        View root = inflater.inflate(R.layout.contact_list_item_container_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactListItemContainerLayoutBinding bind(@NonNull View rootView) {
        // With no child lookups, this null check is the only validation bind makes. A null root
        // gives a NullPointerException whose message is rootView rather than a resource name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout throws ClassCastException here.
        return new ContactListItemContainerLayoutBinding((FrameLayout) rootView);
    }
}
