/*
 * Plain request body for booking a meal; it carries the acting user, a flag for booking for
 * oneself, and the other people as two strings.
 */
package com.normelia.module_rota.params;

/**
 * Body of ComfirmOrder: the meal and the people it is booked for.
 */
public class AddOrderParams {
    private Integer mealId;
    private Integer deptId;
    private String deptName;
    private Integer userId;
    private String userName;
    /**
     * Primitive, so it reads false unless setSelfOrder(true) is called; the accessors are
     * isSelfOrder and setSelfOrder.
     */
    private boolean isSelfOrder;
    /**
     * userIds and userNames are single strings, not lists; nothing here keeps the ids and names in
     * matching order or count, so the caller has to build both from the same selection.
     */
    private String userIds;
    private String userNames;

    public Integer getMealId() {
        return mealId;
    }

    public void setMealId(Integer mealId) {
        this.mealId = mealId;
    }

    public Integer getDeptId() {
        return deptId;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isSelfOrder() {
        return isSelfOrder;
    }

    public void setSelfOrder(boolean isSelfOrder) {
        this.isSelfOrder = isSelfOrder;
    }

    public String getUserIds() {
        return userIds;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }

    public String getUserNames() {
        return userNames;
    }

    public void setUserNames(String userNames) {
        this.userNames = userNames;
    }
}
