package com.normelia.module_signature.params;

import com.normelia.module_signature.enums.SealModelEnum;
import com.normelia.module_signature.model.SealNameModel;
import java.io.Serializable;

/**
 * The filters chosen on the search screen, handed to the lists through EventBus.
 */
public class SearchParams implements Serializable {
    private String startTime;
    private String endTime;
    private SealNameModel sealNameModel;
    private String deptName;
    private SealModelEnum modelEnum;
    private Integer state;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public SealNameModel getSealNameModel() {
        return sealNameModel;
    }

    public void setSealNameModel(SealNameModel sealNameModel) {
        this.sealNameModel = sealNameModel;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public SealModelEnum getModelEnum() {
        return modelEnum;
    }

    public void setModelEnum(SealModelEnum modelEnum) {
        this.modelEnum = modelEnum;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }
}
