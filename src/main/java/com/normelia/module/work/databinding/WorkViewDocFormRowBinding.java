/*
 * Holds typed references to the key text, value text and divider of one form-row layout whose root
 * is a LinearLayout. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind finds each required child by ID and either returns the binding or throws, naming the
 * first ID it could not find. Callers that inflated the layout elsewhere can call bind directly.
 */
package com.normelia.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.work.R;

/**
 * A view Binding object can inflate XML layout files into a specific Binding object.
 */
public final class WorkViewDocFormRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvKey;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final View vDivider;

    private WorkViewDocFormRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKey,
            @NonNull TextView tvValue, @NonNull View vDivider) {
        this.rootView = rootView;
        this.tvKey = tvKey;
        this.tvValue = tvValue;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkViewDocFormRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the row is not attached, and it gets no layout params from a parent
        // during inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkViewDocFormRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed here because inflate with attach set to true returns the parent
        // rather than the row root, and bind needs the root; attaching is done by addView below,
        // so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.work_view_doc_form_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkViewDocFormRowBinding bind(@NonNull View rootView) {
        // id keeps the last ID tried, so after a break it names the missing view; for example, if
        // tvKey is found but tvValue is not, id still holds R.id.tvValue and the message carries
        // that resource's name.
        int id;
        missingId: {
            id = R.id.tvKey;
            TextView tvKey = ViewBindings.findChildViewById(rootView, id);
            if (tvKey == null) {
                break missingId;
            }

            id = R.id.tvValue;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.id.vDivider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new WorkViewDocFormRowBinding((LinearLayout) rootView, tvKey, tvValue, vDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
