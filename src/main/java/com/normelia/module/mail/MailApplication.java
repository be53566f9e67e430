/*
 * Module startup hook that does nothing when the application is created.
 */
package com.normelia.module.mail;

import com.normelia.module.common.base.BaseApplication;
import com.normelia.module.common.base.interfaces.IApplication;

public class MailApplication implements IApplication {

    @Override
    public void onCreate(BaseApplication application) {

    }
}
