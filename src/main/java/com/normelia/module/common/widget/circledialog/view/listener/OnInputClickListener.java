package com.normelia.module.common.widget.circledialog.view.listener;

import android.view.View;

/**
 * Positive button of an {@link com.normelia.module.common.widget.circledialog.InputDialog}: gets the
 * text typed; returning true closes the dialog.
 */
public interface OnInputClickListener {

    boolean onClick(String text, View v);
}
