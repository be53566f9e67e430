/*
 * Lets the user choose approvers for each step of an archive application and then submits the
 * application. The presenter loads the steps, and onGetStepList turns them into FlowSettingModel
 * rows: first a fixed row built from the passed ApplyParams, then one styled row per step. The
 * lazily built adapter draws each row with either the single-person layout or the multiple-person
 * layout. Tapping a row's add control records clickPosition and opens SelectUserActivity for a
 * result, and onActivityResult writes the chosen people back into that row's StepModel. Submit
 * turns the qualifying rows into StepsDTO entries on the shared params object and passes it to the
 * presenter, whose success callbacks post an event and show a prompt.
 */
package com.normelia.module_archive_management.activity

import android.annotation.SuppressLint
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
import com.normelia.module_archive_management.R
import com.normelia.module_archive_management.databinding.ArchiveMgtActivityFlowSettingBinding
import com.normelia.module_archive_management.model.ApplyParams
import com.normelia.module_archive_management.model.FlowSettingModel
import com.normelia.module_archive_management.model.StepModel
import com.normelia.module_archive_management.presenter.ArchiveManagementPresenter
import com.normelia.module_archive_management.view.IStepView
import com.normelia.module_seal.model.PersonModel
import com.normelia.module_seal.view.IApplyView
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus

/**
 * IStepView delivers the loaded steps through onGetStepList, and IApplyView reports a finished
 * submission; both callbacks come from the ArchiveManagementPresenter created in initData.
 */
@SuppressLint("NotifyDataSetChanged")
class FlowSettingActivity : WGAActivity<ArchiveManagementPresenter>(), IStepView, IApplyView {

    /**
     * Assigned in initLayout(); initView reads recyclerView and tvSubmit through it, so it must
     * already be set by then, or lateinit access throws.
     */
    lateinit var binding: ArchiveMgtActivityFlowSettingBinding

    companion object {
        /**
         * Intent extra key that start() writes and the lazy params field reads back; both sides
         * must use this same constant.
         */
        const val PARAMS = "arg_params"
        /**
         * The extra is read back with getSerializableExtra, so ApplyParams has to stay
         * Serializable for this round trip to work.
         */
        fun start(context: Context, params: ApplyParams) {
            val intent = Intent(context, FlowSettingActivity::class.java)
                .apply {
                    putExtra(PARAMS, params)
                }
            context.startActivity(intent)
        }

        /**
         * Request codes that tell onActivityResult whether a single pick or a multiple pick came
         * back, so the two values must differ.
         */
        const val KEY_REQUEST_SELECTED_USER = 0x123
        const val KEY_REQUEST_SELECTED_USER_MULTIPLE = 0x456
    }

