package com.normelia.module.main.entity;

/**
 * 重置密码参数（api/SysUser/ResetPwd）。No screen fills it yet, so it carries no fields.
 */
public class ForgetPwd {
}
