/*
 * Declares the HR module's HTTP endpoints as a Retrofit interface whose calls return RxJava
 * Observables. Each call builds and sends its request only when the Observable is subscribed.
 * Query and body parameters map straight onto the server's fields, and paged lists add
 * caller-supplied filters through a query map. Every method sends the same urlName header, and
 * every path starts with a slash, so Retrofit resolves it against the host root rather than under
 * any path in the base URL.
 */
package com.normelia.module_hr.api

import com.normelia.module.common.model.ResultList
import com.normelia.module.common.model.ResultModel
import com.normelia.module_hr.model.ApprovalDetailModel
import com.normelia.module_hr.model.ApprovalModel
import com.normelia.module_hr.model.NewRecruitingPlanModel
import com.normelia.module_hr.model.PersonTransferModel
import com.normelia.module_hr.model.PersonalInfoDetailModel
import com.normelia.module_hr.model.PersonalInfoModel
import com.normelia.module_hr.model.PersonalScaleApprovalModel
import com.normelia.module_hr.model.RecruitingPlanModel
import com.normelia.module_hr.model.ResultListModel
import com.normelia.module_hr.model.SystemDataModel
import com.normelia.module_hr.model.UserInfoModel
import com.normelia.module_hr.param.AuditParams
import com.normelia.module_hr.param.ModifyProgressStatusParams
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Keeps wildcards out of the Java-visible generic signatures, such as the Map<String, Any?> query
 * maps, which Retrofit reads by reflection.
 */
@JvmSuppressWildcards
interface HRApiService {

    /**
     * Every endpoint sends the header urlName with value hr, so new endpoints need the same header
     * to be sent like the others.
     */
    @Headers("urlName:hr")
    @GET("/api/user/getUserInfo")
    fun getUserInfo(): Observable<ResultModel<UserInfoModel?>>


    @Headers("urlName:hr")
    @GET("/api/PersonnelStatisticsNew/getPersonnelStatisticsChart")
    fun getPersonnelStatisticsChart(
        @Query("Year") year: String?, @Query("PreparationUnits") preparationUnits: String?, @Query(
            "TableType"
        ) tableType: Int
    ): Observable<ResultModel<String?>>

    /**
     * This and the following statistics calls take no parameters and type their payload as a
     * String, so callers must interpret its contents themselves.
     */
    @Headers("urlName:hr")
    @GET("/api/PersonalInfo/GetPersonnelThreeNewRecruits")
    fun getPersonnelThreeNewRecruits(): Observable<ResultModel<String?>>

    @Headers("urlName:hr")
    @GET("/api/PersonalInfo/GetPersonnelMiddleLayerCadreAge")
    fun getPersonnelMiddleLayerCadreAge(): Observable<ResultModel<String?>>

    @Headers("urlName:hr")
    @GET("/api/PersonalInfo/GetPersonnelMiddleLayerDutyLevelSecond")
    fun getPersonnelMiddleLayerDutyLevelSecond(): Observable<ResultModel<String?>>

    @Headers("urlName:hr")
    @GET("/api/PersonalInfo/GetPersonnelMiddleLayerCadreSex")
    fun getPersonnelMiddleLayerCadreSex(): Observable<ResultModel<String?>>

    @Headers("urlName:hr")
    @GET("/api/PersonalInfo/GetPersonnelEducation")
    fun getPersonnelEducation(): Observable<ResultModel<String?>>

    @Headers("urlName:hr")
    @GET("/api/PersonalInfo/GetPersonnelCadreAgeSex")
    fun getPersonnelCadreAgeSex(): Observable<ResultModel<String?>>

    @Headers("urlName:hr")
    @GET("/api/PersonalInfo/GetPersonnelSex")
    fun getPersonnelSex(): Observable<ResultModel<String?>>


