/*
 * Callback pair for CommAdapter rows. Only onItemClick has to be written; the long-click default
 * returns false, which leaves the long click unconsumed.
 */
package com.normelia.module.common.adapter;

import android.view.View;

/**
 * Row click callbacks of {@link CommAdapter}.
 */
public interface OnItemClickListener {

    void onItemClick(View view, ViewHolder holder, int position);

    /** Returns true when the long click was consumed. */
    default boolean onItemLongClick(View view, ViewHolder holder, int position) {
        return false;
    }
}
