package com.normelia.module.attendance.bean;

/**
 * Contract for items that expose a name and a second string through getPyName.
 */
public interface IList {
    String getName();
    String getPyName();
}
