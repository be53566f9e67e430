/*
 * Wraps one inflated search-result row and exposes its eight required child views as typed final
 * fields, so callers can reach them without repeated lookups. A binding comes either from one of
 * the inflate overloads, which both end in bind, or from passing an already inflated root straight
 * to bind. bind checks every child id before the object is built, so any instance that exists
 * holds non-null references for all fields. A layout lacking one of these children fails with an
 * exception naming the absent id rather than returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.widget.CircleImageView;
import com.normelia.module_smart_emergency.R;

/**
 * Instances cannot change: every view reference is fixed at construction, and only bind calls the
 * private constructor.
 */
public final class SmartEmergencyWorkSearchResultItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final TextView tvReceiveTime;

    @NonNull
    public final TextView tvSourceFrom;

    @NonNull
    public final TextView tvSubject;

    @NonNull
    public final View vDivider;

    @NonNull
    public final View vSpace;

    private SmartEmergencyWorkSearchResultItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
            @NonNull CircleImageView ivAvatar, @NonNull RelativeLayout rlItem, @NonNull TextView tvReceiveTime,
            @NonNull TextView tvSourceFrom, @NonNull TextView tvSubject, @NonNull View vDivider,
            @NonNull View vSpace) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivAvatar = ivAvatar;
        this.rlItem = rlItem;
        this.tvReceiveTime = tvReceiveTime;
        this.tvSourceFrom = tvSourceFrom;
        this.tvSubject = tvSubject;
        this.vDivider = vDivider;
        this.vSpace = vSpace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmartEmergencyWorkSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater with attach set to false, so the row gets layout params
     * matching the parent's type without being added to it. Attaching, when asked for, happens
     * separately through addView, so parent must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static SmartEmergencyWorkSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.smart_emergency_work_search_result_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmartEmergencyWorkSearchResultItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in a fixed order, and each one stores its id before searching, so after a
        // miss id still holds the failing id. For example, if ivArrow is found but ivAvatar is
        // not, the break leaves id equal to R.id.ivAvatar and the message names that entry.
        missingId: {
            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.rl_item;
            RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
            if (rlItem == null) {
                break missingId;
            }

            id = R.id.tvReceiveTime;
            TextView tvReceiveTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveTime == null) {
                break missingId;
            }

            id = R.id.tvSourceFrom;
            TextView tvSourceFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvSourceFrom == null) {
                break missingId;
            }

            id = R.id.tvSubject;
            TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
            if (tvSubject == null) {
                break missingId;
            }

            id = R.id.vDivider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            id = R.id.vSpace;
            View vSpace = ViewBindings.findChildViewById(rootView, id);
            if (vSpace == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose top element is some other type
            // raises ClassCastException here even when all children are present.
            return new SmartEmergencyWorkSearchResultItemBinding((LinearLayout) rootView, ivArrow, ivAvatar, rlItem,
                    tvReceiveTime, tvSourceFrom, tvSubject, vDivider, vSpace);
        }
        // getResourceName turns the numeric id into its full package:type/entry name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
