/*
 * Seven int codes, 0 through 6, that ApproveBean compares with auditStatus; the annotation is
 * dropped after compiling, but the constants stay usable as switch case labels.
 */
package com.normelia.module.attendance.app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AuditStatus {
    /**
     * 新建
     */
    int 待审批 = 0;
    /**
     * 审核通过
     */
    int 审批通过 = 1;
    /**
     * 审核不通过
     */
    int 审批不通过 = 2;
    /**
     * 已撤销
     */
    int 已撤销 = 3;
    /**
     * 确认中
     */
    int 确认中 = 4;
    /**
     * 不确认
     */
    int 不确认 = 5;
    /**
     * 已确认
     */
    int 已确认 = 6;
}
