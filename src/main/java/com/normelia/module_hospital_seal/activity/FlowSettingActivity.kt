/*
 * Lets the user choose who approves each step of a seal application, or of a retroactive seal
 * request, and then submits the chosen steps. initData asks SealPresenter for the step
 * definitions, and onGetSteps turns them into FlowSettingModel rows in list. The anonymous
 * CommAdapter draws those rows in one of two layouts: single-approver or multi-approver. Tapping a
 * row's button records clickPosition and opens SelectUserActivity. onActivityResult writes the
 * picked users back into list[clickPosition]. On submit, onWidgetClick collects the rows that can
 * be edited and have a choice, and passes them to applySeal or retroactive depending on the launch
 * mode.
 */
package com.normelia.module_hospital_seal.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import com.normelia.module.common.activity.SelectUserActivity
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.entity.ContactsDeptUser
import com.normelia.module_hospital_seal.R
import com.normelia.module_hospital_seal.databinding.HospitalSealActivityFlowSettingBinding
import com.normelia.module_hospital_seal.model.DetailModel
import com.normelia.module_hospital_seal.model.FlowSettingModel
import com.normelia.module_hospital_seal.model.PersonModel
import com.normelia.module_hospital_seal.model.StepModel
import com.normelia.module_hospital_seal.params.ApplyParams
import com.normelia.module_hospital_seal.params.RetroactiveParams
import com.normelia.module_hospital_seal.presenter.SealPresenter
import com.normelia.module_hospital_seal.view.IApplyView
import com.normelia.module_hospital_seal.view.IGetStepView
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus

class FlowSettingActivity : WGAActivity<SealPresenter>(), IGetStepView, IApplyView {

    companion object {
        const val PARAMS = "arg_params"
        const val RECORD = "record"
        const val IS_RETROACTIVE = "is_retroactive"
        const val SEAL_ID = "seal_id"
        const val SEAL_STEP = "sealType"

        /**
         * Launches a normal application. Only PARAMS and SEAL_STEP are set, so isRetroactive reads
         * false and the step list starts with the manager row.
         */
        fun start(context: Context, params: ApplyParams, sealType: Int = 1) {
            val intent = Intent(context, FlowSettingActivity::class.java)
            intent.putExtra(PARAMS, params)
            intent.putExtra(SEAL_STEP, sealType)
            context.startActivity(intent)
        }

        /**
         * Launches in retroactive mode. PARAMS is not set, so params falls back to an empty
         * ApplyParams. The steps shown are those after lastRecord's step.
         */
        fun start(
            context: Context,
            sealId: String,
            lastRecord: DetailModel.ApproveRecordsDTO?,
            sealType: Int = 1
        ) {
            val intent = Intent(context, FlowSettingActivity::class.java)
            intent.putExtra(RECORD, lastRecord)
            intent.putExtra(IS_RETROACTIVE, true)
            intent.putExtra(SEAL_ID, sealId)
            intent.putExtra(SEAL_STEP, sealType)
            context.startActivity(intent)

        }

        const val KEY_REQUEST_SELECTED_USER = 0x123
        const val KEY_REQUEST_SELECTED_USER_MULTIPLE = 0x456
    }

    /**
     * Assigned only in initLayout, so any read of binding depends on that having run first.
     */
    lateinit var binding: HospitalSealActivityFlowSettingBinding

    /**
     * Backing rows for the adapter, which is constructed with this instance. onGetSteps clears and
     * refills it in place rather than reassigning it.
     */
    var list = ArrayList<FlowSettingModel>()

    /**
     * The six palette lists are indexed with position % size, so styles cycle every four steps.
     * For example, step 5 uses index 1.
     */
    val textColorList by lazy {
        mutableListOf<Int>(
            R.color.seal_flow_setting_item_text_color5,
            R.color.seal_flow_setting_item_text_color2,
            R.color.seal_flow_setting_item_text_color3,
            R.color.seal_flow_setting_item_text_color4
        )
    }

    val itemBgList by lazy {
        mutableListOf<Int>(
            R.drawable.seal_flow_setting_item_bg5,
            R.drawable.seal_flow_setting_item_bg2,
            R.drawable.seal_flow_setting_item_bg3,
            R.drawable.seal_flow_setting_item_bg4
        )
    }

    val btnBgList by lazy {
        mutableListOf<Int>(
            R.drawable.seal_flow_setting_btn_bg2,
            R.drawable.seal_flow_setting_btn_bg3,
            R.drawable.seal_flow_setting_btn_bg4,
            R.drawable.seal_flow_setting_btn_bg5
        )
    }

