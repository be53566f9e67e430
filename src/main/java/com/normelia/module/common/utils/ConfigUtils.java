/*
 * Static helpers that store session data and apply shared view setup. Tokens, the signed-in
 * SysUser, the CMPUser and small settings are written through SharedPreferenceUtils, and SPUtils
 * holds the version check time. Readers such as getUserId, getBearerToken, isWJWUser and
 * changeToGrey depend on the matching setters having run. refreshLoginTime reads the stored user,
 * requests a new token and writes it back under the keys getToken reads.
 */
package com.normelia.module.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.normelia.module.common.CommApiService;
import com.normelia.module.common.app.GlideApp;
import com.normelia.module.common.base.BaseObserver;
import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.common.entity.CMPUser;
import com.normelia.module.common.entity.SysUser;
import com.normelia.module.common.entity.TokenResult;
import com.normelia.module.common.entity.UserHeader;
import com.normelia.module.common.http.HttpClient;
import com.normelia.module.common.model.SysConfigModel;
import com.normelia.module.common.model.param.ParamToken;
import com.normelia.module.common.widget.DividerItemDecoration;
import com.normelia.module.common.widget.headerimage.HeaderImageView;
import com.normelia.module.common.widget.headerimage.HeaderInfo;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

public class ConfigUtils {
  /**
   * Replaced with a fresh instance on every getAttributeResourceId call, so it only reflects the
   * latest lookup.
   */
  private static TypedValue typedValue;

  /**
   * Resolves a theme attribute to the resource id it points at. It returns 0 for a null context,
   * and a new TypedValue starts with resourceId 0, which stays if resolution fills nothing in.
   */
  public static int getAttributeResourceId(final Context context, final int id, final boolean resolve) {
    if (context == null) {
      return 0;
    }

    typedValue = new TypedValue();
    final Resources.Theme theme = context.getTheme();

    theme.resolveAttribute(id, typedValue, resolve);
    return typedValue.resourceId;
  }

  public static int getAttributeResourceId(final Context context, final int id) {
    return getAttributeResourceId(context, id, true);
  }

  /**
   * The attribute must resolve to a color resource, because a result of 0 is not a valid id for
   * ContextCompat.getColor.
   */
  public static int getAttributeColor(final Context context, final int id) {
    return ContextCompat.getColor(context, getAttributeResourceId(context, id));
  }


  /**
   * Epoch milliseconds of the last version check, stored under the key version; canUpdate treats
   * any value of 0 or below as never checked.
   */
  public static long getLastVersionCheckedTime() {
    return SPUtils.getInstance().getLong("version");
  }

  public static void setLastVersionCheckedTime(long lastCheck) {
    SPUtils.getInstance().put("version", lastCheck);
  }


