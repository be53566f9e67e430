/*
 * Declares the HTTP contract for the leave-approval client as a Retrofit interface, mapping each
 * method to one server endpoint that returns an RxJava Observable, so requests run only when a
 * Retrofit-built implementation's Observable is subscribed. Every method carries a urlName header
 * naming its endpoint group (token, new_mail or holiday), and that header is sent with the
 * request. Most read calls pass identifiers and paging as query parameters. Most state-changing
 * calls send a parameter object as the body, serialized by the converter configured on the
 * Retrofit instance, while the two plain DELETE calls pass their id as a query. Responses come
 * wrapped in ResultModel, ResultList or ResultListModel, and paged lists are nested as ListModel
 * inside ResultModel.
 */
package com.normelia.module.holiday.api;

import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.entity.ListSearchUserByDept;
import com.normelia.module.common.model.ListModel;
import com.normelia.module.common.model.ResultList;
import com.normelia.module.common.model.ResultListModel;
import com.normelia.module.common.model.ResultModel;
import com.normelia.module.holiday.bean.ApplyPerson;
import com.normelia.module.holiday.bean.AttachBean;
import com.normelia.module.holiday.bean.CopyUserModel;
import com.normelia.module.holiday.bean.HolidayDetailInfo;
import com.normelia.module.holiday.bean.HolidayListInfo;
import com.normelia.module.holiday.bean.NewReportDetailBean;
import com.normelia.module.holiday.bean.NextStepInfo;
import com.normelia.module.holiday.bean.Opinion;
import com.normelia.module.holiday.bean.RecordInfo;
import com.normelia.module.holiday.bean.ReportDailySummaryBean;
import com.normelia.module.holiday.bean.ReportDetailBean;
import com.normelia.module.holiday.bean.UpdateGetNextStepBean;
import com.normelia.module.holiday.bean.UserPermissionInfo;
import com.normelia.module.holiday.entity.GroupDeptUserModel;
import com.normelia.module.holiday.model.CommonUserModel;
import com.normelia.module.holiday.model.DailyOutListModel;
import com.normelia.module.holiday.model.LeaderModel;
import com.normelia.module.holiday.model.ReadRecordModel;
import com.normelia.module.holiday.params.AgreeAllParams;
import com.normelia.module.holiday.params.ApproveLeaveParams;
import com.normelia.module.holiday.params.ArchiveParams;
import com.normelia.module.holiday.params.CCParams;
import com.normelia.module.holiday.params.CancelParams;
import com.normelia.module.holiday.params.ClearanceDateParams;
import com.normelia.module.holiday.params.CopyParams;
import com.normelia.module.holiday.params.DeleteParams;
import com.normelia.module.holiday.params.LeaderSubmitParams;
import com.normelia.module.holiday.params.MainStateParams;
import com.normelia.module.holiday.params.NewHolidayParams;
import com.normelia.module.holiday.params.ReadMainSumModel;
import com.normelia.module.holiday.params.SpecialBackParams;
import com.normelia.module.holiday.params.UpdateMainFormParams;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Retrofit generates the implementation at runtime from these annotations. Method names do not
 * always match server paths: getUnhandleList calls GetUnhandledList, newCreateHoliday calls
 * ApplyLeave and cancel calls CancelApprove. Search by path when tracing a server call.
 */
public interface HolidayApiService {

    /**
     * The path starts with a slash, so Retrofit resolves it against the host root and drops any
     * path segment of the base URL. Paths without a leading slash, such as the next one, resolve
     * relative to the base URL's path instead. This call identifies the user by an int UserId,
     * unlike the holiday lists, which take a String UserGuid.
     */
    @Headers("urlName:token")
    @GET("/api/SysUser/GetUserPermissionInfo")
    Observable<ResultModel<UserPermissionInfo>> getUserPermissionInfo(@Query("UserId") int userId);


    /**
     * Belongs to the new_mail group rather than holiday. Both ints are sent as their decimal
     * strings: deptId 12 and userId 5 become deptId=12&userId=5 in the query.
     */
    @Headers("urlName:new_mail")
    @GET("api/EmailLink/emaillinkinfo")
    Observable<ResultList<ContactsDeptUser>> getDeptUsers(@Query("deptId") int deptId, @Query("userId") int userId);

    /**
     * This call only reads data but is a POST, because the departments to expand go in the body as
     * a list of ContactsDeptUser encoded by the Retrofit converter. It answers with one
     * ListSearchUserByDept wrapper, not a list.
     */
    @Headers("urlName:new_mail")
    @POST("api/EmailLink/childinfos")
    Observable<ResultModel<ListSearchUserByDept>> getDeptUsersByDeptID(@Body List<ContactsDeptUser> list);





