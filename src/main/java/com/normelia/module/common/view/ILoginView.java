/*
 * Callback through which a view follows sign-in: user fetched, failure message, or ready for chat
 * login.
 */
package com.normelia.module.common.view;

import com.normelia.module.common.entity.SysUser;

/**
 * Steps of signing in: user fetched, sign-in failed, ready for the chat (IM) login.
 */
public interface ILoginView {
    void onLoginDone(SysUser sysUser);

    void onLoginFailed(String msg);

    void onLoginIM(SysUser sysUser);
}
