/*
 * Declares the Retrofit HTTP contract the common module uses to reach several backends: token and
 * login endpoints, user and department lookups, contacts, uploads, cloud disk, attendance,
 * emergency, meeting, file preview and conversion, and full-text search. Each method maps one HTTP
 * verb and path to a typed response. Methods returning Observable are for RxJava-style
 * subscription. Methods returning Call are run directly with execute() or enqueue(). Almost every
 * endpoint sends a fixed urlName header, and endpoints that share one of its values (token, login,
 * new_mail, clouddisk, attendance, emergency, meeting, attach, oa, web_app, web_app2,
 * qrcode_login) are grouped by it. The one exception is downloadFile, which sends no urlName
 * header and takes its full address from the caller.
 */
package com.normelia.module.common;

import com.normelia.module.common.entity.AccountModel;
import com.normelia.module.common.entity.AttendanceToken;
import com.normelia.module.common.entity.CDToken;
import com.normelia.module.common.entity.CMPModule;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.entity.Department;
import com.normelia.module.common.entity.FileSearchBean;
import com.normelia.module.common.entity.FileSearchModel;
import com.normelia.module.common.entity.FullUser;
import com.normelia.module.common.entity.HeaderAvatarInfo;
import com.normelia.module.common.entity.IMUser;
import com.normelia.module.common.entity.ListSearchUserByDept;
import com.normelia.module.common.entity.LoginUserInfo;
import com.normelia.module.common.entity.MeetingToken;
import com.normelia.module.common.entity.MessageCountResbean;
import com.normelia.module.common.entity.TemporaryLoginModel;
import com.normelia.module.common.entity.TokenResult;
import com.normelia.module.common.entity.UpdateInfoParams;
import com.normelia.module.common.entity.UserInfoResbean;
import com.normelia.module.common.model.AttachModel;
import com.normelia.module.common.model.CMPResultModel;
import com.normelia.module.common.model.ResultAPIList;
import com.normelia.module.common.model.ResultList;
import com.normelia.module.common.model.ResultListModel;
import com.normelia.module.common.model.ResultModel;
import com.normelia.module.common.model.SysConfigModel;
import com.normelia.module.common.model.param.DataSendParams;
import com.normelia.module.common.model.param.ParamToken;
import com.normelia.module.common.model.param.RefreshTokenBO;
import com.normelia.module.common.model.param.UploadParams;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation from these annotations at runtime, so changing a path, a
 * header or an annotation changes the request on the wire. Several endpoints appear twice with the
 * same request, once as an Observable and once as a Call: token, tokenNew, OAuthon2/SignIn and
 * api/subsystem/sortList. When changing one of these, change its twin too, or the reactive and
 * blocking callers will drift apart.
 */
public interface CommApiService {
    /**
     * 登录服务器
     *
     * @param params
     * @return
     */
    @POST("token")
    @Headers("urlName:token")
    Observable<TokenResult> getToken(@Body ParamToken params);

    /**
     * 登录服务器Synchronization
     *
     * @param params
     * @return
     */
    @POST("token")
    @Headers("urlName:token")
    Call<TokenResult> getTokenSynchronization(@Body ParamToken params);

    /**
     * 登录服务器
     *
     * @param params
     * @return
     */
    @POST("tokenNew")
    @Headers("urlName:token")
    Observable<TokenResult> getTokenNew(@Body ParamToken params);
    /**
     * 登录服务器Synchronization
     *
     * @param params
     * @return
     */
    @POST("tokenNew")
    @Headers("urlName:token")
    Call<TokenResult> getTokenSynchronizationNew(@Body ParamToken params);



    /**
     * 登录成功后获取登录用户信息
     *
     * @param username
     * @param password
     * @param loginSource
     * @param DeviceGuid  设备关联token
     * @return
     */
    @FormUrlEncoded
    @POST("api/SysUser/userinfo")
    @Headers("urlName:login")
    Observable<ResultModel<FullUser>> getUserInfo(@Field("LoginSource") String loginSource, @Field("username") String username,
                                                  @Field("password") String password, @Field("DeviceGuid") String DeviceGuid);

