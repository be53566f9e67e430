/*
 * Binds the thirteen required views of the activity_field_clock layout: a MapView, a plain View
 * found under divider_field, an EditText, three ImageViews, three LinearLayouts and four
 * TextViews. inflate expands the layout unattached, adds it to a parent when asked, and passes the
 * root to bind. bind looks each view up by ID in a fixed order and stops at the first absent one
 * with a NullPointerException naming it. Only when all thirteen are found does it cast the root to
 * LinearLayout and store every view in a public final field.
 */
package com.normelia.module.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.normelia.module.attendance.R;

public final class ActivityFieldClockBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Typed as a plain View, so callers get no subclass methods through this field; the element
     * under divider_field may be any View.
     */
    public final View dividerField;

    public final EditText etReason;

    public final ImageView ivButtonCamera;

    public final ImageView ivCamera;

    public final ImageView ivPhoto;

    public final LinearLayout llClock;

    public final LinearLayout llField;

    public final LinearLayout llReposition;

    /**
     * bind only looks this view up; nothing in this class forwards lifecycle calls to the MapView.
     */
    public final MapView mapView;

    public final TextView tvClockBt;

    public final TextView tvDistance;

    public final TextView tvPosition;

    public final TextView tvTime;

    /**
     * Takes the root plus the thirteen views in the order bind finds them. The parameters are
     * positional, so swapping two of the same type, such as tvDistance and tvPosition, would still
     * compile but would wire the fields to the wrong views.
     */
    private ActivityFieldClockBinding(LinearLayout rootView, View dividerField, EditText etReason,
        ImageView ivButtonCamera, ImageView ivCamera, ImageView ivPhoto, LinearLayout llClock,
        LinearLayout llField, LinearLayout llReposition, MapView mapView, TextView tvClockBt,
        TextView tvDistance, TextView tvPosition, TextView tvTime) {
        this.rootView = rootView;
        this.dividerField = dividerField;
        this.etReason = etReason;
        this.ivButtonCamera = ivButtonCamera;
        this.ivCamera = ivCamera;
        this.ivPhoto = ivPhoto;
        this.llClock = llClock;
        this.llField = llField;
        this.llReposition = llReposition;
        this.mapView = mapView;
        this.tvClockBt = tvClockBt;
        this.tvDistance = tvDistance;
        this.tvPosition = tvPosition;
        this.tvTime = tvTime;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityFieldClockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false so that the inflater returns the layout root rather than the
     * parent; addView then attaches it only when attachToParent is true, which needs a non-null
     * parent.
     */
    public static ActivityFieldClockBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_field_clock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFieldClockBinding bind(View rootView) {
        // The first missing view breaks out with its ID kept for the error message.
        int id;
        // Lookups follow the field order, so with ivCamera and tvTime both absent only ivCamera is
        // reported, since the break comes on the first null.
        missingId: {
            id = R.id.divider_field;
            View dividerField = ViewBindings.findChildViewById(rootView, id);
            if (dividerField == null) {
                break missingId;
            }

            id = R.id.etReason;
            EditText etReason = ViewBindings.findChildViewById(rootView, id);
            if (etReason == null) {
                break missingId;
            }

            id = R.id.ivButtonCamera;
            ImageView ivButtonCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivButtonCamera == null) {
                break missingId;
            }

            id = R.id.ivCamera;
            ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivCamera == null) {
                break missingId;
            }

            id = R.id.ivPhoto;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.llClock;
            LinearLayout llClock = ViewBindings.findChildViewById(rootView, id);
            if (llClock == null) {
                break missingId;
            }

            id = R.id.llField;
            LinearLayout llField = ViewBindings.findChildViewById(rootView, id);
            if (llField == null) {
                break missingId;
            }

            id = R.id.llReposition;
            LinearLayout llReposition = ViewBindings.findChildViewById(rootView, id);
            if (llReposition == null) {
                break missingId;
            }

            // The result is assigned to a MapView, so the element under mapView must be that class
            // or a subclass, or a ClassCastException is thrown here.
            id = R.id.mapView;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.tvClockBt;
            TextView tvClockBt = ViewBindings.findChildViewById(rootView, id);
            if (tvClockBt == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvPosition;
            TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups pass; the cast to LinearLayout throws a
            // ClassCastException for any other root type.
            return new ActivityFieldClockBinding((LinearLayout) rootView, dividerField, etReason,
                    ivButtonCamera, ivCamera, ivPhoto, llClock, llField, llReposition, mapView,
                    tvClockBt, tvDistance, tvPosition, tvTime);
        }
        // id still holds the ID of the failed lookup, so an absent tvClockBt gives a message
        // ending in id/tvClockBt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
