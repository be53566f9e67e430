/*
 * Declares the Retrofit endpoints of the seal workflow: lookups for approval steps, approval
 * records and seal names, paged to-do and own-application lists, a detail query, POST actions that
 * create, approve, update, abandon, retroactively handle or re-remind an application, and a
 * multipart file upload. Every method returns an RxJava Observable of a shared result wrapper and
 * sends the same static urlName header.
 */
package com.normelia.module_hospital_seal.api

import com.normelia.module.common.model.ResultList
import com.normelia.module.common.model.ResultListModel
import com.normelia.module.common.model.ResultModel
import com.normelia.module_hospital_seal.model.ApplyModel
import com.normelia.module_hospital_seal.model.ApproveRecord
import com.normelia.module_hospital_seal.model.AttachBean
import com.normelia.module_hospital_seal.model.DetailModel
import com.normelia.module_hospital_seal.model.SealNameModel
import com.normelia.module_hospital_seal.model.StepModel
import com.normelia.module_hospital_seal.params.AbandonParams
import com.normelia.module_hospital_seal.params.ApplyParams
import com.normelia.module_hospital_seal.params.ApproveParams
import com.normelia.module_hospital_seal.params.RemindParams
import com.normelia.module_hospital_seal.params.RetroactiveParams

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface SealApiService {

    @GET("/api/SmartSeal/GetSteps")
    @Headers("urlName:hospital_seal")
    fun getSteps(@Query(value = "deptId") deptId: Int): Observable<ResultList<StepModel>>

    /**
     * id is nullable; when it is null, Retrofit drops the id query parameter from the request.
     */
    @GET("/api/SmartSeal/GetApproveRecords")
    @Headers("urlName:hospital_seal")
    fun getApproveRecords(@Query(value = "id") id: String?): Observable<ResultList<ApproveRecord>>

    @GET("/api/SmartSeal/GetSealNames")
    @Headers("urlName:hospital_seal")
    fun getSealNames(@Query(value = "deptId") deptId: Int): Observable<ResultList<SealNameModel>>

    /**
     * The filter parameters are nullable because Retrofit leaves out any query parameter whose
     * value is null; for example, calling with sealModel = null and keywords = null sends only
     * UserId, PageIndex, PageSize and whichever other filters are non-null.
     */
    @GET("/api/SmartSeal/GetTodoList")
    @Headers("urlName:hospital_seal")
    fun getTodoList(
            @Query("UserId") userId: Int,
            @Query("PageIndex") pageIndex: Int,
            @Query("PageSize") pageSize: Int,
            @Query("SealNameId") sealNameId: String?,
            @Query("SealModel") sealModel: Int?,
            @Query("FromDeptName") fromDeptName: String?,
            @Query("StartTime") startTime: String?,
            @Query("EndTime") endTime: String?,
            @Query("Keywords") keywords: String?): Observable<ResultListModel<ApplyModel>>

    /**
     * Takes the same filters as getTodoList plus a required DeptId, and returns the same paged
     * ApplyModel wrapper.
     */
    @GET("/api/SmartSeal/GetMyApplyList")
    @Headers("urlName:hospital_seal")
    fun getMyApplyList(
            @Query("UserId") userId: Int,
            @Query("DeptId") deptId: Int,
            @Query("PageIndex") pageIndex: Int,
            @Query("PageSize") pageSize: Int,
            @Query("SealNameId") sealNameId: String?,
            @Query("SealModel") sealModel: Int?,
            @Query("FromDeptName") fromDeptName: String?,
            @Query("StartTime") startTime: String?,
            @Query("EndTime") endTime: String?,
            @Query("Keywords") keywords: String?): Observable<ResultListModel<ApplyModel>>

    /**
     * Both id and userId are non-null, so each detail request always carries both query
     * parameters.
     */
    @GET("/api/SmartSeal/GetSealDetail")
    @Headers("urlName:hospital_seal")
    fun getSealDetail(@Query(value = "id") id: String, @Query(value = "userId") userId: Int): Observable<ResultModel<DetailModel>>

    /**
     * applySeal and updateSeal send the same ApplyParams body type to different paths.
     */
    @POST("/api/SmartSeal/ApplaySeal")
    @Headers("urlName:hospital_seal")
    fun applySeal(@Body params: ApplyParams): Observable<ResultModel<Any>>

    @POST("/api/SmartSeal/Submit")
    @Headers("urlName:hospital_seal")
    fun approve(@Body params: ApproveParams): Observable<ResultModel<Any>>

    @POST("/api/SmartSeal/UpdateSeal")
    @Headers("urlName:hospital_seal")
    fun updateSeal(@Body params: ApplyParams): Observable<ResultModel<Any>>

    @POST("/api/SmartSeal/AbandonSeal")
    @Headers("urlName:hospital_seal")
    fun abandonSeal(@Body params: AbandonParams): Observable<ResultModel<Any>>

    @POST("/api/SmartSeal/Retroactive")
    @Headers("urlName:hospital_seal")
    fun retroactive(@Body params: RetroactiveParams): Observable<ResultModel<Any>>

    @POST("/api/SmartSeal/RemindAgain")
    @Headers("urlName:hospital_seal")
    fun remindAgain(@Body params: RemindParams): Observable<ResultModel<Any>>

    /**
     * Unlike the other paths, this one has no leading slash, so Retrofit resolves it against the
     * base URL's path instead of the host root; a base URL ending in /gateway/ would give
     * /gateway/api/File/MultiUpload.
     */
    @POST("api/File/MultiUpload")
    @Headers("urlName:hospital_seal")
    fun multiUpload(@Body body: MultipartBody): Observable<ResultList<AttachBean>>
}
