/*
 * Lets the user pick approvers for each step of a seal approval flow, then submits them either as
 * a new application or as a retroactive signing. initData asks SealPresenter for the steps of the
 * intent's sealType, and onGetSteps turns them into FlowSettingModel rows held in the shared list.
 * The adapter draws each row as either a single-approver row or a multi-user row. Tapping a row's
 * add control stores the row in clickPosition and opens SelectUserActivity; onActivityResult
 * writes the picked users back into that row's StepModel. The submit button gathers the filled,
 * editable rows into StepsDTO objects and sends them through the presenter, whose success
 * callbacks post an EventBus event.
 */
package com.normelia.module_seal.activity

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
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module_seal.R
import com.normelia.module_seal.databinding.DevelopmentZoneSealActivityFlowSettingBinding
import com.normelia.module_seal.model.DetailModel
import com.normelia.module_seal.model.FlowSettingModel
import com.normelia.module_seal.model.PersonModel
import com.normelia.module_seal.model.StepModel
import com.normelia.module_seal.params.ApplyParams
import com.normelia.module_seal.params.RetroactiveParams
import com.normelia.module_seal.presenter.SealPresenter
import com.normelia.module_seal.view.IApplyView
import com.normelia.module_seal.view.IGetStepView
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus

/**
 * Implements IGetStepView so the presenter can deliver steps to onGetSteps, and IApplyView so it
 * can report success through onApplySuccess or onRetroactiveSuccess.
 */
class FlowSettingActivity : WGAActivity<SealPresenter>(), IGetStepView, IApplyView {

    companion object {
        const val PARAMS = "arg_params"
        const val RECORD = "record"
        const val IS_RETROACTIVE = "is_retroactive"
        const val SEAL_ID = "seal_id"
        const val SEAL_STEP = "sealType"
        /**
         * The two request codes tell onActivityResult whether a single-user pick or a multi-user
         * pick is returning.
         */
        const val KEY_REQUEST_SELECTED_USER = 0x123
        const val KEY_REQUEST_SELECTED_USER_MULTIPLE = 0x456

        /**
         * Entry point for a new application; IS_RETROACTIVE is not set, so isRetroactive reads its
         * false default.
         */
        fun start(context: Context, params: ApplyParams, sealType: Int) {
            val intent = Intent(context, FlowSettingActivity::class.java)
            intent.putExtra(PARAMS, params)
            intent.putExtra(SEAL_STEP, sealType)
            context.startActivity(intent)
        }

        /**
         * Entry point for retroactive signing; lastRecord may be null, and the lazy lastRecord
         * property then falls back to an empty DTO.
         */
        fun start(context: Context, sealId: String, lastRecord: DetailModel.ApproveRecordsDTO?, sealType: Int) {
            val intent = Intent(context, FlowSettingActivity::class.java)
            intent.putExtra(RECORD, lastRecord)
            intent.putExtra(IS_RETROACTIVE, true)
            intent.putExtra(SEAL_ID, sealId)
            intent.putExtra(SEAL_STEP, sealType)
            context.startActivity(intent)
        }
    }

    lateinit var binding: DevelopmentZoneSealActivityFlowSettingBinding
    /**
     * Backing list shared by the adapter, onActivityResult and the submit handler; onGetSteps
     * clears and rebuilds it.
     */
    var list = arrayListOf<FlowSettingModel>()

    /**
     * Defaults to 0 when the extra is missing; the result of sealType == 1 is passed into every
     * fetched step row.
     */
    val sealType by lazy {
        intent.getIntExtra(SEAL_STEP, 0)
    }

