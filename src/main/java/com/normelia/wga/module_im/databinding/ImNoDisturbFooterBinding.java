/*
 * Binds the no-disturb footer layout: two RelativeLayout rows, each paired with a TextView value,
 * plus a LinearLayout around them, all under a LinearLayout root. inflate builds the tree from
 * im_no_disturb_footer and passes it to bind. bind resolves the five children one after another
 * and builds the binding only when all are found. Otherwise it throws a NullPointerException
 * naming the first id that is absent.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.wga.module_im.R;

public final class ImNoDisturbFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each layout field has a matching TextView value field, one pair for the end and one for the
     * start, and all five are required.
     */
    @NonNull
    public final RelativeLayout endTimeLayout;

    @NonNull
    public final TextView endTimeValue;

    @NonNull
    public final RelativeLayout startTimeLayout;

    @NonNull
    public final TextView startTimeValue;

    @NonNull
    public final LinearLayout timeLayout;

    private ImNoDisturbFooterBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout endTimeLayout, @NonNull TextView endTimeValue,
            @NonNull RelativeLayout startTimeLayout, @NonNull TextView startTimeValue,
            @NonNull LinearLayout timeLayout) {
        this.rootView = rootView;
        this.endTimeLayout = endTimeLayout;
        this.endTimeValue = endTimeValue;
        this.startTimeLayout = startTimeLayout;
        this.startTimeValue = startTimeValue;
        this.timeLayout = timeLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImNoDisturbFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload always inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImNoDisturbFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. The explicit addView does that, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.im_no_disturb_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImNoDisturbFooterBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id left in 'id' for the error message.
        int id;
        missingId: {
            // The lookups run in the order end layout, end value, start layout, start value, time
            // layout. For example, if both value views are missing, only end_time_value is
            // reported.
            RelativeLayout endTimeLayout = ViewBindings.findChildViewById(rootView, id = R.id.end_time_layout);
            if (endTimeLayout == null) {
                break missingId;
            }

            TextView endTimeValue = ViewBindings.findChildViewById(rootView, id = R.id.end_time_value);
            if (endTimeValue == null) {
                break missingId;
            }

            RelativeLayout startTimeLayout = ViewBindings.findChildViewById(rootView, id = R.id.start_time_layout);
            if (startTimeLayout == null) {
                break missingId;
            }

            TextView startTimeValue = ViewBindings.findChildViewById(rootView, id = R.id.start_time_value);
            if (startTimeValue == null) {
                break missingId;
            }

            // This LinearLayout is searched for under the root, so it is a separate field from the
            // root even though both are LinearLayouts.
            LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id = R.id.time_layout);
            if (timeLayout == null) {
                break missingId;
            }

            // The root cast is deferred until all five lookups succeed, so a wrong root type
            // surfaces here and not at the start.
            return new ImNoDisturbFooterBinding((LinearLayout) rootView, endTimeLayout, endTimeValue,
                    startTimeLayout, startTimeValue, timeLayout);
        }
        // id holds whichever of the five constants failed, and it is expanded to its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
