/*
 * Answers permission checks using the cached users in ConfigUtils or a FullUser passed in. The
 * four menu checks share one rule: an oaMenu state of 1 grants access, and otherwise they return
 * one specific sub flag. They return false whenever any link in that chain is null.
 */
package com.normelia.module_smart_emergency.util

import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module_smart_emergency.entity.FullUser

class CmpUserUtil {
    companion object {
        fun isEmergencyZby(): Boolean {
            //是否是应急值班员
            val roleIds = ConfigUtils.getUser()?.roleIds ?: return false
            // Returns true only when the role list contains 91. It returns false when there is no
            // user or no role list.
            return roleIds.contains(91)
        }

        //是否有查看最新公文权限
        fun isLatestDocument(): Boolean {
            val state = ConfigUtils.getCMPUser()?.authInfo?.permissionInfo?.oaMenu?.state
            if (state != null) {
                // A state of 1 grants access whatever the sub flags say.
                if (state == 1) return true
            }
            return ConfigUtils.getCMPUser()?.authInfo?.permissionInfo?.oaMenu?.sub?.isLatestDocument ?: false

        }

        //是否有政务督办权限
        fun isOfficialSupervision(): Boolean {
            val state = ConfigUtils.getCMPUser()?.authInfo?.permissionInfo?.oaMenu?.state
            if (state != null) {
                if (state == 1) return true
            }
            return ConfigUtils.getCMPUser()?.authInfo?.permissionInfo?.oaMenu?.sub?.isOfficialSupervision ?: false

        }

        fun isShowDeptSendDoc(fullUser: FullUser?): Boolean {
            // Same rule, but it reads the given FullUser's cmpUser result instead of ConfigUtils,
            // so a null fullUser yields false.
            val state = fullUser?.cmpUser?.result?.authInfo?.permissionInfo?.oaMenu?.state
            if (state == 1) {
                return true
            }
            return fullUser?.cmpUser?.result?.authInfo?.permissionInfo?.oaMenu?.sub?.isBmfwapp ?: false

        }

        fun isShowDirectorFile(fullUser: FullUser?): Boolean {
            val state = fullUser?.cmpUser?.result?.authInfo?.permissionInfo?.oaMenu?.state
            if (state == 1) {
                return true
            }
            return fullUser?.cmpUser?.result?.authInfo?.permissionInfo?.oaMenu?.sub?.isDirectorFile ?: false

        }
    }
}
