/*
 * Hosts the pending-documents screen by placing a BacklogFragment, built with newInstance(false),
 * into the layout's flContainer during initView, then setting the title in initData.
 */
package com.normelia.module.work.activity;

import android.os.Bundle;

import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.work.R;
import com.normelia.module.work.fragment.BacklogFragment;
import com.normelia.module.work.presenter.WorkPresenter;

public class BackLogActivity extends WGAActivity<WorkPresenter> {

    @Override
    public int intiLayout() {
        return R.layout.doc_activity_back_log;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.flContainer, BacklogFragment.newInstance(false))
                .commitAllowingStateLoss();

    }

    @Override
    public void initData() {
        setTitle("待办文件");
    }
}
