/*
 * Wraps a CMPResultModel of CMPUser in the public cmpUser field.
 */
package com.normelia.module_smart_emergency.entity;

import com.normelia.module.common.model.CMPResultModel;

public class FullUser {

    public CMPResultModel<CMPUser> cmpUser;
}
