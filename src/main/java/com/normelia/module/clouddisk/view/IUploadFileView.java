/*
 * Progress callback carrying the current progress and the total as longs.
 */
package com.normelia.module.clouddisk.view;

public interface IUploadFileView {
    void onProgress(long progress, long total);
}
