/*
 * Binds the smart_emergency_activity_latest_files layout, whose root is a RelativeLayout, to eight
 * final view fields. inflate inflates the resource and passes the root to bind. bind finds each
 * view by id in a fixed order and either constructs the binding or throws for the first missing
 * id. It has the same field set and lookup order as SmartEmergencyActivityPostTrackingBinding but
 * reads a different layout resource, so the two layouts can change independently.
 */
package com.normelia.module_smart_emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module_smart_emergency.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * 最新文件
 */
public final class SmartEmergencyActivityLatestFilesBinding implements ViewBinding {
    /**
     * Typed RelativeLayout, matching the cast in bind and the return type of getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final TextView etSearch;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final MaskView maskView;

    @NonNull
    public final RelativeLayout rlSearch;

    @NonNull
    public final SwipeMenuRecyclerView swipeMenuRecyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Private, so bind is the sole constructor path and all arguments arrive non-null.
     */
    private SmartEmergencyActivityLatestFilesBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull TextView etSearch, @NonNull ImageView ivSearch, @NonNull LinearLayout llSearch,
            @NonNull MaskView maskView, @NonNull RelativeLayout rlSearch,
            @NonNull SwipeMenuRecyclerView swipeMenuRecyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.llSearch = llSearch;
        this.maskView = maskView;
        this.rlSearch = rlSearch;
        this.swipeMenuRecyclerView = swipeMenuRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmartEmergencyActivityLatestFilesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and the caller must add it to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmartEmergencyActivityLatestFilesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root for bind; a non-null
        // parent only contributes layout params.
        View root = inflater.inflate(R.layout.smart_emergency_activity_latest_files, parent, false);
        // When attachToParent is true, parent must be non-null; the root is appended as its last
        // child before binding.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The passed view must be a RelativeLayout root carrying all eight ids, or bind throws
     * ClassCastException or NullPointerException.
     */
    @NonNull
    public static SmartEmergencyActivityLatestFilesBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one breaks out and its id is reported.
        int id;
        // Exits early by break on the first null lookup; normal completion is impossible because
        // the block ends in a return.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.etSearch;
            TextView etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.llSearch;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            // Looks up R.id.maskView in camelCase, a different resource from the maskview id bound
            // by SmartEmergencyActivityGeneralLayoutBinding.
            id = R.id.maskView;
            MaskView maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            id = R.id.rlSearch;
            RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
            if (rlSearch == null) {
                break missingId;
            }

            id = R.id.swipeMenuRecyclerView;
            SwipeMenuRecyclerView swipeMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (swipeMenuRecyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The cast would fail for a LinearLayout root, even one with every id present.
            return new SmartEmergencyActivityLatestFilesBinding((RelativeLayout) rootView, appbar, etSearch, ivSearch,
                    llSearch, maskView, rlSearch, swipeMenuRecyclerView, swipeRefreshLayout);
        }
        // Converts the failed id into its full resource name. For example, a layout lacking
        // swipeRefreshLayout but holding the other seven yields a name ending in
        // id/swipeRefreshLayout.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first absent view is named; later ids are never searched once a break occurs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
