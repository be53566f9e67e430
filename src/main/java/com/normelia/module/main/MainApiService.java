/*
 * Retrofit declaration of the main module's server endpoints: configuration, upgrade check, user
 * profile, trusted devices, SMS verification, phone activation, password changes, usage analytics,
 * activation check and user messages. Each method returns an RxJava Observable that makes the call
 * when subscribed. Each sends a urlName header: "rota" for getConfig and "token" for all the rest.
 */
package com.normelia.module.main;

import com.normelia.module.common.entity.FullUser;
import com.normelia.module.common.model.CMPResultModel;
import com.normelia.module.common.model.ConfigModel;
import com.normelia.module.common.model.ResultList;
import com.normelia.module.common.model.ResultModel;
import com.normelia.module.main.entity.APKVersionBean;
import com.normelia.module.main.entity.ActivateModel;
import com.normelia.module.main.entity.AppNotificationBean;
import com.normelia.module.main.entity.ChangepwdParam;
import com.normelia.module.main.entity.CheckIsActivatedBean;
import com.normelia.module.main.entity.DeviceBean;
import com.normelia.module.main.entity.DeviceModel;
import com.normelia.module.main.entity.ForgetPwd;
import com.normelia.module.main.entity.ForgetUserPwdInput;
import com.normelia.module.main.entity.MessageBase;
import com.normelia.module.main.entity.VerificationModel;
import com.normelia.module.main.model.AppNotificationListResultModel;
import com.normelia.module.main.params.ParamAppAnalysis;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface MainApiService {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL; the other endpoints use relative paths resolved against the base URL.
     */
    @Headers("urlName:rota")
    @GET("/api/Schedule/GetConfig")
    Observable<ResultModel<ConfigModel>> getConfig(@Query("deptId") int deptId);

    /**
     * Uses PUT with the parameters as the request body and a CMPResultModel wrapper, as upgrade
     * does; the other calls use ResultModel, ResultList or AppNotificationListResultModel.
     */
    @Headers("urlName:token")
    @PUT("api/user/changePwd")
    Observable<CMPResultModel<Object>> changePwd(@Body ChangepwdParam changepwdParam);

    /**
     * The body is typed Object, so any value the configured converter can serialize is accepted.
     * The reply wraps an APKVersionBean, the type that APKUpdateManager.checkVersion and APKUpdate
     * take.
     */
    @Headers("urlName:token")
    @POST("api/upgrade")
    Observable<CMPResultModel<APKVersionBean>> upgrade(@Body Object upgradeInput);

    /*用户信息*/
    @Headers("urlName:token")
    @GET("api/SysUser/GetUserAppInfo")
    Observable<ResultModel<FullUser>> getUserAppInfo();

    /*查询可信任设备*/
    @Headers("urlName:token")
    @GET("api/SysUser/GetDeviceRecords")
    Observable<ResultList<DeviceBean>> getDeviceRecords(@Query("UserGuid") String userId);
    /*发送验证码*/
    @Headers("urlName:token")
    @POST("api/SendMessage/SendValidateCodeMessage")
    Observable<ResultModel<String>> sendValidateCodeMessage(@Body MessageBase messageBase);
    /*验证手机号*/
    @Headers("urlName:token")
    @POST("api/SendMessage/ValidateCode")
    Observable<ResultModel<String>> validateCode(@Body VerificationModel verificationModel);

    /*验证手机号 手机激活*/
    @Headers("urlName:token")
    @POST("api/SendMessage/ActivateTelephone")
    Observable<ResultModel<String>> activateTelephone(@Body ActivateModel activateModel);

    /*验证手机号 手机修改*/
    @Headers("urlName:token")
    @POST("api/SendMessage/UpdateTelephone")
    Observable<ResultModel<String>> updateTelephone(@Body ActivateModel activateModel);
    /*新增设备记录*/
    @Headers("urlName:token")
    @POST("api/SysUser/AddTrustDevice")
    Observable<ResultModel<String>> addTrustDevice(@Body DeviceModel deviceModel);
    /*删除设备记录*/
    @Headers("urlName:token")
    @GET("api/SysUser/DeleteDeviceRecord")
    Observable<ResultModel<String>> deleteDeviceRecord(@Query("Id") int Id);
    /*忘记密码*/
    @Headers("urlName:token")
    @PUT("api/SysUser/forgetpwd")
    Observable<ResultModel<String>> forgetPwd(@Body ForgetUserPwdInput forgetUserPwdInput);
    /*重置密码*/
    @Headers("urlName:token")
    @POST("api/SysUser/ResetPwd")
    Observable<ResultModel<String>> resetPwd(@Body ForgetPwd forgetPwd);

    /**
     * Posts a ParamAppAnalysis body and gets back a ResultModel wrapping a String.
     */
    @Headers("urlName:token")
    @POST("api/SysUser/AddAppAnalysis")
    Observable<ResultModel<String>> addAppAnalysis(@Body ParamAppAnalysis paramAppAnalysis);
    /*检查是否已激活*/
    @Headers("urlName:token")
    @GET("api/SysUser/CheckIsActivated")
    Observable<ResultModel<CheckIsActivatedBean>> checkIsActivated(@Query("loginName") String loginName, @Query("mac") String mac, @Query("code") String code);

    /**
     * top, MsgType and userId are primitive ints, so all three query parameters are always present
     * in the URL.
     */
    @Headers("urlName:token")
    @GET("api/Message/GetUserMessageList")
    Observable<AppNotificationListResultModel<AppNotificationBean>> getUserMessageList(@Query("top") int top, @Query("MsgType") int msgType, @Query("userId") int userId);
}
