/*
 * Callback through which a view receives the list of departments.
 */
package com.normelia.module.common.view;

import com.normelia.module.common.entity.Department;

import java.util.List;

/**
 * Receives the department tree.
 */
public interface IDeptView {
    void getDeptList(List<Department> departments);
}
