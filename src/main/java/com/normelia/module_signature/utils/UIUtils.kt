/*
 * Chooses remark label and placeholder text: the detailed reporting wording when isOut is true or
 * the user's department matches, else the short one.
 */
package com.normelia.module_signature.utils

import com.normelia.module.common.utils.ConfigUtils

object UIUtils {
    /**
     * 获取备注标签
     */
    fun getRemarkLabel(isOut: Boolean): String {
        return if (isZFB() || isOut)
            "备注（写明向区政府、区政府办公室主要领导汇报情况）"
        else
            "备注（简要汇报）"
    }

    /*
    * 获取备注输入框提示
    * */
    fun getRemarkPlaceholder(isOut: Boolean): String {
        return if (isZFB() || isOut) "（100字以内\\n明确注明：已于×月×日向×××、×××汇报同意。）"
        else "请输入备注"
    }

    /*
    * 判断当前用户部门 ID 是否为 339 或 11914
    * */
    fun isZFB(): Boolean {
        // Fetches the user from ConfigUtils once per comparison, so a second lookup happens only
        // when the first check fails.
        return 339 == ConfigUtils.getUser().deptId ||
                11914 == ConfigUtils.getUser().deptId
    }
}
