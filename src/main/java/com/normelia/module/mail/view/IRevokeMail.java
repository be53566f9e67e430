/*
 * Callback contract holding the single onRevokeMailSuccess notification.
 */
package com.normelia.module.mail.view;

public interface IRevokeMail
{
    void onRevokeMailSuccess();
}
