/*
 * View contract for contact lists, either flat as ContactsDeptUser items or grouped as
 * GroupDeptUserModel items.
 */
package com.normelia.module_smart_emergency.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module_smart_emergency.entity.GroupDeptUserModel;

import java.util.List;

/**
 * describe 通讯录列表
 */
public interface IContactListView extends IBaseView {
    void showContactList(List<ContactsDeptUser> list);

    /**
     * Success and error share the groups and isReset arguments, so either outcome can be matched
     * to its request.
     */
    void getChildUsers(List<ContactsDeptUser> allList, List<Integer> groups, boolean isReset);

    void getChildError(List<Integer> groups, boolean isReset);

    void showGroupContactList(List<GroupDeptUserModel> list);
}
