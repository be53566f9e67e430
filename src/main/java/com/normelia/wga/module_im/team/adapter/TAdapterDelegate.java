/*
 * Supplies the adapter with the number of view types, the TViewHolder class for each position, and
 * whether that position is clickable.
 */
package com.normelia.wga.module_im.team.adapter;

import com.normelia.wga.module_im.team.viewholder.TViewHolder;

public interface TAdapterDelegate {

    /**
     * 消息定制ViewHolder，数量。例如文本、图片、Tip三种，则返回3。
     */
    int getViewTypeCount();

    /**
     * 由消息定制的ViewHolder，显示消息内容。
     */
    Class<? extends TViewHolder> viewHolderAtPosition(int position);

    /**
     * 消息定制，该消息是否可以点击。
     */
    boolean enabled(int position);
}
