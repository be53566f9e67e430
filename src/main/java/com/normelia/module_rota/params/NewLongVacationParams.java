/*
 * Plain request body for publishing a long holiday; it holds the holiday's name, time strings,
 * contact and the publishing user, and checks nothing.
 */
package com.normelia.module_rota.params;

/**
 * Body of AddHolidayApp: a new long holiday.
 */
public class NewLongVacationParams {
    /**
     * Its first six fields match HolidayModel's, so a holiday read back can fill this body field
     * by field; HolidayModel has no publisher fields, and this class has no id.
     */
    private String name;
    /**
     * The three times are strings; nothing checks their format or their order.
     */
    private String duringTime;
    private String lockTime;
    private String publishTime;
    private String contactPerson;
    private String contactPhone;
    /**
     * Boxed, so an unset publisher id is null rather than 0.
     */
    private Integer publishUserId;
    private String publishUserName;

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

    public Integer getPublishUserId() {
        return publishUserId;
    }

    public void setPublishUserId(Integer publishUserId) {
        this.publishUserId = publishUserId;
    }

    public String getPublishUserName() {
        return publishUserName;
    }

    public void setPublishUserName(String publishUserName) {
        this.publishUserName = publishUserName;
    }
}
