/*
 * Links each seal type's display name to its drawable resource, and getSealDrawable finds a
 * drawable by matching the name exactly.
 */
package com.normelia.module_hospital_seal.enums

import com.normelia.module_hospital_seal.R

/**
印章类型
 */
enum class SealEnum(sealName: String, sealDrawableRes: Int) {

    QZ("区长签名章", R.drawable.seal_qz),

    QZF("区政府章", R.drawable.seal_qzf),

    ZFB("政府办章", R.drawable.seal_zfb),

    QZ_QZF("区长签名章及区政府章", R.drawable.seal_qz_qzf);

    /**
     * These are var, and each enum entry is one shared instance, so changing them at runtime
     * changes every later lookup.
     */
    var sealName = sealName
    var sealDrawableRes = sealDrawableRes

    companion object {
        fun getSealDrawable(sealName: String): Int {
            for (se in values()) {
                if (se.sealName == sealName) {
                    return se.sealDrawableRes
                }
            }
            // Any name that matches no entry gets the QZF drawable instead of an error.
            return QZF.sealDrawableRes
        }
    }
}
