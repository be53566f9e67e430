/*
 * Creates uniquely named empty files for text, images and video in the app's external files
 * directories, and turns a file into a content Uri through CommFileProvider, all using the context
 * held by AppCache.
 */
package com.normelia.module.common.base

import android.net.Uri
import android.os.Environment
import com.normelia.module.common.config.AppCache
import com.normelia.module.common.utils.CommFileProvider
import java.io.File
import java.io.IOException

object SendMediaHelper {

    const val TAG = "SendMediaHelper"

    @JvmStatic
    @Throws(IOException::class)
    fun createTextFile(): File {
        val storageDir = AppCache.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile puts random characters between the prefix and the suffix, so two calls in
        // the same millisecond still get different names. A null directory makes it fall back to
        // the system temp directory.
        return File.createTempFile("text_${System.currentTimeMillis()}", ".txt", storageDir)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun createImageFile(): File {
        val storageDir = AppCache.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile("JPEG_${System.currentTimeMillis()}", ".jpg", storageDir)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun createVideoFile(): File {
        val storageDir = AppCache.getContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES)
        return File.createTempFile("MP4_${System.currentTimeMillis()}", ".mp4", storageDir)
    }

    @JvmStatic
    fun getUriForFile(file: File): Uri {
        return CommFileProvider.getUriForFile(AppCache.getContext(), file)
    }

    interface Callback {
        fun onFinish(file: File)
    }
}
