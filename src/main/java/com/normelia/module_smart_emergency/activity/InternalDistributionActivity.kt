/*
 * Runs an internal distribution screen for one document, with two modes held in type: SENT sends
 * the document to users in two roles, and RECYCLE recalls it from users it was already sent to. In
 * SENT mode, an adder icon records the role in sentType and opens DeptSelectedActivity. The picked
 * contacts come back as an OA_SELECT_DEPT_MEMBER EventBus event, and onEventMainThread files them
 * under that role. Confirm encodes the chosen users into a DNFFModel and calls
 * WorkPresenter.distributeIn. WorkPresenter answers through the IInternalView callbacks
 * onLoadUser, onSuccess and onLoadError, and RECYCLE mode fills its checkable list from
 * onLoadUser.
 */
package com.normelia.module_smart_emergency.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.BaseActivity
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.entity.ContactsDeptUser
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module_smart_emergency.R
import com.normelia.module_smart_emergency.adapter.UserListAdapter
import com.normelia.module_smart_emergency.databinding.SmartEmergencyActivityInternalDistributionBinding
import com.normelia.module_smart_emergency.dialog.SelectDistributeTypeDialog
import com.normelia.module_smart_emergency.entity.DistributeUserBean
import com.normelia.module_smart_emergency.model.DNFFModel
import com.normelia.module_smart_emergency.model.DistributeType
import com.normelia.module_smart_emergency.presenter.WorkPresenter
import com.normelia.module_smart_emergency.view.IInternalView
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Takes presenter results through IInternalView and picker results through EventBus, and keeps
 * both receiver lists and the recall selection in step with the views.
 */
class InternalDistributionActivity : WGAActivity<WorkPresenter>(), IInternalView {

    companion object {
        /**
         * APPROVAL and CIRCULATED record which picker is open, and SENT and RECYCLE name the mode;
         * the mode is also sent to getDistributeInUsers and returned in onLoadUser.
         */
        const val APPROVAL = "approval"
        const val CIRCULATED = "circulated"
        const val SENT = "sent"
        const val RECYCLE = "recycle"

        const val ID = "arg_id"
        const val DOC_TYPE = "doc_type"
        const val NOW_STEP_ID = "arg_now_step_id"
        const val DISTRIBUTE_TYPE = "distribute_type"
        const val IS_SHOW_DISTRIBUTE_TYPE = "is_show_distribute_type"
        const val IS_CAN_EDIT = "is_can_edit"

        /**
         * Null ids are stored as empty strings, so the lazy reads below never need their own null
         * fallback.
         */
        fun startActivity(
            context: Context,
            docId: String?,
            docType: Int,
            nowStepId: String?,
            distributeType: Int?,
            isCanEdit: Boolean,
            isShowDistributeType: Boolean
        ) {
            context.startActivity(Intent(context, InternalDistributionActivity::class.java).apply {
                putExtra(ID, docId ?: "")
                putExtra(DOC_TYPE, docType)
                putExtra(NOW_STEP_ID, nowStepId ?: "")
                putExtra(DISTRIBUTE_TYPE, distributeType)
                putExtra(IS_SHOW_DISTRIBUTE_TYPE, isShowDistributeType)
                putExtra(IS_CAN_EDIT, isCanEdit)
            })
        }
    }

    override fun intiLayout(): Int {
        return R.layout.smart_emergency_activity_internal_distribution
    }

    /**
     * Assigns binding; every later binding access depends on this having run first.
     */
    override fun initLayout(): View {
        binding = SmartEmergencyActivityInternalDistributionBinding.inflate(layoutInflater)
        return binding.root
    }

    lateinit var binding: SmartEmergencyActivityInternalDistributionBinding
    lateinit var adapter: UserListAdapter
    val docId: String by lazy { intent.getStringExtra(ID) ?: "" }
    val docType: Int by lazy { intent.getIntExtra(DOC_TYPE, 0) }
    private val nowStepId: String by lazy { intent.getStringExtra(NOW_STEP_ID) ?: "" }
    /**
     * Replaced by the receiver view's userList after each pick and emptied by clearApproval; its
     * userIds make up the ":1" entries sent on confirm.
     */
    private var approvalSelectedUsers: MutableList<ContactsDeptUser> = mutableListOf()
    private var circulatedSelectedUsers: MutableList<ContactsDeptUser> = mutableListOf()

    /**
     * Rows checked in RECYCLE mode; cleared on each RECYCLE load and toggled by row clicks.
     */
    private var selectedUsers: MutableList<DistributeUserBean> = mutableListOf()
    /**
     * signUserIds from a SENT-type load, passed to both pickers; emptied when btnSwitch is turned
     * off.
     */
    private var alreadySentIds: MutableList<String> = mutableListOf()


