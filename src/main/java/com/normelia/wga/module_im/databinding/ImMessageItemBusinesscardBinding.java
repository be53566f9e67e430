/*
 * Turns the business card message layout into typed view fields. inflate builds the view tree from
 * im_message_item_businesscard and passes its root to bind, or a caller can hand an already
 * inflated root straight to bind. bind looks up each required child by id and builds the instance
 * only when every one is found, so no public field is ever null. The root view is also exposed as
 * the container field.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.wga.module_im.R;
import com.normelia.wga.module_im.view.widget.HeadImageView;

public final class ImMessageItemBusinesscardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Always the same object as rootView, because bind passes the cast root for both constructor
     * arguments.
     */
    @NonNull
    public final CardView container;

    @NonNull
    public final HeadImageView imageViewHeader;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvUserName;

    private ImMessageItemBusinesscardBinding(@NonNull CardView rootView, @NonNull CardView container,
            @NonNull HeadImageView imageViewHeader, @NonNull TextView tvLabel, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.container = container;
        this.imageViewHeader = imageViewHeader;
        this.tvLabel = tvLabel;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ImMessageItemBusinesscardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root gets no layout params from a container and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImMessageItemBusinesscardBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attachment is always false, so the inflater can take layout
        // params from parent without adding the view. The addView below does the attaching only
        // when asked, which means parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.im_message_item_businesscard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImMessageItemBusinesscardBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id left in 'id' for the error message.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a CardView fails with
            // ClassCastException before any id check.
            CardView container = (CardView) rootView;

            id = R.id.imageViewHeader;
            HeadImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
            if (imageViewHeader == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            return new ImMessageItemBusinesscardBinding((CardView) rootView, container, imageViewHeader, tvLabel,
                    tvUserName);
        }
        // getResourceName returns the full package:type/entry form, so a missing label gives a
        // message ending in id/tv_label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
