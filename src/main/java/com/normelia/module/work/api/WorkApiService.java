/*
 * Declares the client-side HTTP contract for the document workflow. Retrofit turns each abstract
 * method into a request: the verb and path come from its annotation, the query string from @Query
 * and @QueryMap arguments, and the body is the @Body argument serialized by the converter
 * registered on the Retrofit instance. Every method returns an RxJava Observable, so nothing is
 * sent until a subscriber attaches, and each new subscription sends the request again. Each method
 * also adds a fixed urlName header whose value (oa, token, sfq, sfq_forward, new_mail or qzf_oa)
 * groups endpoints by service. The interface holds no state, so calls are independent, and any
 * ordering between them is left to callers.
 */
package com.normelia.module.work.api;

import com.alibaba.fastjson.JSONObject;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.entity.Department;
import com.normelia.module.common.entity.ListSearchUserByDept;
import com.normelia.module.common.model.DocDetailBean;
import com.normelia.module.common.model.InfoDetailBean;
import com.normelia.module.common.model.ResultList;
import com.normelia.module.common.model.ResultListModel;
import com.normelia.module.common.model.ResultModel;
import com.normelia.module.work.entity.ApprovalBean;
import com.normelia.module.work.entity.ApprovalRecord;
import com.normelia.module.work.entity.AttachInfo;
import com.normelia.module.work.entity.DeptBean;
import com.normelia.module.work.entity.DirectorFileBean;
import com.normelia.module.work.entity.DistributeUserBean;
import com.normelia.module.work.entity.DocInfo;
import com.normelia.module.work.entity.DocListBean;
import com.normelia.module.work.entity.DocSearch;
import com.normelia.module.work.entity.DocSubmitResponseBean;
import com.normelia.module.work.entity.FileGroup;
import com.normelia.module.work.entity.FullUser;
import com.normelia.module.work.entity.GroupDeptUserModel;
import com.normelia.module.work.entity.HaveSentDocInfo;
import com.normelia.module.work.entity.HaveSignedBean;
import com.normelia.module.work.entity.HistoryDB;
import com.normelia.module.work.entity.InterfaceConfigInfo;
import com.normelia.module.work.entity.MeetingListBean;
import com.normelia.module.work.entity.Opinion;
import com.normelia.module.work.entity.SFQDocBean;
import com.normelia.module.work.entity.SFQDocDetail;
import com.normelia.module.work.entity.SignOpinion;
import com.normelia.module.work.entity.SuzhouDocDetailBean;
import com.normelia.module.work.entity.SuzhouMeetingDetailBean;
import com.normelia.module.work.entity.ToBeSignedBean;
import com.normelia.module.work.entity.TreeBean;
import com.normelia.module.work.entity.VoiceAttachInfo;
import com.normelia.module.work.entity.WaitReadResBean;
import com.normelia.module.work.entity.WaitThingResBean;
import com.normelia.module.work.history.entity.HistoryDocInfo;
import com.normelia.module.work.model.DNFFModel;
import com.normelia.module.work.model.DirectorBackModel;
import com.normelia.module.work.model.PTDocModel;
import com.normelia.module.work.model.PTInfoModel;
import com.normelia.module.work.model.PostTrackingModel;
import com.normelia.module.work.model.QZFAttachModel;
import com.normelia.module.work.model.QZFDocDetail;
import com.normelia.module.work.model.QZFModel;
import com.normelia.module.work.model.QZFRecordModel;
import com.normelia.module.work.model.ReissueModel;
import com.normelia.module.work.model.SFQListModel;
import com.normelia.module.work.model.TrackSignModel;
import com.normelia.module.work.param.BackParams;
import com.normelia.module.work.param.BatchSigningOpinionParam;
import com.normelia.module.work.param.CollectionParam;
import com.normelia.module.work.param.DirectorBackParams;
import com.normelia.module.work.param.OverseeModel;
import com.normelia.module.work.param.PrintParam;
import com.normelia.module.work.param.QZFSubmitParams;
import com.normelia.module.work.param.ReissueParams;
import com.normelia.module.work.param.RetractNoticeModel;
import com.normelia.module.work.param.SaveFileNumParams;
import com.normelia.module.work.param.SaveFileTitleParams;
import com.normelia.module.work.param.SaveModel;
import com.normelia.module.work.param.SaveRemarkParams;
import com.normelia.module.work.param.SetDocIsDoneParams;
import com.normelia.module.work.param.SignBatchParams;
import com.normelia.module.work.param.SignOpinionParam;
import com.normelia.module.work.param.SpecailSubmitModel;
import com.normelia.module.work.param.StickyParams;
import com.normelia.module.work.param.SubmitDocParam;
import com.normelia.module.work.param.SuzhouReceivedParam;
import com.normelia.module.work.param.TransCsjToWjParam;
import com.normelia.module.work.param.TransModel;
import com.normelia.module.work.param.TransSuzhouToWjParam;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface WorkApiService {

    @Headers({"urlName:oa"})
    @GET("api/InterfaceConfig/GetInterfaceConfig")
    Observable<ResultModel<InterfaceConfigInfo>> getInterfaceConfig(@Query("DeptId") int deptId);

    /**
     * isOA goes out as the literal text true or false. This call and the department tree calls
     * further down use the token header group, while most document calls use oa.
     */
    @Headers({"urlName:token"})
    @GET("api/SysUser/getuserdepttreelistbydeptid")
    Observable<ResultList<TreeBean>> getUserDeptTreeList(@Query("deptid") int deptid, @Query("isOA") boolean isOA);

    /**
     * 分发
     */
    @Headers({"urlName:oa"})
    @POST("api/NewDoc/DocDistributeOut")
    Observable<ResultModel<String>> docDistributeOut(@Body PTDocModel distributeOutForm);

    /**
     * 收文
     */
    @Headers({"urlName:oa"})
    @POST("/api/NewDoc/SaveRecieveDoc")
    Observable<ResultModel<Object>> saveRecieveDoc(@Body Map<String, Object> mapParams);

    /**
     * 发文
     */
    @Headers({"urlName:oa"})
    @POST("api/NewDoc/SaveSendDoc")
    Observable<ResultModel<Object>> saveSendDoc(@Body Map<String, Object> mapParams);

    @Headers({"urlName:oa"})
    @POST("api/NewDoc/SaveOutSendInfo")
    Observable<ResultModel<Object>> saveOutSendInfo(@Body Map<String, Object> mapParams);

    /*安全交换*/
    //发送列表
    @Headers({"urlName:sfq"})
    @GET("api/exCenter/getSendList")
    Observable<ResultModel<SFQListModel<SFQDocBean>>> getSendList(@Query("page") int page, @Query("pageSize") int pageSize);

    //签收列表
    @Headers({"urlName:sfq"})
    @GET("api/exCenter/getReceiveList")
    Observable<ResultModel<SFQListModel<SFQDocBean>>> getReceiveList(@Query("page") int page, @Query("pageSize") int pageSize);

    //待签收列表
    @Headers({"urlName:sfq"})
    @GET("api/exCenter/getNotSignedList")
    Observable<ResultModel<SFQListModel<SFQDocBean>>> getNotSignedList(@Query("deptId") int deptId);

    //获取详情
    @Headers({"urlName:sfq"})
    @GET("api/exCenter/getDocDataDetail")
    Observable<ResultModel<SFQDocDetail>> getDocDataDetail(@Query("docId") String docId);

    /**
     * Keyed by exchangeId plus deptId, whereas getDocDataDetail takes only docId. Both yield the
     * same SFQDocDetail type, which is also the body type signData accepts.
     */
    @Headers({"urlName:sfq"})
    @GET("api/exCenter/getSignDataDetail")
    Observable<ResultModel<SFQDocDetail>> getSignDataDetail(@Query("exchangeId") String exchangeId, @Query("deptId") int deptId);

    //转发至发文
    @Headers({"urlName:sfq_forward"})
    @POST("api/exCenter/transCsjToWj")
    Observable<ResultModel<String>> transCsjToWj(@Body TransCsjToWjParam transCsjToWjParam);

    //签收
    @Headers({"urlName:sfq"})
    @POST("api/exCenter/signData")
    Observable<ResultModel<Object>> signData(@Body SFQDocDetail sfqDocDetail);

    //电子政务外网公文交换
    @Headers({"urlName:oa"})
    @POST("api/SuzhouDoc/SuzhouToRecievedDoc")
    Observable<ResultModel<String>> suzhouToReceivedDoc(@Body SuzhouReceivedParam suzhouReceivedParam);

    /**
     * Takes the same SuzhouReceivedParam as suzhouToReceivedDoc, so choosing between the document
     * and the meeting action rests only on which method is called.
     */
    @Headers({"urlName:oa"})
    @POST("api/SuzhouDoc/SuzhouToRecievedMeeting")
    Observable<ResultModel<String>> suzhouToReceivedMeeting(@Body SuzhouReceivedParam suzhouReceivedParam);

    /**
     * Shares TransSuzhouToWjParam with transSuzhouMeetingToWj; the two requests differ only in
     * path.
     */
    @Headers({"urlName:oa"})
    @POST("api/SuzhouDoc/TransSuzhouToWj")
    Observable<ResultModel<String>> transSuzhouToWj(@Body TransSuzhouToWjParam transSuzhouToWjParam);

    /**
     * Same body type as transSuzhouToWj, so a caller switching between document and meeting
     * transfer keeps the parameter object and changes only the method.
     */
    @Headers({"urlName:oa"})
    @POST("api/SuzhouDoc/TransSuzhouMeetingToWj")
    Observable<ResultModel<String>> transSuzhouMeetingToWj(@Body TransSuzhouToWjParam transSuzhouToWjParam);


    /**
     * Pairs with docDistributeOut but takes a PTInfoModel. hospitalInfoDistributeOut further down
     * posts the same model type to the GWJH path instead of NewDoc.
     */
    @Headers({"urlName:oa"})
    @POST("api/NewDoc/InfoDistributeOut")
    Observable<ResultModel<String>> infoDistributeOut(@Body PTInfoModel infoDistributeOutForm);


    /**
     * Takes a DNFFModel body and, like the distribute-out calls, expects a ResultModel carrying a
     * String.
     */
    @Headers({"urlName:oa"})
    @POST("api/NewDoc/DistributeIn")
    Observable<ResultModel<String>> distributeIn(@Body DNFFModel dNFFModel);

    /**
     * The leading slash here, unlike saveSendDoc above, makes this path replace rather than extend
     * any path segment in the base URL.
     */
    @Headers({"urlName:oa"})
    @POST("/api/NewDoc/SaveSeeInfo")
    Observable<ResultModel<Object>> saveSeeInfo(@Body Map<String, Object> mapParams);

    /*常用*/
    @Headers({"urlName:oa"})
    @POST("api/NewDoc/SubmitDoc")
    Observable<DocSubmitResponseBean> submitDoc(@Body SubmitDocParam submitDocParam);

    /**
     * Takes the same SubmitDocParam as submitDoc and archive. Like submitDoc, it returns
     * DocSubmitResponseBean directly rather than inside a ResultModel, so callers read the
     * response fields without unwrapping.
     */
    @Headers({"urlName:oa"})
    @POST("api/NewDoc/AgreeReceive")
    Observable<DocSubmitResponseBean> agreeReceive(@Body SubmitDocParam submitDocParam);

    /**
     * 办文办件-流转归档
     */
    @Headers({"urlName:oa"})
    @POST("api/NewDoc/Archive")
    Observable<ResultModel> archive(@Body SubmitDocParam submitDocParam);

    /**
     * 获取部门信息
     */
    @Headers({"urlName:oa"})
    @GET("api/NewDoc/CheckDept")
    Observable<ResultModel<DeptBean>> checkDept(@Query("deptId") int fromDeptId);

    /**
     * 首长意见
     */
    //状态为 合署办公
    @Headers({"urlName:oa"})
    @PUT("api/NewDoc/FineTuning")
    Observable<ResultModel> fineTuning(@Body SignOpinionParam fineTuningParam);

    //普通
    @Headers({"urlName:oa"})
    @PUT("api/NewDoc/SignOpinion")
    Observable<ResultModel> signOpinion(@Body SignOpinionParam fineTuningParam);

    //随办件不显示“修改首长意见”功能
    @Headers({"urlName:oa"})
    @GET("/api/NewDoc/CheckIsCanEditInstructions")
    Observable<ResultModel<Boolean>> checkIsCanEditInstructions(@Query("userId") int userId, @Query("docId") String docId);

    /**
     * 批量
     */
    @Headers({"urlName:oa"})
    @PUT("api/NewDoc/BatchSigning")
    Observable<ResultModel<InterfaceConfigInfo>> batchSigning(@Body SignBatchParams signBatchParams);

    /**
     * 登录相关(通用) token库
     */
    @Headers({"urlName:token"})
    @GET("api/SysUser/GetUserAppInfo")
    Observable<ResultModel<FullUser>> getUserAppInfo();


    /**
     * Sends the same five query parameters as getDocInfo below and yields the same DocInfo type.
     * The paths differ in name and in the leading slash. IsAdmin is sent as true or false.
     */
    @Headers({"urlName:oa"})
    @GET("/api/NewDoc/GetDocDetailAppNew")
    Observable<ResultModel<DocInfo>> getDocInfoNew(@Query("Id") String docId, @Query("DeptId") int deptId, @Query("DocType") int docType, @Query("UserId") int userId, @Query("IsAdmin") boolean isAdmin);

    /**
     * Query names are sent exactly as annotated, so Id, DeptId, DocType, UserId and IsAdmin keep
     * their capitalization whatever the Java parameter names are.
     */
    @Headers({"urlName:oa"})
    @GET("api/NewDoc/GetDocDetailApp")
    Observable<ResultModel<DocInfo>> getDocInfo(@Query("Id") String docId, @Query("DeptId") int deptId, @Query("DocType") int docType, @Query("UserId") int userId, @Query("IsAdmin") boolean isAdmin);

    @Headers({"urlName:oa"})
    @GET("api/Read/GetUnReadListNew")
    Observable<ResultListModel<WaitReadResBean>> getUnReadListNew(@Query("UserGuid") int userId, @Query("Page") int page, @Query("PageSize") int pageSize, @Query("SearchKeyword") String searchKeyword);

    //传阅阅读
    @Headers({"urlName:oa"})
    @GET("api/Read/GetUnReadList")
    Observable<ResultListModel<WaitReadResBean>> getUnReadList(@Query("UserGuid") int userId, @Query("Page") int page, @Query("PageSize") int pageSize);

    /**
     * Overloads getUnReadList above but targets api/NewDoc/GetToReadAPP and sends UserId and
     * DeptId. Java picks the overload by argument count, five here against three above.
     */
    @Headers({"urlName:oa"})
    @GET("api/NewDoc/GetToReadAPP")
    Observable<ResultListModel<WaitReadResBean>> getUnReadList(@Query("UserId") int userId, @Query("DeptId") int deptId, @Query("Page") int page, @Query("PageSize") int pageSize, @Query("SearchKeyword") String searchKeyword);

    // 待序时阅  新属性
    @Headers({"urlName:oa"})
    @GET("api/Read/GetReadListNew")
    Observable<ResultListModel<WaitReadResBean>> getReadList(@Query("UserGuid") int userId, @Query("Page") int page, @Query("PageSize") int pageSize, @Query("SearchKeyword") String searchKeyword);

    //我的签办———已办
    @Headers({"urlName:oa"})
    @GET("api/Read/GetHaveDoneList")
    Observable<ResultListModel<WaitReadResBean>> getHaveDoneList(@Query("UserGuid") int userId, @Query("Page") int page, @Query("PageSize") int pageSize, @Query("SearchKeyword") String searchKeyword);

    /**
     * Identical parameters and result type to getHaveDoneList; only the path differs, so callers
     * can switch between them without changing arguments.
     */
    @Headers({"urlName:oa"})
    @GET("api/Read/GetHaveDoneListNew")
    Observable<ResultListModel<WaitReadResBean>> getHaveDoneListNew(@Query("UserGuid") int userId, @Query("Page") int page, @Query("PageSize") int pageSize, @Query("SearchKeyword") String searchKeyword);

    //我的签办
    @Headers({"urlName:oa"})
    @GET("api/Read/GetMySignList")
    Observable<ResultListModel<WaitReadResBean>> getMySignList(@Query("UserGuid") int userId, @Query("Page") int page, @Query("PageSize") int pageSize, @Query("SearchKeyword") String searchKeyword);

    //我的收藏
    @Headers({"urlName:oa"})
    @GET("api/Read/GetFavoriteList")
    Observable<ResultListModel<WaitReadResBean>> getFavoriteList(@Query("UserGuid") int userId, @Query("Page") int page, @Query("PageSize") int pageSize, @Query("SearchKeyword") String searchKeyword);

    //原稿
    @Headers({"urlName:oa"})
    @GET("api/Read/GetOriginalDocList")
    Observable<ResultListModel<WaitReadResBean>> getOriginalDocList(@Query("UserGuid") int userId, @Query("Page") int page, @Query("PageSize") int pageSize, @Query("SearchKeyword") String searchKeyword);

    //我的传阅
    @Headers({"urlName:oa"})
    @GET("api/Read/GetHaveOpinionList")
    Observable<ResultListModel<WaitReadResBean>> getHaveOpinionList(@Query("UserGuid") int userId, @Query("Page") int page, @Query("PageSize") int pageSize, @Query("SearchKeyword") String searchKeyword);

    // 获取意见
    @Headers({"urlName:oa"})
    @GET("api/NewDoc/GetOldOpinion")
    Observable<ResultModel<JSONObject>> getOldOpinion(@Query("Id") String docId, @Query("WriteField") String writeField, @Query("DocType") int docType, @Query("UserId") int userId);

    /**
     * 请示办件
     */
    //部门接收列表
    @Headers({"urlName:oa"})
    @GET("api/NewDoc/GetToBeSigned")
    Observable<ResultListModel<ToBeSignedBean>> getToBeSigned(@Query("DeptId") int deptId, @Query("Page") int page, @Query("PageSize") int pageSize, @Query("SearchKeyword") String searchKeyword);

    //生成标识
    @Headers({"urlName:oa"})
    @GET("api/NewDoc/GetDocDepts")
    Observable<ResultModel<TrackSignModel>> getDocDepts(@Query("flagid") String flagId, @Query("isgw") Boolean isgw);

    // 已签收列表
    @Headers({"urlName:oa"})
    @GET("api/NewDoc/GetHaveSentInfo")
    Observable<ResultListModel<HaveSentDocInfo>> getHavaSentInfo(@Query("UserId") int userId, @Query("Page") int page, @Query("PageSize") int pageSize, @Query("SearchKeyword") String searchKeyword);

    //已收文列表
    @Headers({"urlName:oa"})
    @GET("api/NewDoc/GetHaveSentDoc")
    Observable<ResultListModel<HaveSentDocInfo>> getHavaSentDoc(@Query("UserId") int userId, @Query("Page") int page, @Query("PageSize") int pageSize, @Query("SearchKeyword") String searchKeyword);

    //已签发列表
    @Headers({"urlName:oa"})
    @GET("api/NewDoc/GetHaveSentDocSpecial")
    Observable<ResultListModel<HaveSentDocInfo>> getHaveSentDocSpecial(@Query("UserId") int userId, @Query("Page") int page, @Query("PageSize") int pageSize, @Query("SearchKeyword") String searchKeyword);

    //已审列表
    @Headers({"urlName:oa"})
    @GET("api/NewDoc/GetApprovaling")
    Observable<ResultListModel<ApprovalBean>> getApprovaling(@Query("UserId") int userId, @Query("Page") int page, @Query("PageSize") int pageSize, @Query("IntIsAdmin") boolean isAdmin, @Query("SearchKeyword") String searchKeyword);

    /**
     * Same four parameters as the other HaveSentDocInfo lists. The page number and page size are
     * primitives, so both are sent on every call.
     */
    @Headers({"urlName:oa"})
    @GET("api/NewDoc/GetReceivedInfo")
    Observable<ResultListModel<HaveSentDocInfo>> getReceivedInfo(@Query("UserId") int userId, @Query("Page") int page, @Query("PageSize") int pageSize, @Query("SearchKeyword") String searchKeyword);

    /**
     * Both getReceivedDoc overloads hit the same path. This one sends IsAdmin and yields
     * HaveSignedBean items; the next sends SearchKeyword and yields HaveSentDocInfo. Java
     * separates them by the fourth argument's type, so a literal null there selects the String
     * overload.
     */
    @Headers({"urlName:oa"})
    @GET("api/NewDoc/GetReceivedDoc")
    Observable<ResultListModel<HaveSignedBean>> getReceivedDoc(@Query("UserId") int userId, @Query("Page") int page, @Query("PageSize") int pageSize, @Query("IsAdmin") boolean isAdmin);

    //已签收的==>已处理列表
    @Headers({"urlName:oa"})
    @GET("api/NewDoc/GetReceivedDoc")
    Observable<ResultListModel<HaveSentDocInfo>> getReceivedDoc(@Query("UserId") int userId, @Query("Page") int page, @Query("PageSize") int pageSize, @Query("SearchKeyword") String searchKeyword);

    /**
     * Takes the same query set as getDocInfo, so a caller holding the arguments for a detail
     * request can reuse them for its approval record.
     */
    @Headers({"urlName:oa"})
    @GET("/api/NewDoc/GetApprovalRecord")
    Observable<ResultModel<ApprovalRecord>> getApprovalRecord(@Query("Id") String docId, @Query("DeptId") int deptId, @Query("DocType") int docType, @Query("UserId") int userId, @Query("IsAdmin") boolean isAdmin);

    //待签办提交之前 按钮不同
    @Headers({"urlName:oa"})
    @GET("/api/NewDoc/CheckIsLeader")
    Observable<ResultModel<Boolean>> checkIsLeader(@Query("userId") int userId);

    /**
     * 待办事宜
     **/
    //待办
    @Headers({"urlName:oa"})
    @GET("api/NewDoc/GetToDoMattersNew")
    Observable<ResultListModel<WaitThingResBean>> getToDoMattersNew(@Query("UserId") int userId, @Query("DeptId") int deptId, @Query("Page") int page, @Query("PageSize") int pageSize);

    /**
     * Same parameters and WaitThingResBean items as getToDoMattersNew; neither variant takes a
     * search keyword.
     */
    @Headers({"urlName:oa"})
    @GET("api/NewDoc/GetToDoMatters")
    Observable<ResultListModel<WaitThingResBean>> getToDoMatters(@Query("UserId") int userId, @Query("DeptId") int deptId, @Query("Page") int page, @Query("PageSize") int pageSize);

    //待办事宜===拟稿件， 暂存件，获取数据
    @Headers({"urlName:oa"})
    @GET("api/NewDoc/GetToDoDoc")
    Observable<ResultListModel<WaitReadResBean>> loadLoadWaitReadList(@Query("userId") int userId, @Query("DeptId") int deptId, @Query("Page") int page, @Query("PageSize") int pageSize, @Query("SearchKeyword") String searchKeyword);

    /**
     * 待签收
     */
    @Headers({"urlName:oa"})
    @GET("api/NewDoc/GetSeeInfo")
    Observable<ResultListModel<WaitReadResBean>> loadSeeInfoList(@Query("userId") int userId, @Query("DeptId") int deptId, @Query("Page") int page, @Query("PageSize") int pageSize, @Query("SearchKeyword") String searchKeyword);

    //用户与部门查询===》用户和部门 同一个文件夹，不同请求
    @Headers({"urlName:token"})
    @GET("api/SysDepartment/getalldeptexceptid")
    Observable<ResultList<TreeBean>> getAllDeptTreeList(@Query("deptid") int deptid);

    /**
     * The query name here is deptId, while getAllDeptTreeList sends deptid. Each call keeps its
     * own casing as written.
     */
    @Headers({"urlName:token"})
    @GET("api/SysDepartment/getalldeptByCurDeptId")
    Observable<ResultList<Department>> getAllDeptByCurDeptId(@Query("deptId") int deptid);

    //公告列表
    @Headers({"urlName:oa"})
    @GET("api/Read/GetReceiveNoticeList")
    Observable<ResultListModel<WaitReadResBean>> getReceiveNoticeList(@Query("UserGuid") int userId, @Query("Page") int page, @Query("PageSize") int pageSize, @Query("SearchKeyword") String searchKeyword);

    /**
     * Filters by DeptId only, with no user id, unlike most list calls here.
     */
    @Headers({"urlName:oa"})
    @GET("api/NewDoc/GetWFGD")
    Observable<ResultListModel<ApprovalBean>> getWFGD(@Query("DeptId") int deptId, @Query("Page") int page, @Query("PageSize") int pageSize, @Query("SearchKeyword") String searchKeyword);

    /**
     * Same four parameters as the to-do matter lists; no keyword filter is available.
     */
    @Headers({"urlName:oa"})
    @GET("/api/NewDoc/GetToDoSaved")
    Observable<ResultListModel<WaitThingResBean>> getToDoSaved(@Query("UserId") int userId, @Query("DeptId") int deptId, @Query("Page") int page, @Query("PageSize") int pageSize);

    /**
     * Takes no SearchKeyword, so paging is the only narrowing besides the department.
     */
    @Headers({"urlName:oa"})
    @GET("api/NewDoc/GetGWDB")
    Observable<ResultListModel<ApprovalBean>> getGWDB(@Query("DeptId") int deptId, @Query("Page") int page, @Query("PageSize") int pageSize);

    /**
     * 发文查询
     */
    @Headers({"urlName:oa"})
    @GET("api/Read/GetDocList")
    Observable<ResultListModel<DocSearch>> getDocList(@QueryMap Map<String, Object> queryMap);

    /**
     * 历史文库
     */
    @Headers({"urlName:oa"})
    @GET("api/HistoryDb/GetHistoryDbList")
    Observable<ResultListModel<HistoryDB>> getHistoryDbList(@QueryMap Map<String, Object> queryMap);

    @Headers({"urlName:oa"})
    @GET("api/HistoryDb/GetHistoryList")
    Observable<ResultListModel<DocSearch>> getHistoryList(@QueryMap Map<String, Object> queryMap);

    /**
     * DBName and DBTable are Strings, so a null for either omits that parameter, while Id is a
     * primitive and is always sent.
     */
    @Headers({"urlName:oa"})
    @GET("api/HistoryDb/GetDocInfo")
    Observable<ResultModel<HistoryDocInfo>> getHistoryDocInfo(@Query("DBName") String DBName, @Query("DBTable") String DBTable, @Query("Id") int Id);

    /**
     * DocType is a boxed Integer, so passing null leaves it out of the query, while DeptId is
     * always present.
     */
    @Headers({"urlName:oa"})
    @GET("api/FileGroup/GetFileGroups")
    Observable<ResultList<FileGroup>> getFileGroups(@Query("DeptId") int DeptId, @Query("DocType") Integer DocType);

    //获取部门所有用户
    @Headers({"urlName:new_mail"})
    @GET("api/EmailLink/emaillinkinfo")
    Observable<ResultList<ContactsDeptUser>> getDeptUsers(@Query("deptId") int deptId, @Query("userId") int userId);

    //根据部门id获取人员
    @Headers({"urlName:new_mail"})
    @POST("api/EmailLink/childinfos")
    Observable<ResultModel<ListSearchUserByDept>> getDeptUsersByDeptID(@Body List<ContactsDeptUser> list);



    /**
     * Each argument goes out under its annotated query name, not its Java name: the first int
     * becomes DocType and the second DeptId. A null fileType or fileNumber is omitted.
     */
    @Headers({"urlName:oa"})
    @GET("api/NewDoc/CheckNo")
    Observable<ResultModel<String>> checkNo(@Query("DocType") int intDoctype,
                                            @Query("DeptId") int iSDeptId,
                                            @Query("FileType") String fileType,
                                            @Query("FileNumber") String fileNumber);


    @Headers({"urlName:oa"})
    @HTTP(method = "DELETE", path = "/api/LeadMind/DeleteLeadMind", hasBody = true)
    Observable<ResultModel<Object>> deleteLeadMind(@Body List<String> list);

    /**
     * Same three parameters as getOpinions and getUserLeadMind below, but a different endpoint. A
     * null mindType is omitted from the query.
     */
    @Headers({"urlName:oa"})
    @GET("/api/LeadMind/GetALLLeadMind")
    Observable<ResultList<Opinion>> getAllOpinions(@Query("DeptId") int deptId, @Query("UserId") int userId, @Query("MindType") String mindType);

    /**
     * Adds with POST, while editLeadMind below sends the same Opinion type with PUT.
     */
    @Headers({"urlName:oa"})
    @POST("/api/LeadMind/AddLeadMind")
    Observable<ResultModel<Object>> addLeadMind(@Body Opinion opinion);

    /**
     * Same Opinion body as addLeadMind. Only the verb and path distinguish an edit from an add.
     */
    @Headers({"urlName:oa"})
    @PUT("/api/LeadMind/EditLeadMind")
    Observable<ResultModel<Object>> editLeadMind(@Body Opinion opinion);

    /**
     * Paged variant of the opinion queries, filtered by a DeptUser string rather than a numeric
     * user id.
     */
    @Headers({"urlName:oa"})
    @GET("api/LeadMind/GetLeadMindList")
    Observable<ResultListModel<Opinion>> getLeadMindList(@Query("DeptUser") String deptUser, @Query("DeptId") int deptId, @Query("Page") int page, @Query("PageSize") int pageSize);

    @PUT("/api/NewDoc/SingleDeptRetract")
    @Headers({"urlName:oa"})
    Observable<ResultModel<Object>> singleDeptRetract(@Body RetractNoticeModel retractNoticeModel);

    /**
     * Returns the list inside a ResultModel rather than a ResultList, as do
     * getBurdenReductionAttaches and getFrontAuditAttaches, so results are unwrapped the same way
     * for all three.
     */
    @Headers({"urlName:oa"})
    @GET("api/NewDoc/GetAttachContents")
    Observable<ResultModel<List<AttachInfo>>> getAttachmentList(@Query("id") String id);

    /**
     * getOpinions and getUserLeadMind send identical parameters to the same endpoint name. Their
     * paths differ only by the leading slash, which matters only when the base URL has a path
     * segment.
     */
    @Headers({"urlName:oa"})
    @GET("api/LeadMind/GetUserLeadMind")
    Observable<ResultList<Opinion>> getOpinions(@Query("DeptId") int deptId, @Query("UserId") int userId, @Query("MindType") String mindType);

    /**
     * Identical signature and result type to getOpinions; either can be used where the resolved
     * URL is the same.
     */
    @Headers({"urlName:oa"})
    @GET("/api/LeadMind/GetUserLeadMind")
    Observable<ResultList<Opinion>> getUserLeadMind(@Query("DeptId") int deptId, @Query("UserId") int userId, @Query("MindType") String mindType);

    @Headers({"urlName:oa"})
    @POST("api/File/VoiceUpload")
    Observable<ResultModel<VoiceAttachInfo>> uploadVoiceFile(@Body MultipartBody body);

    /**
     * The four Suzhou list calls send only Page and PageSize, with no user, department or keyword
     * filter.
     */
    @Headers({"urlName:oa"})
    @GET("api/SuzhouDoc/GetSuzhouRecievedDocList")
    Observable<ResultListModel<DocListBean>> getSuzhouReceiveDocList(@Query("Page") int page, @Query("PageSize") int pageSize);

    /**
     * Same paging-only signature as the received list; only the path selects the to-be-received
     * set.
     */
    @Headers({"urlName:oa"})
    @GET("api/SuzhouDoc/GetSuzhouToRecievedDocList")
    Observable<ResultListModel<DocListBean>> getSuzhouToReceiveDocList(@Query("Page") int page, @Query("PageSize") int pageSize);

    /**
     * Meeting list counterpart of getSuzhouReceiveDocList, yielding MeetingListBean items instead
     * of DocListBean.
     */
    @Headers({"urlName:oa"})
    @GET("api/SuzhouDoc/GetSuzhouRecievedMeetingList")
    Observable<ResultListModel<MeetingListBean>> getSuzhouReceiveMeetingList(@Query("Page") int page, @Query("PageSize") int pageSize);

    /**
     * Paging-only like the other Suzhou lists. The path text is sent exactly as written.
     */
    @Headers({"urlName:oa"})
    @GET("api/SuzhouDoc/GetSuzhouToRecieveMeetingList")
    Observable<ResultListModel<MeetingListBean>> getSuzhouToReceiveMeetingList(@Query("Page") int page, @Query("PageSize") int pageSize);

    /**
     * The String argument is sent under the query name uniqueId, as in getSuzhouMeetingDetail.
     */
    @Headers({"urlName:oa"})
    @GET("api/SuzhouDoc/GetDocDetail")
    Observable<ResultModel<SuzhouDocDetailBean>> getSuzhouDocDetail(@Query("uniqueId") String id);

    /**
     * Meeting counterpart of getSuzhouDocDetail, keyed by the same uniqueId query name.
     */
    @Headers({"urlName:oa"})
    @GET("/api/SuzhouDoc/GetMeetingDetail")
    Observable<ResultModel<SuzhouMeetingDetailBean>> getSuzhouMeetingDetail(@Query("uniqueId") String id);

    /**
     * Returns the attachment address as a plain String inside ResultModel, which the caller
     * fetches separately.
     */
    @Headers({"urlName:oa"})
    @GET("api/SuzhouDoc/GetAttachUrl")
    Observable<ResultModel<String>> getAttachUrl(@Query("fileId") String id);

    /**
     * Same query name and result shape as getAttachmentList, so one handler can process either
     * response.
     */
    @Headers({"urlName:oa"})
    @GET("/api/NewDoc/GetBurdenReductionAttaches")
    Observable<ResultModel<List<AttachInfo>>> getBurdenReductionAttaches(@Query("id") String id);

    /**
     * Keyed by DocId. getDistributeInAllUsers below takes the same argument and yields the same
     * DistributeUserBean type.
     */
    @Headers({"urlName:oa"})
    @GET("api/NewDoc/GetDistributeInUsers")
    Observable<ResultList<DistributeUserBean>> getDistributeInUsers(@Query("DocId") String docId);

    /**
     * Same signature as getDistributeInUsers; only the path differs.
     */
    @Headers({"urlName:oa"})
    @GET("api/NewDoc/GetDistributeInAllUsers")
    Observable<ResultList<DistributeUserBean>> getDistributeInAllUsers(@Query("DocId") String docId);

    /**
     * Third attachment lookup sharing the id query name and the ResultModel-of-list result.
     */
    @Headers({"urlName:oa"})
    @GET("api/NewDoc/GetFrontAuditAttaches")
    Observable<ResultModel<List<AttachInfo>>> getFrontAuditAttaches(@Query("id") String id);

    /**
     * Keywords comes before Page and PageSize here, unlike most list calls, where the keyword is
     * last, so argument order must follow this signature.
     */
    @Headers({"urlName:oa"})
    @GET("/api/NewDoc/GetDirectorDocList")
    Observable<ResultListModel<DirectorFileBean>> getDirectorDocList(@Query("DeptId") int DeptId, @Query("DirectorType") int DirectorType, @Query("Keywords") String Keywords, @Query("Page") int Page, @Query("PageSize") int PageSize);

    /**
     * directorBack and backFile take the same DirectorBackParams type and differ only in path.
     */
    @Headers({"urlName:oa"})
    @POST("/api/NewDoc/DirectorBack")
    Observable<ResultModel<Object>> directorBack(@Body DirectorBackParams directorBackParams);

    /**
     * Same body type as directorBack, sent to the BackFile endpoint.
     */
    @Headers({"urlName:oa"})
    @POST("/api/NewDoc/BackFile")
    Observable<ResultModel<Object>> backFile(@Body DirectorBackParams params);

    /**
     * Paged list of DirectorBackModel items for a department, with the keyword last.
     */
    @Headers({"urlName:oa"})
    @GET("api/NewDoc/DirectorBackList")
    Observable<ResultListModel<DirectorBackModel>> getDirectorBackList(@Query("DeptId") int deptId, @Query("Page") int page, @Query("PageSize") int pageSize, @Query("SearchKeyword") String searchKeyword);

    /**
     * Takes the nested DocDetailBean.DocBean as its body, while infoReissue takes
     * InfoDetailBean.InfoBean.
     */
    @Headers({"urlName:oa"})
    @POST("/api/NewDoc/DocReissue")
    Observable<ResultModel<Object>> docReissue(@Body DocDetailBean.DocBean docBean);

    /**
     * Info counterpart of docReissue; the body is the nested InfoBean.
     */
    @Headers({"urlName:oa"})
    @POST("/api/NewDoc/InfoReissue")
    Observable<ResultModel<Object>> infoReissue(@Body InfoDetailBean.InfoBean infoBean);

    //公文交换平台重办
    @Headers({"urlName:oa"})
    @POST("/api/ZfbSendDoc/Reissue")
    Observable<ResultModel<Object>> reissue(@Body ReissueModel reissueModel);

    //日常公文重办
    @Headers({"urlName:oa"})
    @POST("/api/NewDoc/Reissue")
    Observable<ResultModel<Object>> reissue(@Body ReissueParams reissueParams);

    //设置流程为已办
    @Headers({"urlName:oa"})
    @POST("/api/NewDoc/SetDocIsDone")
    Observable<ResultModel<Object>> setDocIsDone(@Body SetDocIsDoneParams setDocIsDoneParams);

    //拟稿定义打印
    @Headers({"urlName:oa"})
    @POST("api/Print/Print")
    Observable<ResultModel> print(@Body PrintParam printParam);

    //批量会签意见
    @Headers({"urlName:oa"})
    @PUT("api/NewDoc/BatchSigningOpinion")
    Observable<ResultModel<Object>> batchSigningOpinion(@Body BatchSigningOpinionParam batchSigningOpinionParam);

    /**
     * saveFileNum, saveFileTitle and saveSendDocTitle are all POSTs returning untyped
     * ResultModel<Object>, so callers check only the wrapper.
     */
    @Headers({"urlName:oa"})
    @POST("/api/NewDoc/SaveFileNum")
    Observable<ResultModel<Object>> saveFileNum(@Body SaveFileNumParams params);

    /**
     * saveFileTitle and saveSendDocTitle accept the same SaveFileTitleParams; the method chosen
     * decides which endpoint receives it.
     */
    @Headers({"urlName:oa"})
    @POST("/api/NewDoc/SaveFileTitle")
    Observable<ResultModel<Object>> saveFileTitle(@Body SaveFileTitleParams params);

    /**
     * Same body type as saveFileTitle, posted to a different path.
     */
    @Headers({"urlName:oa"})
    @POST("/api/NewDoc/SaveSendDocTitle")
    Observable<ResultModel<Object>> saveSendDocTitle(@Body SaveFileTitleParams params);

    /**
     * Takes a TransModel body; the response payload is untyped.
     */
    @Headers({"urlName:oa"})
    @POST("/api/NewDoc/TransInfoToRecieve")
    Observable<ResultModel<Object>> transInfoToReceive(@Body TransModel transModel);

    /**
     * The Java name differs from the KeyOversee path, so search by path when tracing server
     * behaviour.
     */
    @Headers({"urlName:oa"})
    @POST("/api/NewDoc/KeyOversee")
    Observable<ResultModel<Object>> oversee(@Body OverseeModel overSeeModel);

    /**
     * OpinionType and OrderType are boxed Integers, so null leaves them out of the query, while
     * UserId, DeptId, Page and PageSize are always sent.
     */
    @Headers({"urlName:oa"})
    @GET("api/NewDoc/GetSeeOpinion")
    Observable<ResultListModel<SignOpinion>> getSeeOpinion(@Query("OpinionType") Integer opinionType,
                                                           @Query("OrderType") Integer orderType,
                                                           @Query("UserId") int userId,
                                                           @Query("DeptId") int deptId,
                                                           @Query("Page") int page,
                                                           @Query("PageSize") int pageSize);

    /**
     * Returns a single String rather than a list, keyed by DocId and UserId.
     */
    @Headers({"urlName:oa"})
    @GET("api/NewDoc/GetUserSeeOpinion")
    Observable<ResultModel<String>> getUserSeeOpinion(@Query("DocId") String docId,
                                                      @Query("UserId") int userId);

    /**
     * Returns Department items, while getGroupUserTree and getPersonalGroupUserTree return
     * GroupDeptUserModel.
     */
    @Headers({"urlName:oa"})
    @GET("api/Group/GetGroupDeptTree")
    Observable<ResultList<Department>> getGroupDeptTree(@Query("deptId") int deptId);

    /**
     * Department-keyed group tree; the personal variant below is keyed by userId instead.
     */
    @Headers({"urlName:oa"})
    @GET("/api/Group/GetGroupUserTree")
    Observable<ResultList<GroupDeptUserModel>> getGroupUserTree(@Query("deptId") int deptId);

    /**
     * Takes a userId, not a deptId, and yields the same GroupDeptUserModel type as
     * getGroupUserTree.
     */
    @Headers({"urlName:oa"})
    @GET("/api/Group/GetGroupPersonUserTree")
    Observable<ResultList<GroupDeptUserModel>> getPersonalGroupUserTree(@Query("userId") int userId);

    /**
     * Sent as a PUT with a CollectionParam body, and its payload is untyped.
     */
    @Headers({"urlName:oa"})
    @PUT("api/Read/CollectProcess")
    Observable<ResultModel<Object>> addOrCancelCollectDoc(@Body CollectionParam collectionParam);

    /*事项申请相关*/
    @Headers({"urlName:oa"})
    @GET("/api/ZfbSendDoc/FairCompetitionQuery")
    Observable<ResultListModel<HaveSentDocInfo>> fairCompetitionQuery(@Query("DeptId") int deptId,
                                                                      @Query("UserId") int userId,
                                                                      @Query("Page") int page,
                                                                      @Query("PageSize") int pageSize,
                                                                      @Query("SearchKeyword") String keyword);

    /**
     * Takes BackParams, a different type from the DirectorBackParams used by directorBack and
     * backFile.
     */
    @Headers({"urlName:oa"})
    @POST("/api/ZfbSendDoc/BackToSendDept")
    Observable<ResultModel<Object>> backToSendDept(@Body BackParams params);

    /**
     * The keyword comes first and IntIsAdmin second here, so argument order differs from the other
     * paged lists. IntIsAdmin is sent as true or false.
     */
    @Headers({"urlName:oa"})
    @GET("api/NewDoc/GetSendTracking")
    Observable<ResultListModel<PostTrackingModel>> getSendTracking(@Query("SearchKeyword") String keyword, @Query("IntIsAdmin") boolean isAdmin, @Query("UserId") int userId, @Query("DeptId") int deptId, @Query("Page") int page, @Query("PageSize") int pageSize);

    //待办
    @Headers({"urlName:qzf_oa"})
    @GET("/api/Doc/ToDoList")
    Observable<ResultListModel<QZFModel>> toDoList(@Query("KeyWords") String keyWords, @Query("Page") int page, @Query("PageSize") int pageSize);

    //已办
    @Headers({"urlName:qzf_oa"})
    @GET("/api/Doc/HaveDoneList")
    Observable<ResultListModel<QZFModel>> haveDoneList(@Query("KeyWords") String keyWords, @Query("Page") int page, @Query("PageSize") int pageSize);

    //获取详情
    @Headers({"urlName:qzf_oa"})
    @GET("/api/Doc/GetDocDetail")
    Observable<ResultModel<QZFDocDetail>> getDocDetail(@Query("id") String id);

    //获取流转记录
    @Headers({"urlName:qzf_oa"})
    @GET("/api/Doc/GetApproveRecords")
    Observable<ResultList<QZFRecordModel>> getApproveRecords(@Query("id") String id);

    //获取附件信息
    @Headers({"urlName:qzf_oa"})
    @GET("/api/Doc/GetAttach")
    Observable<ResultList<QZFAttachModel>> getAttach(@Query("id") String id);

    //提交强制办结
    @Headers({"urlName:qzf_oa"})
    @POST("/api/Doc/Submit")
    Observable<ResultModel<Object>> submit(@Body QZFSubmitParams submitParams);

    //推送
    @Headers({"urlName:qzf_oa"})
    @POST("/api/Doc/Push")
    Observable<ResultModel<Object>> push(@Body Map<String, Object> params);

    /**
     * Posts SaveRemarkParams and returns an untyped payload.
     */
    @Headers({"urlName:oa"})
    @POST("/api/NewDoc/SaveRemark")
    Observable<ResultModel<Object>> saveRemark(@Body SaveRemarkParams params);

    /**
     * Uses a StickyParams body under the ZfbSendDoc path rather than NewDoc.
     */
    @Headers({"urlName:oa"})
    @POST("/api/ZfbSendDoc/SetTop")
    Observable<ResultModel<Object>> setTop(@Body StickyParams params);

    /**
     * Path has no leading slash, unlike the neighbouring save calls, so it resolves under any base
     * path segment.
     */
    @Headers({"urlName:oa"})
    @POST("api/NewDoc/SaveTodo")
    Observable<ResultModel<Object>> saveTodo(@Body SaveModel params);

    /**
     * Takes SpecailSubmitModel, distinct from the SubmitDocParam used by submitDoc.
     */
    @Headers({"urlName:oa"})
    @POST("/api/ZfbSendDoc/SpecailSubmit")
    Observable<ResultModel<Object>> specialSubmit(@Body SpecailSubmitModel params);

    /**
     * Like uploadVoiceFile, the MultipartBody is sent as the whole request body, but the response
     * payload is left untyped.
     */
    @Headers({"urlName:oa"})
    @POST("/api/File/MultiUpload")
    Observable<ResultModel<Object>> multiUpload(@Body MultipartBody body);

    /*本地化*/
    @Headers({"urlName:oa"})
    @POST("api/GWJH/DocDistributeOut")
    Observable<ResultModel<String>> hospitalDocDistributeOut(@Body PTDocModel ptDocModel);

    /**
     * Same PTInfoModel body as infoDistributeOut, posted under the GWJH path.
     */
    @Headers({"urlName:oa"})
    @POST("api/GWJH/InfoDistributeOut")
    Observable<ResultModel<String>> hospitalInfoDistributeOut(@Body PTInfoModel infoDistributeOutForm);

    /**
     * Returns a Boolean inside ResultModel for the given user; a null payload is possible only if
     * the server omits it.
     */
    @Headers({"urlName:oa"})
    @GET("/api/SuzhouDoc/IsShowSuzhouDocMenu")
    Observable<ResultModel<Boolean>> isShowSuzhouDocMenu(@Query("userId") int userId);
}
