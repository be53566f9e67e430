/*
 * Callback through which getClockList hands fetched clock records to its caller.
 */
package com.normelia.module.attendance.presenter;

public interface NetListener<T>{
    void onSuccess(T t);
    void onFailed();
}
