/*
 * Creates a new duty record, or shows, edits or deletes an existing one, depending on the launch
 * extras. In add mode the person and shift come from the passed DutyModel or from the logged-in
 * user, and the shift is either fixed or picked through SelectShiftDialog. confirm then builds
 * AddRecordParams from the form. In detail mode initView asks the presenter for the record by id,
 * and onGetRecordDetail fills the form and keeps recordDetail, which update reuses for every field
 * the form does not edit. Presenter results come back through the INewRecordView callbacks, which
 * show a prompt and post a MainEvent on EventBus.
 */
package com.normelia.module_rota.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.AlertDialog
import com.normelia.module_rota.R
import com.normelia.module_rota.databinding.RotaActivityNewRecordBinding
import com.normelia.module_rota.dialog.SelectShiftDialog
import com.normelia.module_rota.model.DutyModel
import com.normelia.module_rota.model.RecordModel
import com.normelia.module_rota.model.TodayDutyModel
import com.normelia.module_rota.params.AddRecordParams
import com.normelia.module_rota.presenter.RotaPresenter
import com.normelia.module_rota.view.INewRecordView
import org.greenrobot.eventbus.EventBus

class NewRecordActivity : WGAActivity<RotaPresenter>(), INewRecordView {

    companion object {
        const val DUTY_MODEL = "duty_model"
        const val IS_ADD = "is_add"
        const val ID = "id"
        const val CAN_EDIT = "can_edit"

        /**
         * Opens detail mode when isAdd is false. id selects the record to load, and canEdit
         * decides whether the update and delete buttons appear or the inputs are locked. With all
         * defaults it opens add mode with id 0.
         */
        fun start(context: Context, id: Int = 0, isAdd: Boolean = true, canEdit: Boolean = false) {
            Intent(context, NewRecordActivity::class.java).apply {
                putExtra(IS_ADD, isAdd)
                putExtra(ID, id)
                putExtra(CAN_EDIT, canEdit)
            }.also(context::startActivity)
        }

        /**
         * Opens add mode. IS_ADD is not put, so isAdd falls back to true, and a null model leads
         * to an empty DutyModel below.
         */
        fun start(context: Context, model: DutyModel?) {
            Intent(context, NewRecordActivity::class.java).apply {
                putExtra(DUTY_MODEL, model)
            }.also(context::startActivity)
        }
    }

    /**
     * Each lazy default matches what the first start overload sends when its arguments are
     * omitted.
     */
    val isAdd by lazy { intent.getBooleanExtra(IS_ADD, true) }
    val id by lazy { intent.getIntExtra(ID, 0) }
    /**
     * Falls back to a new DutyModel when the extra is missing or is not a DutyModel, as happens
     * when the first start overload is used.
     */
    val dutyModel by lazy { intent.getSerializableExtra(DUTY_MODEL) as? DutyModel ?: DutyModel() }
    val canEdit by lazy { intent.getBooleanExtra(CAN_EDIT, false) }

    lateinit var binding: RotaActivityNewRecordBinding
    /**
     * The shift for a new record. It is null until initView or the shift dialog sets it, and
     * confirm reads its string, type and date.
     */
    private var model: TodayDutyModel? = null
    /**
     * Set in detail mode. update copies id, department, user, time and shift from it, so those go
     * out as null if it was never loaded.
     */
    var recordDetail: RecordModel? = null
    override fun intiLayout() = R.layout.rota_activity_new_record

