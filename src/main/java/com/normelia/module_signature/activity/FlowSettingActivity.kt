/*
 * Lets the user assign people to each approval step of a seal request and submit them through
 * SealPresenter. initData asks the presenter for steps, and onGetSteps wraps each StepModel in a
 * FlowSettingModel with cycled colours and fills the shared list that the adapter renders. A row
 * holds either one default person or, when isMultiple, a set of people. Taps launch
 * SelectUserActivity, and onActivityResult writes the choice back into the row recorded in
 * clickPosition. On submit, the filled editable rows become StepsDTO entries, sent as a new
 * application, a retroactive step change or an outside-setting change depending on the launch
 * extras.
 */
package com.normelia.module_signature.activity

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
import com.normelia.module_signature.R
import com.normelia.module_signature.databinding.SealActivityFlowSettingBinding
import com.normelia.module_signature.model.DetailModel
import com.normelia.module_signature.model.FlowSettingModel
import com.normelia.module_signature.model.PersonModel
import com.normelia.module_signature.model.RelationDeptModel
import com.normelia.module_signature.model.RelationUserModel
import com.normelia.module_signature.model.StepModel
import com.normelia.module_signature.params.ApplyParams
import com.normelia.module_signature.params.RetroactiveParams
import com.normelia.module_signature.presenter.SealPresenter
import com.normelia.module_signature.view.IApplyView
import com.normelia.module_signature.view.IGetStepView
import com.orhanobut.logger.Logger

import java.io.Serializable

import org.greenrobot.eventbus.EventBus

/**
 * Implements both the step view and the apply view, so one SealPresenter reports loaded steps and
 * submission results back here.
 */
