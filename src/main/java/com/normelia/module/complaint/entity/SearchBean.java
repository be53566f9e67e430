/*
 * Read-only accessors that HaveSignedBean, ToBeSignedBean and WaitReadResBean implement over their
 * own fields.
 */
package com.normelia.module.complaint.entity;

public interface SearchBean {
    String getId();

    boolean isHasFavor();

    int getDocType();

    String getDocSubject();

    String getFlag();

    String getFontSize();

    String getDate();

}
