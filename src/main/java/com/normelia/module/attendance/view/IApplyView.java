/*
 * Callbacks of the apply screen; each one takes a count to show rather than the lists themselves.
 */
package com.normelia.module.attendance.view;

/**
 * Gets the counts of the approvals waiting for the user and of those waiting for confirmation.
 */
public interface IApplyView {
    void setStartwithListSize(int size);

    void setConfirmeListSize(int size);
}
