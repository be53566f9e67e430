/*
 * Wraps an IContact with an adapter item type so contact lists can sort entries and put them into
 * index groups by display name.
 */
package com.normelia.wga.module_im.normal.contact.adapter;

import android.text.TextUtils;

/**
 * Multi-choice select item meta: include category, bind contact.
 */
public class ContactItem extends AbsContactItem implements Comparable<ContactItem> {

    private final IContact contact;

    private final int dataItemType;

    public ContactItem(IContact contact, int itemType) {
        this.contact = contact;
        dataItemType = itemType;
    }

    public IContact getContact() {
        return contact;
    }

    @Override
    public int getItemType() {
        return dataItemType;
    }

    @Override
    public int compareTo(ContactItem item) {
        // Items are ordered first by the inherited compareType result, so items of different types
        // never interleave. Only ties fall through to a case-insensitive comparison of display
        // names.
        int compare = compareType(item);
        if (compare != 0) {
            return compare;
        }

        return TextComparator.compareIgnoreCase(getCompare(), item.getCompare());
    }

    @Override
    public String belongsGroup() {
        // find group name
        IContact contact = getContact();
        // A missing contact yields the "?" group, and an empty leading-up string falls back to
        // "#".
        if (contact == null) {
            return "?";
        }

        String leadingUpString = TextComparator.getLeadingUp(getCompare());
        if (!TextUtils.isEmpty(leadingUpString)) {
            return leadingUpString;
        }

        return "#";
    }

    /**
     * Returns null when there is no contact, and that null is what compareTo and belongsGroup pass
     * on to TextComparator.
     */
    private String getCompare() {
        IContact contact = getContact();
        if (contact != null) {
            return contact.getDisplayName();
        }

        return null;
    }
}
