/*
 * Declares the Retrofit endpoints for schedules: listing by date range and user, fetching detail
 * by schedule ids or batch guid, inserting, updating, cancelling and stopping. Every method sends
 * the urlName:schedule header, and every response is wrapped in ResultModel. The cancel and stop
 * calls are DELETE requests with a request body, which needs @HTTP with hasBody because Retrofit's
 * @DELETE does not accept a body.
 */
package com.normelia.module.schedule.api;

import com.normelia.module.common.model.ResultModel;
import com.normelia.module.schedule.entity.Schedule;
import com.normelia.module.schedule.entity.ScheduleDetailInfo;
import com.normelia.module.schedule.entity.ScheduleSuccessInfo;
import com.normelia.module.schedule.params.CancelScheduleParam;
import com.normelia.module.schedule.params.InsertScheduleParam;
import com.normelia.module.schedule.params.StopFinishScheduleParams;
import com.normelia.module.schedule.params.UpdateScheduleParam;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Observable methods are for RxJava subscription. getScheduleListSyn returns a Call for the same
 * query, so a caller can run it blocking with execute().
 */
public interface ScheduleApiService {
    /**
     * 获取日程列表
     */
    @Headers("urlName:schedule")
    @GET("api/Schedule/gettimechedules")
    Observable<ResultModel<List<Schedule>>> getScheduleList(@Query("startDate") String startDate,
                                                            @Query("endDate") String endDate,
                                                            @Query("userId") String userId,
                                                            @Query("isCheckSelf") int isCheckSelf);

    /**
     * 获取日程列表，同步方法
     */
    @Headers("urlName:schedule")
    @GET("api/Schedule/gettimechedules")
    Call<ResultModel<List<Schedule>>> getScheduleListSyn(@Query("startDate") String startDate,
                                                         @Query("endDate") String endDate,
                                                         @Query("userId") String userId,
                                                         @Query("isCheckSelf") int isCheckSelf);

    /**
     * Both detail calls hit the same path and differ only in the query key: ScheduleIds here,
     * BatchGuid in the next one.
     */
    @Headers("urlName:schedule")
    @GET("api/Schedule/getscheduledetail")
    Observable<ResultModel<ScheduleDetailInfo>> getScheduleDetail(@Query("ScheduleIds") String schedulId, @Query("UserId") String userId);

    /**
     * Query names here are capitalised (BatchGuid, UserId), unlike the list calls' startDate and
     * userId.
     */
    @Headers("urlName:schedule")
    @GET("api/Schedule/getscheduledetail")
    Observable<ResultModel<ScheduleDetailInfo>> getScheduleDetailForBatchGuid(@Query("BatchGuid") String batchGuid, @Query("UserId") String userId);

    /**
     * 创建一个日程
     */
    @Headers("urlName:schedule")
    @POST("api/Schedule/insertschedule")
    Observable<ResultModel<ScheduleSuccessInfo>> insertSchedule(@Body InsertScheduleParam insertScheduleParam);

    /**
     * 编辑日程
     */
    @Headers("urlName:schedule")
    @PUT("api/Schedule/UpdateSchedule")
    Observable<ResultModel<ScheduleSuccessInfo>> updateSchedule(@Body InsertScheduleParam insertScheduleParam);


    /**
     * Overloads updateSchedule. Java picks this one for an UpdateScheduleParam, which goes to
     * updatescheduleinfo with an untyped result, while an InsertScheduleParam goes to
     * UpdateSchedule.
     */
    @Headers("urlName:schedule")
    @PUT("api/Schedule/updatescheduleinfo")
    Observable<ResultModel<Object>> updateSchedule(@Body UpdateScheduleParam updateScheduleParam);

    /**
     * 取消日程
     */
    @HTTP(method = "DELETE", path = "api/Schedule/deleteschedule", hasBody = true)
    @Headers("urlName:schedule")
    Observable<ResultModel<Object>> cancelSchedule(@Body CancelScheduleParam param);

    /**
     * 停止日程
     */
    @HTTP(method = "DELETE", path = "api/Schedule/stopschedule", hasBody = true)
    @Headers("urlName:schedule")
    Observable<ResultModel<Object>> stopschedule(@Body StopFinishScheduleParams stopFinishScheduleParams);
}
