/*
 * Declares the Retrofit calls for the archives screens, each returning an RxJava Observable that
 * emits the parsed response body. List endpoints take pageNum and pageSize and return a
 * ResultListModel page, while single-item and write calls return a ResultModel. Every call sends a
 * urlName header: getConfig sends rota and all the others send archives. The list fragments page
 * from pageNum 1 upward.
 */
package com.normelia.module_archives.api

import com.normelia.module.common.model.ConfigModel
import com.normelia.module.common.model.ResultModel
import com.normelia.module_archives.model.AccountInfoModel
import com.normelia.module_archives.model.AuditModel
import com.normelia.module_archives.model.DocModel
import com.normelia.module_archives.model.ResultListModel
import com.normelia.module_archives.params.ApplyParams
import com.normelia.module_archives.params.ApprovalParams
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Nullable parameters such as year in getList or id in getAuditDetail are dropped from the query
 * string by Retrofit when null. The write calls send their params object as the JSON body.
 */
interface ArchivesApiService {
    /**
     * This is the only call tagged rota. It is scoped to one department through the deptId query
     * parameter.
     */
    @Headers("urlName:rota")
    @GET("/api/Schedule/GetConfig")
    fun getConfig(@Query("deptId") deptId:Int): Observable<ResultModel<ConfigModel>>

    /**
     *  档案列表
     */
    @Headers("urlName:archives")
    @GET("/archives/getList")
    fun getList(@Query("keyword") keyword:String,
                @Query("year") year:Int?,
                @Query("pageNum") pageNum:Int,
                @Query("pageSize") pageSize:Int): Observable<ResultListModel<DocModel>>

    /**
     * 个人信息
     */
    @Headers("urlName:archives")
    @GET("/account/info")
    fun getAccountInfo(): Observable<ResultModel<AccountInfoModel>>

    /**
     * 审核列表
     */
    @Headers("urlName:archives")
    @GET("/review/getAllAudis")
    fun getAllAudits(@Query("pageNum") pageNum:Int,
                     @Query("pageSize") pageSize:Int): Observable<ResultListModel<AuditModel>>

    /**
     * 申请单详情
     */
    @Headers("urlName:archives")
    @GET("/review/getOne")
    fun getAuditDetail(@Query("id") id:Int?): Observable<ResultModel<AuditModel>>

    /**
     * Uses the same paging parameters and result type as getAllAudits but reads from
     * /review/getAll.
     */
    @Headers("urlName:archives")
    @GET("/review/getAll")
    fun getAllReview(@Query("pageNum") pageNum:Int,
                     @Query("pageSize") pageSize:Int): Observable<ResultListModel<AuditModel>>

    /**
     * 申请
     */
    @Headers("urlName:archives")
    @POST("/review/add")
    fun apply(@Body params: ApplyParams?): Observable<ResultModel<Any>>
    /**
     * 审核通过
     */
    @Headers("urlName:archives")
    @POST("/review/updateAgreeStatus")
    fun agree(@Body params: ApprovalParams?): Observable<ResultModel<Any>>
    /**
     * 审核不通过
     */
    @Headers("urlName:archives")
    @POST("/review/updateIsAgreeStatus")
    fun reject(@Body params: ApprovalParams?): Observable<ResultModel<Any>>

}