    override fun initLayout(): View {
        binding = RotaActivityNewRecordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Created here because the detail branch below calls the presenter straight away.
        mPresenter = RotaPresenter(this)
        fullScreen(false)

        binding.ivBack.setOnClickListener(this)
        binding.ivRightArrow.visibility = View.GONE
        if (!isAdd) {
            binding.tvTitle.text = "详情"
            if (canEdit) {
                binding.tvUpdate.visibility = View.VISIBLE
                binding.tvDelete.visibility = View.VISIBLE

                binding.tvUpdate.setOnClickListener(this)
                binding.tvDelete.setOnClickListener(this)
            } else {
                binding.etContactPhone.isEnabled = false
                binding.etItemIntroduction.isEnabled = false
                binding.etProcessingResult.isEnabled = false
                binding.etSourceOfMatters.isEnabled = false
                binding.llTip.visibility = View.GONE
            }
            binding.tvConfirm.visibility = View.GONE
            binding.tvBack.visibility = View.GONE
            // The form stays empty until onGetRecordDetail fills it.
            mPresenter.getDutyDetail(id)
        } else {
            binding.tvTitle.text = "新增"
            // When recording for an attendant, the attendant's name is shown; otherwise the
            // logged-in user's name is shown.
            binding.tvPersonName.text =
                if (dutyModel.isAttendant) dutyModel.attendantUserName else ConfigUtils.getUser()
                    .c_Name
            // Stamped when the screen opens, and confirm sends this exact text as recordTime.
            binding.tvTime.text = TimeUtil.getNowDate("yyyy-MM-dd HH:mm")
            // There are three cases. For an attendant, the shift comes from dutyModel's own
            // fields. With exactly one listed shift, that shift is taken without a choice. With
            // zero or several, tvShift stays blank, so canConfirmOrUpdate refuses until the user
            // picks one through clShift.
            if (dutyModel.isAttendant) {
                model = TodayDutyModel().apply {
                    dutyDate = dutyModel.dutyDate
                    dutyStr = dutyModel.dutyStr
                    dutyType = dutyModel.dutyType
                }
                binding.tvShift.text = model?.dutyStr ?: ""
                binding.ivRightArrow.visibility = View.GONE
            } else if (dutyModel.list.size == 1) {
                model = dutyModel.list[0] as TodayDutyModel
                binding.tvShift.text = model?.dutyStr ?: ""
                binding.ivRightArrow.visibility = View.GONE
            } else {
                binding.ivRightArrow.visibility = View.VISIBLE
                binding.clShift.setOnClickListener(this)
            }
        }

        // Set in both modes, although detail mode hides these two buttons.
        binding.tvBack.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when (view?.id) {
            R.id.ivBack, R.id.tvBack -> {
                finish()
            }

            R.id.tvConfirm -> {
                if (canConfirmOrUpdate()) {
                    confirm()
                }
            }
            // Update checks the same required fields as adding before it asks for confirmation.
            R.id.tvUpdate -> {
                if (canConfirmOrUpdate()) {
                    showDialog("修改", false)
                }
            }
            R.id.tvDelete -> {
                showDialog("删除", true)
            }

            // A shift picked in the dialog replaces both model and the shown text, so confirm
            // sends the latest choice.
            R.id.clShift -> {
                SelectShiftDialog(this, dutyModel.list).apply { show() }
                    .setOnConfirmClickListener {
                        binding.tvShift.text = it.dutyStr ?: ""
                        model = it
                    }
            }
        }
    }

    /**
     * Assigns the lateinit alertDialog before it is used. The positive button deletes by the
     * record id as a string when isDelete is true, and otherwise sends update(). tip is only
     * placed in the message text.
     */
    fun showDialog(tip: String, isDelete: Boolean) {
        alertDialog = AlertDialog(this).builder().builder()
        alertDialog.run {
            setPositiveButton("确认") {
                // Qualified so that the activity's record id is used inside the dialog's run
                // scope.
                if (isDelete) mPresenter.deleteRecords(this@NewRecordActivity.id.toString()) else update()
            }
            setNegativeButton("取消") {
                alertDialog.dismiss()
            }

            setMsg("是否${tip}值班记录？")
            setTitle("提示")
            show()
        }
    }

