/*
 * Generic envelope of the common service answer, carrying both a numeric code and a success flag,
 * with the payload typed as T.
 */
package com.normelia.module.common.model;

/**
 * The common answer of the services: code, success flag, payload, message and error text.
 * Read by FastJson (Retrofit) and Gson (HttpClient's expiry check), so the field names are the
 * JSON keys.
 */
public class ResultModel<T> {

    private int code;
    /**
     * Kept apart from code; the answer sets the two independently, so a check may read either.
     */
    private boolean success;
    private T data;
    private String message;
    /**
     * error and message are separate strings, and either may be null.
     */
    private String error;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
