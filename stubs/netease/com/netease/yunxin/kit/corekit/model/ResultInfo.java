// Stand-in for the yunxin IM UI kit corekit-im2 10.x (not served): the outcome of a router action or a helper task.
package com.netease.yunxin.kit.corekit.model;

public class ResultInfo<T> {
    private final T value;
    private final boolean success;
    private final ErrorMsg msg;

    public ResultInfo(T value, boolean success) {
        this(value, success, null);
    }

    public ResultInfo(T value, boolean success, ErrorMsg msg) {
        this.value = value;
        this.success = success;
        this.msg = msg;
    }

    public T getValue() {
        return value;
    }

    public boolean getSuccess() {
        return success;
    }

    public ErrorMsg getMsg() {
        return msg;
    }
}
