/*
 * Collects search criteria, so far a start and an end date chosen with DatePickDialog, and asks
 * the presenter for the office list when the data is initialised. The launching intent carries any
 * earlier SearchParams and an approval flag, both read lazily. Each confirmed date is checked
 * against the text already shown in the other date field, so the start can never be set after the
 * end. A rejected pick shows a toast and leaves the field as it was.
 */
package com.normelia.module.work_management.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.datepick.DatePickDialog
import com.normelia.module.common.widget.datepick.bean.DateType
import com.normelia.module.work_management.R
import com.normelia.module.work_management.databinding.WorkMgtActivitySearchBinding
import com.normelia.module.work_management.model.OfficeModel
import com.normelia.module.work_management.params.SearchParams
import com.normelia.module.work_management.presenter.WorkManagementPresenter
import com.normelia.module.work_management.view.IOfficeView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

class SearchActivity : WGAActivity<WorkManagementPresenter>(), IOfficeView {

    companion object {
        fun start(context: Context, searchParams: SearchParams?, isApprove: Boolean = false) {
            val intent = Intent(context, SearchActivity::class.java)
            // SearchParams travels as a Serializable extra and may be null when no search has been
            // made yet.
            intent.putExtra(SEARCH_PARAMS, searchParams)
            intent.putExtra(IS_APPROVE, isApprove)
            context.startActivity(intent)
        }

        /**
         * Tell showDatePickDialog which field the confirmed date is written to.
         */
        const val START_TIME: Int = 0
        const val END_TIME: Int = 1
        const val SEARCH_PARAMS = "search_params"
        const val IS_APPROVE= "is_approve"
    }

    lateinit var binding: WorkMgtActivitySearchBinding
    /**
     * The safe cast gives null when the extra is missing or is some other type.
     */
    val searchParams: SearchParams? by lazy { intent.getSerializableExtra(SEARCH_PARAMS) as? SearchParams }
    val isApprove: Boolean by lazy { intent.getBooleanExtra(IS_APPROVE, false) }

    override fun initView(savedInstanceState: Bundle?) {
        // Both rows use the activity as listener, so taps arrive in onWidgetClick.
        binding.llStartTime.setOnClickListener(this)
        binding.llEndTime.setOnClickListener(this)
    }

    override fun initData() {
        setTitle("查询")
        mPresenter = WorkManagementPresenter(this)
        mPresenter.getOffices()
        searchParams
    }

    override fun intiLayout(): Int { return R.layout.work_mgt_activity_search }

    override fun initLayout(): View {
        binding = WorkMgtActivitySearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvClear -> { }
            R.id.llStartTime -> showDatePickDialog(START_TIME)
            R.id.llEndTime -> showDatePickDialog(END_TIME)
            else -> { }
        }
    }

    /**
     * startOrEnd is START_TIME or END_TIME; any other value closes the dialog without writing a
     * date.
     */
    private fun showDatePickDialog(startOrEnd: Int) {
        val pickDialog = DatePickDialog(this)
        //设置上下年分限制
        pickDialog.startDate = Date()
        pickDialog.setCanceledOnTouchOutside(true)
        pickDialog.setCancelable(true)
        pickDialog.yearLimt = 5
        pickDialog.title = "选择时间"
        pickDialog.type = DateType.TYPE_YMD
        pickDialog.messageFormat = "yyyy-MM-dd"
        pickDialog.setOnChangeListener(null)

        pickDialog.setOnSureListener { date ->
            when (startOrEnd) {
                START_TIME -> {
                    val endTime: String = binding.tvEndTime.text.toString()
                    if (endTime.isNotEmpty()) {
                        // The picked date is formatted to yyyy-MM-dd and parsed again, which drops
                        // its time of day so that it compares on the same footing as the stored
                        // day string.
                        val endDate = TimeUtil.getMMDDDateFromFormatString(endTime, "yyyy-MM-dd")
                        val date1 = TimeUtil.getMMDDDateFromFormatString(TimeUtil.getMMDDFormatDatetime(date, "yyyy-MM-dd"), "yyyy-MM-dd")
                        if (!checkTime(date1.time, endDate.time)) {
                            toastShort("开始时间不能晚于结束时间")
                            // Returning from the lambda keeps the old text, so a bad pick changes
                            // nothing.
                            return@setOnSureListener
                        }
                    }
                    binding.tvStartTime.setText(TimeUtil.getMMDDFormatDatetime(date, "yyyy-MM-dd").toString())
                }
                END_TIME -> {
                    val startTime: String = binding.tvStartTime.text.toString()
                    if (startTime.isNotEmpty()) {
                        val date1 = TimeUtil.getMMDDDateFromFormatString(startTime, "yyyy-MM-dd")
                        // Choosing the same day as the start gives a difference of 0, which
                        // checkTime accepts.
                        val date2 = TimeUtil.getMMDDDateFromFormatString(TimeUtil.getMMDDFormatDatetime(date, "yyyy-MM-dd"), "yyyy-MM-dd")
                        if (!checkTime(date1.time, date2.time)) {
                            toastShort("结束时间不能早于开始时间")
                            return@setOnSureListener
                        }
                    }
                    binding.tvEndTime.setText(TimeUtil.getMMDDFormatDatetime(date, "yyyy-MM-dd").toString())
                }
                else -> { }
            }
        }

        // Cancelling just closes the dialog; neither field is touched.
        pickDialog.setOnDialogCancelListener { pickDialog.dismiss() }

        pickDialog.show()
    }

    private fun clear() {

    }

    /**
     * Equal times pass: start 1000 and end 1000 give 0, which is accepted, while start 2000 and
     * end 1000 give -1000 and are rejected.
     */
    fun checkTime(startTime: Long, endTime: Long): Boolean {
        return (endTime - startTime) >= 0
    }

    override fun onGetOffices(offices: List<OfficeModel>?) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(mainEvent: MainEvent<Any>) {
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
