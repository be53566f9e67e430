/*
 * Creates a holiday, or shows an existing one, depending on the IS_NEW extra. In new mode, shared
 * date and time pickers fill the rows, canPublish checks the fields, and the values go to the
 * presenter's addHoliday; success shows a prompt and posts an EventBus event. In detail mode,
 * initData asks for the holiday by id and the user's deptId, and onGetHolidayDetail fills the
 * fields and stores isReported and lockTime. The report button then passes these on to
 * LongVacationScheduleActivity. checkedId links clicks to the picker callbacks, so it must be set
 * before a picker is shown.
 */
package com.normelia.module_rota.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.view.TimePickerView
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module_rota.R
import com.normelia.module_rota.databinding.RotaActivityNewLongVacationBinding
import com.normelia.module_rota.model.HolidayModel
import com.normelia.module_rota.params.NewLongVacationParams
import com.normelia.module_rota.presenter.RotaPresenter
import com.normelia.module_rota.view.IAddView
import com.normelia.module_rota.view.IHolidayDetailView
import com.normelia.module_special_session.activity.initCustomTimePicker
import org.greenrobot.eventbus.EventBus
import java.util.Date

/**
 * 新增节假日
 */
class NewLongVacationActivity : WGAActivity<RotaPresenter>(), IAddView, IHolidayDetailView {

    /**
     * Detail is requested only for an existing holiday. isNew and id are read lazily from the
     * intent on first use here.
     */
    override fun initData() {
        mPresenter = RotaPresenter(this)
        if (!isNew) {
            mPresenter.getHolidayDetail(id, ConfigUtils.getUser().deptId)
        }
    }

    override fun intiLayout(): Int {
        return R.layout.rota_activity_new_long_vacation
    }

    companion object {
        const val IS_NEW: String = "arg_is_new"
        const val ID: String = "arg_id"
        /**
         * The defaults open the screen in new mode with id 0.
         */
        fun start(context: Context, isNew: Boolean = true, id: Int = 0) {
            val intent = Intent(context, NewLongVacationActivity::class.java)
            intent.putExtra(IS_NEW, isNew)
            intent.putExtra(ID, id)
            context.startActivity(intent)
        }
    }

    lateinit var binding: RotaActivityNewLongVacationBinding
    /**
     * Stays false until a detail response sets it.
     */
    var isReported: Boolean = false

