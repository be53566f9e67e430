/*
 * Declares a ContactsDeptUser adapter that only passes context and layout id to CommAdapter, so
 * all binding comes from the base class.
 */
package com.normelia.module.common.adapter;

import android.content.Context;

import com.normelia.module.common.entity.ContactsDeptUser;

public class UserListAdapter extends CommAdapter<ContactsDeptUser> {
    public UserListAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }


}
