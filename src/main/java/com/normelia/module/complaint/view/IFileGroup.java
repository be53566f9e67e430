/*
 * Declares one callback that delivers the file groups for a folder id.
 */
package com.normelia.module.complaint.view;

import com.normelia.module.complaint.entity.FileGroup;

import java.util.List;

public interface IFileGroup {

    void getFileGroups(Integer folderId, List<FileGroup> fileGroups);
}
