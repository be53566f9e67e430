/*
 * Wraps the NIM SDK's V2NIMUserService in a lazily created singleton that fetches users, edits the
 * block list and updates the logged-in user's own profile, turning SDK success and failure
 * callbacks into FetchCallback calls. Creating the instance registers one SDK user listener, which
 * forwards profile changes of the current account to every UserProfileListener added through
 * registerUserListener. Failures are logged when they carry a description and then passed on as
 * code and description. A blocking static lookup sits on top of the asynchronous one for callers
 * that need the user object directly.
 */
package com.normelia.wga.module_im.repo;

import com.blankj.utilcode.util.LogUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.nimlib.sdk.v2.user.V2NIMUserListener;
import com.netease.nimlib.sdk.v2.user.V2NIMUserService;
import com.netease.nimlib.sdk.v2.user.params.V2NIMUserUpdateParams;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.normelia.module.common.entity.UpdateInfoParams;
import com.normelia.wga.module_im.repo.listener.UserProfileListener;
import com.normelia.wga.module_im.utils.IMUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

public class UserRepo {
    /**
     * Receives profile changes for any user from the SDK; only entries whose account id equals
     * IMUtils.getAccount() reach registered listeners, so a batch of 3 users containing the
     * current account once triggers one call per listener. Block-list events are received but do
     * nothing.
     */
    private V2NIMUserListener listener = new V2NIMUserListener() {


        @Override
        public void onUserProfileChanged(List<V2NIMUser> users) {
            if (users != null) {
                users.forEach(v2NIMUser -> {
                    if (Objects.equals(IMUtils.getAccount(), v2NIMUser.getAccountId())) {
                        userProfileListeners.forEach(v2UserProfileUserProfileListener -> {
                            // Null entries in the listener list are skipped rather than called.
                            if (v2UserProfileUserProfileListener != null) {
                                v2UserProfileUserProfileListener.onUserProfileChanged(v2NIMUser);
                            }
                        });
                    }

                });
            }
        }

        @Override
        public void onBlockListAdded(V2NIMUser user) {

        }

        @Override
        public void onBlockListRemoved(String accountId) {


        }
    };


    /**
     * Holder idiom: the JVM initialises RepoHolder, and with it the single UserRepo, on the first
     * call only.
     */
    public static UserRepo getInstance() {
        return RepoHolder.instance;
    }

    private static class RepoHolder {
        public static final UserRepo instance = new UserRepo();
    }

    private V2NIMUserService service;


    /**
     * Field initialisers, including listener and userProfileListeners, run before this body, so
     * the listener handed to the SDK is already built.
     */
    private UserRepo() {
        service = NIMClient.getService(V2NIMUserService.class);
        service.addUserListener(listener);

    }

    /**
     * Registered profile callbacks; registerUserListener keeps each one at most once.
     */
    private List<UserProfileListener> userProfileListeners = new ArrayList<>();


    /**
     * Queries a one-element id list and reports the first returned user, or null when the SDK
     * returns an empty list, such as for an unknown id.
     */
    public void getUserById(String accountId, FetchCallback<V2NIMUser> callback) {
        service.getUserList(Collections.singletonList(accountId),
                new V2NIMSuccessCallback<List<V2NIMUser>>() {
                    @Override
                    public void onSuccess(List<V2NIMUser> v2NIMUsers) {
                        if (!v2NIMUsers.isEmpty()) {
                            V2NIMUser user = v2NIMUsers.get(0);
                            callback.onSuccess(user);
                        } else {
                            callback.onSuccess(null);
                        }

                    }
                },
                new V2NIMFailureCallback() {
                    @Override
                    public void onFailure(V2NIMError error) {
                        logError(error);
                        callback.onError(error.getCode(), error.getDesc());
                    }
                });
    }

    /**
     * Blocking form of the lookup that waits on a one-count latch until either callback fires. A
     * failure yields null just as an empty result does, and an interrupt while waiting is rethrown
     * as RuntimeException.
     */
    public static V2NIMUser getUserById(String accountId) {
        CountDownLatch latch = new CountDownLatch(1);
        // One-slot array lets the anonymous callback store the result, since captured locals must
        // be effectively final.
        final V2NIMUser[] v2NIMUser = new V2NIMUser[1];
        getInstance().getUserById(accountId, new FetchCallback<V2NIMUser>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                latch.countDown();
            }

            @Override
            public void onSuccess(V2NIMUser data) {
                v2NIMUser[0] = data;
                latch.countDown();
            }
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        return v2NIMUser[0];
    }


    /**
     * Passes the SDK's list through unchanged; unlike getUserById it neither picks out an entry
     * nor maps an empty list to null.
     */
    public void getUserByIds(List<String> accountId, FetchCallback<List<V2NIMUser>> callback) {
        service.getUserList(accountId,
                new V2NIMSuccessCallback<List<V2NIMUser>>() {
                    @Override
                    public void onSuccess(List<V2NIMUser> v2NIMUsers) {
                        callback.onSuccess(v2NIMUsers);
                    }
                },
                new V2NIMFailureCallback() {
                    @Override
                    public void onFailure(V2NIMError error) {
                        logError(error);
                        callback.onError(error.getCode(), error.getDesc());
                    }
                });
    }


