/*
 * Callbacks for the tree screen: department rows, a department's people with whether they come
 * from a search, recent contacts, or onNoPermission.
 */
package com.normelia.module_address_book.view;

import com.normelia.module_address_book.model.ContactsDeptUser;

import java.util.List;

/**
 * A screen of the department tree: receives the rows of a department, and is told when the
 * account may not see the address book.
 */
public interface OUTreeView {
    void getDeptUser(List<ContactsDeptUser> deptUsers);

    void getChildUsers(List<ContactsDeptUser> users, boolean isSearched);

    void getRecentContact(List<ContactsDeptUser> recentContacts);

    void onNoPermission();
}
