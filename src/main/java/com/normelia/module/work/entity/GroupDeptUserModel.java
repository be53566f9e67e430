/*
 * A recursive tree node: each node carries a list of child nodes of the same type, so a whole tree
 * arrives as one nested object. id and parentId give each node a flat link as well. userGuid is a
 * text identifier kept beside the numeric id.
 */
package com.normelia.module.work.entity;

import java.util.List;

/**
 * A node of the group tree (api/Group/GetGroupUserTree): an office or, with userOfficeType 3, a person.
 */
public class GroupDeptUserModel {

    private int id;
    private String name;
    private String userGuid;
    private int parentId;
    private int userOfficeType;
    /**
     * Null when no children are set, so code walking the tree has to treat null like an empty
     * list.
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

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getUserOfficeType() {
        return userOfficeType;
    }

    public void setUserOfficeType(int userOfficeType) {
        this.userOfficeType = userOfficeType;
    }

    public List<GroupDeptUserModel> getChildren() {
        return children;
    }

    public void setChildren(List<GroupDeptUserModel> children) {
        this.children = children;
    }
}
