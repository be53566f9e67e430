/*
 * Carries a response envelope of a state string, a message and a generic payload as plain fields
 * with accessors; nothing here checks state, so callers decide success before reading result.
 */
package com.normelia.module.main.model;

/**
 * @des 应用通知接口的返回结构：state 为 "1" 表示成功，result 为数据，msg 为提示
 */
public class AppNotificationResultModel<T> {
    private String state;
    private String msg;
    private T result;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
