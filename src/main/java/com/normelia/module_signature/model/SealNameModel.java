package com.normelia.module_signature.model;

import java.io.Serializable;

/**
 * A seal that can be applied for; isSelected is the picker's mark.
 */
public class SealNameModel implements Serializable {
    private String id;
    private String sealName;
    private boolean isSelected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSealName() {
        return sealName;
    }

    public void setSealName(String sealName) {
        this.sealName = sealName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
