/*
 * Hosts a DeptScheduleFragment that edits one department's duty roster, and sends the filled
 * roster through RotaPresenter. Callers pick a mode with the start helpers. The extras are read
 * lazily into id, deptId, isReported, isDetail and lockTime, which set the fragment arguments, the
 * visible buttons and which request is sent. The fragment is added under TAG, and submit reads its
 * model back by that tag. A ROTA_SCHEDULE_LOAD_COMPLETE event makes onMainEvent lay out the bottom
 * bar, and a successful request reaches onAddSuccess.
 */
package com.normelia.module_rota.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module_rota.R
import com.normelia.module_rota.databinding.RotaActivityLongVacationScheduleBinding
import com.normelia.module_rota.fragment.DeptScheduleFragment
import com.normelia.module_rota.model.DeptReportModel
import com.normelia.module_rota.params.ReportParams
import com.normelia.module_rota.presenter.RotaPresenter
import com.normelia.module_rota.view.IAddView
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LongVacationScheduleActivity : WGAActivity<RotaPresenter>(), IAddView {


    companion object {

        fun start(context: Context, id: Int, deptId: Int) {
            val intent =
                Intent(context, LongVacationScheduleActivity::class.java)
            intent.putExtra(ID, id)
            intent.putExtra(DEPT_ID, deptId)
            context.startActivity(intent)
        }

        /**
         * The defaults make the last two arguments optional, but a three-argument call resolves to
         * the overload above, which leaves IS_REPORTED and LOCK_TIME absent.
         */
        fun start(context: Context, id: Int, deptId: Int, isReported: Boolean = false, lockTime: String = "") {
            val intent =
                Intent(context, LongVacationScheduleActivity::class.java)
            intent.putExtra(ID, id)
            intent.putExtra(IS_REPORTED, isReported)
            intent.putExtra(DEPT_ID, deptId)
            intent.putExtra(LOCK_TIME, lockTime)
            context.startActivity(intent)
        }

        /**
         * Opens read-only mode: isDetail hides submit and save once the data has loaded.
         */
        fun startToDetail(context: Context, id: Int, deptId: Int) {
            val intent =
                Intent(context, LongVacationScheduleActivity::class.java)
            intent.putExtra(ID, id)
            intent.putExtra(IS_Detail, true)
            intent.putExtra(DEPT_ID, deptId)
            context.startActivity(intent)
        }

        const val ID = "arg_id"
        const val DEPT_ID = "arg_dept_id" //部门id
        const val IS_REPORTED = "arg_is_reported" //是否上报后调整
        const val IS_Detail = "arg_is_detail" //是否查看详情
        const val LOCK_TIME = "arg_lock_time" //锁定时间
        /**
         * Fragment tag shared by initView and submit; the lookup in submit fails if it is changed
         * in only one place.
         */
        const val TAG = "arg_fragment"


    }

    /**
     * Each extra is read once, on first use; a missing id or deptId reads as -1.
     */
    val id by lazy { intent.getIntExtra(ID, -1) }
    val deptId by lazy { intent.getIntExtra(DEPT_ID, -1) }
    val isReported by lazy { intent.getBooleanExtra(IS_REPORTED, false) }
    val isDetail by lazy { intent.getBooleanExtra(IS_Detail, false) }
    val lockTime by lazy { intent.getStringExtra(LOCK_TIME) ?: "" }

    lateinit var binding: RotaActivityLongVacationScheduleBinding

    override fun initData() {
        // submit and the presenter callbacks depend on this presenter.
        mPresenter = RotaPresenter(this)
    }

    override fun intiLayout(): Int {
        return R.layout.rota_activity_long_vacation_schedule
    }

    override fun initLayout(): View {
        // Assigns the lateinit binding that initView, submit and onMainEvent use.
        binding = RotaActivityLongVacationScheduleBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(false)
        binding.ivBack.setOnClickListener(this)
        // Committed synchronously, so findFragmentByTag(TAG) in submit sees the fragment straight
        // away; replace keeps a single fragment in flContainer.
        supportFragmentManager.beginTransaction().replace(R.id.flContainer, DeptScheduleFragment.newInstance(id, deptId, isDetail, isReported), TAG).commitNowAllowingStateLoss()
        binding.tvSubmit.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)


    }

    override fun onWidgetClick(v: View?) {
        when (v?.id){
            R.id.ivBack->{
                finish()
            }
            R.id.tvSubmit->{
                submit(false)
            }
            R.id.tvSave ->{
                submit(true)
            }
        }

    }

    /**
     * isSaved true is a draft save: it skips the completeness check and is passed on through
     * setSaved.
     */
    private fun submit(isSaved: Boolean) {
        val fragment = supportFragmentManager.findFragmentByTag(TAG) as? DeptScheduleFragment
        // Nothing is sent until the fragment holds a model.
        val model = fragment?.model ?: return
        // without details there is nothing to check
        var isContinue = model.reportDetails == null
        // The check passes once any one group has a named person for each of duty types 2, 3, 4
        // and 5, and later groups are then skipped. A group with no named type 1 person is ignored
        // when the fragment is isDGW, and likewise type 6 with isFirstType. Example: group A lacks
        // type 3 and group B has all four, so isContinue turns true at B.
        model.reportDetails?.forEach {
            if (isContinue) {
                return@forEach
            }
            if (it.reportDetails.filter { item ->
                    item.dutyType == 1 && !item.userName.isNullOrEmpty()
                }.isEmpty() && (supportFragmentManager.findFragmentByTag(TAG) as? DeptScheduleFragment)?.isDGW == true
            ) {
                return@forEach
            }
            if (it.reportDetails.filter { item ->
                    item.dutyType == 6 && !item.userName.isNullOrEmpty()
                }.isEmpty() && (supportFragmentManager.findFragmentByTag(TAG) as? DeptScheduleFragment)?.isFirstType == true
            ) {
                return@forEach
            }
            if (it.reportDetails.filter { item ->
                    (item.dutyType == 2 && !item.userName.isNullOrEmpty())
                }.isNotEmpty() &&
                it.reportDetails.filter { item ->
                    (item.dutyType == 3 && !item.userName.isNullOrEmpty())
                }.isNotEmpty() &&
                it.reportDetails.filter { item ->
                    (item.dutyType == 4 && !item.userName.isNullOrEmpty())
                }.isNotEmpty() &&
                it.reportDetails.filter { item ->
                    (item.dutyType == 5 && !item.userName.isNullOrEmpty())
                }.isNotEmpty()
            ) {
                isContinue = true
            }
        }
        // Submitting needs a passing check; saving goes ahead regardless.
        if (!isContinue && !isSaved) {
            toastShort("请把值班表填写完整")
            return
        }
        // Only entries with a user name are sent, flattened across all groups.
        val list = arrayListOf<DeptReportModel.ReportDetail.ReportDetailsDTO>()
        model.reportDetails?.forEach {
            it.reportDetails.filter { item -> !item.userName.isNullOrEmpty() }.let { list.addAll(it) }
        }
        val params = ReportParams().apply {
            personList = list
            // Department and sender come from the logged-in user through ConfigUtils, not from the
            // deptId extra.
            deptName = ConfigUtils.getUser().deptName
            remark = binding.etRemark.text.toString()
            deptId = ConfigUtils.getUser().deptId
            sendUserId = ConfigUtils.getUserId()
            sendUserName = ConfigUtils.getUser().userName
            mainId = model.mainId
            reportId = model.id
            setSaved(isSaved)
        }
        // For an already reported roster, a change at or after the lock time goes out as a
        // temporary report unless isQWB() holds. An earlier change, or one made when isQWB()
        // holds, modifies the reporters. A first report uses addReport.
        if (isReported) {
            if (Date().time >= TimeUtil.string2long(lockTime) && !isQWB())
                mPresenter.addTempReport(params)
            else
                mPresenter.modifyReporters(params)
        } else {
            mPresenter.addReport(params)
        }
    }

    override fun onAddSuccess() {
        showSuccessPrompt("操作成功", true)
        // Posted after the prompt, for any MainEvent subscriber.
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.ROTA_ADD_HOLIDAY_SUCCESS))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(mainEvent: MainEvent<Any>) {
        if (mainEvent.code == MainEvent.ROTA_SCHEDULE_LOAD_COMPLETE) {
            // A value of any other type falls back to an empty model, so the layout below still
            // runs.
            val data = if (mainEvent.value is DeptReportModel)
                mainEvent.value as DeptReportModel
            else
                DeptReportModel()
            // Detail mode is read-only: the remark is shown with a label, cannot be edited and is
            // hidden when empty.
            if (isDetail) {
                binding.apply {
                    llOperation.visibility = View.VISIBLE
                    tvSubmit.visibility = View.GONE
                    tvSave.visibility = View.GONE
                    etRemark.setText("备注：${data.remark ?: ""}")
                    etRemark.isEnabled = false
                    etRemark.visibility = if (data.remark.isNullOrEmpty()) View.GONE else View.VISIBLE
                    tvTip.visibility = View.GONE
                }
            } else {
                binding.apply {
                    llOperation.visibility = View.VISIBLE
                    // The lock notice appears only for adjustments, and not when isQWB() holds.
                    if (isReported && !isQWB()) {
                        tvTip.visibility = View.VISIBLE
                        tvTip.setText("注：安排表将于${TimeUtil.getYMDForString(lockTime, "yyyy年MM月dd日")}锁定，锁定后修改需区委办审核！")
                    }
                    // Adjustments leave the remark empty, with a hint asking for the change
                    // details, and offer no draft save. A first report prefills the saved remark.
                    if (isReported) {
                        etRemark.hint = "临时调整时请在备注中填写具体变更信息"
                        tvSave.visibility = View.GONE
                    } else {
                        etRemark.setText(data.remark ?: "")
                        tvSave.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun useEventBus(): Boolean {
        // Kept true because onMainEvent, subscribed through EventBus, drives the bottom bar
        // layout.
        return true
    }
}
