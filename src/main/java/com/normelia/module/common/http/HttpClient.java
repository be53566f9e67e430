/*
 * Provides one shared Retrofit instance over one shared OkHttpClient, plus the blocking calls that
 * fetch fresh tokens for the main, attendance, cloud disk and emergency services. Each request
 * passes the application interceptors in the order they are added: host rewrite, token attach,
 * logging, headers, then a check that re-sends the request with a new token when the JSON body
 * carries code 401 or 403. An HTTP 401 also reaches the authenticator, which builds the same kind
 * of retried request. Token fetches run on the same client, so they pass through these
 * interceptors too.
 */
package com.normelia.module.common.http;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.normelia.module.common.CommApiService;
import com.normelia.module.common.base.BaseApplication;
import com.normelia.module.common.constant.HostAddress;
import com.normelia.module.common.entity.AttendanceToken;
import com.normelia.module.common.entity.CDToken;
import com.normelia.module.common.entity.CMPModule;
import com.normelia.module.common.entity.MeetingToken;
import com.normelia.module.common.entity.SysUser;
import com.normelia.module.common.entity.TokenResult;
import com.normelia.module.common.http.intercepter.HttpHeaderInterceptor;
import com.normelia.module.common.http.intercepter.LoggingInterceptor;
import com.normelia.module.common.http.intercepter.MoreBaseUrlInterceptor;
import com.normelia.module.common.http.intercepter.TokenInterceptor;
import com.normelia.module.common.model.CMPResultModel;
import com.normelia.module.common.model.ResultModel;
import com.normelia.module.common.model.param.ParamToken;
import com.normelia.module.common.model.param.RefreshTokenBO;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.ConfigUtils;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

public class HttpClient {

	private String baseUrl = "";
	private Retrofit retrofit;
	private static String BASE_URL = "";

	private static final int HTTP_RESPONSE_DISK_CACHE_MAX_SIZE = 10 * 1024 * 1024;

	public HttpClient() {
	}

