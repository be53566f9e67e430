/*
 * Shows one shift-exchange request, either as a form for creating a new one or as a read-only view
 * of an existing one with cancel, agree or disagree actions. The launch extras are read lazily
 * into isAdd, model, isMy and isInApproval, and initView uses them to decide which rows are
 * clickable and which buttons are visible. In create mode the user picks a change type, then their
 * own schedule (returned by the presenter in onGetUserSchedules), then an exchange partner through
 * ExchangePersonActivity, whose choice comes back as an EventBus MainEvent. addExchange checks
 * these picks and turns them into AddExchangeParams. Both presenter success callbacks show a
 * prompt and then post their own MainEvent.
 */
package com.normelia.module_rota.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout

import com.normelia.module.common.activity.showBottomPop
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.ScreenUtil
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.AlertDialog
import com.normelia.module_rota.R
import com.normelia.module_rota.databinding.RotaActivityChangeShiftsDetailBinding
import com.normelia.module_rota.dialog.DisagreeDialog
import com.normelia.module_rota.dialog.SelectDateDialog
import com.normelia.module_rota.model.ChangeShiftsModel
import com.normelia.module_rota.model.ExchangeUserModel
import com.normelia.module_rota.model.UserScheduleModel
import com.normelia.module_rota.params.AddExchangeParams
import com.normelia.module_rota.params.ExchangeStateParams
import com.normelia.module_rota.presenter.RotaPresenter
import com.normelia.module_rota.view.IExchangeView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the RotaPresenter's IExchangeView, so every network request made here reports back
 * through the override callbacks at the end of the class.
 */
class ChangeShiftsDetailActivity : WGAActivity<RotaPresenter>(), IExchangeView {

    lateinit var binding: RotaActivityChangeShiftsDetailBinding


    companion object {
        /**
         * These keys are shared by both start overloads and the lazy properties below. A missing
         * extra falls back to create mode, an empty model and false flags.
         */
        const val IS_ADD = "arg_is_add"
        const val MODEL = "arg_model"
        const val IS_MY = "arg_is_my"
        const val IS_IN_APPROVAL = "arg_is_in_approval"
        const val REQUEST_USER_DEPT_CODE = 0x123

        /**
         * Passes no model, so the lazy model resolves to an empty ChangeShiftsModel. With the
         * default isAdd of true the screen opens as the creation form.
         */
        fun start(context: Context, isAdd: Boolean = true) {
            val intent = Intent(context, ChangeShiftsDetailActivity::class.java).apply {
                putExtra(IS_ADD, isAdd)
            }
            context.startActivity(intent)
        }


        /**
         * Opens an existing request. isMy and isInApproval together choose the button set in
         * initView.
         */
        fun start(context: Context, isAdd: Boolean, model: ChangeShiftsModel, isMy: Boolean, isInApproval: Boolean) {
            val intent = Intent(context, ChangeShiftsDetailActivity::class.java).apply {
                putExtra(IS_ADD, isAdd)
                putExtra(MODEL, model)
                putExtra(IS_MY, isMy)
                putExtra(IS_IN_APPROVAL, isInApproval)
            }
            context.startActivity(intent)
        }
    }

    val isAdd by lazy {
        intent.getBooleanExtra(IS_ADD, true)
    }

    /**
     * Falls back to a new ChangeShiftsModel when the extra is absent or of another type. View mode
     * therefore never sees null, though its fields may be empty.
     */
    val model by lazy {
        val intent = intent.getSerializableExtra(MODEL)
        (if (intent is ChangeShiftsModel) {
            intent
        } else {
            null
        }) ?: ChangeShiftsModel()
    }

    val isMy by lazy {
        intent.getBooleanExtra(IS_MY, false)
    }

    val isInApproval by lazy {
        intent.getBooleanExtra(IS_IN_APPROVAL, false)
    }

    // 底部弹窗
    val llBottomView: View by lazy {
        // Inflated once and reused by every popup opened from clChangeModel. llDaily and llScene
        // are looked up inside this same view.
        LayoutInflater.from(this).inflate(R.layout.rota_bottom_model, null)
    }
    val llDaily: View by lazy {
        llBottomView.findViewById<View>(R.id.llDaily)
    }
    val llScene: View by lazy {
        llBottomView.findViewById<View>(R.id.llScene)
    }

    /**
     * Reassigned each time the change-type popup opens. The option listeners dismiss whichever
     * popup is current.
     */
    lateinit var popupWindow: PopupWindow

    private lateinit var alertDialog: AlertDialog

