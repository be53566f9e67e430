/*
 * Callback through which a view receives the contact users matched by a search.
 */
package com.normelia.module.common.view;

import com.normelia.module.common.entity.ContactsDeptUser;

import java.util.List;

/**
 * Receives the users found by a name search.
 */
public interface IUserSearchView {
    void getSearchUserList(List<ContactsDeptUser> userList);
}