	/**
	 * Copies the builder's apiUrl into the shared static BASE_URL; this is the only effect a
	 * Builder has on the singleton.
	 */
	private void setBuilder(Builder builder) {
		BASE_URL = builder.apiUrl;
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Returns the single instance held by HttpClientHolder, which the JVM creates on the first
	 * call.
	 */
	public static HttpClient getInstance() {
		return HttpClientHolder.sInstance;
	}


	/**
	 * Built on the first call and reused afterwards. Its base URL is always
	 * HostAddress.HOST_LOGIN; requests reach other hosts only through MoreBaseUrlInterceptor
	 * rewriting scheme, host and port.
	 */
	public Retrofit getRetrofit() {
		if (retrofit == null) {
			baseUrl = BASE_URL;
			retrofit = new Retrofit.Builder()
					.baseUrl(HostAddress.HOST_LOGIN)
					.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
					.addConverterFactory(FastJsonConverterFactory.create())
					.client(OKHttpHolder.OK_HTTP_CLIENT)
					.build();
		}

		return retrofit;
	}


	/**
	 * Logs in synchronously with the stored user's name and a password passed through
	 * getPasswordMD5 and then encrypt. It saves the access token under "main_token" and returns
	 * it. A state other than "1", or an IOException, clears tokens and opens login. With no stored
	 * user, it opens login and finishes all activities without clearing tokens.
	 */
	private static String getToken() {
		SysUser user = ConfigUtils.getUser();
		if (user != null) {

			String userName = user.getUserName();
			String password = CommUtils.encrypt(CommUtils.getPasswordMD5(user.getPassword()));

			ParamToken param = new ParamToken();
			param.setUsername(userName);
			param.setPassword(password);
			Call<TokenResult> call = HttpClient.getInstance().getRetrofit().create(CommApiService.class).getTokenSynchronizationNew(param);
			retrofit2.Response<TokenResult> execute;
			try {
				execute = call.execute();
				TokenResult result = execute.body();
				if (result != null && result.getState().equals("1")) {
					String access_token = result.getResult().getAccess_token();
					ConfigUtils.setToken("main_token", access_token);
					return access_token;
				} else {
					toLoginActivity();
					return null;
				}
			} catch (IOException e) {
				e.printStackTrace();
				//异常时切换成未登陆状态
				toLoginActivity();
				return null;
			}
		} else {
			Log.e("lmsg", "LoginActivity===HttpClient logout");
			ARouter.getInstance().build("/main/login").navigation();
			ActivityUtils.finishAllActivities();
			return null;
		}
	}

	/**
	 * 通过masterkey获取考勤的的token
	 * @return
	 */
	private static String getAttendanceToken() {
		// Needs a non-empty master key and a stored user. A missing user opens login, while an
		// empty key just returns null. On success, the Authorization value is cached under
		// "attendance_token" and returned; any other outcome returns null and leaves the cache as
		// it was.
		String masterKey = getMasterKey();

		if (StringUtils.isEmpty(masterKey)){
			return null;
		}

		if (ConfigUtils.getUser() == null) {
			toLoginActivity();
			return null;
		}

		Call<ResultModel<AttendanceToken>> call = HttpClient.getInstance().getRetrofit().create(CommApiService.class)
				.attendanceLogin(masterKey, BaseApplication.getInstance().getAttendanceType());

		retrofit2.Response<ResultModel<AttendanceToken>> execute;
		try {
			execute = call.execute();
			ResultModel<AttendanceToken> result = execute.body();
			if (result != null && result.isSuccess() && result.getData() != null) {
				ConfigUtils.setToken("attendance_token", result.getData().getAuthorization());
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
	 * 通过masterkey获取应急中心的token
	 * @return
	 */
	private static String getEmergencyToken() {
		// Same flow as getAttendanceToken, but it calls emergencyLogin with only the master key
		// and caches the result under "emergency_token".
		String masterKey = getMasterKey();

		if (StringUtils.isEmpty(masterKey)){
			return null;
		}

		if (ConfigUtils.getUser() == null) {
			toLoginActivity();
			return null;
		}

		Call<ResultModel<AttendanceToken>> call = HttpClient.getInstance().getRetrofit().create(CommApiService.class)
				.emergencyLogin(masterKey);

		retrofit2.Response<ResultModel<AttendanceToken>> execute;
		try {
			execute = call.execute();
			ResultModel<AttendanceToken> result = execute.body();
			if (result != null && result.isSuccess() && result.getData() != null) {
				ConfigUtils.setToken("emergency_token", result.getData().getAuthorization());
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
	private static synchronized String getMeetingToken() {

		//从sp里取refreshToken
		MeetingToken meetingTokenBean = JSON.parseObject(ConfigUtils.getToken("meeting_token"), MeetingToken.class);

		//没有refreshToken说明没有登录会议，所以没有refreshToken
		if (meetingTokenBean == null || meetingTokenBean.getRefreshToken() == null) {
			return null;
		}

		// The method is static synchronized, so concurrent refreshes run one at a time and each
		// reads the refresh token the previous one saved. On success, both tokens are replaced in
		// the parsed bean, and the whole bean is saved back as JSON.
		CommApiService commApiService = HttpClient.getInstance().getRetrofit().create(CommApiService.class);
		RefreshTokenBO bo = new RefreshTokenBO();
		//拿到sp里的refreshToken
		bo.setRefreshToken(meetingTokenBean.getRefreshToken());
		//通过提交refreshToken得到新的token
		Call<ResultModel<MeetingToken>> call = commApiService.meetingRefresh(bo);
		retrofit2.Response<ResultModel<MeetingToken>> execute;

		try {
			execute = call.execute();
			ResultModel<MeetingToken> result = execute.body();

			if (result != null && result.isSuccess() && result.getData() != null) {
				//重新设置accessToken和refreshToken
				meetingTokenBean.setAccessToken(result.getData().getAccessToken());
				meetingTokenBean.setRefreshToken(result.getData().getRefreshToken());
				//tokenBean转json保存
				ConfigUtils.setToken("meeting_token", JSON.toJSONString(meetingTokenBean));
				return meetingTokenBean.getAccessToken();
			} else {
				//异常时切换成未登陆状态
				toLoginActivity();
				return null;
			}
		} catch (IOException e) {
			e.printStackTrace();
			// A network failure is handled like a rejected refresh: tokens are cleared and login
			// is opened.
			toLoginActivity();
			return null;
		}
	}


	/**
	 * 通过masterkey获取网盘的token
	 * @return
	 */
	public static String getCDToken() {
		// Logs in to the cloud disk with the master key and caches the token under
		// "cloud_disk_token". Returns the token on success and null otherwise.
		String masterKey = getMasterKey();

		if (StringUtils.isEmpty(masterKey)){
			return null;
		}

		// A missing user opens login, while an empty master key returns null without redirecting.
		if (ConfigUtils.getUser() == null) {
			toLoginActivity();
			return null;
		}


		Call<ResultModel<CDToken>> call = HttpClient.getInstance().getRetrofit().create(CommApiService.class)
				.cloudDiskLogin(masterKey);

		retrofit2.Response<ResultModel<CDToken>> execute;
		try {
			execute = call.execute();
			ResultModel<CDToken> result = execute.body();
			if (result != null && result.isSuccess() && result.getData() != null) {
				ConfigUtils.setToken("cloud_disk_token", result.getData().getToken());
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
	 * @return 返回masterkey
	 */
	public static String getMasterKey() {
		SysUser user = ConfigUtils.getUser();

		if (user != null) {
			// Fetches the user's module list under a fixed category name and reads the first
			// module's run URL. The key is everything after the first "masterKey=", e.g.
			// "/run?masterKey=k1" gives "k1". Every miss returns "" rather than null. Only an
			// IOException or a missing user also opens login.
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
				toLoginActivity();
				return "";
			}
			return "";
		} else {
			toLoginActivity();
			return "";
		}
	}


	/**
	 * 跳转登录
	 */
	private static void toLoginActivity() {
		Log.e("lmsg", "LoginActivity===HttpClient logout  2");
		// Clears stored tokens before routing to "/main/login" and finishing all open activities.
		ConfigUtils.clearToken();
		ARouter.getInstance().build("/main/login").navigation();
		ActivityUtils.finishAllActivities();
	}


	/**
	 * Lazy holder: sInstance is created when getInstance first touches this class.
	 */
	private static class HttpClientHolder {
		private static final HttpClient sInstance = new HttpClient();
	}


	/**
	 * Holds the one OkHttpClient that getRetrofit uses. Timeouts are in seconds: 10 to connect,
	 * 600 to read and 120 to write.
	 */
	private static final class OKHttpHolder {

		private static final int READ_TIME_OUT = 600;

		private static final int TIME_OUT = 10;

		private static final int WRITE_TIME_OUT = 120;

		private static final OkHttpClient OK_HTTP_CLIENT = new OkHttpClient.Builder()
				.addInterceptor(new MoreBaseUrlInterceptor())
				.addInterceptor(new TokenInterceptor())
				.addInterceptor(new LoggingInterceptor())
				.addInterceptor(new HttpHeaderInterceptor())
				//intercept方法添加的是拦截器，主要用于拦截HttpRequest和HttpResponse，以便对请求和返回做统一处理
				.addInterceptor(new Interceptor() {
					@Override
					public Response intercept(Chain chain) throws IOException {
						Response response = chain.proceed(chain.request());
						// peekBody copies at most 1 MiB (1024*1024 bytes) without consuming the
						// original, so the untouched response can still be returned. A body cut at
						// that limit that fails to parse counts as not expired.
						ResponseBody responseClone = response.peekBody(1024 * 1024);
						boolean tokenExpired = isTokenExpired(responseClone);
						if (tokenExpired) {
							// Rebuilds the original request with a freshly fetched token for its
							// host and sends it once more. The second response is returned as is,
							// without another expiry check.
							Request newRequest = getNewRequest(response.request().url().url().toString(),chain.request());
							return chain.proceed(newRequest);
						} else {
							return response;
						}
					}
				})
				//authenticator  添加的是验证器，用于处理权限
				.authenticator((route, response) -> {
					// OkHttp calls this on HTTP 401 responses; the request is rebuilt exactly as
					// in the interceptor above.
					Request newRequest = getNewRequest(response.request().url().url().toString(),response.request());
					String auth = newRequest.header("Authorization");
					// These empty forms are what getNewRequest writes when a fetch returned null:
					// "" for Authorization or token, and "Bearer " for the main service.
					if ("".equals(newRequest.header("token")) || "".equals(auth) || "Bearer ".equals(auth)) {
						// No token could be fetched; returning null stops the retries.
						return null;
					}
					return newRequest;
				})
				.connectTimeout(TIME_OUT, TimeUnit.SECONDS)
				.readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
				.writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS)
				.build();

		/**
		 * 判断当前token是否过期
		 *
		 * @param httpResponse
		 * @return
		 */
		private static boolean isTokenExpired(ResponseBody httpResponse) {
			// Parses the peeked copy with Gson as a ResultModel; codes 401 and 403 mean expired.
			// Any exception, such as a non-JSON body, gives false.
			try {
				String json = httpResponse.string();
				ResultModel responseBody = new Gson().fromJson(json, ResultModel.class);
				int errCode = responseBody.getCode();
				return errCode == 401 || errCode == 403;
			} catch (Exception e) {
				Logger.e(e.getMessage());
				return false;
			}
		}

		/**
		 * Picks the token source by URL substring, checked in this order: attendance host plus
		 * "attendance", cloud disk host, emergency host, else the main login. header() replaces
		 * any existing value of that name, and a null token becomes an empty value.
		 */
		private static Request getNewRequest(String urlString, Request originalRequest) {
			if (urlString.contains(HostAddress.HOST_ATTENDANCE_API + "attendance")) {
				// 重新请求新的token
				String newToken = getAttendanceToken();

				return originalRequest.newBuilder()
						.header("Authorization", newToken != null ? newToken : "")
						.build();

			} else if (urlString.contains(HostAddress.HOST_CLOUDDISK_API)) {

				String token = HttpClient.getCDToken();
				// 重新请求新的token
				String newToken = token;

				return originalRequest.newBuilder()
						.header("token", newToken != null ? newToken : "")
						.build();
			} else if(urlString.contains(HostAddress.HOST_EMERGENCY_API)){
				// 重新请求新的token
				String token = HttpClient.getEmergencyToken();
				String newToken = token;

				return originalRequest.newBuilder()
						.header("Authorization", newToken != null ? newToken : "")
						.build();
			} else {
				// 重新请求新的token
				String token = HttpClient.getToken();
				// Only the main service uses the Bearer scheme, e.g. token "t1" gives "Bearer t1".
				String format = String.format("Bearer %s", token != null ? token : "");

				return originalRequest.newBuilder()
						.header("Authorization", format)
						.build();
			}
		}
	}


	public static final class Builder {
		private String apiUrl;

		public Builder baseUrl(String apiUrl) {
			// Null or empty strings are rejected. If baseUrl is never called, build() stores null
			// into BASE_URL.
			if (TextUtils.isEmpty(apiUrl)) {
				throw new IllegalArgumentException("baseurl can not be empty");
			}
			this.apiUrl = apiUrl;
			return this;
		}

		/**
		 * Never creates a new HttpClient; it returns the singleton after setBuilder.
		 */
		public HttpClient build() {
			HttpClient httpClient = HttpClient.getInstance();
			httpClient.setBuilder(this);
			return httpClient;
		}
	}
}
