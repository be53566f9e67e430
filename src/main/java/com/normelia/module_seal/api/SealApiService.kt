/*
 * Declares the Retrofit endpoints of the seal workflow. POST calls with a body submit, approve,
 * abandon, remind, update and retroactively register applications. GET calls with query parameters
 * read step configuration, seal names, details, approval records, and the paged application and
 * to-do lists. Each call returns a cold RxJava Observable, so nothing is sent until it is
 * subscribed, and it can be routed through NetworkScheduler.compose for threading and progress
 * display. Every endpoint carries the same urlName header.
 */
package com.normelia.module_seal.api

import com.normelia.module.common.model.ResultList
import com.normelia.module.common.model.ResultListModel
import com.normelia.module.common.model.ResultModel
import com.normelia.module_seal.model.ApplyModel
import com.normelia.module_seal.model.ApproveRecord
import com.normelia.module_seal.model.AttachBean
import com.normelia.module_seal.model.DetailModel
import com.normelia.module_seal.model.SealNameModel
import com.normelia.module_seal.model.StepModel
import com.normelia.module_seal.params.AbandonParams
import com.normelia.module_seal.params.ApplyParams
import com.normelia.module_seal.params.ApproveParams
import com.normelia.module_seal.params.RemindParams
import com.normelia.module_seal.params.RetroactiveParams

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit leaves a nullable query parameter such as id, sealNameId, sealModel, fromDeptName,
 * startTime, endTime or keywords out of the URL when it is null, so passing null means no filter
 * for that field. The Int parameters are always sent. getMyApplyList filters by both user and
 * department, while getTodoList takes only the user. Results come in three wrappers: ResultModel
 * for a single value or a plain acknowledgement, ResultList for unpaged lists, and ResultListModel
 * for the paged lists.
 */
interface SealApiService {

    /**
     * 印章申请
     * [params] 申请参数
     */
    @Headers("urlName:development_zone_seal")
    @POST("/api/SmartSeal/ApplaySeal")
    fun applySeal(@Body params: ApplyParams): Observable<ResultModel<Any>>

    /**
     * 提交用印审批
     * [params] 审批参数
     */
    @Headers("urlName:development_zone_seal")
    @POST("/api/SmartSeal/Submit")
    fun approve(@Body params: ApproveParams): Observable<ResultModel<Any>>
    
    /**
     * 作废印章申请
     * [params] 作废参数
     */
    @Headers("urlName:development_zone_seal")
    @POST("/api/SmartSeal/AbandonSeal")
    fun abandonSeal(@Body params: AbandonParams): Observable<ResultModel<Any>>
    
    /**
     * 提醒
     */
    @Headers("urlName:development_zone_seal")
    @POST("/api/SmartSeal/RemindAgain")
    fun remindAgain(@Body params: RemindParams): Observable<ResultModel<Any>>

    /**
     * 补盖章(修改印章申请)
     * [params] 补盖章（修改印章申请）参数
     */
    @Headers("urlName:development_zone_seal")
    @POST("/api/SmartSeal/UpdateSeal")
    fun updateSeal(@Body params: ApplyParams): Observable<ResultModel<Any>>

    /**
     * 补登记参数
     */
    @Headers("urlName:development_zone_seal")
    @POST("/api/SmartSeal/Retroactive")
    fun retroactive(@Body params: RetroactiveParams): Observable<ResultModel<Any>>

    /**
     * 步骤配置
     * [deptId] 部门id
     * [sealType] 印章类型
     */
    @Headers("urlName:development_zone_seal")
    @GET("/api/SmartSeal/GetSteps")
    fun getSteps(@Query("deptId") deptId: Int, @Query("sealType") sealType: Int): Observable<ResultList<StepModel>>


    /**
     * 印章名称 模板 列表
     * [deptId] 组织id
     */
    @Headers("urlName:development_zone_seal")
    @GET("/api/SmartSeal/GetSealNames")
    fun getSealNames(@Query("deptId") deptId: Int): Observable<ResultList<SealNameModel>>


    /**
     * 印章详细
     * [id] smartSealFlowCycleID
     */
    @Headers("urlName:development_zone_seal")
    @GET("/api/SmartSeal/GetSealDetail")
    fun getSealDetail(@Query("id") id: String?, @Query("userId") userId: Int): Observable<ResultModel<DetailModel>>

    /**
     * 印章审批记录
     * [id] smartSealFlowCycleID
     */
    @Headers("urlName:development_zone_seal")
    @GET("/api/SmartSeal/GetApproveRecords")
    fun getApproveRecords(@Query("id") id: String?): Observable<ResultList<ApproveRecord>>


    /**
     * 我的申请
     */
    @Headers("urlName:development_zone_seal")
    @GET("/api/SmartSeal/GetMyApplyList")
    fun getMyApplyList(@Query("UserId") userId: Int,
                       @Query("DeptId") deptId: Int,
                       @Query("PageIndex") pageIndex: Int,
                       @Query("PageSize") pageSize: Int,
                       @Query("SealNameId") sealNameId: String?,
                       @Query("SealModel") sealModel: Int?,
                       @Query("FromDeptName") fromDeptName: String?,
                       @Query("StartTime") startTime: String?,
                       @Query("EndTime") endTime: String?,
                       @Query("Keywords") keywords: String?)
            : Observable<ResultListModel<ApplyModel>>

    /**
     * 待办任务
     */
    @Headers("urlName:development_zone_seal")
    @GET("/api/SmartSeal/GetTodoList")
    fun getTodoList(@Query("UserId") userId: Int,
                    @Query("PageIndex") pageIndex: Int,
                    @Query("PageSize") pageSize: Int,
                    @Query("SealNameId") sealNameId: String?,
                    @Query("SealModel") sealModel: Int?,
                    @Query("FromDeptName") fromDeptName: String?,
                    @Query("StartTime") startTime: String?,
                    @Query("EndTime") endTime: String?,
                    @Query("Keywords") keywords: String?)
            : Observable<ResultListModel<ApplyModel>>


    /**
     * Sends files as one multipart body built by the caller and returns the stored attachments as
     * AttachBean entries. There are no query parameters, so every file part and any extra field
     * must already be inside the body.
     */
    @Headers("urlName:development_zone_seal")
    @POST("api/File/MultiUpload")
    fun multiUpload(@Body body: MultipartBody?): Observable<ResultList<AttachBean>>

}
