package com.normelia.module.complaint.constant

/**
 * Ordinals follow declaration order, so inserting or reordering entries changes them.
 */
enum class WorkEnum {
    WAIT_READ, //待阅
    HAVE_SENT_DOC,//已发文
    HAVE_SENT_INFO,//已发信息
    ARCHIVE_DOC,//已归档文件
    RECEIVED_DOC,//待收公文
    RECEIVED_INFO,//待收信息
    HAVE_READ,//已阅
    HAVE_OPINION,//有阅文意
    FAVORITE,//标星收藏
    TO_BE_SIGNED,//待签发
    HAVE_SIGNED,//已签发
    APPROVALING,//审批中
    LATEST_FILES,//最新文件

    //督办
    DOC_SUPERVISOR
}