  /**
   * Sends the count to a launcher badge content provider through ContentResolver.call, along with
   * the package and the launcher activity class. Where that provider is absent the exception is
   * only printed, so callers need not check the device.
   */
  public static void setBadgeNum(Context context, int count) {

    try {
      Bundle bunlde = new Bundle();
      bunlde.putString("package", context.getPackageName());//包名
      bunlde.putString("class", "com.normelia.module.main.SplashActivity");//启动页
      bunlde.putInt("badgenumber", count);

      context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bunlde);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  /**
   * A window of 4 h is 14,400,000 ms. For example, a last check at 1,000,000 ms gives true only
   * once the clock passes 15,400,000 ms.
   */
  public static boolean canUpdate() {
    // 检查时间为0或者当前时间相距上次超出4个小时
    return (getLastVersionCheckedTime() <= 0 || System.currentTimeMillis() > getLastVersionCheckedTime() + 4 * 60 * 60 * 1000);
  }

  public static boolean getDarkModeStatus(Context context) {
    // uiMode packs several flags, so only the night bits are kept; an undefined night mode counts
    // as not dark.
    int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    //开启黑色主题mode ==Configuration.UI_MODE_NIGHT_YES
    //否则白色主题mode==Configuration.UI_MODE_NIGHT_NO
    return mode == Configuration.UI_MODE_NIGHT_YES;
  }

  public static int getDatePickerDialogStyle(Context context) {
    getDarkModeStatus(context);
    return 0;
  }


  /**
   * Tokens are strings keyed by type, such as main_token, token_type or attendance_token.
   */
  public static String getToken(String mType) {
    return SharedPreferenceUtils.getStringSF(mType);
  }

  public static String getToken() {
    return getToken("main_token");
  }

  public static void setToken(String mType, String token) {
    SharedPreferenceUtils.SetStringSF(mType, token);
  }


  public static void removeToken(String mType) {
    SharedPreferenceUtils.SetStringSF(mType, null);
  }

  /**
   * Writes null under the main token, the token type and four service tokens; any other key
   * written through setToken is left as it is.
   */
  public static void clearToken() {
    // 清除主token
    SharedPreferenceUtils.SetStringSF("main_token", null);
    // 清楚考勤token
    SharedPreferenceUtils.SetStringSF("attendance_token", null);
    // 清除应急token
    SharedPreferenceUtils.SetStringSF("emergency_token", null);
    // 清除云盘token
    SharedPreferenceUtils.SetStringSF("cloud_disk_token", null);
    // 清除token类型
    SharedPreferenceUtils.SetStringSF("token_type", null);
    // 清楚会议室的token
    SharedPreferenceUtils.SetStringSF("meeting_token", null);
  }

  /**
   * The stored object is cast, so anything other than a SysUser under user fails with
   * ClassCastException; getUserId falls back to 0 when no user is stored.
   */
  public static SysUser getUser() {
    return (SysUser) SharedPreferenceUtils.getDeviceData("user");
  }

  public static int getUserId() {
    SysUser user = getUser();
    return user != null ? user.getId() : 0;
  }

  public static void setUser(SysUser user) {
    SharedPreferenceUtils.saveDeviceData("user", user);
  }


  public static void setCMPUser(CMPUser user) {
    SharedPreferenceUtils.saveDeviceData("cmpUser", user);
  }

  public static CMPUser getCMPUser() {
    return (CMPUser) SharedPreferenceUtils.getDeviceData("cmpUser");
  }


  /**
   * Returns false when setCMPUser has saved nothing, so it is usable before login.
   */
  public static boolean isWJWUser() {
    CMPUser user = ConfigUtils.getCMPUser();
    return null != user && user.isWJWUser();
  }


  /**
   * 获取模块的module
   */
  public static String getModule(String module) {
    // For users that isWJWUser accepts, four module codes are swapped, so Email becomes
    // HospitalMail. Every other code, and every code for other users, comes back unchanged. A null
    // module throws NullPointerException, because a switch on a String dereferences it.
    switch (module) {
      case "seal":

        return isWJWUser() ? "HospitalSeal" : module;

      case "Email":

        return isWJWUser() ? "HospitalMail" : module;

      case "Interinfo":

        return isWJWUser() ? "YYNBXX" : module;

      case "OnlineOA":

        return isWJWUser() ? "HospitalOnlineOA" : module;

      default:

        return module;
    }
  }


  public static String getBearerToken() {
    // A token abc gives Bearer abc; with no main_token the result is an empty string, never null.
    String token = getToken("main_token");
    return token != null ? String.format("Bearer %s", new Object[]{token}) : "";
  }


  private static String[] greyPackageNames = new String[]{
    "com.normelia.module.main.login.LoginActivity",
    "com.normelia.module.main.home.MainActivity"
  };


  /**
   * LOAD_NO_CACHE makes each page load go to the network instead of the WebView cache.
   */
  public static void initWebView(WebView webView) {
    WebSettings settings = webView.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setBlockNetworkImage(false);
    settings.setSupportMultipleWindows(false);
    settings.setSupportZoom(false);
    settings.setBuiltInZoomControls(false);
    settings.setDefaultTextEncodingName("utf-8");
    settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
  }

  public static void configRecycleView(RecyclerView recyclerView) {
    configRecycleView(recyclerView, true, true);
  }

  /**
   * Uses a LinearLayoutManager on the application context, which is vertical by default. It adds a
   * divider 0.5 dp high, inset 16 dp from the left, using the resource id of the color_divider
   * attribute. Each call adds another decoration, so configuring the same view twice stacks
   * dividers.
   */
  public static void configRecycleView(RecyclerView mRecyclerView, boolean hasFixedSize, boolean openItemAnimator) {
    LinearLayoutManager manager = new LinearLayoutManager(Utils.getApp());
    manager.setAutoMeasureEnabled(true);
    mRecyclerView.setLayoutManager(manager);
    if (hasFixedSize) {
      mRecyclerView.setHasFixedSize(true);
    }

    if (openItemAnimator) {
      mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    } else {
      mRecyclerView.setItemAnimator(null);
    }

    mRecyclerView.addItemDecoration(new DividerItemDecoration.Builder()
      .orientation(1)
      .dividerHeight(SizeUtils.dp2px(0.5f))
      .dividerLeftMargin(SizeUtils.dp2px(16))
      .dividerColor(getAttributeResourceId(mRecyclerView.getContext(), com.normelia.module.common.R.attr.color_divider))
      .build());
  }

  /**
   * Takes the caller's decoration instead of the default divider, and always sets fixed size and
   * the default animator.
   */
  public static void configRecycleView(RecyclerView mRecyclerView, DividerItemDecoration dividerItemDecoration) {
    mRecyclerView.setLayoutManager(new LinearLayoutManager(Utils.getApp()));
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    mRecyclerView.addItemDecoration(dividerItemDecoration);
  }

  /**
   * Appends the empty-state MaskView as the last child; earlier placeholders are not removed.
   */
  public static void emptyData(Context mContext, ViewGroup mParentView) {
    MaskView mMaskView = new MaskView(mContext);
    mMaskView.showEmptyDateView();
    mParentView.addView(mMaskView);
  }

  public static void emptyData(Context mContext, ViewGroup mParentView, @StringRes int resId) {
    TextView newEmptyView = new TextView(mContext);
    newEmptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    //水平居中
    newEmptyView.setGravity(Gravity.CENTER_HORIZONTAL);
    newEmptyView.setPadding(0, SizeUtils.dp2px(15), 0, 0);
    newEmptyView.setText(mContext.getString(resId));
    // Index 0 puts the message above existing children; it is centered horizontally with 15 dp of
    // top padding.
    mParentView.addView(newEmptyView, 0);
  }


  /**
   * Default headers are added at once. Other headers are fetched through Glide on the application
   * context and reach the view only in a callback, with the bitmap on success or without one on
   * failure, so the view always gets an entry.
   */
  public static void loadHeader(final HeaderImageView imageView, final UserHeader userHeader) {
    if (userHeader.isDefaultHeadImg()) {
      imageView.addHeader(userHeader);
    } else {
      GlideApp.with(Utils.getApp())
        .asBitmap()
        .load(userHeader.getHeaderUri())
        .error(com.normelia.module.common.R.drawable.ic_header_empty)
        .into(new SimpleTarget<Bitmap>() {
          @Override
          public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
            HeaderInfo headerInfo = new HeaderInfo(userHeader.getHeaderName(), userHeader.getHeaderUri(), 0);
            headerInfo.bitmap = bitmap;
            imageView.addHeader(headerInfo);
          }

          @Override
          public void onLoadFailed(Drawable errorDrawable) {
            super.onLoadFailed(errorDrawable);
            HeaderInfo headerInfo = new HeaderInfo(userHeader.getHeaderName(), userHeader.getHeaderUri(), 0);
            imageView.addHeader(headerInfo);
          }
        });
    }
  }

