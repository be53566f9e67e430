/*
 * Base view contract with a single refresh callback, extended by the inbox and detail views.
 */
package com.normelia.module.mail.view;

import com.normelia.module.common.base.interfaces.IBaseView;

public interface IMailRefreshView extends IBaseView
{
    void refreshView();
}
