/*
 * Holds one clock of a day as parsed from the answer. The times and the result stay text, so no
 * time arithmetic happens here.
 */
package com.normelia.module.attendance.bean;

/**
 * One clock of a day (noon 0 the morning, 1 the afternoon): when it was due (attendanceTime) and
 * done (clock), where (address), its result (type: 正常, 迟到, 早退, 未打卡, 外勤, 休息), the shift, and
 * whether a fill-in application was made (application 1).
 */
public class ClockDay {

    private String guid;
    /**
     * 0 is the morning and 1 the afternoon. An unset field also reads 0, so a missing value looks
     * like the morning.
     */
    private int noon;
    private String attendanceTime;
    private String clock;
    private String address;
    /**
     * Free text, not an enum, so nothing here enforces the listed result words.
     */
    private String type;
    private String shifts;
    /**
     * 1 once a fill-in application exists. 0, which is also the unset value, means none.
     */
    private int application;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public int getNoon() {
        return noon;
    }

    public void setNoon(int noon) {
        this.noon = noon;
    }

    public String getAttendanceTime() {
        return attendanceTime;
    }

    public void setAttendanceTime(String attendanceTime) {
        this.attendanceTime = attendanceTime;
    }

    public String getClock() {
        return clock;
    }

    public void setClock(String clock) {
        this.clock = clock;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getShifts() {
        return shifts;
    }

    public void setShifts(String shifts) {
        this.shifts = shifts;
    }

    public int getApplication() {
        return application;
    }

    public void setApplication(int application) {
        this.application = application;
    }
}
