/*
 * Binds the meeting_mgt_item_color layout, a FrameLayout root holding one child view. inflate
 * builds the layout and calls bind. bind throws if vColor is missing; otherwise it returns a
 * binding with both references set.
 */
package com.normelia.module.meeting_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.meeting_management.R;

public final class MeetingMgtItemColorBinding implements ViewBinding {

    private final FrameLayout rootView;

    /**
     * Typed as a plain View, so any view class can sit behind this id in the layout.
     */
    public final View vColor;

    private MeetingMgtItemColorBinding(FrameLayout rootView, View vColor) {
        this.rootView = rootView;
        this.vColor = vColor;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }


    public static MeetingMgtItemColorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, the root is added with addView after inflation, which requires
     * a non-null parent.
     */
    public static MeetingMgtItemColorBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.meeting_mgt_item_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With only one lookup, any break here means vColor is absent, and id already holds its value
     * for the message.
     */
    public static MeetingMgtItemColorBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.vColor;
            View vColor = ViewBindings.findChildViewById(rootView, id);
            if (vColor == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after vColor has been found; a root of another
            // type throws ClassCastException.
            return new MeetingMgtItemColorBinding((FrameLayout) rootView, vColor);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