    val itemPersonBg by lazy {
        mutableListOf<Int>(
            R.drawable.seal_flow_setting_person_item_bg1,
            R.drawable.seal_flow_setting_person_item_bg2,
            R.drawable.seal_flow_setting_person_item_bg3,
            R.drawable.seal_flow_setting_person_item_bg4
        )
    }

    val itemAdd by lazy {
        mutableListOf<Int>(
            R.drawable.seal_flow_add_icon1,
            R.drawable.seal_flow_add_icon2,
            R.drawable.seal_flow_add_icon3,
            R.drawable.seal_flow_add_icon4
        )
    }

    val itemDel by lazy {
        mutableListOf<Int>(
            R.drawable.seal_flow_del_icon1,
            R.drawable.seal_flow_del_icon2,
            R.drawable.seal_flow_del_icon3,
            R.drawable.seal_flow_del_icon4
        )
    }

    val adapter by lazy {
        object :
            CommAdapter<FlowSettingModel>(this, R.layout.hospital_seal_item_flow_setting, list) {
            /**
             * View type for rows whose isMultiple is true. Such rows are inflated from the
             * multiple layout in onCreateViewHolder.
             */
            val MULTIPLE = 0x123

            override fun convert(
                holder: ViewHolder?,
                model: FlowSettingModel?,
                position: Int
            ) {
                super.convert(holder, model, position)
                holder?.run {
                    // The two branches look up different view classes for rlBg (LinearLayout vs
                    // RelativeLayout), so each branch must match the layout chosen in
                    // onCreateViewHolder.
                    if (getItemViewType(position) == MULTIPLE) {
                        val ivSelected = getView<ImageView>(R.id.ivSelected)
                        val bottomDivider = getView<View>(R.id.bottomDivider)
                        val rlBg = getView<LinearLayout>(R.id.rlBg)
                        val tvTitle = getView<TextView>(R.id.tvTitle)
                        val ivAdd = getView<ImageView>(R.id.ivAdd)
                        val ivDel = getView<ImageView>(R.id.ivDel)
                        val flexUsers = getView<FlexboxLayout>(R.id.flexUsers)
                        model?.run {
                            val textColor = ContextCompat.getColor(
                                this@FlowSettingActivity,
                                model.textColor
                            )
                            // The check mark shows only once the step has at least one user.
                            ivSelected.visibility = if (stepModel.users.isNullOrEmpty()) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                            // Hides the divider under the last row only.
                            bottomDivider.visibility =
                                if (position == datas.size - 1) View.GONE else View.VISIBLE

                            rlBg.setBackgroundResource(model.itemBg)

                            tvTitle.text = stepModel.stepName ?: ""
                            tvTitle.setTextColor(textColor)

                            ivAdd.setImageResource(model.ivAdd ?: 0)
                            ivDel.setImageResource(model.ivDel ?: 0)

                            // Cleared first because holders are recycled; otherwise a reused row
                            // would keep the chips of the step it showed before.
                            flexUsers.removeAllViews()
                            stepModel?.users?.forEach {
                                val item = LayoutInflater.from(mContext)
                                    .inflate(R.layout.hospital_seal_item_flow_person, null)
                                val flBg = item.findViewById<FrameLayout>(R.id.flBg)
                                val tvName = item.findViewById<TextView>(R.id.tvName)
                                tvName.text = it.userName ?: ""
                                flBg.setBackgroundResource(model.personBg ?: 0)
                                tvName.setTextColor(textColor)
                                flexUsers.addView(item)
                            }

                            // The current users are sent as JSON so the picker can start with them
                            // selected. clickPosition is set before launching so onActivityResult
                            // knows which row to update.
                            ivAdd.setOnClickListener {
                                clickPosition = position
                                val intent =
                                    Intent(this@FlowSettingActivity, SelectUserActivity::class.java)
                                intent.putExtra("key_dept_id", 0)
                                intent.putExtra("key_select_type", 2)
                                intent.putExtra("key_is_wjw", true)
                                intent.putExtra(
                                    "key_selected_user_list",
                                    JSON.toJSONString(model.stepModel.users?.map {
                                        ContactsDeptUser().apply {
                                            userId = it.userId
                                            name = it.userName
                                        }
                                    } ?: ArrayList<ContactsDeptUser>())
                                )
                                startActivityForResult(
                                    intent,
                                    KEY_REQUEST_SELECTED_USER_MULTIPLE
                                )
                            }
                            // Drops every user from this step in one go and redraws just this row.
                            ivDel.setOnClickListener {
                                stepModel.users = ArrayList()
                                notifyItemChanged(position)
                            }
                        }
                    } else {
                        val ivSelected = getView<ImageView>(R.id.ivSelected)
                        val bottomDivider = getView<View>(R.id.bottomDivider)
                        val rlBg = getView<RelativeLayout>(R.id.rlBg)
                        val tvTitle = getView<TextView>(R.id.tvTitle)
                        val llBtn = getView<LinearLayout>(R.id.llBtn)
                        val ivBtn = getView<ImageView>(R.id.ivBtn)
                        val tvBtn = getView<TextView>(R.id.tvBtn)
                        val textUsers = getView<TextView>(R.id.tvName)
                        model?.run {
                            val textColor = ContextCompat.getColor(
                                this@FlowSettingActivity,
                                model.textColor
                            )
                            // A non-empty defaultUserName is the single-approver row's "chosen"
                            // state. It drives both the check mark and whether ivBtn shows the add
                            // or the delete icon.
                            ivSelected.visibility =
                                if (stepModel.defaultUserName.isNullOrEmpty()) {
                                    View.GONE
                                } else {
                                    View.VISIBLE
                                }
                            ivBtn.setImageResource(
                                if (stepModel.defaultUserName.isNullOrEmpty()) R.drawable.seal_flow_setting_add1 else R.drawable.seal_flow_setting_item_delete
                            )
                            bottomDivider.visibility =
                                if (position == datas.size - 1) View.GONE else View.VISIBLE

                            rlBg.setBackgroundResource(model.itemBg)

                            tvTitle.text = stepModel.stepName ?: ""
                            tvTitle.setTextColor(textColor)

                            llBtn.setBackgroundResource(model.btnBg)

                            tvBtn.setTextColor(textColor)
                            tvBtn.setHintTextColor(textColor)

                            ivBtn.setColorFilter(textColor)

                            // Rows with canEdit false, such as the manager row built in
                            // onGetSteps, show the name as plain text with no button.
                            if (model.canEdit) {
                                tvBtn.text = stepModel.defaultUserName ?: ""
                                llBtn.visibility = View.VISIBLE
                                textUsers.visibility = View.GONE
                            } else {
                                stepModel?.run {
                                    llBtn.visibility = View.GONE
                                    textUsers.visibility = View.VISIBLE
                                    textUsers.text = defaultUserName ?: ""
                                }
                            }
                            // Opens the single-select picker only while no user is set. Once a
                            // user is chosen, tapping llBtn does nothing until ivBtn clears it.
                            llBtn.setOnClickListener {
                                if (stepModel.defaultUserName.isNullOrEmpty()) {
                                    val intent = Intent(
                                        this@FlowSettingActivity,
                                        SelectUserActivity::class.java
                                    )
                                    intent.putExtra("key_dept_id", 0)
                                    intent.putExtra("key_select_type", 1)
                                    intent.putExtra("key_is_wjw", true)
                                    startActivityForResult(intent, KEY_REQUEST_SELECTED_USER)
                                    clickPosition = position
                                }
                            }
                            // Clears both id and name, so the row returns to the unselected state
                            // that onWidgetClick filters out.
                            ivBtn.setOnClickListener {
                                if (!stepModel.defaultUserName.isNullOrEmpty()) {
                                    stepModel.defaultUserId = null
                                    stepModel.defaultUserName = null
                                    notifyItemChanged(position)
                                }
                            }
                        }
                    }
                }
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): ViewHolder {
                if (viewType == MULTIPLE) {
                    return ViewHolder.createViewHolder(
                        parent.context,
                        parent,
                        R.layout.hospital_seal_item_flow_setting_multiple
                    )
                }
                return super.onCreateViewHolder(parent, viewType)
            }

            /**
             * Row type is decided from the model's isMultiple flag rather than from position.
             */
            override fun getItemViewType(position: Int): Int {
                if (datas[position].isMultiple) {
                    return MULTIPLE
                }
                return super.getItemViewType(position)
            }
        }
    }