    /**
     * Must be set by an adder click before a picker result arrives, because onEventMainThread
     * reads it and a lateinit read before assignment throws.
     */
    private lateinit var sentType: String
    var type = SENT
    /**
     * Options offered by SelectDistributeTypeDialog; onWidgetClick rewrites their isSelected flags
     * before each show.
     */
    val list by lazy {
        arrayListOf(
            DistributeType("平行文", 0),
            DistributeType("下行文", 1),
            DistributeType("上行文", 2)
        )
    }
    /**
     * Reads as 0 when the extra is absent.
     */
    val distributeType: Int by lazy { intent.getIntExtra(DISTRIBUTE_TYPE, 0) }
    var currentDistributeType: DistributeType? = null
    val isShowDistributeType by lazy { intent.getBooleanExtra(IS_SHOW_DISTRIBUTE_TYPE, false) }
    val isCanEdit by lazy { intent.getBooleanExtra(IS_CAN_EDIT, false) }

    override fun initView(savedInstanceState: Bundle?) {
        initUserListAdapter()
        // Each picker gets alreadySentIds plus the ids already chosen in the other role as its
        // last two arguments.
        binding.ivReceiverAdder.setOnClickListener {
            sentType = APPROVAL
            DeptSelectedActivity.startActivity(
                this,
                ConfigUtils.getUser().deptId,
                arrayListOf(),
                arrayListOf(),
                alreadySentIds,
                circulatedSelectedUsers.map { "${it.userId}" }.toMutableList()
            )
        }
        binding.ivCirculatedReceiverAdder.setOnClickListener {
            sentType = CIRCULATED
            DeptSelectedActivity.startActivity(
                this,
                ConfigUtils.getUser().deptId,
                arrayListOf(),
                arrayListOf(),
                alreadySentIds,
                approvalSelectedUsers.map { "${it.userId}" }.toMutableList()
            )
        }
        // Removing a chip in a receiver view also drops that user from the matching list, so
        // confirm sends only what is still shown.
        binding.receiver.setRemoveUserListener {
            approvalSelectedUsers.remove(it)
        }
        binding.circulatedReceiver.setRemoveUserListener {
            circulatedSelectedUsers.remove(it)
        }
        binding.btnType.setOnClickListener {
            changeType()
        }
        binding.btnConfirm.setOnClickListener {
            // Sending needs at least one user in either role and a chosen category; otherwise a
            // toast is shown and nothing is sent.
            if (type == SENT) {
                if (approvalSelectedUsers.size == 0 && circulatedSelectedUsers.size == 0) {
                    toastShort("至少选择一个用户")
                    return@setOnClickListener
                }
                if (currentDistributeType == null) {
                    toastShort("请选择分发类别")
                    return@setOnClickListener
                }
                val distributeInPW = DNFFModel().apply {
                    this.id = docId
                    this.docType = this@InternalDistributionActivity.docType
                    this.nowStepId = this@InternalDistributionActivity.nowStepId
                    this.isFF = true
                    this.nowApp = ConfigUtils.getUserId()

                    // "userId:1" marks approval receivers, "userId:0" circulated ones
                    this.distributeUsers = approvalSelectedUsers.joinToString(",") { "${it.userId}:1" } + "${if (approvalSelectedUsers.size > 0 && circulatedSelectedUsers.size > 0) "," else ""}" + circulatedSelectedUsers.joinToString(",") { "${it.userId}:0" }
                    this.distributeType = currentDistributeType?.optionType ?: 0
                }
                Logger.i(distributeInPW.toString())
                // Only approval receivers' names go into this list; circulated names are not
                // included.
                val distributeInUserNames = mutableListOf<String>()
                approvalSelectedUsers.forEach { distributeInUserNames.add(it.name) }
                mPresenter.distributeIn(distributeInPW, true, distributeInUserNames)
            } else if (type == RECYCLE) {

                // Recalling needs at least one checked row.
                if (selectedUsers.size == 0) {
                    toastShort("至少选择一个用户")
                    return@setOnClickListener
                }

                val distributeInPW = DNFFModel().apply {
                    this.id = docId
                    this.docType = this@InternalDistributionActivity.docType
                    this.nowStepId = this@InternalDistributionActivity.nowStepId
                    this.isFF = false
                    this.nowApp = ConfigUtils.getUserId()

                    // Each checked row becomes signUserId with 1 if isIsHandle is set, else 0; for
                    // example, rows 3 (handled) and 8 give "3:1,8:0".
                    this.distributeUsers = selectedUsers.joinToString(separator = ",") { "${it.signUserId}:${if (it.isIsHandle) 1 else 0}" }
                }
                mPresenter.distributeIn(distributeInPW, false, mutableListOf())
            }
        }
        binding.ivReceiverMinus.setOnClickListener {
            clearApproval()
        }
        binding.ivCirculatedReceiverMinus.setOnClickListener {
            clearCirculated()
        }
        // The toolbar arrow behaves like onBackPressed: in RECYCLE mode it returns to SENT instead
        // of closing.
        toolbar.setNavigationOnClickListener {

            if (type == RECYCLE) {
                changeType()
                return@setNavigationOnClickListener
            }

            super.onBackPressed()
        }
        changeView()
    }