    /**
     * The presenter must exist before any click handler or callback uses mPresenter. Daily mode
     * (0) is preselected, so the radio row asking about the scene exchange starts visible.
     */
    override fun initData() {
        this.mPresenter = RotaPresenter(this)

        // 默认为日常换班
        changeModel = 0
        binding.tvChangeModel.text = "日常换班"
        binding.llExchangeScene.visibility = View.VISIBLE
    }

    override fun intiLayout(): Int {
        return R.layout.rota_activity_change_shifts_detail
    }

    /**
     * binding is lateinit, so any view access before this inflation throws.
     */
    override fun initLayout(): View {
        binding = RotaActivityChangeShiftsDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * 【0：日常换班；1：现场换班】
     */
    var changeModel: Int? = null

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when (view?.id) {
            R.id.ivBack -> {
                finish()
            }

            R.id.clSendTime -> {
                if (changeModel == null) {
                    toastShort("请先选择换班类型")
                    return
                }
                // Requests the initiator's own schedules with isInitiator set to true, which is
                // the only case onGetUserSchedules stores.
                mPresenter.getUserSchedules(ConfigUtils.getUserId(), true, changeModel)
            }

            R.id.clChangePerson,
            R.id.clReceiveTime -> {
                // Both rows open the same partner picker, and the flag is true only in daily mode.
                // The chosen partner comes back through onMainEvent, not through onActivityResult.
                ExchangePersonActivity.start(this, changeModel == 0)
            }

            R.id.clChangeModel -> {
                popupWindow = showBottomPop(llBottomView)
                llDaily.setOnClickListener {
                    // Only a real switch of type clears the earlier picks; choosing the current
                    // type again keeps them.
                    if (changeModel != 0) clearPicks()
                    changeModel = 0
                    binding.tvChangeModel.text = "日常换班"
                    binding.llExchangeScene.visibility = View.VISIBLE
                    popupWindow.dismiss()
                }
                llScene.setOnClickListener {
                    if (changeModel != 1) clearPicks()
                    changeModel = 1
                    binding.tvChangeModel.text = "现场换班"
                    // Scene mode hides the radio row because addExchange sends type 1 without
                    // reading it.
                    binding.llExchangeScene.visibility = View.GONE
                    popupWindow.dismiss()
                }
            }

            R.id.btnConfirm -> {
                addExchange()
            }

            R.id.btnCancel -> {
                showDialog("取消", true)
            }

            R.id.btnAgree -> {
                showDialog("同意", false)
            }

            R.id.btnDisagree -> {
                val disagreeDialog = DisagreeDialog(this)
                disagreeDialog.show()
                // Confirming sends exchangeState 2 for the shown request's id.
                disagreeDialog.setOnConfirmClickListener {
                    // 设置换班状态
                    val params = ExchangeStateParams().apply {
                        id = model.id
                        exchangeState = 2
                    }
                    mPresenter.setExchangeState(params)
                }
            }

        }
    }

    /**
     * Shared confirmation for cancel and agree: tip is placed in the question text, and isCancel
     * picks state 3 for cancel or 1 for agree, sent only when the positive button is pressed.
     */
    fun showDialog(tip: String, isCancel: Boolean) {
        alertDialog = AlertDialog(this).builder().builder()
        alertDialog.setPositiveButton("确认") {
            // 设置换班状态
            val params = ExchangeStateParams().apply {
                id = model.id
                exchangeState = if (isCancel) 3 else 1
            }
            mPresenter.setExchangeState(params)
        }
        alertDialog.setNegativeButton("取消") {
            alertDialog.dismiss()
        }
        alertDialog.setMsg("是否${tip}换班申请？")
        alertDialog.setTitle("提示")
        alertDialog.show()
    }

