/*
 * Callbacks showing the user's shared files and reporting a cancelled share by its position.
 */
package com.normelia.module.clouddisk.view;

import com.normelia.module.clouddisk.bean.SharedFileInfo;
import com.normelia.module.common.base.interfaces.IBaseView;

import java.util.List;

public interface IMineSharedView extends IBaseView {
    void loadMineSharedFile(List<SharedFileInfo> shareBean);

    void onCancelShared(int position);
}
