// Stand-in for the yunxin chatkit-ui 10.x (not served): view binding of the search hit layout chat_search_item_layout.
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ChatSearchItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ContactAvatarView cavIcon;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvTime;

    private ChatSearchItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ContactAvatarView cavIcon,
            @NonNull TextView tvNickName, @NonNull TextView tvMessage, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.cavIcon = cavIcon;
        this.tvNickName = tvNickName;
        this.tvMessage = tvMessage;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_search_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatSearchItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cavIcon;
            ContactAvatarView cavIcon = ViewBindings.findChildViewById(rootView, id);
            if (cavIcon == null) {
                break missingId;
            }
            id = R.id.tvNickName;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }
            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }
            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            return new ChatSearchItemLayoutBinding((LinearLayout) rootView, cavIcon, tvNickName, tvMessage, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
