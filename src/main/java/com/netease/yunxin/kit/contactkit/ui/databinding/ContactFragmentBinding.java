/*
 * Binds the contact fragment layout: a ConstraintLayout root holding a ContactLayout, an
 * empty-state LinearLayout and its TextView. Both inflate overloads build the tree from
 * R.layout.contact_fragment and go through bind. bind checks contact_layout, empty_layout and
 * empty_tv in that order and throws naming the first one not found.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.view.ContactLayout;

public final class ContactFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ContactLayout contactLayout;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final TextView emptyTv;

    private ContactFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ContactLayout contactLayout, @NonNull LinearLayout emptyLayout,
            @NonNull TextView emptyTv) {
        this.rootView = rootView;
        this.contactLayout = contactLayout;
        this.emptyLayout = emptyLayout;
        this.emptyTv = emptyTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the fragment's own root for bind; parent only shapes the layout
        // params until the manual attach below.
        View root = inflater.inflate(R.layout.contact_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactFragmentBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds that view's id for the error message.
        int id;
        // With contact_layout present but both empty views missing, id stops at empty_layout and
        // the message names it.
        missingId: {
            id = R.id.contact_layout;
            ContactLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
            if (contactLayout == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.empty_tv;
            TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
            if (emptyTv == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new ContactFragmentBinding((ConstraintLayout) rootView, contactLayout,
                    emptyLayout, emptyTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
