/*
 * Callbacks for move and copy: the folder tree to choose a target from, then separate success
 * signals per source and destination disk. Only the move callbacks carry a position.
 */
package com.normelia.module.clouddisk.view;

import com.normelia.module.clouddisk.bean.FileNodeTree;
import com.normelia.module.common.base.interfaces.IBaseView;

import java.util.List;

public interface IMoveOrCopyView extends IBaseView {
    void loadFolderTree(List<FileNodeTree> fileNodeTrees);

    void onMoveNodeSuccess();
    void onMoveNodeSuccess(int position);

    void onCopyNodeSuccess();

    void onAllFileCopy2DepartmentDiskSuccess();
    void onDepartmentDiskCopy2DepartmentDiskSuccess();
    void onDepartmentDiskMove2AllFileSuccess(int position);

    void onDepartmentDiskMove2DepartmentDiskSuccess(int position);
}
