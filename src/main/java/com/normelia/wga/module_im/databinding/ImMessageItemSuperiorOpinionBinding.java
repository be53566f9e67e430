/*
 * Binds the superior opinion message layout, with a LinearLayout root and two text views.
 * Inflation and binding run in sequence: inflate creates the tree and bind resolves tvArchive and
 * then tv_content. bind builds the object only if both are present and otherwise throws a
 * NullPointerException naming the id that failed.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.wga.module_im.R;

public final class ImMessageItemSuperiorOpinionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the root itself, since bind casts rootView once and stores it both here and in the
     * private root field.
     */
    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextView tvArchive;

    @NonNull
    public final TextView tvContent;

    private ImMessageItemSuperiorOpinionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llContainer, @NonNull TextView tvArchive, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.tvArchive = tvArchive;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImMessageItemSuperiorOpinionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImMessageItemSuperiorOpinionBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here. It is attached solely by the addView call,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.im_message_item_superior_opinion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImMessageItemSuperiorOpinionBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id left in 'id' for the error message.
        int id;
        missingId: {
            // The cast happens first, so a root that is not a LinearLayout fails with
            // ClassCastException before either text view is searched.
            LinearLayout llContainer = (LinearLayout) rootView;

            id = R.id.tvArchive;
            TextView tvArchive = ViewBindings.findChildViewById(rootView, id);
            if (tvArchive == null) {
                break missingId;
            }

            // The content lookup runs only once the archive view exists. When both are missing,
            // the message names tvArchive.
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new ImMessageItemSuperiorOpinionBinding((LinearLayout) rootView, llContainer, tvArchive,
                    tvContent);
        }
        // The exception carries the resource name of whichever id was last assigned before the
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
