/*
 * Callback that receives the clicked item itself, typed by T.
 */
package com.normelia.module.attendance.adapter;

public interface OnItemClickListener<T> {
    void onClick(T t);
}
