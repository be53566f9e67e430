/*
 * Callbacks for the department disk screen: a loaded list of FileResbean entries, or a load
 * failure.
 */
package com.normelia.module.clouddisk.view;

import com.normelia.module.clouddisk.bean.FileResbean;
import com.normelia.module.common.base.interfaces.IBaseView;

import java.util.List;

public interface IDepartmentDiskView extends IBaseView {
    void loadDepartmentFiles(List<FileResbean> fileResbeans);

    void onLoadFilesFailed();
}
