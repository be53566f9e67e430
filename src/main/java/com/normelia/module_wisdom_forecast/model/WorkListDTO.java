/*
 * Describes one general or key work item in a plan, with invite and co-handling flags, its
 * department and plan detail id, plus a boolean selected state. It is the element type of both
 * lists in PlanDetailModel.
 */
package com.normelia.module_wisdom_forecast.model;

import java.io.Serializable;

/**
 * Description   :一般重点安排类
 */

public class WorkListDTO implements Serializable {

    private String detailName;//详情
    /**
     * The flags are Integer, so a missing key leaves null, where GeneralWorkPlanModel and
     * MajorWorkPlanModel would read 0.
     */
    private Integer isInvit;//是否邀请
    private Integer isCooper;//是否协办
    private Integer type;//一般重点表示
    private String departId;
    private String planDetailId;
    /**
     * A primitive boolean that starts false; the isSelected and setSelected accessors expose it as
     * the bean property selected, not isSelected.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getPlanDetailId() {
        return planDetailId;
    }

    public void setPlanDetailId(String planDetailId) {
        this.planDetailId = planDetailId;
    }

    public String getDetailName() {
        return detailName;
    }

    public void setDetailName(String detailName) {
        this.detailName = detailName;
    }

    public Integer getIsInvit() {
        return isInvit;
    }

    public void setIsInvit(Integer isInvit) {
        this.isInvit = isInvit;
    }

    public Integer getIsCooper() {
        return isCooper;
    }

    public void setIsCooper(Integer isCooper) {
        this.isCooper = isCooper;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getDepartId() {
        return departId;
    }

    public void setDepartId(String departId) {
        this.departId = departId;
    }
}
