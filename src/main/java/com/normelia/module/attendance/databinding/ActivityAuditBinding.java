/*
 * Binds the two required views of the activity_audit layout, a LeeButton and an EditText, to
 * public final fields. inflate expands the layout, attaches it only when asked, and calls bind.
 * bind finds both views by ID or throws a NullPointerException naming the first one absent.
 */
package com.normelia.module.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.attendance.R;
import com.normelia.module.common.widget.LeeButton;

public final class ActivityAuditBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LeeButton btnConfirm;

    public final EditText editContent;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private ActivityAuditBinding(LinearLayout rootView, LeeButton btnConfirm, EditText editContent) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.editContent = editContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAuditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with false and calling addView afterwards keeps the returned root as the inflated
     * layout, which bind needs; a true attachToParent needs a non-null parent.
     */
    public static ActivityAuditBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_audit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAuditBinding bind(View rootView) {
        // The first missing view breaks out with its ID kept for the error message.
        int id;
        // btn_confirm is looked up first, so if both views are absent the error names btn_confirm.
        missingId: {
            id = R.id.btn_confirm;
            LeeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.edit_content;
            EditText editContent = ViewBindings.findChildViewById(rootView, id);
            if (editContent == null) {
                break missingId;
            }

            // The LinearLayout cast throws a ClassCastException when the layout root is another
            // type.
            return new ActivityAuditBinding((LinearLayout) rootView, btnConfirm, editContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
