// Stand-in for the yunxin common-ui kit 10.x (not served): the transparent page of TransHelper (declare it in the manifest).
package com.netease.yunxin.kit.common.ui.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.netease.yunxin.kit.corekit.model.ResultInfo;

public class TransHelperActivity extends Activity {
    static final String EXTRA_TASK_ID = "trans_helper_task_id";
    private TransHelper.Pending task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        synchronized (TransHelper.pending) {
            task = TransHelper.pending.remove(getIntent().getIntExtra(EXTRA_TASK_ID, -1));
        }
        if (task == null) {
            finish();
            return;
        }
        task.task.run(this, task.requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (task != null && requestCode == task.requestCode) {
            task.result.onResult(new ResultInfo<>(data, resultCode == RESULT_OK));
            finish();
        }
    }
}
