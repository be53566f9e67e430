/*
 * Declares the Retrofit contract for the app's document, reading, approval, department and mail
 * calls, turning each Java call into one HTTP request whose result arrives as an RxJava
 * Observable. Every method carries a urlName header set to smart_emergency, token or new_mail,
 * which is the only per-request distinction the interface itself makes besides path and
 * parameters. Paged lists pass Page and PageSize as query parameters and come back wrapped in
 * ResultListModel, single objects in ResultModel and flat lists in ResultList, while submitDoc
 * alone returns its bean unwrapped. The interface holds no state and imposes no call order.
 */
package com.normelia.module_smart_emergency.api;

import com.alibaba.fastjson.JSONObject;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.entity.Department;
import com.normelia.module.common.entity.ListSearchUserByDept;
import com.normelia.module.common.model.DocDetailBean;
import com.normelia.module.common.model.InfoDetailBean;
import com.normelia.module.common.model.ResultList;
import com.normelia.module.common.model.ResultListModel;
import com.normelia.module.common.model.ResultModel;
import com.normelia.module_smart_emergency.entity.ApprovalBean;
import com.normelia.module_smart_emergency.entity.ApprovalRecord;
import com.normelia.module_smart_emergency.entity.AttachInfo;
import com.normelia.module_smart_emergency.entity.DeptBean;
import com.normelia.module_smart_emergency.entity.DirectorFileBean;
import com.normelia.module_smart_emergency.entity.DistributeUserBean;
import com.normelia.module_smart_emergency.entity.DocInfo;
import com.normelia.module_smart_emergency.entity.DocListBean;
import com.normelia.module_smart_emergency.entity.DocSearch;
import com.normelia.module_smart_emergency.entity.DocSubmitResponseBean;
import com.normelia.module_smart_emergency.entity.FileGroup;
import com.normelia.module_smart_emergency.entity.FullUser;
import com.normelia.module_smart_emergency.entity.GroupDeptUserModel;
import com.normelia.module_smart_emergency.entity.HaveSentDocInfo;
import com.normelia.module_smart_emergency.entity.HaveSignedBean;
import com.normelia.module_smart_emergency.entity.HistoryDB;
import com.normelia.module_smart_emergency.entity.InterfaceConfigInfo;
import com.normelia.module_smart_emergency.entity.MeetingListBean;
import com.normelia.module_smart_emergency.entity.Opinion;
import com.normelia.module_smart_emergency.entity.SignOpinion;
import com.normelia.module_smart_emergency.entity.SuzhouDocDetailBean;
import com.normelia.module_smart_emergency.entity.SuzhouMeetingDetailBean;
import com.normelia.module_smart_emergency.entity.ToBeSignedBean;
import com.normelia.module_smart_emergency.entity.TreeBean;
import com.normelia.module_smart_emergency.entity.VoiceAttachInfo;
import com.normelia.module_smart_emergency.entity.WaitReadResBean;
import com.normelia.module_smart_emergency.entity.WaitThingResBean;
import com.normelia.module_smart_emergency.history.entity.HistoryDocInfo;
import com.normelia.module_smart_emergency.model.DNFFModel;
import com.normelia.module_smart_emergency.model.DirectorBackModel;
import com.normelia.module_smart_emergency.model.PTDocModel;
import com.normelia.module_smart_emergency.model.PTInfoModel;
import com.normelia.module_smart_emergency.model.PostTrackingModel;
import com.normelia.module_smart_emergency.model.ReissueModel;
import com.normelia.module_smart_emergency.model.TrackSignModel;
import com.normelia.module_smart_emergency.param.ArchiveParams;
import com.normelia.module_smart_emergency.param.BackParams;
import com.normelia.module_smart_emergency.param.BatchSigningOpinionParam;
import com.normelia.module_smart_emergency.param.CollectionParam;
import com.normelia.module_smart_emergency.param.DirectorBackParams;
import com.normelia.module_smart_emergency.param.ReissueParams;
import com.normelia.module_smart_emergency.param.RemindParams;
import com.normelia.module_smart_emergency.param.RetractNoticeModel;
import com.normelia.module_smart_emergency.param.SaveFileNumParams;
import com.normelia.module_smart_emergency.param.SaveFileTitleParams;
import com.normelia.module_smart_emergency.param.SaveRemarkParams;
import com.normelia.module_smart_emergency.param.SetDocIsDoneParams;
import com.normelia.module_smart_emergency.param.SignBatchParams;
import com.normelia.module_smart_emergency.param.SignOpinionParam;
import com.normelia.module_smart_emergency.param.SpecailSubmitModel;
import com.normelia.module_smart_emergency.param.StickyParams;
import com.normelia.module_smart_emergency.param.SubmitDocParam;
import com.normelia.module_smart_emergency.param.SuzhouReceivedParam;
import com.normelia.module_smart_emergency.param.TransModel;
import com.normelia.module_smart_emergency.param.TransSuzhouToWjParam;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation at runtime from these annotations, so a method only describes
 * a request; with an RxJava 2 call adapter the HTTP call is made on subscription, a second
 * subscription repeats it, and a non-2xx status arrives as an error rather than as a value. Paths
 * starting with a slash resolve against the host root, dropping any path in the base URL, while
 * paths without one are appended to it: for a base whose path is /gw/, api/NewDoc/GetToDoDoc
 * becomes /gw/api/NewDoc/GetToDoDoc but /api/NewDoc/GetDocDetailAppNew stays
 * /api/NewDoc/GetDocDetailAppNew.
 */
