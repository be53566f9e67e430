/*
 * Declares the Retrofit HTTP endpoints of the forecast module: the current account, invitations,
 * research plans, visits, approvals, edit history and attachment upload. Each method returns an
 * RxJava Observable wrapping a ResultModel, ResultListModel or ResultList of the model named in
 * its signature. List endpoints are paged by pageNum and pageSize and filtered by keyCode and
 * start and end date strings. Create and update calls send a params object as the request body.
 * Every endpoint carries the same urlName header, wisdom_forecast.
 */
package com.normelia.module_wisdom_forecast.api

import com.normelia.module.common.model.ResultList
import com.normelia.module.common.model.ResultModel
import com.normelia.module_wisdom_forecast.model.GuestHistoryModel
import com.normelia.module_wisdom_forecast.model.GuestModel
import com.normelia.module_wisdom_forecast.model.InviteDetailModel
import com.normelia.module_wisdom_forecast.model.InviteHistoryModel
import com.normelia.module_wisdom_forecast.model.InviteModel
import com.normelia.module_wisdom_forecast.model.PlanDetailModel
import com.normelia.module_wisdom_forecast.model.PlanListModel
import com.normelia.module_wisdom_forecast.model.RecordModel
import com.normelia.module_wisdom_forecast.model.ResultListModel
import com.normelia.module_wisdom_forecast.model.SecretarialSectionDetailModel
import com.normelia.module_wisdom_forecast.model.SecretaryPlanDetailModel
import com.normelia.module_wisdom_forecast.model.UploadAttachModel
import com.normelia.module_wisdom_forecast.model.UserInfo
import com.normelia.module_wisdom_forecast.model.VisitDetailModel
import com.normelia.module_wisdom_forecast.params.ApprovalParams
import com.normelia.module_wisdom_forecast.params.GuestParams
import com.normelia.module_wisdom_forecast.params.NewInviteParams
import com.normelia.module_wisdom_forecast.params.NewOtherPlanParams
import com.normelia.module_wisdom_forecast.params.NewPlanParams
import com.normelia.module_wisdom_forecast.params.NewVisitParams
import com.normelia.module_wisdom_forecast.params.NextOperatorParams

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ForecastApiService {
    /**
     * 返回当前登录用户
     */
    @Headers("urlName:wisdom_forecast")
    @GET("/account/info")
    fun accountInfo(): Observable<ResultModel<UserInfo>>

    /**
     * 获取邀请 列表
     */
    @Headers("urlName:wisdom_forecast")
    @GET("/invite/appGetAll")
    fun getInviteList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int = 10, @Query("keyCode") keyCode: String,
                      @Query("startDate") startDate: String, @Query("endDate") endDate: String): Observable<ResultListModel<InviteModel>>

    /**
     * 新增计划
     */
    @Headers("urlName:wisdom_forecast")
    @POST("/plan/add")
    fun addPlan(@Body params: NewPlanParams): Observable<ResultModel<Any>>

    /**
     * 新增调研计划
     */
    @Headers("urlName:wisdom_forecast")
    @POST("/plan/addOther")
    fun addOtherPlan(@Body params: NewOtherPlanParams): Observable<ResultModel<Any>>

    /**
     * 调研计划列表
     */
    @Headers("urlName:wisdom_forecast")
    @GET("/plan/appList")
    fun getPlanList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int = 10, @Query("keyCode") keyCode: String,
                    @Query("startDate") startDate: String, @Query("endDate") endDate: String): Observable<ResultListModel<PlanListModel>>

    /**
     *调研计划详情
     */
    @Headers("urlName:wisdom_forecast")
    @GET("/plan/detail")
    fun getPlanDetail(@Query("id") id: String): Observable<ResultModel<PlanDetailModel>>

    /**
     *秘书调研计划详情
     */
    @Headers("urlName:wisdom_forecast")
    @GET("/plan/detailSecretary")
    fun getSecretaryPlanDetail(@Query("id") id: String?, @Query("typeHistory") typeHistory: Int?): Observable<ResultModel<SecretaryPlanDetailModel>>

    /**
     *秘书科调研计划详情
     */
    @Headers("urlName:wisdom_forecast")
    @GET("/plan/detailSecretarySection")
    fun getSecretarialSectionPlanDetail(@Query("id") id: String?, @Query("typeHistory") typeHistory: Int?): Observable<ResultModel<SecretarialSectionDetailModel>>

    /**
     * 计划列表查看
     */
    @Headers("urlName:wisdom_forecast")
    @GET("/plan/appView")
    fun getPlanViewList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int = 10, @Query("keyCode") keyCode: String,
                        @Query("startDate") startDate: String, @Query("endDate") endDate: String, @Query("roleType") roleType: Int?): Observable<ResultListModel<PlanListModel>>

    /**
     * 新增邀请
     */
    @Headers("urlName:wisdom_forecast")
    @POST("/invite/add")
    fun addInvite(@Body params: NewInviteParams): Observable<ResultModel<Any>>

    /**
     * 更新邀请
     */
    @Headers("urlName:wisdom_forecast")
    @PUT("/invite/editV1")
    fun updateInvite(@Body params: NewInviteParams): Observable<ResultModel<Any>>


    /**
     * 邀请详情
     */
    @Headers("urlName:wisdom_forecast")
    @GET("/invite/getOne/{id}")
    fun getInviteDetail(@Path("id") id: String): Observable<ResultModel<InviteDetailModel>>

    /**
     * 到访列表
     */
    @Headers("urlName:wisdom_forecast")
    @POST("/visit/getAll")
    fun getGuestList(@Body params: GuestParams): Observable<ResultListModel<GuestModel>>

    /**
     * 新增到访
     */
    @Headers("urlName:wisdom_forecast")
    @POST("/visit")
    fun newVisit(@Body params: NewVisitParams): Observable<ResultModel<Any>>

    /**
     * 更新到访
     */
    @Headers("urlName:wisdom_forecast")
    @PUT("/visit/updateV1")
    fun updateVisit(@Body params: NewVisitParams): Observable<ResultModel<Any>>

    /**
     * 到访详情
     */
    @Headers("urlName:wisdom_forecast")
    @GET("/visit/getOne/{id}")
    fun getVisitDetail(@Path("id") id: String): Observable<ResultModel<VisitDetailModel>>

    //=================审批===================
    /*邀请审批 审批操作*/
    @Headers("urlName:wisdom_forecast")
    @POST("/approval")
    fun approval(@Body params: ApprovalParams): Observable<ResultModel<Any>>

    /*审批记录*/
    @Headers("urlName:wisdom_forecast")
    @GET("/approval/approvalLog")
    fun approvalLog(@Query("mainId") mainId: String): Observable<ResultList<RecordModel>>

    /*邀请 审批 新增*/
    @Headers("urlName:wisdom_forecast")
    @POST("/invite/examineAdd")
    fun inviteExamineAdd(@Body params: NextOperatorParams): Observable<ResultModel<Any>>

    /*接待 审批 新增*/
    @Headers("urlName:wisdom_forecast")
    @POST("/visit/examineAdd")
    fun visitExamineAdd(@Body params: NextOperatorParams): Observable<ResultModel<Any>>

    /**
     * Fetches the change history of one invitation, paged. It has no default pageSize, unlike the
     * list endpoints above, so callers must always pass the page size. The invitation id goes in
     * the query string as inviteId rather than in the path.
     */
    @Headers("urlName:wisdom_forecast")
    @GET("/invite/historyInviteV1")
    fun getHistoryInvite(@Query("inviteId") inviteId: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<ResultListModel<InviteHistoryModel>>

    /**
     * Fetches the change history of one visit, keyed by visitId. It uses the same paging rules as
     * getHistoryInvite and returns GuestHistoryModel pages.
     */
    @Headers("urlName:wisdom_forecast")
    @GET("/visit/historyVisitV1")
    fun getHistoryVisit(@Query("visitId") visitId: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<ResultListModel<GuestHistoryModel>>

    /**
     * 邀请审核列表
     */
    @Headers("urlName:wisdom_forecast")
    @GET("/invite/getReview")
    fun getInviteReviewList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int = 10, @Query("keyCode") keyCode: String,
                            @Query("startDate") startDate: String, @Query("endDate") endDate: String): Observable<ResultListModel<InviteModel>>

    /**
     * 接待审核列表
     */
    @Headers("urlName:wisdom_forecast")
    @GET("/visit/getReview")
    fun getGuestReviewList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int = 10, @Query("keyCode") keyCode: String,
                           @Query("startDate") startDate: String, @Query("endDate") endDate: String): Observable<ResultListModel<GuestModel>>


    /*上传附件*/
    @Headers("urlName:wisdom_forecast")
    @POST("/upload/files")
    fun multiUpload(@Body body: MultipartBody?): Observable<ResultList<UploadAttachModel>>
}
