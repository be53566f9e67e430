// Stand-in for the NetEase IM SDK V2 (not served): client types a login can come from.
package com.netease.nimlib.sdk.v2.auth.enums;

public enum V2NIMLoginClientType {
    V2NIM_LOGIN_CLIENT_TYPE_ANDROID,
    V2NIM_LOGIN_CLIENT_TYPE_IOS,
    V2NIM_LOGIN_CLIENT_TYPE_WEB,
    V2NIM_LOGIN_CLIENT_TYPE_HARMONY_OS
}
