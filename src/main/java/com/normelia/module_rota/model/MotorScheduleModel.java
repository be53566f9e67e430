/*
 * Holds two lists of duty rows, one for the current month and one for the next, each row a
 * MotorScheduleDetail. Both lists are stored and returned by reference, and either is null until
 * its setter runs.
 */
package com.normelia.module_rota.model;

import java.util.List;

/**
 * The vehicle duty schedule of a department for this and next month (GetScheduleDetailByDept).
 */
public class MotorScheduleModel {
    /**
     * The setters keep the caller's list itself, so changes made to that list afterwards also show
     * through these getters.
     */
    private List<MotorScheduleDetail> currentMonthDetails;
    private List<MotorScheduleDetail> nextMonthDetails;

    public List<MotorScheduleDetail> getCurrentMonthDetails() {
        return currentMonthDetails;
    }

    public void setCurrentMonthDetails(List<MotorScheduleDetail> currentMonthDetails) {
        this.currentMonthDetails = currentMonthDetails;
    }

    public List<MotorScheduleDetail> getNextMonthDetails() {
        return nextMonthDetails;
    }

    public void setNextMonthDetails(List<MotorScheduleDetail> nextMonthDetails) {
        this.nextMonthDetails = nextMonthDetails;
    }

    /**
     * Static, so a row can be built without a MotorScheduleModel and holds no reference to one.
     */
    public static class MotorScheduleDetail {
        private String scheduleDate;
        /**
         * Boxed Integer; it is null when unset, so unboxing it without a check throws a
         * NullPointerException.
         */
        private Integer dayType;
        private String username;
        private String phoneNumber;
        private String licensePlateNumber;

        public String getScheduleDate() {
            return scheduleDate;
        }

        public void setScheduleDate(String scheduleDate) {
            this.scheduleDate = scheduleDate;
        }

        public Integer getDayType() {
            return dayType;
        }

        public void setDayType(Integer dayType) {
            this.dayType = dayType;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getLicensePlateNumber() {
            return licensePlateNumber;
        }

        public void setLicensePlateNumber(String licensePlateNumber) {
            this.licensePlateNumber = licensePlateNumber;
        }
    }
}
