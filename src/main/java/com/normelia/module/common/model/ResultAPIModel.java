/*
 * Same shape as CMPResultModel but for the older services; only the success value of state
 * differs.
 */
package com.normelia.module.common.model;

/**
 * Answer of the older services: state ("200" on success), message and result.
 */
public class ResultAPIModel<T> {

    private String state;
    private String msg;
    /**
     * Typed as T, which the parser must be told at run time because of erasure.
     */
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
