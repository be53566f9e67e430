/*
 * Declares the callbacks a presenter uses to report file detail, receipt success and file deletion
 * to a detail screen.
 */
package com.ixlavel.module_emergency.view

import com.ixlavel.module_emergency.bean.FileBean

interface IDetailView {

    /**
     * 传输会明细
     */
    fun refreshFile(fileList: List<FileBean>)

    /**
     * 一对多传输文件中，接收到点回执成功
     */
    fun recordSuccess()

    /**
     * 删除文件成功
     */
    fun deleteSuccess()

}
