/*
 * Holds one string and nothing else; getTxt returns null until setTxt is called.
 */
package com.normelia.module_rota.model;

/**
 * The long-holiday notice text (GetInfo).
 */
public class InfoModel {
    private String txt;

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }
}
