/*
 * Carries two independent boolean flags for a department type, both false until set, with no logic
 * of its own.
 */
package com.normelia.module_rota.model;

public class DeptTypeModel {

    private boolean isDgw;
    private boolean isFirstType;

    public boolean isDgw() {
        return isDgw;
    }

    public void setDgw(boolean dgw) {
        isDgw = dgw;
    }

    public boolean isFirstType() {
        return isFirstType;
    }

    public void setFirstType(boolean firstType) {
        isFirstType = firstType;
    }

}
