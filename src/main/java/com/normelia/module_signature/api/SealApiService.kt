package com.normelia.module_signature.api

import com.normelia.module.common.model.ResultList
import com.normelia.module.common.model.ResultListModel
import com.normelia.module.common.model.ResultModel
import com.normelia.module_signature.model.ApplyModel
import com.normelia.module_signature.model.ApproveRecord
import com.normelia.module_signature.model.AttachBean
import com.normelia.module_signature.model.DetailModel
import com.normelia.module_signature.model.RelationDeptModel
import com.normelia.module_signature.model.RelationUserModel
import com.normelia.module_signature.model.SealModel
import com.normelia.module_signature.model.SealNameModel
import com.normelia.module_signature.model.StepModel
import com.normelia.module_signature.params.AbandonParams
import com.normelia.module_signature.params.ApplyParams
import com.normelia.module_signature.params.ApproveParams
import com.normelia.module_signature.params.ArchiveParams
import com.normelia.module_signature.params.RemindParams
import com.normelia.module_signature.params.RetroactiveParams
import com.normelia.module_signature.params.UpdateAttachParams
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every endpoint sends the header urlName with the value seal. Paths that begin with a slash
 * replace the base URL's path and resolve from the host root.
 */
interface SealApiService {

    @Headers("urlName:seal")
    @GET("/api/SmartSeal/CheckIsAdmin")
    fun checkIsAdmin(
    ): Observable<ResultModel<Boolean>>



    @Headers("urlName:seal")
    @GET("/api/SmartSeal/GetTodoList")
    fun getTodoList(@Query("UserId") UserId: Int,
                    @Query("PageIndex") PageIndex: Int,
                    @Query("PageSize") PageSize: Int,
                    @Query("SealNameId") SealNameId: String?,
                    @Query("SealModel") SealModel: Int?,
                    @Query("FromDeptName") FromDeptName:String?,
                    @Query("StartTime") StartTime:String?,
                    @Query("EndTime") EndTime:String?,
                    @Query("Keywords") Keywords:String
    ): Observable<ResultListModel<ApplyModel>>


    /**
     * Takes the same filters as getTodoList, plus DeptId and a status filter sent under the
     * lower-case key state. A null state is omitted like any other null filter.
     */
    @Headers("urlName:seal")
    @GET("/api/SmartSeal/GetMyApplyList")
    fun getMyApplyList(@Query("UserId") UserId: Int,
                    @Query("DeptId") DeptId: Int,
                    @Query("PageIndex") PageIndex: Int,
                    @Query("PageSize") PageSize: Int,
                       @Query("SealNameId") SealNameId: String?,
                       @Query("SealModel") SealModel: Int?,
                       @Query("FromDeptName") FromDeptName:String?,
                       @Query("StartTime") StartTime:String?,
                       @Query("EndTime") EndTime:String?,
                       @Query("state") state:Int?,
                       @Query("Keywords") Keywords:String
    ): Observable<ResultListModel<ApplyModel>>


    /**
     * Takes the application id as a string, the same id form that getSealDetail uses.
     */
    @Headers("urlName:seal")
    @GET("/api/SmartSeal/GetApproveRecords")
    fun getApproveRecords(@Query("id") id: String
    ): Observable<ResultList<ApproveRecord>>


    @Headers("urlName:seal")
    @GET("/api/SmartSeal/GetSealNames")
    fun getSealNames(@Query("deptId") deptId: Int
    ): Observable<ResultList<SealNameModel>>


    @Headers("urlName:seal")
    @GET("/api/SmartSeal/GetSealDetail")
    fun getSealDetail(@Query("id") id:String,@Query("userId") userId: Int
    ): Observable<ResultModel<DetailModel>>

    @Headers("urlName:seal")
    @GET("/api/SmartSeal/GetSteps")
    fun getSteps(@Query("deptId") deptId: Int
    ): Observable<ResultList<StepModel>>


    /**
     * Returns one SealModel wrapped in ResultModel, not a list, for the pair of own department and
     * related department.
     */
    @Headers("urlName:seal")
    @GET("/api/SmartSeal/GetRelationSealNames")
    fun getRelationSealNames(@Query("deptId") deptId: Int,
                             @Query("relationDeptId") relationDeptId: Int
    ): Observable<ResultModel<SealModel>>

    @Headers("urlName:seal")
    @GET("/api/SmartSeal/GetRelationDeptUsers")
    fun getRelationDeptUsers(@Query("relationDeptId") relationDeptId: Int
    ): Observable<ResultList<RelationUserModel>>

    @Headers("urlName:seal")
    @GET("/api/SmartSeal/GetRelationDepts")
    fun getRelationDepts(
    ): Observable<ResultList<RelationDeptModel>>

    /**
     * applySeal and updateSeal post the same ApplyParams type to different paths. The Retrofit
     * converter serializes the params object as the request body.
     */
    @Headers("urlName:seal")
    @POST("/api/SmartSeal/ApplaySeal")
    fun applySeal(@Body params: ApplyParams
    ): Observable<ResultModel<Any>>

    @Headers("urlName:seal")
    @POST("/api/SmartSeal/UpdateSeal")
    fun updateSeal(@Body params: ApplyParams
    ): Observable<ResultModel<Any>>


    /**
     * The method name and the server path differ: approve posts to the Submit endpoint.
     */
    @Headers("urlName:seal")
    @POST("/api/SmartSeal/Submit")
    fun approve(@Body params: ApproveParams
    ): Observable<ResultModel<Any>>

    @Headers("urlName:seal")
    @POST("/api/SmartSeal/Archive")
    fun archive(@Body params: ArchiveParams
    ): Observable<ResultModel<Any>>

    @Headers("urlName:seal")
    @POST("/api/SmartSeal/AbandonSeal")
    fun abandonSeal(@Body params: AbandonParams
    ): Observable<ResultModel<Any>>

    @Headers("urlName:seal")
    @POST("/api/SmartSeal/RemindAgain")
    fun remindAgain(@Body params: RemindParams
    ): Observable<ResultModel<Any>>

    /**
     * retroactive and outRetroactive share RetroactiveParams and differ only in path.
     */
    @Headers("urlName:seal")
    @POST("/api/SmartSeal/Retroactive")
    fun retroactive(@Body params: RetroactiveParams
    ): Observable<ResultModel<Any>>

    @Headers("urlName:seal")
    @POST("/api/SmartSeal/OutRetroactive")
    fun outRetroactive(@Body params: RetroactiveParams
    ): Observable<ResultModel<Any>>

    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL's path. The
     * multipart body must already hold the file parts.
     */
    @Headers("urlName:seal")
    @POST("api/File/MultiUpload")
    fun multiUpload(@Body body: MultipartBody
    ): Observable<ResultList<AttachBean>>


    /**
     * Sends the whole list of UpdateAttachParams as a single request body.
     */
    @Headers("urlName:seal")
    @POST("/api/File/UpdateAttachment")
    fun updateAttachment(@Body params: List<UpdateAttachParams>
    ): Observable<ResultModel<Any>>


}
