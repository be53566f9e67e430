/*
 * Lists DistributeUserBean items with no binding of its own, so each row gets only CommAdapter's
 * default convert.
 */
package com.normelia.module_smart_emergency.adapter;

import android.content.Context;

import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module_smart_emergency.entity.DistributeUserBean;

public class UserListAdapter extends CommAdapter<DistributeUserBean> {
    public UserListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

}