    /**
     * 登录成功后获取登录用户信息
     *
     * @return
     */
    @POST("api/SysUser/userinfoNew")
    @Headers("urlName:login")
    Observable<ResultModel<FullUser>> getUserInfoNew(@Body Map<String, String> jsonObject);

    /**
     * 获取用户配置
     *
     * @return
     */
    @GET("sysConfig/cmpSetting.json")
    @Headers("urlName:token")
    Observable<SysConfigModel> getSysConfig();

    /**
     * 获取用户的常用联系人
     *
     * @param userId
     * @return
     */
    @GET("api/EmailLink/getGengeralContact")
    @Headers("urlName:new_mail")
    Observable<ResultList<ContactsDeptUser>> getRecentContacts(@Query("userId") int userId);

    /**
     * 根据输入的中文或英文过滤联系人
     *
     * @param userId
     * @param deptId
     * @return
     */
    @GET("api/EmailLink/fullfieldquerynew")
    @Headers("urlName:new_mail")
    Observable<ResultList<ContactsDeptUser>> getDeptUsersByName(@Query("field") String name, @Query("userId") Integer userId, @Query("deptId") Integer deptId);

    /**
     * 获取用户搜索信息
     *
     * @param listNodeParams
     * @return
     */
    @POST("api/EmailLink/childinfos")
    @Headers("urlName:new_mail")
    Observable<ResultModel<ListSearchUserByDept>> getDeptUsersByDeptID(@Body List<ContactsDeptUser> listNodeParams);

    /**
     * 获取用户的子部门和子用户
     *
     * @param deptid
     * @param userid
     * @return
     */
    @GET("api/EmailLink/emaillinkinfo")
    @Headers("urlName:new_mail")
    Observable<ResultList<ContactsDeptUser>> getDeptUsers(@Query("deptId") int deptid, @Query("userId") int userid);

    /**
     * 获取用户的子部门和子用户 user
     *
     * @param deptid
     * @return
     */
    @GET("/api/SysDepartment/getdept_wjw")
    @Headers("urlName:token")
    Observable<ResultList<ContactsDeptUser>> getDept(@Query("deptId") int deptid, @Query("userId") int userid);

    /**
     * 获取部门树形结构
     *
     * @param _OfficeType
     * @return
     */
    @GET("api/SysDepartment/getalldeptlist")
    @Headers("urlName:login")
    Observable<ResultList<Department>> getDeptList(@Query("officetype") int _OfficeType);

    @GET("api/SysDepartment/getalldeptexceptid")
    @Headers("urlName:token")
    Observable<ResultList<Department>> getAllDeptTreeList(@Query("deptid") Integer deptId);

    /**
     * user
     *
     * @param deptId
     * @return
     */
    @GET("api/SysDepartment/getalldeptexceptidNew")
    @Headers("urlName:token")
    Observable<ResultList<Department>> getAllDeptTreeListNew(@Query("deptid") Integer deptId);

    /**
     * This method posts the same form fields to the same path as the three-argument signIn that
     * follows, but returns the reply as an Observable for reactive callers. Because the body is
     * typed as String, the Retrofit instance must have a converter that can produce String;
     * otherwise the call fails when the body is read.
     */
    @FormUrlEncoded
    @POST("OAuthon2/SignIn")
    @Headers("urlName:web_app")
    Observable<String> getCode(@Field("UserName") String username, @Field("Password") String password,
                               @Field("ClientId") String clientId);

    /**
     * This is a blocking counterpart of getCode and is meant for callers that execute() it on a
     * background thread. Java tells it apart from the two-argument signIn further down only by the
     * number of parameters. That overload goes to a different urlName group and path, and it uses
     * lower-case field names, so check which signIn a caller really binds to before you change
     * either one.
     */
    @FormUrlEncoded
    @POST("OAuthon2/SignIn")
    @Headers("urlName:web_app")
    Call<String> signIn(@Field("UserName") String username, @Field("Password") String password,
                        @Field("ClientId") String clientId);

