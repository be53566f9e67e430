/*
 * Declares read-only getters for type id, names, icon URL, image id and a web-app flag.
 */
package com.normelia.module.common.entity;

public interface IFilter {
    int getTypeId();

    String getName();

    String getPYName();

    String getIconUrl();

    boolean isWebApp();

    /**
     * 图片资源Id
     */
    int getImageId();
}
