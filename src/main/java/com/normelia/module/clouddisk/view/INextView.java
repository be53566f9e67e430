/*
 * Callbacks for a subfolder listing: the loaded FileResbean entries or a load failure.
 */
package com.normelia.module.clouddisk.view;

import com.normelia.module.clouddisk.bean.FileResbean;
import com.normelia.module.common.base.interfaces.IBaseView;

import java.util.List;

public interface INextView extends IBaseView {
    void loadNextFiles(List<FileResbean> fileResbeans);

    void onLoadFailed();
}
