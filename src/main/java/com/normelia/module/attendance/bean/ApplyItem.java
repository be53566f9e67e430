/*
 * Immutable entry: the constructor sets every field once, and there are no setters.
 */
package com.normelia.module.attendance.bean;

/**
 * An entry of the application grid: its icon, its name (also the list type the screen opens
 * with) and the screen it opens.
 */
public class ApplyItem {

    private int icon;
    private String name;
    /**
     * Kept as Class<?> so any screen fits. Because name also serves as the list type, renaming an
     * entry changes what the opened screen lists.
     */
    private Class<?> cls;

    public ApplyItem(int icon, String name, Class<?> cls) {
        this.icon = icon;
        this.name = name;
        this.cls = cls;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public Class<?> getCls() {
        return cls;
    }
}
