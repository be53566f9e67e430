package com.normelia.module_signature.model;

/**
 * An outside unit that can be asked to seal (GetRelationDepts); isSelected is the picker's mark.
 */
public class RelationDeptModel {
    private Integer relationDeptId;
    private String relationDeptName;
    private boolean isSelected;

    public Integer getRelationDeptId() {
        return relationDeptId;
    }

    public void setRelationDeptId(Integer relationDeptId) {
        this.relationDeptId = relationDeptId;
    }

    public String getRelationDeptName() {
        return relationDeptName;
    }

    public void setRelationDeptName(String relationDeptName) {
        this.relationDeptName = relationDeptName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
