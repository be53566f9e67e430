package com.normelia.module_smart_meeting.api

import com.normelia.module.common.model.ResultList
import com.normelia.module.common.model.ResultListModel
import com.normelia.module.common.model.ResultModel
import com.normelia.module_smart_meeting.model.ApproveRecord
import com.normelia.module_smart_meeting.model.IssueListModel
import com.normelia.module_smart_meeting.model.IssueModel
import com.normelia.module_smart_meeting.model.MeetingIssueModel
import com.normelia.module_smart_meeting.model.MeetingListModel
import com.normelia.module_smart_meeting.model.PersonModel
import com.normelia.module_smart_meeting.model.StepModel
import com.normelia.module_smart_meeting.model.UploadModel
import com.normelia.module_smart_meeting.model.ValidModel
import com.normelia.module_smart_meeting.params.ApplyParams
import com.normelia.module_smart_meeting.params.MeetingPersonParams
import com.normelia.module_smart_meeting.params.NewFrequentContactParams
import com.normelia.module_smart_meeting.params.RemindParams
import com.normelia.module_smart_meeting.params.SubmitParams
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Query names are sent exactly as written, so the paged calls use UserId and PageIndex while
 * getIssueDetail and getCommonPersons use lowercase userId. The getMyApplyList path has no leading
 * slash, so Retrofit resolves it against the base URL's path, while the paths with a leading slash
 * start from the host root. Retrofit leaves out a query parameter whose value is null, which
 * matters for the nullable issueId in getSteps. deleteCommonPerson sends all ids in one query
 * string, and submitIssue and withDraw share the SubmitParams body type.
 */
interface MeetingApiService {
    /**
     * 检查会议是否在申报范围
     */
    @GET("/api/SmartMeeting/CheckMeetingValid")
    @Headers("urlName:smart_meeting")
    fun checkMeetingValid(@Query("meetingId") meetingId: String): Observable<ResultModel<ValidModel>>

    /**
     * 会议审批记录
     */
    @GET("/api/SmartMeeting/GetApproveRecords")
    @Headers("urlName:smart_meeting")
    fun getApproveRecords(@Query("id") id: String): Observable<ResultList<ApproveRecord>>

    /**
     * 会议申报详情
     */
    @GET("/api/SmartMeeting/GetIssueDetail")
    @Headers("urlName:smart_meeting")
    fun getIssueDetail(@Query("id") id: String, @Query("userId") userId: Int): Observable<ResultModel<IssueModel>>

    /**
     * 会议情况
     */
    @GET("/api/SmartMeeting/GetMeetingIssues")
    @Headers("urlName:smart_meeting")
    fun getMeetingIssues(@Query("meetingId") meetingId: String): Observable<ResultModel<MeetingIssueModel>>

    /**
     * 我的申报
     */
    @GET("api/SmartMeeting/GetMyApplyList")
    @Headers("urlName:smart_meeting")
    fun getMyApplyList(
            @Query("UserId") userId: Int,
            @Query("PageIndex") pageIndex: Int,
            @Query("PageSize") pageSize: Int,
            @Query("Keywords") keywords: String,
    ): Observable<ResultListModel<IssueListModel>>

    /**
     * 呈报或者申报流程
     */
    @GET("/api/SmartMeeting/GetSteps")
    @Headers("urlName:smart_meeting")
    fun getSteps(@Query("issueId") issueId: String?): Observable<ResultList<StepModel>>

    /**
     * 待办申报
     */
    @GET("/api/SmartMeeting/GetTodoList")
    @Headers("urlName:smart_meeting")
    fun getTodoList(
            @Query("UserId") userId: Int,
            @Query("PageIndex") pageIndex: Int,
            @Query("PageSize") pageSize: Int,
    ): Observable<ResultListModel<IssueListModel>>

    /**
     * 可用会议列表
     */
    @GET("/api/SmartMeeting/GetUsableMeetingList")
    @Headers("urlName:smart_meeting")
    fun getUsableMeetingList(
            @Query("PageIndex") pageIndex: Int,
            @Query("PageSize") pageSize: Int,
    ): Observable<ResultListModel<MeetingListModel>>

    /**
     * 提交申报
     */
    @POST("/api/SmartMeeting/SubmitIssue")
    @Headers("urlName:smart_meeting")
    fun submitIssue(@Body params: SubmitParams): Observable<ResultModel<Any>>

    /**
     * 撤回申报
     */
    @POST("/api/SmartMeeting/WithDraw")
    @Headers("urlName:smart_meeting")
    fun withDraw(@Body params: SubmitParams): Observable<ResultModel<Any>>

    /**
     * 新建申报
     */
    @POST("/api/SmartMeeting/ApplyIssue")
    @Headers("urlName:smart_meeting")
    fun applyIssue(@Body params: ApplyParams): Observable<ResultModel<Any>>

    /**
     * 再次提醒
     */
    @POST("/api/SmartMeeting/RemindAgain")
    @Headers("urlName:smart_meeting")
    fun remindAgain(@Body params: RemindParams): Observable<ResultModel<Any>>

    /**
     * 提交报会人员
     */
    @POST("/api/SmartMeeting/SubmitAttendees")
    @Headers("urlName:smart_meeting")
    fun submitAttendees(@Body params: MeetingPersonParams): Observable<ResultModel<Any>>

    /**
     * 常用人员列表
     */
    @GET("/api/SmartMeeting/GetCommonPersons")
    @Headers("urlName:smart_meeting")
    fun getCommonPersons(@Query("userId") userId: Int): Observable<ResultList<PersonModel>>

    /**
     * 删除常用人员
     */
    @DELETE("/api/SmartMeeting/DeleteCommonPerson")
    @Headers("urlName:smart_meeting")
    fun deleteCommonPerson(@Query("ids") ids: String): Observable<ResultModel<Any>>

    /**
     * 新增常用人员
     */
    @POST("/api/SmartMeeting/AddOrUpdateCommonPerson")
    @Headers("urlName:smart_meeting")
    fun addOrUpdateCommonPerson(@Body personParams: NewFrequentContactParams): Observable<ResultModel<Any>>

    /**
     * 附件上传
     */
    @POST("/api/File/MultiUpload")
    @Headers("urlName:smart_meeting")
    fun multiUpload(@Body body: MultipartBody?): Observable<ResultList<UploadModel>>
}
