/*
 * Chooses between a department layout and a user layout for each row by the ordinal of ITEM_TYPE,
 * and onCreateViewHolder inflates the matching layout, so any layout id given to a constructor is
 * ignored for inflation.
 */
package com.normelia.module.common.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.normelia.module.common.R;
import com.normelia.module.common.entity.ContactsDeptUser;

import java.util.List;

/**
 * 部门或者用户列表适配器
 */
public class DeptUserAdapter extends CommAdapter<ContactsDeptUser> {

    public DeptUserAdapter(Context context, List<ContactsDeptUser> mData) {
        // -1 is passed as the layout because onCreateViewHolder picks the layout from the view
        // type itself.
        this(context, -1, mData);
    }

    public DeptUserAdapter(Context context, @LayoutRes int layoutResId) {
        super(context, layoutResId);
    }

    public DeptUserAdapter(Context context, @LayoutRes int layoutResId, List<ContactsDeptUser> mData) {
        super(context, layoutResId, mData);
    }

    @Override
    public void convert(ViewHolder holder, ContactsDeptUser data, int position) {
        super.convert(holder, data, position);
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether getItem returns null: a non-null item gives ITEM_DEPT,
        // and a null item gives ITEM_USER.
        ITEM_TYPE item_type = getItem(position) != null ? ITEM_TYPE.ITEM_DEPT : ITEM_TYPE.ITEM_USER;
        // The ordinals are ITEM_USER 0 and ITEM_DEPT 1, so reordering the enum changes the view
        // type values.
        return item_type.ordinal();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE.ITEM_DEPT.ordinal()) {//部门
            return ViewHolder.createViewHolder(mContext, parent, R.layout.mail_item_department);
        } else if (viewType == ITEM_TYPE.ITEM_USER.ordinal()) {//用户
            return ViewHolder.createViewHolder(mContext, parent, R.layout.mail_item_user);
        }
        // Any view type other than the two ordinals yields null.
        return null;
    }

    /**
     * Its ordinals serve as RecyclerView view type ids.
     */
    public enum ITEM_TYPE {
        //用户
        ITEM_USER,
        //部门
        ITEM_DEPT
    }
}
