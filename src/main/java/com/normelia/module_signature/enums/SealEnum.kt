/*
 * Maps seal display names to drawable resources by exact name match.
 */
package com.normelia.module_signature.enums

import com.normelia.module_signature.R

enum class SealEnum(var sealName: String, var sealDrawableRes: Int) {
    QZ("区长签名章", R.drawable.seal_qz),
    QZF("区政府章", R.drawable.seal_qzf),
    ZFB("政府办章", R.drawable.seal_zfb),
    QZ_QZF("区长签名章及区政府章", R.drawable.seal_qz_qzf);

    companion object {
        fun getSealDrawable(sealName: String): Int {
            for (seal in values()) {
                if (seal.sealName == sealName) return seal.sealDrawableRes
            }
            // Any unknown name, including an empty one, falls back to the QZF drawable.
            return QZF.sealDrawableRes
        }
    }
}
