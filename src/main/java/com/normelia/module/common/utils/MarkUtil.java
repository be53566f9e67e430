package com.normelia.module.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class MarkUtil {


  public static void toAppMark(Context context, String packageName, @Nullable @MarkPkg String markPkg) {
    try {
      if (!TextUtils.isEmpty(packageName)) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // An empty markPkg, as in MarkPkg.Empty, leaves the intent open to any app that handles
        // market links.
        if (!TextUtils.isEmpty(markPkg)) {
          intent.setPackage(markPkg);
        }
        // Needed so startActivity works from a context that is not an Activity. Failures, such as
        // no app handling the intent, are caught and only printed.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  public static boolean isInstalled(@NonNull Context context, String packageName) {
    PackageManager packageManager = context.getApplicationContext().getPackageManager();
    List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
    List<String> pName = new ArrayList<>();
    if (packageInfos != null) {
      for (int i = 0; i < packageInfos.size(); i++) {
        pName.add(packageInfos.get(i).packageName);
      }
    }
    // Matches the exact, case-sensitive name; a null package list gives false.
    return pName.contains(packageName);
  }

  /**
   * Source-only string constants that limit markPkg to known store package names or the empty
   * string.
   */
  @Retention(RetentionPolicy.SOURCE)
  @StringDef({MarkPkg.Empty, MarkPkg.Baidu, MarkPkg.Huawei, MarkPkg.Goapk, MarkPkg.Hiapk, MarkPkg.Qihoo, MarkPkg.Tencent, MarkPkg.WanDJ, MarkPkg.Google, MarkPkg.Taobao})
  public @interface MarkPkg {
    String Empty = "";
    //应用商店包名
    String Baidu = "com.baidu.appsearch";
    String Huawei = "com.huawei.appmarket";
    String Goapk = "cn.goapk.market";
    String Hiapk = "com.hiapk.marketpho";
    String Qihoo = "com.qihoo.appstore";
    String Tencent = "com.tencent.android.qqdownloader";
    String WanDJ = "com.wandoujia.phoenix2";
    String Google = "com.android.vending";
    String Taobao = "com.taobao.appcenter";
  }
}
