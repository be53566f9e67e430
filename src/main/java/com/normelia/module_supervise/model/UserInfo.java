package com.normelia.module_supervise.model;

import java.io.Serializable;

/**
 * The signed-in user of the supervision service (/user/info), kept under "sf_user_info".
 */
public class UserInfo implements Serializable {
}
