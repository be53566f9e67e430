/*
 * Declares the Retrofit endpoints of the archive management module, each returning an RxJava
 * Observable that performs the HTTP call when it is subscribed. Every method adds a urlName
 * header: all of them send archive_mgt except getDeptsByDeptId, which sends token. Paged queries
 * come back as ResultListModel, unpaged lists as ResultList, and single objects or status replies
 * as ResultModel. Reads are GETs with query parameters, and changes are POST bodies, except
 * DeleteMain, which is a DELETE keyed by a mainId query.
 */
package com.normelia.module_archive_management.api

import com.normelia.module.common.entity.ContactsDeptUser
import com.normelia.module.common.model.ResultList
import com.normelia.module.common.model.ResultListModel
import com.normelia.module.common.model.ResultModel
import com.normelia.module_archive_management.model.ApplyParams
import com.normelia.module_archive_management.model.ArchiveModel
import com.normelia.module_archive_management.model.AttachBean
import com.normelia.module_archive_management.model.DocModel
import com.normelia.module_archive_management.model.ModifyDocModel
import com.normelia.module_archive_management.model.OfficeModel
import com.normelia.module_archive_management.model.RecordModel
import com.normelia.module_archive_management.model.StepModel
import com.normelia.module_archive_management.model.SubmitParams

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations; a nullable query argument passed as
 * null is left out of the URL, so the server sees that filter as absent.
 */
interface ArchiveManagementApiService {
    /// <param name="deptId">部门id</param>
    /// <param name="pageIndex">当前页数</param>
    /// <param name="pageSize">每页返回行数</param>
    /// <param name="ArchivesType">归档类型</param>
    /// <param name="keywords">关键字(按标题查询)</param>
    /// <param name="startTime">开始时间</param>
    /// <param name="endTime">结束时间</param>
    /// <param name="docType">文件类型</param>
    @Headers("urlName:archive_mgt")
    @GET("/api/Archives/GetDocManagePagedList")
    fun getDocManageList(
            @Query("deptId") deptId: Int,
            @Query("pageIndex") pageIndex: Int,
            @Query("pageSize") pageSize: Int,
            @Query("ArchivesType") archivesType: Int?,
            @Query("keywords") keywords: String?,
            @Query("startTime") startTime: String?,
            @Query("endTime") endTime: String?,
            @Query("docType") docType: Int?,
            @Query("fromDept") fromDept: String?
    ): Observable<ResultListModel<DocModel>>

    ///<summary>
    ///获取今办事宜分页列表
    ///</summary>
    ///<param name="deptId">部门id</param>
    ///<param name="pageIndex">当前页数</param>
    ///<param name="pageSize">每页返回行数</param>
    ///<param name="docType">文件类型</param>
    ///<param name="keywords">关键字(按标题查询)</param>
    ///<param name="startTime">开始时间</param>
    ///<param name="endTime">结束时间</param>
    @Headers("urlName:archive_mgt")
    @GET("/api/Archives/GetTodoList")
    fun getTodoList(
            @Query("deptId") deptId: Int,
            @Query("pageIndex") pageIndex: Int,
            @Query("pageSize") pageSize: Int,
            @Query("docType") docType: Int?,
            @Query("keywords") keywords: String?,
            @Query("startTime") startTime: String?,
            @Query("endTime") endTime: String?,
            @Query("userId") userId: Int?
    ): Observable<ResultListModel<ArchiveModel>>

    /**
     * This is the only call tagged urlName:token and the only one under the Dept path; it returns
     * the department's ContactsDeptUser entries as an unpaged ResultList.
     */
    @Headers("urlName:token")
    @GET("/api/Dept/GetDeptsByDeptId")
    fun getDeptsByDeptId(@Query("deptId") deptId: Int): Observable<ResultList<ContactsDeptUser>>

    /**
     * Fetches one archive by its mainId string, the same key that deleteMain takes.
     */
    @Headers("urlName:archive_mgt")
    @GET("/api/Archives/GetArchivesDetail")
    fun getArchivesDetail(@Query("mainId") mainId: String): Observable<ResultModel<ArchiveModel>>


