/*
 * Models a department tree: each node holds its id and name and, recursively, its child
 * departments.
 */
package com.normelia.module.common.entity;

import java.util.List;

/**
 * A department with its sub-departments.
 */
public class Department {

    private int id;
    private String name;
    /**
     * Set from the data, not computed from children, so a node can have leaf false while children
     * is still null or empty.
     */
    private boolean leaf;
    private List<Department> children;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isLeaf() {
        return leaf;
    }

    public void setLeaf(boolean leaf) {
        this.leaf = leaf;
    }

    public List<Department> getChildren() {
        return children;
    }

    public void setChildren(List<Department> children) {
        this.children = children;
    }

}
