/*
 * View contract with a single starMail callback.
 */
package com.normelia.module.mail.view;

import com.normelia.module.common.base.interfaces.IBaseView;

public interface IMailStartView extends IBaseView {
    void starMail();
}
