/*
 * View contract that receives an int type through addMail and a guid string through getMailGuid.
 */
package com.normelia.module.mail.view;

import com.normelia.module.common.base.interfaces.IBaseView;

public interface MailView extends IBaseView {
    void addMail(int type);
    void getMailGuid(String guid);
}