    /**
     * Step rows take entry index % 4 from each of these palettes, so a step at index 5 gets entry
     * 1 and steps 0 and 4 look alike.
     */
    val textColorList by lazy {
        mutableListOf(
            R.color.development_zone_seal_flow_setting_item_text_color5,
            R.color.development_zone_seal_flow_setting_item_text_color2,
            R.color.development_zone_seal_flow_setting_item_text_color3,
            R.color.development_zone_seal_flow_setting_item_text_color4
        )
    }
    val itemBgList by lazy {
        mutableListOf(
            R.drawable.development_zone_seal_flow_setting_item_bg5,
            R.drawable.development_zone_seal_flow_setting_item_bg2,
            R.drawable.development_zone_seal_flow_setting_item_bg3,
            R.drawable.development_zone_seal_flow_setting_item_bg4
        )
    }
    val btnBgList by lazy {
        mutableListOf(
            R.drawable.development_zone_seal_flow_setting_btn_bg2,
            R.drawable.development_zone_seal_flow_setting_btn_bg3,
            R.drawable.development_zone_seal_flow_setting_btn_bg4,
            R.drawable.development_zone_seal_flow_setting_btn_bg5
        )
    }
    val itemPersonBg by lazy {
        mutableListOf(
            R.drawable.development_zone_seal_flow_setting_person_item_bg1,
            R.drawable.development_zone_seal_flow_setting_person_item_bg2,
            R.drawable.development_zone_seal_flow_setting_person_item_bg3,
            R.drawable.development_zone_seal_flow_setting_person_item_bg4
        )
    }
    val itemAdd by lazy {
        mutableListOf(
            R.drawable.development_zone_seal_flow_add_icon1,
            R.drawable.development_zone_seal_flow_add_icon2,
            R.drawable.development_zone_seal_flow_add_icon3,
            R.drawable.development_zone_seal_flow_add_icon4
        )
    }
    val itemDel by lazy {
        mutableListOf(
            R.drawable.development_zone_seal_flow_del_icon1,
            R.drawable.development_zone_seal_flow_del_icon2,
            R.drawable.development_zone_seal_flow_del_icon3,
            R.drawable.development_zone_seal_flow_del_icon4
        )
    }

