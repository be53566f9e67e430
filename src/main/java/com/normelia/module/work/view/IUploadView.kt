/*
 * One no-argument callback, uploadSuccess, with no data and no error callback.
 */
package com.normelia.module.work.view

interface IUploadView {
    fun uploadSuccess()
}
