package com.normelia.module_special_meeting.api

import com.normelia.module.common.model.ResultList
import com.normelia.module.common.model.ResultListModel
import com.normelia.module.common.model.ResultModel
import com.normelia.module_special_meeting.model.AttachBean
import com.normelia.module_special_meeting.model.AttendDetailModel
import com.normelia.module_special_meeting.model.AttendPersonListDTO
import com.normelia.module_special_meeting.model.AttendSituationModel
import com.normelia.module_special_meeting.model.LeaderModel
import com.normelia.module_special_meeting.model.MeetingDetailModel
import com.normelia.module_special_meeting.model.ReceiveMeetingModel
import com.normelia.module_special_meeting.model.SendMeetingModel
import com.normelia.module_special_meeting.params.EditMeetingParams
import com.normelia.module_special_meeting.params.MeetingPersonParams
import com.normelia.module_special_meeting.params.RemindParams

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 类描述：特别会议
 *
 */
interface SpecialMeetingApiService {

    /**
     * 获取发送的会议列表（分页）
     */
    @GET("api/SpecialMeeting/GetSendMeetingList")
    @Headers("urlName:special_session")
    fun getSendMeetingList(@Query("DeptId")deptId: Int,
                           @Query("Keywords")meetingName: String,
                           @Query("PageIndex")pageIndex: Int,
                           @Query("PageSize")pageSize: Int): Observable<ResultListModel<SendMeetingModel>>

    /**
     * 参会人员收到的会议列表
     */
    @GET("/api/SpecialMeeting/GetRecieveMeetingList")
    @Headers("urlName:special_session")
    fun getReceiveMeetingList(@Query("DeptId")deptId: Int,
                           @Query("Keywords")meetingName: String,
                           @Query("PageIndex")pageIndex: Int,
                           @Query("PageSize")pageSize: Int): Observable<ResultListModel<ReceiveMeetingModel>>

    /**
     * 获取会议详情
     */
    @GET("/api/SpecialMeeting/GetMeetingDetail")
    @Headers("urlName:special_session")
    fun getMeetingDetail(@Query("id")id: String, @Query("deptId")deptId: Int): Observable<ResultModel<MeetingDetailModel>>

    /**
     * 编辑
     */
    @POST("/api/SpecialMeeting/EditMeeting")
    @Headers("urlName:special_session")
    fun editMeeting(@Body params: EditMeetingParams): Observable<ResultModel<Any>>

    /**
     * 删除
     */
    @DELETE("/api/SpecialMeeting/DeleteMeeting")
    @Headers("urlName:special_session")
    fun deleteMeeting(@Query("meetingId")id: String): Observable<ResultModel<Any>>

    /**
     * 催报
     */
    @POST("/api/SpecialMeeting/Remind")
    @Headers("urlName:special_session")
    fun remind(@Body params: RemindParams): Observable<ResultModel<Any>>

    /**
     * 获取部门领导
     */
    @GET("/api/SpecialMeeting/GetDeptLeaders")
    @Headers("urlName:special_session")
    fun getDeptLeaders(@Query("deptId")deptId: Int): Observable<ResultList<LeaderModel>>

    /**
     * 获取上报人数
     */
    @GET("/api/SpecialMeeting/GetAttendSituation")
    @Headers("urlName:special_session")
    fun getAttendSituation(@Query("meetingId")id: String, @Query("deptName")deptName: String): Observable<ResultModel<AttendSituationModel>>

    /**
     * 获取上报明细
     */
    @GET("/api/SpecialMeeting/GetAttendDetail")
    @Headers("urlName:special_session")
    fun getAttendDetail(@Query("meetingId")id: String): Observable<ResultModel<AttendDetailModel>>

    /**
     * 获取参会人员列表
     */
    @GET("/api/SpecialMeeting/GetAttendPersonList")
    @Headers("urlName:special_session")
    fun getAttendPersonList(@Query("meetingId")id: String, @Query("deptName")deptName: String, @Query("attendType")attendType: Int?): Observable<ResultList<AttendPersonListDTO>>

    /**
     * 填报参会人员
     */
    @POST("/api/SpecialMeeting/SubmitAttendees")
    @Headers("urlName:special_session")
    fun submitAttendees(@Body params: MeetingPersonParams): Observable<ResultModel<Any>>

    /*附件上传*/
    @POST("api/File/MultiUpload")
    @Headers("urlName:special_session")
    fun multiUpload(@Body body: MultipartBody?): Observable<ResultList<AttachBean>>
}
