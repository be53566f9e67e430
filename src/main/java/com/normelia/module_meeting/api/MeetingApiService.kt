/*
 * Declares the Retrofit endpoints of the meeting module: creating a meeting id, adding and paging
 * meeting notices, uploading attachments, checking a user's permission, reading a meeting's detail
 * and statistics, and recording attendance for the current user or for everyone else. Every method
 * carries the same urlName:meeting header and returns an RxJava Observable wrapping a ResultModel,
 * ResultListModel or ResultList envelope. Detail, statistics and all attendance calls are keyed by
 * a meetingGuid query parameter, and leave and allLeave also send a reason. Attachments go up as
 * one MultipartBody and come back as a list of UploadAttachModel.
 */
package com.normelia.module_meeting.api

import com.normelia.module.common.model.ResultList
import com.normelia.module.common.model.ResultListModel
import com.normelia.module.common.model.ResultModel
import com.normelia.module_meeting.model.MeetingDetailModel
import com.normelia.module_meeting.model.MeetingGuidModel
import com.normelia.module_meeting.model.MeetingListModel
import com.normelia.module_meeting.model.MeetingStatisticModel
import com.normelia.module_meeting.model.UploadAttachModel
import com.normelia.module_meeting.params.MeetingNoticeParams

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Retrofit builds the implementation of this interface, and with the RxJava adapter no request is
 * sent until the returned Observable is subscribed. In getMeetingList only page is required. The
 * keyword and time filters default to empty strings and pageSize defaults to 20. A call such as
 * getMeetingList(2) therefore asks for page 2 with twenty rows. Updates go out as PUT with query
 * parameters, while notices use POST with a JSON body.
 */
interface MeetingApiService {

    //创建会议编号
    @Headers("urlName:meeting")
    @POST("/api/meeting/createMeetingGuid")
    fun createMeetingGuid(): Observable<ResultModel<MeetingGuidModel>>

    //创建会议通知
    @Headers("urlName:meeting")
    @POST("/api/meeting/addNotice")
    fun addNotice(
        @Body params: MeetingNoticeParams
    ): Observable<ResultModel<Any>>


    //获取会议通知列表
    @Headers("urlName:meeting")
    @GET("/api/meeting/isMainVO")
    fun getMeetingList(
        @Query("page") page: Int,
        @Query("keyCode") keyCode: String = "",
        @Query("startTime") startTime: String = "",
        @Query("endTime") endTime: String = "",
        @Query("pageSize") pageSize: Int = 20
    ): Observable<ResultListModel<MeetingListModel>>

    //上传附件
    @Headers("urlName:meeting")
    @POST("/api/file/upload")
    fun multiUpload(@Body body: MultipartBody): Observable<ResultList<UploadAttachModel>>

    //权限判断
    @Headers("urlName:meeting")
    @GET("/authorityManagement/queryOne")
    fun queryOne(@Query("userId") userId: Int): Observable<ResultModel<Boolean>>

    //获取会议详情
    @GET("/api/meeting/detail")
    @Headers("urlName:meeting")
    fun getMeetingDetail(@Query("meetingGuid") meetingGuid: String): Observable<ResultList<MeetingDetailModel>>

    //获取会议通知统计信息
    @GET("/api/meeting/statistics")
    @Headers("urlName:meeting")
    fun getMeetingStatistics(@Query("meetingGuid") meetingGuid: String): Observable<ResultModel<MeetingStatisticModel>>

    //参与会议
    @Headers("urlName:meeting")
    @PUT("/api/meeting/updateJoin")
    fun join(@Query("meetingGuid") meetingGuid: String): Observable<ResultModel<Any>>

    //请假
    @Headers("urlName:meeting")
    @PUT("/api/meeting/updateLeave")
    fun leave(
        @Query("meetingGuid") meetingGuid: String,
        @Query("reason") reason: String
    ): Observable<ResultModel<Any>>


    //二次通知
    @Headers("urlName:meeting")
    @POST("/api/meeting/secondNotice")
    fun secondNotice(@Query("meetingGuid") meetingGuid: String): Observable<ResultModel<Any>>
  //全体参会
    @Headers("urlName:meeting")
    @PUT("/api/meeting/updateOtherJoin")
    fun allJoin(
        @Query("meetingGuid") meetingGuid: String
        ): Observable<ResultModel<Any>>


    //全体请假
    @Headers("urlName:meeting")
    @PUT("/api/meeting/updateOtherLeave")
    fun allLeave(
        @Query("meetingGuid") meetingGuid: String,
        @Query("reason") reason: String
    ): Observable<ResultModel<Any>>

    //迟到或早退
    @Headers("urlName:meeting")
    @PUT("/api/meeting/updateLeaveEarly")
    fun leaveEarly(@Query("meetingGuid") meetingGuid: String): Observable<ResultModel<Any>>


}
