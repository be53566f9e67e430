/*
 * Plain holder carrying one IMMessage, set and read through its getter and setter pair.
 */
package com.netease.nim.uikit;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class AppEvent {

    private IMMessage message;

    public IMMessage getMessage() {
        return message;
    }

    public void setMessage(IMMessage message) {
        this.message = message;
    }
}
