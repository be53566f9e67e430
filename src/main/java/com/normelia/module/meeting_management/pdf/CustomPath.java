/*
 * Stores one annotation in a plain, field-only form that can later be turned back into a drawable
 * PathWrapper. Building from a PathWrapper samples its Android Path into points, one every 5 units
 * of length, through path2Point. getPathWrapper goes the other way: it rebuilds a polyline from
 * those points or, for edit mode 4, a text wrapper from the stored text and offset. The nested
 * CustomPoint and CustomPaint keep only the coordinates and the color, stroke width and text size
 * that the drawing code reads.
 */
package com.normelia.module.meeting_management.pdf;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.List;

public class CustomPath {
    /**
     * 大小
     */
    private DrawnViewSize rectX;
    /**
     * 点集合
     */
    private List<CustomPoint> points;
    /**
     * Paint
     */
    private CustomPaint paint;
    /**
     * 功能模式
     */
    private Long editMode;
    /**
     * 显示的文字
     */
    private String mText;
    /**
     * 文字绘制位置
     */
    private float mOffX, mOffY;

    /**
     * Only Path geometry is carried over: points are filled when the wrapper has a Path, so text
     * entries keep points null.
     */
    public CustomPath(PathWrapper pathWrapper) {
        this.rectX = pathWrapper.getRectX();
        if (pathWrapper.getPaint() != null) {
            this.paint = pathWrapper.getPaint();
        }
        if (pathWrapper.getPath() != null) {
            this.points = path2Point(pathWrapper.getPath());
        }
        this.editMode = pathWrapper.getEditMode();
        this.mText = pathWrapper.getmText();
        this.mOffX = pathWrapper.getmOffX();
        this.mOffY = pathWrapper.getmOffY();
    }

    /**
     * 获得PathWrapper
     */
    public PathWrapper getPathWrapper() {
        // 文本绘制
        if (editMode.longValue() == 4L) {
            return new PathWrapper(mText, mOffX, mOffY, paint, rectX, editMode);
        }
        // Every mode other than text needs at least one point and a paint; otherwise null comes
        // back, so callers must skip null results.
        if (points == null || points.size() == 0 || paint == null) {
            return null;
        }
        Path path = new Path();
        // The first point starts the contour and each later point adds a straight segment, so the
        // rebuilt path is a polyline through the samples, not the original curve.
        for (int i = 0; i < points.size(); i++) {
            CustomPoint point = points.get(i);
            if (i == 0) {
                path.moveTo(point.getX(), point.getY());
            } else {
                path.lineTo(point.getX(), point.getY());
            }
        }
        return new PathWrapper(path, paint, rectX, editMode);
    }

    /**
     * 获得Path中所有的点，算法是先利用PathMeasure算出长度，然后采用等长度的方式获取
     */
    public static List<CustomPoint> path2Point(Path path) {
        List<CustomPoint> customPoints = new ArrayList<>();
        if (path != null) {
            // forceClosed is false, so the measured length follows the contour as drawn, with no
            // closing segment added.
            PathMeasure pathMeasure = new PathMeasure(path, false);
            float length = pathMeasure.getLength();
            // 当前测量的距离
            float distance = 0f;
            // 当前点的坐标值
            float[] coords = new float[]{0.f, 0.f};
            // 每次测量采样的距离
            int step = 5;
            // Samples at distances 0, 5, 10 and so on while below the length; for a length of 12
            // this gives points at 0, 5 and 10 and leaves distance at 15.
            while (distance < length) {
                if (pathMeasure.getPosTan(distance, coords, null)) {
                    customPoints.add(new CustomPoint(coords[0], coords[1]));
                }
                distance += step;
            }
            // Adds the end point when the last step went past the length, so the length-12 example
            // gets a fourth point at 12; an empty path has length 0 and gives an empty list.
            if (distance != length && pathMeasure.getPosTan(length, coords, null)) {
                customPoints.add(new CustomPoint(coords[0], coords[1]));
            }
        }
        return customPoints;
    }

    public CustomPath() {
    }

    public CustomPath(DrawnViewSize rectX, List<CustomPoint> points, CustomPaint paint, Long editMode, String mText, float mOffX, float mOffY) {
        this.rectX = rectX;
        this.points = points;
        this.paint = paint;
        this.editMode = editMode;
        this.mText = mText;
        this.mOffX = mOffX;
        this.mOffY = mOffY;
    }

    public String getmText() {
        return mText;
    }

    public void setmText(String mText) {
        this.mText = mText;
    }

    public float getmOffX() {
        return mOffX;
    }

    public void setmOffX(float mOffX) {
        this.mOffX = mOffX;
    }

    public float getmOffY() {
        return mOffY;
    }

    public void setmOffY(float mOffY) {
        this.mOffY = mOffY;
    }

    public Long getEditMode() {
        return editMode;
    }

    public void setEditMode(Long editMode) {
        this.editMode = editMode;
    }

    public DrawnViewSize getRectX() {
        return rectX;
    }

    public void setRectX(DrawnViewSize rectX) {
        this.rectX = rectX;
    }

    public List<CustomPoint> getPoints() {
        return points;
    }

    public void setPoints(List<CustomPoint> points) {
        this.points = points;
    }

    public CustomPaint getPaint() {
        return paint;
    }

    public void setPaint(CustomPaint paint) {
        this.paint = paint;
    }

    /**
     * Path上的点，只使用x，y
     */
    public static class CustomPoint {
        /**
         * Coordinates are stored unscaled; PathWrapper.onDraw multiplies them by the canvas width
         * divided by the width in rectX.
         */
        private float x;
        private float y;

        public CustomPoint() {
        }

        public CustomPoint(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public float getX() {
            return x;
        }

        public void setX(float x) {
            this.x = x;
        }

        public float getY() {
            return y;
        }

        public void setY(float y) {
            this.y = y;
        }
    }

    /**
     * 相关的paint属性
     */
    public static class CustomPaint {

        /**
         * A packed color int, as passed to Paint.setColor.
         */
        private int color;
        private float textSize;
        private float strokeWidth;

        public CustomPaint() {
        }

        /**
         * Parameters run color, stroke width, text size, which is not the field order; swapping
         * the two floats still compiles.
         */
        public CustomPaint(int color, float strikeWidth, float textSize) {
            this.color = color;
            this.strokeWidth = strikeWidth;
            this.textSize = textSize;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }


        public float getTextSize() {
            return textSize;
        }

        public void setTextSize(float textSize) {
            this.textSize = textSize;
        }

        public float getStrokeWidth() {
            return strokeWidth;
        }

        public void setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
        }
    }

}
