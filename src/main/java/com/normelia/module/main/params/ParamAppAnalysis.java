package com.normelia.module.main.params;

/**
 * 应用使用统计参数（api/SysUser/AddAppAnalysis）. Nothing fills it yet, so it carries no fields.
 */
public class ParamAppAnalysis {
}
