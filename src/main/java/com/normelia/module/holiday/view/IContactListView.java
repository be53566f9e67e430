/*
 * Callbacks for a contact picker: flat and grouped user lists, plus child-user loads whose success
 * and error callbacks both carry the department id list and the isBackClick flag.
 */
package com.normelia.module.holiday.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.holiday.entity.GroupDeptUserModel;

import java.util.List;

public interface IContactListView extends IBaseView {
    void showContactList(List<ContactsDeptUser> userModels);
    void showGroupContactList(List<GroupDeptUserModel> models);
    void getChildUsers(List<ContactsDeptUser> ds, List<Integer> deptIds, boolean isBackClick);
    void getChildError(List<Integer> deptIds, boolean isBackClick);
}
