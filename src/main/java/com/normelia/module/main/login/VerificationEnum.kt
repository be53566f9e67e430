package com.normelia.module.main.login

/**
 * One value per verification purpose, as the inline comments label them.
 */
enum class VerificationEnum {
    ACTIVATION, // 激活
    CHANGE, // 改密
    VALIDATE, // 短信验证

}
