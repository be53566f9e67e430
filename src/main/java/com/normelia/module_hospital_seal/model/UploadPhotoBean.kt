/*
 * Wraps a PhotoBean with flags for an add-button slot and for deletability.
 */
package com.normelia.module_hospital_seal.model

data class UploadPhotoBean(
    var data: PhotoBean = PhotoBean(),
    var isAddBtn: Boolean = false,
    var canDelete: Boolean = true
)
