/*
 * Photo list entry wrapping a PhotoBean, flagged as add button or deletable.
 */
package com.normelia.module_signature.model

data class UploadPhotoBean constructor(var data: PhotoBean = PhotoBean(), var isAddBtn: Boolean = false, var canDelete: Boolean = true)
