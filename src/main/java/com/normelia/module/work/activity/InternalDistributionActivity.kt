/*
 * Lets the user distribute a document to internal users, or recall an earlier distribution, in one
 * screen with two modes held in `type`. In SENT mode the user picks approval and circulation
 * receivers and a distribution category. In RECYCLE mode the screen lists users loaded through the
 * presenter, and the user ticks the ones to recall. Receivers are picked in DeptSelectedActivity,
 * and the result comes back as an OA_SELECT_DEPT_MEMBER EventBus event; `sentType` records which
 * picker was opened so the result goes into the right list. Confirm builds a DNFFModel for
 * WorkPresenter.distributeIn, and the presenter reports back through onSuccess, onLoadUser and
 * onLoadError.
 */
package com.normelia.module.work.activity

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
import com.normelia.module.work.R
import com.normelia.module.work.adapter.UserListAdapter
import com.normelia.module.work.databinding.ActivityInternalDistributionBinding
import com.normelia.module.work.dialog.SelectDistributeTypeDialog
import com.normelia.module.work.entity.DistributeUserBean
import com.normelia.module.work.model.DNFFModel
import com.normelia.module.work.model.DistributeType
import com.normelia.module.work.presenter.WorkPresenter
import com.normelia.module.work.view.IInternalView
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InternalDistributionActivity : WGAActivity<WorkPresenter>(), IInternalView {
    /**
     * Handles only the two views registered with setOnClickListener(this) in initData. ivClose
     * clears the chosen category. clDistributeType first marks the current category as selected in
     * `list`, then opens the picker dialog.
     */
    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when(v?.id){
            R.id.ivClose -> {
                currentDistributeType = null
                binding.tvDistributionType.text = ""
            }
            R.id.clDistributeType -> {
                // Matches by optionType, not by reference, because initData builds its own
                // DistributeType instance rather than reusing an element of `list`.
                for(type in list){
                    type.isSelected = currentDistributeType != null && type.optionType == currentDistributeType!!.optionType
                }
                val dialog = SelectDistributeTypeDialog(this,list).apply {
                    setOnConfirmClickListener {
                        currentDistributeType = it
                        this@InternalDistributionActivity.binding.tvDistributionType.text = it.optionName
                    }
                }
                dialog.show()
            }
        }
    }

    /**
     * getIntExtra falls back to 0 when no int extra is present, and 0 is then mapped to the first
     * category in initData.
     */
    val distributeType: Int by lazy { intent.getIntExtra(DISTRIBUTE_TYPE, 0) }
    /**
     * The cast throws if the extra is missing; startActivity always stores a non-null string,
     * putting "" when docId is null.
     */
    val docId: String by lazy { intent.getStringExtra(ID) as String }
    private val nowStepId: String by lazy { intent.getStringExtra(NOW_STEP_ID) as String }
    val docType: Int by lazy { intent.getIntExtra(DOC_TYPE, 0) }
    lateinit var binding: ActivityInternalDistributionBinding
    /**
     * Assigned only by the two adder buttons, so it must be set before an OA_SELECT_DEPT_MEMBER
     * event is handled; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var sentType: String
    /**
     * Null means no category is chosen, and a SENT confirm is rejected while it stays null.
     */
    var currentDistributeType: DistributeType? = null
    override fun intiLayout(): Int {
        return R.layout.activity_internal_distribution
    }

    override fun initView(savedInstanceState: Bundle?) {
        initUserListAdapter()
        // Each adder passes the ids already sent plus the ids picked in the other receiver list,
        // so each call differs only in which list it sends.
        binding.ivReceiverAdder.setOnClickListener {
            sentType = APPROVAL
            DeptSelectedActivity.startActivity(this, ConfigUtils.getUser().deptId,
                ArrayList(), ArrayList(), alreadySentIds, circulatedSelectedUsers.map { it.userId.toString() }, ConfigUtils.getUser().isAdmin)
        }
        binding.ivCirculatedReceiverAdder.setOnClickListener {
            sentType = CIRCULATED
            DeptSelectedActivity.startActivity(this, ConfigUtils.getUser().deptId,
                ArrayList(), ArrayList(), alreadySentIds,  approvalSelectedUsers.map { it.userId.toString()}, ConfigUtils.getUser().isAdmin)
        }

        // Keeps the activity's list in step when the widget removes a user chip.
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
            when (type) {
                SENT -> {
                    // Checks run in order: at least one receiver in either list, then a category;
                    // the first check that fails shows a toast and stops.
                    if (approvalSelectedUsers.size == 0 && circulatedSelectedUsers.size == 0) {
                        toastShort("至少选择一个用户")
                        return@setOnClickListener
                    }
                    if(currentDistributeType == null){
                        toastShort("请选择分发类别")
                        return@setOnClickListener
                    }
                    // Worked example: approval users 5 and 7 and circulation user 9 give
                    // "5:1,7:1,9:0". The middle comma is added only when both lists are non-empty,
                    // so the string never starts or ends with a comma.
                    val model = DNFFModel().apply {
                        id = docId
                        docType = this@InternalDistributionActivity.docType
                        nowStepId = this@InternalDistributionActivity.nowStepId
                        isFF = true
                        nowApp = ConfigUtils.getUserId()
                        // "userId:1" marks approval receivers, "userId:0" circulation receivers
                        distributeUsers = approvalSelectedUsers.joinToString(",") { "${it.userId}:1" } +
                                (if (approvalSelectedUsers.size > 0 && circulatedSelectedUsers.size > 0) "," else "") +
                                        circulatedSelectedUsers.joinToString(
                                            separator = ","
                                        ) { "${it.userId}:0" }
                        // The `?: 0` fallback cannot be reached here, because a null category
                        // already returned above.
                        distributeType = currentDistributeType?.optionType ?: 0
                    }
                    Logger.i(model.toString())

                    // true marks a distribution, not a recall; only the approval receivers' names
                    // are passed, not the circulation ones.
                    mPresenter.distributeIn(
                        model,
                        true,
                        approvalSelectedUsers.map { it.name })
                }
                RECYCLE -> {
                    // In recall mode the payload is built from the ticked rows, each as signUserId
                    // followed by 1 or 0 depending on isHandle.
                    if (selectedUsers.size == 0) {
                        toastShort("至少选择一个用户")
                        return@setOnClickListener
                    }
                    val model = DNFFModel().apply {
                        id = docId
                        docType = this@InternalDistributionActivity.docType
                        nowStepId = this@InternalDistributionActivity.nowStepId
                        isFF = false
                        nowApp = ConfigUtils.getUserId()
                        distributeUsers = selectedUsers.joinToString(",") { "${it.signUserId}:${if(it.isHandle)1 else 0}" }
                    }
                    mPresenter.distributeIn(
                        model,
                        false,
                        java.util.ArrayList()
                    )
                }
            }
        }

        binding.ivReceiverMinus.setOnClickListener {
            clearApproval()
        }

        binding.ivCirculatedReceiverMinus.setOnClickListener {
            clearCirculated()
        }

        // Mirrors onBackPressed: in RECYCLE mode, navigation returns to SENT mode instead of
        // leaving the screen.
        toolbar.setNavigationOnClickListener {
            if (type == RECYCLE)
                changeType()
            else
                super.onBackPressed()
        }

        changeView()
    }

    /**
     * Toggles the mode. Entering RECYCLE empties the adapter and the selection before asking the
     * presenter for the RECYCLE user list, which arrives later in onLoadUser. Going back to SENT
     * leaves the adapter data as it is, so the next switch to RECYCLE clears it again.
     */
    private fun changeType() {
        when (type) {
            SENT -> {
                type = RECYCLE
                adapter.datas.clear()
                selectedUsers.clear()
                mPresenter.getDistributeInUsers(docId, type)
            }
            RECYCLE -> {
                type = SENT
            }
        }
        changeView()
    }

    /**
     * Only toggles visibility and button labels; maskView stays hidden here until onLoadUser
     * reports an empty recall list.
     */
    private fun changeView() {
        when (type) {
            SENT -> {
                binding.llContainer.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                binding.maskView.visibility = View.GONE
                binding.btnType.text = "收回分发文件"
                binding.btnConfirm.text = "执行分发"
            }
            RECYCLE -> {
                binding.llContainer.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                binding.maskView.visibility = View.GONE
                binding.btnType.text = "取消收回"
                binding.btnConfirm.text = "执行收回"
            }
        }
    }

    /**
     * The detail refresh is posted for both outcomes. A distribution also posts the names joined
     * with "、", so ["A", "B"] becomes "A、B", and then returns before the recall prompt.
     */
    override fun onSuccess(isFF: Boolean, list: List<String>) {
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.OA_REFRESH_DETAIL))
        if (isFF) {
            if (mActivity is BaseActivity)
                (mActivity as BaseActivity).showSuccessPrompt("分发成功", true)
            EventBus.getDefault()
                .post(MainEvent<String>(MainEvent.OA_INTERAL_DISTRIBUTION, list.joinToString("、")))
            return
        }
        if (mActivity is BaseActivity)
            (mActivity as BaseActivity).showSuccessPrompt("撤回成功", true)
    }

    override fun onBackPressed() {
        if(type == RECYCLE){
            changeType()
            return
        }

        super.onBackPressed()
    }

    /**
     * Receives the picker's result on the main thread, which is needed because the handler changes
     * views. The chosen users are appended to the widget, then the activity's list is re-pointed
     * at the widget's userList. An empty result hides the row and clears it through clearApproval
     * or clearCirculated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any>) {
        when (mainEvent.code) {
            MainEvent.OA_SELECT_DEPT_MEMBER -> {
                if (sentType == APPROVAL) {
                    binding.receiver.addUserList(mainEvent.value as MutableList<ContactsDeptUser>)
                    approvalSelectedUsers = binding.receiver.userList
                    if (approvalSelectedUsers.isNotEmpty()) {
                        binding.receiver.visibility = View.VISIBLE
                        binding.ivReceiverMinus.visibility = View.VISIBLE
                    } else {
                        clearApproval()
                    }
                } else {
                    binding.circulatedReceiver.addUserList(mainEvent.value as MutableList<ContactsDeptUser>)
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
    }


    /**
     * `binding` is assigned only here, so every other use of `binding` relies on this having run
     * first.
     */
    override fun initLayout(): View {
        binding = ActivityInternalDistributionBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * mPresenter is created here, so presenter calls depend on this running first. Turning the
     * switch on loads users for the current mode, which in SENT mode fills alreadySentIds through
     * onLoadUser; turning it off drops those ids.
     */
    override fun initData() {
        setTitle("对内分发")
        mPresenter = WorkPresenter(this)
        binding.btnSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mPresenter.getDistributeInUsers(docId, type)
            } else {
                alreadySentIds.clear()
            }
        }

        // Uses the same labels and codes as `list`. Any value outside 0 to 2 leaves the category
        // null, so the user must pick one before confirming.
        when(distributeType){
            0 -> currentDistributeType = DistributeType("平行文", distributeType)
            1 -> currentDistributeType = DistributeType("下行文", distributeType)
            2 -> currentDistributeType = DistributeType("上行文", distributeType)
        }

        binding.tvDistributionType.text = currentDistributeType?.optionName ?: ""
        // The clear button and the category chooser are editable only when the caller allowed
        // editing and the current user is an admin.
        binding.ivClose.visibility = if(isCanEdit && ConfigUtils.getUser().isAdmin) View.VISIBLE else View.GONE

        binding.clDistributeType.isEnabled = isCanEdit && ConfigUtils.getUser().isAdmin
        binding.clDistributeType.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)

        binding.clDistributeType.visibility = if(isShowDistributeType) View.VISIBLE else View.GONE
    }

    lateinit var adapter: UserListAdapter

    private var approvalSelectedUsers = mutableListOf<ContactsDeptUser>()
    private var circulatedSelectedUsers = mutableListOf<ContactsDeptUser>()

    /**
     * Holds the recall rows ticked in the adapter; onItemClick changes it together with each row's
     * isChecked flag.
     */
    private var selectedUsers = mutableListOf<DistributeUserBean>()
    /**
     * Replaced on each SENT load in onLoadUser and cleared when the switch is turned off.
     */
    private var alreadySentIds = mutableListOf<String>()
    var type = SENT

    /**
     * The options shown by SelectDistributeTypeDialog; their isSelected flags are rewritten each
     * time the dialog opens.
     */
    val list: ArrayList<DistributeType> by lazy {
        arrayListOf(
            DistributeType("平行文", 0),
            DistributeType("下行文", 1),
            DistributeType("上行文", 2)
        )
    }

    companion object {
        /**
         * Null docId and nowStepId are stored as "", so the String casts in the lazy properties do
         * not fail.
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
            val intent = Intent(context, InternalDistributionActivity::class.java)
                .apply {
                    putExtra(ID, docId ?: "")
                    putExtra(DOC_TYPE, docType)
                    putExtra(NOW_STEP_ID, nowStepId ?: "")
                    putExtra(DISTRIBUTE_TYPE,distributeType)
                    putExtra(IS_SHOW_DISTRIBUTE_TYPE, isShowDistributeType)
                    putExtra(IS_CAN_EDIT, isCanEdit)
                }
            context.startActivity(intent)
        }

        const val ID = "arg_id"
        const val NOW_STEP_ID = "arg_now_step_id"
        const val DOC_TYPE = "doc_type"
        const val DISTRIBUTE_TYPE = "distribute_type"
        const val CIRCULATED = "circulated"
        const val APPROVAL = "approval"
        const val SENT = "sent"
        const val RECYCLE = "recycle"
        const val IS_SHOW_DISTRIBUTE_TYPE = "is_show_distribute_type"
        const val IS_CAN_EDIT = "is_can_edit"
    }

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
     * A SENT load replaces alreadySentIds and also clears both receiver lists, so receivers picked
     * earlier must be picked again. A RECYCLE load either fills the list or shows the empty-state
     * mask.
     */
    override fun onLoadUser(list: List<DistributeUserBean>, type: String) {
        if (type == SENT) {
            alreadySentIds = list.map { it.signUserId.toString() }.toMutableList()

            clearApproval()
            clearCirculated()
        } else if (type == RECYCLE) {
            adapter.datas.clear()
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
     * Unchecking the switch fires its listener when the state changes, which clears
     * alreadySentIds.
     */
    override fun onLoadError() {
        binding.btnSwitch.isChecked = false
    }

    /**
     * Each row shows a checked or unchecked icon from isChecked. A click flips isChecked and adds
     * the row to or removes it from selectedUsers in the same step, then redraws the whole list.
     */
    private fun initUserListAdapter() {
        ConfigUtils.configRecycleView(binding.recyclerView)
        adapter = object : UserListAdapter(
            this,
            R.layout.im_contact_list_item
        ) {
            override fun convert(holder: ViewHolder?, t: DistributeUserBean?, position: Int) {
                super.convert(holder, t, position)
                t?.let {
                    val ivSelected = holder?.getView<ImageView>(R.id.ivSelected)
                    holder?.setText(R.id.tvName, it.signUserName)
                    holder?.setVisibility(R.id.llNextLevel, View.GONE)
                    ivSelected?.visibility = View.VISIBLE

                    if (it.isChecked) {
                        ivSelected?.setImageResource(R.drawable.comm_icon_checked)
                    } else {
                        ivSelected?.setImageResource(R.drawable.comm_icon_unchecked)
                    }
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                val item = adapter.datas[position]
                if (item.isChecked) {
                    item.isChecked = false
                    selectedUsers.remove(item)
                } else {
                    item.isChecked = true
                    selectedUsers.add(item)
                }
                adapter.notifyDataSetChanged()

            }
        }
        binding.recyclerView.adapter = adapter
    }


    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Both flags default to false when the extra is missing, which hides the category row and
     * blocks editing.
     */
    val isShowDistributeType by lazy { intent.getBooleanExtra(IS_SHOW_DISTRIBUTE_TYPE,false) }
    val isCanEdit by lazy { intent.getBooleanExtra(IS_CAN_EDIT,false) }
}