    /**
     * 查询用户需要审批和审阅的数量
     *
     * @param guid
     * @return
     */
    @GET("api/IM/GetAllLastMessageCounts")
    @Headers("urlName:token")
    Observable<ResultList<MessageCountResbean>> getAllLastMessageCount(@Query("userGuid") String guid);


    /**
     * 首页获取蓝信用户
     *
     * @param keyWord
     * @return
     */
    @GET("api/IM/user")
    @Headers("urlName:token")
    Observable<ResultModel<List<IMUser>>> getIMUser(@Query("keyWord") String keyWord);


    /**
     * 获取模块排序及后更滤
     *
     * @param userId
     * @return
     */
    @GET("api/subsystem/sortList")
    @Headers("urlName:token")
    Observable<CMPResultModel<List<CMPModule>>> getMasterKey(@Query("userId") int userId, @Query("keyword") String key);

    /**
     * 获取模块排序及后更滤
     *
     * @param userId
     * @return
     */
    @GET("api/subsystem/sortList")
    @Headers("urlName:token")
    Call<CMPResultModel<List<CMPModule>>> getSortList(@Query("userId") int userId, @Query("keyword") String key);

    /**
     * 更新用户信息
     *
     * @param params
     * @return
     */
    @PUT("api/user/editInfo")
    @Headers("urlName:token")
    Observable<CMPResultModel<Object>> updateUserInfo(@Body UpdateInfoParams params);

    /**
     * 附件上传
     */

    @POST("api/Attach/multipleUpload")
    @Headers("urlName:new_mail")
    Observable<ResultList<AttachModel>> upload(@QueryMap Map<String, Object> params, @Body MultipartBody body);

    /**
     * 图片上传
     */

    @POST("api/user/uploadAvatar")
    @Headers("urlName:token")
    Observable<CMPResultModel<HeaderAvatarInfo>> uploadAvatar(@Body MultipartBody body);

    /**
     * 投诉建议
     */

    @POST("api/ComplaintSuggestion/Submit")
    @Headers("urlName:token")
    Observable<ResultModel> complaintSubmit(@Body MultipartBody body);

    /**
     * 数据同步
     */
    @POST("api/Attach/dataSend")
    @Headers("urlName:new_mail")
    Observable<ResultModel> dataSend(@Body DataSendParams dataSendParams);


    /**
     * 上传
     */
    @POST("/fileDataInfo/Senduploads")
    @Headers("urlName:clouddisk")
    Observable<ResultModel<Object>> sendUploads(@Body UploadParams uploadParams);

    //云盘登录
    @GET("person/login")
    @Headers("urlName:clouddisk")
    Call<ResultModel<CDToken>> cloudDiskLogin(@Query("masterKey") String masterKey);


    //get请求
    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * 考勤登录
     *
     * @param masterKey
     * @param menu
     * @return
     */
    @FormUrlEncoded
    @POST("attendance/user/loginfoo")
    @Headers("urlName:attendance")
    Call<ResultModel<AttendanceToken>> attendanceLogin(@Field("masterKey") String masterKey, @Field("menu") int menu);

    /**
     * 应急登录
     *
     * @param masterKey
     * @return
     */
    @GET("emergency_server/user/fooPhone")
    @Headers("urlName:emergency")
    Call<ResultModel<AttendanceToken>> emergencyLogin(@Query("masterKey") String masterKey);

    @GET("/onlineConvertOrdinary")
    @Headers("urlName:attach")
    @Streaming
    Observable<ResponseBody> onlineConvertOrdinary(@Query("filename") String name, @Query("url") String fileUrl,
                                                   @Query("isMobile") String isMobile, @Query("type") String type);


    //根据文件Guid获取文件下载路径
    @GET("onlinePreviewSource")
    @Headers("urlName:attach")
    Observable<String> onlinePreviewSource(@Query("filename") String name, @Query("url") String fileUrl,
                                           @Query("isMobile") String isMobile,
                                           @Query("type") String type);

    /**
     * 根据文件Guid获取文件下载路径 Transfer
     */
    @GET("/onlineConvert")
    @Headers("urlName:attach")
    @Streaming
    Observable<ResponseBody> onlineConvert(@Query("filename") String name,
                                           @Query("url") String fileUrl, @Query("isMobile") String isMobile, @Query("type") String type);

