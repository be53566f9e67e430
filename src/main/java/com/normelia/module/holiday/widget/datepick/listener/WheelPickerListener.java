/*
 * Callback that receives the picked date as a DateBean together with its DateType.
 */
package com.normelia.module.holiday.widget.datepick.listener;

import com.normelia.module.holiday.widget.datepick.bean.DateBean;
import com.normelia.module.holiday.widget.datepick.bean.DateType;

public interface WheelPickerListener {

    void onSelect(DateType dateType, DateBean dateBean);
}