    /**
     * Entering RECYCLE empties the rows and requests the recall list, which arrives later in
     * onLoadUser. Going back to SENT only flips the mode and leaves the recall rows and selection
     * for the next load to reset.
     */
    private fun changeType() {
        if (type == SENT) {
            type = RECYCLE
            adapter.datas.clear()
            mPresenter.getDistributeInUsers(docId, type)
        } else if (type == RECYCLE) {
            type = SENT
        }
        changeView()
    }

    /**
     * maskView is hidden in both modes; only an empty RECYCLE load in onLoadUser shows it.
     */
    private fun changeView() {
        if (type == SENT) {
            binding.llContainer.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.maskView.visibility = View.GONE
            binding.btnType.text = "收回分发文件"
            binding.btnConfirm.text = "执行分发"
        } else if (type == RECYCLE) {
            binding.llContainer.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            binding.maskView.visibility = View.GONE
            binding.btnType.text = "取消收回"
            binding.btnConfirm.text = "执行收回"
        }
    }

    /**
     * A detail refresh is posted on every success. The names event is posted only after a
     * distribution, joined with "、", so ["A", "B"] becomes "A、B".
     */
    override fun onSuccess(isFF: Boolean, list: MutableList<String>) {

        EventBus.getDefault().post(MainEvent<Any>(MainEvent.OA_REFRESH_DETAIL))

        if (isFF) (mActivity as? BaseActivity)?.showSuccessPrompt("分发成功", true)
        else (mActivity as? BaseActivity)?.showSuccessPrompt("撤回成功", true)

        if (isFF) EventBus.getDefault().post(MainEvent<Any>(MainEvent.OA_INTERAL_DISTRIBUTION, list.joinToString("、") { it }))
    }

    /**
     * Back in RECYCLE mode returns to SENT instead of leaving the screen.
     */
    override fun onBackPressed() {
        if (type == RECYCLE) {
            changeType()
            return
        }

        super.onBackPressed()
    }

