/*
 * Binds the contact list view layout: a ConstraintLayout root holding the RecyclerView of
 * contacts, an IndexBar, and an empty-state FrameLayout with a TextView and an ImageView. Both
 * inflate overloads build the tree from R.layout.contact_list_view and end in bind. bind resolves
 * all five children by id in a fixed order. The first missing one becomes the NullPointerException
 * message, so a half-built layout never yields a binding.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.indexbar.IndexBar;

public final class ContactListViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each field name follows its id: R.id.contactList and R.id.emptyStateIv keep their camel-case
     * form, while the others are converted from snake case.
     */
    @NonNull
    public final TextView contactEmptyTv;

    @NonNull
    public final FrameLayout contactEmptyView;

    @NonNull
    public final RecyclerView contactList;

    @NonNull
    public final ImageView emptyStateIv;

    @NonNull
    public final IndexBar indexBar;

    private ContactListViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView contactEmptyTv, @NonNull FrameLayout contactEmptyView,
            @NonNull RecyclerView contactList, @NonNull ImageView emptyStateIv,
            @NonNull IndexBar indexBar) {
        this.rootView = rootView;
        this.contactEmptyTv = contactEmptyTv;
        this.contactEmptyView = contactEmptyView;
        this.contactList = contactList;
        this.emptyStateIv = emptyStateIv;
        this.indexBar = indexBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout's own root for bind.
        // Attaching then happens by hand, which requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.contact_list_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactListViewBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds that view's id for the error message.
        int id;
        // Checks run contact_empty_tv, contact_empty_view, contactList, emptyStateIv, index_bar.
        // If contactList and index_bar are both absent, id stops at contactList, the third check,
        // and the message names it.
        missingId: {
            id = R.id.contact_empty_tv;
            TextView contactEmptyTv = ViewBindings.findChildViewById(rootView, id);
            if (contactEmptyTv == null) {
                break missingId;
            }

            id = R.id.contact_empty_view;
            FrameLayout contactEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (contactEmptyView == null) {
                break missingId;
            }

            id = R.id.contactList;
            // The generic lookup is checked against RecyclerView on assignment, so a view of
            // another class under this id throws ClassCastException instead of returning null.
            RecyclerView contactList = ViewBindings.findChildViewById(rootView, id);
            if (contactList == null) {
                break missingId;
            }

            id = R.id.emptyStateIv;
            ImageView emptyStateIv = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateIv == null) {
                break missingId;
            }

            id = R.id.index_bar;
            IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
            if (indexBar == null) {
                break missingId;
            }

            // All five children have been found by this point; the cast requires the layout root
            // to be a ConstraintLayout.
            return new ContactListViewBinding((ConstraintLayout) rootView, contactEmptyTv,
                    contactEmptyView, contactList, emptyStateIv, indexBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
