/*
 * Shared string keys for returning a result reason and result data between screens, with reason
 * values for creating, quitting or dismissing a group.
 */
package com.normelia.wga.module_im.team.model;

public interface TeamExtras {

    String RESULT_EXTRA_REASON = "RESULT_EXTRA_REASON";

    String RESULT_EXTRA_DATA = "RESULET_EXTRA_DATA";

    String RESULT_EXTRA_REASON_CREATE = "RESULT_EXTRA_REASON_CREATE"; // 创建群组

    String RESULT_EXTRA_REASON_QUIT = "RESULT_EXTRA_REASON_QUIT"; // 退出群组

    String RESULT_EXTRA_REASON_DISMISS = "RESULT_EXTRA_REASON_DISMISS"; // 解散群组
}
