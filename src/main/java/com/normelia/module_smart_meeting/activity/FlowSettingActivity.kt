/*
 * Shows an approval flow's steps as a list where a person can be assigned to or cleared from each
 * editable step, then sends the result back through MeetingPresenter. One of the two start
 * functions puts a SubmitParams or an ApplyParams into the intent, and that choice decides both
 * how the steps are loaded and which presenter call submits them. initData asks the presenter for
 * the steps, and onGetSteps wraps each one in a FlowSettingModel stored in list. The adapter
 * renders each row from list. A row's add button opens SelectUserActivity and stores the row in
 * clickPosition, and onActivityResult writes the chosen user into that row. The submit button
 * turns list into Step objects and calls submitIssue or applyIssue, and both success callbacks
 * post the same event.
 */
package com.normelia.module_smart_meeting.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.normelia.module.common.activity.SelectUserActivity
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.entity.ContactsDeptUser
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module_smart_meeting.R
import com.normelia.module_smart_meeting.databinding.SmartMeetingActivityFlowSettingBinding
import com.normelia.module_smart_meeting.model.FlowSettingModel
import com.normelia.module_smart_meeting.model.StepModel
import com.normelia.module_smart_meeting.params.ApplyParams
import com.normelia.module_smart_meeting.params.Step
import com.normelia.module_smart_meeting.params.SubmitParams
import com.normelia.module_smart_meeting.presenter.MeetingPresenter
import com.normelia.module_smart_meeting.view.IApplyView
import com.normelia.module_smart_meeting.view.IGetStepView
import com.normelia.module_smart_meeting.view.ISubmitView

import org.greenrobot.eventbus.EventBus

/**
 * 自定义流程
 * */
class FlowSettingActivity : WGAActivity<MeetingPresenter>(), IGetStepView, ISubmitView, IApplyView {

    /**
     * Assigned in initLayout and read in initView, so it must be inflated before initView runs.
     */
    lateinit var binding: SmartMeetingActivityFlowSettingBinding

    /**
     * onGetSteps picks from this palette by index % size, so with four entries the step at index 4
     * reuses the first color, index 5 the second, and so on.
     */
    val textColorList: MutableList<Int> by lazy {
        return@lazy mutableListOf(
            R.color.smart_meeting_flow_setting_item_text_color5,
            R.color.smart_meeting_flow_setting_item_text_color2,
            R.color.smart_meeting_flow_setting_item_text_color3,
            R.color.smart_meeting_flow_setting_item_text_color4,
        )
    }
    /**
     * Has the same length as textColorList, so a step's background lines up with its text color at
     * the same index.
     */
    val itemBgList: MutableList<Int> by lazy {
        return@lazy mutableListOf(
            R.drawable.smart_meeting_flow_setting_item_bg5,
            R.drawable.smart_meeting_flow_setting_item_bg2,
            R.drawable.smart_meeting_flow_setting_item_bg3,
            R.drawable.smart_meeting_flow_setting_item_bg4,
        )
    }
    /**
     * Also four entries, so each step's button background cycles in step with its text color and
     * row background.
     */
    val btnBgList: MutableList<Int> by lazy {
        return@lazy mutableListOf(
            R.drawable.smart_meeting_flow_setting_btn_bg2,
            R.drawable.smart_meeting_flow_setting_btn_bg3,
            R.drawable.smart_meeting_flow_setting_btn_bg4,
            R.drawable.smart_meeting_flow_setting_btn_bg5,
        )
    }

