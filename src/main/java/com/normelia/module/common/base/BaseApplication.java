/*
 * Base Application that, at startup, sets the night-mode policy, publishes itself as a static
 * instance and registers activity lifecycle callbacks. It then initializes utility libraries and
 * creates each module class listed in ModuleConfig.MODULE_LIST by reflection. At runtime it holds
 * shared session state for callers: named token strings, Token and CDToken objects, a lock flag
 * and an attendance type. It also provides a lazily created Tencent location manager and a routine
 * that sends the user to a login page and finishes every activity.
 */
package com.normelia.module.common.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.alibaba.android.arouter.facade.Postcard;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.normelia.module.common.R;
import com.normelia.module.common.base.interfaces.IActivity;
import com.normelia.module.common.base.interfaces.IApplication;
import com.normelia.module.common.base.lifecycled.WGAActivityLifecycleCallbacks;
import com.normelia.module.common.constant.ModuleConfig;
import com.normelia.module.common.entity.CDToken;
import com.normelia.module.common.entity.Token;
import com.normelia.module.common.utils.CommUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.map.geolocation.TencentLocationManager;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Supplier;

public class BaseApplication extends Application {

   private static final String TAG = "BaseApplication";

   private static String lastToken;

   private Token token = null;
   private CDToken cdToken = null;

   private boolean isLockLive = false;

