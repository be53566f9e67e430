/*
 * Callback handing over the ShareCode produced by a successful share.
 */
package com.normelia.module.clouddisk.view;

import com.normelia.module.clouddisk.bean.ShareCode;
import com.normelia.module.common.base.interfaces.IBaseView;

public interface IShareView extends IBaseView {
    void onShareNodeSuccess(ShareCode shareCode);
}
