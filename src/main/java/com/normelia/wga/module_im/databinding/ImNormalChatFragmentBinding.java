/*
 * Binds the normal chat fragment layout, a FrameLayout root with two required children: a
 * FrameLayout and a PSChatView. Both inflate overloads end in bind. bind finds
 * chatInvalidTipLayout first and chatView second, and throws a NullPointerException with the
 * resource name of the first one missing.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.wga.module_im.R;
import com.normelia.wga.module_im.ps.PSChatView;

public final class ImNormalChatFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout chatInvalidTipLayout;

    /**
     * The field type comes from the assignment in bind. If a view found under R.id.chatView is not
     * a PSChatView, the implicit cast there throws ClassCastException, not the missing-view error.
     */
    @NonNull
    public final PSChatView chatView;

    private ImNormalChatFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout chatInvalidTipLayout, @NonNull PSChatView chatView) {
        this.rootView = rootView;
        this.chatInvalidTipLayout = chatInvalidTipLayout;
        this.chatView = chatView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImNormalChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImNormalChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, and the parent is used only for layout params. The
        // parent must be non-null if attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.im_normal_chat_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImNormalChatFragmentBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id left in 'id' for the error message.
        int id;
        missingId: {
            // The id is assigned inline so it survives into the error path. If both children are
            // missing, the message names chatInvalidTipLayout.
            FrameLayout chatInvalidTipLayout = ViewBindings.findChildViewById(rootView, id = R.id.chatInvalidTipLayout);
            if (chatInvalidTipLayout == null) {
                break missingId;
            }

            PSChatView chatView = ViewBindings.findChildViewById(rootView, id = R.id.chatView);
            if (chatView == null) {
                break missingId;
            }

            // The FrameLayout cast of the root runs only after both children are found.
            return new ImNormalChatFragmentBinding((FrameLayout) rootView, chatInvalidTipLayout, chatView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
