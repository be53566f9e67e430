/*
 * Carries a department's duty people together with ids, a remark and the sender; the class
 * enforces nothing, so which of mainId and reportId a given call needs is decided by the caller.
 */
package com.normelia.module_rota.params;

import com.normelia.module_rota.model.DeptReportModel;
import java.util.List;

/**
 * Body of AddReport, AddTempReport and ModifyReporters: the people on holiday duty of a department; isSaved keeps it as a draft.
 */
public class ReportParams {
    /**
     * mainId and reportId are boxed and stay null until set, which keeps an unset id distinct from
     * 0.
     */
    private Integer mainId;
    private Integer reportId;
    private Integer deptId;
    private String deptName;
    private String remark;
    private Integer sendUserId;
    private String sendUserName;
    /**
     * Primitive, so it reads false unless setSaved(true) is called; a caller that forgets the call
     * sends the non-draft value.
     */
    private boolean isSaved;
    /**
     * The list is held by reference, so later changes to the caller's list also change this body;
     * it is null until setPersonList runs.
     */
    private List<DeptReportModel.ReportDetail.ReportDetailsDTO> personList;

    public Integer getMainId() {
        return mainId;
    }

    public void setMainId(Integer mainId) {
        this.mainId = mainId;
    }

    public Integer getReportId() {
        return reportId;
    }

    public void setReportId(Integer reportId) {
        this.reportId = reportId;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(Integer sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public boolean isSaved() {
        return isSaved;
    }

    public void setSaved(boolean isSaved) {
        this.isSaved = isSaved;
    }

    public List<DeptReportModel.ReportDetail.ReportDetailsDTO> getPersonList() {
        return personList;
    }

    public void setPersonList(List<DeptReportModel.ReportDetail.ReportDetailsDTO> personList) {
        this.personList = personList;
    }
}
