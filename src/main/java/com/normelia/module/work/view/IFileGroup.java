/*
 * Callback delivering file groups along with a boxed Integer error code, which may be null.
 */
package com.normelia.module.work.view;

import com.normelia.module.work.entity.FileGroup;

import java.util.List;

public interface IFileGroup {

    void getFileGroups(Integer errorCode, List<FileGroup> result);
}
