// Stand-in for the yunxin contactkit-ui 10.x (not served): builds the rows of the contact list.
package com.netease.yunxin.kit.contactkit.ui;

import android.view.ViewGroup;

import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;
import com.netease.yunxin.kit.contactkit.ui.view.viewholder.BaseContactViewHolder;

public interface IContactFactory {
    int getItemViewType(BaseContactBean data);

    BaseContactViewHolder createViewHolder(ViewGroup parent, int viewType);
}
