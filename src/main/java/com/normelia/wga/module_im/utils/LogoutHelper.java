package com.normelia.wga.module_im.utils;

import com.netease.yunxin.kit.corekit.im2.IMKitClient;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.normelia.wga.module_im.cache.DataCacheManager;
import com.orhanobut.logger.Logger;

/**
 * 注销云信登录并清空本地缓存
 */
public class LogoutHelper {

    public static void logout() {
        // 清空缓存
        DataCacheManager.clearDataCache();
        // Nothing to log out of before the SDK has been initialised.
        if (!IMKitClient.hasInit()) {
            return;
        }
        IMKitClient.logout(new FetchCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                Logger.i("IM 注销成功");
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.i("IM 注销失败：" + errorMsg);
            }
        });
    }
}
