/*
 * Single callback receiving the BaseAttach passed back after an IM share.
 */
package com.normelia.module.clouddisk.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.entity.BaseAttach;

public interface IIMShareView extends IBaseView {
    void onImShared(BaseAttach shareSuccess);
}