public interface WorkApiService {

    /**
     * Sends the document id and user id and returns a single string inside ResultModel; the keys
     * DocId and UserId go out exactly as spelled, and a null DocId drops that parameter from the
     * URL because Retrofit omits null query values while the int UserId is always sent.
     */
    @Headers({"urlName:smart_emergency"})
    @GET("api/NewDoc/GetUserSeeOpinion")
    Observable<ResultModel<String>> getUserSeeOpinion(@Query("DocId") String DocId,@Query("UserId") int UserId);

    /**
     * 获取文件详情
     *
     * @param id       文件ID
     * @param deptId   部门ID
     * @param docType  文件类型
     * @param userId   用户ID
     * @param isAdmin  是否是管理员
     * @return
     */
    @Headers({"urlName:smart_emergency"})
    @GET("api/NewDoc/GetDocDetailApp")
    Observable<ResultModel<DocInfo>> getDocInfo(@Query(value = "Id") String id,@Query(value = "DeptId") int deptId,
                                                @Query(value = "DocType") int docType,@Query(value = "UserId") int userId,
                                                @Query(value = "IsAdmin") boolean isAdmin);

    /**
     * 新方法 获取文件详情
     * @param id
     * @param deptId
     * @param docType
     * @param userId
     * @param isAdmin
     * @return
     */
    @Headers({"urlName:smart_emergency"})
    @GET("/api/NewDoc/GetDocDetailAppNew")
    Observable<ResultModel<DocInfo>> getDocInfoNew(@Query(value = "Id") String id,@Query(value = "DeptId") int deptId,
                                                    @Query(value = "DocType") int docType,@Query(value = "UserId") int userId,
                                                    @Query(value = "IsAdmin") boolean isAdmin);

    /**
     * 获取所有领导批示
     *
     * @param deptId
     * @param userId
     * @param id
     * @return
     */
    @Headers({"urlName:smart_emergency"})
    @GET("/api/LeadMind/GetALLLeadMind")
    Observable<ResultList<Opinion>> getAllOpinions(@Query(value = "DeptId") int deptId, @Query(value = "UserId") int userId,
                                                   @Query(value = "MindType") String id);

    /**
     * 获取用户领导批示
     *
     * @param deptId
     * @param userId
     * @param id
     * @return
     */
    @Headers({"urlName:smart_emergency"})
    @GET("api/LeadMind/GetUserLeadMind")
    Observable<ResultList<Opinion>> getOpinions(@Query(value = "DeptId") int deptId, @Query(value = "UserId") int userId,
                                                @Query(value = "MindType") String id);

    /**
     * The payload is parsed into an untyped fastjson JSONObject, so callers read it by key and a
     * renamed server field shows up only at runtime, not at compile time; WriteField is passed
     * through as given, and a null Id or WriteField is left out of the query.
     */
    @Headers({"urlName:smart_emergency"})
    @GET("api/NewDoc/GetOldOpinion")
    Observable<ResultModel<JSONObject>> getOldOpinion(@Query(value = "Id") String id, @Query(value = "WriteField") String writeField,
                                                      @Query(value = "DocType") int docType, @Query(value = "UserId") int userId);

    /**
     * Unlike most detail calls here this one sends the key as lower-case id; Retrofit sends the
     * name exactly as written, so changing its case changes the request. The attachments arrive as
     * a List inside ResultModel rather than as a ResultList.
     */
    @Headers({"urlName:smart_emergency"})
    @GET("api/NewDoc/GetAttachContents")
    Observable<ResultModel<List<AttachInfo>>> getAttachmentList(@Query(value = "id") String id);

    /**
     * All filters come from the caller's map, one query parameter per entry; Retrofit rejects a
     * null key or a null value in a QueryMap with an IllegalArgumentException, so unset filters
     * must be left out of the map instead of being put in as null.
     */
    @Headers({"urlName:smart_emergency"})
    @GET("api/Read/GetDocList")
    Observable<ResultListModel<DocSearch>> getDocList(@QueryMap Map<String, Object> params);

