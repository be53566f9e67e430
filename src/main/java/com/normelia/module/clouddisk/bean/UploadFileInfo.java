/*
 * Tracks one file being uploaded: the file, its name, bytes sent, total bytes, a percentage and a
 * thumbnail bitmap. Each figure is stored as given and uploadPercent is never derived from
 * uploadSize and totalSize, so whoever reports progress must set all three together to keep them
 * consistent.
 */
package com.normelia.module.clouddisk.bean;

import android.graphics.Bitmap;

import java.io.File;

public class UploadFileInfo {
    private File file;
    private String fileName;
    private long uploadSize;
    private long totalSize;
    /**
     * Kept independently of the two sizes; since this class does no division, a zero totalSize
     * causes no error here.
     */
    private float uploadPercent;
    private Bitmap imageThumbnailBitmap;//图片缩略图

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public Bitmap getImageThumbnailBitmap() {
        return imageThumbnailBitmap;
    }

    public void setImageThumbnailBitmap(Bitmap imageThumbnailBitmap) {
        this.imageThumbnailBitmap = imageThumbnailBitmap;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getUploadSize() {
        return uploadSize;
    }

    public void setUploadSize(long uploadSize) {
        this.uploadSize = uploadSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public float getUploadPercent() {
        return uploadPercent;
    }

    public void setUploadPercent(float uploadPercent) {
        this.uploadPercent = uploadPercent;
    }
}
