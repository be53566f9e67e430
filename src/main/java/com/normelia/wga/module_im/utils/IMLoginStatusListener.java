/*
 * Callback interface through which a V2NIMLoginStatus value is handed to a listener.
 */
package com.normelia.wga.module_im.utils;

import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;

public interface IMLoginStatusListener {
    void onLoginStatus(V2NIMLoginStatus status);
}
