/*
 * Lists FriendInfo rows. Unlike DeptListAdapter, the constructor takes no data list and passes
 * only the context and row layout id to CommAdapter.
 */
package com.normelia.wga.module_im.adapter;

import android.content.Context;

import com.normelia.wga.module_im.bean.FriendInfo;

import com.normelia.module.common.adapter.CommAdapter;

/**
 * 好友列表，各页面在 convert 中绑定自己的行布局
 */
public class FriendsAdapter extends CommAdapter<FriendInfo> {

    public FriendsAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }
}
