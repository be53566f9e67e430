// Stand-in for the yunxin chatkit-ui 10.x (not served): view binding of the message frame layout chat_base_message_view_holder.
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.common.ui.widgets.LongClickableFrameLayout;
import com.netease.yunxin.kit.common.ui.widgets.RoundPoint;

public final class ChatBaseMessageViewHolderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LongClickableFrameLayout messageContainer;
    @NonNull
    public final LongClickableFrameLayout msgBgLayout;
    @NonNull
    public final ContactAvatarView myAvatar;
    @NonNull
    public final TextView myName;
    @NonNull
    public final ContactAvatarView otherUserAvatar;
    @NonNull
    public final TextView otherUsername;
    @NonNull
    public final RoundPoint readProcess;
    @NonNull
    public final TextView tvTime;

    private ChatBaseMessageViewHolderBinding(@NonNull ConstraintLayout rootView,
            @NonNull LongClickableFrameLayout messageContainer, @NonNull LongClickableFrameLayout msgBgLayout,
            @NonNull ContactAvatarView myAvatar, @NonNull TextView myName,
            @NonNull ContactAvatarView otherUserAvatar, @NonNull TextView otherUsername,
            @NonNull RoundPoint readProcess, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.messageContainer = messageContainer;
        this.msgBgLayout = msgBgLayout;
        this.myAvatar = myAvatar;
        this.myName = myName;
        this.otherUserAvatar = otherUserAvatar;
        this.otherUsername = otherUsername;
        this.readProcess = readProcess;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatBaseMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_base_message_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatBaseMessageViewHolderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.messageContainer;
            LongClickableFrameLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
            if (messageContainer == null) {
                break missingId;
            }
            id = R.id.msgBgLayout;
            LongClickableFrameLayout msgBgLayout = ViewBindings.findChildViewById(rootView, id);
            if (msgBgLayout == null) {
                break missingId;
            }
            id = R.id.myAvatar;
            ContactAvatarView myAvatar = ViewBindings.findChildViewById(rootView, id);
            if (myAvatar == null) {
                break missingId;
            }
            id = R.id.myName;
            TextView myName = ViewBindings.findChildViewById(rootView, id);
            if (myName == null) {
                break missingId;
            }
            id = R.id.otherUserAvatar;
            ContactAvatarView otherUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (otherUserAvatar == null) {
                break missingId;
            }
            id = R.id.otherUsername;
            TextView otherUsername = ViewBindings.findChildViewById(rootView, id);
            if (otherUsername == null) {
                break missingId;
            }
            id = R.id.read_Process;
            RoundPoint readProcess = ViewBindings.findChildViewById(rootView, id);
            if (readProcess == null) {
                break missingId;
            }
            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            return new ChatBaseMessageViewHolderBinding((ConstraintLayout) rootView, messageContainer, msgBgLayout,
                    myAvatar, myName, otherUserAvatar, otherUsername, readProcess, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
