// Stand-in for the NetEase IM SDK (not served): a V1 user profile as the IM server keeps it.
package com.netease.nimlib.sdk.uinfo.model;

public interface NimUserInfo extends UserInfo {
}
