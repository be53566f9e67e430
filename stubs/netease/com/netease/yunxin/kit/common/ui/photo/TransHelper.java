// Stand-in for the yunxin common-ui kit 10.x (not served): runs a task that starts a page for a result and hands the result back.
package com.netease.yunxin.kit.common.ui.photo;

import android.content.Context;
import android.content.Intent;

import com.netease.yunxin.kit.corekit.model.ResultInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class TransHelper {
    private static final AtomicInteger ids = new AtomicInteger();
    static final Map<Integer, Pending> pending = new HashMap<>();

    /**
     * Opens a transparent helper page; the task runs with that page as context and the request
     * code, and whatever page it starts for a result reports back to {@code result}.
     */
    public static void launchTask(Context context, int requestCode, Task task, ResultCallback result) {
        int id = ids.incrementAndGet();
        synchronized (pending) {
            pending.put(id, new Pending(requestCode, task, result));
        }
        Intent intent = new Intent(context, TransHelperActivity.class);
        intent.putExtra(TransHelperActivity.EXTRA_TASK_ID, id);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public interface Task {
        Void run(Context context, Integer requestCode);
    }

    public interface ResultCallback {
        Void onResult(ResultInfo<Intent> result);
    }

    static final class Pending {
        final int requestCode;
        final Task task;
        final ResultCallback result;

        Pending(int requestCode, Task task, ResultCallback result) {
            this.requestCode = requestCode;
            this.task = task;
            this.result = result;
        }
    }
}
