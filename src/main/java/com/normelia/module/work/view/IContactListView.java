/*
 * View contract for contact lists of three kinds (personal, group and personal-group), plus
 * callbacks for the child users of departments.
 */
package com.normelia.module.work.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.work.entity.GroupDeptUserModel;

import java.util.List;

public interface IContactListView extends IBaseView {
    /**
     * 加载个人通讯录
     *
     * @param contactsUsers
     */
    void showContactList(List<ContactsDeptUser> contactsUsers);

    void showGroupContactList(List<GroupDeptUserModel> contactsUsers);

    void showPersonalGroupContactList(List<GroupDeptUserModel> contactsUsers);

    /**
     * This callback and getChildError both carry the requested deptIds and the isGroup flag along
     * with the result.
     */
    void getChildUsers(List<ContactsDeptUser> contactsDeptUsers, List<Integer> deptIds, boolean isGroup);

    void getChildError(List<Integer> deptIds, boolean isGroup);
}
