/*
 * Lets other modules start the main module's phone number verification screen for a given number,
 * once the provider is looked up through ARouter.
 */
package com.normelia.module.common.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * What the main module offers other modules through ARouter: verifying a new phone number.
 */
public interface IMainModuleService extends IProvider {

    void startPhoneVerificationActivity(Context context, String phoneNumber);
}
