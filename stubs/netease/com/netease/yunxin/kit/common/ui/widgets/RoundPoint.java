// Stand-in for the yunxin common-ui kit 10.x (not served): a small filled dot (read progress of a message).
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class RoundPoint extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundPoint(Context context) {
        this(context, null);
    }

    public RoundPoint(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#337EFF"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
    }
}