    /**
     * 获取文件处理单所有部门信息
     *
     * @param isgw
     * @param flagId 流程ID
     * @return
     */
    @Headers({"urlName:smart_emergency"})
    @GET("api/NewDoc/GetDocDepts")
    Observable<ResultModel<TrackSignModel>> getDocDepts(@Query(value = "flagid") String flagId,
                                                        @Query(value = "isgw") Boolean isgw);

    /**
     * 获取待办文件
     *
     * @param deptid 部门ID
     * @return
     */
    @Headers({"urlName:smart_emergency"})
    @GET("api/NewDoc/GetToDoDoc")
    Observable<ResultListModel<WaitReadResBean>> loadLoadWaitReadList(@Query(value = "userId") int userId, @Query(value = "DeptId") int deptid,
                                                                      @Query(value = "Page") int page, @Query(value = "PageSize") int pageSize,
                                                                      @Query(value = "SearchKeyword") String searchKeyword);

    /**
     * 获取传阅信息列表
     *
     * @param deptid 部门ID
     * @return
     */
    @Headers({"urlName:smart_emergency"})
    @GET("api/NewDoc/GetSeeInfo")
    Observable<ResultListModel<WaitReadResBean>> loadSeeInfoList(@Query(value = "userId") int userId, @Query(value = "DeptId") int deptid,
                                                                 @Query(value = "Page") int page, @Query(value = "PageSize") int pageSize,
                                                                 @Query(value = "SearchKeyword") String searchKeyword);

    /**
     * 获取未读列表
     */
    @Headers({"urlName:smart_emergency"})
    @GET("api/Read/GetUnReadList")
    Observable<ResultListModel<WaitReadResBean>> getUnReadList(@Query(value = "UserGuid") int userId,
                                                               @Query(value = "Page") int page, @Query(value = "PageSize") int pageSize);

    /**
     * 获取待阅列表
     */
    @Headers({"urlName:smart_emergency"})
    @GET("api/NewDoc/GetToReadAPP")
    Observable<ResultListModel<WaitReadResBean>> getUnReadList(@Query(value = "UserId") int userId,
                                                               @Query(value = "DeptId") int deptId,
                                                               @Query(value = "Page") int page,
                                                               @Query(value = "PageSize") int pageSize,
                                                               @Query(value = "SearchKeyword") String searchKeyword);

    /**
     * 获取未读列表
     */
    @Headers({"urlName:smart_emergency"})
    @GET("api/Read/GetUnReadListNew")
    Observable<ResultListModel<WaitReadResBean>> getUnReadListNew(@Query(value = "UserGuid") int userId,
                                                                  @Query(value = "Page") int page,
                                                                  @Query(value = "PageSize") int pageSize,
                                                                  @Query(value = "SearchKeyword") String searchKeyword);

    /**
     * 获取已办列表
     */
    @Headers({"urlName:smart_emergency"})
    @GET("api/Read/GetHaveDoneList")
    Observable<ResultListModel<WaitReadResBean>> getHaveDoneList(@Query(value = "UserGuid") int userId,
                                                                 @Query(value = "Page") int page,
                                                                 @Query(value = "PageSize") int pageSize,
                                                                 @Query(value = "SearchKeyword") String searchKeyword);

    /**
     * 获取已办列表(新)
     */
    @Headers({"urlName:smart_emergency"})
    @GET("api/Read/GetHaveDoneListNew")
    Observable<ResultListModel<WaitReadResBean>> getHaveDoneListNew(@Query(value = "UserGuid") int userId,
                                                                    @Query(value = "Page") int page,
                                                                    @Query(value = "PageSize") int pageSize,
                                                                    @Query(value = "SearchKeyword") String searchKeyword);

    /**
     * 添加、取消收藏
     *
     * @param collectionParam 参数
     * @return
     */
    @Headers({"urlName:smart_emergency"})
    @PUT("api/Read/CollectProcess")
    Observable<ResultModel<Object>> addOrCancelCollectDoc(@Body CollectionParam collectionParam);

    /**
     * 已阅列表
     *
     * @param userId 用户guid
     * @param page   页
     * @param size   每页条数
     * @return
     */
    @Headers({"urlName:smart_emergency"})
    @GET("api/Read/GetHaveOpinionList")
    Observable<ResultListModel<WaitReadResBean>> getHaveOpinionList(@Query(value = "UserGuid") int userId, @Query(value = "Page") int page,
                                                                    @Query(value = "PageSize") int size, @Query(value = "SearchKeyword") String searchKeyword);

    /**
     * 待办事宜列表
     *
     * @param userId 用户id
     * @param page   页
     * @param size   每页条数
     * @return
     */
    @Headers({"urlName:smart_emergency"})
    @GET("api/NewDoc/GetToDoMatters")
    Observable<ResultListModel<WaitThingResBean>> getToDoMatters(@Query(value = "UserId") int userId, @Query(value = "DeptId") int deptId, @Query(value = "Page") int page,
                                                                 @Query(value = "PageSize") int size);

