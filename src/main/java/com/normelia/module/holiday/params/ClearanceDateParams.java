/*
 * Pairs a leave id with a clearance date kept as an unparsed String, so any check on the date's
 * format is left to the reader.
 */
package com.normelia.module.holiday.params;

public class ClearanceDateParams {
    private String clearanceDate;
    private String leaveId;

    public void setClearanceDate(String clearanceDate) {
        this.clearanceDate = clearanceDate;
    }

    public void setLeaveId(String leaveId) {
        this.leaveId = leaveId;
    }

    public String getClearanceDate() {
        return clearanceDate;
    }

    public String getLeaveId() {
        return leaveId;
    }
}
