/*
 * Holds the answer of the attendance and emergency logins as plain beans: the outer object carries
 * the header value, and the nested user is filled only when the answer includes one.
 */
package com.normelia.module.common.entity;

/**
 * Answer of the attendance and emergency logins: the value sent in the Authorization header and,
 * for attendance, the user with his attendance mode.
 */
public class AttendanceToken {

    private String authorization;
    /**
     * Stays null unless the answer includes a user.
     */
    private User user;

    public String getAuthorization() {
        return authorization;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * The attendance user: how he clocks in.
     */
    public static class User {
        /**
         * Kept in a static nested class so a parser can build it without an outer instance; it is
         * 0 when the answer omits it.
         */
        private int attendanceMode;

        public int getAttendanceMode() {
            return attendanceMode;
        }

        public void setAttendanceMode(int attendanceMode) {
            this.attendanceMode = attendanceMode;
        }
    }

}
