/*
 * Single callback delivering FileGroup entries together with a docId.
 */
package com.normelia.module_smart_emergency.view;

import com.normelia.module_smart_emergency.entity.FileGroup;

import java.util.List;

/**
 * describe 获取相关文件分组及数量 View
 */
public interface IFileGroup  {
    void getFileGroups(Integer docId, List<FileGroup> groups);
}