    /**
     * The query key is sent exactly as written: lowercase id here, but uppercase ID in the two
     * personal-info lookups below.
     */
    @Headers("urlName:hr")
    @GET("/api/RecruitingPlan/getRecruitmentPlanById")
    fun getRecruitmentPlanById(@Query("id") id: Int): Observable<ResultModel<NewRecruitingPlanModel?>>

    @Headers("urlName:hr")
    @GET("/api/RecruitingPlan/getProgressStatusList")
    fun getProgressStatusList(): Observable<ResultList<SystemDataModel>>

    /**
     * getPersonalInfo and getTransferDetail hit different paths but decode into the same
     * PersonalInfoDetailModel.
     */
    @Headers("urlName:hr")
    @GET("/api/PersonalInfo/GetPersonalViewModelInfo")
    fun getPersonalInfo(@Query("ID") id: Int): Observable<ResultModel<PersonalInfoDetailModel?>>

    @Headers("urlName:hr")
    @GET("/api/PersonnelTransfers/getPersonalInfo")
    fun getTransferDetail(@Query("ID") id: Int): Observable<ResultModel<PersonalInfoDetailModel?>>

    @Headers("urlName:hr")
    @GET("/api/PersonalScaleApproval/getPersonalScaleApprovalById")
    fun getPersonalScaleApprovalById(@Query("id") id: Int): Observable<ResultModel<PersonalScaleApprovalModel?>>

    /**
     * The state-changing calls below post an AuditParams or ModifyProgressStatusParams object as
     * the JSON body and give back an untyped result.
     */
    @Headers("urlName:hr")
    @POST("/api/RecruitingPlan/modifyIsCancel")
    fun modifyIsCancel(@Body params: AuditParams): Observable<ResultModel<Any?>>

    @Headers("urlName:hr")
    @POST("/api/RecruitingPlan/modifyProgressStatus")
    fun modifyProgressStatus(@Body params: ModifyProgressStatusParams): Observable<ResultModel<Any?>>


    /**
     * The paged list calls send PageIndex and PageSize first, then every entry of the map as extra
     * query keys; for example, 1, 20 and {Name=a} give ?PageIndex=1&PageSize=20&Name=a.
     */
    @Headers("urlName:hr")
    @GET("/api/PersonnelTransfers/getPersonnelTransfersList")
    fun getPersonnelTransfersList(
        @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int, @QueryMap map: Map<String, Any?>?
    ): Observable<ResultListModel<PersonTransferModel>>

    @Headers("urlName:hr")
    @GET("/api/SystemType/getRealUnitTreeByGuid")
    fun getRealUnitTreeByGuid(@Query("guid") guid: String): Observable<ResultList<SystemDataModel>>

    @Headers("urlName:hr")
    @GET("/api/SystemType/getRealUnitCascaderByGuid")
    fun getRealUnitCascaderByGuid(@Query("guid") guid: String):
            Observable<ResultList<SystemDataModel>>

    /**
     * type defaults to null, so getSystemDataByGuid("g") sends only guid=g, and Retrofit drops the
     * null type key.
     */
    @Headers("urlName:hr")
    @GET("/api/SystemType/getSystemDataByGuid")
    fun getSystemDataByGuid(@Query("guid") guid: String?, @Query("type") type: String? = null):
            Observable<ResultList<SystemDataModel>>

    @Headers("urlName:hr")
    @GET("/api/SystemType/getSystemDataByGuid2")
    fun getSystemDataByGuid2(@Query("guid") guid: String?):
            Observable<ResultList<SystemDataModel>>

    /**
     * The server returns a list of strings here, not SystemDataModel items.
     */
    @Headers("urlName:hr")
    @GET("/api/Navigation/getActionsRoles")
    fun getActionsRoles(): Observable<ResultList<String>>

    @Headers("urlName:hr")
    @HTTP(method = "DELETE", path = "/api/PersonnelTransfers/deleteById", hasBody = true)
    fun delete(@Body params: AuditParams): Observable<ResultModel<Any?>>


    @Headers("urlName:hr")
    @POST("/api/PersonnelTransfers/auditConfirmation")
    fun confirm(@Body params: AuditParams): Observable<ResultModel<Any?>>

