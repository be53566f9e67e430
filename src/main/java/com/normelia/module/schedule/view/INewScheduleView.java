package com.normelia.module.schedule.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.schedule.params.InsertScheduleParam;

/**
 * The create/edit screen: told that the schedule sent was saved, with the guid of its batch.
 */
public interface INewScheduleView extends IBaseView {
    void onNewScheduleSuccess(InsertScheduleParam result, String id);
}
