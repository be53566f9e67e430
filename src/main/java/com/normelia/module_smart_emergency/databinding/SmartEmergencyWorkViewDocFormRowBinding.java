/*
 * Binds one row layout: a LinearLayout root holding two TextViews, tvKey and tvValue, and a
 * divider view, vDivider, all exposed as final fields. Callers either inflate it through one of
 * the overloads, which forward to bind, or bind an existing view directly. bind returns a binding
 * only after all three children resolve; otherwise it throws an exception that names the first
 * missing id.
 */
package com.normelia.module_smart_emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_smart_emergency.R;

public final class SmartEmergencyWorkViewDocFormRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvKey;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final View vDivider;

    private SmartEmergencyWorkViewDocFormRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKey,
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
    public static SmartEmergencyWorkViewDocFormRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives parent only to build matching layout params. Attaching is done once by
     * addView when requested, and then parent must be non-null.
     */
    @NonNull
    public static SmartEmergencyWorkViewDocFormRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.smart_emergency_work_view_doc_form_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmartEmergencyWorkViewDocFormRowBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Because id is assigned before each lookup, a missing tvValue leaves id at R.id.tvValue
        // and the message reports it, even though tvKey was found.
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

            // The root must be a LinearLayout for this cast to succeed.
            return new SmartEmergencyWorkViewDocFormRowBinding((LinearLayout) rootView, tvKey, tvValue, vDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
