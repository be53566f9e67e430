/*
 * Describes one duty entry: the attendant user, the duty date, type and text, a schedule date,
 * whether more shifts can be added, and a nested list of TodayDutyModel items. It is Serializable
 * and carries fastjson annotations, so it can travel as a Java object or as JSON. It only stores
 * values and checks none of them.
 */
package com.normelia.module_rota.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class DutyModel implements Serializable
{
    /**
     * The annotation fixes the JSON key as isAttendant; the isAttendant()/setAttendant pair alone
     * would give the bean property name attendant.
     */
    @JSONField(name="isAttendant")
    private boolean isAttendant;
    private int attendantUserId;
    private String attendantUserName;

    private String dutyDate;
    /**
     * Integer rather than int, so a missing type stays null, and unboxing it into an int would
     * throw NullPointerException.
     */
    private Integer dutyType;
    private String dutyStr;
    private String scheduleDate;
    //   判断当前日期是否可以添加其他班次
    @JSONField(name="isCanAdd")
    private boolean isCanAdd;
    /**
     * Java serialization of this object also writes this list, which works only if the list class
     * and its items are Serializable; TodayDutyModel is.
     */
    private List<TodayDutyModel> list;



    public Integer getDutyType()
    {
        return dutyType;
    }

    public void setDutyType(Integer dutyType)
    {
        this.dutyType = dutyType;
    }

    public String getDutyStr()
    {
        return dutyStr;
    }

    public void setDutyStr(String dutyStr)
    {
        this.dutyStr = dutyStr;
    }

    public String getDutyDate()
    {
        return dutyDate;
    }

    public void setDutyDate(String dutyDate)
    {
        this.dutyDate = dutyDate;
    }

    public boolean isAttendant()
    {
        return isAttendant;
    }

    public void setAttendant(boolean attendant)
    {
        isAttendant = attendant;
    }

    public int getAttendantUserId()
    {
        return attendantUserId;
    }

    public void setAttendantUserId(int attendantUserId)
    {
        this.attendantUserId = attendantUserId;
    }

    public String getAttendantUserName()
    {
        return attendantUserName;
    }

    public void setAttendantUserName(String attendantUserName)
    {
        this.attendantUserName = attendantUserName;
    }

    public String getScheduleDate()
    {
        return scheduleDate;
    }

    public void setScheduleDate(String scheduleDate)
    {
        this.scheduleDate = scheduleDate;
    }



    public boolean isCanAdd()
    {
        return isCanAdd;
    }

    public void setCanAdd(boolean canAdd)
    {
        isCanAdd = canAdd;
    }

    public List<TodayDutyModel> getList()
    {
        return list;
    }

    public void setList(List<TodayDutyModel> list)
    {
        this.list = list;
    }
}
