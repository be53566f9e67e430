/*
 * Builds a contact search result by asking a user, message or team data provider for each
 * configured item type and joining their lists in the order the types were given.
 */
package com.normelia.wga.module_im.cache.provider;

import com.normelia.wga.module_im.normal.contact.adapter.AbsContactItem;
import com.normelia.wga.module_im.normal.contact.adapter.IContactDataProvider;
import com.normelia.wga.module_im.query.TextQuery;

import java.util.ArrayList;
import java.util.List;

public class ContactDataProvider implements IContactDataProvider {

    private int[] itemTypes;

    public ContactDataProvider(int... types) {
        this.itemTypes = types;
    }

    @Override
    public List<AbsContactItem> provide(TextQuery query) {
        List<AbsContactItem> all = new ArrayList<>();
        // For example, new ContactDataProvider(1, 2) yields user items followed by team items;
        // with no types the result is empty.
        for (int type : itemTypes) {
            all.addAll(provide(type, query));
        }
        return all;
    }

    private final List<AbsContactItem> provide(int type, TextQuery query) {
        List<AbsContactItem> list;
        switch (type) {
            case 1:
                list = UserDataProvider.provide(query);
                break;
            case 4:
                list = MsgDataProvider.provide(query);
                break;
            case 2:
            case 131073:
            case 131074:
                // The team provider receives the type code as well as the query.
                list = TeamDataProvider.provide(query, type);
                break;
            // Unrecognized codes add nothing rather than failing.
            default:
                list = new ArrayList<>();
                break;
        }

        return list;
    }
}
