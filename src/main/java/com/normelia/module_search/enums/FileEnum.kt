/*
 * Ties each file-type filter's list position to its server code, a label and an icon drawable.
 * Both companion lookups scan all values and return ALL when nothing matches.
 */
package com.normelia.module_search.enums

import com.normelia.module_search.R

enum class FileEnum(
        var position: Int,
        var code: Int, //服务器端字段参数
        var desc: String,
        var img: Int
) {
    ALL(0, 0, "ALL", R.drawable.comm_icon_attach_unknow),
    TXT(1, 1, "TXT", R.drawable.comm_icon_attach_txt),
    DOC(2, 2, "DOC", R.drawable.comm_icon_attach_word),
    PPT(3, 3, "PPT", R.drawable.comm_icon_attach_ppt),
    PDF(4, 4, "PDF", R.drawable.comm_icon_attach_pdf),
    XLS(5, 5, "XLS", R.drawable.comm_icon_attach_excel),
    /**
     * CEB has code 9 but position 6, so looking up by position and looking up by code are not
     * interchangeable.
     */
    CEB(6,9,"CEB",R.drawable.comm_icon_attach_ceb);

    companion object {
        fun getFileEnum(position: Int): FileEnum {
            for (fe in values()) if (fe.position == position) return fe
            return ALL
        }

        fun getFileEnumByType(code:Int):FileEnum{
            for(fe in values())if(fe.code==code) return fe
            return ALL
        }
    }
}
