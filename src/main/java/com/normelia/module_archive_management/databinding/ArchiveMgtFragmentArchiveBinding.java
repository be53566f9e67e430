/*
 * Wraps the layout R.layout.archive_mgt_fragment_archive in a holder with three typed view
 * references under a FrameLayout root. inflate loads the layout without attaching it, optionally
 * adds it to a parent, and calls bind. bind must find maskView, recyclerView and refreshView in
 * that order before it returns an instance. If any of them is absent, it throws instead.
 */
package com.normelia.module_archive_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module_archive_management.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ArchiveMgtFragmentArchiveBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaskView maskView;

    @NonNull
    public final SwipeMenuRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshView;

    /**
     * Reached only from bind after all three views were found, so the fields are never null.
     */
    private ArchiveMgtFragmentArchiveBinding(@NonNull FrameLayout rootView, @NonNull MaskView maskView,
            @NonNull SwipeMenuRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshView) {
        this.rootView = rootView;
        this.maskView = maskView;
        this.recyclerView = recyclerView;
        this.refreshView = refreshView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArchiveMgtFragmentArchiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArchiveMgtFragmentArchiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the inflated root, not the parent.
        // When attachToParent is true, the parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.archive_mgt_fragment_archive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArchiveMgtFragmentArchiveBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with id set to that view's ID.
        int id;
        // The order is maskView, recyclerView, refreshView. If several are absent, only the first
        // of them in this order is reported.
        missingId: {
            id = R.id.maskView;
            MaskView maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            SwipeMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshView;
            SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
            if (refreshView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated or supplied root is not a
            // FrameLayout.
            return new ArchiveMgtFragmentArchiveBinding((FrameLayout) rootView, maskView, recyclerView, refreshView);
        }
        // Reached only by a break, with id holding the first unresolved ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
