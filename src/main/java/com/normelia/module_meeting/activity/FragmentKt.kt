/*
 * Builds a multipart request body that uploads every given file path under the form field named
 * "file".
 */
package com.normelia.module_meeting.activity

import androidx.fragment.app.Fragment
import com.normelia.module.common.utils.MultipartBodyHelper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody

fun Fragment.getFileBody(path: ArrayList<String>): MultipartBody {
    return MultipartBodyHelper.filesToMultipartBody(
            "file", path.toTypedArray(), "multipart/form-data".toMediaTypeOrNull()
    )
}
