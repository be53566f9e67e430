/*
 * Wraps a photo with flags marking an add-button slot and deletability.
 */
package com.normelia.module.holiday.bean

data class UploadPhotoBean(var data:PhotoBean = PhotoBean(),var isAddBtn:Boolean = false,var canDelete:Boolean = true)
