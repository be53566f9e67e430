/*
 * Declares the Retrofit endpoints for special sessions: paged lists of received and sent meetings,
 * a meeting's detail, submitting attendees, editing and deleting a sent meeting, and fetching the
 * attendee list. Each call returns an RxJava Observable, so no request is made until it is
 * subscribed, and every method carries the same urlName header. Query names are sent exactly as
 * written, including case differences such as DeptId and deptId.
 */
package com.normelia.module_special_session.api

import com.normelia.module.common.model.ResultListModel
import com.normelia.module.common.model.ResultModel
import com.normelia.module_special_session.model.AttendDetailModel
import com.normelia.module_special_session.model.MeetingDetailModel
import com.normelia.module_special_session.model.ReceiveMeetingModel
import com.normelia.module_special_session.model.SendMeetingModel
import com.normelia.module_special_session.params.EditMeetingParams
import com.normelia.module_special_session.params.MeetingPersonParams
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths that begin with a slash resolve from the host root and ignore any path in the base URL.
 * GetSendMeetingList has no leading slash, so it resolves under that base path. The two forms
 * differ only when the base URL carries a path. Page index and page size go to the server
 * unchanged.
 */
interface SpecialSessionApiService {

    /**
     * 获取收文工作圈
     **/
    @Headers("urlName:special_session")
    @GET("/api/SpecialMeeting/GetRecieveMeetingList")
    fun getReceiveMeetingList(@Query("DeptId") deptId: Int, @Query("MeetingName") meetingName: String, @Query("PageIndex") pageIndex: Int,
                              @Query("PageSize") pageSize: Int): Observable<ResultListModel<ReceiveMeetingModel>>

    /**
     * 获取签收临时会议详情
     */
    @Headers("urlName:special_session")
    @GET("/api/SpecialMeeting/GetMeetingDetail")
    fun getMeetingDetail(@Query("id") id: String, @Query("deptId") deptId: Int): Observable<ResultModel<MeetingDetailModel>>

    /**
     * 签收会议
     */
    @Headers("urlName:special_session")
    @POST("/api/SpecialMeeting/SubmitAttendees")
    fun submitAttendees(@Body params: MeetingPersonParams): Observable<ResultModel<Any>>

    /**
     * 获取我的发起工作圈
     */
    @Headers("urlName:special_session")
    @GET("api/SpecialMeeting/GetSendMeetingList")
    fun getSendMeetingList(
        @Query("DeptId") deptId: Int, @Query("MeetingName") meetingName: String, @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int
    ): Observable<ResultListModel<SendMeetingModel>>

    /**
     * 编辑发起的会议
     */
    @Headers("urlName:special_session")
    @POST("/api/SpecialMeeting/EditMeeting")
    fun editMeeting(@Body params: EditMeetingParams): Observable<ResultModel<Any>>

    /**
     * 收回会议
     */
    @Headers("urlName:special_session")
    @DELETE("/api/SpecialMeeting/DeleteMeeting")
    fun deleteMeeting(@Query("meetingId") id: String): Observable<ResultModel<Any>>

    /**
     * 获取到参会名单
     */
    @Headers("urlName:special_session")
    @GET("/api/SpecialMeeting/GetAttendDetail")
    fun getAttendDetail(@Query("meetingId") id: String): Observable<ResultModel<AttendDetailModel>>




}
