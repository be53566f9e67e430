/*
 * Callback for download progress: bytes read, total length and a completion flag.
 */
package com.normelia.module.common.http;

/**
 * 下载的ResponseBody的progrsss监听器
 */

public interface ProgressResponseListener {
    void onResponseProgress(long bytesRead, long contentLength, boolean done);
}
