/*
 * Work management entry screen: it inflates its layout through view binding, sets the toolbar
 * title text, creates a WorkManagementPresenter and asks it for user info. Taps on nine views lead
 * to five destinations. The weekly report view opens WeeklyReportActivity, and each task view and
 * its ll wrapper open ListActivity with the same TaskEnum. The user-info and error callbacks are
 * empty.
 */
package com.normelia.module.work_management

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.work_management.activity.ListActivity
import com.normelia.module.work_management.activity.WeeklyReportActivity
import com.normelia.module.work_management.databinding.WorkMgtActivityMainBinding
import com.normelia.module.work_management.enum_.TaskEnum
import com.normelia.module.work_management.model.UserInfoModel
import com.normelia.module.work_management.presenter.WorkManagementPresenter
import com.normelia.module.work_management.view.IUserInfoView

@Route(path = RoutePath.WORK_MANAGEMENT_MAIN)
class MainActivity : WGAActivity<WorkManagementPresenter>(), IUserInfoView {
    /**
     * Assigned only in initLayout; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: WorkMgtActivityMainBinding

    override fun initLayout(): View {
        binding = WorkMgtActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun intiLayout(): Int = R.layout.work_mgt_activity_main

    override fun initData() {
        tvToolTitle.text = "工作管理"
        mPresenter = WorkManagementPresenter(this)
        mPresenter.getUserInfo()
    }

    /**
     * Found by id in initView rather than taken from binding; initData reads it, so initView must
     * run before initData.
     */
    lateinit var tvToolTitle: TextView

    override fun initView(savedInstanceState: Bundle?) {
        tvToolTitle = findViewById(R.id.tvToolTitle)
        // Registers this activity as the listener for all nine views, and onWidgetClick maps their
        // ids.
        binding.llWeeklyReport.setOnClickListener(this)
        binding.task1.setOnClickListener(this)
        binding.task2.setOnClickListener(this)
        binding.task3.setOnClickListener(this)
        binding.task4.setOnClickListener(this)
        binding.llTask1.setOnClickListener(this)
        binding.llTask2.setOnClickListener(this)
        binding.llTask3.setOnClickListener(this)
        binding.llTask4.setOnClickListener(this)
    }

    override fun onError() {
    }

    override fun onGetUserInfo(info: UserInfoModel?) {
    }

    override fun onWidgetClick(v: View?) {
        // A null view or an unlisted id matches no branch and does nothing; paired ids share one
        // destination, e.g. task3 and llTask3 both open SPECIAL_WORK.
        when (v?.id) {
            R.id.llWeeklyReport -> WeeklyReportActivity.start(this)
            R.id.task1, R.id.llTask1 -> ListActivity.start(this, TaskEnum.LEADERSHIP_DIRECTIVE)
            R.id.task2, R.id.llTask2 -> ListActivity.start(this, TaskEnum.KEY_WORK)
            R.id.task3, R.id.llTask3 -> ListActivity.start(this, TaskEnum.SPECIAL_WORK)
            R.id.task4, R.id.llTask4 -> ListActivity.start(this, TaskEnum.BUREAU_WORK)
        }
    }
}
