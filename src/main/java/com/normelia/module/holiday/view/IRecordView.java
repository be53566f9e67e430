/*
 * One callback receiving a list of RecordInfo entries once records load successfully.
 */
package com.normelia.module.holiday.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.holiday.bean.RecordInfo;

import java.util.List;

public interface IRecordView extends IBaseView {
    void onGetRecordSuccess(List<RecordInfo> data);
}
