// Stand-in for the old NetEase NIM UIKit (never published): an avatar image of an account.
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.netease.nimlib.IMServer;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;

public class HeadImageView extends AppCompatImageView {
    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the account's avatar picture (nothing when it has none). */
    public void loadBuddyAvatar(String account) {
        V2NIMUser user = IMServer.get().getUser(account);
        String avatar = user == null ? null : user.getAvatar();
        if (avatar == null || avatar.isEmpty()) {
            setImageDrawable(null);
        } else {
            Glide.with(getContext()).load(avatar).into(this);
        }
    }
}
