/*
 * Binds the AI user holder layout: a ConstraintLayout root with an avatar_view and a tv_name
 * child. Both inflate overloads build the tree from R.layout.contact_ai_user_view_holder and hand
 * its root to bind. bind checks the children in order and throws naming the first one not found.
 * As in the other holder bindings, the root is reachable both through getRoot and through the
 * public rootView field.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.R;

public final class ContactAiUserViewHolderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ContactAvatarView avatarView;

    /**
     * The same object as root; bind passes the one cast root view for both parameters.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvName;

    private ContactAiUserViewHolderBinding(@NonNull ConstraintLayout root,
            @NonNull ContactAvatarView avatarView, @NonNull ConstraintLayout rootView,
            @NonNull TextView tvName) {
        this.root = root;
        this.avatarView = avatarView;
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ContactAiUserViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactAiUserViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that its own root, not parent, is returned for
        // bind. It is added to parent only when attachToParent is true, which then requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.contact_ai_user_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactAiUserViewHolderBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds that view's id for the error message.
        int id;
        missingId: {
            id = R.id.avatar_view;
            ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            // The root comes from a cast, not a lookup, between the two child checks. It cannot be
            // missing, so id still names avatar_view at this point.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            // If avatar_view is present but tv_name is not, id is now tv_name and the exception
            // names it.
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ContactAiUserViewHolderBinding((ConstraintLayout) rootView, avatarView,
                    rootView_, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
