package com.normelia.module.main;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.normelia.module.common.constant.RoutePath;
import com.normelia.module.common.provider.IMainModuleService;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.main.login.PhoneVerificationActivity;
import com.normelia.module.main.login.VerificationEnum;

/**
 * 主模块对其他模块提供的服务（ARouter 按接口查找）
 */
@Route(path = RoutePath.MAIN_START_PHONE_VERIFICATION)
public class MainModuleService implements IMainModuleService {

    @Override
    public void init(Context context) {
    }

    /**
     * 修改手机号：验证新号码后更新，完成时发出 MainEvent.IM_CHANGE_PHONE_NUMBER
     */
    @Override
    public void startPhoneVerificationActivity(Context context, String phoneNumber) {
        PhoneVerificationActivity.Companion.startActivity(context, ConfigUtils.getUser(), VerificationEnum.CHANGE, phoneNumber);
    }
}
