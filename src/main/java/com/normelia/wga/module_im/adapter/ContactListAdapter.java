package com.normelia.wga.module_im.adapter;

import android.content.Context;

import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.entity.ContactsDeptUser;

/**
 * 组织架构中的部门/人员列表，各页面在 convert 中绑定自己的行布局
 */
public class ContactListAdapter extends CommAdapter<ContactsDeptUser> {

    public ContactListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }
}