    /**
     * 我的批示列表
     *
     * @param userId  用户guid
     * @param page    页
     * @param size    每页条数
     * @param keyword 关键词
     * @return
     */
    @Headers({"urlName:smart_emergency"})
    @GET("api/Read/GetMySignList")
    Observable<ResultListModel<WaitReadResBean>> getMySignList(@Query(value = "UserGuid") int userId, @Query(value = "Page") int page,
                                                               @Query(value = "PageSize") int size, @Query(value = "SearchKeyword") String keyword);

    /**
     * 已读列表
     *
     * @param userId 用户guid
     * @param page   页
     * @param size   每页条数
     * @return
     */
    @Headers({"urlName:smart_emergency"})
    @GET("api/Read/GetReadListNew")
    Observable<ResultListModel<WaitReadResBean>> getReadList(@Query(value = "UserGuid") int userId, @Query(value = "Page") int page,
                                                             @Query(value = "PageSize") int size, @Query(value = "SearchKeyword") String keyword);

    /**
     * 归档
     */
    @POST("api/NewDoc/Archive")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel> archive(@Body SubmitDocParam submitDocParam);

    /**
     * 签署意见
     *
     * @param submitDocParam 意见参数
     * @return
     */
    @PUT("api/NewDoc/SignOpinion")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel> signOpinion(@Body SignOpinionParam submitDocParam);

    /**
     * 保存外发信息
     */
    @POST("api/NewDoc/SaveOutSendInfo")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<Object>> saveOutSendInfo(@Body Map<String, Object> params);

    /**
     * 保存发文
     */
    @POST("api/NewDoc/SaveSendDoc")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<Object>> saveSendDoc(@Body Map<String, Object> params);

    /**
     * 获取接口配置
     */
    @GET("api/InterfaceConfig/GetInterfaceConfig")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<InterfaceConfigInfo>> getInterfaceConfig(@Query(value = "DeptId") int deptId);


    /**
     * 上传 语音消息附件
     */
    @POST("api/File/VoiceUpload")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<VoiceAttachInfo>> uploadVoiceFile(@Body MultipartBody builder);

    /**
     * OpinionType and OrderType are boxed Integers, so passing null leaves them out of the URL
     * entirely, whereas the int UserId, DeptId, Page and PageSize are sent on every call, with 0
     * sent as 0.
     */
    @Headers({"urlName:smart_emergency"})
    @GET("api/NewDoc/GetSeeOpinion")
    Observable<ResultListModel<SignOpinion>> getSeeOpinion(@Query("OpinionType") Integer opinionType, @Query(value = "OrderType") Integer orderType,
                                                           @Query(value = "UserId") int userId, @Query(value = "DeptId") int deptId,
                                                           @Query(value = "Page") int page, @Query(value = "PageSize") int pageSize);

    /**
     * 获取历史库列表数据
     */
    @Headers({"urlName:smart_emergency"})
    @GET("api/HistoryDb/GetHistoryDbList")
    Observable<ResultListModel<HistoryDB>> getHistoryDbList(@QueryMap Map<String, Object> searchParam);

    /**
     * 获取历史库文件、图片列表
     */
    @Headers({"urlName:smart_emergency"})
    @GET("api/HistoryDb/GetHistoryList")
    Observable<ResultListModel<DocSearch>> getHistoryList(@QueryMap Map<String, Object> searchParam);

    /**
     * 获取历史库文件详情
     */
    @Headers({"urlName:smart_emergency"})
    @GET("api/HistoryDb/GetDocInfo")
    Observable<ResultModel<HistoryDocInfo>> getHistoryDocInfo(@Query("DBName") String DBName, @Query("DBTable") String
            DBTable, @Query("Id") int Id);

    /**
     * Unlike its neighbours this call deserializes the response straight into
     * DocSubmitResponseBean, not into a ResultModel wrapper, so the caller reads the outcome from
     * that bean's own fields; the SubmitDocParam body type is the same one archive posts.
     */
    @POST("api/NewDoc/SubmitDoc")
    @Headers({"urlName:smart_emergency"})
    Observable<DocSubmitResponseBean> submitDoc(@Body SubmitDocParam submitDocParam);

    /**
     * Uses the token key; the department id is sent under the lower-case name deptid and the
     * result is a flat ResultList of TreeBean nodes, not a paged list.
     */
    @GET("api/SysDepartment/getalldeptexceptid")
    @Headers({"urlName:token"})
    Observable<ResultList<TreeBean>> getAllDeptTreeList(@Query("deptid") int deptiId);


    /**
     * Same token key as the tree lookup above but sends the name as deptId and returns plain
     * Department entries; both are primitives and always present in the query.
     */
    @GET("api/SysDepartment/getalldeptByCurDeptId")
    @Headers({"urlName:token"})
    Observable<ResultList<Department>> getAllDeptByCurDeptId(@Query("deptId") int deptiId);

