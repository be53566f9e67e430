/*
 * Upload result callbacks: one path with a nullable AttachBean, or lists of paths and beans plus
 * an isPhoto flag.
 */
package com.normelia.module_hospital_seal.view

import com.normelia.module_hospital_seal.model.AttachBean

interface IUploadView {
    fun onUploadSuccess(filePath: String, attachBean: AttachBean?)
    fun onMultipleFilesUploadSuccess(filePaths: List<String>, attachBeans: List<AttachBean>?, isPhoto: Boolean)
}
