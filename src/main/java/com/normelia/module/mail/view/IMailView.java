/*
 * Callback contract holding the single onReadSuccess notification.
 */
package com.normelia.module.mail.view;

public   interface IMailView {
    void onReadSuccess();
}
