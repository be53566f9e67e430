/*
 * Declares, as a Retrofit service interface, the HTTP calls the client makes to the document
 * workflow server. These cover paged to-do, to-read, read, favourite and archive lists, document
 * detail and attachments, signing opinions, distribution, saving, archiving and submitting
 * documents, history database lookups, and the SuzhouDoc exchange endpoints. Retrofit builds the
 * implementation at run time, and each method becomes one request. Its @Query arguments go into
 * the URL, and its @Body argument is serialized by the configured converter. Results come back as
 * RxJava Observables parsed into ResultModel, ResultList or ResultListModel wrappers, except
 * submitDoc, which parses straight into DocSubmitResponseBean.
 */
package com.normelia.module.complaint.api;

import com.alibaba.fastjson.JSONObject;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.entity.Department;
import com.normelia.module.common.entity.ListSearchUserByDept;
import com.normelia.module.common.model.ResultList;
import com.normelia.module.common.model.ResultListModel;
import com.normelia.module.common.model.ResultModel;
import com.normelia.module.complaint.entity.ApprovalBean;
import com.normelia.module.complaint.entity.AttachInfo;
import com.normelia.module.complaint.entity.DeptBean;
import com.normelia.module.complaint.entity.DistributeUserBean;
import com.normelia.module.complaint.entity.DocInfo;
import com.normelia.module.complaint.entity.DocListBean;
import com.normelia.module.complaint.entity.DocSearch;
import com.normelia.module.complaint.entity.DocSubmitResponseBean;
import com.normelia.module.complaint.entity.FileGroup;
import com.normelia.module.complaint.entity.HaveSentDocInfo;
import com.normelia.module.complaint.entity.HaveSignedBean;
import com.normelia.module.complaint.entity.HistoryDB;
import com.normelia.module.complaint.entity.InterfaceConfigInfo;
import com.normelia.module.complaint.entity.Opinion;
import com.normelia.module.complaint.entity.SuzhouDocDetailBean;
import com.normelia.module.complaint.entity.ToBeSignedBean;
import com.normelia.module.complaint.entity.TreeBean;
import com.normelia.module.complaint.entity.VoiceAttachInfo;
import com.normelia.module.complaint.entity.WaitReadResBean;
import com.normelia.module.complaint.entity.WaitThingResBean;
import com.normelia.module.complaint.history.entity.HistoryDocInfo;
import com.normelia.module.complaint.model.DNFFModel;
import com.normelia.module.complaint.model.PTDocModel;
import com.normelia.module.complaint.model.PTInfoModel;
import com.normelia.module.complaint.param.CollectionParam;
import com.normelia.module.complaint.param.SignBatchParams;
import com.normelia.module.complaint.param.SignOpinionParam;
import com.normelia.module.complaint.param.SubmitDocParam;
import com.normelia.module.complaint.param.SuzhouReceivedParam;
import com.normelia.module.complaint.param.TransSuzhouToWjParam;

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
 * Every method carries a static urlName header whose value is complaint, token or new_mail. The
 * SysDepartment and SysUser tree calls use token, the two EmailLink calls use new_mail, and all
 * others use complaint. Relative paths resolve under the base URL. The three paths written with a
 * leading slash (GetALLLeadMind, SaveRecieveDoc, SaveSeeInfo) resolve from the host root, dropping
 * any path segment of the base URL. With the RxJava adapter nothing is sent until an Observable is
 * subscribed, and each new subscription sends the request again.
 */
public interface WorkApiService {

    /**
     * 获取待办待阅数据
     */
    @Headers("urlName:complaint")
    @GET("api/NewDoc/GetToDoMatters")
    Observable<ResultListModel<WaitThingResBean>> getToDoMatters(@Query("UserId") int userId, @Query("DeptId") int deptId, @Query("Page") int page, @Query("PageSize") int pageSize);

    /**
     * 获得文档详情
     */
    @Headers("urlName:complaint")
    @GET("api/NewDoc/GetDocDetailApp")
    Observable<ResultModel<DocInfo>> getDocInfo(@Query("Id") String docId, @Query("DeptId") int deptId, @Query("DocType") int docType, @Query("UserId") int userId,
                                                @Query("IsAdmin") boolean isAdmin);

    /**
     * 获取用户分发列表
     */
    @Headers("urlName:complaint")
    @GET("api/NewDoc/GetDistributeInUsers")
    Observable<ResultList<DistributeUserBean>> getDistributeInUsers(@Query("DocId") String id);

