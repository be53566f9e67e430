/*
 * Row bean for a filter list. The constructors fix the parts that never change, and content, value
 * and isChange2Boolean have setters. The two listener interfaces let the list call back to the
 * owner: onClick with the row position to open a picker, then onSelect with the row once the
 * choice is stored. Only setContent and setValue change the shown text and the sent value, so a
 * picker must call both to keep them consistent.
 */
package com.normelia.module_hr.model;

import android.view.View;

/**
 * One row of a filter form: the request key, its title and hint, the text shown (content) and the
 * value sent (value). A row that is not typed into (isEnable false) opens a picker through
 * onClickListener; a picker choice is reported to onSelectListener. isChange2Boolean sends a
 * picked 1/0 as true/false.
 */
public class FilterModel {

    private String key;
    private String title;
    private String hint;
    private String content;
    private boolean isEnable;
    private OnClickListener onClickListener;
    private OnSelectListener onSelectListener;
    /**
     * Typed Object so that each row can carry whatever its picker yields; readers must check its
     * type or cast it.
     */
    private Object value;
    /**
     * No constructor sets this; only setChange2Boolean does, so it is false unless set after
     * construction.
     */
    private boolean isChange2Boolean;

    /**
     * Leaves every field null or false, both listeners included, so callers of getOnClickListener
     * or getOnSelectListener must handle null.
     */
    public FilterModel() {
    }

    public FilterModel(String key, String title, String hint, String content, boolean isEnable,
                       OnClickListener onClickListener) {
        this.key = key;
        this.title = title;
        this.hint = hint;
        this.content = content;
        this.isEnable = isEnable;
        this.onClickListener = onClickListener;
    }

    /**
     * Delegates to the six-argument constructor, then adds the select listener. Rows built with
     * the shorter constructor keep onSelectListener null.
     */
    public FilterModel(String key, String title, String hint, String content, boolean isEnable,
                       OnClickListener onClickListener, OnSelectListener onSelectListener) {
        this(key, title, hint, content, isEnable, onClickListener);
        this.onSelectListener = onSelectListener;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getHint() {
        return hint;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public OnSelectListener getOnSelectListener() {
        return onSelectListener;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public boolean isChange2Boolean() {
        return isChange2Boolean;
    }

    public void setChange2Boolean(boolean change2Boolean) {
        isChange2Boolean = change2Boolean;
    }

    /**
     * Opens the picker of the row at position.
     */
    public interface OnClickListener {
        void onClick(View v, int position);
    }

    /**
     * Told after a picker choice was written into the row.
     */
    public interface OnSelectListener {
        void onSelect(View v, FilterModel model);
    }
}
