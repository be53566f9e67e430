/*
 * Binds the views of the activity_approve_detail layout, with the same five view IDs and field
 * types as the approve binding. inflate expands the layout unattached, optionally adds it to a
 * parent, and hands the root to bind. bind finds each required child by ID and either builds an
 * instance holding them with the root, or throws a NullPointerException naming the first one that
 * is absent.
 */
package com.normelia.module.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.attendance.R;
import com.normelia.module.common.widget.headerimage.HeaderImageView;

public final class ActivityApproveDetailBinding implements ViewBinding {
    /**
     * Exposed through getRoot and typed as LinearLayout to match the cast in bind.
     */
    private final LinearLayout rootView;

    public final FrameLayout flContainer;

    public final TextView group;

    public final HeaderImageView ivAvatar;

    public final LinearLayout llCalendar;

    public final TextView name;

    private ActivityApproveDetailBinding(LinearLayout rootView, FrameLayout flContainer,
        TextView group, HeaderImageView ivAvatar, LinearLayout llCalendar, TextView name) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.group = group;
        this.ivAvatar = ivAvatar;
        this.llCalendar = llCalendar;
        this.name = name;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so no parent layout params are generated and the root stays
     * detached.
     */
    public static ActivityApproveDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is never left to the inflater; addView runs only when attachToParent is true, and
     * passing a null parent with true would fail on that call.
     */
    public static ActivityApproveDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_approve_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityApproveDetailBinding bind(View rootView) {
        // The first missing view breaks out with its ID kept for the error message.
        int id;
        missingId: {
            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.group;
            TextView group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            HeaderImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ll_calendar;
            LinearLayout llCalendar = ViewBindings.findChildViewById(rootView, id);
            if (llCalendar == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // Reached only when all five views were found; the root is cast to LinearLayout here,
            // so any other root type throws a ClassCastException.
            return new ActivityApproveDetailBinding((LinearLayout) rootView, flContainer, group,
                    ivAvatar, llCalendar, name);
        }
        // id still holds the ID of the view that broke out, for example R.id.ll_calendar when the
        // first three were found and the fourth was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
