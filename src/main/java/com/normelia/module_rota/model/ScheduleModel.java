/*
 * Wraps a list of WeekScheduleModel rows with a powerUsers string, which is stored as given and is
 * not split or checked here.
 */
package com.normelia.module_rota.model;

import java.util.List;

public class ScheduleModel
{

    private String powerUsers;
    private List<WeekScheduleModel> dataList;

    public String getPowerUsers()
    {
        return powerUsers;
    }

    public void setPowerUsers(String powerUsers)
    {
        this.powerUsers = powerUsers;
    }

    public List<WeekScheduleModel> getDataList()
    {
        return dataList;
    }

    public void setDataList(List<WeekScheduleModel> dataList)
    {
        this.dataList = dataList;
    }

}