    /**
     * Index of the row whose picker is open. -1 means none; onActivityResult ignores indexes
     * outside list.
     */
    var clickPosition = -1

    val params by lazy {
        // Falls back to a new ApplyParams when the extra is absent, as with the retroactive start
        // overload.
        intent.getSerializableExtra(PARAMS) as? ApplyParams ?: ApplyParams()
    }
    val lastRecord by lazy {
        intent.getSerializableExtra(RECORD) as? DetailModel.ApproveRecordsDTO
            ?: DetailModel.ApproveRecordsDTO()
    }
    val isRetroactive by lazy {
        intent.getBooleanExtra(IS_RETROACTIVE, false)
    }
    val sealId by lazy {
        intent.getStringExtra(SEAL_ID) ?: ""
    }

    val sealType by lazy {
        // Defaults to 0 when absent, unlike the start overloads' default of 1. Only a value of 1
        // makes rows multi-select in onGetSteps.
        intent.getIntExtra(SEAL_STEP, 0)
    }

    /**
     * The presenter is created before getSteps is called; its result comes back through
     * onGetSteps.
     */
    override fun initData() {
        title = "审签流程设置"

        mPresenter = SealPresenter(this)

        mPresenter.getSteps()
    }

    override fun intiLayout(): Int {
        return R.layout.hospital_seal_activity_flow_setting
    }

