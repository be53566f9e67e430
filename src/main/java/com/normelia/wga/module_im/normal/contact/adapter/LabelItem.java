/*
 * A non-contact row that carries header text. It reports the LABEL item type and returns null from
 * belongsGroup instead of a group name.
 */
package com.normelia.wga.module_im.normal.contact.adapter;

public class LabelItem extends AbsContactItem {

    private final String text;

    public LabelItem(String text) {
        this.text = text;
    }

    public final String getText() {
        return text;
    }

    @Override
    public int getItemType() {
        return ItemTypes.LABEL;
    }

    @Override
    public String belongsGroup() {
        return null;
    }
}
