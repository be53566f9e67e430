/*
 * Holds one adjustment entry as getter and setter pairs with no logic; createTime is kept as a
 * plain string.
 */
package com.normelia.module_rota.model;

/**
 * One temporary adjustment of a reported rota (GetTempList); state 0 waits for approval.
 */
public class AdjustmentModel {
    /**
     * id and deptId are primitive, so unset ones read 0. state is boxed and stays null when unset,
     * so comparing it needs a null check or equals rather than unboxing.
     */
    private int id;
    private int deptId;
    private Integer state;
    private String title;
    private String createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
