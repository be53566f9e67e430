/*
 * Mutable aggregate result that combines summary figures with several department lists, filled and
 * read through plain getters and setters. Unlike the other statistics holders, every count here is
 * a String, so values arrive already formatted and cannot be summed without parsing. The three
 * DeptOrderModel lists and the three DeptModel lists are separate fields, and nothing ties a
 * list's size to any count.
 */
package com.normelia.module_vaccine.model;

import java.util.List;

public class StatisticsModel {

    /**
     * Counts and rates are all String, and an unset one is null; reading one as a number is left
     * to the caller, who has to parse it.
     */
    private String total; //核酸总数
    private String qualifiedNum; //合格数
    private String qualifiedPercent; //合格率
    private String samplingNum; //已采数
    private String samplingPercent; //已采率
    private String noSamplingNum; //未采数
    private String noSamplingPercent; //未采率
    private String lastDayNatNum; //最后一次核酸否
    /**
     * Stored as a String like every other figure in this class, and null until its setter is
     * called.
     */
    private String lastDayNatPercent;

    public String getLastDayNatNum() {
        return lastDayNatNum;
    }

    public void setLastDayNatNum(String lastDayNatNum) {
        this.lastDayNatNum = lastDayNatNum;
    }

    public String getLastDayNatPercent() {
        return lastDayNatPercent;
    }

    public void setLastDayNatPercent(String lastDayNatPercent) {
        this.lastDayNatPercent = lastDayNatPercent;
    }

    /**
     * These fields are declared partway through the class, after some accessors, which has no
     * effect on behaviour. The setters store the caller's list reference as-is and the getters
     * return that same object, so changes made through either side are seen by both.
     */
    private List<DeptOrderModel> noQualifiedOrderList;
    private List<DeptOrderModel> oneDayACheckList;
    private List<DeptOrderModel> qualifiedOrderList;

    public List<DeptOrderModel> getNoQualifiedOrderList() {
        return noQualifiedOrderList;
    }

    public void setNoQualifiedOrderList(List<DeptOrderModel> noQualifiedOrderList) {
        this.noQualifiedOrderList = noQualifiedOrderList;
    }

    public List<DeptOrderModel> getOneDayACheckList() {
        return oneDayACheckList;
    }

    public void setOneDayACheckList(List<DeptOrderModel> oneDayACheckList) {
        this.oneDayACheckList = oneDayACheckList;
    }

    public List<DeptOrderModel> getQualifiedOrderList() {
        return qualifiedOrderList;
    }

    public void setQualifiedOrderList(List<DeptOrderModel> qualifiedOrderList) {
        this.qualifiedOrderList = qualifiedOrderList;
    }

    /**
     * The lists above share references in the same way; a list that was never assigned is null
     * rather than empty, so a caller iterating it must check first.
     */
    private List<DeptModel> noSamplingList;  //未采样科室
    private List<DeptModel> samplingList;    //已采样科室
    private List<DeptModel> qualifiedList;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getQualifiedNum() {
        return qualifiedNum;
    }

    public void setQualifiedNum(String qualifiedNum) {
        this.qualifiedNum = qualifiedNum;
    }

    public String getQualifiedPercent() {
        return qualifiedPercent;
    }

    public void setQualifiedPercent(String qualifiedPercent) {
        this.qualifiedPercent = qualifiedPercent;
    }

    public String getSamplingNum() {
        return samplingNum;
    }

    public void setSamplingNum(String samplingNum) {
        this.samplingNum = samplingNum;
    }

    public String getSamplingPercent() {
        return samplingPercent;
    }

    public void setSamplingPercent(String samplingPercent) {
        this.samplingPercent = samplingPercent;
    }

    public String getNoSamplingNum() {
        return noSamplingNum;
    }

    public void setNoSamplingNum(String noSamplingNum) {
        this.noSamplingNum = noSamplingNum;
    }

    public String getNoSamplingPercent() {
        return noSamplingPercent;
    }

    public void setNoSamplingPercent(String noSamplingPercent) {
        this.noSamplingPercent = noSamplingPercent;
    }

    public List<DeptModel> getNoSamplingList() {
        return noSamplingList;
    }

    public void setNoSamplingList(List<DeptModel> noSamplingList) {
        this.noSamplingList = noSamplingList;
    }

    public List<DeptModel> getSamplingList() {
        return samplingList;
    }

    public void setSamplingList(List<DeptModel> samplingList) {
        this.samplingList = samplingList;
    }

    public List<DeptModel> getQualifiedList() {
        return qualifiedList;
    }

    public void setQualifiedList(List<DeptModel> qualifiedList) {
        this.qualifiedList = qualifiedList;
    }
}
