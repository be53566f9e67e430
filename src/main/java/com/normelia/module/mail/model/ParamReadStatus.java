/*
 * Paging request for a mail's read-status list. It holds the inherited BasePage fields plus the
 * GUID of the mail, which is set at construction.
 */
package com.normelia.module.mail.model;

import com.normelia.module.common.model.param.BasePage;

public class ParamReadStatus extends BasePage{
    private String mailguid;

    public ParamReadStatus(String mailguid) {
        this.mailguid = mailguid;
    }

    public String getMailguid() {
        return mailguid;
    }

    public void setMailguid(String mailguid) {
        this.mailguid = mailguid;
    }
}
