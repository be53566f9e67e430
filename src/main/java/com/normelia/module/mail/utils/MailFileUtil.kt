/*
 * Checks mail attachments by reading the sensitive-file result on each one. Attachments with no
 * sensitiveFile or no canUpload value are skipped, so they never block or flag anything. The
 * canUpload code drives three checks: any value other than 1 blocks upload, 2 marks an error and 3
 * marks a tip. get builds request parameters only for attachments that matched a keyword.
 */
package com.normelia.module.mail.utils

import com.normelia.module.common.model.AttachModel
import com.normelia.module.common.model.param.DataParams

class MailFileUtil {
    companion object {
        // 是否包含关键字
        fun hasKeyword(list: List<AttachModel>): Boolean {
            if (list.isEmpty()) {
                return false
            }
            for (attachModel in list) {
                if (attachModel.sensitiveFile?.isHasKeyWord == true) return true
            }
            return false
        }

        /**
         * Stops at the first canUpload that is not 1; codes [1, null, 3] return false at the 3,
         * and an empty list returns true.
         */
        fun canUpload(list: List<AttachModel>): Boolean {
            if (list.isEmpty()) {
                return true
            }
            for (attachModel in list) {
                attachModel.sensitiveFile?.canUpload?.let { if (it != 1) return false }
            }
            return true
        }
        // 是否有接口请求失败的
        fun haveError(list: List<AttachModel>): Boolean {
            if (list.isEmpty()) {
                return false
            }
            for (attachModel in list) {
                attachModel.sensitiveFile?.canUpload?.let { if (it == 2) return true }
            }
            return false
        }

        // 是否有提醒文件
        fun showTips(list: List<AttachModel>): Boolean {
            if (list.isEmpty()) {
                return false
            }
            for (attachModel in list) {
                attachModel.sensitiveFile?.canUpload?.let { if (it == 3) return true }
            }
            return false
        }

        fun get(list:List<AttachModel>):List<DataParams>{
            val params = ArrayList<DataParams>()

            // Requiring isHasKeyWord == true also ensures that sensitiveFile is non-null for each
            // item read below.
            list.filter { it.sensitiveFile?.isHasKeyWord== true  }
                    .forEach {
                        val dParams = DataParams()
                        dParams.lexiconId = it.sensitiveFile.lexiconId
                        dParams.fileNum = it.newFileName
                        params.add(dParams)
                    }

            return params
        }
    }
}
