/*
 * Supplies the adapter items that match a text query, for filling a contact select list.
 */
package com.normelia.wga.module_im.normal.contact.adapter;

import com.normelia.wga.module_im.query.TextQuery;

import java.util.List;

/**
 * Select item data provider
 */
public interface IContactDataProvider {

    List<AbsContactItem> provide(TextQuery query);
}