    //CMP用户临时登录
    @POST("/api/user/temporaryLogin")
    @Headers("urlName:token")
    Observable<ResultModel<LoginUserInfo>> temporaryLogin(@Body TemporaryLoginModel model);

    //获取临时用户
    @GET("/api/Temporary/GetTemporaryUserList")
    @Headers("urlName:token")
    Observable<ResultAPIList<AccountModel>> getTemporaryUserList(@Query("userId") Integer userId);

    /**
     * userId, isGWJH and isContent are primitives, so they are always sent. The booleans go out as
     * the text "true" or "false". attachGuid is the only parameter that is dropped when its value
     * is null.
     */
    @GET("/api/File/AppDownload")
    @Headers("urlName:oa")
    Observable<ResultModel<Object>> appDownload(@Query("id") String attachGuid,
                                                @Query("userId") int userId, @Query("isGWJH") boolean isGWJH, @Query("isContent") boolean isContent);

    /**
     * Wrapping the result in Response lets the caller read the HTTP status and headers as well as
     * the body. With the RxJava adapter, a non-2xx reply is emitted as a normal item rather than
     * as an error. Only failures such as network errors reach onError, so callers must check
     * isSuccessful() themselves.
     */
    @FormUrlEncoded
    @Headers("urlName:web_app2")
    @POST("/api/signIn")
    Observable<Response<ResultModel<String>>> signIn(@Field("username") String username, @Field("password") String password);


    /**
     * This call shares its query parameters and urlName group with appDownload but targets a
     * different path. Its id parameter is named fileList on the Java side, while the wire name is
     * still id.
     */
    @GET("/api/File/ReadAttach")
    @Headers("urlName:oa")
    Observable<ResultModel<Object>> readAttach(@Query("id") String fileList,
                                               @Query("userId") int userId, @Query("isGWJH") boolean isGWJH, @Query("isContent") boolean isContent);

    /**
     * 删除IM文件
     */
    @POST("api/Attach/Delete")
    @Headers("urlName:new_mail")
    Observable<ResultModel<String>> deleteAttach(@Body Object fileResbeans);

    /**
     * The reply is typed as Object, so the converter decides its runtime shape and callers must
     * inspect or cast it. The credentials, guid, type and loginSource are sent as URL-encoded form
     * fields. type is a primitive int and is always included.
     */
    @FormUrlEncoded
    @POST("ws/login")
    @Headers("urlName:qrcode_login")
    Observable<Object> doQRCodeLogin(@Field("guid") String guid,
                                     @Field("userName") String userName,
                                     @Field("pwd") String pwd,
                                     @Field("type") int type,
                                     @Field("loginSource") String loginSource);

    /**
     * 会议登录获取token
     *
     * @param code
     * @return
     */
    @GET("/api/login")
    @Headers("urlName:meeting")
    Call<ResultModel<MeetingToken>> meetingLogin(@Query("code") String code);

    /**
     * 短期登录刷新token
     * @param tokenBO
     * @return
     */
    @POST("/token/refresh")
    @Headers("urlName:meeting")
    Call<ResultModel<MeetingToken>> meetingRefresh(@Body RefreshTokenBO tokenBO);


    /**
     * 获取头像
     *
     * @return
     */
    @GET("api/SysUser/getuserinfobyaccid")
    @Headers("urlName:token")
    Observable<ResultModel<com.normelia.module.common.entity.UserInfo>> getUserInfoByAccid(@Query("accid") String accid);


    //全文检索
    @POST("Iphone/keywordSub")
    @Headers("urlName:emergency")
    Observable<ResultListModel<FileSearchBean>> fileSearch(@Body FileSearchModel fileSearchModel);

    /**
     * 根据guid获取用户信息
     */
    @GET("api/SysUser/getuserinfobyguid")
    @Headers("urlName:token")
    Observable<ResultModel<UserInfoResbean>> getUserinfoByGuid(@Query("userGuid") String username);
}
