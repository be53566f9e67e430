/*
 * Binds the no-disturb screen, whose LinearLayout root holds a single required ListView. inflate
 * creates the tree and calls bind, and bind either returns the binding or throws a
 * NullPointerException naming no_disturb_list.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.wga.module_im.R;

public final class ImNoDisturbActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child field. The root is reachable only through getRoot.
     */
    @NonNull
    public final ListView noDisturbList;

    private ImNoDisturbActivityBinding(@NonNull LinearLayout rootView, @NonNull ListView noDisturbList) {
        this.rootView = rootView;
        this.noDisturbList = noDisturbList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImNoDisturbActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImNoDisturbActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.im_no_disturb_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImNoDisturbActivityBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id left in 'id' for the error message.
        int id;
        missingId: {
            // The id is assigned inside the argument, so it is already recorded when the lookup
            // returns null and the error path reads it.
            ListView noDisturbList = ViewBindings.findChildViewById(rootView, id = R.id.no_disturb_list);
            if (noDisturbList == null) {
                break missingId;
            }

            // The root is cast only after the list is found. A non-LinearLayout root that contains
            // the list throws ClassCastException at this point.
            return new ImNoDisturbActivityBinding((LinearLayout) rootView, noDisturbList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
