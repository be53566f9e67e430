/*
 * Model type that declares no fields or methods, so it holds no state.
 */
package com.normelia.module.work_management.model;

public class UserInfoModel {
}
