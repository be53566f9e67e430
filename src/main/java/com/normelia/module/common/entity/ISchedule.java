/*
 * Declares read-only getters for a schedule's title, content, repeat and reminder settings, and
 * its start, end and end-date strings.
 */
package com.normelia.module.common.entity;

public interface ISchedule {

    String getTitle();

    String getContent();

    int getRepeatType();

    int getRepeatInterval();

    int getRemindTime();

    String getStartTimeStr();

    String getEndTimeStr();

    String getScheduleEndDateStr();

    String getRepeatRemark();
}
