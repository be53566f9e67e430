/*
 * Binds the views of the activity_approve layout. inflate expands the layout without attaching it,
 * adds it to a parent only on request, then passes the root to bind. bind looks up five required
 * children by ID and either wraps them with the root in a new instance or throws. Callers then
 * read the public final fields rather than searching the view tree again.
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

public final class ActivityApproveBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout flContainer;

    public final TextView group;

    public final HeaderImageView ivAvatar;

    public final LinearLayout llCalendar;

    public final TextView name;

    /**
     * Private, so instances come only from bind, once every lookup has returned a non-null view.
     */
    private ActivityApproveBinding(LinearLayout rootView, FrameLayout flContainer, TextView group,
        HeaderImageView ivAvatar, LinearLayout llCalendar, TextView name) {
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

    public static ActivityApproveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed with false so that it only supplies layout params; the root is added by
     * hand when attachToParent is true, and that case needs a non-null parent.
     */
    public static ActivityApproveBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_approve, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityApproveBinding bind(View rootView) {
        // The first missing view breaks out with its ID kept for the error message.
        int id;
        // Lookups run in a fixed order, so when both fl_container and name are absent only
        // fl_container is reported.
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

            // The cast comes after all five lookups, so a root that is not a LinearLayout fails
            // here with a ClassCastException.
            return new ActivityApproveBinding((LinearLayout) rootView, flContainer, group,
                    ivAvatar, llCalendar, name);
        }
        // getResourceName gives a readable name of the form package:id/entry, so a missing group
        // view ends the message with id/group.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
