/*
 * Base for one contact-list row. The adapter builds a subclass through its no-argument
 * constructor, calls create once to keep the context and inflate the view, then calls refresh for
 * each item the row shows.
 */
package com.normelia.wga.module_im.normal.contact.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * 通讯录列表一行的 ViewHolder：由 ContactDataAdapter 按条目类型创建（需有无参构造），inflate 一次，每次显示时 refresh
 */
public abstract class AbsContactViewHolder<T extends AbsContactItem> {

    protected Context context;
    private View view;

    /**
     * Only the adapter's package can call this. getView returns null until it has run.
     */
    final void create(Context context) {
        this.context = context;
        view = inflate(LayoutInflater.from(context));
    }

    public View getView() {
        return view;
    }

    public abstract View inflate(LayoutInflater inflater);

    public abstract void refresh(ContactDataAdapter adapter, int position, T data);
}
