/*
 * One node of a tree built from nested children lists, with plain accessors and no checks.
 * parentId points back to the parent by id while children links downward, and this class doesn't
 * keep the two consistent.
 */
package com.normelia.module.holiday.entity;

import java.util.List;

/**
 * A node of the group tree of people: a person (userOfficeType 3; id is the user id) or an office
 * (id is its dept id), its name, the person's guid, its parent and its children.
 */
public class GroupDeptUserModel {

    /**
     * The ints default to 0 when absent, so a missing id, parentId or userOfficeType reads as 0.
     */
    private int id;
    private String name;
    private String userGuid;
    private int userOfficeType;
    private int parentId;
    /**
     * Null for a node that came without children, so a walk down the tree must test for null as
     * well as for an empty list.
     */
    private List<GroupDeptUserModel> children;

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

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public int getUserOfficeType() {
        return userOfficeType;
    }

    public void setUserOfficeType(int userOfficeType) {
        this.userOfficeType = userOfficeType;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public List<GroupDeptUserModel> getChildren() {
        return children;
    }

    public void setChildren(List<GroupDeptUserModel> children) {
        this.children = children;
    }
}
