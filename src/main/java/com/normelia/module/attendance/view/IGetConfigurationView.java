/*
 * Single callback that receives the user's loaded ConfigurationModel.
 */
package com.normelia.module.attendance.view;

import com.normelia.module.attendance.model.ConfigurationModel;

/**
 * Gets the user's attendance configuration.
 */
public interface IGetConfigurationView {
    void onGetConfiguration(ConfigurationModel model);
}
