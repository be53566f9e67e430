/*
 * Defines the getters each full-text search result must supply; an implementer may return fixed
 * values.
 */
package com.normelia.module.work.entity;

/**
 * 全文检索列表
 */
public interface SearchBean {

    String getId();

    String getFlag();

    String getDocSubject();

    String getDate();

    String getFontSize();

    int getDocType();

    boolean isHasFavor();
}
