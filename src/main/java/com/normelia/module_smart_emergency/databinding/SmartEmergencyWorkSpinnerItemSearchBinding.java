/*
 * Binds a single-text layout whose RelativeLayout root contains the TextView tvPreDocNumLabel,
 * exposed as a final field. The inflate overloads create the tree and pass it to bind, which looks
 * the label up and either builds the binding or throws.
 */
package com.normelia.module_smart_emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_smart_emergency.R;

public final class SmartEmergencyWorkSpinnerItemSearchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvPreDocNumLabel;

    private SmartEmergencyWorkSpinnerItemSearchBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvPreDocNumLabel) {
        this.rootView = rootView;
        this.tvPreDocNumLabel = tvPreDocNumLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmartEmergencyWorkSpinnerItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must be non-null, because the view is added to it
     * with addView after inflation.
     */
    @NonNull
    public static SmartEmergencyWorkSpinnerItemSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.smart_emergency_work_spinner_item_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmartEmergencyWorkSpinnerItemSearchBinding bind(@NonNull View rootView) {
        // With a single child there is no labelled block: the one id is checked inline, and its
        // resource name goes into the exception when the view is absent.
        int id = R.id.tvPreDocNumLabel;
        TextView tvPreDocNumLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvPreDocNumLabel == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not a RelativeLayout fails this cast with ClassCastException.
        return new SmartEmergencyWorkSpinnerItemSearchBinding((RelativeLayout) rootView, tvPreDocNumLabel);
    }
}
