/*
 * Six document list kinds, each with a display label; both tracking kinds share one label.
 */
package com.ixlavel.module_document.app

/**
 * 公文类型
 */
enum class DocType( val value: String) {
    PENDING_RECEIVE_DOC( "待收公文"),
    HAVE_RECEIVE_DOC( "已收公文"),
    PENDING_RECEIVE_INFO( "待收信息"),
    HAVE_RECEIVE_INFO( "已收信息"),
    POST_TRACKING_DOC( "文件"),
    POST_TRACKING_INFO( "文件");

}
