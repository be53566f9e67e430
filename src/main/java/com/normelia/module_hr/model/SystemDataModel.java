/*
 * Recursive bean: each entry may hold children of the same type, giving a tree of any depth, where
 * label is the shown text and value the numeric code. level and isChecked start at 0 and false and
 * are not derived from the tree structure here.
 */
package com.normelia.module_hr.model;

import java.util.List;

/**
 * One entry of a dictionary or unit tree (getSystemDataByGuid, getRealUnitCascaderByGuid, getProgressStatusList); level and isChecked are set by the pickers.
 */
public class SystemDataModel {
    private String label;
    /**
     * Boxed Integer: comparing two values with == compares references outside the small range Java
     * caches, so equals is needed.
     */
    private Integer value;
    private boolean isDisabled;
    /**
     * Null until set; code walking the tree must treat a null list the same as an empty one.
     */
    private List<SystemDataModel> children;
    private int level;
    private boolean isChecked;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public boolean getIsDisabled() {
        return isDisabled;
    }

    public void setIsDisabled(boolean isDisabled) {
        this.isDisabled = isDisabled;
    }

    public List<SystemDataModel> getChildren() {
        return children;
    }

    public void setChildren(List<SystemDataModel> children) {
        this.children = children;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
