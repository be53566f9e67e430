/*
 * Callback a contact-list screen implements to receive department contacts to display.
 */
package com.normelia.wga.module_im.view.interfaces;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.entity.ContactsDeptUser;

import java.util.List;

public interface IContactListView extends IBaseView {

    void showContactList(List<ContactsDeptUser> list);
}
