package com.normelia.module_archive_management.activity

import android.os.Bundle
import com.normelia.module.common.base.WGAActivity
import com.normelia.module_archive_management.R
import com.normelia.module_archive_management.presenter.ArchiveManagementPresenter

/**
 * Supplies only its layout resource; initView and initData do nothing and the companion object has
 * no members.
 */
class ApprovalActivity : WGAActivity<ArchiveManagementPresenter>() {

    override fun intiLayout(): Int {
        return R.layout.archive_mgt_activity_approval
    }

    override fun initView(savedInstanceState: Bundle?) {

    }
    override fun initData() {

    }
    companion object {
    }
}
