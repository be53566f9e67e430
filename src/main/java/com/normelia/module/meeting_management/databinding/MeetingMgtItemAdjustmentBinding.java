/*
 * Binds the meeting_mgt_item_adjustment layout, whose root is a LinearLayout. Either inflate
 * overload inflates the layout and passes it to bind. bind looks up seven child views in a fixed
 * order and creates the binding only if all are found. Otherwise it throws a NullPointerException
 * naming the first missing id, and callers use the final fields instead of repeated lookups.
 */
package com.normelia.module.meeting_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.meeting_management.R;

/**
 * Every public field is final and set once by the private constructor, which only bind calls, and
 * only after all seven null checks have passed.
 */
public final class MeetingMgtItemAdjustmentBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView ivStatus;

    public final LinearLayout llPerson;

    public final LinearLayout llTime;

    public final TextView tvDept;

    public final TextView tvNewPerson;

    public final TextView tvPerson;

    public final TextView tvTime;

    private MeetingMgtItemAdjustmentBinding(LinearLayout rootView, ImageView ivStatus, LinearLayout llPerson, LinearLayout llTime, TextView tvDept, TextView tvNewPerson, TextView tvPerson, TextView tvTime) {
        this.rootView = rootView;
        this.ivStatus = ivStatus;
        this.llPerson = llPerson;
        this.llTime = llTime;
        this.tvDept = tvDept;
        this.tvNewPerson = tvNewPerson;
        this.tvPerson = tvPerson;
        this.tvTime = tvTime;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }


    public static MeetingMgtItemAdjustmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches the root directly; addView is called separately, and only when
     * attachToParent is true. parent must not be null in that case.
     */
    public static MeetingMgtItemAdjustmentBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.meeting_mgt_item_adjustment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labeled block gives all seven lookups one shared exit to the error path below.
     */
    public static MeetingMgtItemAdjustmentBinding bind(View rootView) {
        int id;
        missingId:
        {
            // The id is recorded before the lookup; if this view is absent, the break leaves id
            // pointing at it, and later lookups are never tried.
            id = R.id.ivStatus;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.llPerson;
            LinearLayout llPerson = ViewBindings.findChildViewById(rootView, id);
            if (llPerson == null) {
                break missingId;
            }

            id = R.id.llTime;
            LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.tvDept;
            TextView tvDept = ViewBindings.findChildViewById(rootView, id);
            if (tvDept == null) {
                break missingId;
            }

            id = R.id.tvNewPerson;
            TextView tvNewPerson = ViewBindings.findChildViewById(rootView, id);
            if (tvNewPerson == null) {
                break missingId;
            }

            id = R.id.tvPerson;
            TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
            if (tvPerson == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all seven lookups have passed; a root of
            // another type throws ClassCastException.
            return new MeetingMgtItemAdjustmentBinding((LinearLayout) rootView, ivStatus, llPerson, llTime, tvDept, tvNewPerson, tvPerson, tvTime);
        }
        // getResourceName converts the failing id into its name so the exception identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
