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
            // Keeps everything after the 10-character "masterKey=", so "a=1&masterKey=xyz" gives
            // "xyz".
            return masterkeyStr?.substring(masterkeyStr.indexOf("masterKey=") + 10) ?: ""
        }

        /**
         *masterKey
         **/
        fun getEmergencyMasterKey(): String {
            var masterkeyStr = ConfigUtils.getCMPUser()?.authInfo?.links?.filter {
                it.sysCode == "jinjixinxi"
            }?.firstOrNull()?.runUrl
            return masterkeyStr?.substring(masterkeyStr.indexOf("masterKey=") + 10) ?: ""
        }

    }
}
