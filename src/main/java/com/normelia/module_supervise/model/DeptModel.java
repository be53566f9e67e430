/*
 * A node of a department tree: each DeptModel holds its own sub-departments, so the tree can nest
 * to any depth. A leaf's children may be null or empty, and code that walks the tree must stop on
 * both.
 */
package com.normelia.module_supervise.model;

import java.util.List;

/**
 * A department of /dept/listAll with its sub-departments.
 */
public class DeptModel {
    private String id;
    private String name;
    private List<DeptModel> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DeptModel> getChildren() {
        return children;
    }

    public void setChildren(List<DeptModel> children) {
        this.children = children;
    }
}
