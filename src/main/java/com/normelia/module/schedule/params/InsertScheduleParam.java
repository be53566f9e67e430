package com.normelia.module.schedule.params;

import java.util.List;

/**
 * A schedule to create or change: title, remark (content), start and end (yyyy-M-d H:m), all day,
 * repeat (type, interval, week days in repeatRemark, end date and endType), visibility (isPublic 0
 * not public, 1 partly, to seeUserGuidList), importance, creator, the people it is for (userIds,
 * user guids), the reminder (remindTime) and, when changing, the ids of the schedules.
 */
public class InsertScheduleParam {

    private String title;
    private String content;
    private String startTimeStr;
    private String endTimeStr;
    private String scheduleEndDateStr;
    private boolean allDay;
    private int repeatType;
    private int repeatInterval;
    private String repeatRemark;
    private long endType;
    private int isPublic;
    private int importance;
    private List<String> seeUserGuidList;
    private String creator;
    private String creatorGuid;
    private List<String> userIds;
    private int remindTime;
    private List<String> scheduleIds;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public String getScheduleEndDateStr() {
        return scheduleEndDateStr;
    }

    public void setScheduleEndDateStr(String scheduleEndDateStr) {
        this.scheduleEndDateStr = scheduleEndDateStr;
    }

    public boolean isAllDay() {
        return allDay;
    }

    public void setAllDay(boolean allDay) {
        this.allDay = allDay;
    }

    public int getRepeatType() {
        return repeatType;
    }

    public void setRepeatType(int repeatType) {
        this.repeatType = repeatType;
    }

    public int getRepeatInterval() {
        return repeatInterval;
    }

    public void setRepeatInterval(int repeatInterval) {
        this.repeatInterval = repeatInterval;
    }

    public String getRepeatRemark() {
        return repeatRemark;
    }

    public void setRepeatRemark(String repeatRemark) {
        this.repeatRemark = repeatRemark;
    }

    public long getEndType() {
        return endType;
    }

    public void setEndType(long endType) {
        this.endType = endType;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public void setPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public int getImportance() {
        return importance;
    }

    public void setImportance(int importance) {
        this.importance = importance;
    }

    public List<String> getSeeUserGuidList() {
        return seeUserGuidList;
    }

    public void setSeeUserGuidList(List<String> seeUserGuidList) {
        this.seeUserGuidList = seeUserGuidList;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreatorGuid() {
        return creatorGuid;
    }

    public void setCreatorGuid(String creatorGuid) {
        this.creatorGuid = creatorGuid;
    }

    public List<String> getUserIds() {
        return userIds;
    }

    public void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }

    public int getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(int remindTime) {
        this.remindTime = remindTime;
    }

    public List<String> getScheduleIds() {
        return scheduleIds;
    }

    public void setScheduleIds(List<String> scheduleIds) {
        this.scheduleIds = scheduleIds;
    }
}
