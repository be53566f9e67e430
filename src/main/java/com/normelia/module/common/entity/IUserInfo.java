/*
 * Declares read-only getters for one user's profile: ids, credentials, device, duty, department
 * and office names, contact details, name spellings and status flags. It has no setters, so
 * implementers decide where the values come from and whether they can change.
 */
package com.normelia.module.common.entity;

import java.util.List;

public interface IUserInfo {
    int getId();

    String getDeviceType();

    String getPassWord();

    String getGuid();

    String getUserName();

    String getDutyName();

    /**
     * Returns role ids as a list, while duty and department each have a single int id.
     */
    List<Integer> getRoleIDs();

    int getDutyID();

    List<String> getAllParentOfficeNames();

    List<String> getAllParentDeptNames();

    String getDeviceID();

    int getDeptID();

    String getDeptShortName();

    String getDutyType();

    boolean isIsTabooOA();

    boolean isIsTabooPT();

    String getMobilePhone();

    String getTelePhone();

    String getEmail();

    String getWxOpenID();

    String getOpenID();

    String getUserGroup();

    String getOfficeAddress();

    String getHomeAddress();

    String getHomePhone();

    String getXlTtel();

    String getPostalCode();

    String getC_Name();

    String getChineseLetter();

    String getChineseFull();

    boolean isUseable();

    int getSex();

    String getRemark();

    boolean isIsOnlyRead();

    boolean isIsHidden();

    boolean isIsUseKINGGRID();

    int getDispOrder();

    boolean isIsAdmin();

    String getUserAvatarURL();

    String getPhone();
}