    /**
     * Returning true lets onMainEvent receive the ROTA_SELECT_USER partner selection.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Checks run in order: change type, the radio choice in daily mode, own schedule, then
     * partner. The first failure shows a toast and returns without sending a request.
     */
    fun addExchange() {
        if (changeModel == null) {
            toastShort("请选择换班类型")
            return
        }

        // Works out normalSceneType. Scene mode gives 1. Daily mode gives 0 with rbNo checked and
        // 2 with the other button checked, for example daily with rbYes sends 2. A
        // checkedRadioButtonId of -1 means nothing is checked.
        val type = if (changeModel == 1) {
            1
        } else if (changeModel == 0) {
            if (binding.radioGroup.checkedRadioButtonId == -1) {
                toastShort("请选择是否现场值班一起调换")
                return
            } else if (binding.radioGroup.checkedRadioButtonId == R.id.rbNo) {
                0
            } else {
                2
            }
        } else {
            2
        }

        if (sendUserScheduleModel == null) {
            toastShort("调换时间不能为空")
            return
        }

        if (exchangeUserModel == null) {
            toastShort("调换人不能为空")
            return
        }

        val params = AddExchangeParams().apply {
            deptId = ConfigUtils.getUser().deptId
            deptName = ConfigUtils.getUser().deptName
            name = "${binding.tvInitiator.text}发起的换班申请"
            sendUserId = ConfigUtils.getUserId()
            sendUserName = binding.tvInitiator.text.toString()
            remark = binding.etRemark.text.toString()
            // exchangeUserModel was checked as non-null above, so the 0 only satisfies the
            // nullable type.
            toExchangeUserId = exchangeUserModel?.id ?: 0
            toExchangeUserName = binding.tvChangePeople.text.toString()

            sendDate = sendUserScheduleModel?.scheduleDate
            exchangeDate = exchangeUserModel?.model?.scheduleDate

            // Shift kinds are encoded as 0 for day and 1 for night, the same codes initView turns
            // back into labels.
            sendType = if (sendUserScheduleModel?.isDay == true) 0 else 1
            exchangeType = if (exchangeUserModel?.isDay == true) 0 else 1

            normalSceneType = type
        }

        mPresenter.addExchange(params)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(false)

        binding.ivBack.setOnClickListener(this)

        // In create mode only the pick rows and the confirm button respond to clicks.
        if (isAdd) {
            // 数据初始化
            binding.tvInitiator.text = ConfigUtils.getUser().c_Name

            binding.clSendTime.setOnClickListener(this)
            binding.clChangePerson.setOnClickListener(this)
            binding.clReceiveTime.setOnClickListener(this)
            binding.clChangeModel.setOnClickListener(this)

            binding.btnConfirm.visibility = View.VISIBLE
            binding.btnCancel.visibility = View.GONE
            binding.btnAgree.visibility = View.GONE
            binding.btnDisagree.visibility = View.GONE

            binding.btnConfirm.setOnClickListener(this)
        } else {
            // 默认禁止点击
            binding.ivReceivePersonRightIcon.visibility = View.GONE
            binding.ivReceiveTimeRightIcon.visibility = View.GONE
            binding.ivChangeModel.visibility = View.GONE
            binding.ivSendRightIcon.visibility = View.GONE

            // In view mode the radio buttons only display the stored choice.
            binding.rbYes.isEnabled = false
            binding.rbNo.isEnabled = false

            binding.btnAgree.setOnClickListener(this)
            binding.btnDisagree.setOnClickListener(this)
            binding.btnCancel.setOnClickListener(this)
            
            binding.tvInitiator.text = model.sendUserName ?: ""
            // Type 1 shows only the scene dates. Type 2 shows the daily date and the scene date on
            // two lines for each side. Any other type shows only the daily dates.
            if (model.normalSceneType == 1){
                binding.tvChangeModel.text = "现场换班"
                binding.tvSendTime.text = "${TimeUtil.getYMDForString(model.sceneSendDate)} ${if (model.sceneSendType == 0) "白班" else "夜班"}"
                binding.tvReceiveTime.text = "${TimeUtil.getYMDForString(model.sceneExchangeDate)} ${if (model.sceneExchangeType == 0) "白班" else "夜班"}"
                binding.llExchangeScene.visibility = View.GONE
            }else {
                binding.tvChangeModel.text = "日常换班"
                if (model.normalSceneType == 2){
                    binding.tvSendTime.text = "${TimeUtil.getYMDForString(model.sendDate)} ${if (model.sendType == 0) "白班" else "夜班"}\n${TimeUtil.getYMDForString(model.sceneSendDate)} ${if (model.sceneSendType == 0) "白班" else "夜班"}"
                    binding.tvReceiveTime.text = "${TimeUtil.getYMDForString(model.exchangeDate)} ${if (model.exchangeType == 0) "白班" else "夜班"}\n${TimeUtil.getYMDForString(model.sceneExchangeDate)} ${if (model.sceneExchangeType == 0) "白班" else "夜班"}"
                }else {
                    binding.tvSendTime.text = "${TimeUtil.getYMDForString(model.sendDate)} ${if (model.sendType == 0) "白班" else "夜班"}"
                    binding.tvReceiveTime.text = "${TimeUtil.getYMDForString(model.exchangeDate)} ${if (model.exchangeType == 0) "白班" else "夜班"}"
                }

                binding.llExchangeScene.visibility = View.VISIBLE
                // Only type 0 checks rbNo; 2, or any other non-1 value, checks rbYes.
                binding.radioGroup.check(if (model.normalSceneType == 0) R.id.rbNo else R.id.rbYes)

            }


            binding.tvChangePeople.text = model.toExchangeUserName ?: ""

            // 驳回原因
            if (model.rejectReason.isNullOrEmpty()) {
                binding.llReject.visibility = View.GONE
            } else {
                binding.llReject.visibility = View.VISIBLE
                binding.tvReject.text = model.rejectReason ?: ""
            }

            // 备注
            if (model.remark.isNullOrEmpty()) {
                binding.llRemark.visibility = View.GONE
            } else {
                binding.llRemark.visibility = View.VISIBLE

                binding.etRemark.setText(model.remark ?: "")
                binding.etRemark.isEnabled = false
            }

            binding.btnConfirm.visibility = View.GONE

            // Your own pending request can only be cancelled, someone else's pending request can
            // be agreed or rejected, and a request not in approval hides the whole button bar.
            if (isMy && isInApproval) {
                binding.btnCancel.visibility = View.VISIBLE
                binding.btnAgree.visibility = View.GONE
                binding.btnDisagree.visibility = View.GONE
            } else if (isInApproval) {
                binding.btnCancel.visibility = View.GONE
                binding.btnAgree.visibility = View.VISIBLE
                binding.btnDisagree.visibility = View.VISIBLE
            } else {
                binding.llBtn.visibility = View.GONE
            }
        }
    }


