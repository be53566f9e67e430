/*
 * Keeps a list of contact observers and delivers added-or-updated and deleted account lists to
 * them on the main looper. Each notify call posts a task, and that task copies the observer list
 * under the same lock only when it runs. Observers registered or removed before then therefore
 * count, and an observer may unregister itself inside its callback.
 */
package com.normelia.wga.module_im.cache.friend;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * Fans out contact changes to registered observers on the main thread.
 */
public class ContactChangedObservable {

    private final List<ContactChangedObserver> observers = new ArrayList<>();
    private final Handler uiHandler;

    public ContactChangedObservable(Context context) {
        uiHandler = new Handler(context.getMainLooper());
    }

    public synchronized void registerObserver(ContactChangedObserver observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            // Duplicates are kept: an observer registered twice is called twice, and one removal
            // drops only one entry.
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    public synchronized void notifyAddedOrUpdated(final List<String> accounts) {
        uiHandler.post(() -> {
            for (ContactChangedObserver observer : snapshot()) {
                observer.onAddedOrUpdatedFriends(accounts);
            }
        });
    }

    public synchronized void notifyDelete(final List<String> accounts) {
        uiHandler.post(() -> {
            for (ContactChangedObserver observer : snapshot()) {
                observer.onDeletedFriends(accounts);
            }
        });
    }

    private synchronized List<ContactChangedObserver> snapshot() {
        return new ArrayList<>(observers);
    }
}
