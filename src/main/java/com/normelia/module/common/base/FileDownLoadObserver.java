/*
 * Observer for file downloads: saveFile streams a response body into a ".tmp" file in the target
 * directory, reports progress per chunk, then renames the file to its final name. saveFile also
 * stores the directory and name in fields, and onError reads them to delete a leftover temp file
 * before calling onDownLoadFail. abort clears a flag that the copy loop checks on each chunk, so
 * cancelling takes effect at the next read. Emitted items go straight to onDownLoadSuccess.
 */
package com.normelia.module.common.base;

import io.reactivex.observers.DefaultObserver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * <pre>
 *     desc   : 文件下载处理
 * </pre>
 */
public abstract class FileDownLoadObserver<T> extends DefaultObserver<T> {

    /**
     * Set by saveFile, cleared by abort, and read once per chunk in the copy loop.
     */
    private boolean isDownLoading;
    private String destFileDir;
    private String destFileName;

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(T value) {
        onDownLoadSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        // If saveFile never ran, destFileDir is null and new File throws NullPointerException. The
        // catch absorbs it, so onDownLoadFail still runs.
        try {
            // 文件下载失败，删除临时文件
            File file = new File(new File(destFileDir), destFileName + ".tmp");
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        onDownLoadFail(e);
    }


    /**
     * 保存文件
     */
    public File saveFile(ResponseBody responseBody, String destFileDir, String destFileName) throws IOException {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
        this.isDownLoading = true;

        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;

        InputStream is = responseBody.byteStream();
        try {
            final long total = responseBody.contentLength();
            long sum = 0;

            // OkHttp reports -1 for an unknown length, so a body without a known length fails here
            // before any directory or file is created.
            if (total < 0) throw new RuntimeException("文件下载失败");
            File dir = new File(destFileDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // 临时文件
            File tempFile = new File(dir, destFileName + ".tmp");
            fos = new FileOutputStream(tempFile);
            // Each read fills at most 2048 bytes. For a 5000-byte body read in full chunks,
            // onProgress receives 2048, 4096, then 5000, each against a total of 5000.
            while ((len = is.read(buf)) != -1) {
                if (isDownLoading) {
                    sum += len;
                    fos.write(buf, 0, len);
                    onProgress(sum, total);
                } else {
                    // 取消下载
                    abort();
                    // 删除临时文件
                    if (tempFile.exists()) {
                        tempFile.delete();
                    }
                    // Cancelling deletes the partial file and surfaces as an IOException to
                    // whoever called saveFile.
                    throw new IOException("取消下载");
                }
            }
            fos.flush();
            // 重命名文件
            File file = new File(dir, destFileName);
            tempFile.renameTo(file);
            return file;
        } finally {
            try {
                if (is != null) is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 取消文件下载
     */
    public void abort() {
        isDownLoading = false;
    }


    /**
     * 文件下载成功
     */
    public abstract void onDownLoadSuccess(T t);

    /**
     * 下载进度
     */
    public abstract void onProgress(long progress, long total);

    /**
     * 下载失败
     */
    public abstract void onDownLoadFail(Throwable throwable);


}
