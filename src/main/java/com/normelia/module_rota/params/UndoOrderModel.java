/*
 * Plain body naming a meal and a user; one shape is shared by the three cancel calls, and nothing
 * here tells them apart.
 */
package com.normelia.module_rota.params;

/**
 * Body of CancelBook, CancelOrder and CancelSelf.
 */
public class UndoOrderModel {
    /**
     * Both ids are boxed and stay null until set.
     */
    private Integer mealId;
    private Integer userId;
    private String userName;

    public Integer getMealId() {
        return mealId;
    }

    public void setMealId(Integer mealId) {
        this.mealId = mealId;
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
}
