/*
 * Shows the document backlog screen: a BacklogFragment built with false fills flContainer, and the
 * title comes from a string resource.
 */
package com.normelia.module_smart_emergency.activity;

import android.os.Bundle;

import com.normelia.module.common.base.WGAActivity;
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.fragment.BacklogFragment;
import com.normelia.module_smart_emergency.presenter.WorkPresenter;

public class BackLogActivity extends WGAActivity<WorkPresenter> {


    @Override
    public int intiLayout() {
        return R.layout.smart_emergency_doc_activity_back_log;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // replace swaps out any fragment already in flContainer instead of stacking another one;
        // commitAllowingStateLoss commits even after state has been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flContainer, BacklogFragment.newInstance(false)).commitAllowingStateLoss();
    }

    @Override
    public void initData() {
        setTitle(getString(R.string.smart_emergency_work_text_doc_backlog));
    }
}
