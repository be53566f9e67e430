/*
 * Callback contract that receives the file paths, AttachBean results that may be null, and an
 * isPhoto flag.
 */
package com.normelia.module_special_meeting.view

import com.normelia.module_special_meeting.model.AttachBean

interface IUploadView {
    fun onMultipleFilesUploadSuccess(
        filePaths: List<String>, attachBeans: List<AttachBean>?, isPhoto: Boolean
    );
}
