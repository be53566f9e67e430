package com.normelia.module.complaint.view

import com.normelia.module.complaint.entity.SuzhouDocDetailBean

/**
 * 苏州市-文件详情界面
 */
interface ISuzhouDocDetailView {
    //获取到文件详情
    fun getDocDetail(docDetail: SuzhouDocDetailBean)

    //接收文件成功
    fun receivedSuccess()

    //转办文件成功
    fun transSuccess()

    //获取到文件url
    fun getAttachUrl(url : String?)
}
