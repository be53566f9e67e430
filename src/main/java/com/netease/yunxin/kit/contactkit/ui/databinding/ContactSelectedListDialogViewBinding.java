/*
 * Binds the selected-items dialog layout: a LinearLayout root holding a RecyclerView of selections
 * and a back-title bar. Both inflate overloads build the tree from
 * R.layout.contact_selected_list_dialog_view and go through bind. bind finds the two children by
 * id in order and throws naming the first one missing.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.contactkit.ui.R;

public final class ContactSelectedListDialogViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvSelected;

    @NonNull
    public final BackTitleBar title;

    private ContactSelectedListDialogViewBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvSelected, @NonNull BackTitleBar title) {
        this.rootView = rootView;
        this.rvSelected = rvSelected;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactSelectedListDialogViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactSelectedListDialogViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the dialog layout's root, which bind expects.
        // Adding to parent afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.contact_selected_list_dialog_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactSelectedListDialogViewBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds that view's id for the error message.
        int id;
        // If both children are missing, id is still rvSelected when the break happens, so that id
        // is reported.
        missingId: {
            // R.id.rvSelected is a different id from the R.id.rv_selected used by
            // ContactSelectorActivityLayoutBinding for a field of the same name. Renaming either
            // id in its layout affects only its own binding.
            id = R.id.rvSelected;
            RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
            if (rvSelected == null) {
                break missingId;
            }

            id = R.id.title;
            BackTitleBar title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ContactSelectedListDialogViewBinding((LinearLayout) rootView, rvSelected,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
