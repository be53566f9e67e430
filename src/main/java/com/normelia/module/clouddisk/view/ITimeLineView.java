/*
 * Receives the timeline files as a list of TimeLineDateBean entries for display.
 */
package com.normelia.module.clouddisk.view;

import com.normelia.module.clouddisk.bean.TimeLineDateBean;
import com.normelia.module.common.base.interfaces.IBaseView;

import java.util.List;

public interface ITimeLineView extends IBaseView {
    void showTimeLineFiles(List<TimeLineDateBean> timeLineDateBeans);
}
