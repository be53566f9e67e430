/*
 * Mutable holder pairing a frequency name string with an Integer type code; both start null and
 * change only through the setters below.
 */
package com.normelia.module_vaccine.model;

public class FrequencyModel {
    private String frequence;//频次名称
    private Integer frequenceType;

    public String getFrequence() {
        return frequence;
    }

    public void setFrequence(String frequence) {
        this.frequence = frequence;
    }

    public Integer getFrequenceType() {
        return frequenceType;
    }

    public void setFrequenceType(Integer frequenceType) {
        this.frequenceType = frequenceType;
    }
}
