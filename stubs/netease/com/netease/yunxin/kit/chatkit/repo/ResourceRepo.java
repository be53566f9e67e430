// Stand-in for the yunxin chatkit 10.x (not served): uploads files to the IM server's file store (a folder of the app in-process).
package com.netease.yunxin.kit.chatkit.repo;

import android.net.Uri;

import com.netease.yunxin.kit.corekit.im2.IMKitClient;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class ResourceRepo {
    /** Stores a copy of the file and gives its address (a file URI) to the callback. */
    public static void uploadFile(File file, FetchCallback<String> callback) {
        if (file == null || !file.isFile()) {
            callback.onError(404, "no such file: " + file);
            return;
        }
        File dir = new File(IMKitClient.getApplicationContext().getFilesDir(), "nim_nos");
        File target = new File(dir, System.currentTimeMillis() + "_" + file.getName());
        try {
            Files.createDirectories(dir.toPath());
            Files.copy(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            callback.onError(500, e.getMessage());
            return;
        }
        callback.onSuccess(Uri.fromFile(target).toString());
    }
}
