/*
 * Callback through which an organisation-tree view receives a department's users, a node's child
 * users with a flag for search results, and recent contacts.
 */
package com.normelia.module.common.view;

import com.normelia.module.common.entity.ContactsDeptUser;

import java.util.List;

/**
 * Receives the nodes of the organisation tree: the users and departments of a department, the
 * children of a node, and the recent contacts.
 */
public interface OUTreeView {
    void getDeptUser(List<ContactsDeptUser> deptUsers);

    /**
     * isSearched tells the view whether the list comes from a search.
     */
    void getChildUsers(List<ContactsDeptUser> users, boolean isSearched);

    void getRecentContact(List<ContactsDeptUser> recentContacts);
}
