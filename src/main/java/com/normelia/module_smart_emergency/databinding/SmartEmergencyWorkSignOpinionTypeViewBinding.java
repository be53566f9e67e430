/*
 * Binds a layout whose LinearLayout root contains three LinearLayout children, llAll, llHaveRead
 * and llSignInstructions, and keeps them as final fields for callers. Both inflate overloads end
 * in bind, which looks up all three in order and constructs the binding only when every one is
 * found.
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

/**
 * The private constructor is reached only from bind, so every instance holds three non-null
 * children plus the root.
 */
public final class SmartEmergencyWorkSignOpinionTypeViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAll;

    @NonNull
    public final LinearLayout llHaveRead;

    @NonNull
    public final LinearLayout llSignInstructions;

    private SmartEmergencyWorkSignOpinionTypeViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAll,
            @NonNull LinearLayout llHaveRead, @NonNull LinearLayout llSignInstructions) {
        this.rootView = rootView;
        this.llAll = llAll;
        this.llHaveRead = llHaveRead;
        this.llSignInstructions = llSignInstructions;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmartEmergencyWorkSignOpinionTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is applied by hand after inflation rather than by the inflater, so a non-null
     * parent is required when it is true.
     */
    @NonNull
    public static SmartEmergencyWorkSignOpinionTypeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.smart_emergency_work_sign_opinion_type_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmartEmergencyWorkSignOpinionTypeViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run llAll, llHaveRead, then llSignInstructions, and the first null breaks out
        // with id still set to that lookup's id. A layout missing both of the last two is
        // therefore reported only for llHaveRead.
        missingId: {
            id = R.id.llAll;
            LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
            if (llAll == null) {
                break missingId;
            }

            id = R.id.llHaveRead;
            LinearLayout llHaveRead = ViewBindings.findChildViewById(rootView, id);
            if (llHaveRead == null) {
                break missingId;
            }

            id = R.id.llSignInstructions;
            LinearLayout llSignInstructions = ViewBindings.findChildViewById(rootView, id);
            if (llSignInstructions == null) {
                break missingId;
            }

            return new SmartEmergencyWorkSignOpinionTypeViewBinding((LinearLayout) rootView, llAll, llHaveRead,
                    llSignInstructions);
        }
        // Resolves the numeric id to a readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