    /**
     * Returns Department entries from the smart_emergency key for the given deptId, which as an
     * int is always sent, 0 included.
     */
    @GET("api/Group/GetGroupDeptTree")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultList<Department>> getGroupDeptTree(@Query("deptId") int deptId);

    /**
     * Returns GroupDeptUserModel entries for the given deptId; the leading slash means this path
     * ignores any path segment in the base URL, unlike getGroupDeptTree just above.
     */
    @GET("/api/Group/GetGroupUserTree")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultList<GroupDeptUserModel>> getGroupUserTree(@Query("deptId") int deptId);

    /**
     * Both parameters are primitives and always sent; Retrofit converts isOA with toString, so the
     * server sees isOA=true or isOA=false.
     */
    @GET("api/SysUser/getuserdepttreelistbydeptid")
    @Headers({"urlName:token"})
    Observable<ResultList<TreeBean>> getUserDeptTreeList(@Query("deptid") int deptiId,@Query("isOA") boolean isOA);

    /**
     * Takes no arguments, so nothing about the user appears in the URL; the response depends on
     * the path and the request headers alone, and the FullUser arrives wrapped in ResultModel.
     */
    @GET("api/SysUser/GetUserAppInfo")
    @Headers({"urlName:token"})
    Observable<ResultModel<FullUser>> getUserAppInfo();

    /**
     * The only GET using the new_mail key; sends deptId and userId and returns ContactsDeptUser
     * entries, the same type that getDeptUsersByDeptID posts back as its body.
     */
    @GET("api/EmailLink/emaillinkinfo")
    @Headers({"urlName:new_mail"})
    Observable<ResultList<ContactsDeptUser>> getDeptUsers(@Query("deptId") int deptId, @Query("userId") int userId);

    /**
     * Posts the whole list of ContactsDeptUser as the request body, serialized by the converter
     * set on the Retrofit instance, and receives a single ListSearchUserByDept object rather than
     * a list.
     */
    @POST("api/EmailLink/childinfos")
    @Headers({"urlName:new_mail"})
    Observable<ResultModel<ListSearchUserByDept>> getDeptUsersByDeptID(@Body List<ContactsDeptUser> contactsDeptUsers);

    /**
     * Paged list of HaveSentDocInfo for a user; page and pageSize are sent as given, so the server
     * decides whether pages start at 0 or 1, and a null SearchKeyword is left out of the query.
     */
    @GET("api/NewDoc/GetHaveSentDoc")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultListModel<HaveSentDocInfo>> getHavaSentDoc(@Query("UserId") int UserId, @Query("Page") int
            page, @Query("PageSize") int pageSize, @Query("SearchKeyword") String SearchKeyword);

    /**
     * Same parameters and row type as getHavaSentDoc, but against GetHaveSentInfo.
     */
    @GET("api/NewDoc/GetHaveSentInfo")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultListModel<HaveSentDocInfo>> getHavaSentInfo(@Query("UserId") int UserId, @Query("Page") int
            page, @Query("PageSize") int pageSize, @Query("SearchKeyword") String SearchKeyword);

    /**
     * Same parameter and row shape again, against GetHaveSentDocSpecial.
     */
    @GET("api/NewDoc/GetHaveSentDocSpecial")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultListModel<HaveSentDocInfo>> getHaveSentDocSpecial(@Query("UserId") int UserId, @Query("Page")
            int page, @Query("PageSize") int pageSize, @Query("SearchKeyword") String SearchKeyword);

    /**
     * Shares its endpoint with the overload below; Java picks between them at compile time by the
     * type of the last argument, and a String keyword selects this one and parses rows as
     * HaveSentDocInfo. A literal null as the fourth argument can only bind to String, so
     * getReceivedDoc(id, 1, 20, null) resolves here.
     */
    @GET("api/NewDoc/GetReceivedDoc")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultListModel<HaveSentDocInfo>> getReceivedDoc(@Query("UserId") int UserId, @Query("Page") int
            page, @Query("PageSize") int pageSize, @Query("SearchKeyword") String SearchKeyword);

    /**
     * Same GetReceivedDoc endpoint, but sends IsAdmin instead of SearchKeyword and parses rows as
     * HaveSignedBean; the boolean is always sent as true or false, and a call such as
     * getReceivedDoc(id, 1, 20, true) lands here.
     */
    @GET("api/NewDoc/GetReceivedDoc")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultListModel<HaveSignedBean>> getReceivedDoc(@Query("UserId") int UserId, @Query("Page") int
            page, @Query("PageSize") int pageSize, @Query("IsAdmin") boolean IsAdmin);

