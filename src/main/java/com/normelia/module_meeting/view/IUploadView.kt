/*
 * Callback that delivers upload results with their file paths and a photo flag.
 */
package com.normelia.module_meeting.view

import com.normelia.module_meeting.model.UploadAttachModel

interface IUploadView {
    fun uploadSuccess(list: List<UploadAttachModel>?, filePaths: List<String>?, isPhoto: Boolean)
}
