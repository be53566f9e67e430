/*
 * Callbacks through which a detail screen receives a loaded mail and learns that feedback was
 * sent.
 */
package com.normelia.module.mail.view;

import com.normelia.module.mail.entity.Mail;

public interface IMailDetailView
{
    void getMail(Mail mail);
    void feedBackSuccess();
}
