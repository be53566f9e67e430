/*
 * Single callback handing over an ApplyPerson once it has been obtained.
 */
package com.normelia.module.holiday.view;

import com.normelia.module.holiday.bean.ApplyPerson;

public interface IGetApplyPerson {
    void onGetApplyPerson(ApplyPerson applyPerson);
}
