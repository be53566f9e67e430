/*
 * Describes one schedule row for a department on a date: the department id and name, the weekday,
 * the day and night users as id and name strings, the isBolder flag, and record ids and
 * timestamps. It is a fastjson-annotated holder with no checks, and ScheduleModel collects these
 * rows in its dataList.
 */
package com.normelia.module_rota.model;

import com.alibaba.fastjson.annotation.JSONField;

public class WeekScheduleModel
{

    /**
     * The annotation keeps the JSON key isBolder; the isBolder()/setBolder pair alone would name
     * the bean property bolder.
     */
    @JSONField(name = "isBolder")
    private boolean isBolder;
    /**
     * A primitive int, so a missing value reads as 0 rather than null.
     */
    private int deptId;
    private String deptName;
    private String mainId;
    private String scheduleDate;
    private String weekDay;
    /**
     * Ids and names are kept as separate single strings for day and for night, and nothing here
     * splits them or checks that the id and name strings agree.
     */
    private String dayUserIds;
    private String dayUserNames;
    private String nightUserIds;
    private String nightUserNames;
    private String id;
    private String createTime;
    /**
     * Typed Object, unlike the String createTime, so it holds whatever value the JSON mapper
     * builds, possibly null, and callers must check its type before using it.
     */
    private Object updateTime;

    public boolean isBolder()
    {
        return isBolder;
    }

    public void setBolder(boolean bolder)
    {
        isBolder = bolder;
    }

    public int getDeptId()
    {
        return deptId;
    }

    public void setDeptId(int deptId)
    {
        this.deptId = deptId;
    }

    public String getDeptName()
    {
        return deptName;
    }

    public void setDeptName(String deptName)
    {
        this.deptName = deptName;
    }

    public String getMainId()
    {
        return mainId;
    }

    public void setMainId(String mainId)
    {
        this.mainId = mainId;
    }

    public String getScheduleDate()
    {
        return scheduleDate;
    }

    public void setScheduleDate(String scheduleDate)
    {
        this.scheduleDate = scheduleDate;
    }

    public String getWeekDay()
    {
        return weekDay;
    }

    public void setWeekDay(String weekDay)
    {
        this.weekDay = weekDay;
    }

    public String getDayUserIds()
    {
        return dayUserIds;
    }

    public void setDayUserIds(String dayUserIds)
    {
        this.dayUserIds = dayUserIds;
    }

    public String getDayUserNames()
    {
        return dayUserNames;
    }

    public void setDayUserNames(String dayUserNames)
    {
        this.dayUserNames = dayUserNames;
    }

    public String getNightUserIds()
    {
        return nightUserIds;
    }

    public void setNightUserIds(String nightUserIds)
    {
        this.nightUserIds = nightUserIds;
    }

    public String getNightUserNames()
    {
        return nightUserNames;
    }

    public void setNightUserNames(String nightUserNames)
    {
        this.nightUserNames = nightUserNames;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getCreateTime()
    {
        return createTime;
    }

    public void setCreateTime(String createTime)
    {
        this.createTime = createTime;
    }

    public Object getUpdateTime()
    {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime)
    {
        this.updateTime = updateTime;
    }
}