  /**
   * Re-requests a token with the stored user's name and password; the password is passed through
   * CommUtils.getPasswordMD5 and then CommUtils.encrypt. The call runs on the IO scheduler and the
   * result is handled on the main thread. Only a state of 1 overwrites main_token and token_type,
   * and with no stored user nothing is sent.
   */
  public static void refreshLoginTime() {
    Logger.i("刷新登录时间");
    SysUser user = getUser();
    if (null != user) {
      String username = user.getUserName();
      String password = user.getPassword();
      password = CommUtils.getPasswordMD5(password);
      password = CommUtils.encrypt(password);
      ParamToken mParamToken = new ParamToken();
      mParamToken.setUsername(username);
      mParamToken.setPassword(password);
      HttpClient.getInstance().getRetrofit().create(CommApiService.class)
        .getTokenNew(mParamToken)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<TokenResult>() {
          @Override
          public void onSuccess(TokenResult result) {
            if (Integer.parseInt(result.getState()) == 1) {
              ConfigUtils.setToken("main_token", result.getResult().getAccess_token());
              ConfigUtils.setToken("token_type", result.getResult().getToken_type());
            }
          }
        });
    }
  }

  /**
   * Passes 0 only when the stored sf_sys_config has the grey flag on and the current time lies
   * between its parsed start and end. Its package list must also contain this activity's local
   * class name. Every other case, including any exception, passes 1.
   */
  public static void changeToGrey(Activity context) {
    if (context != null) {
      try {
        SysConfigModel sysConfigModel = (SysConfigModel) SharedPreferenceUtils.getDeviceData("sf_sys_config");
        String packageName = context.getLocalClassName();
        Logger.i(sysConfigModel.toString());
        Logger.i(packageName);
        if (sysConfigModel == null || !sysConfigModel.getIsShowGrey() || new Date().getTime() < TimeUtil.string2long(sysConfigModel.getStartTime()) || new Date().getTime() > TimeUtil.string2long(sysConfigModel.getEndTime()) || sysConfigModel.getGreyPackageNames() == null || !sysConfigModel.getGreyPackageNames().contains(packageName)) {
          SaturationView.getInstance().saturationView(context.getWindow().getDecorView(), 1);
        } else {
          SaturationView.getInstance().saturationView(context.getWindow().getDecorView(), 0);
        }
      } catch (Exception e) {
        SaturationView.getInstance().saturationView(context.getWindow().getDecorView(), 1);
      }
    }
  }

  /**
   * Stored as an int under attend_mode, which getAttendanceMode reads back.
   */
  public static void saveAttendanceMode(int mode) {
    SharedPreferenceUtils.setIntegerSF("attend_mode", mode);
  }

  public static int getAttendanceMode() {
    return SharedPreferenceUtils.getIntegerSF("attend_mode");
  }

}