    /**
     * Moves the toolbar down by the status bar height, which offsets content drawn under the bar
     * by fullScreen. It changes nothing unless the toolbar uses ConstraintLayout params.
     */
    fun setToolbarMargin() {
        val statusBarHeight = ScreenUtil.getStatusBarHeight(this)

        val toolbar = binding.llToolbar
        if (toolbar != null) {
            val childLayoutParams = toolbar.layoutParams
            if (childLayoutParams is ConstraintLayout.LayoutParams) {
                childLayoutParams.topMargin = statusBarHeight
                toolbar.layoutParams = childLayoutParams
            }
        }
    }

    /**
     * :param_isLightStatusBar :状态栏颜色是否是亮色的
     */
    fun fullScreen(isLightStatusBar: Boolean) {
        // With isLightStatusBar false, LAYOUT_STABLE takes the place of LIGHT_STATUS_BAR, so the
        // status bar icons keep their default colour. LAYOUT_FULLSCREEN and a transparent colour
        // let the content draw under the bar.
        val flag =
            if (isLightStatusBar) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = flag or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }


    /**
     * A null or empty list shows a toast and opens no dialog. Only initiator results are kept: the
     * chosen schedule's name fills tvSendTime and the model is held for addExchange.
     */
    override fun onGetUserSchedules(isInitiator: Boolean, list: List<UserScheduleModel>?) {
        if (list.isNullOrEmpty()) {
            toastShort("暂无可供换班的排班")
            return
        }

        val dialog = SelectDateDialog(this, list ?: arrayListOf())
        dialog.show()
        dialog.setOnConfirmClickListener {
            if (isInitiator) {
                binding.tvSendTime.text = it.scheduleName
                sendUserScheduleModel = it
            }
        }
    }

    var sendUserScheduleModel: UserScheduleModel? = null
    var exchangeUserModel: ExchangeUserModel? = null

    /**
     * Resets both picks and their labels, so one request never combines choices made under
     * different change types.
     */
    private fun clearPicks() {
        sendUserScheduleModel = null
        exchangeUserModel = null
        binding.tvSendTime.text = ""
        binding.tvChangePeople.text = ""
        binding.tvReceiveTime.text = ""
    }

    /**
     * Runs on the main thread, so views can be updated directly. A value that is not an
     * ExchangeUserModel sets exchangeUserModel to null but leaves the labels unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(mainEvent: MainEvent<Any>?) {
        when (mainEvent?.code) {
            MainEvent.ROTA_SELECT_USER -> {
                exchangeUserModel = mainEvent.value as? ExchangeUserModel

                exchangeUserModel?.let {
                    binding.tvChangePeople.text = it.name ?: ""
                    // Uses the same day and night labels as view mode, picked by isDay.
                    binding.tvReceiveTime.text = "${TimeUtil.getYMDForString(it.model.scheduleDate)} ${if (it.isDay) "白班" else "夜班"}"
                }
            }
        }
    }

    override fun onAddExchangeSuccess() {
        // Shows the prompt, then posts ROTA_ADD_EXCHANGE_SUCCESS for any EventBus subscriber.
        showSuccessPrompt("申请成功", true)
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.ROTA_ADD_EXCHANGE_SUCCESS))
    }

    override fun onSetExchangeStateSuccess() {
        // Serves agree, disagree and cancel alike, and posts ROTA_UPDATE_EXCHANGE_SUCCESS after
        // the prompt.
        showSuccessPrompt("操作成功", true)
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.ROTA_UPDATE_EXCHANGE_SUCCESS))
    }
}