    /**
     * sentType decides which receiver view gets the picked users. If that view's list is empty
     * after the add, the row and its minus icon are hidden again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any>) {
        // 408: contacts picked in DeptSelectedActivity
        if (mainEvent.code == MainEvent.OA_SELECT_DEPT_MEMBER) {
            if (sentType == APPROVAL) {
                val list = mainEvent.value as MutableList<ContactsDeptUser>
                binding.receiver.addUserList(list)
                approvalSelectedUsers = binding.receiver.userList
                if (approvalSelectedUsers.isNotEmpty()) {
                    binding.receiver.visibility = View.VISIBLE
                    binding.ivReceiverMinus.visibility = View.VISIBLE
                } else {
                    clearApproval()
                }
            } else {
                val list = mainEvent.value as MutableList<ContactsDeptUser>
                binding.circulatedReceiver.addUserList(list)
                circulatedSelectedUsers = binding.circulatedReceiver.userList
                if (circulatedSelectedUsers.isNotEmpty()) {
                    binding.circulatedReceiver.visibility = View.VISIBLE
                    binding.ivCirculatedReceiverMinus.visibility = View.VISIBLE
                } else {
                    clearCirculated()
                }
            }
        }
    }

    override fun useEventBus() = true

    /**
     * The presenter is created here, so every mPresenter call above needs initData to have run
     * first.
     */
    override fun initData() {
        setTitle("对内分发")
        mPresenter = WorkPresenter(this)
        // Switching on requests users for the current mode; a SENT result replaces alreadySentIds
        // and clears both selections. Switching off empties alreadySentIds, and onLoadError turns
        // the switch back off.
        binding.btnSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mPresenter.getDistributeInUsers(docId, type)
            } else {
                alreadySentIds.clear()
            }
        }

        // Values outside 0 to 2 leave currentDistributeType null, so sending stays blocked until a
        // category is picked in the dialog.
        when (distributeType) {
            0 -> {
                currentDistributeType = DistributeType("平行文", distributeType)
            }
            1 -> {
                currentDistributeType = DistributeType("下行文", distributeType)
            }
            2 -> {
                currentDistributeType = DistributeType("上行文", distributeType)
            }
        }
        binding.tvDistributionType.text = currentDistributeType?.optionName ?: ""
        // Only an admin on an editable document can clear or change the category.
        binding.ivClose.visibility = if (isCanEdit && ConfigUtils.getUser().isAdmin()) View.VISIBLE else View.GONE
        binding.clDistributeType.isEnabled = isCanEdit && ConfigUtils.getUser().isAdmin()
        binding.clDistributeType.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        // Visibility depends only on isShowDistributeType; hiding the row does not skip the
        // category check on confirm.
        binding.clDistributeType.visibility = if (isShowDistributeType) View.VISIBLE else View.GONE
    }

    /**
     * ivClose clears the category. clDistributeType marks the current option in list and opens the
     * dialog, whose confirm replaces the category and its label.
     */
    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        if (v?.id == R.id.ivClose) {
            currentDistributeType = null
            binding.tvDistributionType.text = ""
        } else if (v?.id == R.id.clDistributeType) {
            // Copied into a local val so the null check smart-casts inside the loop.
            val _currentDistributeType = currentDistributeType
            for (item in list) {
                item.isSelected = _currentDistributeType != null && item.optionType == _currentDistributeType.optionType
            }
            val dialog = SelectDistributeTypeDialog(this, list)
            dialog.setOnConfirmClickListener {
                currentDistributeType = it
                binding.tvDistributionType.text = it.optionName
            }
            dialog.show()
        }
    }


    /**
     * Empties both the list and the receiver view and hides the row and its minus icon;
     * clearCirculated below does the same for the circulated role.
     */
    private fun clearApproval() {
        approvalSelectedUsers.clear()
        binding.receiver.clear()
        binding.receiver.visibility = View.GONE
        binding.ivReceiverMinus.visibility = View.GONE
    }

    private fun clearCirculated() {
        circulatedSelectedUsers.clear()
        binding.circulatedReceiver.clear()
        binding.circulatedReceiver.visibility = View.GONE
        binding.ivCirculatedReceiverMinus.visibility = View.GONE

    }

    /**
     * A SENT result stores the already-sent ids and clears both selections, so users must be
     * picked again against the new ids. A RECYCLE result replaces the rows and selection and shows
     * either the list or the "暂无数据" mask.
     */
    override fun onLoadUser(list: List<DistributeUserBean>, type: String) {
        if (type == SENT) {
            alreadySentIds = list.map { "${it.signUserId}" }.toMutableList()
            clearApproval()
            clearCirculated()
        } else if (type == RECYCLE) {
            adapter.datas.clear()
            selectedUsers.clear()
            if (list.isNotEmpty()) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.maskView.visibility = View.GONE
                adapter.addAll(list)
                adapter.notifyDataSetChanged()
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.maskView.visibility = View.VISIBLE
                binding.maskView.showEmptyDateView("暂无数据")
            }
        }
    }

    /**
     * Turning the switch off also fires its listener, which empties alreadySentIds.
     */
    override fun onLoadError() {
        binding.btnSwitch.isChecked = false
    }

    /**
     * Rows show signUserName with a check icon that follows isChecked, and the next-level arrow is
     * hidden.
     */
    private fun initUserListAdapter() {
        ConfigUtils.configRecycleView(binding.recyclerView)
        adapter = object : UserListAdapter(this, com.normelia.module_smart_emergency.R.layout.im_contact_list_item) {
            override fun convert(holder: ViewHolder?, t: DistributeUserBean?, position: Int) {
                super.convert(holder, t, position)
                t?.run {
                    val selectedView = holder?.getView(R.id.ivSelected) as ImageView?
                    holder?.setText(R.id.tvName, signUserName)
                    holder?.setVisibility(R.id.llNextLevel, View.GONE)
                    selectedView?.visibility = View.VISIBLE
                    if (isChecked) selectedView?.setImageResource(com.normelia.module_smart_emergency.R.drawable.comm_icon_checked)
                    else selectedView?.setImageResource(com.normelia.module_smart_emergency.R.drawable.comm_icon_unchecked)
                }
            }

            // A click flips the row's isChecked flag and adds it to or removes it from
            // selectedUsers, then redraws every row.
            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                val user = adapter.datas[position]
                if (user.isChecked) {
                    user.isChecked = false
                    selectedUsers.remove(user)
                } else {
                    user.isChecked = true
                    selectedUsers.add(user)
                }
                adapter.notifyDataSetChanged()
            }
        }
        binding.recyclerView.adapter = adapter
    }

}
