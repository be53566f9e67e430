/*
 * Holds one preset opinion's text plus the selection flag the approval screen toggles.
 */
package com.normelia.module.complaint.entity;

/**
 * A preset opinion (api/LeadMind/*): its text, which the server keeps as menuName. checked is
 * the selection on the approval screen only.
 */
public class Opinion {

    private String menuName;
    /**
     * false in a new instance.
     */
    private boolean checked;

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    /**
     * The opinion text.
     */
    public String getOpinion() {
        // Reads the same field as getMenuName, so the two getters never differ.
        return menuName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
