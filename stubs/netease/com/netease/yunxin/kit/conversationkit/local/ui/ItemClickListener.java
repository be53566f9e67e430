// Stand-in for the yunxin localconversationkit-ui 10.x (not served): clicks on conversation items; true means handled (else the item's route opens).
package com.netease.yunxin.kit.conversationkit.local.ui;

import android.content.Context;

import com.netease.yunxin.kit.conversationkit.local.ui.model.ConversationBean;

public interface ItemClickListener {
    default boolean onClick(Context context, ConversationBean data, int position) {
        return false;
    }

    default boolean onLongClick(Context context, ConversationBean data, int position) {
        return false;
    }

    default boolean onAvatarClick(Context context, ConversationBean data, int position) {
        return false;
    }

    default boolean onAvatarLongClick(Context context, ConversationBean data, int position) {
        return false;
    }
}
