/*
 * Plain holder of a type id and name plus a selection flag that starts false and is changed in
 * place.
 */
package com.normelia.module_vaccine.model;

/**
 * A person type to search by (/api/NAT/GetUserTypeList); isSelected is the multi-pick of the search screen.
 */
public class TypeModel {

    private Integer typeId;
    private String typeName;
    private boolean isSelected;

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * setIsSelected and setSelected both write the same field, so calling either has the same
     * effect.
     */
    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