    override fun initLayout(): View {
        return HospitalSealActivityFlowSettingBinding.inflate(layoutInflater).also {
            binding = it
        }.root
    }

    /**
     * Only RESULT_OK is handled; a cancelled picker leaves the row unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                KEY_REQUEST_SELECTED_USER_MULTIPLE -> {
                    val resultStr = data?.getStringExtra(SelectUserActivity.RESULT_USER) ?: ""
                    //已选用户
                    val selectedUser =
                        JSON.parseArray(resultStr, ContactsDeptUser::class.java)
                    //已选用户ids
                    val selectedUserIds =
                        selectedUser.map {
                            return@map it.userId
                        }
                    val selectedUsers = ArrayList<PersonModel>()
                    // The parse above runs before this check, but nothing in list is touched
                    // unless clickPosition points at a row.
                    if (clickPosition !in 0..(list.size - 1)) return
                    selectedUsers.addAll(list[clickPosition].stepModel.users ?: ArrayList())
                    //整理已选用户列表 汇总选中用户列表
                    selectedUser.forEach {
                        if (!selectedUsers.map {
                                return@map it.userId
                            }.contains(it.userId)) {
                            //过滤部门
                            if (it.name.contains("-")) {
                                it.name = it.name.substring(0, it.name.indexOf("-"))
                            }
                            selectedUsers.add(PersonModel().apply {
                                this.userName = it.name
                                this.userId = it.userId
                            })
                        }
                    }
                    //删除
                    val iterator = selectedUsers.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (!selectedUserIds.contains(next.userId)) {
                            iterator.remove()
                        }
                    }
                    list[clickPosition].stepModel.users = selectedUsers
                    adapter.notifyDataSetChanged()
                }
                // Single-select result. The name is trimmed at "-" the same way, and only the
                // clicked row is redrawn.
                KEY_REQUEST_SELECTED_USER -> {
                    val selectedUser = JSON.parseObject(
                        data!!.getStringExtra(SelectUserActivity.RESULT_USER),
                        ContactsDeptUser::class.java
                    )
                    var name = selectedUser.name
                    if (selectedUser.name.contains("-")) {
                        name = selectedUser.name.substring(0, selectedUser.name.indexOf("-"))
                    }
                    if (clickPosition in 0..(list.size - 1)) {
                        list[clickPosition].stepModel.defaultUserId = selectedUser.userId
                        list[clickPosition].stepModel.defaultUserName = name
                        adapter.notifyItemChanged(clickPosition)
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // Passing this routes the submit tap to onWidgetClick.
        binding.tvSubmit.setOnClickListener(this)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvSubmit -> {
                // Keeps a row only if it has a choice for its type (a default user when single, a
                // non-empty users list when multiple) and canEdit is true. The manager row is
                // therefore never submitted.
                val steps = list.filter {
                    //单选没有选人 或者 多选没有选人
                    if (!it.isMultiple && it.stepModel.defaultUserName.isNullOrEmpty() || it.isMultiple && it.stepModel.users.isNullOrEmpty()) {
                        return@filter false
                    }
                    return@filter it.canEdit
                }.map { model ->
                    val item = ApplyParams.StepsDTO()
                    item.stepId = model.stepModel.id
                    item.stepName = model.stepModel.stepName
                    // Single rows are still sent as a one-element users list built from the
                    // default id and name, so every StepsDTO carries users.
                    if (model.isMultiple) {
                        item.users = model.stepModel.users
                    } else {
                        item.users = mutableListOf(PersonModel().apply {
                            userId = model.stepModel.defaultUserId
                            userName = model.stepModel.defaultUserName
                        })
                    }
                    item.disOrder = model.stepModel.disOrder
                    return@map item
                }
                // No row survived the filter, so nothing is sent and a prompt is shown.
                if (steps.isEmpty()) {
                    toastShort("请选择审签流程")
                    return
                }
                // Retroactive submissions send only sealId and the steps; normal ones attach the
                // steps to the params passed in at launch.
                if (isRetroactive) {
                    val retroParams = RetroactiveParams()
                    retroParams.sealId = sealId
                    retroParams.steps = steps
                    mPresenter.retroactive(retroParams)
                } else {
                    params.steps = steps
                    Logger.i(Gson().toJson(params))
                    mPresenter.applySeal(params)
                }
            }
        }
    }

    /**
     * A null list is ignored and the current rows stay. Otherwise the rows are rebuilt from
     * scratch and the adapter is refreshed once at the end.
     */
    override fun onGetSteps(list: List<StepModel>?) {
        list?.let {
            this.list.clear()
            if (isRetroactive) {
                //需要显示之后未审签的环节 补签不需要签领人 不需要审签环节
                var lastPosition = -1
                var index = 0
                var beginList = it
                // The labelled return@run leaves the loop at the first step whose id equals
                // lastRecord.stepId, and its index is kept in lastPosition.
                run {
                    beginList.iterator().forEach {
                        if (it.id == lastRecord.stepId) {
                            lastPosition = index
                            return@run
                        }
                        index++
                    }
                }
                // Keeps only steps after the last recorded one. With ids [10,20,30] and stepId 20,
                // lastPosition is 1 and the sublist is [30]. If no id matches, lastPosition stays
                // -1 and all steps are kept.
                beginList = beginList.subList(lastPosition + 1, beginList.size)
                //补签没有步骤需要显示经办人
                beginList.forEachIndexed { position, stepModel ->
                    stepModel.users = ArrayList()
                    // Pre-selects the step's default user only in the sealType 1 (multi-select)
                    // case, and only when id, a non-zero id value and name are all present.
                    if (sealType == 1 && stepModel.defaultUserId != null && stepModel.defaultUserId != 0 && stepModel.defaultUserName != null) {
                        stepModel.users!!.add(PersonModel().apply {
                            userId = stepModel.defaultUserId
                            userName = stepModel.defaultUserName
                        })
                    }
                    val model = FlowSettingModel(
                        stepModel,
                        textColor = textColorList[position % textColorList.size],
                        itemBg = itemBgList[position % itemBgList.size],
                        btnBg = btnBgList[position % btnBgList.size],
                        isMultiple = sealType == 1,
                        personBg = itemPersonBg[position % itemPersonBg.size],
                        ivAdd = itemAdd[position % itemAdd.size],
                        ivDel = itemDel[position % itemDel.size]
                    )
                    this.list.add(model)
                }
            } else {
                //经办人
                val model1 = StepModel()
                model1.defaultUserName = params.manager
                model1.stepName = "经办人"
                val item1 = FlowSettingModel(
                    model1,
                    R.color.seal_flow_setting_item_text_color1,
                    R.drawable.seal_flow_setting_item_bg1,
                    R.drawable.seal_flow_setting_btn_bg1,
                    false,
                    canEdit = false
                )
                this.list.add(item1)
                //其余步骤
                it.forEachIndexed { position, stepModel ->
                    stepModel.users = ArrayList()
                    if (sealType == 1 && stepModel.defaultUserId != null && stepModel.defaultUserId != 0 && stepModel.defaultUserName != null) {
                        stepModel.users!!.add(PersonModel().apply {
                            userId = stepModel.defaultUserId
                            userName = stepModel.defaultUserName
                        })
                    }
                    val model = FlowSettingModel(
                        stepModel,
                        textColor = textColorList[position % textColorList.size],
                        itemBg = itemBgList[position % itemBgList.size],
                        btnBg = btnBgList[position % btnBgList.size],
                        isMultiple = sealType == 1,
                        personBg = itemPersonBg[position % itemPersonBg.size],
                        ivAdd = itemAdd[position % itemAdd.size],
                        ivDel = itemDel[position % itemDel.size]
                    )
                    this.list.add(model)
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Both success callbacks post the same SEAL_APPLY_SUCCESS event, so listeners cannot tell an
     * application from a retroactive request.
     */
    override fun onApplySuccess() {
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SEAL_APPLY_SUCCESS))
        showSuccessPrompt("操作成功", true)
    }

    override fun onRetroactiveSuccess() {
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SEAL_APPLY_SUCCESS))
        showSuccessPrompt("操作成功", true)
    }
}
