/*
 * Binds the meeting_mgt_activity_statistics layout, whose root is a LinearLayout. Either inflate
 * overload inflates the layout and hands the root to bind. bind looks up five required child views
 * in a fixed order, and a missing one stops the process with a NullPointerException naming its id.
 * The binding is built only after all five are found, and callers then reach the views through its
 * final fields.
 */
package com.normelia.module.meeting_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.meeting_management.R;

public final class MeetingMgtActivityStatisticsBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * Typed as MaskView from the common module, so the view behind this id in the layout must be
     * that class or a subclass.
     */
    public final MaskView maskView;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshView;

    public final TextView tvRegisterCount;

    public final TextView tvUnRegisterCount;

    /**
     * Private, so bind is the only way to create an instance, and every field it receives has
     * already been checked for null.
     */
    private MeetingMgtActivityStatisticsBinding(LinearLayout rootView, MaskView maskView, RecyclerView recyclerView, SwipeRefreshLayout refreshView, TextView tvRegisterCount, TextView tvUnRegisterCount) {
        this.rootView = rootView;
        this.maskView = maskView;
        this.recyclerView = recyclerView;
        this.refreshView = refreshView;
        this.tvRegisterCount = tvRegisterCount;
        this.tvUnRegisterCount = tvUnRegisterCount;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }


    public static MeetingMgtActivityStatisticsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so it can build layout params; attaching is a
     * separate addView call, made only when asked, and it needs a non-null parent.
     */
    public static MeetingMgtActivityStatisticsBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.meeting_mgt_activity_statistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is stored in the local id before its lookup, so a break out of the labeled block
     * leaves the failing id ready for the error message below.
     */
    public static MeetingMgtActivityStatisticsBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.maskView;
            MaskView maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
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

            id = R.id.tvRegisterCount;
            TextView tvRegisterCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterCount == null) {
                break missingId;
            }

            id = R.id.tvUnRegisterCount;
            TextView tvUnRegisterCount = ViewBindings.findChildViewById(rootView, id);
            if (tvUnRegisterCount == null) {
                break missingId;
            }

            // Reached only when all five lookups have succeeded. The root is cast to LinearLayout
            // here, and a root of another type throws ClassCastException.
            return new MeetingMgtActivityStatisticsBinding((LinearLayout) rootView, maskView, recyclerView, refreshView, tvRegisterCount, tvUnRegisterCount);
        }
        // getResourceName turns the failing numeric id into its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