    /**
     * Transfers have separate confirm and audit endpoints that share the same body type.
     */
    @Headers("urlName:hr")
    @POST("/api/PersonnelTransfers/audit")
    fun audit(@Body params: AuditParams): Observable<ResultModel<Any?>>


    /**
     * Approval lists decode into ResultListModel, unlike the lookup lists above, which use
     * ResultList.
     */
    @Headers("urlName:hr")
    @GET("/api/RecruitmentApproval/recruitmentApprovalList")
    fun recruitmentApprovalList(
        @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int, @QueryMap map: Map<String, Any?>?
    ): Observable<ResultListModel<ApprovalModel>>


    /**
     * This list's items are the same PersonalScaleApprovalModel that getPersonalScaleApprovalById
     * returns for a single record.
     */
    @Headers("urlName:hr")
    @GET("/api/PersonalScaleApproval/personalScaleApprovalList")
    fun personalScaleApprovalList(
        @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int, @QueryMap map: Map<String, Any?>?
    ): Observable<ResultListModel<PersonalScaleApprovalModel>>

    /**
     * The personal-scale approval flow offers pass, back and recordFiling, each posting
     * AuditParams to its own path.
     */
    @Headers("urlName:hr")
    @POST("/api/PersonalScaleApproval/auditPass")
    fun auditPassPersonalScaleApproval(@Body params: AuditParams): Observable<ResultModel<Any?>>

    @Headers("urlName:hr")
    @POST("/api/PersonalScaleApproval/auditBack")
    fun auditBackPersonalScaleApproval(@Body params: AuditParams): Observable<ResultModel<Any?>>

    /**
     * recordFiling exists only for personal-scale approvals and has no counterpart in the
     * recruiting-plan or recruitment-approval calls.
     */
    @Headers("urlName:hr")
    @POST("/api/PersonalScaleApproval/recordFiling")
    fun recordFiling(@Body params: AuditParams): Observable<ResultModel<Any?>>

    /**
     * The recruiting-plan auditPass and auditBack are the unsuffixed names; the
     * recruitment-approval versions below add the Approval suffix.
     */
    @Headers("urlName:hr")
    @POST("/api/RecruitingPlan/auditPass")
    fun auditPass(@Body params: AuditParams): Observable<ResultModel<Any?>>

    @Headers("urlName:hr")
    @POST("/api/RecruitingPlan/auditBack")
    fun auditBack(@Body params: AuditParams): Observable<ResultModel<Any?>>

    /**
     * Returns an ApprovalDetailModel, while the matching list call returns ApprovalModel items.
     */
    @Headers("urlName:hr")
    @GET("/api/RecruitmentApproval/getRecruitmentApprovalById")
    fun getRecruitmentApprovalById(@Query("id") id: Int): Observable<ResultModel<ApprovalDetailModel?>>

    @Headers("urlName:hr")
    @POST("/api/RecruitmentApproval/auditPass")
    fun auditPassApproval(@Body params: AuditParams): Observable<ResultModel<Any?>>

    @Headers("urlName:hr")
    @POST("/api/RecruitmentApproval/auditBack")
    fun auditBackApproval(@Body params: AuditParams): Observable<ResultModel<Any?>>

    @Headers("urlName:hr")
    @GET("/api/RecruitingPlan/recruitmentPlanList")
    fun recruitingPlanList(
        @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int, @QueryMap map: Map<String, Any?>?
    ): Observable<ResultListModel<RecruitingPlanModel>>

    /**
     * The personal info list uses the same PageIndex and PageSize paging and query-map filters as
     * the other list calls.
     */
    @Headers("urlName:hr")
    @GET("/api/PersonalInfo/GetPersonalInfoList")
    fun getPersonalInfoList(
        @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int, @QueryMap map: Map<String, Any?>?
    ): Observable<ResultListModel<PersonalInfoModel>>

}
