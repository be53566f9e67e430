// Stand-in for the yunxin common-ui kit 10.x (not served): short toasts on the application context.
package com.netease.yunxin.kit.common.ui.utils;

import android.widget.Toast;

import com.netease.yunxin.kit.corekit.im2.IMKitClient;

public class ToastX {
    public static void showShortToast(String text) {
        Toast.makeText(IMKitClient.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToast(int textResId) {
        Toast.makeText(IMKitClient.getApplicationContext(), textResId, Toast.LENGTH_SHORT).show();
    }
}
