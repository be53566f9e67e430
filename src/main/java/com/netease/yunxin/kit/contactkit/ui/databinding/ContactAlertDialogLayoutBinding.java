/*
 * Binds the alert dialog layout: a RelativeLayout root with a bottom line view and three text
 * views for content, positive action and title. Both inflate overloads build the tree from
 * R.layout.contact_alert_dialog_layout and end in bind. bind resolves the four children by id in a
 * fixed order and throws naming the first one missing.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.contactkit.ui.R;

public final class ContactAlertDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as plain View, so a child of any view class with id line_bottom is accepted. The
     * three text fields fail with ClassCastException if their ids point at views that are not
     * TextViews.
     */
    @NonNull
    public final View lineBottom;

    @NonNull
    public final TextView tvDialogContent;

    @NonNull
    public final TextView tvDialogPositive;

    @NonNull
    public final TextView tvDialogTitle;

    private ContactAlertDialogLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull View lineBottom, @NonNull TextView tvDialogContent,
            @NonNull TextView tvDialogPositive, @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.lineBottom = lineBottom;
        this.tvDialogContent = tvDialogContent;
        this.tvDialogPositive = tvDialogPositive;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so that the dialog root, not parent, is returned and
        // bound. Manual attaching afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.contact_alert_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactAlertDialogLayoutBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds that view's id for the error message.
        int id;
        // Lookup order is line_bottom, tv_dialog_content, tv_dialog_positive, tv_dialog_title. If
        // the last two are both absent, the message names tv_dialog_positive.
        missingId: {
            id = R.id.line_bottom;
            View lineBottom = ViewBindings.findChildViewById(rootView, id);
            if (lineBottom == null) {
                break missingId;
            }

            id = R.id.tv_dialog_content;
            TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogContent == null) {
                break missingId;
            }

            id = R.id.tv_dialog_positive;
            TextView tvDialogPositive = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogPositive == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // Every child has been found by this point; the cast expects the layout root to be a
            // RelativeLayout.
            return new ContactAlertDialogLayoutBinding((RelativeLayout) rootView, lineBottom,
                    tvDialogContent, tvDialogPositive, tvDialogTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
