/*
 * Recursive bean for the move/copy folder tree. Each node holds its subfolders as a list of the
 * same type, so a tree of any depth is built from nested lists. checked is plain state: setChecked
 * changes only the one node and leaves every other node as it was.
 */
package com.normelia.module.clouddisk.bean;

import java.util.List;

/**
 * A folder of the move/copy tree: guid, name (label), whether it has no subfolders (leaf), its
 * subfolders, and whether it is the picked target (checked).
 */
public class FileNodeTree {

    private String guid;
    private String label;
    private boolean leaf;
    /**
     * children is null on a fresh instance. leaf and children are set separately, and nothing here
     * keeps the two in agreement.
     */
    private List<FileNodeTree> children;
    private boolean checked;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isLeaf() {
        return leaf;
    }

    public void setLeaf(boolean leaf) {
        this.leaf = leaf;
    }

    public List<FileNodeTree> getChildren() {
        return children;
    }

    public void setChildren(List<FileNodeTree> children) {
        this.children = children;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
