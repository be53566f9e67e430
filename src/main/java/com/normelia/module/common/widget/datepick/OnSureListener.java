/*
 * Single-method callback, so an implementation only decides what to do with the confirmed Date.
 */
package com.normelia.module.common.widget.datepick;

import java.util.Date;

/**
 * Sure button of a {@link DatePickDialog}: gets the date picked.
 */
public interface OnSureListener {

    void onSure(Date date);
}
