/*
 * Fans out lists of changed user profiles to registered observers on the main thread of the
 * Context given at construction. Registration and the posting of notifications are synchronized on
 * the instance, but observer calls run later on the main looper.
 */
package com.normelia.wga.module_im.cache.user;

import android.content.Context;
import android.os.Handler;

import com.netease.nimlib.sdk.v2.user.V2NIMUser;

import java.util.ArrayList;
import java.util.List;

public class UserInfoObservable {

    private Handler uiHandler;

    private List<UserInfoObserver> observers;

    public UserInfoObservable(Context context) {
        observers = new ArrayList<>();
        // Bound to the main looper, so observers run on the UI thread whatever thread notifies.
        uiHandler = new Handler(context.getMainLooper());
    }

    /**
     * A null observer is ignored; registering the same observer twice adds it twice, so it is
     * called twice per change, and unregistering removes one occurrence.
     */
    synchronized public void registerObserver(UserInfoObserver observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    /**
     * 通知用户资料改变
     *
     * @param users 改变的用户
     */
    synchronized public void notifyUserInfoChanged(List<V2NIMUser> users) {
        // Posting returns at once; the loop runs later and sees the observer list as it is at that
        // time.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                for (UserInfoObserver observer : observers) {
                    observer.onUserInfoChanged(users);
                }
            }
        });
    }

}
