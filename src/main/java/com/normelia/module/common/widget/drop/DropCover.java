/*
 * Plain View subclass with only the standard constructors, so it can be inflated from XML; it adds
 * no measuring or touch handling beyond View's own.
 */
package com.normelia.module.common.widget.drop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Full-screen layer of the home screen over which an unread badge is dragged; it draws nothing of its
 * own.
 */
public class DropCover extends View {

    public DropCover(Context context) {
        super(context);
    }

    public DropCover(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DropCover(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