    override fun initLayout(): View {
        binding = RotaActivityNewLongVacationBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * One time picker serves both the lock and publish rows. The callback writes the chosen text
     * into whichever row checkedId names and ignores any other id.
     */
    val pickerView: TimePickerView by lazy {
        initCustomTimePicker(callback = { view ->
            if (checkedId == R.id.llLockTime) {
                binding.tvLockTime.text = view
            } else if (checkedId == R.id.llPublishTime) {
                binding.tvPublishTime.text = view
            }
        })
    }

    val datePickerView: TimePickerView by lazy {
        // Passes a yyyy-MM-dd pattern and enables only the first three of the six component flags.
        // Its result goes to the start or end row according to checkedId.
        initCustomTimePicker(booleanArrayOf(true, true, true, false, false, false), "yyyy-MM-dd", false, callback = { view ->
            if (checkedId == R.id.llStartTime) {
                binding.tvStartTime.text = view
            } else if (checkedId == R.id.llEndTime) {
                binding.tvEndTime.text = view
            }
        })
    }

    /**
     * If the extra is missing, the screen falls back to new mode.
     */
    val isNew: Boolean by lazy {
        intent.getBooleanExtra(IS_NEW, true)
    }

    val id: Int by lazy {
        intent.getIntExtra(ID, 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(false)
        binding.ivBack.setOnClickListener(this)
        if (isNew) {
            binding.tvTitle.text = "新增"
            binding.rlTime.visibility = View.VISIBLE
            binding.llTime.visibility = View.GONE
            binding.tvPublish.visibility = View.VISIBLE
            binding.llStartTime.setOnClickListener(this)
            binding.llEndTime.setOnClickListener(this)
            binding.llLockTime.setOnClickListener(this)
            binding.llPublishTime.setOnClickListener(this)
            binding.tvPublish.setOnClickListener(this)
        } else {
            binding.tvTitle.text = "详情"
            binding.rlTime.visibility = View.GONE
            binding.llTime.visibility = View.VISIBLE
            binding.etPerson.isEnabled = false
            binding.etPhone.isEnabled = false
            binding.etHolidayName.isEnabled = false
            binding.tvReport.setOnClickListener(this)
        }
    }

    /**
     * -1 means no row has been clicked. Every click, including back, overwrites it.
     */
    var checkedId: Int = -1
    var lockTime: String = ""
    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        // Set before dispatch, so the picker callback that runs later knows which row opened it.
        checkedId = v?.id ?: -1
        when (v?.id) {
            R.id.ivBack -> {
                finish()
            }
            R.id.llStartTime -> {
                datePickerView.show()
            }
            R.id.llEndTime -> {
                datePickerView.show()
            }
            R.id.llLockTime -> {
                pickerView.show()
            }
            R.id.llPublishTime -> {
                pickerView.show()
            }
            R.id.tvPublish -> {
                if (canPublish()) {
                    val params = NewLongVacationParams()
                    params.name = binding.etHolidayName.text.toString()
                    // Joins the start and end date texts with a comma and no space.
                    params.duringTime = "${binding.tvStartTime.text},${binding.tvEndTime.text}"
                    params.lockTime = binding.tvLockTime.text.toString()
                    params.publishTime = binding.tvPublishTime.text.toString()
                    params.contactPerson = binding.etPerson.text.toString()
                    params.contactPhone = binding.etPhone.text.toString()
                    params.publishUserId = ConfigUtils.getUserId()
                    params.publishUserName = ConfigUtils.getUser().userName
                    mPresenter.addHoliday(params)
                }
            }
            R.id.tvReport -> {
                LongVacationScheduleActivity.start(this, id, ConfigUtils.getUser().deptId, isReported, lockTime)
            }
        }
    }

    /**
     * Checks the fields top to bottom and stops at the first empty one, showing one toast for it.
     * Most fields reuse their hint text as the message, while the two dates use fixed text.
     */
    fun canPublish(): Boolean {
        if (binding.etHolidayName.text.isNullOrEmpty()) {
            toastShort(binding.etHolidayName.hint.toString())
            return false
        } else if (binding.tvStartTime.text.isNullOrEmpty()) {
            toastShort("请选择开始日期")
            return false
        } else if (binding.tvEndTime.text.isNullOrEmpty()) {
            toastShort("请选择结束日期")
            return false
        } else if (binding.tvLockTime.text.isNullOrEmpty()) {
            toastShort(binding.tvLockTime.hint.toString())
            return false
        } else if (binding.tvPublishTime.text.isNullOrEmpty()) {
            toastShort(binding.tvPublishTime.hint.toString())
            return false
        } else if (binding.etPerson.text.isNullOrEmpty()) {
            toastShort(binding.etPerson.hint.toString())
            return false
        } else if (binding.etPhone.text.isNullOrEmpty()) {
            toastShort(binding.etPhone.hint.toString())
            return false
        }
        return true
    }

    /**
     * Broadcasts ROTA_ADD_HOLIDAY_SUCCESS on the default EventBus after the prompt is shown.
     */
    override fun onAddSuccess() {
        showSuccessPrompt("操作成功", true)
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.ROTA_ADD_HOLIDAY_SUCCESS))
    }

    /**
     * A null model leaves the screen unchanged. Otherwise the fields are filled and the report
     * button is made visible.
     */
    override fun onGetHolidayDetail(model: HolidayModel?) {
        if (model != null) {
            binding.etHolidayName.setText(model.name)
            binding.tvTime.text = model.duringTime
            binding.tvLockTime.text = model.lockTime
            binding.tvPublishTime.text = model.publishTime
            binding.etPerson.setText(model.contactPerson)
            binding.etPhone.setText(model.contactPhone)
            isReported = model.isReported
            // Kept for the report button, which forwards it along with isReported.
            lockTime = model.lockTime
            binding.tvReport.visibility = View.VISIBLE
            // Shows 临时调整 only when the holiday is already reported, the current time is at or past
            // lockTime as parsed by TimeUtil.string2long, and isQWB() is false. Any other case
            // shows 上报.
            if (model.isReported && Date().time >= TimeUtil.string2long(lockTime) && !isQWB()) {
                binding.tvReport.text = "临时调整"
            } else {
                binding.tvReport.text = "上报"
            }
        }
    }
}
