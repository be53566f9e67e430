/*
 * Wraps the layout R.layout.archive_mgt_fragment_archive_record in a holder for a FrameLayout root
 * and five descendant views. Unlike the other bindings here, the frContent field is not looked up
 * by ID. It is the root view itself, cast to FrameLayout. inflate loads the layout unattached,
 * optionally adds it to a parent, and calls bind. bind resolves recyclerview, scrollView, tvStep,
 * tvStepUser and tvTitle in that order and throws on the first one that is absent.
 */
package com.normelia.module_archive_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_archive_management.R;

/**
 * The constructor is private, so instances exist only through bind. rootView and frContent always
 * refer to the same FrameLayout object.
 */
public final class ArchiveMgtFragmentArchiveRecordBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The same object as rootView, so changes made through frContent act on the root that getRoot
     * returns.
     */
    @NonNull
    public final FrameLayout frContent;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvStep;

    @NonNull
    public final TextView tvStepUser;

    @NonNull
    public final TextView tvTitle;

    private ArchiveMgtFragmentArchiveRecordBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frContent,
            @NonNull RecyclerView recyclerview, @NonNull NestedScrollView scrollView, @NonNull TextView tvStep,
            @NonNull TextView tvStepUser, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.frContent = frContent;
        this.recyclerview = recyclerview;
        this.scrollView = scrollView;
        this.tvStep = tvStep;
        this.tvStepUser = tvStepUser;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArchiveMgtFragmentArchiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArchiveMgtFragmentArchiveRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the result. The optional parent only supplies
        // LayoutParams until the explicit addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.archive_mgt_fragment_archive_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArchiveMgtFragmentArchiveRecordBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with id set to that view's ID.
        int id;
        missingId: {
            // The root is cast directly instead of being searched for, because
            // ViewBindings.findChildViewById looks only below rootView. A root that is not a
            // FrameLayout throws ClassCastException here, before any ID is checked.
            android.widget.FrameLayout frContent = (FrameLayout) rootView;

            // Five lookups follow. If several views are absent, the error names the earliest in
            // this order.
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvStep;
            TextView tvStep = ViewBindings.findChildViewById(rootView, id);
            if (tvStep == null) {
                break missingId;
            }

            id = R.id.tvStepUser;
            TextView tvStepUser = ViewBindings.findChildViewById(rootView, id);
            if (tvStepUser == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast a second time and passed as both the root and frContent, so both
            // fields hold one object.
            return new ArchiveMgtFragmentArchiveRecordBinding((FrameLayout) rootView, frContent, recyclerview,
                    scrollView, tvStep, tvStepUser, tvTitle);
        }
        // Reached only through a break. The root itself is never a cause, because its cast either
        // succeeds or throws earlier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
