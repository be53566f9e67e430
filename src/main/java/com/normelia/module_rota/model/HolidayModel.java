/*
 * Plain holder for one long holiday; the getters return exactly what the setters stored, with no
 * parsing or checks.
 */
package com.normelia.module_rota.model;

/**
 * One long holiday (GetHolidaysList, GetHolidayDetail).
 */
public class HolidayModel {
    /**
     * A primitive int, so a holiday whose id was never set reads as 0, which cannot be told apart
     * from a real id of 0.
     */
    private int id;
    private String name;
    /**
     * The during, lock and publish times are kept as strings, so their format is whatever the
     * producer supplied, and any comparison must parse them first.
     */
    private String duringTime;
    private String lockTime;
    private String publishTime;
    private String contactPerson;
    private String contactPhone;
    /**
     * Primitive, so an unset value reads as false; DeptsDTO uses a boxed Boolean for the same idea
     * and can be null.
     */
    private boolean isReported;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDuringTime() {
        return duringTime;
    }

    public void setDuringTime(String duringTime) {
        this.duringTime = duringTime;
    }

    public String getLockTime() {
        return lockTime;
    }

    public void setLockTime(String lockTime) {
        this.lockTime = lockTime;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public boolean getIsReported() {
        return isReported;
    }

    public void setIsReported(boolean isReported) {
        this.isReported = isReported;
    }
}