    /**
     * Paged HaveSentDocInfo list against GetReceivedInfo; its parameters mirror the keyword
     * overload of getReceivedDoc.
     */
    @GET("api/NewDoc/GetReceivedInfo")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultListModel<HaveSentDocInfo>> getReceivedInfo(@Query("UserId") int UserId, @Query("Page") int
            page, @Query("PageSize") int pageSize, @Query("SearchKeyword") String SearchKeyword);

    /**
     * 获取审批记录
     *
     * @param Id
     * @return
     */
    @GET("/api/NewDoc/GetApprovalRecord")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<ApprovalRecord>> getApprovalRecord(@Query("Id") String Id, @Query("DeptId") int DeptId,
                                                              @Query("DocType") int DocType, @Query("UserId") int UserId, @Query("IsAdmin") boolean IsAdmin);

    /**
     * DocType is a boxed Integer: null omits it so the request carries only DeptId, while any
     * number, including 0, is sent.
     */
    @GET("api/FileGroup/GetFileGroups")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultList<FileGroup>> getFileGroups(@Query("DeptId") int DeptId, @Query("DocType") Integer
            DocType);

    /**
     * All four values go in the query; the ints are always sent, a null FileType or FileNumber is
     * dropped from the URL, and the answer comes back as a string inside ResultModel.
     */
    @GET("api/NewDoc/CheckNo")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<String>> checkNo(@Query("DocType") int DocType, @Query("DeptId") int DeptId, @Query("FileType") String FileType, @Query("FileNumber") String FileNumber);

    /**
     * Despite its key name, IntIsAdmin is a boolean here and is sent as true or false; the Java
     * names pageNum and pageSize map to the Page and PageSize keys.
     */
    @GET("api/NewDoc/GetApprovaling")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultListModel<ApprovalBean>> getApprovaling(@Query("UserId") int UserId, @Query("Page") int
            pageNum, @Query("PageSize") int pageSize, @Query("IntIsAdmin") boolean IntIsAdmin, @Query
            ("SearchKeyword") String SearchKeyword);

    /**
     * Scoped by DeptId rather than by user, with paging and an optional keyword that is omitted
     * when null.
     */
    @GET("api/NewDoc/GetWFGD")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultListModel<ApprovalBean>> getWFGD(@Query("DeptId") int DeptId, @Query("Page") int
            pageNum, @Query("PageSize") int pageSize, @Query("SearchKeyword") String SearchKeyword);

    /**
     * Dept-scoped paged list with no keyword parameter, so no text filter can be sent through this
     * call.
     */
    @GET("api/NewDoc/GetGWDB")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultListModel<ApprovalBean>> getGWDB(@Query("DeptId") int DeptId, @Query("Page") int
            pageNum, @Query("PageSize") int pageSize);

    /**
     * Sends both DeptId and UserId along with paging and a keyword that is omitted when null.
     */
    @GET("api/NewDoc/GetToBeSigned")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultListModel<ToBeSignedBean>> getToBeSigned(@Query("DeptId") int DeptId, @Query("UserId") int
            UserId, @Query("Page") int pageNum, @Query("PageSize") int pageSize, @Query("SearchKeyword") String
            SearchKeyword);

    /**
     * The flag arrives as a boxed Boolean inside ResultModel, so if it is absent, assigning it to
     * a primitive boolean throws a NullPointerException on unboxing.
     */
    @GET("/api/SuzhouDoc/IsShowSuzhouDocMenu")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<Boolean>> isShowSuzhouDocMenu(@Query("userId") int userId);

    /**
     * Only paging is sent; no user or department appears in the query, so the list is not scoped
     * by any URL parameter.
     */
    @GET("api/SuzhouDoc/GetSuzhouRecievedDocList")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultListModel<DocListBean>> getSuzhouReceiveDocList(@Query("Page") int pageNum, @Query
            ("PageSize") int pageSize);

    /**
     * Same paging-only shape as the received list above, against the to-receive list.
     */
    @GET("api/SuzhouDoc/GetSuzhouToRecievedDocList")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultListModel<DocListBean>> getSuzhouToReceiveDocList(@Query("Page") int pageNum, @Query
            ("PageSize") int pageSize);

    /**
     * Looks up by the string uniqueId; a null uniqueId is omitted, leaving the request with no
     * identifying query parameter.
     */
    @GET("api/SuzhouDoc/GetDocDetail")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<SuzhouDocDetailBean>> getSuzhouDocDetail(@Query("uniqueId") String uniqueId);

    /**
     * Returns a string inside ResultModel for the given fileId rather than the attachment's
     * content.
     */
    @GET("api/SuzhouDoc/GetAttachUrl")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<String>> getAttachUrl(@Query("fileId") String fileId);