    /**
     * 获取文件分组
     */
    @Headers("urlName:complaint")
    @GET("api/FileGroup/GetFileGroups")
    Observable<ResultList<FileGroup>> getFileGroups(@Query("DeptId") int deptId, @Query("DocType") Integer docType);

    /**
     * 签批意见
     */
    @Headers("urlName:complaint")
    @PUT("api/NewDoc/BatchSigning")
    Observable<ResultModel<InterfaceConfigInfo>> batchSigning(@Body SignBatchParams params);

    @PUT("api/NewDoc/SignOpinion")
    @Headers("urlName:complaint")
    Observable<ResultModel> signOpinion(@Body SignOpinionParam signOpinionParam);
    /**
     * 获取意见
     */
    @Headers("urlName:complaint")
    @GET("api/NewDoc/GetOldOpinion")
    Observable<ResultModel<JSONObject>> getOldOpinion(@Query("Id") String docId, @Query("WriteField") String writeField, @Query("DocType") int docType, @Query("UserId") int userId);

    /**
     * 发送单位
     */
    @Headers("urlName:token")
    @GET("api/SysDepartment/getalldeptexceptid")
    Observable<ResultList<TreeBean>> getAllDeptTreeList(@Query("deptid") int deptid);

    /**
     * 邮件数据
     */
    @Headers("urlName:new_mail")
    @GET("api/EmailLink/emaillinkinfo")
    Observable<ResultList<ContactsDeptUser>> getDeptUsers(@Query("deptId") int deptId, @Query("userId") int userId);

    /**
     * 邮件根据ID查找数据
     */
    @Headers("urlName:new_mail")
    @POST("api/EmailLink/childinfos")
    Observable<ResultModel<ListSearchUserByDept>> getDeptUsersByDeptID(@Body List<ContactsDeptUser> contactsDeptUserList);

    //获取用户分发部门用户
    @Headers("urlName:token")
    @GET("api/SysUser/getuserdepttreelistbydeptid")
    Observable<ResultList<TreeBean>> getUserDeptTreeList(@Query("deptid") int deptId, @Query("isOA") boolean isOA);

    /**
     * 获取当前部门树状单位
     */
    @Headers("urlName:token")
    @GET("api/SysDepartment/getalldeptByCurDeptId")
    Observable<ResultList<Department>> getAllDeptByCurDeptId(@Query("deptId") int deptId);

    /**
     * 获取待阅列表
     */
    @Headers("urlName:complaint")
    @GET("api/NewDoc/GetToReadAPP")
    Observable<ResultListModel<WaitReadResBean>> getUnReadList(@Query("UserId") int userId, @Query("DeptId") int DeptId, @Query("Page") int page, @Query("PageSize") int pageSize, @Query("SearchKeyword") String searchKeyword);

    /**
     * 获取密级
     */
    @Headers("urlName:complaint")
    @GET("api/NewDoc/CheckDept")
    Observable<ResultModel<DeptBean>> checkDept(@Query("deptId") int deptId);

    /**
     * 检测文档号是否重复
     */
    @Headers("urlName:complaint")
    @GET("api/NewDoc/CheckNo")
    Observable<ResultModel<String>> checkNo(@Query("DocType") int docType,
                                            @Query("DeptId") int deptId,
                                            @Query("FileType") String fileType,
                                            @Query("FileNumber") String fileNumber);

    /**
     * 获得填写部门领导台账
     */
    @Headers("urlName:complaint")
    @GET("api/LeadMind/GetUserLeadMind")
    Observable<ResultList<Opinion>> getOpinions(@Query("DeptId") int deptId, @Query("UserId") int userId, @Query("MindType") String mindType);

    /**
     * 获得主要领导台账
     */
    @Headers("urlName:complaint")
    @GET("/api/LeadMind/GetALLLeadMind")
    Observable<ResultList<Opinion>> getAllOpinions(@Query("DeptId") int deptId, @Query("UserId") int userId, @Query("MindType") String mindType);

    /**
     * 拟文分发数据
     */
    @Headers("urlName:complaint")
    @POST("api/NewDoc/InfoDistributeOut")
    Observable<ResultModel<String>> infoDistributeOut(@Body PTInfoModel ptModel);

