/*
 * Pairs a user master key with an int menu code, both set together by the only constructor and
 * changeable later through setters; no value is checked, so any string or int is accepted.
 */
package com.normelia.module.common.model.param;

public class ParamAttendanceToken {
    private String masterKey;
    //	masterKey：用户的唯一ID，从Keycloack获取的格式是uuid
//			menu‌：当前用户访问的功能，待考勤应传1，已考勤应传2
    private int  menu;

    public ParamAttendanceToken(String masterKey, int menu) {
        this.masterKey = masterKey;
        this.menu = menu;
    }

    public String getMasterKey() {
        return masterKey;
    }

    public void setMasterKey(String masterKey) {
        this.masterKey = masterKey;
    }

    public int getMenu() {
        return menu;
    }

    public void setMenu(int menu) {
        this.menu = menu;
    }
}
