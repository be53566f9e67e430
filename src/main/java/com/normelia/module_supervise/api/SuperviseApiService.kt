/*
 * Declares the supervision module's HTTP endpoints: list and detail queries, attachment upload,
 * workflow actions such as agree, back, confirm, feedback, instructions, issue and end, flow
 * records, and people and department lookups. Each method returns an RxJava Observable, so with
 * Retrofit's RxJava adapter the request runs only when a caller subscribes. Responses come in
 * three wrappers: ResultListModel for the paged lists, ResultList for plain lists, and ResultModel
 * for single objects, or ResultModel<Any> for actions whose payload the caller does not read. Many
 * actions come in a plain and a "Piece" form that take the same parameter type.
 */
package com.normelia.module_supervise.api

import com.normelia.module.common.model.ResultList
import com.normelia.module.common.model.ResultModel
import com.normelia.module_supervise.model.DeptModel
import com.normelia.module_supervise.model.DetailModel
import com.normelia.module_supervise.model.PersonModel
import com.normelia.module_supervise.model.RecordDeptModel
import com.normelia.module_supervise.model.RecordModel
import com.normelia.module_supervise.model.ResultListModel
import com.normelia.module_supervise.model.SupervisionPiece
import com.normelia.module_supervise.model.ToDoQuantityModel
import com.normelia.module_supervise.model.UploadAttachModel
import com.normelia.module_supervise.model.UserInfo
import com.normelia.module_supervise.params.AllConfirmParams
import com.normelia.module_supervise.params.ApprovalParams
import com.normelia.module_supervise.params.EndParams
import com.normelia.module_supervise.params.FeedbackParams
import com.normelia.module_supervise.params.IssueParams
import com.normelia.module_supervise.params.NewFeedbackParams
import com.normelia.module_supervise.params.NextPersonParams
import com.normelia.module_supervise.params.NoSupervisionParams
import com.normelia.module_supervise.params.ReturnParams

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface SuperviseApiService {
    /**
     * 重点督办列表
     */
    @GET("/supervisionPiece/list")
    @Headers("urlName:supervise")
    fun list(
        @Query("keyword") keyword: String,
        @Query("sourceType") sourceType: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("isDone") isDone: Int
    ): Observable<ResultListModel<SupervisionPiece>>

    /**
     * 一般督办查询
     */
    @GET("/supervisionPiece/listPiece")
    @Headers("urlName:supervise")
    fun listPiece(
        @Query("keyword") keyword: String,
        @Query("sourceType") sourceType: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("isDone") isDone: Int?
    ): Observable<ResultListModel<SupervisionPiece>>

    /**
     * 不需要督办
     */
    @POST("/supervisionPiece/noSupervision")
    @Headers("urlName:supervise")
    fun noSupervision(@Body body: NoSupervisionParams): Observable<ResultModel<Any>>

    /**
     * 上传附件
     */
    @POST("/attach/update")
    @Headers("urlName:supervise")
    fun multiUpload(@Body body: MultipartBody?): Observable<ResultModel<UploadAttachModel>>

    /**
     * 详情
     */
    @GET("/supervisionPiece/detail")
    @Headers("urlName:supervise")
    fun getDetail(@Query("supervisionId") supervisionId: String): Observable<ResultModel<DetailModel>>

    /**
     * 发起督办
     */
    @POST("/supervisionPiece/issue")
    @Headers("urlName:supervise")
    fun issue(@Body body: IssueParams): Observable<ResultModel<Any>>

    @GET("supervisionPiece/statisticsToDoQuantity")
    @Headers("urlName:supervise")
    fun toDoQuantity(@Query("keyword") keyword: String): Observable<ResultModel<ToDoQuantityModel>>

    /**
     * 用户信息
     */
    @GET("/user/info")
    @Headers("urlName:supervise")
    fun userInfo(): Observable<ResultModel<UserInfo>>

    /**
     * 流程记录
     */
    @GET("/supervisionExamine/auditProcess")
    @Headers("urlName:supervise")
    fun getAuditProcess(
        @Query("supervisionId") supervisionId: String,
        @Query("organizer") organizer: String?
    ): Observable<ResultList<RecordModel>>

    /**
     * 一般督办流程记录
     */
    @GET("/supervisionExamine/auditProcessPiece")
    @Headers("urlName:supervise")
    fun getAuditProcessPiece(
        @Query("supervisionId") supervisionId: String,
        @Query("organizer") organizer: String?
    ): Observable<ResultList<RecordModel>>

    /**
     * 同意
     */
    @PUT("/supervisionExamine/agree")
    @Headers("urlName:supervise")
    fun agree(@Body params: ApprovalParams): Observable<ResultModel<Any>>

    /**
     * 拟稿退回
     */
    @PUT("/supervisionExamine/back")
    @Headers("urlName:supervise")
    fun back(@Body params: ApprovalParams): Observable<ResultModel<Any>>

    /**
     * 拟稿退回重点督办
     */
    @PUT("/supervisionExamine/backPiece")
    @Headers("urlName:supervise")
    fun backPiece(@Body params: ApprovalParams): Observable<ResultModel<Any>>

    /**
     * 办结
     */
    @POST("/supervisionPiece/end")
    @Headers("urlName:supervise")
    fun end(@Body body: EndParams): Observable<ResultModel<Any>>

    /**
     * 直接办结不督办
     */
    @POST("/supervisionPiece/confirm")
    @Headers("urlName:supervise")
    fun confirm(@Body params: ApprovalParams): Observable<ResultModel<Any>>

    /**
     * 获取处理人
     */
    @GET("/supervisionExamine/selectRolePerson")
    @Headers("urlName:supervise")
    fun selectRolePerson(): Observable<ResultList<PersonModel>>

    /**
     * 主任确认
     */
    @PUT("/supervisionExamine/confirm")
    @Headers("urlName:supervise")
    fun directorConfirm(@Body params: ApprovalParams): Observable<ResultModel<Any>>

    /**
     * 整体不督办
     */
    @POST("/supervisionPiece/allConfirmation")
    @Headers("urlName:supervise")
    fun allConfirm(@Body params: AllConfirmParams): Observable<ResultModel<Any>>

    /**
     * 反馈
     */
    @PUT("/supervisionExamine/feedback")
    @Headers("urlName:supervise")
    fun feedback(@Body params: FeedbackParams): Observable<ResultModel<Any>>

    /**
     * 重点督办反馈
     */
    @PUT("/supervisionExamine/feedbackPiece")
    @Headers("urlName:supervise")
    fun feedbackPiece(@Body params: FeedbackParams): Observable<ResultModel<Any>>

    /**
     * 重点督办跳转节点
     */
    @POST("/supervisionPiece/reportJumpStepsPiece")
    @Headers("urlName:supervise")
    fun reportJumpStepsPiece(@Body params: ApprovalParams): Observable<ResultModel<Any>>

    /**
     * 更新反馈内容
     */
    @PUT("/supervisionExamine/updateFeedbackContent")
    @Headers("urlName:supervise")
    fun updateFeedbackContent(@Body params: FeedbackParams): Observable<ResultModel<Any>>

    /**
     * 指派
     */
    @PUT("/supervisionExamine/instructions")
    @Headers("urlName:supervise")
    fun instructions(@Body params: ApprovalParams): Observable<ResultModel<Any>>

    /**
     * 上报件的批示
     */
    @PUT("/supervisionExamine/reportingInstructions")
    @Headers("urlName:supervise")
    fun reportingInstructions(@Body params: ApprovalParams): Observable<ResultModel<Any>>

    /**
     * 重点督办上报批示
     */
    @PUT("/supervisionExamine/reportingInstructionsPiece")
    @Headers("urlName:supervise")
    fun reportingInstructionsPiece(@Body params: ApprovalParams): Observable<ResultModel<Any>>

    /**
     * 重点督办指派
     */
    @PUT("/supervisionExamine/instructionsPiece")
    @Headers("urlName:supervise")
    fun instructionsPiece(@Body params: ApprovalParams): Observable<ResultModel<Any>>

    /**
     * 流转办结
     */
    @PUT("/supervisionFeedback/completedPiece")
    @Headers("urlName:supervise")
    fun completedPiece(@Body body: NewFeedbackParams): Observable<ResultModel<Any>>

    /**
     * 反馈
     */
    @PUT("/supervisionFeedback/feedbackReportPiece")
    @Headers("urlName:supervise")
    fun feedbackReportPiece(@Body body: NewFeedbackParams): Observable<ResultModel<Any>>

    /**
     * 退回
     */
    @PUT("/supervisionFeedback/returnCompletedPiece")
    @Headers("urlName:supervise")
    fun returnCompletedPiece(@Body body: ReturnParams): Observable<ResultModel<Any>>

    /**
     * 秘书指派责任人
     */
    @POST("/supervisionPiece/secretaryIssue")
    @Headers("urlName:supervise")
    fun secretaryIssue(@Body body: IssueParams): Observable<ResultModel<Any>>

    /**
     * supervisionId is nullable here, so a null id drops the query parameter completely rather
     * than sending an empty value. The response is a ResultList of RecordDeptModel. That is a
     * different model from the RecordModel list that getAuditProcess and getAuditProcessPiece
     * return.
     */
    @GET("/supervisionFeedback/record")
    @Headers("urlName:supervise")
    fun record(@Query("supervisionId") supervisionId: String?): Observable<ResultList<RecordDeptModel>>

    /**
     * 选择下一环节处理人
     */
    @PUT("/supervisionExamine/nextHandler")
    @Headers("urlName:supervise")
    fun nextHandler(@Body body: NextPersonParams): Observable<ResultModel<Any>>

    /**
     * This call takes no query or body. It returns the same shape as selectRolePerson, a
     * ResultList of PersonModel, so both can feed the same person-list handling.
     */
    @GET("/supervisionExamine/selectDeputyDirectorPerson")
    @Headers("urlName:supervise")
    fun selectDeputyDirectorPerson(): Observable<ResultList<PersonModel>>

    /**
     * 部门信息
     */
    @GET("/dept/listAll")
    @Headers("urlName:supervise")
    fun getDeptTree(): Observable<ResultList<DeptModel>>

    /**
     * 重点督办详情
     */
    @GET("/supervisionPiece/detailPiece")
    @Headers("urlName:supervise")
    fun getDetailPiece(@Query("supervisionId") supervisionId: String): Observable<ResultModel<DetailModel>>
}
