/*
 * Uses CommAdapter's own binding for DistributeUserBean rows, adding only a constructor that
 * passes the context and layout through.
 */
package com.normelia.module.work.adapter;

import android.content.Context;

import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.work.entity.DistributeUserBean;

public class UserListAdapter extends CommAdapter<DistributeUserBean> {


    public UserListAdapter(Context context, int layoutId) {
        super(context,layoutId);
    }

}
