/*
 * Extension helpers for any Activity: one reads the cached user record from shared preferences,
 * the other packs local file paths into a multipart upload body.
 */
package com.normelia.module_supervise.activity

import android.app.Activity
import com.normelia.module.common.utils.MultipartBodyHelper
import com.normelia.module.common.utils.SharedPreferenceUtils
import com.normelia.module_supervise.model.UserInfo
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody

/**
 * The cast throws if the stored object is not a UserInfo, while a null result stays null.
 */
val Activity.userInfo: UserInfo?
    get() = SharedPreferenceUtils.getDeviceData("sf_user_info") as UserInfo?

/**获取文件上传参数*/
@JvmOverloads
fun Activity.getFileBody(path: ArrayList<String>, key: String = "attachFile"): MultipartBody {
    return MultipartBodyHelper.filesToMultipartBody(
        key, path.toTypedArray(),
        "multipart/form-data".toMediaTypeOrNull()
    )
}
