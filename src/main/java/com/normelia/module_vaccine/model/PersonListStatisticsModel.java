/*
 * Mutable holder for one set of population statistics: Integer head counts plus percentage strings
 * that arrive already formatted, read and written only through plain getters and setters. No
 * method derives one value from another, so whoever fills it must set each count and its matching
 * rate.
 */
package com.normelia.module_vaccine.model;

public class PersonListStatisticsModel {

    /**
     * Boxed Integer counts start as null, not 0, so unboxing an unset field in arithmetic throws
     * NullPointerException.
     */
    private Integer total;//人群总数
    private Integer qualifiedNum;//合格数
    private Integer samplingNum;//已采数
    private Integer noSamplingNum;//未采数
    /**
     * noNum, firstNum, secondNum and thirdNum are independent fields; nothing here checks that
     * they add up to one another or to total.
     */
    private Integer noNum;//否
    private Integer firstNum;//一次否
    private Integer secondNum;//二次否
    private Integer thirdNum;//三次否
    private Integer lastDayNatNum;//最后一次核酸否
    /**
     * Rates are stored as text, so the caller fixes their format and rounding, and nothing here
     * keeps them in step with the counts above.
     */
    private String qualifiedPercent; //合格率
    private String noSamplingPercent; //未采率
    private String lastDayNatPercent; //最后一次核酸否占比

    public String getNoSamplingPercent() {
        return noSamplingPercent;
    }

    public void setNoSamplingPercent(String noSamplingPercent) {
        this.noSamplingPercent = noSamplingPercent;
    }

    public String getQualifiedPercent() {
        return qualifiedPercent;
    }

    public void setQualifiedPercent(String qualifiedPercent) {
        this.qualifiedPercent = qualifiedPercent;
    }

    public String getLastDayNatPercent() {
        return lastDayNatPercent;
    }

    public void setLastDayNatPercent(String lastDayNatPercent) {
        this.lastDayNatPercent = lastDayNatPercent;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getQualifiedNum() {
        return qualifiedNum;
    }

    public void setQualifiedNum(Integer qualifiedNum) {
        this.qualifiedNum = qualifiedNum;
    }

    public Integer getSamplingNum() {
        return samplingNum;
    }

    public void setSamplingNum(Integer samplingNum) {
        this.samplingNum = samplingNum;
    }

    public Integer getNoSamplingNum() {
        return noSamplingNum;
    }

    public void setNoSamplingNum(Integer noSamplingNum) {
        this.noSamplingNum = noSamplingNum;
    }

    public Integer getNoNum() {
        return noNum;
    }

    public void setNoNum(Integer noNum) {
        this.noNum = noNum;
    }

    public Integer getFirstNum() {
        return firstNum;
    }

    public void setFirstNum(Integer firstNum) {
        this.firstNum = firstNum;
    }

    public Integer getSecondNum() {
        return secondNum;
    }

    public void setSecondNum(Integer secondNum) {
        this.secondNum = secondNum;
    }

    public Integer getThirdNum() {
        return thirdNum;
    }

    public void setThirdNum(Integer thirdNum) {
        this.thirdNum = thirdNum;
    }

    public Integer getLastDayNatNum() {
        return lastDayNatNum;
    }

    public void setLastDayNatNum(Integer lastDayNatNum) {
        this.lastDayNatNum = lastDayNatNum;
    }
}
