package com.ixlavel.module_leave.api;

import com.ixlavel.module_leave.bean.LeaveMoth;
import com.normelia.module.common.model.ResultModel;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * The leave statistics are kept by the attendance service (its leave days are attendance records,
 * opened in the attendance calendar).
 */
public interface LeaveApiService {

    /**
     * The user's leave of a year, by kind of leave.
     */
    @Headers({"urlName:attendance"})
    @GET("attendance/leave/month")
    Observable<ResultModel<LeaveMoth>> getLeaveMoth(@Query("year") String year);
}