    /**
     * 上传语音文档
     */
    @Headers("urlName:complaint")
    @POST("api/File/VoiceUpload")
    Observable<ResultModel<VoiceAttachInfo>> uploadVoiceFile(@Body MultipartBody voiceBody);


    /**
     * Fetches the attachment contents for one document id. The query key is the lowercase id,
     * unlike the capitalised Id used by getDocInfo and getOldOpinion. Keys are sent exactly as
     * written, so changing their case changes the request. The list arrives as the payload of a
     * single ResultModel, not through the ResultList wrapper used by getFileGroups and similar
     * calls, so callers read it from that one model's payload. A null id makes Retrofit leave the
     * parameter out of the URL.
     */
    @Headers("urlName:complaint")
    @GET("api/NewDoc/GetAttachContents")
    Observable<ResultModel<List<AttachInfo>>> getAttachmentList(@Query("id") String id);

    /**
     * 发文分发数据
     */
    @Headers("urlName:complaint")
    @POST("api/NewDoc/DocDistributeOut")
    Observable<ResultModel<String>> docDistributeOut(@Body PTDocModel ptDocModel);

    /**
     * 拟文分发数据
     */
    @Headers("urlName:complaint")
    @POST("api/NewDoc/DistributeIn")
    Observable<ResultModel<String>> distributeIn(@Body DNFFModel dnffModel);

    /**
     * 流程化交换数据
     */
    @Headers("urlName:complaint")
    @POST("api/NewDoc/SaveSendDoc")
    Observable<ResultModel<Object>> saveSendDoc(@Body Map<String, Object> params);

    /**
     * 流程化拟文办使录入数据
     */
    @Headers("urlName:complaint")
    @POST("api/NewDoc/SaveOutSendInfo")
    Observable<ResultModel<Object>> saveOutSendInfo(@Body Map<String, Object> params);

    /**
     * 保存来文
     */
    @Headers("urlName:complaint")
    @POST("/api/NewDoc/SaveRecieveDoc")
    Observable<ResultModel<Object>> saveRecieveDoc(@Body Map<String, Object> params);


    /**
     * 文档存档
     */
    @Headers("urlName:complaint")
    @POST("api/NewDoc/Archive")
    Observable<ResultModel> archive(@Body SubmitDocParam params);


    /**
     * 发文拟稿批量保存签批数据
     */
    @Headers("urlName:complaint")
    @POST("/api/NewDoc/SaveSeeInfo")
    Observable<ResultModel<Object>> saveSeeInfo(@Body Map<String, Object> params);

    /**
     * 获取接口配置
     */
    @Headers("urlName:complaint")
    @GET("api/InterfaceConfig/GetInterfaceConfig")
    Observable<ResultModel<InterfaceConfigInfo>> getInterfaceConfig(@Query("DeptId") int deptId);

    /**
     * 获取待阅列表
     */
    @GET("api/Read/GetUnReadList")
    @Headers("urlName:complaint")
    Observable<ResultListModel<WaitReadResBean>> getUnReadList(@Query("UserGuid") int userId, @Query("Page") int page, @Query("PageSize") int pageSize);

    /**
     * 获取已阅列表
     */
    @Headers("urlName:complaint")
    @GET("api/Read/GetReadList")
    Observable<ResultListModel<WaitReadResBean>> getReadList(@Query("UserGuid") int userId, @Query("Page") int page, @Query("PageSize") int pageSize,
                                                             @Query("SearchKeyword") String searchKeyword);

    /**
     * 获取收藏列表
     */
    @Headers("urlName:complaint")
    @GET("api/Read/GetFavoriteList")
    Observable<ResultListModel<WaitReadResBean>> getFavoriteList(@Query("UserGuid") int userGuid, @Query("Page") int page, @Query("PageSize") int pageSize,
                                                                 @Query("SearchKeyword") String searchKeyword);

    /**
     * Searches documents with caller-built query parameters. Retrofit turns each map entry into
     * one key=value pair, converting the value to a string and URL-encoding both, in the map's
     * iteration order. For example, a map holding Page=1 and PageSize=20 becomes
     * ?Page=1&PageSize=20, and an empty map sends no parameters. Retrofit throws an
     * IllegalArgumentException when the request is created if the map is null or holds a null key
     * or value. Optional filters must therefore be left out of the map rather than set to null.
     * The same rules apply to getHistoryDbList and getHistoryList.
     */
    @Headers("urlName:complaint")
    @GET("api/Read/GetDocList")
    Observable<ResultListModel<DocSearch>> getDocList(@QueryMap Map<String, Object> params);

