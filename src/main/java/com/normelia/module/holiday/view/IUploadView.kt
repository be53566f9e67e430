/*
 * Upload result callbacks: one for a single file path and one for several paths with their
 * optional attach beans.
 */
package com.normelia.module.holiday.view

import com.normelia.module.holiday.bean.AttachBean

/**
 * 描述：UploadView
 */

interface IUploadView {
    fun onUploadSuccess(filePath: String, attachBean: AttachBean?)
    fun onMultipleFilesUploadSuccess(filePaths: List<String>, attachBeans: List<AttachBean>?)
}
