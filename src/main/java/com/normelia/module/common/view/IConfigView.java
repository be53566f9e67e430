/*
 * Callback through which a view receives the department's duty configuration model.
 */
package com.normelia.module.common.view;

import com.normelia.module.common.model.ConfigModel;

/**
 * Receives the duty configuration of the user's department.
 */
public interface IConfigView {
    void onGetConfig(ConfigModel configModel);
}
