package com.normelia.module_smart_emergency.constant

/**
 * Constants keep declaration order, so inserting or reordering entries changes ordinal() and
 * values() positions for any code that depends on them.
 */
enum class WorkEnum {
    /**
     * 待阅
     */
    WAIT_READ,

    /**
     * 查阅信息
     */
    SEE_INFO,
    /**
     * 已发文件
     */
    HAVE_SENT_DOC,

    /**
     * 已发信息
     */
    HAVE_SENT_INFO,
    /**
     * 收文
     */
    RECEIVED_DOC,

    /**
     * 收文信息
     */
    RECEIVED_INFO,
    /**
     * 已阅的
     */
    HAVE_READ,
    /**
     * 未阅
     */
    UNREAD,
    /**
     * 新的已办文件
     */
    HAVE_DONE_NEW,
    /**
     * 我的发文
     */
    MY_SIGN,
    HAVE_OPINION,
    /**
     * 已办发文
     */
    HAVE_DONE,

    /**
     * 收藏
     */
    FAVORITE,

    /**
     * 待签
     */
    TO_BE_SIGNED,
    /**
     * 已签的发文
     */
    HAVE_SIGNED,
    /**
     * 审批中
     */
    APPROVALING,

    /**
     * 最新文件
     */
    LATEST_FILES,

    /**
     * 督查
     */
    DOC_SUPERVISOR,
    /**
     * 跟踪签发
     */
    TRACK_SIGN,
    /**
     * 部门发文
     */
    DEPT_SENT_DOC,

    /**
     * 领导催办 （领导收文）
     */
    DIRECTOR_FILE,

    /**
     * 催办 （领导收回_
     */
    DIRECTOR_BACK
}
