/*
 * Round avatar view that draws either a loaded picture or a coloured disc with a short name,
 * clipped to a circle centred in the view. The current HeaderInfo is held in header; the addHeader
 * methods replace it and redraw, and when there is a picture address they start a Glide load whose
 * result is stored on that same HeaderInfo. Until a header is set, onDraw falls back to ordinary
 * ImageView drawing.
 */
package com.normelia.module.common.widget.headerimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.normelia.module.common.entity.UserHeader;

/**
 * Round avatar: the person's picture, or without one a coloured circle with the end of the name.
 */
public class HeaderImageView extends AppCompatImageView {

    private static final int PHOTO_SIZE = 300;

    /**
     * Shared by every draw of the name text: white and centred on x, 14sp until setNameTextSize
     * changes it.
     */
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private HeaderInfo header;

    public HeaderImageView(Context context) {
        this(context, null);
    }

    public HeaderImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    /** Shows this avatar (in place of the one before). */
    public void addHeader(HeaderInfo info) {
        header = info;
        invalidate();
    }

    /** Shows the user's avatar: the default coloured one, or the picture at the user's address. */
    public void addHeader(UserHeader userHeader) {
        if (userHeader.isDefaultHeadImg()) {
            addHeader(new HeaderInfo(userHeader.getHeaderName(), null, userHeader.getHeaderBg()));
            return;
        }
        // Colour 0 selects HeaderInfo.DEFAULT_COLOR, so a coloured disc with the name shows while
        // the picture loads, and stays if the address is empty.
        final HeaderInfo info = new HeaderInfo(userHeader.getHeaderName(), userHeader.getHeaderUri(), 0L);
        addHeader(info);
        if (!TextUtils.isEmpty(info.uri)) {
            // Glide gets the application context, so the request follows the application's
            // lifecycle rather than this view's screen.
            Glide.with(getContext().getApplicationContext()).asBitmap().load(info.uri).into(
                    new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                            // Only if the view still shows this user.
                            if (header == info) {
                                info.bitmap = resource;
                                invalidate();
                            }
                        }

                        @Override
                        public void onLoadCleared(android.graphics.drawable.Drawable placeholder) {
                        }
                    });
        }
    }

    /** The size of the name text, in sp. */
    public void setNameTextSize(int sp) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (header == null) {
            super.onDraw(canvas);
            return;
        }
        // The circle fits the shorter side and is centred: a 200 by 120 view gives size 120 and a
        // rect from (40, 0) to (160, 120).
        float size = Math.min(getWidth(), getHeight());
        RectF rect = new RectF((getWidth() - size) / 2, (getHeight() - size) / 2,
                (getWidth() + size) / 2, (getHeight() + size) / 2);
        drawHeader(canvas, header, rect, textPaint);
    }

    private static void drawHeader(Canvas canvas, HeaderInfo info, RectF rect, Paint namePaint) {
        Path clipPath = new Path();
        clipPath.addOval(rect, Path.Direction.CW);
        // save and restore bracket the oval clip, so it does not carry over to what the canvas
        // draws after this view.
        canvas.save();
        canvas.clipPath(clipPath);
        // A recycled bitmap can no longer be drawn, so it falls back to the coloured disc; a null
        // source rect scales the whole picture into rect.
        if (info.bitmap != null && !info.bitmap.isRecycled()) {
            canvas.drawBitmap(info.bitmap, null, rect, null);
        } else {
            Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            bgPaint.setColor(info.color);
            canvas.drawRect(rect, bgPaint);
            String text = shortName(info.name);
            // ascent is negative and descent positive, so taking their mean from the centre puts
            // the text's visual middle on the circle's centre.
            float y = rect.centerY() - (namePaint.descent() + namePaint.ascent()) / 2;
            canvas.drawText(text, rect.centerX(), y, namePaint);
        }
        canvas.restore();
    }

    /** The last two characters of the name. */
    private static String shortName(String name) {
        if (name == null) {
            return "";
        }
        // A five-character name keeps only its last two characters, and a name of two or fewer is
        // drawn whole.
        return name.length() > 2 ? name.substring(name.length() - 2) : name;
    }
}
