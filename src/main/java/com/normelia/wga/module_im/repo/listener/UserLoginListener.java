/*
 * Callback that receives a V2NIMLoginStatus value from the NIM SDK's auth enums.
 */
package com.normelia.wga.module_im.repo.listener;

import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;

public interface UserLoginListener {

    void onLoginStatus(V2NIMLoginStatus status);

}