    /**
     * 将用户加黑或加白
     */
    public void addOrRemoveUserToBlockList(String accountId, boolean block, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        // True adds to the block list and false removes from it; both outcomes go straight to the
        // caller's SDK callbacks.
        if (block) {
            service.addUserToBlockList(accountId, successCallback, failureCallback);
        } else {
            service.removeUserFromBlockList(accountId, successCallback, failureCallback);
        }
    }

    /**
     * 注册、反注册用户资料变化
     */
    public void registerUserListener(UserProfileListener callback, boolean register) {
        // contains uses equals, so registering the same listener twice leaves one entry, and
        // removing one never registered changes nothing.
        if (register) {
            if (!userProfileListeners.contains(callback)) {
                userProfileListeners.add(callback);
            }
        } else {
            userProfileListeners.remove(callback);
        }
    }


    /**
     * 查询用户是否在黑名单
     */
    public void checkInBlockList(String account, FetchCallback<Boolean> fetchCallback) {
        // Fetches the whole block list and tests membership locally; the result is true only for
        // an exact match of the account string.
        service.getBlockList(new V2NIMSuccessCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> strings) {
                fetchCallback.onSuccess(strings.contains(account));
            }
        }, new V2NIMFailureCallback() {
            @Override
            public void onFailure(V2NIMError error) {
                logError(error);
                fetchCallback.onError(error.getCode(), error.getDesc());
            }
        });
    }


    /**
     * 修改用户信息
     */
    public void updateSelfUserProfile(UpdateInfoParams params, FetchCallback<Void> fetchCallback) {
        // Only non-null fields of params are put into the builder, so unset fields are left out of
        // the update request.
        V2NIMUserUpdateParams.V2NIMUserUpdateParamsBuilder builder = V2NIMUserUpdateParams.V2NIMUserUpdateParamsBuilder.builder();

        if (params.getAvatar() != null) {
            builder.withAvatar(params.getAvatar());
        }
        if (params.geteMail() != null) {
            builder.withEmail(params.geteMail());
        }
        if (params.getSex() != null) {
            builder.withGender(params.getSex());
        }
        if (params.getPhone() != null) {
            builder.withMobile(params.getPhone());
        }
        if (params.getNickName() != null) {
            builder.withName(params.getNickName());
        }


        V2NIMUserUpdateParams params1 = builder.build();

        NIMClient.getService(V2NIMUserService.class).updateSelfUserProfile(params1, new V2NIMSuccessCallback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                fetchCallback.onSuccess(unused);
            }
        }, new V2NIMFailureCallback() {
            @Override
            public void onFailure(V2NIMError error) {
                logError(error);
                fetchCallback.onError(error.getCode(), error.getDesc());
            }
        });
    }

    /**
     * 修改用户信息
     *
     * @param type 1 昵称，2 性别，3 生日，5 邮箱，6 个性签名，8 电话，9 头像
     */
    public void updateSelfUserProfile(int type, String value, FetchCallback<Void> fetchCallback) {
        V2NIMUserUpdateParams.V2NIMUserUpdateParamsBuilder builder = V2NIMUserUpdateParams.V2NIMUserUpdateParamsBuilder.builder();
        // Maps the type code onto one builder field. Type 2 parses value with Integer.valueOf, so
        // a non-numeric value such as "x" throws NumberFormatException before any request; an
        // unlisted code such as 4 adds no field, yet the request is still sent.
        switch (type) {
            case 1:
                builder.withName(value);
                break;
            case 2:
                builder.withGender(Integer.valueOf(value));
                break;
            case 3:
                builder.withBirthday(value);
                break;
            case 5:
                builder.withEmail(value);
                break;
            case 6:
                builder.withSign(value);
                break;
            case 8:
                builder.withMobile(value);
                break;
            case 9:
                builder.withAvatar(value);
                break;
            default:
                break;
        }
        V2NIMUserUpdateParams params = builder.build();

        NIMClient.getService(V2NIMUserService.class).updateSelfUserProfile(params, new V2NIMSuccessCallback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                fetchCallback.onSuccess(unused);
            }
        }, new V2NIMFailureCallback() {
            @Override
            public void onFailure(V2NIMError error) {
                logError(error);
                fetchCallback.onError(error.getCode(), error.getDesc());
            }
        });
    }

    /**
     * Only the description is logged, and only when present; callers forward the code and
     * description regardless.
     */
    private void logError(V2NIMError error) {
        if (error.getDesc() != null) {
            LogUtils.e("用户信息", error.getDesc());
        }
    }


}
