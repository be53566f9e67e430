/*
 * Binds the contact selector screen layout: a LinearLayout root with a back-title bar, a
 * RecyclerView of selected items, a ContactListView and an empty-state LinearLayout with its
 * TextView. Both inflate overloads build the tree from R.layout.contact_selector_activity_layout
 * and end in bind. bind resolves the five children by id in a fixed order and throws naming the
 * first one not found.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.view.ContactListView;

public final class ContactSelectorActivityLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ContactListView contactListView;

    /**
     * The empty_layout and empty_tv ids are also used by ContactFragmentBinding. Each bind
     * searches only below its own root, so the shared ids do not collide.
     */
    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final TextView emptyTv;

    @NonNull
    public final RecyclerView rvSelected;

    @NonNull
    public final BackTitleBar title;

    private ContactSelectorActivityLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ContactListView contactListView, @NonNull LinearLayout emptyLayout,
            @NonNull TextView emptyTv, @NonNull RecyclerView rvSelected,
            @NonNull BackTitleBar title) {
        this.rootView = rootView;
        this.contactListView = contactListView;
        this.emptyLayout = emptyLayout;
        this.emptyTv = emptyTv;
        this.rvSelected = rvSelected;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactSelectorActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactSelectorActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the selector layout's own root rather than parent, and bind
        // needs that root. Attaching manually afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.contact_selector_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactSelectorActivityLayoutBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds that view's id for the error message.
        int id;
        // Order is contact_listView, empty_layout, empty_tv, rv_selected, title. Example: with the
        // list view present and both rv_selected and title missing, id stops at rv_selected and
        // the message names it.
        missingId: {
            id = R.id.contact_listView;
            ContactListView contactListView = ViewBindings.findChildViewById(rootView, id);
            if (contactListView == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.empty_tv;
            TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
            if (emptyTv == null) {
                break missingId;
            }

            id = R.id.rv_selected;
            // Uses the snake-case id rv_selected, unlike the rvSelected id in
            // ContactSelectedListDialogViewBinding, though both fill a field called rvSelected.
            RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
            if (rvSelected == null) {
                break missingId;
            }

            id = R.id.title;
            BackTitleBar title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Every child has been found by this point; the cast requires the layout root to be a
            // LinearLayout.
            return new ContactSelectorActivityLayoutBinding((LinearLayout) rootView, contactListView,
                    emptyLayout, emptyTv, rvSelected, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
