/*
 * Maps each seal's display name to its drawable resource. The lookup scans the values in
 * declaration order and returns the first seal whose name matches exactly.
 */
package com.normelia.module_seal.enums

import com.normelia.module_seal.R

enum class SealEnum(var sealName: String, var sealDrawableRes: Int) {
    QZ("区长签名章", R.drawable.development_zone_seal_qz),
    QZF("区政府章", R.drawable.development_zone_seal_qzf),
    ZFB("政府办章", R.drawable.development_zone_seal_zfb),
    QZ_QZF("区长签名章及区政府章", R.drawable.development_zone_seal_qz_qzf);


    companion object {

        public fun getSealDrawable(sealName: String): Int {
            SealEnum.values().forEach {
                if (it.sealName == sealName) {
                    return it.sealDrawableRes
                }
            }
            // An unknown name falls back to the QZF (区政府章) image instead of failing.
            return SealEnum.QZF.sealDrawableRes

        }
    }


}
