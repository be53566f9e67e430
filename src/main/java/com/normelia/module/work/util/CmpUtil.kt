package com.normelia.module.work.util

import com.normelia.module.common.utils.ConfigUtils

class CmpUtil {
    companion object {

        /**
         *masterKey
         **/
        fun getMasterKey(): String {
            // Takes the first link, in list order, whose sysCode is kaoqin or qingjia; no such
            // link gives an empty result.
            val masterkeyStr = ConfigUtils.getCMPUser()?.authInfo?.links?.filter {
                it.sysCode == "kaoqin" || it.sysCode == "qingjia"
            }?.firstOrNull()?.runUrl
            // Keeps everything after "masterKey=", so "a=1&masterKey=xyz" gives "xyz"; a run url
            // without it gives an empty result.
            return masterkeyStr?.substringAfter("masterKey=", "") ?: ""
        }

        /**
         *masterKey
         **/
        fun getEmergencyMasterKey(): String {
            var masterkeyStr = ConfigUtils.getCMPUser()?.authInfo?.links?.filter {
                it.sysCode == "jinjixinxi"
            }?.firstOrNull()?.runUrl
            return masterkeyStr?.substringAfter("masterKey=", "") ?: ""
        }

    }
}
