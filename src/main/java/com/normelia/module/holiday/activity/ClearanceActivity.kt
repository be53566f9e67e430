/*
 * Screen for reporting back from a leave, identified by the leaveId passed to start. Tapping the
 * time field opens a DatePickDialog whose confirm writes the chosen date into that field. Confirm
 * then wraps that text and the leaveId in ClearanceDateParams and sends them through
 * HolidayPresenter.setClearanceDate. onSuccess posts an event and shows a prompt.
 */
package com.normelia.module.holiday.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.holiday.R
import com.normelia.module.holiday.databinding.HolidayActivityLeaveClearanceBinding
import com.normelia.module.holiday.params.ClearanceDateParams
import com.normelia.module.holiday.presenter.HolidayPresenter
import com.normelia.module.holiday.view.IClearanceView
import com.normelia.module.holiday.widget.datepick.DatePickDialog
import com.normelia.module.holiday.widget.datepick.bean.DateType
import org.greenrobot.eventbus.EventBus
import java.util.Date

class ClearanceActivity : WGAActivity<HolidayPresenter>(), IClearanceView {
    lateinit var binding: HolidayActivityLeaveClearanceBinding
    override fun initData() {
        setTitle("销假")
        mPresenter = HolidayPresenter(this)


    }

    override fun intiLayout(): Int {
        return R.layout.holiday_activity_leave_clearance
    }

    override fun initLayout(): View {
        binding = HolidayActivityLeaveClearanceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvDateTime.setOnClickListener(this@ClearanceActivity)
        binding.btnConfirm.setOnClickListener(this@ClearanceActivity)
    }


    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvDateTime -> {
                showDatePickDialog(DateType.TYPE_YMDWT)
            }

            R.id.btnConfirm -> {
                // The field stays empty until the dialog's sure listener fills it, so this blocks
                // submitting without a picked time.
                if (binding.tvDateTime.text.toString().isEmpty()) {
                    toastShort("请选择时间")
                } else {
                    val clearanceDateParams = ClearanceDateParams()
                    // The displayed text is sent as is, so its format is whatever the sure
                    // listener in showDatePickDialog builds.
                    clearanceDateParams!!.setClearanceDate(binding!!.tvDateTime!!.text.toString())
                    clearanceDateParams!!.setLeaveId(leaveId)
                    mPresenter.setClearanceDate(clearanceDateParams)

                }
            }
        }
    }

    /**
     * Starts from the current moment with a year limit of 5 passed to setYearLimt; touching
     * outside or cancelling closes it.
     */
    private fun showDatePickDialog(type: DateType) {
        val dialog = DatePickDialog(this@ClearanceActivity)
        dialog!!.setStartDate(Date())
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.setCancelable(true)
        dialog!!.setYearLimt(5)
        dialog!!.setTitle("选择时间")
        dialog!!.setType(type)
        dialog!!.setMessageFormat("yyyy-MM-dd EEE")
        dialog!!.setOnChangeListener(null)
        // Text becomes the date as yyyy-MM-dd, a space, then the second value the dialog passes to
        // the listener.
        dialog!!.setOnSureListener { date, s -> binding!!.tvDateTime!!.setText(TimeUtil.getMMDDFormatDatetime(date, "yyyy-MM-dd") + " " + s.toString()) }
        dialog!!.setOnDialogCancelListener { dialog.dismiss() }
        dialog!!.show()
    }

    override fun onSuccess() {
        // Posts HOLIDAY_CLEARANCE_SUCCESS on the default EventBus so subscribers learn the leave
        // was cleared.
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.HOLIDAY_CLEARANCE_SUCCESS))
        showSuccessPrompt("操作成功", true)
    }

    /**
     * Lazily read from the intent; getStringExtra gives null if the activity was started without
     * the extra.
     */
    val leaveId by lazy {
        intent.getStringExtra(LEAVE_ID)
    }

    companion object {

        const val LEAVE_ID = "arg_leave_id"

        fun start(context: Context, leaveId: String) {
            Intent(context, ClearanceActivity::class.java).apply {
                putExtra(LEAVE_ID, leaveId)
                context.startActivity(this)
            }
        }
    }


}
