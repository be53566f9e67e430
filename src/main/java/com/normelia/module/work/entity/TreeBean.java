/*
 * Holds one node of a tree read from JSON: an int id, a display name, and its sub-nodes kept as
 * unparsed text that a caller must parse itself to go one level down.
 */
package com.normelia.module.work.entity;

/**
 * A node of the department/user tree: children is the JSON array text of its sub-nodes ("[]" or null for a leaf).
 */
public class TreeBean {

    /**
     * id is an int, so a missing key reads as 0.
     */
    private int id;
    private String name;
    private String children;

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

    public String getChildren() {
        return children;
    }

    public void setChildren(String children) {
        this.children = children;
    }
}
