/*
 * Upload callback that receives nullable attachment results and file paths, plus a flag marking
 * photo uploads.
 */
package com.normelia.module_wisdom_forecast.view

import com.normelia.module_wisdom_forecast.model.UploadAttachModel

/**
 * @描述 上传附件 解耦接口
 */
interface IUploadView {
    fun uploadSuccess(list: List<UploadAttachModel>?, filePaths: List<String>?, isPhoto: Boolean)

}