    /**
     * Posts a SuzhouReceivedParam body and gets a string back; suzhouToReceivedMeeting takes the
     * same body type.
     */
    @POST("api/SuzhouDoc/SuzhouToRecievedDoc")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<String>> suzhouToReceivedDoc(@Body SuzhouReceivedParam receivedParam);

    /**
     * Shares the TransSuzhouToWjParam body and result type with transSuzhouMeetingToWj; the two
     * differ only by endpoint.
     */
    @POST("api/SuzhouDoc/TransSuzhouToWj")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<String>> transSuzhouToWj(@Body TransSuzhouToWjParam transSuzhouToWjParam);

    /**
     * Meeting counterpart of transSuzhouToWj, with the same body and result types.
     */
    @POST("api/SuzhouDoc/TransSuzhouMeetingToWj")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<String>> transSuzhouMeetingToWj(@Body TransSuzhouToWjParam transSuzhouToWjParam);

    /**
     * Returns a boxed Boolean inside ResultModel, with the same null caution as
     * isShowSuzhouDocMenu; the path starts with a slash.
     */
    @GET("/api/NewDoc/IsDirector")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<Boolean>> isDirector(@Query("userId") int userId);

    /**
     * Meeting counterpart of suzhouToReceivedDoc, posting the same SuzhouReceivedParam body.
     */
    @POST("api/SuzhouDoc/SuzhouToRecievedMeeting")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<String>> suzhouToReceivedMeeting(@Body SuzhouReceivedParam receivedParam);

    /**
     * Meeting detail looked up by uniqueId; a null id is omitted from the query.
     */
    @GET("/api/SuzhouDoc/GetMeetingDetail")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<SuzhouMeetingDetailBean>> getSuzhouMeetingDetail(@Query("uniqueId") String uniqueId);

    /**
     * Paging-only meeting list with no user or department parameter.
     */
    @GET("api/SuzhouDoc/GetSuzhouToRecieveMeetingList")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultListModel<MeetingListBean>> getSuzhouToReceiveMeetingList(@Query("Page") int pageNum, @Query
            ("PageSize") int pageSize);

    /**
     * Paging-only received meeting list, the counterpart of getSuzhouToReceiveMeetingList.
     */
    @GET("api/SuzhouDoc/GetSuzhouRecievedMeetingList")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultListModel<MeetingListBean>> getSuzhouReceiveMeetingList(@Query("Page") int pageNum, @Query
            ("PageSize") int pageSize);

    /**
     * 重新发布
     */
    @POST("/api/NewDoc/Reissue")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<Object>> reissue(@Body ReissueParams reissueParams);

    /**
     * 重新发布
     */
    @POST("/api/ZfbSendDoc/Reissue")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<Object>> reissue(@Body ReissueModel reissueModel);

    /**
     * 提醒
     */
    @POST("/api/NewDoc/Remind")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<Object>> remind(@Body RemindParams remindParams);

    /**
     * 重点督办
     */
    @GET("/api/NewDoc/GetDirectorDocList")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultListModel<DirectorFileBean>> getDirectorDocList(@Query("DeptId") int DeptId,
                                                                     @Query("DirectorType") int DirectorType,
                                                                     @Query("Keywords") String Keywords,
                                                                     @Query("Page") int pageNum, @Query
                                                                             ("PageSize") int pageSize);

    /**
     * 获取收文部门人员信息
     */
    @GET("api/NewDoc/GetDistributeInUsers")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultList<DistributeUserBean>> getDistributeInUsers(@Query("DocId") String DocId);

    /**
     * 保存文件标题
     */
    @POST("/api/NewDoc/SaveFileTitle")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<Object>> saveFileTitle(@Body SaveFileTitleParams saveFileTitleParams);

    /**
     * 保存文件编号
     */
    @POST("/api/NewDoc/SaveFileNum")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<Object>> saveFileNum(@Body SaveFileNumParams saveFileNumParams);

    /**
     * 保存摘要描述
     */
    @POST("/api/NewDoc/SaveRemark")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<Object>> saveRemark(@Body SaveRemarkParams saveRemarkParams);

    /**
     * 设置办结状态
     */
    @POST("/api/NewDoc/SetDocIsDone")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<Object>> setDocIsDone(@Body SetDocIsDoneParams setDocIsDoneParams);

    /**
     * 分发公文
     */
    @POST("api/NewDoc/DocDistributeOut")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<String>> docDistributeOut(@Body PTDocModel ptDocModel);

    /**
     * 分发公文
     */
    @POST("api/GWJH/DocDistributeOut")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<String>> hospitalDocDistributeOut(@Body PTDocModel ptDocModel);

    /**
     * 分发信息
     */
    @POST("api/NewDoc/InfoDistributeOut")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<String>> infoDistributeOut(@Body PTInfoModel ptInfoModel);

    /**
     * 分发信息
     */
    @POST("api/GWJH/InfoDistributeOut")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<String>> hospitalInfoDistributeOut(@Body PTInfoModel ptInfoModel);

