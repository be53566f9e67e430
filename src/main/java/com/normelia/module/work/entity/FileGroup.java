/*
 * A mutable pair of a group prefix and a number.
 */
package com.normelia.module.work.entity;

/**
 * A document number group (api/FileGroup/GetFileGroups): its prefix (type, e.g. a department's
 * abbreviation) and the next free number. A group built from null stands for "all" in the search
 * spinners.
 */
public class FileGroup {

    private String type;
    private int number;

    public FileGroup() {
    }

    /**
     * Sets only type, which may be null; number keeps its default of 0.
     */
    public FileGroup(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * number is a plain int, so a group whose number was never set reads 0.
     */
    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
