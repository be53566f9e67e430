/*
 * Contact row holder whose parent always renders the multi-select checkbox.
 */
package com.normelia.wga.module_im.normal.contact.viewholder;

public class ContactsMultiSelectHolder extends ContactsSelectHolder {

    public ContactsMultiSelectHolder() {
        super(true);
    }

}
