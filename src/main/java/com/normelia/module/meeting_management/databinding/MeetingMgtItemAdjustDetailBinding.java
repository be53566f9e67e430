/*
 * Binds the meeting_mgt_item_adjust_detail layout, whose root is a ConstraintLayout, to typed
 * fields for its three child views. inflate builds the layout and calls bind. bind checks ivValue,
 * tvAttr and tvValue in that order, throwing at the first missing one and building the binding
 * only when all three are present.
 */
package com.normelia.module.meeting_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.meeting_management.R;

public final class MeetingMgtItemAdjustDetailBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView ivValue;

    public final TextView tvAttr;

    public final TextView tvValue;

    /**
     * Private; instances come only from bind, after all three views have been found.
     */
    private MeetingMgtItemAdjustDetailBinding(ConstraintLayout rootView, ImageView ivValue, TextView tvAttr, TextView tvValue) {
        this.rootView = rootView;
        this.ivValue = ivValue;
        this.tvAttr = tvAttr;
        this.tvValue = tvValue;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }


    public static MeetingMgtItemAdjustDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent, when given, only shapes the root's layout params during inflation; the root is
     * added to it only when attachToParent is true, which requires a non-null parent.
     */
    public static MeetingMgtItemAdjustDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.meeting_mgt_item_adjust_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is written before its lookup, so a break out of the labeled block carries the id of
     * the view that was not found.
     */
    public static MeetingMgtItemAdjustDetailBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivValue;
            ImageView ivValue = ViewBindings.findChildViewById(rootView, id);
            if (ivValue == null) {
                break missingId;
            }

            id = R.id.tvAttr;
            TextView tvAttr = ViewBindings.findChildViewById(rootView, id);
            if (tvAttr == null) {
                break missingId;
            }

            id = R.id.tvValue;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all lookups succeed; a root of any
            // other type throws ClassCastException.
            return new MeetingMgtItemAdjustDetailBinding((ConstraintLayout) rootView, ivValue, tvAttr, tvValue);
        }
        // Reports the missing view by its resource name instead of returning a binding with a null
        // field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
