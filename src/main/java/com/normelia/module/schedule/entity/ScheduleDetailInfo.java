package com.normelia.module.schedule.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A schedule's detail: title, remark, times, run status (0 ended, 1 running, 2 not started),
 * importance, visibility, repeat, the people it is for and who may see it (guids and names), its
 * creator and whether the user is that creator, and the ids of its schedules (comma-separated).
 * Serializable: the edit screen gets it as an extra.
 */
public class ScheduleDetailInfo implements Serializable {

    private String scheduleIds;
    private String title;
    private String content;
    private String startTimeStr;
    private String endTimeStr;
    private boolean allDay;
    private int runStatus;
    private int importance;
    private int isPublic;
    private int isRepeat;
    private int repeatType;
    private int repeatInterval;
    private String repeatRemark;
    private long endType;
    private String scheduleEndDate;
    private String scheduleEndDateStr;
    private List<String> userIds;
    private String userNames;
    private List<String> seeUserGuidList;
    private String seeUserNames;
    private String creator;
    private boolean isCreator;

    public String getScheduleIds() {
        return scheduleIds;
    }

    public void setScheduleIds(String scheduleIds) {
        this.scheduleIds = scheduleIds;
    }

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

    public boolean isAllDay() {
        return allDay;
    }

    public void setAllDay(boolean allDay) {
        this.allDay = allDay;
    }

    public int getRunStatus() {
        return runStatus;
    }

    public void setRunStatus(int runStatus) {
        this.runStatus = runStatus;
    }

    public int getImportance() {
        return importance;
    }

    public void setImportance(int importance) {
        this.importance = importance;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public int getIsRepeat() {
        return isRepeat;
    }

    public void setIsRepeat(int isRepeat) {
        this.isRepeat = isRepeat;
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

    public String getScheduleEndDate() {
        return scheduleEndDate;
    }

    public void setScheduleEndDate(String scheduleEndDate) {
        this.scheduleEndDate = scheduleEndDate;
    }

    public String getScheduleEndDateStr() {
        return scheduleEndDateStr;
    }

    public void setScheduleEndDateStr(String scheduleEndDateStr) {
        this.scheduleEndDateStr = scheduleEndDateStr;
    }

    public List<String> getUserIds() {
        return userIds;
    }

    public void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }

    public String getUserNames() {
        return userNames;
    }

    public void setUserNames(String userNames) {
        this.userNames = userNames;
    }

    public List<String> getSeeUserGuidList() {
        return seeUserGuidList;
    }

    public void setSeeUserGuidList(List<String> seeUserGuidList) {
        this.seeUserGuidList = seeUserGuidList;
    }

    public String getSeeUserNames() {
        return seeUserNames;
    }

    public void setSeeUserNames(String seeUserNames) {
        this.seeUserNames = seeUserNames;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public boolean isIsCreator() {
        return isCreator;
    }

    public void setIsCreator(boolean isCreator) {
        this.isCreator = isCreator;
    }
}