    /**
     * Handed to the adapter when it is built; onGetStepList refills this same instance with
     * clear() and add() rather than reassigning the var.
     */
    var list = arrayListOf<FlowSettingModel>()
    /**
     * Built on first access. Every row is bound here, and the click handlers inside write
     * selection changes straight into the row's StepModel.
     */
    val adapter: CommAdapter<FlowSettingModel> by lazy {
        object : CommAdapter<FlowSettingModel>(
            this@FlowSettingActivity,
            R.layout.development_zone_seal_item_flow_setting,
            list
        ) {
            /**
             * View type that getItemViewType returns for rows whose isMultiple is true;
             * onCreateViewHolder inflates the multiple-person layout for it.
             */
            val MULTIPLE = 0x123
            override fun convert(
                holder: ViewHolder?,
                item: FlowSettingModel?,
                position: Int
            ) {
                super.convert(holder, item, position)
                // With no holder there are no views to bind, so the method returns early.
                holder ?: return
                // Uses the same branch choice as onCreateViewHolder, so the view ids looked up
                // below exist in the layout that was inflated.
                when (getItemViewType(position)) {
                    MULTIPLE -> {
                        val ivSelected = holder.getView<ImageView>(R.id.ivSelected)
                        val bottomDivider = holder.getView<View>(R.id.bottomDivider)
                        val llBtn = holder.getView<LinearLayout>(R.id.rlBg)
                        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
                        val ivAdd = holder.getView<ImageView>(R.id.ivAdd)
                        val ivDel = holder.getView<ImageView>(R.id.ivDel)
                        val flexUsers = holder.getView<FlexboxLayout>(R.id.flexUsers)

                        item ?: return
                        // item.textColor is a color resource id; it is resolved once to a color
                        // int, which the title and every name chip then reuse.
                        val textColor = ContextCompat.getColor(this@FlowSettingActivity, item.textColor)

                        // The check mark shows as soon as users holds at least one person.
                        ivSelected.visibility = if (item.stepModel.users.isNullOrEmpty()
                        ) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }

                        // Hides the divider under the final row only: with 4 rows, position 3 is
                        // the one that equals datas.size - 1.
                        bottomDivider.visibility = if (position == datas.size - 1) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                        llBtn.setBackgroundResource(item.itemBg)
                        tvTitle.run {
                            text = item.stepModel.stepName ?: ""
                            setTextColor(textColor)
                        }
                        // A null icon id falls back to 0, and setImageResource(0) leaves the
                        // ImageView without a drawable.
                        ivAdd.setImageResource(item.ivAdd ?: 0)
                        ivDel.setImageResource(item.ivDel ?: 0)
                        // A recycled holder still has the chips of its previous row, so they are
                        // cleared before one chip is added per person.
                        flexUsers.removeAllViews()
                        item.stepModel.users?.forEach {
                            val inflate =
                                LayoutInflater.from(mContext).inflate(R.layout.development_zone_seal_item_flow_person, null)
                            inflate.findViewById<FrameLayout>(R.id.flBg).setBackgroundResource(item.personBg ?: 0)
                            val tvName = inflate.findViewById<TextView>(R.id.tvName)
                            tvName.run {
                                text = it.userName ?: ""
                                setTextColor(textColor)
                            }
                            flexUsers.addView(inflate)
                        }

                        // Records the row index so onActivityResult knows which row to update,
                        // then passes the row's current people to the chooser as its preselection.
                        ivAdd.setOnClickListener {
                            clickPosition = position
                            val intent = Intent(
                                this@FlowSettingActivity,
                                SelectUserActivity::class.java
                            )
                            intent.putExtra("key_dept_id", ConfigUtils.getUser().deptId)
                            // Select type 2 goes with this multiple-pick request; the single pick
                            // below sends 1.
                            intent.putExtra("key_select_type", 2)
                            // Copies guid, id and name from each PersonModel into a
                            // ContactsDeptUser; when users is null, an empty list is sent, which
                            // serializes to "[]".
                            val selected =
                                item.stepModel.users?.map {
                                    ContactsDeptUser().apply {
                                        userGuid = it.userGuid
                                        userId = it.userId
                                        name = it.userName
                                    }
                                } ?: arrayListOf()
                            intent.putExtra("key_selected_user_list", JSON.toJSONString(selected))
                            startActivityForResult(intent, KEY_REQUEST_SELECTED_USER_MULTIPLE)
                        }

                        // Empties this row's people only in memory; the change leaves the screen
                        // only when submit builds the DTOs.
                        ivDel.setOnClickListener {
                            item.stepModel.users = arrayListOf()
                            notifyItemChanged(position)
                        }
                    }
                    else -> {
                        val ivSelected = holder.getView<ImageView>(R.id.ivSelected)
                        val bottomDivider = holder.getView<View>(R.id.bottomDivider)
                        val llBtn = holder.getView<RelativeLayout>(R.id.rlBg)
                        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
                        val ivBtn = holder.getView<LinearLayout>(R.id.llBtn)
                        val ivSelect = holder.getView<ImageView>(R.id.ivBtn)
                        val tvBtn = holder.getView<TextView>(R.id.tvBtn)
                        val tvName = holder.getView<TextView>(R.id.tvName)

                        item ?: return
                        val textColor = ContextCompat.getColor(this@FlowSettingActivity, item.textColor)

                        // For single rows, both the check mark and the button icon depend on
                        // defaultUserName: the add icon shows while it is empty, and the delete
                        // icon shows once it is set.
                        ivSelected.visibility = if (item.stepModel.defaultUserName.isNullOrEmpty()) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }

                        ivSelect.setImageResource(
                            if (item.stepModel.defaultUserName.isNullOrEmpty())
                                R.drawable.development_zone_seal_flow_setting_add1 else
                                R.drawable.development_zone_seal_flow_setting_item_delete
                        )
                        bottomDivider.visibility = if (position == datas.size - 1) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                        llBtn.setBackgroundResource(item.itemBg)
                        tvTitle.run {
                            text = item.stepModel.stepName ?: ""
                            setTextColor(textColor)
                        }
                        ivBtn.setBackgroundResource(item.btnBg)
                        tvBtn.run {
                            setTextColor(textColor)
                            setHintTextColor(textColor)
                        }
                        ivSelect.run {
                            // Tints the button icon with the same row color used for the text.
                            setColorFilter(textColor)
                        }

                        // A row with canEdit false, such as the fixed leading row, shows its name
                        // as plain text instead of the tappable button.
                        if (item.canEdit) {
                            ivBtn.visibility = View.VISIBLE
                            tvName.visibility = View.GONE

                            tvBtn.text = item.stepModel.defaultUserName ?: ""
                        } else {
                            ivBtn.visibility = View.GONE
                            tvName.visibility = View.VISIBLE

                            tvName.text = item.stepModel.defaultUserName ?: ""
                        }

                        // Opens the chooser only while no name is set; to change a chosen person,
                        // the user first clears it with the delete icon. clickPosition is set
                        // after startActivityForResult, which still comes before the result,
                        // because onActivityResult runs as a later callback.
                        ivBtn.setOnClickListener {
                            if (!item.stepModel.defaultUserName.isNullOrEmpty()) {
                                return@setOnClickListener
                            } else {
                                val intent = Intent(
                                    this@FlowSettingActivity,
                                    SelectUserActivity::class.java
                                )
                                intent.putExtra("key_dept_id", ConfigUtils.getUser().deptId);
                                intent.putExtra("key_select_type", 1);
                                startActivityForResult(intent, KEY_REQUEST_SELECTED_USER)
                            }
                            clickPosition = position
                        }
                        // Clears the name and id together and then rebinds the row, which brings
                        // back the add icon and lets the button open the chooser again.
                        ivSelect.setOnClickListener {
                            if (!item.stepModel.defaultUserName.isNullOrEmpty()) {
                                item.stepModel.defaultUserName = null
                                item.stepModel.defaultUserId = null
                                notifyItemChanged(position)
                            }
                        }
                    }
                }
            }