    /**
     * Posts a multipart form and reads back a single AttachBean for the upload.
     */
    @Headers("urlName:archive_mgt")
    @POST("/api/file/upload")
    fun multiUpload(@Body body: MultipartBody?): Observable<ResultModel<AttachBean>>

    /**
     * Creates an archive application from ApplyParams; the reply payload is typed Any, so callers
     * get no typed data back.
     */
    @Headers("urlName:archive_mgt")
    @POST("/api/Archives/Apply")
    fun apply(@Body params: ApplyParams): Observable<ResultModel<Any>>

    /**
     * Sends an HTTP DELETE with mainId as a query parameter rather than a body.
     */
    @DELETE("/api/Archives/DeleteMain")
    @Headers("urlName:archive_mgt")
    fun deleteMain(@Query("mainId") mainId: String): Observable<ResultModel<Any>>

    /**
     * modifyDoc, withDraw and setIsHidden all post the same ModifyDocModel body and differ only by
     * path.
     */
    @Headers("urlName:archive_mgt")
    @POST("/api/Archives/ModifyDoc")
    fun modifyDoc(@Body params: ModifyDocModel): Observable<ResultModel<Any>>

    @Headers("urlName:archive_mgt")
    @POST("/api/Archives/WithDraw")
    fun withDraw(@Body params: ModifyDocModel): Observable<ResultModel<Any>>

    @Headers("urlName:archive_mgt")
    @POST("/api/Archives/SetIsHidden")
    fun setIsHidden(@Body params: ModifyDocModel): Observable<ResultModel<Any>>

    /**
     * Takes the same query parameters as getTodoList but returns DocModel pages; userId, like the
     * other nullable filters, is dropped when null.
     */
    @GET("/api/Archives/GetDocUsablePagedList")
    @Headers("urlName:archive_mgt")
    fun getDocUsablePagedList(
            @Query("deptId") deptId: Int,
            @Query("pageIndex") pageIndex: Int,
            @Query("pageSize") pageSize: Int,
            @Query("docType") docType: Int?,
            @Query("keywords") keywords: String?,
            @Query("startTime") startTime: String?,
            @Query("endTime") endTime: String?,
            @Query("userId") userId: Int?
    ): Observable<ResultListModel<DocModel>>

    /**
     * Both docId and docType are required, so a document is requested by the pair rather than by
     * its id alone.
     */
    @Headers("urlName:archive_mgt")
    @GET("/api/Archives/GetDocDetail")
    fun getDocDetail(@Query("docId") docId: String, @Query("docType") docType: Int): Observable<ResultModel<DocModel>>

    /**
     * Posts an approval decision, with SubmitParams filled by the detail screen with archive id,
     * agree flag, opinion, user id and current step id.
     */
    @Headers("urlName:archive_mgt")
    @POST("/api/Archives/Submit")
    fun submit(@Body params: SubmitParams): Observable<ResultModel<Any>>

    /**
     * Approval records are looked up through a query named id rather than mainId.
     */
    @Headers("urlName:archive_mgt")
    @GET("/api/Archives/GetApproveRecords")
    fun getApproveRecords(@Query("id") id: String): Observable<ResultList<RecordModel>>

    @Headers("urlName:archive_mgt")
    @GET("/api/Archives/GetDeptOffices")
    fun getDeptOffices(@Query("deptId") deptId: Int): Observable<ResultList<OfficeModel>>


    @Headers("urlName:archive_mgt")
    @GET("/api/Archives/GetSteps")
    fun getSteps(@Query("deptId") deptId: Int): Observable<ResultList<StepModel>>


    /**
     * Takes no parameters and answers with a Boolean wrapped in ResultModel.
     */
    @Headers("urlName:archive_mgt")
    @GET("/api/Archives/CheckIsAdmin")
    fun checkIsAdmin(): Observable<ResultModel<Boolean>>


}
