package com.normelia.module_signature.params;

import com.normelia.module_signature.model.PersonModel;
import java.io.Serializable;
import java.util.List;

/**
 * Body of ApplaySeal and UpdateSeal; steps are filled on the flow-setting screen.
 */
public class ApplyParams implements Serializable {
    private String id;
    private String sealNameId;
    private String sealName;
    private Integer sealModel;
    private String fromReason;
    private String fileNum;
    private String fromDeptName;
    private Integer deptId;
    private String deptName;
    private String manager;
    private Integer operatorId;
    private String operatorName;
    private String applyDate;
    // false until set: FlowSettingActivity reads it from the empty params of its retroactive start
    private Boolean isOutApporve = false;
    private Integer outDeptId;
    private String outDeptName;
    private Integer liaisonOfficerId;
    private String liaisonOfficerName;
    private String outSealNameId;
    private String outSealName;
    private String attachIds;
    private String supportingMaterialAttachIds;
    private String remark;
    private List<StepsDTO> steps;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSealNameId() {
        return sealNameId;
    }

    public void setSealNameId(String sealNameId) {
        this.sealNameId = sealNameId;
    }

    public String getSealName() {
        return sealName;
    }

    public void setSealName(String sealName) {
        this.sealName = sealName;
    }

    public Integer getSealModel() {
        return sealModel;
    }

    public void setSealModel(Integer sealModel) {
        this.sealModel = sealModel;
    }

    public String getFromReason() {
        return fromReason;
    }

    public void setFromReason(String fromReason) {
        this.fromReason = fromReason;
    }

    public String getFileNum() {
        return fileNum;
    }

    public void setFileNum(String fileNum) {
        this.fileNum = fileNum;
    }

    public String getFromDeptName() {
        return fromDeptName;
    }

    public void setFromDeptName(String fromDeptName) {
        this.fromDeptName = fromDeptName;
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

    public String getManager() {
        return manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public Integer getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Integer operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public Boolean getIsOutApporve() {
        return isOutApporve;
    }

    public void setIsOutApporve(Boolean isOutApporve) {
        this.isOutApporve = isOutApporve;
    }

    public Integer getOutDeptId() {
        return outDeptId;
    }

    public void setOutDeptId(Integer outDeptId) {
        this.outDeptId = outDeptId;
    }

    public String getOutDeptName() {
        return outDeptName;
    }

    public void setOutDeptName(String outDeptName) {
        this.outDeptName = outDeptName;
    }

    public Integer getLiaisonOfficerId() {
        return liaisonOfficerId;
    }

    public void setLiaisonOfficerId(Integer liaisonOfficerId) {
        this.liaisonOfficerId = liaisonOfficerId;
    }

    public String getLiaisonOfficerName() {
        return liaisonOfficerName;
    }

    public void setLiaisonOfficerName(String liaisonOfficerName) {
        this.liaisonOfficerName = liaisonOfficerName;
    }

    public String getOutSealNameId() {
        return outSealNameId;
    }

    public void setOutSealNameId(String outSealNameId) {
        this.outSealNameId = outSealNameId;
    }

    public String getOutSealName() {
        return outSealName;
    }

    public void setOutSealName(String outSealName) {
        this.outSealName = outSealName;
    }

    public String getAttachIds() {
        return attachIds;
    }

    public void setAttachIds(String attachIds) {
        this.attachIds = attachIds;
    }

    public String getSupportingMaterialAttachIds() {
        return supportingMaterialAttachIds;
    }

    public void setSupportingMaterialAttachIds(String supportingMaterialAttachIds) {
        this.supportingMaterialAttachIds = supportingMaterialAttachIds;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<StepsDTO> getSteps() {
        return steps;
    }

    public void setSteps(List<StepsDTO> steps) {
        this.steps = steps;
    }

    public static class StepsDTO implements Serializable {
        private String stepId;
        private String stepName;
        private Integer disOrder;
        private List<PersonModel> users;

        public String getStepId() {
            return stepId;
        }

        public void setStepId(String stepId) {
            this.stepId = stepId;
        }

        public String getStepName() {
            return stepName;
        }

        public void setStepName(String stepName) {
            this.stepName = stepName;
        }

        public Integer getDisOrder() {
            return disOrder;
        }

        public void setDisOrder(Integer disOrder) {
            this.disOrder = disOrder;
        }

        public List<PersonModel> getUsers() {
            return users;
        }

        public void setUsers(List<PersonModel> users) {
            this.users = users;
        }
    }
}