    /**
     * Checks run in a fixed order: shift, source, contact, introduction, result. The first blank
     * field shows its own toast and returns false, so only one message appears per tap. Text made
     * only of whitespace counts as blank.
     */
    fun canConfirmOrUpdate(): Boolean {
        return if (binding.tvShift.text.toString().isBlank()) {
            toastShort("值班班次不能为空")
            false
        } else if (binding.etSourceOfMatters.text.toString().isBlank()) {
            toastShort("事项来源不能为空")
            false
        } else if (binding.etContactPhone.text.toString().isBlank()) {
            toastShort("联系方式不能为空")
            false
        } else if (binding.etItemIntroduction.text.toString().isBlank()) {
            toastShort("事项简况不能为空")
            false
        } else if (binding.etProcessingResult.text.toString().isBlank()) {
            toastShort("处理结果不能为空")
            false
        } else {
            true
        }
    }

    /**
     * Only the four text inputs come from the form, and every other field is copied from
     * recordDetail. Because of this, shift and record time cannot change through an update.
     */
    fun update() {
        val params = AddRecordParams().apply {
            id = recordDetail?.id
            deptId = recordDetail?.deptId
            deptName = recordDetail?.deptName
            userId = recordDetail?.userId
            userName = recordDetail?.userName
            sourceOfmatters = binding.etSourceOfMatters.text.toString()
            contactPhone = binding.etContactPhone.text.toString()
            itemIntroduction = binding.etItemIntroduction.text.toString()
            processingResult = binding.etProcessingResult.text.toString()
            recordTime = recordDetail?.recordTime
            shiftOnDutyStr = recordDetail?.shiftOnDutyStr
            shiftOnDutyEnum = recordDetail?.shiftOnDutyEnum
        }

        mPresenter.addOrUpdateRecord(params)
    }

    /**
     * The department always comes from the logged-in user, even when recording for an attendant,
     * while the user id and name switch to the attendant's. scheduleDate is set only here, never
     * in update.
     */
    fun confirm() {
        val params = AddRecordParams().apply {
            deptId = ConfigUtils.getUser().deptId
            deptName = ConfigUtils.getUser().deptName
            userId = if (dutyModel.isAttendant) dutyModel.attendantUserId else ConfigUtils.getUserId()
            userName = if (dutyModel.isAttendant) dutyModel.attendantUserName else ConfigUtils.getUser().c_Name
            sourceOfmatters = binding.etSourceOfMatters.text.toString()
            contactPhone = binding.etContactPhone.text.toString()
            itemIntroduction = binding.etItemIntroduction.text.toString()
            processingResult = binding.etProcessingResult.text.toString()
            recordTime = binding.tvTime.text.toString()
            shiftOnDutyStr = model?.dutyStr
            shiftOnDutyEnum = model?.dutyType
            scheduleDate = model?.dutyDate
        }

        mPresenter.addOrUpdateRecord(params)
    }

    private lateinit var alertDialog: AlertDialog
    override fun initData() {

    }

    /**
     * With false, LAYOUT_STABLE is used; either flag is combined with LAYOUT_FULLSCREEN so content
     * draws under the transparent status bar.
     */
    fun fullScreen(lightStatusBar: Boolean) {
        val window = window
        //清除透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val vis = if (lightStatusBar) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.decorView.systemUiVisibility = vis or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onGetRecordDetail(model: RecordModel?) {
        // recordDetail is stored even when null. The method then returns and leaves the form as it
        // was.
        recordDetail = model
        model ?: return
        binding.run {
            tvPersonName.text = recordDetail?.userName
            tvTime.text = recordDetail?.recordTime
            tvShift.text = recordDetail?.shiftOnDutyStr
            etSourceOfMatters.setText(recordDetail?.sourceOfmatters)
            etContactPhone.setText(recordDetail?.contactPhone)
            etItemIntroduction.setText(recordDetail?.itemIntroduction)
            etProcessingResult.setText(recordDetail?.processingResult)
        }
    }

    /**
     * Both adding and updating go through addOrUpdateRecord, so both end here and post the same
     * ROTA_ADD_RECORD_SUCCESS event.
     */
    override fun onAddRecordSuccess() {
        showSuccessPrompt("操作成功", true)
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.ROTA_ADD_RECORD_SUCCESS))
    }

    override fun onDeleteSuccess() {
        showSuccessPrompt("删除成功", true)
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.ROTA_DELETE_RECORD_SUCCESS))
    }
}
