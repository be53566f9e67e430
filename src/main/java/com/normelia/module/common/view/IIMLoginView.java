/*
 * Callback through which a view learns whether a login as another account succeeded or failed.
 */
package com.normelia.module.common.view;

import com.normelia.module.common.entity.LoginUserInfo;

/**
 * Result of a temporary login as another account.
 */
public interface IIMLoginView {
    void onUserLoginDone(LoginUserInfo info);

    void onLoginError();
}
