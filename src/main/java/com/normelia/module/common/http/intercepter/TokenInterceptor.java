/*
 * Attaches the right credential to each outgoing request, choosing by URL substring: attendance
 * and role paths on the attendance host, the cloud disk host, the emergency host, and everything
 * else. Service tokens are read from ConfigUtils storage. When absent, they are fetched
 * synchronously through the shared HttpClient and written back; those fetches pass through the
 * client's interceptors, this one included. A few login paths are sent without credentials. Unlike
 * the helpers in HttpClient, the fetch helpers here never open the login screen.
 */
package com.normelia.module.common.http.intercepter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.normelia.module.common.CommApiService;
import com.normelia.module.common.base.BaseApplication;
import com.normelia.module.common.constant.HostAddress;
import com.normelia.module.common.entity.AppItemBean;
import com.normelia.module.common.entity.AttendanceToken;
import com.normelia.module.common.entity.CDToken;
import com.normelia.module.common.entity.CMPModule;
import com.normelia.module.common.entity.MeetingToken;
import com.normelia.module.common.entity.SysUser;
import com.normelia.module.common.http.HttpClient;
import com.normelia.module.common.model.CMPResultModel;
import com.normelia.module.common.model.ResultModel;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.utils.SharedPreferenceUtils;
import com.normelia.module.work.util.CmpUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        // The first matching branch wins, and a URL matching none gets the main Bearer token.
        String urlString = request.url().url().toString();

        if (urlString.contains(HostAddress.HOST_ATTENDANCE_API + "attendance")) {

            // Requests to this login path go out with any Authorization header removed and skip
            // the token lookup.
            if (urlString.contains("attendance/user/loginfoo")){
                return chain.proceed(chain.request().newBuilder()
                        .removeHeader("Authorization")
                        .build());
            }

            String token = ConfigUtils.getToken("attendance_token");

            // Logs only whether a token exists, never its value.
            Log.i("考勤","获取到的考勤token：" + (token != null));
            if (token == null) {
                token = getAttendanceToken();
                Log.i("考勤","网络请求获取到的考勤token：" + (token != null));
                // The fetched value is passed to setToken even when null. The request then carries
                // an empty Authorization header.
                ConfigUtils.setToken("attendance_token", token);
            }

            return chain.proceed(chain.request().newBuilder()
                    .header("Authorization", token != null ? token : "")
                    .build());

        } else if (urlString.contains(HostAddress.HOST_ATTENDANCE_API + "role")) {

            // Same as the attendance branch, but without the login exemption or the logging.
            String token = ConfigUtils.getToken("attendance_token");

            if (token == null) {
                token = getAttendanceToken();
                ConfigUtils.setToken("attendance_token", token);
            }

            return chain.proceed(chain.request().newBuilder()
                    .header("Authorization", token != null ? token : "")
                    .build());

        } else if (urlString.contains(HostAddress.HOST_CLOUDDISK_API)) {

            String token = ConfigUtils.getToken("cloud_disk_token");

            // The cloud disk login path keeps the header; it just never triggers a fetch, so it
            // carries the cached token or an empty "token" value.
            if (token == null && !urlString.contains("person/login")) {
                token = getCDToken();
                ConfigUtils.setToken("cloud_disk_token", token);
            }

            return chain.proceed(chain.request().newBuilder()
                    .header("token", token != null ? token : "")
                    .build());
        }else if (urlString.contains(HostAddress.HOST_EMERGENCY_API)){
            // Emergency requests to this path skip the token lookup and go out without
            // Authorization.
            if (urlString.contains("/user/fooPhone")) {
                return chain.proceed(chain.request().newBuilder()
                        .removeHeader("Authorization")
                        .build());
            }

            String token = ConfigUtils.getToken("emergency_token");
            if (token == null) {
                token = getEmergencyToken();
                ConfigUtils.setToken("emergency_token", token);
            }

            return chain.proceed(chain.request().newBuilder()
                    .header("Authorization", token != null ? token : "")
                    .build());
        }  else {
            // Main-service requests always get version 2.0 and the stored Bearer value, with no
            // fetch here. Renewing that token is left to HttpClient's expiry check and
            // authenticator.
            String token = ConfigUtils.getBearerToken();

            return chain
                    .proceed(chain.request()
                            .newBuilder()
                            .header("version","2.0")
                            .header("Authorization", token)
                            .build());
        }
    }

    /**
     * 通过masterkey获取应急中心的token
     * @return
     */
    private String getEmergencyToken() {
        // Takes the emergency master key from CmpUtil rather than getMasterKey below; a missing
        // key or user returns null. The Authorization value is returned uncached, and the caller
        // stores it.
        String masterKey = CmpUtil.Companion.getEmergencyMasterKey();

        if (StringUtils.isEmpty(masterKey)) {
            return null;
        }

        if (ConfigUtils.getUser() == null) {
            return null;
        }

        // HttpClient.builder().build() returns the singleton and sets its BASE_URL to null,
        // because no baseUrl is given.
        Call<ResultModel<AttendanceToken>> call = HttpClient.builder().build().getRetrofit().create(CommApiService.class)
                .emergencyLogin(masterKey);

        retrofit2.Response<ResultModel<AttendanceToken>> execute;
        try {
            execute = call.execute();
            ResultModel<AttendanceToken> result = execute.body();
            if (result != null && result.isSuccess() && result.getData() != null) {
                return result.getData().getAuthorization();
            } else {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 通过masterkey获取考勤的的token
     * @return
     */
    private String getAttendanceToken() {
        // Same as getEmergencyToken, using CmpUtil's general master key and the application's
        // attendance type. On success, it also saves the user's attendance mode when the response
        // includes a user.
        String masterKey = CmpUtil.Companion.getMasterKey();

        if (StringUtils.isEmpty(masterKey)) {
            return null;
        }

        if (ConfigUtils.getUser() == null) {
            return null;
        }

        Call<ResultModel<AttendanceToken>> call = HttpClient.builder().build().getRetrofit().create(CommApiService.class)
                .attendanceLogin(masterKey, BaseApplication.getInstance().getAttendanceType());

        retrofit2.Response<ResultModel<AttendanceToken>> execute;
        try {
            execute = call.execute();
            ResultModel<AttendanceToken> result = execute.body();
            if (result != null && result.isSuccess() && result.getData() != null) {

                if (result.getData().getUser() != null){
                    ConfigUtils.saveAttendanceMode(result.getData().getUser().getAttendanceMode());
                }

                return result.getData().getAuthorization();
            } else {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @return 获取会议刷新的token
     */
    public String getMeetingToken() {

        // Scans the device's stored app list for the first entry with sysCode "smart_meet_notice",
        // trades its clientId for a sign-in code, then logs in to the meeting service with that
        // code. Success stores the whole MeetingToken as JSON under "meeting_token" and returns
        // its access token. Only the first match is tried, because every path inside the match
        // returns. No match or any failure returns null.
        List<AppItemBean> dataList = (List<AppItemBean>) SharedPreferenceUtils.getDeviceData("app_store");

        for (int i = 0; i < dataList.size(); i++) {
            String sysCode = dataList.get(i).getSysCode();
            if ("smart_meet_notice".equals(sysCode)) {
                String clientId = dataList.get(i).getClientId();
                String code = getCode(clientId);

                CommApiService commApiService = HttpClient.builder().build().getRetrofit().create(CommApiService.class);
                Call<ResultModel<MeetingToken>> call = commApiService.meetingLogin(code);
                retrofit2.Response<ResultModel<MeetingToken>> execute;

                try {
                    execute = call.execute();
                    ResultModel<MeetingToken> result = execute.body();

                    if (result != null && result.isSuccess() && result.getData() != null) {

                        ConfigUtils.setToken("meeting_token", JSON.toJSONString(result.getData()));

                        return result.getData().getAccessToken();
                    } else {
                        return null;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }
        return null;
    }

    private String getCode(String clientId) {
        CommApiService commApiService = HttpClient.builder().build().getRetrofit().create(CommApiService.class);

        Call<String> call;

        // Signs in with the stored user's name, password MD5 and clientId. The body is JSON whose
        // "result" holds further JSON text, e.g. {"success":"1","result":"{\"code\":\"c9\"}"}
        // yields "c9". The org.json getString also renders a nested object as JSON text, so an
        // object there parses too. A success other than "1", an IOException or a JSONException
        // returns null.
        SysUser user = ConfigUtils.getUser();

        call = commApiService.signIn(user.getUserName(), user.getPasswordMD5(), clientId);
        retrofit2.Response<String> execute;
        try {
            execute = call.execute();
            String result = execute.body();
            if (result != null) {
                JSONObject jsonObject = new JSONObject(result);
                String success = jsonObject.getString("success");
                if (StringUtils.equals(success, "1")) {
                    String code = jsonObject.getString("result");
                    JSONObject object = new JSONObject(code);
                    return object.getString("code");
                }
            }

        } catch (IOException | JSONException e) {
            e.printStackTrace();

        }
        return null;

    }


    /**
     * 通过masterkey获取网盘的token
     * @return
     */
    public String getCDToken() {
        // Same flow as HttpClient.getCDToken, but the key comes from getMasterKey below and
        // failures never open login. The token is returned uncached for the caller to store.
        String masterKey = getMasterKey();

        if (StringUtils.isEmpty(masterKey)) {
            return null;
        }

        if (ConfigUtils.getUser() == null) {
            return null;
        }


        Call<ResultModel<CDToken>> call = HttpClient.getInstance().getRetrofit().create(CommApiService.class)
                .cloudDiskLogin(masterKey);

        retrofit2.Response<ResultModel<CDToken>> execute;
        try {
            execute = call.execute();
            ResultModel<CDToken> result = execute.body();
            if (result != null && result.isSuccess() && result.getData() != null) {
                return result.getData().getToken();
            } else {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same lookup as HttpClient.getMasterKey: the first module under a fixed category name, with
     * the key taken after "masterKey=" in its run URL. A miss, a network error or a missing user
     * yields "" without opening login.
     */
    public String getMasterKey() {
        SysUser user = ConfigUtils.getUser();

        if (user != null) {
            Call<CMPResultModel<List<CMPModule>>> call = HttpClient.getInstance().getRetrofit().create(CommApiService.class)
                    .getSortList(user.getId(), "网盘");
            retrofit2.Response<CMPResultModel<List<CMPModule>>> execute = null;
            try {
                execute = call.execute();

                CMPResultModel<List<CMPModule>> result = execute.body();
                if (result != null && result.getState().equals("1")) {
                    List<CMPModule> response = result.getResult();
                    if (response != null && response.size() > 0) {
                        CMPModule cmpModule = response.get(0);
                        String runCMPUrl = cmpModule.getRunUrl();
                        if (!StringUtils.isEmpty(runCMPUrl) && runCMPUrl.contains("masterKey=")) {
                            return runCMPUrl.substring(runCMPUrl.indexOf("masterKey=") + "masterKey=".length());
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                return "";
            }
            return "";
        } else {
            return "";
        }
    }

}
