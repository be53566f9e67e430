/*
 * View contract that receives a paged ListModel of read-status entries through a single callback.
 */
package com.normelia.module.mail.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.model.ListModel;
import com.normelia.module.mail.entity.MailReadStatus;

public interface IMailReadStatusView extends IBaseView
{
    void getReadStatus(ListModel<MailReadStatus> mailReadStatusEntities);
}
