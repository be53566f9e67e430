/*
 * Holds one pay record as String fields that fastjson maps to and from the JSON keys named in each
 * JSONField. Apart from id, time and name, fourteen amount fields carry BeanFieldAnnotation with
 * orders 1 to 14, which gives them a fixed sequence. Every value, amounts included, stays text, so
 * no number parsing or formatting happens here. Each accessor only reads or writes its own field.
 */
package com.ixlavel.module_wage.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.ixlavel.module_wage.app.BeanFieldAnnotation;

/**
 * There is only the implicit no-argument constructor, which fastjson can use to create an instance
 * before it sets fields; every field starts as null.
 */
public class WageBean {
    /**
     * Has no JSONField rename, so it binds to a JSON key named after the property, id. It has no
     * BeanFieldAnnotation, so it is outside the ordered amount fields.
     */
    private String id;

    /**
     * The JSON key is the label in JSONField, not the Java name. Renaming the field leaves the
     * mapping unchanged, but changing the label breaks it.
     */
    @JSONField(name = "工资年月")
    private String time;

    /**
     * Like time, it has a JSON label but no order annotation.
     */
    @JSONField(name = "姓名")
    private String name;

    // 实发工资
    @JSONField(name = "实发工资")
    @BeanFieldAnnotation(order = 1)
    private String wage;

    /**
     * Orders across the fourteen annotated fields run 1 to 14 with no gap or repeat, so a new
     * field must take an unused order.
     */
    @JSONField(name = "应发工资")
    @BeanFieldAnnotation(order = 2)
    private String shouldPay;

    // 餐补
    @JSONField(name = "餐补")
    @BeanFieldAnnotation(order = 3)
    private String subsidizedMeals;

    // 交通补贴
    @JSONField(name = "交通补贴")
    @BeanFieldAnnotation(order = 4)
    private String trafficSubsidies;

    // 购房补贴
    @JSONField(name = "购房补贴")
    @BeanFieldAnnotation(order = 5)
    private String housingSubsidies;

    // 医疗保险
    @JSONField(name = "医疗保险")
    @BeanFieldAnnotation(order = 6)
    private String medicalInsurance;

    // 加班补助
    @JSONField(name = "加班补助")
    @BeanFieldAnnotation(order = 7)
    private String overtimeAllowance;


    // 绩效奖金
    @JSONField(name = "绩效奖金")
    @BeanFieldAnnotation(order = 8)
    private String performanceBonus;

    // 住房公积金
    @JSONField(name = "住房公积金")
    @BeanFieldAnnotation(order = 9)
    private String housingConstruction;

    // 养老金
    @JSONField(name = "养老金")
    @BeanFieldAnnotation(order = 10)
    private String pension;

    // 医改补贴
    @JSONField(name = "医改补贴")
    @BeanFieldAnnotation(order = 11)
    private String healthCareSubsidies;

    // 临时性补贴
    @JSONField(name = "临时性补贴")
    @BeanFieldAnnotation(order = 12)
    private String facesWhenSexualSubsidie;

    // 高温补贴
    @JSONField(name = "高温补贴")
    @BeanFieldAnnotation(order = 13)
    private String highTemperatureAllowance;

    // 其他加项
    @JSONField(name = "其他加项")
    @BeanFieldAnnotation(order = 14)
    private String addItem;

    /**
     * The accessors do no checks: null or any text passes through unchanged.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Returns the raw text received under the label on the wage field, which is order 1.
     */
    public String getWage() {
        return wage;
    }

    public void setWage(String wage) {
        this.wage = wage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShouldPay() {
        return shouldPay;
    }

    public void setShouldPay(String shouldPay) {
        this.shouldPay = shouldPay;
    }

    public String getSubsidizedMeals() {
        return subsidizedMeals;
    }

    public void setSubsidizedMeals(String subsidizedMeals) {
        this.subsidizedMeals = subsidizedMeals;
    }

    public String getTrafficSubsidies() {
        return trafficSubsidies;
    }

    public void setTrafficSubsidies(String trafficSubsidies) {
        this.trafficSubsidies = trafficSubsidies;
    }

    public String getHousingSubsidies() {
        return housingSubsidies;
    }

    public void setHousingSubsidies(String housingSubsidies) {
        this.housingSubsidies = housingSubsidies;
    }

    public String getMedicalInsurance() {
        return medicalInsurance;
    }

    public void setMedicalInsurance(String medicalInsurance) {
        this.medicalInsurance = medicalInsurance;
    }

    public String getOvertimeAllowance() {
        return overtimeAllowance;
    }

    public void setOvertimeAllowance(String overtimeAllowance) {
        this.overtimeAllowance = overtimeAllowance;
    }

    public String getPerformanceBonus() {
        return performanceBonus;
    }

    public void setPerformanceBonus(String performanceBonus) {
        this.performanceBonus = performanceBonus;
    }

    public String getHousingConstruction() {
        return housingConstruction;
    }

    public void setHousingConstruction(String housingConstruction) {
        this.housingConstruction = housingConstruction;
    }

    public String getPension() {
        return pension;
    }

    public void setPension(String pension) {
        this.pension = pension;
    }

    public String getHealthCareSubsidies() {
        return healthCareSubsidies;
    }

    public void setHealthCareSubsidies(String healthCareSubsidies) {
        this.healthCareSubsidies = healthCareSubsidies;
    }

    /**
     * The property follows the field, so JSON output uses the field's JSONField label rather than
     * this method's name.
     */
    public String getFacesWhenSexualSubsidie() {
        return facesWhenSexualSubsidie;
    }

    public void setFacesWhenSexualSubsidie(String facesWhenSexualSubsidie) {
        this.facesWhenSexualSubsidie = facesWhenSexualSubsidie;
    }

    public String getHighTemperatureAllowance() {
        return highTemperatureAllowance;
    }

    public void setHighTemperatureAllowance(String highTemperatureAllowance) {
        this.highTemperatureAllowance = highTemperatureAllowance;
    }

    /**
     * addItem comes last in the sequence, with order 14.
     */
    public String getAddItem() {
        return addItem;
    }

    public void setAddItem(String addItem) {
        this.addItem = addItem;
    }
}
