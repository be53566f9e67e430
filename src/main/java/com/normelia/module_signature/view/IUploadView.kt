package com.normelia.module_signature.view

import com.normelia.module_signature.model.AttachBean

interface IUploadView {
    fun onUploadSuccess(filePath: String, attachBean: AttachBean?)

    /**
     * attachBeans may be null. The iscamera and isEvidence flags come back with the
     * result.
     */
    fun onMultipleFilesUploadSuccess(
        fileList: List<String>,
        attachBeans: List<AttachBean>?,
        iscamera: Boolean,
        isEvidence: Boolean
    )
}
