/*
 * Describes one tool by a drawable resource id and the callbacks attached to it. The constructors
 * set only the drawable and, if given, the click listener. The long-click and refresh callbacks
 * come only through setters, so any of the three listeners may be null, and callers must check
 * before invoking them.
 */
package com.normelia.module.meeting_management.model;

import android.view.View;
import android.widget.ImageView;

public class ToolModel {
    private int drawableId;
    private View.OnClickListener onClickListener;
    private View.OnLongClickListener onLongClickListener;
    private OnRefreshListener onRefreshListener;

    public ToolModel(int drawableId){
        this.drawableId = drawableId;
    }

    public ToolModel(int drawableId, View.OnClickListener onClickListener) {
        this.drawableId = drawableId;
        this.onClickListener = onClickListener;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public View.OnLongClickListener getOnLongClickListener() {
        return onLongClickListener;
    }

    public void setOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    public OnRefreshListener getOnRefreshListener() {
        return onRefreshListener;
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * Is handed an ImageView to act on when a refresh is requested, so the listener can change
     * what that view shows.
     */
    public interface OnRefreshListener{
        void onRefresh(ImageView ivTool);
    }
}
