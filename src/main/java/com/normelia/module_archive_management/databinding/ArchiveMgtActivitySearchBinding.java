/*
 * Wraps the layout R.layout.archive_mgt_activity_search in a holder of typed view references. The
 * inflate overloads load that layout, optionally add it to a parent, and pass the root to bind.
 * bind looks up eighteen descendant views by ID in a fixed order. Only when every lookup succeeds
 * does it build an instance whose getRoot returns the root LinearLayout. Callers keep the returned
 * object and read its public final fields instead of searching the tree themselves.
 */
package com.normelia.module_archive_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_archive_management.R;

/**
 * The constructor is private, so instances come only from bind. Every field is final and set once,
 * so a binding keeps the views it found when bind ran, even if the tree changes later.
 */
public final class ArchiveMgtActivitySearchBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field holds the view whose R.id entry has the same name as the field, as found
     * by bind.
     */
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final LinearLayout llEndTime;

    @NonNull
    public final LinearLayout llRadio;

    @NonNull
    public final LinearLayout llStartTime;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioGroup radioGroupType;

    @NonNull
    public final RadioButton rb1;

    @NonNull
    public final RadioButton rb2;

    @NonNull
    public final RadioButton rb3;

    @NonNull
    public final RadioButton rbType1;

    @NonNull
    public final RadioButton rbType2;

    @NonNull
    public final RadioButton rbType3;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvToolTitle;

    private ArchiveMgtActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
            @NonNull LinearLayout llEndTime, @NonNull LinearLayout llRadio, @NonNull LinearLayout llStartTime,
            @NonNull RadioGroup radioGroup, @NonNull RadioGroup radioGroupType, @NonNull RadioButton rb1,
            @NonNull RadioButton rb2, @NonNull RadioButton rb3, @NonNull RadioButton rbType1,
            @NonNull RadioButton rbType2, @NonNull RadioButton rbType3, @NonNull Toolbar toolbar,
            @NonNull TextView tvClear, @NonNull TextView tvEndTime, @NonNull TextView tvSearch,
            @NonNull TextView tvStartTime, @NonNull TextView tvToolTitle) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.llEndTime = llEndTime;
        this.llRadio = llRadio;
        this.llStartTime = llStartTime;
        this.radioGroup = radioGroup;
        this.radioGroupType = radioGroupType;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rbType1 = rbType1;
        this.rbType2 = rbType2;
        this.rbType3 = rbType3;
        this.toolbar = toolbar;
        this.tvClear = tvClear;
        this.tvEndTime = tvEndTime;
        this.tvSearch = tvSearch;
        this.tvStartTime = tvStartTime;
        this.tvToolTitle = tvToolTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater ignores the root's layout_* attributes from the XML, and the
     * view is attached to nothing.
     */
    @NonNull
    public static ArchiveMgtActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArchiveMgtActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true. With true, LayoutInflater
        // would return the parent instead of the inflated root. Here the parent only supplies
        // matching LayoutParams, and attaching is done by the addView below.
        View root = inflater.inflate(R.layout.archive_mgt_activity_search, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout that contains all eighteen IDs among its descendants. A
     * wrong root type throws ClassCastException at the constructor call, and an absent ID throws
     * NullPointerException below.
     */
    @NonNull
    public static ArchiveMgtActivitySearchBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with id set to that view's ID.
        int id;
        missingId: {
            // Lookups stop at the first failure, so the error names only the earliest absent view
            // in this order. For example, if llRadio and toolbar are both absent, the block is
            // left with id equal to R.id.llRadio.
            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.llEndTime;
            LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
            if (llEndTime == null) {
                break missingId;
            }

            id = R.id.llRadio;
            LinearLayout llRadio = ViewBindings.findChildViewById(rootView, id);
            if (llRadio == null) {
                break missingId;
            }

            id = R.id.llStartTime;
            LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
            if (llStartTime == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.radioGroupType;
            RadioGroup radioGroupType = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupType == null) {
                break missingId;
            }

            id = R.id.rb1;
            RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
            if (rb1 == null) {
                break missingId;
            }

            id = R.id.rb2;
            RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
            if (rb2 == null) {
                break missingId;
            }

            id = R.id.rb3;
            RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
            if (rb3 == null) {
                break missingId;
            }

            id = R.id.rbType1;
            RadioButton rbType1 = ViewBindings.findChildViewById(rootView, id);
            if (rbType1 == null) {
                break missingId;
            }

            id = R.id.rbType2;
            RadioButton rbType2 = ViewBindings.findChildViewById(rootView, id);
            if (rbType2 == null) {
                break missingId;
            }

            id = R.id.rbType3;
            RadioButton rbType3 = ViewBindings.findChildViewById(rootView, id);
            if (rbType3 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvClear;
            TextView tvClear = ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tvEndTime;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tvSearch;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tvStartTime;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tvToolTitle;
            TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolTitle == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned non-null, and the cast succeeds only
            // for a LinearLayout root.
            return new ArchiveMgtActivitySearchBinding((LinearLayout) rootView, etSearch, llEndTime, llRadio,
                    llStartTime, radioGroup, radioGroupType, rb1, rb2, rb3, rbType1, rbType2, rbType3, toolbar,
                    tvClear, tvEndTime, tvSearch, tvStartTime, tvToolTitle);
        }
        // This line runs only after a break, so id is the first ID not found. getResourceName
        // turns it into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