    // 首页代办列表
    @Headers("urlName:holiday")
    @GET("api/Leave/GetUnhandledList")
    Observable<ResultModel<ListModel<HolidayListInfo>>> getUnhandleList(@Query("UserGuid") String UserGuid, @Query("PageIndex") int PageIndex, @Query("PageSize") int size);


    // 首页已办列表
    @Headers("urlName:holiday")
    @GET("api/Leave/GethandledList")
    Observable<ResultModel<ListModel<HolidayListInfo>>> getHaveApproval(@Query("UserGuid") String UserGuid, @Query("PageIndex") int PageIndex, @Query("PageSize") int size);

    // 首页抄送列表
    @Headers("urlName:holiday")
    @GET("api/Leave/GetCopyList")
    Observable<ResultModel<ListModel<HolidayListInfo>>> getCopyList(@Query("UserGuid") String UserGuid, @Query("PageIndex") int PageIndex, @Query("PageSize") int size);


    // 全部请假列表
    @Headers("urlName:holiday")
    @GET("api/Leave/GetAllLeavesList")
    Observable<ResultModel<ListModel<HolidayListInfo>>> getAllLeavesList(@Query("SearchKeyword") String SearchKeyword,@Query("UserGuid") String UserGuid, @Query("PageIndex") int PageIndex, @Query("PageSize") int size);


    // 首页已阅列表
    @Headers("urlName:holiday")
    @GET("api/Leave/GetHasCopyList")
    Observable<ResultModel<ListModel<HolidayListInfo>>> getHasCopyList(@Query("UserGuid") String UserGuid, @Query("PageIndex") int PageIndex, @Query("PageSize") int size);


    // 首页我的审核列表
    @Headers("urlName:holiday")
    @GET("api/Leave/GetMyhandledList")
    Observable<ResultModel<ListModel<HolidayListInfo>>> getMyhandledList(@Query("UserGuid") String UserGuid, @Query("PageIndex") int PageIndex, @Query("PageSize") int size);


    //获取第一步
    @Headers("urlName:holiday")
    @GET("/api/Leave/GetFirstStep")
    Observable<ResultModel<UpdateGetNextStepBean>> getFirstStep(@Query("stepId") String id);


    /**
     * Paged by PageIndex and PageSize like the home lists, but keyed by an int UserId. The
     * response is a ResultListModel rather than a ResultModel wrapping ListModel, so callers must
     * unwrap it differently.
     */
    @Headers("urlName:holiday")
    @GET("/api/Leave/GetMainLeaderSumModels")
    Observable<ResultListModel<ReportDailySummaryBean>> getMainLeaderSumModels(@Query("UserId") int UserId, @Query("PageIndex") int PageIndex, @Query("PageSize") int size);

    /**
     * Takes exactly the same query parameters and response type as getMainLeaderSumModels and
     * differs only in the server path. Despite the path name, the declared return type means the
     * client receives parsed ReportDailySummaryBean items through the converter, not a raw file
     * body.
     */
    @Headers("urlName:holiday")
    @GET("/api/Leave/GetMainLeaderSumExcel")
    Observable<ResultListModel<ReportDailySummaryBean>> getMainLeaderSumExcel(@Query("UserId") int UserId, @Query("PageIndex") int PageIndex, @Query("PageSize") int size);

    //汇总详情
    @Headers("urlName:holiday")
    @GET("/api/Leave/GetMainSumDetail")
    Observable<ResultModel<ReportDetailBean>> getMainSumDetail(@Query("id") String id);

    //新版汇总详情
    @Headers("urlName:holiday")
    @GET("/api/Leave/GetMainSumDetailNew")
    Observable<ResultModel<NewReportDetailBean>> getMainSumDetailNew(@Query("id") String id);

    //流转记录
    @Headers("urlName:holiday")
    @GET("/api/Leave/GetRecordInfo")
    Observable<ResultModel<ListModel<RecordInfo>>> getRecordInfo(@Query("Leaveid") String Leaveid, @Query("PageIndex") int PageIndex, @Query("PageSize") int size);


    //获取下一步骤
    @Headers("urlName:holiday")
    @GET("/api/Leave/GetNextSchemeStep")
    Observable<ResultList<NextStepInfo>> getNextStep(@Query("fatherGuid") String fatherGuid, @Query("leaveTypeCode") String leaveTypeCode);

    //获取分组人员树
    @Headers("urlName:holiday")
    @GET("/api/Group/GetGroupUserTree")
    Observable<ResultList<GroupDeptUserModel>> getGroupUserTree(@Query("deptId") int deptId);

    //获取领导意见
    @Headers("urlName:holiday")
    @GET("/api/Leave/GetLeaderOpinions")
    Observable<ResultList<Opinion>> getLeaderOpinions(@Query("userId") int userId);

    //获取常用人员
    @Headers("urlName:holiday")
    @GET("/api/Leave/GetCommonUsers")
    Observable<ResultList<CommonUserModel>> getCommonUsers(@Query("userId") int userId);

