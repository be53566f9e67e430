/*
 * Bundles a SysUser with a CMPUser wrapped in CMPResultModel, in public fields.
 */
package com.normelia.module.common.entity;

import com.normelia.module.common.model.CMPResultModel;

/**
 * 系统用户表+通行证表
 */
public class FullUser {
    public SysUser sysUser;
    public CMPResultModel<CMPUser> cmpUser;
}
