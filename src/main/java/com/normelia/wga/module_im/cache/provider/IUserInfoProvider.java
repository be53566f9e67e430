package com.normelia.wga.module_im.cache.provider;

import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

import java.util.List;

/**
 * T must be V2NIMUser or a subtype. Synchronous getters return what is available now, and
 * asynchronous variants report through FetchCallback.
 */
public interface IUserInfoProvider<T extends V2NIMUser> {

    /**
     * 从远程获取用户信息列表
     *
     * @param accountList 用户account列表
     * @param callBack    查询结果回调
     */
    void getUserInfoAsync(List<String> accountList, FetchCallback<List<T>> callBack);


    /**
     * 获取用户信息
     *
     * @param account 用户账号
     * @return 用户信息
     */
    T getUserInfo(String account);

    /**
     * 获取用户信息列表
     *
     * @param accountList 用户账号列表
     * @return 用户信息列表
     */
    List<T> getUserInfo(List<String> accountList);

    /**
     * 从远程获取一条用户信息
     *
     * @param account      用户account
     * @param fetchCallback 查询结果回调
     */
    void getUserInfoAsync(String account, FetchCallback<T> fetchCallback);
}