    //保存常用人员
    @Headers("urlName:holiday")
    @POST("/api/Leave/AddOrUpdateCommonLeaveUser")
    Observable<ResultModel<Object>> addOrUpdateCommonLeaveUser(@Body CommonUserModel model);

    //删除常用人员
    @Headers("urlName:holiday")
    @DELETE("/api/Leave/DeleteCommonLeaveUser")
    Observable<ResultModel<Object>> deleteCommonLeaveUser(@Query("id") int id);


    //附件上传（多个）
    @Headers("urlName:holiday")
    @POST("api/File/MultiUpload")
    Observable<ResultList<AttachBean>> multiUpload(@Body MultipartBody multipartBody);

    //附件上传（单个）
    @Headers("urlName:holiday")
    @POST("api/File/Upload")
    Observable<ResultModel<AttachBean>> upload(@Body MultipartBody multipartBody);


    //发起流程
    @Headers("urlName:holiday")
    @POST("api/Leave/ApplyLeave")
    Observable<ResultModel<Object>> newCreateHoliday(@Body NewHolidayParams params);


    //更新流程
    @Headers("urlName:holiday")
    @POST("api/Leave/UpdateLeave")
    Observable<ResultModel<Object>> updateHoliday(@Body NewHolidayParams params);

    //获取请假详情
    @Headers("urlName:holiday")
    @GET("/api/Leave/GetDetail")
    Observable<ResultModel<HolidayDetailInfo>> getHolidayDetail(@Query("id") String id,@Query("UserGuid") String UserGuid);

    //删除流程
    @Headers("urlName:holiday")
    @DELETE("/api/Leave/DeleteLeave")
    Observable<ResultModel<Object>> deleteHoliday(@Query("leaveId") String leaveId);

    //审核
    @Headers("urlName:holiday")
    @POST("/api/Leave/ApproveLeave")
    Observable<ResultModel<Object>> approveLeave(@Body ApproveLeaveParams params);

    //提交
    @Headers("urlName:holiday")
    @POST("/api/Leave/LeaderSubmit")
    Observable<ResultModel<Object>> leaderSubmit(@Body LeaderSubmitParams params);


    //设置程序状态
    @Headers("urlName:holiday")
    @PUT("/api/Leave/SetMainState")
    Observable<ResultModel<Object>> setMainState(@Body MainStateParams params);

    //同意所有环节
    @Headers("urlName:holiday")
    @POST("/api/Leave/AgreeAll")
    Observable<ResultModel<Object>> agreeAll(@Body AgreeAllParams params);


    /**
     * Sends the whole ClearanceDateParams object as the body. The reply is a ResultModel typed
     * with Object, so any payload arrives untyped and must be cast or inspected by the caller.
     */
    @Headers("urlName:holiday")
    @POST("/api/Leave/SetClearanceDate")
    Observable<ResultModel<Object>> setClearanceDate(@Body ClearanceDateParams params);


    //判断步骤是否为审核人
    @Headers("urlName:holiday")
    @GET("/api/Leave/CheckStepIsAuditor")
    Observable<ResultModel<Integer>> checkStepIsAuditor(@Query("stepId") String stepId);

    //获取下一步申请部门
    @Headers("urlName:holiday")
    @GET("/api/Leave/GetNextApplyDeptId")
    Observable<ResultModel<Object>> getNextApplyDeptId(@Query("userGuid") String userGuid, @Query("stepId") String stepId);

    //提交领导校验
    @Headers("urlName:holiday")
    @GET("/api/Leave/SubmitLeaderCheck ")
    Observable<ResultModel<String>> submitLeaderCheck(@Query("submitUserId") int submitUserId, @Query("submitUserName") String submitUserName, @Query("startTime") String startTime,@Query("endTime") String endTime,@Query("typecode") String typecode);


    //删除汇总（带请求体的 DELETE）
    @Headers("urlName:holiday")
    @HTTP(method = "DELETE", path = "/api/Leave/DeleteSum", hasBody = true)
    Observable<ResultModel<Object>> deleteSum(@Body DeleteParams params);

    //特殊退回
    @Headers("urlName:holiday")
    @POST("/api/Leave/SpecialBack")
    Observable<ResultModel<Object>> specialBack(@Body SpecialBackParams params);

    //更新主表单
    @Headers("urlName:holiday")
    @POST("/api/Leave/UpdateMainForm")
    Observable<ResultModel<Object>> updateMainForm(@Body UpdateMainFormParams params);

    //取消
    @Headers("urlName:holiday")
    @POST("/api/Leave/CancelApprove")
    Observable<ResultModel<Object>> cancel(@Body CancelParams params);

