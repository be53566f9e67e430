/*
 * Wraps the contact screen layout, a LinearLayout root holding one FrameLayout container found by
 * id contact_fragment_container. Both inflate overloads build the tree from
 * R.layout.contact_activity and finish in bind, which looks the container up and throws if it is
 * absent.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.contactkit.ui.R;

public final class ContactActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout contactFragmentContainer;

    private ContactActivityBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout contactFragmentContainer) {
        this.rootView = rootView;
        this.contactFragmentContainer = contactFragmentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Because false is passed, the inflated root
        // comes back rather than parent, and it is attached manually below when asked.
        View root = inflater.inflate(R.layout.contact_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactActivityBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds that view's id for the error message.
        int id;
        // Only one child is checked, so a failure here always reports contact_fragment_container.
        missingId: {
            id = R.id.contact_fragment_container;
            FrameLayout contactFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contactFragmentContainer == null) {
                break missingId;
            }

            return new ContactActivityBinding((LinearLayout) rootView, contactFragmentContainer);
        }
        // Reached only through the break. getResourceName turns the int id into its full
        // package:type/entry name so the exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
