/*
 * Module start-up hook for the holiday module; onCreate receives the shared base application but
 * does no setup.
 */
package com.normelia.module.holiday;

import com.normelia.module.common.base.BaseApplication;
import com.normelia.module.common.base.interfaces.IApplication;

public class HolidayApplication implements IApplication {
    @Override
    public void onCreate(BaseApplication application) {

    }
}
