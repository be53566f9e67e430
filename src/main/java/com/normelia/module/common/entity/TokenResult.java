/*
 * Wraps a Token in the token service's answer envelope, with state and msg kept as strings beside
 * it.
 */
package com.normelia.module.common.entity;

/**
 * Answer of the token service: state ("1" on success), message and the token.
 */
public class TokenResult {

    private String state;
    private String msg;
    /**
     * Stays null when the answer carries no token, so check state before reading it.
     */
    private Token result;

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

    public Token getResult() {
        return result;
    }

    public void setResult(Token result) {
        this.result = result;
    }

}
