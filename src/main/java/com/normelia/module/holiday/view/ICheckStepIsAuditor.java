/*
 * Single callback delivering the step-check result as an Integer code, which can be null.
 */
package com.normelia.module.holiday.view;

/**
 * View层:检查步骤是否是审核步骤的回调接口
 */
public interface ICheckStepIsAuditor {
    void onCheckStepIsAuditor(Integer code);
}
