/*
 * Preset toolbar options: the constructor sets an empty title resource and a back-icon drawable,
 * and enables navigation.
 */
package com.normelia.wga.module_im.view.widget;

import com.normelia.wga.module_im.R;
import com.normelia.wga.module_im.activity.ToolBarOptions;

public class NimToolBarOptions extends ToolBarOptions {

    public NimToolBarOptions() {
        titleId = R.string.empty;
        navigateId = R.drawable.im_home_icon_dark_back;
        isNeedNavigate = true;
    }
}
