/*
 * Offers a two-row list dialog, take a photo or choose from the album, and passes the caller's
 * File callback to the base class's takePhoto for row 0 or pickPhoto for any other row. The cancel
 * button only closes the dialog.
 */
package com.normelia.wga.module_im.view.widget.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.netease.yunxin.kit.common.ui.utils.CommonCallback;

import java.io.File;

/**
 * 以列表对话框让用户选择拍照或相册
 */
public class PhotoChoiceDialog extends BasePhotoChoiceDialog {

    public PhotoChoiceDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void show(CommonCallback<File> callback) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
                    if (which == 0) {
                        takePhoto(callback);
                    } else {
                        pickPhoto(callback);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
