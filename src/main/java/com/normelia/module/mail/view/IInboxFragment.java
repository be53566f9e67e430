/*
 * View contract for an inbox list that receives a page of mails, reports load failures and can
 * refresh.
 */
package com.normelia.module.mail.view;

import com.normelia.module.common.model.ListModel;
import com.normelia.module.mail.entity.Mail;

public interface  IInboxFragment extends IMailRefreshView{
    void addInboxMailItems(ListModel<Mail> model);
    void onLoadError();
}