    /**
     * Binds FlowSettingModel rows with two layouts: a multi-user layout with a wrap of name chips
     * plus add and clear icons, and a default layout with one approver and an add/delete button.
     */
    val adapter by lazy {
        object : CommAdapter<FlowSettingModel>(
            this,
            R.layout.development_zone_seal_item_flow_setting,
            list
        ) {
            /**
             * View-type marker returned for rows whose isMultiple flag is set; onCreateViewHolder
             * uses it to inflate the multiple layout.
             */
            val MULTIPLE = 0X123
            override fun convert(holder: ViewHolder?, model: FlowSettingModel?, position: Int) {
                super.convert(holder, model, position)
                holder?.let {

                    // Multi-user row: the step can hold any number of users, shown as chips in
                    // flexUsers.
                    if (getItemViewType(position) == MULTIPLE) {
                        val ivSelected = it.getView<ImageView>(R.id.ivSelected)
                        val bottomDivider = it.getView<View>(R.id.bottomDivider)
                        val rlBg = it.getView<LinearLayout>(R.id.rlBg)
                        val tvTitle = it.getView<TextView>(R.id.tvTitle)
                        val ivAdd = it.getView<ImageView>(R.id.ivAdd)
                        val ivDel = it.getView<ImageView>(R.id.ivDel)
                        val flexUsers = it.getView<FlexboxLayout>(R.id.flexUsers)
                        model?.apply {
                            val textColor = ContextCompat.getColor(this@FlowSettingActivity, textColor)
                            // The selected mark appears only once the step has at least one user.
                            ivSelected.visibility = if (stepModel.users.isNullOrEmpty()) View.GONE else View.VISIBLE
                            // The last row hides its divider, so a list of 3 rows shows dividers
                            // under rows 0 and 1 only.
                            bottomDivider.visibility = if (position == datas.size - 1) View.GONE else View.VISIBLE
                            rlBg.setBackgroundResource(itemBg)
                            tvTitle.text = stepModel.stepName?:""
                            tvTitle.setTextColor(textColor)
                            // A null icon id falls back to 0, and setImageResource(0) shows no
                            // image.
                            ivAdd.setImageResource(this.ivAdd?:0)
                            ivDel.setImageResource(this.ivDel?:0)
                            // Holders are recycled, so the chips left by a previous binding must
                            // be removed before this row's users are added.
                            flexUsers.removeAllViews()
                            stepModel.users?.forEach {
                                val personView = LayoutInflater.from(mContext)
                                    .inflate(R.layout.development_zone_seal_item_flow_person,null)
                                val flBg = personView.findViewById<FrameLayout>(R.id.flBg)
                                val tvName = personView.findViewById<TextView>(R.id.tvName)
                                tvName.text = it.userName?:""
                                flBg.setBackgroundResource(personBg?:0)
                                tvName.setTextColor(textColor)
                                flexUsers.addView(personView)
                            }
                            // Stores the row before opening the picker and sends the current users
                            // as JSON, so the selection can be merged back into the same row in
                            // onActivityResult.
                            ivAdd.setOnClickListener {
                                clickPosition = position
                                val intent =
                                    Intent(this@FlowSettingActivity, SelectUserActivity::class.java)
                                intent.putExtra("key_dept_id", ConfigUtils.getUser().deptId)
                                intent.putExtra("key_select_type", 2)
                                val users = stepModel.users?.map {
                                    ContactsDeptUser().apply {
                                        userGuid = it.userGuid
                                        userId = it.userId
                                        name = it.userName
                                    }
                                }?: arrayListOf()
                                intent.putExtra("key_selected_user_list", JSON.toJSONString(users))
                                startActivityForResult(intent, KEY_REQUEST_SELECTED_USER_MULTIPLE)
                            }
                            // Clears every user of this step at once and redraws just this row.
                            ivDel.setOnClickListener {
                                stepModel.users = arrayListOf()
                                notifyItemChanged(position)
                            }
                        }
                    } else {
                        // Single-approver row: only defaultUserId and defaultUserName hold the
                        // choice.
                        val ivSelected = it.getView<ImageView>(R.id.ivSelected)
                        val bottomDivider = it.getView<View>(R.id.bottomDivider)
                        val rlBg = it.getView<RelativeLayout>(R.id.rlBg)
                        val tvTitle = it.getView<TextView>(R.id.tvTitle)
                        val llBtn = it.getView<LinearLayout>(R.id.llBtn)
                        val ivBtn = it.getView<ImageView>(R.id.ivBtn)
                        val tvBtn = it.getView<TextView>(R.id.tvBtn)
                        val tvName = it.getView<TextView>(R.id.tvName)
                        model?.apply {
                            val textColor = ContextCompat.getColor(this@FlowSettingActivity, textColor)
                            ivSelected.visibility =
                                if (stepModel.defaultUserName.isNullOrEmpty()) View.GONE else View.VISIBLE
                            // The button shows an add icon while no approver is set and a delete
                            // icon once one is set.
                            ivBtn.setImageResource(if (stepModel.defaultUserName.isNullOrEmpty()) R.drawable.development_zone_seal_flow_setting_add1 else R.drawable.development_zone_seal_flow_setting_item_delete)
                            bottomDivider.visibility =
                                if (position == datas.size - 1) View.GONE else View.VISIBLE
                            rlBg.setBackgroundResource(itemBg)
                            tvTitle.text = stepModel.stepName ?: ""
                            tvTitle.setTextColor(textColor)
                            llBtn.setBackgroundResource(btnBg)
                            tvBtn.setTextColor(textColor)
                            tvBtn.setHintTextColor(textColor)
                            ivBtn.setColorFilter(textColor)
                            // Rows with canEdit false, such as the manager row built in
                            // onGetSteps, show the name as plain text with no button.
                            if (canEdit) {
                                llBtn.visibility = View.VISIBLE
                                tvName.visibility = View.GONE
                                tvBtn.text = stepModel.defaultUserName ?: ""
                            } else {
                                llBtn.visibility = View.GONE
                                tvName.visibility = View.VISIBLE
                                tvName.text = stepModel.defaultUserName ?: ""
                            }
                            // The picker opens only while no approver is set; to replace an
                            // approver the user must first clear it with ivBtn.
                            llBtn.setOnClickListener {
                                if (stepModel.defaultUserName.isNullOrEmpty()) {
                                    val intent =
                                        Intent(this@FlowSettingActivity, SelectUserActivity::class.java)
                                    intent.putExtra("key_dept_id", ConfigUtils.getUser().deptId)
                                    intent.putExtra("key_select_type", 1)
                                    startActivityForResult(intent, KEY_REQUEST_SELECTED_USER)
                                    // The assignment after startActivityForResult is still in
                                    // time, because the result only arrives later in
                                    // onActivityResult.
                                    clickPosition = position
                                }
                            }
                            // Clears both the id and the name so the row counts as empty again,
                            // both when drawn and in the submit filter.
                            ivBtn.setOnClickListener {
                                if (!stepModel.defaultUserName.isNullOrEmpty()) {
                                    stepModel.defaultUserName = null
                                    stepModel.defaultUserId = null
                                    notifyItemChanged(position)
                                }
                            }
                        }
                    }
                }
            }

            /**
             * Chooses the layout from the row model's isMultiple flag rather than from the
             * position.
             */
            override fun getItemViewType(position: Int): Int {
                if (datas[position].isMultiple)
                    return MULTIPLE
                return super.getItemViewType(position)
            }

            /**
             * Only the MULTIPLE type needs its own layout; every other type uses the layout given
             * to CommAdapter.
             */
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                if (viewType == MULTIPLE) {
                    return ViewHolder.createViewHolder(parent.context,parent,R.layout.development_zone_seal_item_flow_setting_multiple)
                } else {
                    return super.onCreateViewHolder(parent, viewType)
                }
            }
        }
    }

    /**
     * A value of -1 means no row has been clicked; each result branch checks that the index lies
     * inside list.
     */
    var clickPosition = -1

    /**
     * Used only on the non-retroactive path; a missing extra yields an empty ApplyParams, so the
     * manager row then shows whatever its default manager holds.
     */
    val params by lazy {
        intent.getSerializableExtra(PARAMS) as? ApplyParams ?: ApplyParams()
    }

    /**
     * Only stepId is read, in onGetSteps, to find where the retroactive flow resumes.
     */
    val lastRecord by lazy {
        intent.getSerializableExtra(RECORD) as? DetailModel.ApproveRecordsDTO ?: DetailModel.ApproveRecordsDTO()
    }

    /**
     * 补签
     */
    val isRetroactive by lazy { intent.getBooleanExtra(IS_RETROACTIVE, false) }
    val sealId by lazy { intent.getStringExtra(SEAL_ID) ?: "" }

    /**
     * The presenter must exist before getSteps is called; its reply arrives in onGetSteps.
     */
    override fun initData() {
        setTitle("审签流程设置")
        mPresenter = SealPresenter(this)
        mPresenter.getSteps(sealType)
    }

    override fun intiLayout(): Int {
        return R.layout.development_zone_seal_activity_flow_setting
    }

    override fun initLayout(): View {
        binding = DevelopmentZoneSealActivityFlowSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Results other than RESULT_OK, such as a cancelled picker, leave the rows unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                KEY_REQUEST_SELECTED_USER_MULTIPLE -> {
                    // Returns early if clickPosition is still -1 or the list has shrunk since the
                    // click.
                    if (clickPosition !in 0 until this.list.size) return
                    val selectedUserResponse = data?.getStringExtra(SelectUserActivity.RESULT_USER)?:""
                    val list = JSON.parseArray(selectedUserResponse,ContactsDeptUser::class.java)
                    // The picker's returned set is taken as the final selection: new users are
                    // added below, then users missing from this set are removed.
                    val userIds = list.map { it.userGuid }
                    val userList = arrayListOf<PersonModel>()
                    // Merge example: the row holds A and B and the picker returns B and C; C is
                    // appended, giving A, B, C, then removeIf drops A, leaving B and C. B keeps
                    // its original PersonModel.
                    userList.addAll(this.list[clickPosition].stepModel.users?: arrayListOf())
                    list.forEach {
                        if (!userList.map { user -> user.userGuid }.contains(it.userGuid)) {
                            // Keeps only the text before the first "-", so a picker name "abc-xyz"
                            // is stored as "abc".
                            it.name = if (it.name.contains("-")) it.name.substring(0,it.name.indexOf("-")) else it.name
                            userList.add(PersonModel().apply {
                                userGuid = it.userGuid
                                userName = it.name
                                userId = it.userId
                            })
                        }
                    }
                    userList.removeIf {
                        !userIds.contains(it.userGuid)
                    }
                    this.list[clickPosition].stepModel.users = userList
                    // Redraws every row even though only one row changed.
                    adapter.notifyDataSetChanged()
                }
                KEY_REQUEST_SELECTED_USER -> {
                    // The single pick arrives as one JSON object; its name is cut at the first "-"
                    // the same way as in the multiple branch.
                    val selectedUserResponse = data!!.getStringExtra(SelectUserActivity.RESULT_USER)
                    val user = JSON.parseObject(selectedUserResponse, ContactsDeptUser::class.java)
                    val finalName = if (user.name.contains("-")) user.name.substring(0, user.name.indexOf("-")) else user.name
                    // The row is written only when clickPosition is a valid index; otherwise the
                    // pick is dropped.
                    if (clickPosition in 0 until this.list.size) {
                        this.list[clickPosition].stepModel.defaultUserId = user.userId
                        this.list[clickPosition].stepModel.defaultUserName = finalName
                        adapter.notifyItemChanged(clickPosition)
                    }
                }
            }
        }
    }

    /**
     * The submit button's clicks are routed through onWidgetClick.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.tvSubmit.setOnClickListener(this)
    }

    /**
     * Builds the step list to submit from the rows the user has filled in.
     */
    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvSubmit -> {
                // A row is submitted only if it has a default user or a non-empty user list and
                // canEdit is true, so the display-only manager row is never sent.
                val filterList = arrayListOf<FlowSettingModel>()
                list.forEach {
                    if (!it.stepModel.defaultUserName.isNullOrEmpty() || !it.stepModel.users.isNullOrEmpty()) {
                        if (it.canEdit) filterList.add(it)
                    }
                }
                val stepsDTOList = arrayListOf<ApplyParams.StepsDTO>()
                filterList.forEach {
                    val stepsDTO = ApplyParams.StepsDTO().apply {
                        stepId = it.stepModel.id
                        stepName = it.stepModel.stepName
                        // Multi-user rows send their whole list. Single rows wrap their default
                        // user in a one-element list that carries only userId and userName.
                        if (it.isMultiple) {
                            users = it.stepModel.users
                        } else {
                            users = mutableListOf(PersonModel().apply {
                                userId = it.stepModel.defaultUserId
                                userName = it.stepModel.defaultUserName
                            })
                        }
                        disOrder = it.stepModel.disOrder
                    }
                    stepsDTOList.add(stepsDTO)
                }
                // With nothing selected the user is warned and no request is sent. Retroactive
                // signing sends the steps with sealId, while a new application adds them to the
                // ApplyParams it received.
                if (stepsDTOList.isEmpty()) {
                    toastShort("请选择审签流程")
                } else if (isRetroactive) {
                    val retroactiveParams = RetroactiveParams().apply {
                        sealId = this@FlowSettingActivity.sealId
                        steps = stepsDTOList
                    }
                    mPresenter.retroactive(retroactiveParams)
                } else {
                    params.steps = stepsDTOList
                    Logger.i(Gson().toJson(params))
                    mPresenter.applySeal(params)
                }
            }
        }
    }

    /**
     * A null list is ignored, so the rows already shown stay as they are.
     */
    override fun onGetSteps(list: List<StepModel>?) {
        list?.let {
            this.list.clear()
            if (isRetroactive) {
                // Resumes after the step in lastRecord. For example, with 5 steps and a match at
                // index 2, only steps 3 and 4 appear, styled with palette entries 0 and 1. With no
                // match, indexOfFirst gives -1 and subList(0, size) keeps every step.
                val index = it.indexOfFirst { model -> model.id == lastRecord.stepId }
                val list1 = it.subList(index + 1, it.size)
                list1.forEachIndexed { index2, stepModel ->
                    stepModel.users = arrayListOf()
                    this.list.add(FlowSettingModel(stepModel, textColorList[index2 % textColorList.size], itemBgList[index2 % itemBgList.size], btnBgList[index2 % btnBgList.size], sealType == 1, itemPersonBg[index2 % itemPersonBg.size], itemAdd[index2 % itemAdd.size], itemDel[index2 % itemDel.size]))
                }
            } else {
                // A row for the manager from params is placed first, with its own style 1
                // resources and canEdit = false, so it only displays the name.
                val managerStepModel = StepModel().apply {
                    defaultUserName = params.manager
                    stepName = "经办人"
                }
                this.list.add(FlowSettingModel(managerStepModel, R.color.development_zone_seal_flow_setting_item_text_color1, R.drawable.development_zone_seal_flow_setting_item_bg1, R.drawable.development_zone_seal_flow_setting_btn_bg1, false, canEdit = false))
                // Palette indexes count only the fetched steps, so the first real step gets entry
                // 0 even though it sits at list position 1 after the manager row.
                it.forEachIndexed { index2, stepModel ->
                    stepModel.users = arrayListOf()
                    this.list.add(
                        FlowSettingModel(
                            stepModel,
                            textColorList[index2 % textColorList.size],
                            itemBgList[index2 % itemBgList.size],
                            btnBgList[index2 % btnBgList.size],
                            sealType == 1,
                            itemPersonBg[index2 % itemPersonBg.size],
                            itemAdd[index2 % itemAdd.size],
                            itemDel[index2 % itemDel.size]
                        )
                    )
                }
            }
            // Redraws all rows once the rebuilt list is complete.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Posts SEAL_APPLY_SUCCESS so subscribers can react to the new application before the prompt
     * is shown.
     */
    override fun onApplySuccess() {
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SEAL_APPLY_SUCCESS))
        showSuccessPrompt("操作成功",true)
    }

    /**
     * Retroactive success posts the same event as a new application, so subscribers cannot tell
     * the two apart.
     */
    override fun onRetroactiveSuccess() {
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SEAL_APPLY_SUCCESS))
        showSuccessPrompt("操作成功",true)
    }
}
