/*
 * Declares how a contact screen receives a user list, the child users loaded for given node ids,
 * and a child-load failure for those same ids and flag.
 */
package com.normelia.module.complaint.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.entity.ContactsDeptUser;

import java.util.List;

public interface IContactListView extends IBaseView {

    void showContactList(List<ContactsDeptUser> users);

    void getChildUsers(List<ContactsDeptUser> users, List<Integer> nodeIds, boolean flag);

    void getChildError(List<Integer> nodeIds, boolean flag);
}
