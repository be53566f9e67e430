/*
 * Binds ContactsDeptUser items through CommAdapter with a caller-chosen layout, adding no row
 * logic of its own.
 */
package com.normelia.module_address_book.adapter;

import android.content.Context;

import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module_address_book.model.ContactsDeptUser;

public class ContactListAdapter extends CommAdapter<ContactsDeptUser> {

    public ContactListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

}
