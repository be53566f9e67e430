package com.normelia.module.holiday.params;

/**
 * A leader's decision on a leave summary: the summary (leaderSumId) and, for one leave of it, the
 * leave and the decision (state 1 agree, 2 disagree), or agree to all (agreeAll); the advice and
 * who gives it.
 */
public class LeaderSubmitParams {

    private String leaderSumId;
    private String leaveId;
    private int state;
    private boolean agreeAll;
    private String advice;
    private int userId;

    public String getLeaderSumId() {
        return leaderSumId;
    }

    public void setLeaderSumId(String leaderSumId) {
        this.leaderSumId = leaderSumId;
    }

    public String getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(String leaveId) {
        this.leaveId = leaveId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean getAgreeAll() {
        return agreeAll;
    }

    public void setAgreeAll(boolean agreeAll) {
        this.agreeAll = agreeAll;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