    /**
     * Pages through GetHaveOpinionList the same way getReadList and getFavoriteList page through
     * their endpoints, parsing into the same WaitReadResBean rows. The int argument is sent under
     * the key UserGuid, matching the other api/Read list calls. Page and PageSize are primitives,
     * so they are always sent. A null searchKeyword drops the SearchKeyword parameter from the URL
     * entirely, while an empty string sends SearchKeyword= with no value.
     */
    @Headers("urlName:complaint")
    @GET("api/Read/GetHaveOpinionList")
    Observable<ResultListModel<WaitReadResBean>> getHaveOpinionList(@Query("UserGuid") int userId, @Query("Page") int page, @Query("PageSize") int pageSize, @Query("SearchKeyword") String searchKeyword);

    /**
     * 加入或取消收藏
     */
    @Headers("urlName:complaint")
    @PUT("api/Read/CollectProcess")
    Observable<ResultModel<Object>> addOrCancelCollectDoc(@Body CollectionParam params);


    /**
     * 获取公文待办
     */
    @Headers("urlName:complaint")
    @GET("api/NewDoc/GetGWDB")
    Observable<ResultListModel<ApprovalBean>> getGWDB(@Query("DeptId") int userId, @Query("Page") int page, @Query("PageSize") int pageSize);

    /**
     * 获取送审稿
     */
    @Headers("urlName:complaint")
    @GET("api/NewDoc/GetWFGD")
    Observable<ResultListModel<ApprovalBean>> getWFGD(@Query("DeptId") int userId, @Query("Page") int page, @Query("PageSize") int pageSize);

    /**
     * 获取拟文办使
     */

    @Headers("urlName:complaint")
    @GET("api/NewDoc/GetApprovaling")
    Observable<ResultListModel<ApprovalBean>> getApprovaling(
            @Query("UserId") int userId,
            @Query("Page") int page,
            @Query("PageSize") int pageSize,
            @Query("IntIsAdmin") boolean isAdmin,
            @Query("SearchKeyword") String searchKeyword
    );

    /**
     * 获取待签发批文
     */
    @Headers("urlName:complaint")
    @GET("api/NewDoc/GetToBeSigned")
    Observable<ResultListModel<ToBeSignedBean>> getToBeSigned(
            @Query("DeptId") int userId,
            @Query("Page") int page,
            @Query("PageSize") int pageSize,
            @Query("SearchKeyword") String searchKeyword
    );

    /**
     * 获取已登记来文
     */
    @Headers("urlName:complaint")
    @GET("api/NewDoc/GetReceivedDoc")
    Observable<ResultListModel<HaveSentDocInfo>> getReceivedDoc(@Query("UserId") int userId, @Query("Page") int page, @Query("PageSize") int pageSize,
                                                                @Query("SearchKeyword") String searchKeyword);

    /**
     * Overloads getReceivedDoc on the same path, sending IsAdmin in place of SearchKeyword and
     * parsing rows as HaveSignedBean instead of HaveSentDocInfo. Java chooses between the two by
     * the fourth argument's type. getReceivedDoc(id, 1, 20, true) calls this method and sends
     * IsAdmin=true, while a String or null fourth argument selects the other overload, since null
     * cannot be a boolean. Because both hit the same URL, the response JSON is mapped onto
     * whichever bean the chosen overload declares. A call to the wrong overload still compiles.
     */
    @Headers("urlName:complaint")
    @GET("api/NewDoc/GetReceivedDoc")
    Observable<ResultListModel<HaveSignedBean>> getReceivedDoc(@Query("UserId") int userId, @Query("Page") int page, @Query("PageSize") int pageSize, @Query("IsAdmin") boolean isAdmin);

    /**
     * 获取已登记来文草稿
     */
    @Headers("urlName:complaint")
    @GET("api/NewDoc/GetReceivedInfo")
    Observable<ResultListModel<HaveSentDocInfo>>  getReceivedInfo(@Query("UserId") int userId, @Query("Page") int page, @Query("PageSize") int pageSize,
                                                                 @Query("SearchKeyword") String searchKeyword);
    /**
     * 获取待存档批文
     */
    @Headers("urlName:complaint")
    @GET("api/NewDoc/GetHaveSentDoc")
    Observable<ResultListModel<HaveSentDocInfo>> getHavaSentDoc(@Query("UserId") int userId, @Query("Page") int page, @Query("PageSize") int pageSize, @Query("SearchKeyword") String searchKeyword);

