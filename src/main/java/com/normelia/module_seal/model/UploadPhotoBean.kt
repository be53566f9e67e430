package com.normelia.module_seal.model

/**
 * @Description : 上传图片的实体类
 */
data class UploadPhotoBean(var data: PhotoBean = PhotoBean()/*上传的图片数据*/, var isAddBtn: Boolean = false/*是不是添加按钮*/, var canDelete: Boolean = true)
