package com.normelia.module.meeting_management.download.listener

import java.io.File

/**
 * 文件下载
 */
interface DownloadListener {
    /**
     * 下载进度的回调
     *
     * @param process 进度
     */
    fun onProgress(process: Float?)

    /**
     * 下载完成的回调
     *
     * @param success 是否下载成功的
     */
    fun onDownLoadComplete(success: Boolean, file: File?)


}
