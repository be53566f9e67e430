/*
 * Holds the reported and unreported counts of a holiday and three lists of DeptsDTO, one per
 * department level, each entry carrying its own reported flag. Nothing here computes the counts
 * from the lists, so the two can disagree if set separately.
 */
package com.normelia.module_rota.model;

import java.util.List;

/**
 * Reporting statistics of a long holiday (GetReportStatistics, GetLongHolidayStatistics) by department level.
 */
public class StatisticsModel {
    private int id;
    /**
     * The counts are boxed and null until set, unlike id, which is a primitive and reads as 0.
     */
    private Integer reportedNum;
    private Integer noReportedNum;
    /**
     * Each list is stored by reference and is null until its setter runs.
     */
    private List<DeptsDTO> firstDepts;
    private List<DeptsDTO> secondDepts;
    private List<DeptsDTO> thirdDepts;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getReportedNum() {
        return reportedNum;
    }

    public void setReportedNum(Integer reportedNum) {
        this.reportedNum = reportedNum;
    }

    public Integer getNoReportedNum() {
        return noReportedNum;
    }

    public void setNoReportedNum(Integer noReportedNum) {
        this.noReportedNum = noReportedNum;
    }

    public List<DeptsDTO> getFirstDepts() {
        return firstDepts;
    }

    public void setFirstDepts(List<DeptsDTO> firstDepts) {
        this.firstDepts = firstDepts;
    }

    public List<DeptsDTO> getSecondDepts() {
        return secondDepts;
    }

    public void setSecondDepts(List<DeptsDTO> secondDepts) {
        this.secondDepts = secondDepts;
    }

    public List<DeptsDTO> getThirdDepts() {
        return thirdDepts;
    }

    public void setThirdDepts(List<DeptsDTO> thirdDepts) {
        this.thirdDepts = thirdDepts;
    }
}
