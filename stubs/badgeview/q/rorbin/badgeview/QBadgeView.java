// Stand-in for QBadgeView (q.rorbin:badgeview, not served).
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Draws a red circle with a white number over the top-right corner of its target. bindTarget puts
 * the target and the badge together in a FrameLayout at the target's place in its parent.
 */
public class QBadgeView extends View implements Badge {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();
    private final float padding;
    private final float dotRadius;
    private int badgeNumber;

    public QBadgeView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        circlePaint.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                context.getResources().getDisplayMetrics()));
        padding = 4 * density;
        dotRadius = 4 * density;
        setVisibility(GONE);
    }

    @Override
    public Badge bindTarget(View targetView) {
        // A second bind is not handled. The badge is not first removed from an earlier container,
        // so adding it again throws IllegalStateException, and an already wrapped target gets
        // wrapped once more. QBadgeView detaches the badge first and reuses an existing container.
        ViewGroup parent = (ViewGroup) targetView.getParent();
        if (parent == null) {
            throw new IllegalStateException("the badge's target has no parent");
        }
        int index = parent.indexOfChild(targetView);
        ViewGroup.LayoutParams params = targetView.getLayoutParams();
        parent.removeViewAt(index);
        FrameLayout container = new FrameLayout(getContext());
        container.addView(targetView, new FrameLayout.LayoutParams(params.width, params.height));
        container.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        parent.addView(container, index, params);
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        badgeNumber = badgeNum;
        setVisibility(badgeNum == 0 ? GONE : VISIBLE);
        setContentDescription(badgeNum > 0 ? text() : null);
        invalidate();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return badgeNumber;
    }

    private String text() {
        return badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (badgeNumber == 0) {
            return;
        }
        if (badgeNumber < 0) {
            canvas.drawCircle(getWidth() - dotRadius, dotRadius, dotRadius, circlePaint);
            return;
        }
        String text = text();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        float radius = Math.max(textBounds.width(), textBounds.height()) / 2f + padding;
        float cx = getWidth() - radius;
        float cy = radius;
        if (textBounds.width() > textBounds.height()) {
            // a pill for two or more digits
            float half = textBounds.width() / 2f + padding;
            float h = textBounds.height() / 2f + padding;
            canvas.drawRoundRect(getWidth() - 2 * half, 0, getWidth(), 2 * h, h, h, circlePaint);
            cx = getWidth() - half;
            cy = h;
        } else {
            canvas.drawCircle(cx, cy, radius, circlePaint);
        }
        canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
