package com.normelia.module.schedule.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.schedule.entity.Schedule;

import java.util.List;

/**
 * The month calendar: gets the schedules of the months asked for.
 */
public interface IScheduleView extends IBaseView {
    void onSuccess(List<Schedule> list);
}
