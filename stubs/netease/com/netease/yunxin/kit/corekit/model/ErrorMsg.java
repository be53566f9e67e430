// Stand-in for the yunxin IM UI kit corekit-im2 10.x (not served): the error of a failed kit result.
package com.netease.yunxin.kit.corekit.model;

public class ErrorMsg {
    private final int code;

    public ErrorMsg(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