class FlowSettingActivity : WGAActivity<SealPresenter>(), IGetStepView,
    IApplyView {
    /**
     * Backing data for the adapter. onGetSteps clears and refills it in place, so the adapter
     * keeps a valid reference and only needs notifyDataSetChanged.
     */
    var list = ArrayList<FlowSettingModel>()

    lateinit var binding: SealActivityFlowSettingBinding

    /**
     * Four-entry palettes cycled by step index (i % size) in onGetSteps. Each list must stay
     * non-empty or the modulo throws. For example, step i = 5 gives index 1, which picks
     * text_color2, item_bg2, btn_bg3, person_item_bg2, add_icon2 and del_icon2.
     */
    val textColorList by lazy {
        mutableListOf(
            R.color.seal_flow_setting_item_text_color5,
            R.color.seal_flow_setting_item_text_color2,
            R.color.seal_flow_setting_item_text_color3,
            R.color.seal_flow_setting_item_text_color4
        )
    }
    val itemBgList by lazy {
        mutableListOf(
            R.drawable.seal_flow_setting_item_bg5,
            R.drawable.seal_flow_setting_item_bg2,
            R.drawable.seal_flow_setting_item_bg3,
            R.drawable.seal_flow_setting_item_bg4
        )
    }

    /**
     * Button backgrounds are offset from the item list: index 0 pairs item_bg5 with btn_bg2. bg1
     * and the other _1 resources are used only by the leading row.
     */
    val btnBgList by lazy {
        mutableListOf(
            R.drawable.seal_flow_setting_btn_bg2,
            R.drawable.seal_flow_setting_btn_bg3,
            R.drawable.seal_flow_setting_btn_bg4,
            R.drawable.seal_flow_setting_btn_bg5
        )
    }
    /**
     * Person chip backgrounds and the add and clear icons are read only when binding
     * multiple-person rows.
     */
    val itemPersonBg by lazy {
        mutableListOf(
            R.drawable.seal_flow_setting_person_item_bg1,
            R.drawable.seal_flow_setting_person_item_bg2,
            R.drawable.seal_flow_setting_person_item_bg3,
            R.drawable.seal_flow_setting_person_item_bg4,
        )
    }

    val itemAdd by lazy {
        mutableListOf(
            R.drawable.seal_flow_add_icon1,
            R.drawable.seal_flow_add_icon2,
            R.drawable.seal_flow_add_icon3,
            R.drawable.seal_flow_add_icon4,
        )
    }
    val itemDel by lazy {
        mutableListOf(
            R.drawable.seal_flow_del_icon1,
            R.drawable.seal_flow_del_icon2,
            R.drawable.seal_flow_del_icon3,
            R.drawable.seal_flow_del_icon4,
        )
    }
    /**
     * Renders each FlowSettingModel with one of two layouts chosen by getItemViewType. isMultiple
     * rows get a wrapping list of person chips with add and clear icons; all other rows get a
     * single person button.
     */
    val adapter: CommAdapter<FlowSettingModel> by lazy {
        object : CommAdapter<FlowSettingModel>(
            this,
            R.layout.seal_item_flow_setting,
            list
        ) {
            /**
             * Every view and click listener is rebound on each call because recycled holders carry
             * state from their previous row. The listeners capture position, so they act on the
             * row bound most recently.
             */
            override fun convert(holder: ViewHolder?, model: FlowSettingModel?, position: Int) {
                super.convert(holder, model, position)
                holder?.let { viewHolder ->
                    if (getItemViewType(position) == MULTIPLE) {
                        val ivSelected = viewHolder.getView<ImageView>(R.id.ivSelected)
                        val bottomDivider = viewHolder.getView<View>(R.id.bottomDivider)
                        val rlBg = viewHolder.getView<LinearLayout>(R.id.rlBg)
                        val tvTitle = viewHolder.getView<TextView>(R.id.tvTitle)
                        val ivAddView = viewHolder.getView<ImageView>(R.id.ivAdd)
                        val ivDelView = viewHolder.getView<ImageView>(R.id.ivDel)
                        val flexUsers = viewHolder.getView<FlexboxLayout>(R.id.flexUsers)
                        // textColor and itemBg are unwrapped with !!, so every model built in
                        // onGetSteps must carry them. personBg and the icons fall back to resource
                        // 0.
                        model?.apply {
                            val color = ContextCompat.getColor(
                                this@FlowSettingActivity,
                                textColor!!
                            )
                            // The check mark appears once at least one person is chosen.
                            ivSelected.visibility =
                                if (stepModel.users.isNullOrEmpty()) View.GONE else View.VISIBLE
                            // Hides the divider under the last row only.
                            bottomDivider.visibility =
                                if (position == datas.size - 1) View.GONE else View.VISIBLE
                            rlBg.setBackgroundResource(itemBg!!)
                            tvTitle.text = stepModel.stepName ?: ""
                            tvTitle.setTextColor(color)
                            ivAddView.setImageResource(ivAdd ?: 0)
                            ivDelView.setImageResource(ivDel ?: 0)
                            // Cleared first so that re-binding does not append chips to those
                            // already inflated into a recycled holder.
                            flexUsers.removeAllViews()
                            stepModel.users?.forEach {
                                val v =
                                    LayoutInflater.from(mContext)
                                        .inflate(R.layout.seal_item_flow_person, null)
                                val flBg = v.findViewById<FrameLayout>(R.id.flBg)
                                val tvName = v.findViewById<TextView>(R.id.tvName)
                                tvName.text = it.userName ?: ""
                                flBg.setBackgroundResource(personBg ?: 0)
                                tvName.setTextColor(color)
                                flexUsers.addView(v)
                            }
                            ivAddView?.setOnClickListener {
                                // Remembered before launching so that onActivityResult knows which
                                // row to update.
                                clickPosition = position
                                val intent = Intent(
                                    this@FlowSettingActivity,
                                    SelectUserActivity::class.java
                                )
                                intent.putExtra("key_dept_id", ConfigUtils.getUser().deptId)
                                // Select type 2 is used for this multi-person picker. The current
                                // users travel as a JSON array of ContactsDeptUser, and a step
                                // with no users sends an empty array.
                                intent.putExtra("key_select_type", 2)
                                var selectedList = stepModel.users?.map {
                                    ContactsDeptUser().also { u ->
                                        u.userId = it.userId
                                        u.name = it.userName
                                    }
                                } ?: mutableListOf()
                                intent.putExtra(
                                    "key_selected_user_list",
                                    JSON.toJSONString(selectedList)
                                )
                                startActivityForResult(intent, KEY_REQUEST_SELECTED_USER_MULTIPLE)
                            }
                            ivDelView?.setOnClickListener {
                                // Replaces the list with an empty one rather than null, so both
                                // the check mark and the submit filter treat the row as unfilled.
                                stepModel.users = mutableListOf()
                                notifyItemChanged(position)
                            }
                        }
                    } else {
                        val ivSelected = viewHolder.getView<ImageView>(R.id.ivSelected)
                        val bottomDivider = viewHolder.getView<View>(R.id.bottomDivider)
                        val rlBg = viewHolder.getView<RelativeLayout>(R.id.rlBg)
                        val tvTitle = viewHolder.getView<TextView>(R.id.tvTitle)
                        val llBtn = viewHolder.getView<LinearLayout>(R.id.llBtn)
                        val ivBtn = viewHolder.getView<ImageView>(R.id.ivBtn)
                        val tvBtn = viewHolder.getView<TextView>(R.id.tvBtn)
                        val tvName = viewHolder.getView<TextView>(R.id.tvName)

                        model?.apply {
                            val color = ContextCompat.getColor(
                                this@FlowSettingActivity,
                                textColor!!
                            )
                            // For single rows, defaultUserName alone decides whether the row
                            // counts as filled. It drives the check mark, the add or delete icon,
                            // and which click handler acts.
                            ivSelected.visibility =
                                if (stepModel.defaultUserName.isNullOrEmpty()) View.GONE else View.VISIBLE
                            ivBtn.setImageResource(
                                if (stepModel.defaultUserName.isNullOrEmpty()) R.drawable.seal_flow_setting_add1
                                else R.drawable.seal_flow_setting_item_delete
                            )
                            bottomDivider.visibility =
                                if (position == datas.size - 1) View.GONE else View.VISIBLE
                            rlBg.setBackgroundResource(itemBg!!)
                            tvTitle.text = stepModel.stepName ?: ""
                            tvTitle.setTextColor(color)
                            llBtn.setBackgroundResource(btnBg!!)
                            tvBtn.setTextColor(color)
                            tvBtn.setHintTextColor(color)
                            ivBtn.setColorFilter(color)
                            // Editable rows show a tappable button holding the name. Locked rows,
                            // such as the leading row, show the name as plain text instead.
                            if (canEdit) {
                                llBtn.visibility = View.VISIBLE
                                tvName.visibility = View.GONE
                                tvBtn.text = stepModel.defaultUserName ?: ""
                            } else {
                                llBtn.visibility = View.GONE
                                tvName.visibility = View.VISIBLE
                                tvName.text = stepModel.defaultUserName ?: ""
                            }
                            // Opens the single-person picker only while the row is empty. Once a
                            // name is set, clearing goes through ivBtn instead.
                            llBtn.setOnClickListener {
                                if (stepModel.defaultUserName.isNullOrEmpty()) {
                                    val intent = Intent(
                                        this@FlowSettingActivity,
                                        SelectUserActivity::class.java
                                    )
                                    intent.putExtra("key_dept_id", ConfigUtils.getUser().deptId)
                                    intent.putExtra("key_select_type", 1)
                                    startActivityForResult(intent, KEY_REQUEST_SELECTED_USER)
                                    // Set after launching, which still comes before the result,
                                    // because onActivityResult runs later on the main thread.
                                    clickPosition = position
                                }
                            }
                            // Clears id and name together so that submit never sends a half-filled
                            // person.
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
             * View type for isMultiple rows; every other row keeps the base adapter's type.
             */
            val MULTIPLE = 291
            override fun getItemViewType(position: Int): Int {
                if (datas[position].isMultiple) {
                    return MULTIPLE
                }
                return super.getItemViewType(position)
            }

            /**
             * Only the multiple type gets its own layout here; other types go to the base adapter.
             */
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                if (viewType == MULTIPLE) {
                    return ViewHolder.createViewHolder(
                        parent.context,
                        parent,
                        R.layout.seal_item_flow_setting_multiple
                    )
                }
                return super.onCreateViewHolder(parent, viewType)
            }
        }
    }
    /**
     * Index into list of the row that launched the picker. It stays -1 until a row is tapped, and
     * onActivityResult ignores results while it is out of range.
     */
    var clickPosition = -1
    /**
     * Request params passed by the first start overload. The other overloads leave this extra out,
     * so a fresh ApplyParams is used, including its default manager and isOutApporve.
     */
    val params_2 by lazy {
        intent.getSerializableExtra(PARAMS) as? ApplyParams ?: ApplyParams()
    }

    /**
     * Approval record from the retroactive start. When it is absent, an empty DTO is used, and its
     * stepId decides where onGetSteps cuts the step list.
     */
    val lastRecord by lazy {
        intent.getSerializableExtra(RECORD) as? DetailModel.ApproveRecordsDTO
            ?: DetailModel.ApproveRecordsDTO()
    }
    /**
     * Launch mode flags. At submit, isOutSetting takes precedence over isRetroactive, and with
     * neither set the screen builds a new application.
     */
    val isRetroactive by lazy {
        intent.getBooleanExtra(IS_RETROACTIVE, false)
    }
    val isOutSetting by lazy {
        intent.getBooleanExtra(IS_OUT_SETTING, false)
    }
    /**
     * Empty string when not supplied; the apply flow never reads it.
     */
    val sealId by lazy {
        intent.getStringExtra(SEAL_ID) ?: ""
    }
    val outRemark by  lazy {
        intent.getStringExtra(OUT_REMARK)
    }
    /**
     * Only sealType 1 makes step rows editable and pre-fills default people. The start overloads
     * default it to 1, but a missing extra reads as 0.
     */
    val sealType by lazy { intent.getIntExtra(SEAL_STEP, 0) }

    /**
     * Steps load asynchronously; onGetSteps fills the list when the presenter answers.
     */
    override fun initData() {
        setTitle("审签流程设置")
        mPresenter = SealPresenter(this)
        mPresenter.getSteps()
    }

    override fun intiLayout() = R.layout.seal_activity_flow_setting

    /**
     * initView reads binding, so this inflation must run before it.
     */
    override fun initLayout(): View {
        binding = SealActivityFlowSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Any result other than RESULT_OK, such as backing out of the picker, leaves the rows
     * untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                KEY_REQUEST_SELECTED_USER -> {
                    // A single selection arrives as one JSON object, and both data and the user's
                    // name are assumed present.
                    val selectedUser =
                        JSON.parseObject(
                            data!!.getStringExtra(SelectUserActivity.RESULT_USER),
                            ContactsDeptUser::class.java
                        )
                    val name = selectedUser.name!!
                    // Drop the suffix after "-" from the selected user's display name
                    val userName = if (name.contains("-"))
                        // For example, "abc-xyz" becomes "abc". A name that starts with "-"
                        // becomes empty, and the row then treats it as unfilled.
                        name.substring(0, name.indexOf("-")) else name
                    if (clickPosition in 0 until list.size) {
                        list[clickPosition].also {
                            it.stepModel.defaultUserId = selectedUser.userId
                            it.stepModel.defaultUserName = userName
                            adapter.notifyItemChanged(clickPosition)
                        }
                    }
                }
                KEY_REQUEST_SELECTED_USER_MULTIPLE -> {
                    val selectedJson = data?.getStringExtra(SelectUserActivity.RESULT_USER) ?: ""
                    val selectedUserList =
                        JSON.parseArray(selectedJson, ContactsDeptUser::class.java)
                    val selectedIds = selectedUserList.map { it.userId }

                    // Keep existing users, add newly selected ones and drop deselected ones
                    val realList = mutableListOf<PersonModel>()
                    // The range check comes after parsing, so a stale clickPosition drops the
                    // result without touching any row.
                    if (clickPosition !in 0 until list.size) return
                    val oldUsers = list[clickPosition].stepModel.users ?: mutableListOf()
                    realList.addAll(oldUsers)
                    // Adds only users not already present. The id list is recomputed on each pass,
                    // so a duplicate inside the selection is added once.
                    selectedUserList.forEach {
                        val userIds = realList.map { it.userId }
                        if (!userIds.contains(it.userId)) {
                            // Newly added names are trimmed at the first "-", the same way as a
                            // single selection.
                            it.name = if (it.name.contains("-")) {
                                it.name.substring(0, it.name.indexOf("-"))
                            } else it.name
                            val model = PersonModel()
                            model.userName = it.name
                            model.userId = it.userId
                            realList.add(model)
                        }
                    }
                    // Removes through the iterator itself so the list can shrink while it is
                    // walked. Example: old users {1,2} and selection {2,3}; 3 is appended to give
                    // {1,2,3}, then 1 is removed, leaving {2,3} with user 2 still first.
                    realList.iterator().run {
                        this.forEach {
                            if (!selectedIds.contains(it.userId)) {
                                this.remove()
                            }
                        }
                    }

                    // The merged list replaces the step's users, and the whole list is refreshed.
                    list[clickPosition].also {
                        it.stepModel.users = realList
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // The activity is passed as the listener, so submit taps reach onWidgetClick.
        binding.tvSubmit.setOnClickListener(this)
    }

    /**
     * Builds the submission from rows that are both filled and editable. A single row counts when
     * defaultUserName is non-empty, and a multiple row when users is non-empty. The leading row is
     * always dropped because its canEdit is false.
     */
    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        if (v?.id == R.id.tvSubmit) {
            val list = list.filter {
                if (!it.isMultiple && !it.stepModel.defaultUserName.isNullOrEmpty()) {
                    true
                } else it.isMultiple && !it.stepModel.users.isNullOrEmpty()
            }.filter {
                it.canEdit
            }
            val applySteps = mutableListOf<ApplyParams.StepsDTO>()
            // Each kept row becomes a StepsDTO with its id, name and disOrder. A single row is
            // wrapped as a one-person list, so every step sends users the same way.
            list.forEach {
                val stepsDTO = ApplyParams.StepsDTO()
                stepsDTO.stepId = it.stepModel.id
                stepsDTO.stepName = it.stepModel.stepName
                if (it.isMultiple) {
                    stepsDTO.users = it.stepModel.users
                } else {
                    stepsDTO.users = mutableListOf<PersonModel>().also { personList ->
                        val model = PersonModel()
                        model.userId = it.stepModel.defaultUserId
                        model.userName = it.stepModel.defaultUserName
                        personList.add(model)
                    }
                }
                stepsDTO.disOrder = it.stepModel.disOrder
                applySteps.add(stepsDTO)
            }

            // Stops with a prompt when nothing is filled; this is also what happens when sealType
            // is not 1, since then no row is editable.
            if (applySteps.isEmpty()) {
                toastShort("请选择审签流程")
                return
            }
            // Outside approvals need at least two filled steps; the out-setting flow is exempt
            // from this check.
            if (params_2.isOutApporve && applySteps.size < 2 && !isOutSetting) {
                toastShort("外部审批需2人以上审批")
                return
            }
            // Out-setting is checked before retroactive. Both send a RetroactiveParams keyed by
            // sealId, and only this one carries outRemark.
            if (isOutSetting) {
                mPresenter.outRetroactive(RetroactiveParams().also {
                    it.sealId = sealId
                    it.steps = applySteps
                    it.outRemark = outRemark
                })
                return
            }
            if (isRetroactive) {
                mPresenter.retroactive(RetroactiveParams().also {
                    it.sealId = sealId
                    it.steps = applySteps
                })
                return
            }
            // New application: the chosen steps are attached to the passed-in params, logged as
            // JSON and submitted.
            params_2.steps = applySteps
            Logger.i(Gson().toJson(params_2))
            mPresenter.applySeal(params_2)
        }
    }

    /**
     * A null list leaves the current rows in place; otherwise the rows are rebuilt from scratch.
     */
    override fun onGetSteps(list: List<StepModel>?) {
        list?.let {
            this.list.clear()
            if (isRetroactive) {
                // Only the steps after the last recorded one are offered
                val index = list.indexOfFirst {
                    it.id == lastRecord.stepId
                }
                // If no step matches lastRecord.stepId, indexOfFirst returns -1 and every step is
                // offered. If the final step matches, the sublist is empty and no rows appear.
                val retroactiveList = list.subList(index + 1, list.size)
                // i counts from 0 within the offered steps, so colour cycling restarts at the
                // first offered step.
                retroactiveList.forEachIndexed { i, elem ->
                    elem.users = mutableListOf()
                    // Resets users, then pre-fills the step's default person only when sealType is
                    // 1 and the default is usable (id non-null and non-zero, name non-null).
                    // Multiple rows show it as an initial chip.
                    if (sealType == 1 && elem.defaultUserId != null && elem.defaultUserId != 0 && elem.defaultUserName != null) {
                        elem.users.add(PersonModel().also {
                            it.userId = elem.defaultUserId
                            it.userName = elem.defaultUserName
                        })
                    }
                    val colorPosition = i % textColorList.size
                    val textColor = textColorList[colorPosition]
                    val itemBg = itemBgList[i % itemBgList.size ]
                    val btnBg = btnBgList[i % btnBgList.size ]
                    val canEdit = sealType == 1
                    val personBg = itemPersonBg[i % itemPersonBg.size ]
                    val ivAdd = itemAdd[i % itemAdd.size ]
                    val ivDel = itemDel[i % itemDel.size ]
                    this.list.add(
                        FlowSettingModel(
                            elem,
                            textColor, itemBg, btnBg, canEdit,
                            personBg, ivAdd, ivDel
                        )
                    )
                }
            } else {
                // The leading row shows params_2.manager, uses the _1 colour set and is never
                // editable, so submit drops it. It shifts every step row down by one position.
                if (!isOutSetting) {
                    // Leading, non-editable row for the handling person
                    val defaultSteps = StepModel().also {
                        it.defaultUserName = params_2.manager
                        it.stepName = "经办"
                    }
                    this.list.add(
                        FlowSettingModel(
                            defaultSteps,
                            R.color.seal_flow_setting_item_text_color1,
                            R.drawable.seal_flow_setting_item_bg1,
                            R.drawable.seal_flow_setting_btn_bg1,
                            false,
                            canEdit = false
                        )
                    )
                }

                // Same mapping as the retroactive branch, applied to every returned step.
                list.forEachIndexed { i, elem ->
                    elem.users = mutableListOf()
                    if (sealType == 1 && elem.defaultUserId != null && elem.defaultUserId != 0 && elem.defaultUserName != null) {
                        elem.users.add(PersonModel().also {
                            it.userId = elem.defaultUserId
                            it.userName = elem.defaultUserName
                        })
                    }
                    val colorPosition = i % textColorList.size
                    val textColor = textColorList[colorPosition]
                    val itemBg = itemBgList[i % itemBgList.size ]
                    val btnBg = btnBgList[i % btnBgList.size ]
                    val canEdit = sealType == 1
                    val personBg = itemPersonBg[i % itemPersonBg.size ]
                    val ivAdd = itemAdd[i % itemAdd.size ]
                    val ivDel = itemDel[i % itemDel.size ]
                    this.list.add(
                        FlowSettingModel(
                            elem,
                            textColor, itemBg, btnBg, canEdit,
                            personBg, ivAdd, ivDel
                        )
                    )
                }
            }
            // One full refresh after rebuilding, because the row count and row types may both
            // change.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Left empty: relation departments and relation users are not used on this screen.
     */
    override fun onGetRelationDept(t: List<RelationDeptModel>?) {
    }

    override fun onGetRelationUser(t: List<RelationUserModel>?) {
    }

    /**
     * Both success paths post the same event so other screens can react, then show the success
     * prompt.
     */
    override fun onApplySuccess() {
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SEAL_APPLY_SUCCESS))
        showSuccessPrompt("操作成功", true)
    }
    override fun onRetroactiveSuccess() {
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SEAL_APPLY_SUCCESS))
        showSuccessPrompt("操作成功", true)
    }
    /**
     * Extra keys and request codes shared by the start overloads, the lazy fields and
     * onActivityResult.
     */
    companion object {

        const val IS_RETROACTIVE = "is_retroactive"
        const val SEAL_ID = "seal_id"
        const val SEAL_STEP= "sealType"
        const val IS_OUT_SETTING = "is_out_setting"
        const val OUT_REMARK = "outRemark"
        const val RECORD = "record"
        const val PARAMS = "arg_params"
        /**
         * These request codes tell single-picker results apart from multiple-picker results in
         * onActivityResult.
         */
        const val KEY_REQUEST_SELECTED_USER = 291
        const val KEY_REQUEST_SELECTED_USER_MULTIPLE = 1110

        /**
         * Apply flow: passes the request params and sets neither the retroactive nor the
         * out-setting flag.
         */
        fun start(context: Context, params: ApplyParams, sealType: Int = 1) {
            val intent = Intent(context, FlowSettingActivity::class.java)
            intent.putExtra(PARAMS, params as Serializable)
            intent.putExtra(SEAL_STEP, sealType)
            context.startActivity(intent)
        }

        /**
         * Retroactive flow: carries the last approval record so that only later steps are offered.
         * lastRecord may be null, and then an empty record is used.
         */
        fun start(
            context: Context,
            sealId: String,
            lastRecord: DetailModel.ApproveRecordsDTO?,
            sealType: Int = 1
        ) {
            val intent = Intent(context, FlowSettingActivity::class.java)
            intent.putExtra(RECORD, lastRecord as Serializable?)
            intent.putExtra(IS_RETROACTIVE, true)
            intent.putExtra(SEAL_ID, sealId)
            intent.putExtra(SEAL_STEP, sealType)
            context.startActivity(intent)
        }

        /**
         * Out-setting flow: isOutSetting defaults to true. Passing false with no other flag makes
         * submit fall through to the apply branch with default params.
         */
        fun start(context: Context, sealId: String, outRemark: String?, isOutSetting: Boolean = true, sealType: Int = 1) {
            val intent = Intent(context, FlowSettingActivity::class.java)
            intent.putExtra(IS_OUT_SETTING, isOutSetting)
            intent.putExtra(SEAL_ID, sealId)
            intent.putExtra(SEAL_STEP, sealType)
            intent.putExtra(OUT_REMARK, outRemark)
            context.startActivity(intent)
        }
    }
}
