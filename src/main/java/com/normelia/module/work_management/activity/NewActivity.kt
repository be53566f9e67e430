/*
 * Supplies the new-item screen's layout resource to the base activity; initView and initData do
 * nothing, so no views are bound or data loaded.
 */
package com.normelia.module.work_management.activity

import android.os.Bundle
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.work_management.R
import com.normelia.module.work_management.presenter.WorkManagementPresenter

class NewActivity : WGAActivity<WorkManagementPresenter>() {

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }

    override fun intiLayout(): Int {return R.layout.work_mgt_activity_new}
}