    /**
     * 内部分发
     */
    @POST("api/NewDoc/DistributeIn")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<String>> distributeIn(@Body DNFFModel dnffModel);

    /**
     * Posts a TransModel body; the payload is declared as Object, so a caller that needs its
     * fields must cast or convert it.
     */
    @POST("/api/NewDoc/TransInfoToRecieve")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<Object>> transInfoToReceive(@Body TransModel infoModel);

    /**
     * 发文特送
     *
     * @param specailSubmitModel 特送所需信息
     * @return
     */
    @POST("/api/ZfbSendDoc/SpecailSubmit")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<Object>> specialSubmit(@Body SpecailSubmitModel specailSubmitModel);

    /**
     * 公文流转跟踪
     *
     * @param searchKeyword 关键字
     * @param isAdmin       是否是管理员
     * @param userId        用户ID
     * @param dedptId       部门ID
     * @param page          页码
     * @param pageSize      条数
     * @return
     */
    @GET("api/NewDoc/GetSendTracking")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultListModel<PostTrackingModel>> getSendTracking(@Query(value = "SearchKeyword") String searchKeyword, @Query(value = "IntIsAdmin") boolean isAdmin
            , @Query(value = "UserId") int userId, @Query(value = "DeptId") int dedptId, @Query(value = "Page") int page, @Query(value = "PageSize") int pageSize);

    /**
     * 单部门撤回
     *
     * @return
     */
    @PUT("/api/NewDoc/SingleDeptRetract")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<Object>> singleDeptRetract(@Body RetractNoticeModel retractNoticeModel);

    /**
     * 批量流程批示
     *
     * @return
     */
    @PUT("api/NewDoc/BatchSigningOpinion")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<Object>> batchSigningOpinion(@Body BatchSigningOpinionParam signOpinionParam);

    /**
     * 批量签收
     *
     * @return
     */
    @PUT("api/NewDoc/BatchSigning")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<InterfaceConfigInfo>> batchSigning(@Body SignBatchParams signBatchParams);

    /**
     * 批量签收部门核对
     *
     * @return
     */
    @GET("api/NewDoc/CheckDept")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<DeptBean>> checkDept(@Query(value = "deptId") int deptId);

    /**
     * 退回发文部门
     * @param backParams 发文文件信息
     * @return
     */
    @POST("/api/ZfbSendDoc/BackToSendDept")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<Object>> backToSendDept(@Body BackParams backParams);

    /**
     * 置顶
     *
     * @return
     */
    @POST("/api/ZfbSendDoc/SetTop")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<Object>> setTop(@Body StickyParams stickyParams);

    /**
     * Posts DirectorBackParams; like most write calls here the payload is declared as Object.
     */
    @POST("/api/NewDoc/DirectorBack")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<Object>> directorBack(@Body DirectorBackParams directorBackParams);

    /**
     * Dept-scoped paged list of DirectorBackModel rows; a null SearchKeyword is left out of the
     * query.
     */
    @GET("api/NewDoc/DirectorBackList")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultListModel<DirectorBackModel>> getDirectorBackList(@Query("DeptId") int DeptId, @Query("Page")
            int page, @Query("PageSize") int pageSize, @Query("SearchKeyword") String SearchKeyword);

    /**
     * 文件推到OA
     * @return
     */
    @POST("/api/Emergency/PushToOA")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<Object>> pushToOA(@Body ArchiveParams archiveParams);

    /**
     * 保存传阅信息
     * @return
     */
    @POST("/api/NewDoc/SaveSeeInfo")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<Object>> saveSeeInfo(@Body Map<String, Object> seeInfo);

    /**
     * 保存收文
     * @return
     */
    @POST("/api/NewDoc/SaveRecieveDoc")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<Object>> saveRecieveDoc(@Body Map<String, Object> recieveDoc);

    /**
     * 获取收藏文件
     * @return
     */
    @GET("api/Read/GetFavoriteList")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultListModel<WaitReadResBean>> getFavoriteList(@Query(value = "UserGuid") int userId,
                                                               @Query(value = "Page") int page, @Query(value = "PageSize") int size,
                                                               @Query(value = "SearchKeyword") String keyword);


    /**
     * The body is the nested DocDetailBean.DocBean type from the common model package rather than
     * a dedicated param class, so any field added to that bean is also sent here.
     */
    @POST("/api/NewDoc/DocReissue")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<Object>> docReissue(@Body DocDetailBean.DocBean docBean);


    /**
     * Info counterpart of docReissue, posting InfoDetailBean.InfoBean as the body.
     */
    @POST("/api/NewDoc/InfoReissue")
    @Headers({"urlName:smart_emergency"})
    Observable<ResultModel<Object>> infoReissue(@Body InfoDetailBean.InfoBean infoBean);

}
