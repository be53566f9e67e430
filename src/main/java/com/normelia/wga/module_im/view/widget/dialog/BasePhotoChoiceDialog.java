package com.normelia.wga.module_im.view.widget.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.netease.yunxin.kit.common.ui.utils.CommonCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 选择图片：拍照或从相册选择，结果复制为缓存目录中的文件交给回调。取消选择时不回调。
 * 子类决定如何让用户选择来源（{@link #show(CommonCallback)}）。
 */
public abstract class BasePhotoChoiceDialog {

    private static final AtomicInteger requestIndex = new AtomicInteger();

    protected final Activity activity;

    public BasePhotoChoiceDialog(Activity activity) {
        this.activity = activity;
    }

    public abstract void show(CommonCallback<File> callback);

    /**
     * 拍照（缩略图）
     */
    protected void takePhoto(CommonCallback<File> callback) {
        ComponentActivity host = (ComponentActivity) activity;
        String key = "photo_choice_camera_" + requestIndex.incrementAndGet();
        final ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<Void> launcher = host.getActivityResultRegistry().register(key,
                new ActivityResultContracts.TakePicturePreview(), bitmap -> {
                    holder[0].unregister();
                    if (bitmap == null) {
                        return;
                    }
                    try {
                        File file = createFile();
                        try (OutputStream out = new FileOutputStream(file)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                        }
                        callback.onSuccess(file);
                    } catch (IOException e) {
                        callback.onException(e);
                    }
                });
        holder[0] = launcher;
        launcher.launch(null);
    }

    /**
     * 从相册选择
     */
    protected void pickPhoto(CommonCallback<File> callback) {
        ComponentActivity host = (ComponentActivity) activity;
        String key = "photo_choice_album_" + requestIndex.incrementAndGet();
        final ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<PickVisualMediaRequest> launcher = host.getActivityResultRegistry().register(key,
                new ActivityResultContracts.PickVisualMedia(), uri -> {
                    holder[0].unregister();
                    if (uri == null) {
                        return;
                    }
                    try {
                        callback.onSuccess(copyToFile(uri));
                    } catch (IOException e) {
                        callback.onException(e);
                    }
                });
        holder[0] = launcher;
        launcher.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
    }

    private File copyToFile(Uri uri) throws IOException {
        File file = createFile();
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        return file;
    }

    private File createFile() {
        return new File(activity.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
    }
}
