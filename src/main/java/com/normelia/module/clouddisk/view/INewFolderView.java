/*
 * One callback signalling that a new folder was created.
 */
package com.normelia.module.clouddisk.view;

import com.normelia.module.common.base.interfaces.IBaseView;

public interface INewFolderView extends IBaseView {
    void onNewFolderSuccess();

}