            /**
             * Only MULTIPLE gets the dedicated multiple-person layout; every other view type is
             * left to the base adapter.
             */
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                return when (viewType) {
                    MULTIPLE -> {
                        ViewHolder.createViewHolder(
                            parent.context,
                            parent,
                            R.layout.development_zone_seal_item_flow_setting_multiple
                        )
                    }
                    else -> {
                        super.onCreateViewHolder(parent, viewType)
                    }
                }
            }

            /**
             * Decided per position from the row's isMultiple flag, so single rows and multiple
             * rows can be mixed in any order.
             */
            override fun getItemViewType(position: Int): Int {
                return when {
                    getDatas()[position].isMultiple -> MULTIPLE
                    else -> super.getItemViewType(position)
                }
            }
        }
    }

    /**
     * -1 means no row has been tapped yet; onActivityResult ignores any position outside the
     * current list.
     */
    var clickPosition = -1

    /**
     * Creates the presenter before asking it for the steps; the answer arrives later through
     * onGetStepList.
     */
    override fun initData() {
        setTitle("流程设置")
        mPresenter = ArchiveManagementPresenter(this)
        mPresenter.getSteps()
    }

    override fun intiLayout(): Int {
        return R.layout.archive_mgt_activity_flow_setting
    }

    /**
     * Evaluated once, on first use. A missing extra, or one of another type, yields a fresh
     * ApplyParams, so this value is never null.
     */
    val params by lazy {
        intent.getSerializableExtra(PARAMS) as? ApplyParams ?: ApplyParams()
    }

    override fun initLayout(): View {
        binding = ArchiveMgtActivityFlowSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled chooser returns another result code and leaves every row unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                KEY_REQUEST_SELECTED_USER -> {
                    // The single pick comes back as one JSON object under RESULT_USER and is
                    // parsed into a ContactsDeptUser.
                    val fromJson: ContactsDeptUser = JSON.parseObject(
                        data!!.getStringExtra(SelectUserActivity.RESULT_USER),
                        ContactsDeptUser::class.java
                    )
                    // Keeps the text before the first '-': "A-B-C" becomes "A", and a name without
                    // '-' passes unchanged.
                    val name = if (fromJson.name.contains("-")) {
                        fromJson.name.substring(0, fromJson.name.indexOf("-"))
                    } else {
                        fromJson.name
                    }
                    // Skips the update when clickPosition is -1 or past the end of a list that
                    // onGetStepList has since refilled.
                    if (clickPosition >= 0 && clickPosition < list.size) {
                        // Writes the id and the trimmed name onto the tapped step, then rebinds
                        // only that row.
                        list[clickPosition].stepModel.defaultUserId = fromJson.userId
                        list[clickPosition].stepModel.defaultUserName = name
                        adapter.notifyItemChanged(clickPosition)
                    }
                }
                KEY_REQUEST_SELECTED_USER_MULTIPLE -> {
                    val fromJson: List<ContactsDeptUser> = JSON.parseArray(
                        data?.getStringExtra(SelectUserActivity.RESULT_USER) ?: "",
                        ContactsDeptUser::class.java
                    )
                    // Guids of everyone in the returned selection; after the merge, people missing
                    // from this list are dropped as deselected.
                    val users = fromJson.map { it.userGuid }
                    if (clickPosition < 0 || clickPosition >= list.size) return
                    // 处理选择重复问题
                    val mutMapT = mutableListOf<PersonModel>().apply {
                        addAll(list[clickPosition].stepModel.users ?: arrayListOf())
                    }
                    fromJson.forEach {
                        val any = mutMapT.map { it.userGuid }.contains(it.userGuid)
                        if (!any) {
                            if (it.name.contains("-")) {
                                // Trims at the first '-' as the single pick does, rewriting the
                                // parsed object's name before it is copied into the new
                                // PersonModel.
                                it.name = it.name.substring(0, it.name.indexOf("-"))
                            }
                            mutMapT.add(PersonModel().apply {
                                userGuid = it.userGuid
                                userName = it.name
                                userId = it.userId
                            })
                        }
                    }
                    // 移除取消选择的
                    mutMapT.removeAll {
                        !users.contains(it.userGuid)
                    }
                    list[clickPosition].stepModel.users = mutMapT
                    // Refreshes every row, even though only the row at clickPosition changed.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Attaches the adapter and sends submit taps through onWidgetClick.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.tvSubmit.setOnClickListener(this)
    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when (view?.id) {
            R.id.tvSubmit -> {
                // This local params shadows the field, and this.params below means the lazy
                // ApplyParams. Only rows with canEdit true and a non-empty users list are sent, so
                // the leading row, whose canEdit is false, is never included.
                val params = list.filter {
                    !it.stepModel.users.isNullOrEmpty() && it.canEdit
                }.map {
                    ApplyParams.StepsDTO().apply {
                        stepId = it.stepModel.id
                        stepName = it.stepModel.stepName
                        // A multiple row sends its whole users list; any other row sends one
                        // PersonModel built from defaultUserId and defaultUserName.
                        users = if (it.isMultiple) it.stepModel.users else {
                            mutableListOf(PersonModel().apply {
                                userId = it.stepModel.defaultUserId
                                userName = it.stepModel.defaultUserName
                            })
                        }
                        disOrder = it.stepModel.disOrder
                    }
                }

                // filter and map always return a list, so in practice this tests for emptiness;
                // with nothing selected, a toast appears and no request is made.
                if (params.isNullOrEmpty()) {
                    toastShort("请选择审签流程")
                } else {
                    // Stores the steps on the same ApplyParams object that came in through the
                    // intent, logs it as JSON, then hands it to the presenter.
                    this.params.steps = params
                    Logger.i(Gson().toJson(this.params))
                    mPresenter.apply(this.params)
                }
            }
        }
    }

    override fun onApplySuccess() {
        // Posts ARCHIVE_MGT_APPLY_SUCCESS on the default EventBus for any subscribers, then shows
        // the success prompt.
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.ARCHIVE_MGT_APPLY_SUCCESS))
        showSuccessPrompt("操作成功", true)
    }

    override fun onRetroactiveSuccess() {
        // A retroactive success is handled exactly like a normal apply success.
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.ARCHIVE_MGT_APPLY_SUCCESS))
        showSuccessPrompt("操作成功", true)
    }

    /**
     * onGetStepList indexes these step palettes with index % size. Text color 1, item background 1
     * and button background 1 appear in none of the lists; onGetStepList uses them only for the
     * leading row.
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
            R.drawable.development_zone_seal_flow_setting_btn_bg5,
        )
    }

    /**
     * The person chip backgrounds, add icons and delete icons follow the same index % 4 cycle and
     * are passed only to step rows.
     */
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

    @SuppressLint("NotifyDataSetChanged")
    override fun onGetStepList(list: List<StepModel>) {
        // Inside this method, this.list is the row field, while plain list is the parameter
        // holding the loaded steps.
        this.list.clear()
        // Fixed leading row that shows params.manager, built with canEdit = false, so it displays
        // text only and submit skips it.
        this.list.add(
            FlowSettingModel(
                StepModel().also {
                    it.defaultUserName = params.manager
                    it.stepName = "经办人"
                },
                R.color.development_zone_seal_flow_setting_item_text_color1,
                R.drawable.development_zone_seal_flow_setting_item_bg1,
                R.drawable.development_zone_seal_flow_setting_btn_bg1,
                false,
                canEdit = false
            )
        )
        // Styles repeat by modulo: with four entries per list, step index 5 takes entry 5 % 4 = 1,
        // the second entry of each list.
        list.forEachIndexed { index, stepModel ->
            this.list.add(
                FlowSettingModel(
                    stepModel.also {
                        // Resets users, then adds the step's default person when both the default
                        // name and the default id are present, so a preset default shows as a chip
                        // and counts for submit. This changes the StepModel objects passed in.
                        it.users = arrayListOf()
                        if (it.defaultUserName != null &&
                            it.defaultUserId != null
                        ) {
                            it.users?.add(
                                PersonModel().apply {
                                    userId = it.defaultUserId
                                    userName = it.defaultUserName
                                    userGuid = it.defaultUserGuid ?: ""
                                }
                            )
                        }
                    },
                    textColorList[index % textColorList.size],
                    itemBgList[index % itemBgList.size],
                    btnBgList[index % btnBgList.size],
                    true,
                    itemPersonBg[index % itemPersonBg.size],
                    itemAdd[index % itemAdd.size],
                    itemDel[index % itemDel.size]
                )
            )
        }
        // Refreshes the whole list, since every row has been replaced.
        adapter.notifyDataSetChanged()
    }
}
