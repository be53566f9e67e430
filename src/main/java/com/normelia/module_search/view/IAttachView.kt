/*
 * Callback through which a possibly null attachment list reaches the view.
 */
package com.normelia.module_search.view

import com.normelia.module_search.bean.AttachBean

/**
 * 附件回调接口
 */
interface IAttachView {

    fun getAttachList(attlist:List<AttachBean>?)

}
