// Stand-in for the old NetEase NIM UIKit (never published): a message dialog with one button.
package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class EasyAlertDialogHelper {
    public static AlertDialog showOneButtonDiolag(Context context, int titleResId, int messageResId, int buttonResId,
                                                  boolean cancelable, View.OnClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(titleResId)
                .setMessage(messageResId)
                .setCancelable(cancelable)
                .setPositiveButton(buttonResId, (d, which) -> {
                    if (listener != null) {
                        listener.onClick(null);
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }
}
