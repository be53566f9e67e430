/*
 * Exposes a public CMPResultModel of CMPUser for direct field access.
 */
package com.normelia.module.work.entity;

import com.normelia.module.common.model.CMPResultModel;

public class FullUser {

    public CMPResultModel<CMPUser> cmpUser;


}
