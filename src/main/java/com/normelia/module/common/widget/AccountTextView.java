/*
 * An AppCompatTextView subclass that adds no behaviour of its own. Its three constructors pass
 * straight to the superclass, so it can be created in code or inflated from XML like a plain text
 * view.
 */
package com.normelia.module.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that shows the account (phone number) on the verification screens.
 */
public class AccountTextView extends AppCompatTextView {

    public AccountTextView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this two-argument form.
     */
    public AccountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccountTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
