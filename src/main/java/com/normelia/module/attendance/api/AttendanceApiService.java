/*
 * Declares the attendance backend's HTTP calls for Retrofit; each returns an RxJava Observable
 * that sends the request when subscribed. Every method sends the same urlName header, and the
 * paths are relative, so the host comes from the Retrofit instance that builds this service. The
 * calls cover exgence records (submitting, paged listing, approving, confirming, revoking,
 * counting, fetching one), clock-in and daily records, map locations, configuration and type
 * lists, and a file upload. Responses come wrapped in ResultModel, ResultList or ResultListModel,
 * as each method declares.
 */
package com.normelia.module.attendance.api;

import com.normelia.module.attendance.bean.ApproveBean;
import com.normelia.module.attendance.bean.AttendanceBean;
import com.normelia.module.attendance.bean.ClockDay;
import com.normelia.module.attendance.bean.FileBean;
import com.normelia.module.attendance.bean.Into;
import com.normelia.module.attendance.bean.LeaveTypeBean;
import com.normelia.module.attendance.bean.MapBean;
import com.normelia.module.attendance.bean.UserInfo;
import com.normelia.module.attendance.model.ConfigurationModel;
import com.normelia.module.attendance.model.ResultListModel;
import com.normelia.module.common.model.ResultList;
import com.normelia.module.common.model.ResultModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AttendanceApiService {
    /**
     * Each map entry becomes one form field; Retrofit rejects a null key or value in the map.
     */
    @FormUrlEncoded
    @Headers({"urlName:attendance"})
    @POST("attendance/exgence/submission")
    Observable<ResultModel<String>> submission(@FieldMap Map<String, String> params);


    /**
     * Paged list; getApproved(2, 10) requests attendance/exgence/approved?pageNum=2&pageSize=10.
     */
    @GET("attendance/exgence/approved")
    @Headers({"urlName:attendance"})
    Observable<ResultListModel<ApproveBean>> getApproved(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("attendance/exgence/launch")
    @Headers({"urlName:attendance"})
    Observable<ResultListModel<ApproveBean>> getLaunch(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("attendance/exgence/startwith")
    @Headers({"urlName:attendance"})
    Observable<ResultListModel<ApproveBean>> getStartwith(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * The path differs from getConfirme below (confirm versus confirme); they are separate
     * endpoints.
     */
    @GET("attendance/exgence/confirm")
    @Headers({"urlName:attendance"})
    Observable<ResultListModel<ApproveBean>> getConfirm(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Three form fields; a null guid or suggest is left out of the form rather than sent empty.
     */
    @FormUrlEncoded
    @Headers({"urlName:attendance"})
    @POST("attendance/exgence/approval")
    Observable<ResultModel<String>> approval(@Field("auditStatus") int auditStatus, @Field("guid") String guid,@Field("suggest") String suggest);

    /**
     * Same shape as approval, but the decision field is named isAdopt.
     */
    @FormUrlEncoded
    @Headers({"urlName:attendance"})
    @POST("attendance/exgence/confirmedSP")
    Observable<ResultModel<String>> confirmedSP(@Field("isAdopt") int isAdopt, @Field("guid") String guid, @Field("suggest") String suggest);

    @FormUrlEncoded
    @Headers({"urlName:attendance"})
    @POST("attendance/exgence/revoke")
    Observable<ResultModel<String>> revoke(@Field("guids") String guids);

    /**
     * Overloads the parameterless findOne further down; this one picks a record by the guid query,
     * while the other calls the map path.
     */
    @GET("attendance/exgence/findOne")
    @Headers({"urlName:attendance"})
    Observable<ResultModel<ApproveBean>> findOne(@Query("guid") String guid);

    @GET("attendance/leave/date")
    @Headers({"urlName:attendance"})
    Observable<ResultModel<String>> getServiceTime();

    /**
     * POST with no body parameter, so Retrofit sends an empty request body.
     */
    @Headers({"urlName:attendance"})
    @POST("attendance/role/getConfiGuration")
    Observable<ResultModel<ConfigurationModel>> getConfiguration();

    @Headers({"urlName:attendance"})
    @POST("attendance/attendance/clock")
    @FormUrlEncoded
    Observable<ResultModel<String>> clock(@FieldMap Map<String, String> params);

    /**
     * Returns the ResultList wrapper, while getClockList wraps its list in ResultModel, so the
     * parsing code must match each one.
     */
    @Headers({"urlName:attendance"})
    @GET("attendance/attendance/clockday")
    Observable<ResultList<ClockDay>> getClockDay();

    @Headers({"urlName:attendance"})
    @GET("attendance/attendance/day")
    Observable<ResultList<ClockDay>> getDay(@Query("day") String day);

    @Headers({"urlName:attendance"})
    @GET("attendance/map/findOne")
    Observable<ResultModel<MapBean>> findOne();

    @Headers({"urlName:attendance"})
    @GET("attendance/map/findOnes")
    Observable<ResultList<MapBean>> findOnes();

    /**
     * The coordinates travel as query strings exactly as the caller formats them; noon is sent as
     * an int query.
     */
    @Headers({"urlName:attendance"})
    @GET("attendance/attendance/into")
    Observable<ResultModel<Into>> into(@Query("lng") String lng,@Query("lat") String lat,@Query("noon") int noon);

    @Headers({"urlName:attendance"})
    @POST("attendance/exgence/import")
    Observable<ResultModel<FileBean>> upload(@Body MultipartBody requestBody);

    /**
     * The count comes back as a single Integer inside ResultModel.
     */
    @Headers({"urlName:attendance"})
    @GET("attendance/exgence/startwithListSize")
    Observable<ResultModel<Integer>> getStartwithListSize();


    @Headers({"urlName:attendance"})
    @GET("attendance/exgence/confirmeListSize")
    Observable<ResultModel<Integer>> getConfirmeListSize();

    @Headers({"urlName:attendance"})
    @GET("attendance/exgence/confirme")
    Observable<ResultListModel<ApproveBean>> getConfirme(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @Headers({"urlName:attendance"})
    @GET("attendance/type/list")
    Observable<ResultModel<List<LeaveTypeBean>>> getTypeList();

    @Headers({"urlName:attendance"})
    @GET("attendance/exgence/structure")
    Observable<ResultModel<List<UserInfo>>> getStructure();

    /**
     * startTime is passed through as text; its format is set by the caller and the server.
     */
    @Headers({"urlName:attendance"})
    @GET("attendance/month/findOneTJ")
    Observable<ResultModel<AttendanceBean>> findOneTJ(@Query("startTime") String startTime);

    @Headers({"urlName:attendance"})
    @GET("attendance/attendance/HistoryList")
    Observable<ResultModel<List<ClockDay>>> getClockList(@Query("startTime") String startTime, @Query("endTime") String endTime);
}
