/*
 * Callback receiving a nullable upload result plus a nullable list of path strings.
 */
package com.normelia.module_supervise.view

import com.normelia.module_supervise.model.UploadAttachModel

interface IUploadView {
    fun uploadSuccess(t: UploadAttachModel?, filePaths: List<String>?)
}
