/*
 * Empty holder that the configuration request in AttendancePresenter decodes and hands to its
 * view.
 */
package com.normelia.module.attendance.model;

public class ConfigurationModel {

    public ConfigurationModel() {
    }
}
