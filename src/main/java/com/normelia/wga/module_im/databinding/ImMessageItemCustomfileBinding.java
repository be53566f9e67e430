/*
 * Gives typed access to the custom file message item layout, im_message_item_customfile. Both
 * inflate overloads lead to bind. bind checks the header image and the two text views in a fixed
 * order and throws on the first one that is absent. The CardView root is exposed through getRoot
 * and again as container.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.wga.module_im.R;

public final class ImMessageItemCustomfileBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView container;

    /**
     * Declared as a plain ImageView, although it uses the same R.id.imageViewHeader constant that
     * the business card binding reads as a HeadImageView.
     */
    @NonNull
    public final ImageView imageViewHeader;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvUserName;

    private ImMessageItemCustomfileBinding(@NonNull CardView rootView, @NonNull CardView container,
            @NonNull ImageView imageViewHeader, @NonNull TextView tvLabel, @NonNull TextView tvUserName) {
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
    public static ImMessageItemCustomfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller must place the returned
        // root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImMessageItemCustomfileBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView rather than by the inflater, and it happens only when the
        // flag is true. A true flag therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.im_message_item_customfile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImMessageItemCustomfileBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id left in 'id' for the error message.
        int id;
        missingId: {
            // The root is cast before the lookups. A root of any other class throws
            // ClassCastException instead of the missing-view error.
            CardView container = (CardView) rootView;

            id = R.id.imageViewHeader;
            ImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
            if (imageViewHeader == null) {
                break missingId;
            }

            // This is reached only after imageViewHeader was found. If several views are missing,
            // only the first in this order is named, and the later lookups never run.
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

            return new ImMessageItemCustomfileBinding((CardView) rootView, container, imageViewHeader, tvLabel,
                    tvUserName);
        }
        // id still holds the constant of the failed lookup, and it is turned back into its
        // resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