   private static BaseApplication sInstance;
   private Map<String, String> tokens = new HashMap<>();
   /**
    * For an IActivity, the content comes from initLayout() when that returns a View, otherwise
    * from the layout id returned by intiLayout(). Only after that are initView and initData
    * called, so their findViewById lookups see the inflated layout.
    */
   private Application.ActivityLifecycleCallbacks mCallbacks = new Application.ActivityLifecycleCallbacks() {
      @Override
      public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
         if (activity instanceof IActivity) {
            IActivity iActivity = (IActivity) activity;
            View view = iActivity.initLayout();
            if (view != null) {
               activity.setContentView(view);
            } else {
               activity.setContentView(iActivity.intiLayout());
            }
            iActivity.initView(savedInstanceState);
            iActivity.initData();
         }
         // This lookup runs after setContentView, so a toolbar declared in the layout just set is
         // found; its navigation click finishes the activity.
         if (activity.findViewById(R.id.toolbar) != null) {
            if (activity instanceof AppCompatActivity) {
               ((AppCompatActivity) activity).setSupportActionBar((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar));
               ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowTitleEnabled(false);
               ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).setNavigationOnClickListener(
                      (v) -> activity.finish());
            } else {
               activity.setActionBar(activity.findViewById(R.id.toolbar));
               activity.getActionBar().setDisplayShowTitleEnabled(false);
               ((android.widget.Toolbar) activity.findViewById(R.id.toolbar)).setNavigationOnClickListener(
                      (v) -> activity.finish());
            }

         }
      }

      @Override
      public void onActivityStarted(Activity activity) {
         // Done on start rather than create so a title changed during onCreate is shown in the
         // custom title view.
         if (activity.findViewById(R.id.tvToolTitle) != null) {
            ((TextView) activity.findViewById(R.id.tvToolTitle)).setText(activity.getTitle());
         }
      }

      @Override
      public void onActivityResumed(Activity activity) {

      }

      @Override
      public void onActivityPaused(Activity activity) {

      }

      @Override
      public void onActivityStopped(Activity activity) {

      }

      @Override
      public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

      }

      @Override
      public void onActivityDestroyed(Activity activity) {

      }
   };


   public static BaseApplication getInstance() {
      return sInstance;
   }

   /**
    * Runs only for a non-empty token that differs from lastToken; a null token, "" or a repeat of
    * lastToken does nothing. For example, with lastToken "a", passing "b" triggers it and passing
    * "a" is ignored.
    */
   public static void finishAllActivities(String token, Supplier<Postcard> routerPathSupplier, Function<Void, Void> preFinishFun) {
      if (token != null && !token.isEmpty() && !Objects.equals(lastToken, token)) {
         Logger.i("开始跳转登录页面");
         if (routerPathSupplier != null) {
            // Navigation is started before the finish-all call, and preFinishFun runs between the
            // two steps.
            routerPathSupplier.get().navigation();
         }
         if (preFinishFun != null) {
            preFinishFun.apply(null);
         }
         Logger.i("开始销毁所有页面");
         ActivityUtils.finishAllActivities();
      }
   }

   @Override
   public void onCreate() {
      super.onCreate();
      // Set before any activity is created, so every screen follows the system dark-mode setting.
      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
      // Assigned before module initialization so modules can already call getInstance() or
      // getContext() from their onCreate.
      sInstance = this;
      //注册监听每个activity的生命周期,便于堆栈式管理
      registerActivityLifecycleCallbacks(new WGAActivityLifecycleCallbacks());
      //初始化工具类
      CommUtils.init(this);
      // 子模块中Application的初始化
      modulesApplicationInit();

      // The log adapter is added after module initialization, so Logger calls made inside module
      // onCreate methods come before any adapter is registered.
      Logger.addLogAdapter(new AndroidLogAdapter());

      ZXingLibrary.initDisplayOpinion(this);
   }

   @Override
   protected void attachBaseContext(Context base) {
      super.attachBaseContext(base);
      // attachBaseContext runs before onCreate, so this utility library is ready before any
      // onCreate step uses it.
      Utils.init(this);
   }

   /**
    * 子模块中Application的初始化
    */
   private void modulesApplicationInit() {
      //获取实现IApplication类
      for (String moduleApp : ModuleConfig.MODULE_LIST) {
         // Each failure is only printed and the loop moves to the next entry, so one missing or
         // non-instantiable class does not stop the others. A class that does not implement
         // IApplication is still instantiated, but nothing is called on it.
         try {
            //将每个子module实现的中Application实例化
            Class<?> obj = Class.forName(moduleApp);
            //实例化子module中的实现类
            Object moduleApplication = obj.newInstance();
            //判断实现类是否实现了IApplication类
            if (moduleApplication instanceof IApplication) {
               //实例化方法，用于各module初始化
               ((IApplication) moduleApplication).onCreate(this);
            }
         } catch (ClassNotFoundException e) {
            e.printStackTrace();
         } catch (IllegalAccessException e) {
            e.printStackTrace();
         } catch (InstantiationException e) {
            e.printStackTrace();
         }
      }
   }

   @Override
   public void onTerminate() {
      super.onTerminate();
   }

   //低内存时执行
   @Override
   public void onLowMemory() {
      super.onLowMemory();
   }

   //程序在内存清理的时候执行
   @Override
   public void onTrimMemory(int level) {
      super.onTrimMemory(level);
   }

   public void setToken(String name, String token) {
      // A second put with the same name replaces the earlier token.
      tokens.put(name, token);
   }

   public void clearToken() {
      tokens.clear();
   }

   public String getToken(String name) {
      // Returns null when no token was stored under that name.
      return tokens.get(name);
   }

   public void removeToken(String name) {
      tokens.remove(name);
   }

   public static Context getContext() {
      // Returns null if called before onCreate has run.
      return sInstance;
   }

   public Token getToken() {
      return token;
   }

   public void setToken(Token token) {
      this.token = token;
   }

   public CDToken getCdToken() {
      return cdToken;
   }

   public void setCdToken(CDToken cdToken) {
      this.cdToken = cdToken;
   }

   public boolean isLockLive() {
      return isLockLive;
   }

   public void setLockLive(boolean lockLive) {
      isLockLive = lockLive;
   }

   /**
    * Stays 0 until setAttendanceType is called.
    */
   private int attendanceType;

   public int getAttendanceType() {
      return attendanceType;
   }

   public void setAttendanceType(int attendanceType) {
      this.attendanceType = attendanceType;
   }


   /**
    * volatile makes a fully constructed manager visible to threads reading it outside the
    * synchronized block in the double-checked lazy initialization below.
    */
   private volatile static TencentLocationManager tencentLocationManager;

   public static TencentLocationManager getTencentLocationManager() {
      if (tencentLocationManager == null) {
         synchronized (TencentLocationManager.class) {
            if (tencentLocationManager == null) {
               // The privacy consent flag is set before getInstance is called. getInstance uses
               // the application instance, so this method needs onCreate to have run first.
               TencentLocationManager.setUserAgreePrivacy(true);
               tencentLocationManager = TencentLocationManager.getInstance(BaseApplication.getInstance());
            }
         }
      }
      return tencentLocationManager;
   }


}