    /**
     * The same instance is handed to the adapter and then changed in place by onGetSteps and
     * onActivityResult, each of which notifies the adapter afterwards.
     */
    var list: MutableList<FlowSettingModel> = mutableListOf()
    val adapter: CommAdapter<FlowSettingModel> by lazy {
        return@lazy object :
            CommAdapter<FlowSettingModel>(this, R.layout.smart_meeting_item_flow_setting, list) {
            /**
             * Binds one row: colors, background and either an editable button or plain name text,
             * depending on canEdit and whether a person is assigned.
             */
            override fun convert(holder: ViewHolder?, t: FlowSettingModel?, position: Int) {
                super.convert(holder, t, position)
                holder?.apply {
                    val ivSelected = getView<ImageView>(R.id.ivSelected)
                    val bottomDivider = getView<View>(R.id.bottomDivider)
                    val rlBg = getView<RelativeLayout>(R.id.rlBg)
                    val tvTitle = getView<TextView>(R.id.tvTitle)
                    val llBtn = getView<LinearLayout>(R.id.llBtn)
                    val ivBtn = getView<ImageView>(R.id.ivBtn)
                    val tvBtn = getView<TextView>(R.id.tvBtn)
                    val tvName = getView<TextView>(R.id.tvName)
                    t?.apply {
                        // This local shadows the model's textColor resource id and holds the
                        // resolved color int used by the title, button text, hint and icon tint.
                        val textColor = ContextCompat.getColor(this@FlowSettingActivity, textColor)
                        // A non-empty appName counts as an assigned step: the tick is shown and
                        // the button icon switches from add to delete.
                        ivSelected.visibility =
                            if (stepModel.appName.isNullOrEmpty()) View.GONE else View.VISIBLE
                        ivBtn.setImageResource(
                            if (stepModel.appName.isNullOrEmpty()) R.drawable.smart_meeting_flow_setting_add1 else R.drawable.smart_meeting_flow_setting_item_delete
                        )
                        // Hides the divider only under the last row of the adapter's data.
                        bottomDivider.visibility =
                            if (position == datas.size.minus(1)) View.GONE else View.VISIBLE
                        rlBg.setBackgroundResource(itemBg)
                        tvTitle.apply {
                            text = stepModel.stepName ?: ""
                            setTextColor(textColor)
                        }
                        llBtn.setBackgroundResource(btnBg)
                        tvBtn.apply {
                            setTextColor(textColor)
                            setHintTextColor(textColor)
                        }
                        ivBtn.setColorFilter(textColor)
                        // canEdit comes from onGetSteps; a locked row shows the assigned name as
                        // plain text instead of the button.
                        if (canEdit) {
                            llBtn.visibility = View.VISIBLE
                            tvName.visibility = View.GONE
                            tvBtn.text = stepModel.appName ?: ""
                        } else {
                            llBtn.visibility = View.GONE
                            tvName.apply {
                                visibility = View.VISIBLE
                                text = stepModel.appName ?: ""
                            }
                        }
                        // Only an empty step opens the selector, so an assigned person must be
                        // removed with ivBtn before another can be picked.
                        llBtn.setOnClickListener {
                            if (!stepModel.appName.isNullOrEmpty()) return@setOnClickListener
                            //点击去选择设置人员
                            Intent(
                                this@FlowSettingActivity,
                                SelectUserActivity::class.java
                            ).apply {
                                // A null or zero deptId falls back to the current user's
                                // department id.
                                putExtra(
                                    "key_dept_id",
                                    stepModel.deptId?.let { deptId ->
                                        if (deptId == 0) {
                                            ConfigUtils.getUser().deptId
                                        } else stepModel.deptId
                                    } ?: ConfigUtils.getUser().deptId
                                )
                                // A null or blank deptName falls back to the current user's
                                // department name.
                                putExtra(
                                    "Next_Approve_Range",
                                    stepModel.deptName?.let { deptName ->
                                        if (deptName.isNotBlank()) {
                                            stepModel.deptName
                                        } else ConfigUtils.getUser().deptName
                                    } ?: ConfigUtils.getUser().deptName,
                                )
                                putExtra("key_select_type", 1)
                                startActivityForResult(
                                    this,
                                    KEY_REQUEST_SELECTED_USER
                                )
                                // Stored so onActivityResult knows which row the picked user
                                // belongs to; the result only arrives after this handler has
                                // returned.
                                this@FlowSettingActivity.clickPosition = position
                            }
                        }
                        // Clearing does nothing on an empty step, so the add icon on an empty row
                        // never clears anything.
                        ivBtn.setOnClickListener {
                            if (stepModel.appName.isNullOrEmpty()) return@setOnClickListener
                            stepModel.apply {
                                // With appName null again the row counts as empty, and the next
                                // convert shows the add icon and re-enables the selector click.
                                appId = null
                                appName = null
                                this@FlowSettingActivity.adapter.notifyItemChanged(position)
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * -1 means no row is waiting for a selection; onActivityResult ignores any value outside
     * list's bounds.
     */
    var clickPosition: Int = -1

    /**
     * Supplies the layout resource id; initLayout below supplies the inflated binding root, and
     * the base class receives both.
     */
    override fun intiLayout(): Int {
        return R.layout.smart_meeting_activity_flow_setting
    }

    override fun initLayout(): View {
        binding = SmartMeetingActivityFlowSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == KEY_REQUEST_SELECTED_USER) {
            // The selected user comes back as a JSON string under RESULT_USER and is parsed into
            // ContactsDeptUser.
            val user = JSON.parseObject(data!!.getStringExtra(SelectUserActivity.RESULT_USER), ContactsDeptUser::class.java)
            // Keeps only the part before the first hyphen, e.g. "Ann-Finance" becomes "Ann"; a
            // name without a hyphen is kept whole.
            val nickName = if (user.name!!.contains("-")) user.name.substring(0, user.name.indexOf("-")) else user.name
            // Guards against list having been reloaded or shortened while the selector was open.
            if (clickPosition >= 0 && clickPosition < list.size) {
                list[clickPosition].stepModel.apply {
                    appId = user.userId
                    appName = nickName
                }
                adapter.notifyItemChanged(clickPosition)
            }
        }
    }

    /**
     * The presenter must exist before getSteps; params?.id is null when the screen was started
     * with ApplyParams.
     */
    override fun initData() {
        title = "审签流程设置"
        mPresenter = MeetingPresenter(this)
        mPresenter.getSteps(params?.id)
    }

    /**
     * Submit clicks reach onWidgetClick because the activity itself is passed as the listener.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(this@FlowSettingActivity)
            recyclerView.adapter = adapter
            tvSubmit.setOnClickListener(this@FlowSettingActivity)
        }
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvSubmit -> {
                // One Step is built per row in list order, carrying the step id, name, assigned
                // user id and name, and display order.
                val steps =
                    list.map {
                        return@map Step(
                            it.stepModel.id,
                            it.stepModel.stepName,
                            it.stepModel.appId,
                            it.stepModel.appName,
                            it.stepModel.disOrder
                        )
                    }
                // An empty list means nothing was loaded, so submission stops with a toast.
                if (steps.isEmpty()) return toastShort("请选择审签流程")
                val firstOrNull = steps.firstOrNull()
                // Only the first step must have a person; the toast names that step. Later steps
                // may be submitted empty.
                if (firstOrNull?.userName.isNullOrEmpty()) return toastShort("请添加" + firstOrNull?.stepName)
                // SubmitParams takes priority: the return inside run leaves onWidgetClick, so
                // applyParams is used only when params is null. With neither present, the click
                // does nothing.
                params?.run {
                    // SubmitParams is given a mutable copy of the steps, while ApplyParams below
                    // takes the list as built.
                    this.steps = steps.toMutableList()
                    mPresenter.submitIssue(this)
                    return
                }
                applyParams?.run {
                    this.steps = steps
                    mPresenter.applyIssue(this)
                    return
                }
            }
        }
    }

    /**
     * A null result leaves the current rows untouched; a non-null one replaces them all.
     */
    override fun onGetSteps(steps: List<StepModel>?) {
        steps?.let {
            list.clear()
            it.forEachIndexed { index, model ->
                if (model.appName.isNullOrEmpty() && applyParams != null) {
                    model.appId = model.defaultUserId
                    model.appName = model.defaultUserName
                }
                list.add(
                    FlowSettingModel(
                        model,
                        textColorList[index % textColorList.size],
                        itemBgList[index % itemBgList.size],
                        btnBgList[index % btnBgList.size],
                        model.signTime == null && model.setStep != true,
                    )
                )
            }
            // A full refresh, because every row may have changed.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Posts the step-set event so other screens can react, then shows the success prompt.
     */
    override fun onSubmitSuccess() {
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SMART_MEETING_SET_STEP_SUCCESS))
        showSuccessPrompt("操作成功", true)
    }

    /**
     * Uses the same event and prompt as onSubmitSuccess, so listeners cannot tell apply from
     * submit.
     */
    override fun onApplySuccess() {
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SMART_MEETING_SET_STEP_SUCCESS))
        showSuccessPrompt("操作成功", true)
    }


    companion object {
        const val PARAMS = "arg_params"
        const val APPLY_PARAMS = "arg_apply_params"
        const val MANAGER = "arg_manager"
        /**
         * Must match the request code checked in onActivityResult for the selector result to be
         * applied.
         */
        const val KEY_REQUEST_SELECTED_USER = 291
        /**
         * Starts the screen in submit mode; the params are read back by the lazy params property.
         */
        fun start(context: Context, params: SubmitParams) {
            Intent(context, FlowSettingActivity::class.java).apply {
                putExtra(PARAMS, params)
                context.startActivity(this)
            }
        }

        /**
         * Starts the screen in apply mode, which enables default-user prefilling in onGetSteps and
         * routes submission to applyIssue.
         */
        fun start(context: Context, params: ApplyParams) {
            Intent(context, FlowSettingActivity::class.java).apply {
                putExtra(APPLY_PARAMS, params)
                context.startActivity(this)
            }
        }
    }

    /**
     * Read from the intent on first access; the safe cast yields null when the extra is absent or
     * of another type.
     */
    val params: SubmitParams? by lazy {
        intent.getSerializableExtra(PARAMS) as? SubmitParams
    }

    /**
     * Non-null only when started through the ApplyParams overload of start.
     */
    val applyParams: ApplyParams? by lazy {
        intent.getSerializableExtra(APPLY_PARAMS) as? ApplyParams
    }
}
