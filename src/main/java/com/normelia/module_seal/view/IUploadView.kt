/*
 * Callbacks reporting one or many finished uploads with their paths and AttachBeans.
 */
package com.normelia.module_seal.view

import com.normelia.module_seal.model.AttachBean

interface IUploadView {
    fun onUploadSuccess(filePath: String, attachBean: AttachBean?)
    fun onMultipleFilesUploadSuccess(filePaths: List<String>, attachBeans: List<AttachBean>?, isPhoto: Boolean)
}
