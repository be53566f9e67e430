/*
 * Maps contact beans to view holders by their viewType. Type 1 gives a friend row, type 2 an
 * entrance row, and 10 or more is delegated to the subclass; other types yield null.
 */
package com.normelia.wga.module_im.normal.contact.factory;

import android.view.ViewGroup;

import com.netease.yunxin.kit.contactkit.ui.IContactFactory;
import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;
import com.netease.yunxin.kit.contactkit.ui.view.viewholder.BaseContactViewHolder;

/**
 * contact内容提供者
 */
public abstract class ContactViewHolderFactory implements IContactFactory {

    @Override
    public int getItemViewType(BaseContactBean data) {
        return data.viewType;
    }

    @Override
    public BaseContactViewHolder createViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 1) {
            // 好友
            return new ContactViewHolder(viewGroup);
        } else if (viewType == 2){
            // 入口
            return new EntranceViewHolder(viewGroup);
        }else if (viewType >= 10){
            return getCustomViewHolder(viewGroup, viewType);
        }
        // Types 0, 3 to 9 and any negative value reach here and get no holder.
        return null;
    }

    protected abstract BaseContactViewHolder getCustomViewHolder(ViewGroup viewGroup, int viewType);
}
