package com.normelia.module_signature.model;

/**
 * A liaison officer of an outside unit (GetRelationDeptUsers); isSelected is the picker's mark.
 */
public class RelationUserModel {
    private Integer id;
    private String name;
    private String pyName;
    private boolean isSelected;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPyName() {
        return pyName;
    }

    public void setPyName(String pyName) {
        this.pyName = pyName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
