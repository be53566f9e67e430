/*
 * Binds the views of the activity_attendance_calendar layout. Its five required children are a
 * FrameLayout under the frameLayout ID, two TextViews, a HeaderImageView and a LinearLayout. bind
 * looks each one up by ID in that order and keeps them, with the root, in public final fields,
 * while inflate expands the layout and then calls bind. A missing child stops the lookups and
 * throws, so no partly filled instance is ever built.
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

public final class ActivityAttendanceCalendarBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Named after the layout ID frameLayout, unlike the fl_container ID used by the approve
     * layouts.
     */
    public final FrameLayout frameLayout;

    public final TextView group;

    public final HeaderImageView ivAvatar;

    public final LinearLayout llCalendar;

    public final TextView name;

    private ActivityAttendanceCalendarBinding(LinearLayout rootView, FrameLayout frameLayout,
            TextView group, HeaderImageView ivAvatar, LinearLayout llCalendar, TextView name) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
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
     * Shortcut for an inflation with no parent and no attachment.
     */
    public static ActivityAttendanceCalendarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated with attachToRoot false and added separately, so bind always receives
     * the inflated root itself rather than the parent.
     */
    public static ActivityAttendanceCalendarBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_attendance_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAttendanceCalendarBinding bind(View rootView) {
        // The first missing view breaks out with its ID kept for the error message.
        int id;
        // The block ends in a return, so only a break reaches the code after it; at that point id
        // names the view that was absent.
        missingId: {
            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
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

            // All five lookups succeeded; the LinearLayout cast throws a ClassCastException if the
            // layout root is some other type.
            return new ActivityAttendanceCalendarBinding((LinearLayout) rootView, frameLayout,
                    group, ivAvatar, llCalendar, name);
        }
        // For a missing frameLayout, the message reads Missing required view with ID: followed by
        // a name ending in id/frameLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
