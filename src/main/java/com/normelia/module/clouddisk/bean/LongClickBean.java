/*
 * Immutable menu entry: display text and a tag string that identifies the action, both fixed in
 * the constructor.
 */
package com.normelia.module.clouddisk.bean;

/**
 * An entry of a file's long-click menu: the text shown and the tag that names the action.
 */
public class LongClickBean {

    private String text;
    private String tag;

    public LongClickBean(String text, String tag) {
        this.text = text;
        this.tag = tag;
    }

    public String getText() {
        return text;
    }

    public String getTag() {
        return tag;
    }
}
