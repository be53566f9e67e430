/*
 * Binds the meeting_mgt_activity_pdf layout, whose root is a DrawerLayout. inflate builds the view
 * tree and then calls bind. bind casts the root first, then looks up five child views in a fixed
 * order, and throws at the first one that is missing, naming its id. The same DrawerLayout object
 * serves both as the root and as the public drawerLayout field.
 */
package com.normelia.module.meeting_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.meeting_management.R;

public final class MeetingMgtActivityPdfBinding implements ViewBinding {

    /**
     * Returned by getRoot as a DrawerLayout; it is the same object that is stored in drawerLayout.
     */
    private final DrawerLayout rootView;

    /**
     * Not found by an id lookup: bind fills it with the root view itself, so it is always
     * identical to rootView.
     */
    public final DrawerLayout drawerLayout;

    public final FrameLayout flContainer;

    public final ImageView ivMore;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public final TextView tvToolTitle;

    private MeetingMgtActivityPdfBinding(DrawerLayout rootView, DrawerLayout drawerLayout, FrameLayout flContainer, ImageView ivMore, RecyclerView recyclerView, Toolbar toolbar, TextView tvToolTitle) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.flContainer = flContainer;
        this.ivMore = ivMore;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvToolTitle = tvToolTitle;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }


    public static MeetingMgtActivityPdfBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, then calls addView only when attachToParent is true; in that
     * case parent must be non-null.
     */
    public static MeetingMgtActivityPdfBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.meeting_mgt_activity_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MeetingMgtActivityPdfBinding bind(View rootView) {
        int id;
        missingId:
        {
            // The cast runs before any id lookup, so a root that is not a DrawerLayout fails with
            // ClassCastException before any missing child view can be reported.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.flContainer;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvToolTitle;
            TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolTitle == null) {
                break missingId;
            }

            // The root is cast a second time here for the rootView argument. Both arguments end up
            // pointing to the same view.
            return new MeetingMgtActivityPdfBinding((DrawerLayout) rootView, drawerLayout, flContainer, ivMore, recyclerView, toolbar, tvToolTitle);
        }
        // Only reached through a break, when the id still names the first lookup that returned
        // null; the message gives its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
