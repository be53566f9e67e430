/*
 * Wraps the layout R.layout.archive_mgt_fragment_archive_detail in a holder of eleven typed views
 * under a LinearLayout root. These are one EditText, two LinearLayouts, one RecyclerView and seven
 * TextViews. inflate loads the layout unattached and optionally adds it to a parent before calling
 * bind. bind resolves the views in field order and builds the instance only when all are present.
 * Otherwise it throws a NullPointerException that names the first missing ID. The binding keeps no
 * state beyond these final references, so it can be read from any code that holds it.
 */
package com.normelia.module_archive_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_archive_management.R;

/**
 * Instances come only from bind, because the constructor is private. Each public field matches the
 * R.id entry of the same name.
 */
public final class ArchiveMgtFragmentArchiveDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etOpinion;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final LinearLayout llOpinion;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDel;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvManager;

    @NonNull
    public final TextView tvReject;

    @NonNull
    public final TextView tvTitle;

    /**
     * Does not check its arguments. Non-null values are ensured by bind, which is the only caller
     * shown.
     */
    private ArchiveMgtFragmentArchiveDetailBinding(@NonNull LinearLayout rootView, @NonNull EditText etOpinion,
            @NonNull LinearLayout llBtn, @NonNull LinearLayout llOpinion, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvConfirm, @NonNull TextView tvDate, @NonNull TextView tvDel, @NonNull TextView tvEdit,
            @NonNull TextView tvManager, @NonNull TextView tvReject, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etOpinion = etOpinion;
        this.llBtn = llBtn;
        this.llOpinion = llOpinion;
        this.recyclerView = recyclerView;
        this.tvConfirm = tvConfirm;
        this.tvDate = tvDate;
        this.tvDel = tvDel;
        this.tvEdit = tvEdit;
        this.tvManager = tvManager;
        this.tvReject = tvReject;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArchiveMgtFragmentArchiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false. The root's layout_* attributes then have
        // no container to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArchiveMgtFragmentArchiveDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the returned view. A given parent only shapes
        // its LayoutParams until the explicit addView.
        View root = inflater.inflate(R.layout.archive_mgt_fragment_archive_detail, parent, false);
        // attachToParent true with a null parent fails at addView, so callers pairing true with a
        // parent must pass a real one.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArchiveMgtFragmentArchiveDetailBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with id set to that view's ID.
        int id;
        // The order of lookups decides which ID the exception names. For example, with
        // recyclerView and tvTitle both absent, id is R.id.recyclerView when the block exits.
        missingId: {
            id = R.id.etOpinion;
            EditText etOpinion = ViewBindings.findChildViewById(rootView, id);
            if (etOpinion == null) {
                break missingId;
            }

            id = R.id.llBtn;
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.llOpinion;
            LinearLayout llOpinion = ViewBindings.findChildViewById(rootView, id);
            if (llOpinion == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDel;
            TextView tvDel = ViewBindings.findChildViewById(rootView, id);
            if (tvDel == null) {
                break missingId;
            }

            id = R.id.tvEdit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tvManager;
            TextView tvManager = ViewBindings.findChildViewById(rootView, id);
            if (tvManager == null) {
                break missingId;
            }

            id = R.id.tvReject;
            TextView tvReject = ViewBindings.findChildViewById(rootView, id);
            if (tvReject == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Runs only after every one of the eleven lookups succeeded. The cast requires the
            // root itself to be a LinearLayout.
            return new ArchiveMgtFragmentArchiveDetailBinding((LinearLayout) rootView, etOpinion, llBtn, llOpinion,
                    recyclerView, tvConfirm, tvDate, tvDel, tvEdit, tvManager, tvReject, tvTitle);
        }
        // The break leaves id set to the first unresolved view. getResourceName expands it to
        // package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
