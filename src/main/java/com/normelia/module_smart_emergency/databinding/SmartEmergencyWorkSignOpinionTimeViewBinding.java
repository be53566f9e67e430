/*
 * Binds a small layout whose LinearLayout root holds two LinearLayout children, llSubject and
 * llTime, and exposes them as final fields. inflate builds the view tree and delegates to bind,
 * which resolves both ids before constructing the binding and otherwise throws an exception naming
 * the absent one.
 */
package com.normelia.module_smart_emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_smart_emergency.R;

public final class SmartEmergencyWorkSignOpinionTimeViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llSubject;

    @NonNull
    public final LinearLayout llTime;

    private SmartEmergencyWorkSignOpinionTimeViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llSubject, @NonNull LinearLayout llTime) {
        this.rootView = rootView;
        this.llSubject = llSubject;
        this.llTime = llTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmartEmergencyWorkSignOpinionTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, if given, only shapes the layout params. addView is called on it only when
     * attachToParent is true, and that case needs a non-null parent.
     */
    @NonNull
    public static SmartEmergencyWorkSignOpinionTimeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.smart_emergency_work_sign_opinion_time_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmartEmergencyWorkSignOpinionTimeViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before each lookup, so if llSubject exists but llTime does not, the
        // break leaves id as R.id.llTime and the thrown message names it.
        missingId: {
            id = R.id.llSubject;
            LinearLayout llSubject = ViewBindings.findChildViewById(rootView, id);
            if (llSubject == null) {
                break missingId;
            }

            id = R.id.llTime;
            LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            // The cast expects the root element to be a LinearLayout and throws ClassCastException
            // otherwise.
            return new SmartEmergencyWorkSignOpinionTimeViewBinding((LinearLayout) rootView, llSubject, llTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
