/*
 * Holds typed references to the views of the meeting_mgt_activity_main layout. Both inflate
 * overloads inflate that layout and pass the result to bind. bind looks up eleven child views by
 * id and stops at the first one it cannot find, reporting that id by resource name. Only when
 * every lookup succeeds does it cast the root to LinearLayout and build the binding. After that,
 * callers read the public final fields and never look the views up again.
 */
package com.normelia.module.meeting_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.meeting_management.R;

/**
 * The constructor is private, so an instance can only come from bind, and bind only builds one
 * after all eleven lookups have returned non-null views.
 */
public final class MeetingMgtActivityMainBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * LinearLayout so callers get the concrete root type without a cast.
     */
    private final LinearLayout rootView;

    public final LinearLayout llEmpty;

    public final LinearLayout llMask;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshView;

    public final Toolbar toolbar;

    public final TextView tvAttend;

    public final TextView tvMeetingTitle;

    public final TextView tvObserver;

    public final ImageView tvRightImage;

    public final TextView tvTime;

    public final TextView tvToolTitle;

    /**
     * Stores the references exactly as bind found them, with no checks of its own; the null checks
     * all happen in bind.
     */
    private MeetingMgtActivityMainBinding(LinearLayout rootView, LinearLayout llEmpty, LinearLayout llMask, RecyclerView recyclerView, SwipeRefreshLayout refreshView, Toolbar toolbar, TextView tvAttend, TextView tvMeetingTitle, TextView tvObserver, ImageView tvRightImage, TextView tvTime, TextView tvToolTitle) {
        this.rootView = rootView;
        this.llEmpty = llEmpty;
        this.llMask = llMask;
        this.recyclerView = recyclerView;
        this.refreshView = refreshView;
        this.toolbar = toolbar;
        this.tvAttend = tvAttend;
        this.tvMeetingTitle = tvMeetingTitle;
        this.tvObserver = tvObserver;
        this.tvRightImage = tvRightImage;
        this.tvTime = tvTime;
        this.tvToolTitle = tvToolTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }


    /**
     * Passing a null parent means the inflater has no parent to build layout params for the root,
     * so any layout_* attributes on the root element are not applied until the caller adds the
     * root somewhere.
     */
    public static MeetingMgtActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, and attaching is done separately with
     * addView. When a parent is given, the inflater still uses it to build the root's layout
     * params.
     */
    public static MeetingMgtActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.meeting_mgt_activity_main, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A labeled block acts as a single failure exit: each lookup that returns null breaks out of
     * it, skipping the constructor call and landing on the error path.
     */
    public static MeetingMgtActivityMainBinding bind(View rootView) {
        int id;
        missingId:
        {
            // The id is assigned before each lookup so that, on a break, it still holds the id
            // that failed. If several views are missing, only the first one in this order is
            // reported.
            id = R.id.llEmpty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.llMask;
            LinearLayout llMask = ViewBindings.findChildViewById(rootView, id);
            if (llMask == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshView;
            SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
            if (refreshView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvAttend;
            TextView tvAttend = ViewBindings.findChildViewById(rootView, id);
            if (tvAttend == null) {
                break missingId;
            }

            id = R.id.tvMeetingTitle;
            TextView tvMeetingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMeetingTitle == null) {
                break missingId;
            }

            id = R.id.tvObserver;
            TextView tvObserver = ViewBindings.findChildViewById(rootView, id);
            if (tvObserver == null) {
                break missingId;
            }

            id = R.id.tvRightImage;
            ImageView tvRightImage = ViewBindings.findChildViewById(rootView, id);
            if (tvRightImage == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvToolTitle;
            TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolTitle == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after every lookup has passed; a root of any
            // other type throws ClassCastException here rather than the missing-view error.
            return new MeetingMgtActivityMainBinding((LinearLayout) rootView, llEmpty, llMask, recyclerView, refreshView, toolbar, tvAttend, tvMeetingTitle, tvObserver, tvRightImage, tvTime, tvToolTitle);
        }
        // Converts the numeric id into its resource name so the exception message names the
        // missing view. A NullPointerException is thrown rather than returning a partly filled
        // binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
