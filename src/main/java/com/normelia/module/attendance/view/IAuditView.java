/*
 * Single callback with no data, called once an audit action has succeeded.
 */
package com.normelia.module.attendance.view;

/**
 * Told that an approval or a confirmation went through.
 */
public interface IAuditView {
    void onSuccess();
}