    /**
     * 获取已存档批文
     */
    @Headers("urlName:complaint")
    @GET("api/NewDoc/GetArchiveDoc")
    Observable<ResultListModel<HaveSentDocInfo>> getArchiveDoc(
            @Query("UserId") int userId,
            @Query("IntIsAdmin") boolean isAdmin,
            @Query("Page") int page,
            @Query("PageSize") int pageSize,
            @Query("SearchKeyword") String searchKeyword
    );
    /**
     * 获取待签发批文发文交换
     */
    @Headers("urlName:complaint")
    @GET("api/NewDoc/GetHaveSentInfo")
    Observable<ResultListModel<HaveSentDocInfo>> getHavaSentInfo(@Query("UserId") int userId, @Query("Page") int page, @Query("PageSize") int pageSize, @Query("SearchKeyword") String searchKeyword);

    /**
     * 获取待办公文列表
     */
    @Headers("urlName:complaint")
    @GET("api/NewDoc/GetToDoDoc")
    Observable<ResultListModel<WaitReadResBean>> loadLoadWaitReadList(@Query("userId") int userId, @Query("DeptId") int deptId, @Query("Page") int page, @Query("PageSize") int pageSize);

    /**
     * 获取历史库列表
     */
    @Headers("urlName:complaint")
    @GET("api/HistoryDb/GetHistoryDbList")
    Observable<ResultListModel<HistoryDB>> getHistoryDbList(@QueryMap Map<String, Object> params);

    /**
     * 获取历史库文件列表
     */
    @Headers("urlName:complaint")
    @GET("api/HistoryDb/GetHistoryList")
    Observable<ResultListModel<DocSearch>> getHistoryList(@QueryMap Map<String, Object> params);

    /**
     * 获取历史库文件详细信息
     */
    @Headers("urlName:complaint")
    @GET("api/HistoryDb/GetDocInfo")
    Observable<ResultModel<HistoryDocInfo>> getHistoryDocInfo(@Query("DBName") String dbName, @Query("DBTable") String dbTable, @Query("Id") int id);

    /**
     * 苏州来文列表
     */
    @Headers("urlName:complaint")
    @GET("api/SuzhouDoc/GetSuzhouRecievedDocList")
    Observable<ResultListModel<DocListBean>> getSuzhouReceiveDocList(@Query("Page") int page, @Query("PageSize") int pageSize);

    /**
     * 苏州发文列表
     */
    @Headers("urlName:complaint")
    @GET("api/SuzhouDoc/GetSuzhouToRecievedDocList")
    Observable<ResultListModel<DocListBean>> getSuzhouToReceiveDocList(@Query("Page") int page, @Query("PageSize") int pageSize);

    /**
     * 苏州组件来文详情
     */
    @Headers("urlName:complaint")
    @GET("api/SuzhouDoc/GetDocDetail")
    Observable<ResultModel<SuzhouDocDetailBean>> getSuzhouDocDetail(@Query("uniqueId") String uniqueId);

    /**
     * 苏州转为文件系统
     */
    @Headers("urlName:complaint")
    @POST("api/SuzhouDoc/TransSuzhouToWj")
    Observable<ResultModel<String>> transSuzhouToWj(@Body TransSuzhouToWjParam transSuzhouToWjParam);

    /**
     * 苏州文件系统转发
     */
    @Headers("urlName:complaint")
    @POST("api/SuzhouDoc/SuzhouToRecievedDoc")
    Observable<ResultModel<String>> suzhouToReceivedDoc(@Body SuzhouReceivedParam suzhouReceivedParam);

    /**
     * 获取苏州附件下载路径
     */
    @Headers("urlName:complaint")
    @GET("api/SuzhouDoc/GetAttachUrl")
    Observable<ResultModel<String>> getAttachUrl(@Query("fileId") String fileId);

    /**
     * 提交公文
     */
    @Headers("urlName:complaint")
    @POST("api/NewDoc/SubmitDoc")
    Observable<DocSubmitResponseBean> submitDoc(@Body SubmitDocParam submitDocParam);
}
