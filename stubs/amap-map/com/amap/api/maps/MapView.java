// Stand-in for AMap's MapView (com.amap.api:3dmap; the served map runs on Android-only native code): draws the circles and markers on a plain background, without map tiles.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

/**
 * A map without tiles: the part of the earth the camera shows is laid flat over the view, and the
 * circles (in metres) and markers are drawn there. Zoom buttons move the camera in and out.
 */
public class MapView extends FrameLayout {
    private static final double METRES_PER_DEGREE = 111320d;
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final LinearLayout zoomControls;
    private double zoom = 1d;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(242, 239, 233));
        zoomControls = new LinearLayout(context);
        zoomControls.setOrientation(LinearLayout.VERTICAL);
        zoomControls.addView(zoomButton("+", 0.5d));
        zoomControls.addView(zoomButton("-", 2d));
        addView(zoomControls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
    }

    private TextView zoomButton(String label, double factor) {
        TextView b = new TextView(getContext());
        b.setText(label);
        b.setGravity(Gravity.CENTER);
        b.setMinWidth(96);
        b.setMinHeight(96);
        b.setOnClickListener(v -> {
            // The buttons change only this view's zoom and never map.camera, unlike AMap, where a
            // zoom button moves the camera itself. "+" halves zoom, and because onDraw divides the
            // scale by zoom, that doubles the scale.
            zoom *= factor;
            invalidate();
        });
        return b;
    }

    void showZoomControls(boolean show) {
        zoomControls.setVisibility(show ? VISIBLE : GONE);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            zoom = savedInstanceState.getDouble("amap_zoom", 1d);
        }
    }

    /**
     * Empty in this stub, while AMap's MapView needs onResume and onPause to restart and pause its
     * map rendering. This view redraws only through invalidate.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Only drops the circles and markers, while AMap's MapView also frees its native map. The
     * camera and zoom stay as they were.
     */
    public void onDestroy() {
        map.circles.clear();
        map.markers.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putDouble("amap_zoom", zoom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CameraUpdate camera = map.camera;
        if (camera == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        LatLng sw = camera.bounds.southwest;
        LatLng ne = camera.bounds.northeast;
        double midLat = (sw.latitude + ne.latitude) / 2d;
        double midLng = (sw.longitude + ne.longitude) / 2d;
        double cos = Math.cos(Math.toRadians(midLat));
        double spanX = Math.max((ne.longitude - sw.longitude) * cos, 1e-4) * METRES_PER_DEGREE;
        double spanY = Math.max(ne.latitude - sw.latitude, 1e-4) * METRES_PER_DEGREE;
        double usableW = Math.max(getWidth() - 2d * camera.padding, 1d);
        double usableH = Math.max(getHeight() - 2d * camera.padding, 1d);
        double pxPerMetre = Math.min(usableW / spanX, usableH / spanY) / zoom;
        for (CircleOptions c : map.circles) {
            float x = x(c.getCenter(), midLng, cos, pxPerMetre);
            float y = y(c.getCenter(), midLat, pxPerMetre);
            float r = (float) (c.getRadius() * pxPerMetre);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(c.getFillColor());
            canvas.drawCircle(x, y, r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(c.getStrokeWidth());
            paint.setColor(c.getStrokeColor());
            canvas.drawCircle(x, y, r, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (MarkerOptions m : map.markers) {
            float x = x(m.getPosition(), midLng, cos, pxPerMetre);
            float y = y(m.getPosition(), midLat, pxPerMetre);
            if (m.getIcon() != null && m.getIcon().getBitmap() != null) {
                canvas.drawBitmap(m.getIcon().getBitmap(), x - m.getIcon().getBitmap().getWidth() / 2f,
                        y - m.getIcon().getBitmap().getHeight(), null);
            } else {
                paint.setColor(Color.RED);
                canvas.drawCircle(x, y, 12f, paint);
            }
        }
    }

    private float x(LatLng p, double midLng, double cos, double pxPerMetre) {
        return (float) (getWidth() / 2d + (p.longitude - midLng) * cos * METRES_PER_DEGREE * pxPerMetre);
    }

    private float y(LatLng p, double midLat, double pxPerMetre) {
        return (float) (getHeight() / 2d - (p.latitude - midLat) * METRES_PER_DEGREE * pxPerMetre);
    }
}
