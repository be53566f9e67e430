/*
 * Callback taking a V2NIMLoginClientChange kind together with a list of V2NIMLoginClient objects
 * from the NIM SDK.
 */
package com.normelia.wga.module_im.repo.listener;

import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginClientChange;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMLoginClient;

import java.util.List;

public interface UserLoginClientListener {

    void onLoginClientChanged(V2NIMLoginClientChange type, List<V2NIMLoginClient> clients);

}
