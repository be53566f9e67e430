/*
 * Binds the meeting_mgt_fragment_pdf layout, whose root is a FrameLayout. inflate produces the
 * view tree and delegates to bind. bind looks up eleven child views by id in declaration order,
 * takes flRoot from the root itself, and throws on the first missing id. A binding is created only
 * when every lookup has succeeded, so all of its public fields are non-null.
 */
package com.normelia.module.meeting_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.meeting_management.R;

public final class MeetingMgtFragmentPdfBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final EditText etCurrent;

    /**
     * Not looked up by id: bind sets it to the root view, so flRoot and getRoot() return the same
     * FrameLayout.
     */
    public final FrameLayout flRoot;

    public final ImageView ivNext;

    public final ImageView ivPre;

    public final ImageView ivSwitch;

    /**
     * Declared as RelativeLayout, so the view behind llPage in the layout must be a RelativeLayout
     * whatever its name suggests; a different type would fail at this typed assignment.
     */
    public final RelativeLayout llPage;

    public final RelativeLayout rlContainer;

    public final RecyclerView toolRecyclerView;

    public final TextView tvNext;

    public final TextView tvPre;

    public final TextView tvTotal;

    /**
     * Although named viewPager, it is typed as RecyclerView, and bind looks it up as one.
     */
    public final RecyclerView viewPager;

    private MeetingMgtFragmentPdfBinding(FrameLayout rootView, EditText etCurrent, FrameLayout flRoot, ImageView ivNext, ImageView ivPre, ImageView ivSwitch, RelativeLayout llPage, RelativeLayout rlContainer, RecyclerView toolRecyclerView, TextView tvNext, TextView tvPre, TextView tvTotal, RecyclerView viewPager) {
        this.rootView = rootView;
        this.etCurrent = etCurrent;
        this.flRoot = flRoot;
        this.ivNext = ivNext;
        this.ivPre = ivPre;
        this.ivSwitch = ivSwitch;
        this.llPage = llPage;
        this.rlContainer = rlContainer;
        this.toolRecyclerView = toolRecyclerView;
        this.tvNext = tvNext;
        this.tvPre = tvPre;
        this.tvTotal = tvTotal;
        this.viewPager = viewPager;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }


    public static MeetingMgtFragmentPdfBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, then adds the root to parent only when attachToParent is
     * true; parent must be non-null in that case.
     */
    public static MeetingMgtFragmentPdfBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.meeting_mgt_fragment_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in declaration order and each one sets id first, so when a view is missing the
     * labeled block is left with id naming the first failure.
     */
    public static MeetingMgtFragmentPdfBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.etCurrent;
            EditText etCurrent = ViewBindings.findChildViewById(rootView, id);
            if (etCurrent == null) {
                break missingId;
            }

            // The root cast comes after the etCurrent lookup. A missing etCurrent is therefore
            // reported before a root of the wrong type can throw ClassCastException.
            FrameLayout flRoot = (FrameLayout) rootView;

            id = R.id.ivNext;
            ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.ivPre;
            ImageView ivPre = ViewBindings.findChildViewById(rootView, id);
            if (ivPre == null) {
                break missingId;
            }

            id = R.id.ivSwitch;
            ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitch == null) {
                break missingId;
            }

            id = R.id.llPage;
            RelativeLayout llPage = ViewBindings.findChildViewById(rootView, id);
            if (llPage == null) {
                break missingId;
            }

            id = R.id.rlContainer;
            RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlContainer == null) {
                break missingId;
            }

            id = R.id.toolRecyclerView;
            RecyclerView toolRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (toolRecyclerView == null) {
                break missingId;
            }

            id = R.id.tvNext;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tvPre;
            TextView tvPre = ViewBindings.findChildViewById(rootView, id);
            if (tvPre == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.viewPager;
            RecyclerView viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Casts the root again for the rootView argument, so rootView and flRoot are the same
            // object.
            return new MeetingMgtFragmentPdfBinding((FrameLayout) rootView, etCurrent, flRoot, ivNext, ivPre, ivSwitch, llPage, rlContainer, toolRecyclerView, tvNext, tvPre, tvTotal, viewPager);
        }
        // Reached only by a break from one of the eleven lookups; the message names that view's id
        // by resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