    /**
     * Shares NewHolidayParams with newCreateHoliday and updateHoliday, so a field added to that
     * class is sent on all three calls. Like ApplyLeave and UpdateLeave, its path has no leading
     * slash and resolves relative to the base URL path.
     */
    @Headers("urlName:holiday")
    @POST("api/Leave/BackApplyLeave")
    Observable<ResultModel<Object>> backApplyLeave(@Body NewHolidayParams params);

    /**
     * Posts a ReadMainSumModel body, a type kept in the params package even though it is named as
     * a model. The reply payload is an untyped Object.
     */
    @Headers("urlName:holiday")
    @POST("/api/Leave/ReadMainSum")
    Observable<ResultModel<Object>> readMainSum(@Body ReadMainSumModel params);

    /**
     * copy and copyFor are separate endpoints with separate body types, CopyParams here and
     * CCParams for CopyFor. Changing one class does not alter the other request.
     */
    @Headers("urlName:holiday")
    @POST("/api/Leave/Copy")
    Observable<ResultModel<Object>> copy(@Body CopyParams params);

    /**
     * Archive, SecretarialSectionRecall and RevokeLeave all send the same ArchiveParams body type,
     * so its fields must serve three endpoints at once.
     */
    @Headers("urlName:holiday")
    @POST("/api/Leave/Archive")
    Observable<ResultModel<Object>> archive(@Body ArchiveParams params);

    /**
     * Sends the same ArchiveParams body as archive to a different path. The request shape is
     * identical, and only the path selects the server action.
     */
    @Headers("urlName:holiday")
    @POST("/api/Leave/SecretarialSectionRecall")
    Observable<ResultModel<Object>> secretarialSectionRecall(@Body ArchiveParams params);

    /**
     * This is the third call using ArchiveParams. Like the other two, its reply carries only an
     * untyped Object payload.
     */
    @Headers("urlName:holiday")
    @POST("/api/Leave/RevokeLeave")
    Observable<ResultModel<Object>> revokeLeave(@Body ArchiveParams params);


    // 获取汇总阅读记录
    @Headers("urlName:holiday")
    @GET("/api/Leave/GetReadMainSum")
    Observable<ResultList<ReadRecordModel>> getReadMainSum(@Query("mainSumId") String mainSumId);

    //获取已抄送人员
    @Headers("urlName:holiday")
    @GET("/api/Leave/GetHasSentCopyUsers")
    Observable<ResultList<CopyUserModel>> getHasSentCopyUsers(@Query("leaveId") String leaveId);

    /**
     * Uses the same paging contract as the home lists, with PageIndex and PageSize passed through
     * unchanged. A null UserGuid is left out of the query by Retrofit rather than sent as an empty
     * value.
     */
    @Headers("urlName:holiday")
    @GET("/api/Leave/GetClearanceList")
    Observable<ResultModel<ListModel<HolidayListInfo>>> getClearanceList(@Query("UserGuid") String UserGuid, @Query("PageIndex") int PageIndex, @Query("PageSize") int size);

    // 领导已抄送列表
    @Headers("urlName:holiday")
    @GET("api/Leave/GetCopyForLeaveList")
    Observable<ResultModel<ListModel<HolidayListInfo>>> getCopyForLeaveList(@Query("UserId") int UserId, @Query("PageIndex") int PageIndex, @Query("PageSize") int size);

    // 领导待阅列表
    @Headers("urlName:holiday")
    @GET("api/Leave/GetLeaderTodoList")
    Observable<ResultList<HolidayListInfo>> getLeaderTodoList(@Query("UserGuid") String UserGuid);


    /**
     * Posts a CCParams body and returns an untyped payload. The neighbouring list call
     * getCopyForLeaveList identifies the user by an int UserId rather than by UserGuid, so callers
     * need both forms of the user identity.
     */
    @Headers("urlName:holiday")
    @POST("/api/Leave/CopyFor")
    Observable<ResultModel<Object>> copyFor(@Body CCParams params);

    /**
     * Looks up one ApplyPerson for a leave by its String leaveId. If leaveId is null, Retrofit
     * omits the parameter, and the server receives the path with no query.
     */
    @Headers("urlName:holiday")
    @GET("/api/Leave/GetApplyPerson")
    Observable<ResultModel<ApplyPerson>> getApplyPerson(@Query("leaveId") String leaveId);

    // 外出日报（某一天在外的请假）
    @Headers("urlName:holiday")
    @GET("/api/Leave/GetDailyOutList")
    Observable<ResultModel<DailyOutListModel>> getDailyOutList(@Query("date") String date);

    // 区委领导（按姓名查找）
    @Headers("urlName:holiday")
    @GET("/api/Leave/GetQwLeaders")
    Observable<ResultModel<ListModel<LeaderModel>>> getQwLeaders(@Query("keyword") String keyword, @Query("PageIndex") int PageIndex, @Query("PageSize") int size);
}
