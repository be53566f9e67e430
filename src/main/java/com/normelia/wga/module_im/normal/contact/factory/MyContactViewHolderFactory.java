/*
 * Concrete factory with no custom rows: every view type of 10 or above gets a null holder.
 */
package com.normelia.wga.module_im.normal.contact.factory;

import android.view.ViewGroup;

import com.netease.yunxin.kit.contactkit.ui.view.viewholder.BaseContactViewHolder;

public class MyContactViewHolderFactory extends ContactViewHolderFactory{
    @Override
    protected BaseContactViewHolder getCustomViewHolder(ViewGroup viewGroup, int viewType) {
        return null;
    }
}
