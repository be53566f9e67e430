/*
 * Thin CommAdapter over DistributeUserBean rows; the base class does all binding, and the caller
 * supplies the layout.
 */
package com.normelia.module.complaint.adapter;

import android.content.Context;

import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.complaint.entity.DistributeUserBean;

public class UserListAdapter extends CommAdapter<DistributeUserBean> {
    public UserListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }
}
