/*
 * Binds the comment screen layout into one immutable object that holds the LinearLayout root, the
 * editable comment field and the back-title bar. Both inflate overloads build the tree from
 * R.layout.comment_activity_layout and end in bind. A tree that already exists can also be passed
 * straight to bind. Either way bind finds both children by id and fails fast if one is absent.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.common.ui.widgets.CleanableEditText;
import com.netease.yunxin.kit.contactkit.ui.R;

public final class CommentActivityLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CleanableEditText edtComment;

    @NonNull
    public final BackTitleBar title;

    private CommentActivityLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull CleanableEditText edtComment, @NonNull BackTitleBar title) {
        this.rootView = rootView;
        this.edtComment = edtComment;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it. Passing false makes inflate
        // return the layout's own root instead of parent, so bind gets the right view. The root is
        // then attached by hand, which means attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.comment_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentActivityLayoutBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds that view's id for the error message.
        int id;
        // Checks run in declaration order, and the first null lookup breaks out with id still
        // naming that view. If edt_comment and title are both missing, the message names
        // edt_comment.
        missingId: {
            id = R.id.edt_comment;
            CleanableEditText edtComment = ViewBindings.findChildViewById(rootView, id);
            if (edtComment == null) {
                break missingId;
            }

            id = R.id.title;
            BackTitleBar title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a LinearLayout. Any other root type fails
            // here with ClassCastException.
            return new CommentActivityLayoutBinding((LinearLayout) rootView, edtComment, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
