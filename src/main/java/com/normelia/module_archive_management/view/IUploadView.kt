/*
 * Callback giving the uploaded attachment and its local path, which may be null.
 */
package com.normelia.module_archive_management.view

import com.normelia.module_archive_management.model.AttachBean

interface IUploadView {

    fun uploadSuccess(b: AttachBean, filePath: String?)
}
