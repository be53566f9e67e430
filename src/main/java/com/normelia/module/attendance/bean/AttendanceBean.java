/*
 * Holds a month's statistics as seven JSON strings, each parsed into a DaysBean by its reader.
 * Reflection takes the fields by their BeanFieldAnnotation order, 1 to 7, so the order values, not
 * the positions in the source, decide which tree row each field becomes. A new statistic needs
 * another annotated String field with an order not yet used.
 */
package com.normelia.module.attendance.bean;

import com.normelia.module.attendance.app.BeanFieldAnnotation;

import java.util.List;

/**
 * A month's attendance statistics. Each annotated field holds a DaysBean as JSON text; the
 * statistics screen reads them by reflection in the annotation's order, one tree row each.
 */
public class AttendanceBean {

    /**
     * Order 1 puts attendance days in the first row; each value should stay distinct so every
     * field has a single place.
     */
    @BeanFieldAnnotation(order = 1)
    private String attendanceDays;
    @BeanFieldAnnotation(order = 2)
    private String restDays;
    @BeanFieldAnnotation(order = 3)
    private String lateness;
    @BeanFieldAnnotation(order = 4)
    private String missingCard;
    @BeanFieldAnnotation(order = 5)
    private String fieldPersonnel;
    /**
     * Order 6: leave days, in the same DaysBean JSON form as the others.
     */
    @BeanFieldAnnotation(order = 6)
    private String leaves;
    /**
     * Order 7 is the last row; a new statistic would take order 8.
     */
    @BeanFieldAnnotation(order = 7)
    private String businessTravel;

    public String getAttendanceDays() {
        return attendanceDays;
    }

    public void setAttendanceDays(String attendanceDays) {
        this.attendanceDays = attendanceDays;
    }

    public String getRestDays() {
        return restDays;
    }

    public void setRestDays(String restDays) {
        this.restDays = restDays;
    }

    public String getLateness() {
        return lateness;
    }

    public void setLateness(String lateness) {
        this.lateness = lateness;
    }

    public String getMissingCard() {
        return missingCard;
    }

    public void setMissingCard(String missingCard) {
        this.missingCard = missingCard;
    }

    public String getFieldPersonnel() {
        return fieldPersonnel;
    }

    public void setFieldPersonnel(String fieldPersonnel) {
        this.fieldPersonnel = fieldPersonnel;
    }

    public String getLeaves() {
        return leaves;
    }

    public void setLeaves(String leaves) {
        this.leaves = leaves;
    }

    public String getBusinessTravel() {
        return businessTravel;
    }

    public void setBusinessTravel(String businessTravel) {
        this.businessTravel = businessTravel;
    }

    /**
     * One statistic: the days (num) or times (intNum) and the days it counts, one entry each.
     */
    public static class DaysBean {

        /**
         * Days as text; nothing here converts it to a number.
         */
        private String num;
        /**
         * A whole count of times; it reads 0 when the answer omits it.
         */
        private int intNum;
        /**
         * May be null when the statistic counts no days, so check before iterating.
         */
        private List<ListBean> list;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public int getIntNum() {
            return intNum;
        }

        public void setIntNum(int intNum) {
            this.intNum = intNum;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A day counted: its text (beginning with the date, yyyy-MM-dd) and the shift.
         */
        public static class ListBean {

            /**
             * Starts with a yyyy-MM-dd date, so the first ten characters give the day.
             */
            private String name;
            /**
             * The shift that applied on that day, as text.
             */
            private String shifts;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getShifts() {
                return shifts;
            }

            public void setShifts(String shifts) {
                this.shifts = shifts;
            }
        }
    }
}
