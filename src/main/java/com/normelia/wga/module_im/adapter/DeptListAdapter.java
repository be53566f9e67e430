/*
 * Lists DeptNameBean rows. The constructor only hands the context, row layout id and data list to
 * CommAdapter, and this class binds no row itself.
 */
package com.normelia.wga.module_im.adapter;

import android.content.Context;

import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.wga.module_im.bean.DeptNameBean;

import java.util.List;

/**
 * 用户所属单位/部门列表，各页面在 convert 中绑定自己的行布局
 */
public class DeptListAdapter extends CommAdapter<DeptNameBean> {

    public DeptListAdapter(Context context, int layoutId, List<DeptNameBean> datas) {
        super(context, layoutId, datas);
    }
}
