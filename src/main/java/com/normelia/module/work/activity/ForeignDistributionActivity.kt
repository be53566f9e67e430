/*
 * Lets the user pick receiving departments, then either distributes a document outward or reissues
 * it, depending on the isReissue extra. Three pickers open DeptTreeActivity: all departments,
 * current department and own department. Before opening, each picker sets isByCurDept, and
 * onEventMainThread uses that value to route the returned tree into one of three selection lists
 * and their widgets. On confirmation the three lists are merged into one comma-separated deptIds
 * string and sent through WorkPresenter. isGW picks the doc or info call, and the configured OA
 * base URL picks the standard or hospital endpoint. checkDept, called from initData, decides which
 * picker rows are visible.
 */
package com.normelia.module.work.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.normelia.module.common.constant.RoutePath
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.BaseActivity
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.constant.HostAddress
import com.normelia.module.common.entity.ContactsDeptUser
import com.normelia.module.common.http.BaseUrl
import com.normelia.module.common.model.DocDetailBean
import com.normelia.module.common.model.InfoDetailBean
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.AlertDialog
import com.normelia.module.common.widget.treeview.TreeNode
import com.normelia.module.work.R
import com.normelia.module.work.databinding.ActivityForeignDistributionBinding
import com.normelia.module.work.entity.DeptBean
import com.normelia.module.work.model.DeptNode
import com.normelia.module.work.model.PTDocModel
import com.normelia.module.work.model.PTInfoModel
import com.normelia.module.work.presenter.WorkPresenter
import com.normelia.module.work.view.IForeignView
import com.normelia.module.work.view.IReissueView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 文件对外分发与补发
 */
@Route(path = RoutePath.WORK_REISSUE)
class ForeignDistributionActivity : WGAActivity<WorkPresenter>(), IForeignView, IReissueView {

    /**
     * Read lazily from the launching intent. startActivity stores "" for a null id, so the cast to
     * String holds for launches made through it.
     */
    val docId by lazy { intent.getStringExtra(DOC_ID) as String }
    val docType by lazy { intent.getIntExtra(DOC_TYPE, 0) }
    private val isGW by lazy { intent.getBooleanExtra(IS_GW, false) }
    private val flagId by lazy { intent.getStringExtra(FLAG_ID) as String }
    private val isShowLeader by lazy { intent.getBooleanExtra(SHOW_LEADER, true) }
    /**
     * Starts true and follows the switch. initView forces it to false when the leader option is
     * not shown. Only document distribution sends it, through PTDocModel.
     */
    private var isGenerateOpinion = true
    private lateinit var alertDialog: AlertDialog
    /**
     * startActivity never sets this extra, so launches made through it default to distribution
     * mode.
     */
    private val isReissue by lazy { intent.getBooleanExtra("isReissue", false) }
    /**
     * docModel and infoModel are read only in reissue(), which uses one of them depending on isGW.
     */
    private val docModel by lazy { intent.getSerializableExtra("doc") as DocDetailBean.DocBean }
    private val infoModel by lazy { intent.getSerializableExtra("info") as InfoDetailBean.InfoBean }
    lateinit var binding: ActivityForeignDistributionBinding
    /**
     * Each list holds the departments picked through one picker. After every pick the event
     * handler replaces the list with the widget's own list. On submit the three are merged in this
     * order.
     */
    private var selectedUsers = mutableListOf<ContactsDeptUser>()
    private var byCurSelectedUsers = mutableListOf<ContactsDeptUser>()
    private var mineSelectedUsers = mutableListOf<ContactsDeptUser>()
    /**
     * Records which picker was opened last, so onEventMainThread knows which list and widget the
     * returned tree belongs to. NORMAL falls through to the else branch there.
     */
    private var isByCurDept = NORMAL


    override fun initLayout(): View {
        binding = ActivityForeignDistributionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun intiLayout(): Int {
        return R.layout.activity_foreign_distribution
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 会议预通知开关：仅非补发的公文（docType == 1）且当前用户属于指定部门时显示
        binding.llMeetingNotice.visibility = if (!isReissue && docType == 1 && (339 == ConfigUtils.getUser().deptId || 11914 == ConfigUtils.getUser().deptId || 337 == ConfigUtils.getUser().deptId)) View.VISIBLE else View.GONE

        // The positive button chooses the action at click time: reissue in reissue mode, otherwise
        // document or info distribution depending on isGW.
        alertDialog = AlertDialog(this).builder().builder()
        alertDialog.setPositiveButton("确认") {
            if (isReissue) reissue() else {
                if (isGW) docDistributeOut() else infoDistributeOut()
            }
        }
        alertDialog.setNegativeButton("取消") {
            alertDialog.dismiss()
        }
        alertDialog.setMsg(if (isReissue) "是否确认补发文件？" else "是否确认外发文件？")
        alertDialog.setTitle("提示")

        binding.run {
            // Each adder sets isByCurDept before opening the tree so the result is routed to its
            // own list. The two flags passed to DeptTreeActivity differ per picker.
            ivReceiverAdder.setOnClickListener {
                isByCurDept = NORMAL
                ActivityUtils.startActivity(DeptTreeActivity::class.java)
            }
            ivReceiverAdderByCur.setOnClickListener {
                isByCurDept = CUR
                DeptTreeActivity.startActivity(this@ForeignDistributionActivity, true, false)
            }
            ivReceiverAdderByMine.setOnClickListener {
                isByCurDept = MINE
                DeptTreeActivity.startActivity(this@ForeignDistributionActivity, false, true)
            }
            // Each minus button clears only its own list, hands the empty list back to its widget
            // and hides both. The other two selections stay intact.
            ivReceiverMinus.setOnClickListener {
                selectedUsers.clear()
                binding.receiver.userList = selectedUsers
                ivReceiverMinus.visibility = View.GONE
                receiver.visibility = View.GONE
            }
            ivReceiverMinusByCur.setOnClickListener {
                byCurSelectedUsers.clear()
                binding.receiverByCur.userList = byCurSelectedUsers
                ivReceiverMinusByCur.visibility = View.GONE
                receiverByCur.visibility = View.GONE
            }
            ivReceiverMinusByMine.setOnClickListener {
                mineSelectedUsers.clear()
                binding.receiverByMine.userList = mineSelectedUsers
                ivReceiverMinusByMine.visibility = View.GONE
                receiverByMine.visibility = View.GONE
            }

            // Submit is refused only when all three lists are empty. Any one non-empty list is
            // enough to reach the confirmation dialog.
            btnConfirm.setOnClickListener {
                if (selectedUsers.size == 0 && byCurSelectedUsers.size == 0 && mineSelectedUsers.size == 0) {
                    toastShort("至少选择一个部门")
                    return@setOnClickListener
                } else {
                    alertDialog.show()
                }
            }
            //补发
            btnReissue.setOnClickListener {
                if (selectedUsers.size == 0 && byCurSelectedUsers.size == 0 && mineSelectedUsers.size == 0) {
                    toastShort("至少选择一个部门")
                    return@setOnClickListener
                } else {
                    alertDialog.show()
                }
            }
            // Setting isChecked before attaching the listener means the initial state triggers no
            // callback.
            btnSwitch.isChecked = isGenerateOpinion
            btnSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                isGenerateOpinion = isChecked
            }
            // When isShowLeader is false this row is hidden. The switch still shows checked, but
            // the next line forces isGenerateOpinion to false.
            llOpinion.visibility = if (isGW && isShowLeader) View.VISIBLE else View.GONE
            if (!isShowLeader) isGenerateOpinion = false
            // Reissue mode hides the opinion and department rows and swaps the confirm button for
            // the reissue button, which runs the same empty check.
            if (isReissue) {
                llOpinion.visibility = View.GONE
                llDept.visibility = View.GONE
                btnReissue.visibility = View.VISIBLE
                btnConfirm.visibility = View.GONE
                btnType.visibility = View.GONE
            }
        }
    }

    private fun infoDistributeOut() {
        // Example: selectedUsers with deptId 12 and byCurSelectedUsers with 34 and 56 give deptIds
        // "12,34,56". A department picked in two lists appears twice.
        val list = mutableListOf<ContactsDeptUser>().apply {
            addAll(selectedUsers)
            addAll(byCurSelectedUsers)
            addAll(mineSelectedUsers)
        }
        val model = PTInfoModel().apply {
            this.docId = this@ForeignDistributionActivity.docId
            this.docType = this@ForeignDistributionActivity.docType
            this.flagId = this@ForeignDistributionActivity.flagId
            sendDeptId = ConfigUtils.getUser().deptId
            sendUserId = ConfigUtils.getUserId()
            deptIds = list.joinToString(",") { it.deptId.toString() }
        }

        // Follows the same host rule as docDistributeOut: the standard call is used only when the
        // OA base URL equals HOST_OA_API.
        if (BaseUrl.getBaseUrl("oa") == HostAddress.HOST_OA_API) {
            mPresenter.infoDistributeOut(model)
        } else {
            mPresenter.hospitalInfoDistributeOut(model)
        }
    }

    /**
     * 是否显示本部门，所有部门
     */
    override fun onCheckDeptSuccess(deptBean: DeptBean?) {
        // A null deptBean fails both checks, so both the current-department and all-department
        // rows are hidden.
        if (deptBean?.isShow == true) {
            binding.llByCurDept.visibility = View.VISIBLE
            binding.tvCurDept.text = "分发部门（${deptBean.deptName ?: ""}）"
        } else binding.llByCurDept.visibility = View.GONE

        if (deptBean?.isShowAll == true) binding.llAllDept.visibility =
            View.VISIBLE else binding.llAllDept.visibility = View.GONE
    }

    /**
     * Unlike the distribution calls, this writes deptIds into the bean passed in the intent and
     * sends it without any host check.
     */
    private fun reissue() {
        val list = mutableListOf<ContactsDeptUser>().apply {
            addAll(selectedUsers)
            addAll(byCurSelectedUsers)
            addAll(mineSelectedUsers)
        }
        if (isGW) {
            docModel.deptIds = list.joinToString(",") { it.deptId.toString() }
            mPresenter.docReissue(docModel)
        } else {
            infoModel.deptIds = list.joinToString(",") { it.deptId.toString() }
            mPresenter.infoReissue(infoModel)
        }


    }


    private fun docDistributeOut() {
        val list = mutableListOf<ContactsDeptUser>().apply {
            addAll(selectedUsers)
            addAll(byCurSelectedUsers)
            addAll(mineSelectedUsers)
        }
        val model = PTDocModel().apply {
            sendUserId = ConfigUtils.getUserId()
            sendDeptId = ConfigUtils.getUser().deptId
            this.flagId = this@ForeignDistributionActivity.flagId
            this.docType = this@ForeignDistributionActivity.docType
            this.docId = this@ForeignDistributionActivity.docId
            // The opinion flag and the meeting switch state go only with document distribution.
            // The meeting switch is read even when its row is hidden, so its default state is sent
            // then.
            setGenerateOpinion(this@ForeignDistributionActivity.isGenerateOpinion)
            deptIds = list.joinToString(",") { it.deptId.toString() }
            setPushToMeeting(binding.meetingNoticeSwitch.isChecked)
        }
        //非默认 OA 地址时走医院接口
        if (BaseUrl.getBaseUrl("oa") == HostAddress.HOST_OA_API) {
            mPresenter.docDistributeOut(model)
        } else {
            mPresenter.hospitalDocDistributeOut(model)
        }
    }

    /**
     * Creates the presenter and asks it for the department rules. onCheckDeptSuccess receives the
     * answer and shows or hides the picker rows.
     */
    override fun initData() {
        title = if (isReissue) "补发" else "对外分发"
        mPresenter = WorkPresenter(this)
        mPresenter.checkDept()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any>) {
        // Only DEPARTMENT_IDS events are handled. The value is cast to a list of department tree
        // nodes.
        if (mainEvent.code == MainEvent.DEPARTMENT_IDS) {
            val treeNodes = mainEvent.value as MutableList<TreeNode<DeptNode>>
            val users = getDeptList(treeNodes)
            when (isByCurDept) {
                // After adding, the field is re-pointed to the widget's list, so the minus buttons
                // and submit see exactly what the widget shows. The widget's size then sets the
                // visibility of the widget and its minus button. The MINE and else branches repeat
                // this for their own widgets.
                CUR -> {
                    binding.receiverByCur.addUserList(users)
                    byCurSelectedUsers = binding.receiverByCur.userList
                    if (binding.receiverByCur.listSize == 0) {
                        binding.ivReceiverMinusByCur.visibility = View.GONE
                        binding.receiverByCur.visibility = View.GONE
                    } else {
                        binding.ivReceiverMinusByCur.visibility = View.VISIBLE
                        binding.receiverByCur.visibility = View.VISIBLE
                    }
                }
                MINE -> {
                    binding.receiverByMine.addUserList(users)
                    mineSelectedUsers = binding.receiverByMine.userList
                    if (binding.receiverByMine.listSize == 0) {
                        binding.ivReceiverMinusByMine.visibility = View.GONE
                        binding.receiverByMine.visibility = View.GONE
                    } else {
                        binding.ivReceiverMinusByMine.visibility = View.VISIBLE
                        binding.receiverByMine.visibility = View.VISIBLE
                    }
                }
                else -> {
                    binding.receiver.addUserList(users)
                    selectedUsers = binding.receiver.userList
                    if (binding.receiver.listSize == 0) {
                        binding.ivReceiverMinus.visibility = View.GONE
                        binding.receiver.visibility = View.GONE
                    } else {
                        binding.ivReceiverMinus.visibility = View.VISIBLE
                        binding.receiver.visibility = View.VISIBLE
                    }
                }
            }

        }
    }

    /**
     * 获取树中勾选部门的list
     */
    private fun getDeptList(treeNodes: List<TreeNode<DeptNode>>): MutableList<ContactsDeptUser> {
        // Walks the tree depth first, and only checked leaves become entries, so a checked parent
        // adds nothing itself. Example: a parent whose leaf A is checked and leaf B is not yields
        // one entry, A, whatever the parent's own check state.
        val users = mutableListOf<ContactsDeptUser>()
        treeNodes.forEach {
            if (!it.isLeaf) {
                //递归处理非叶子节点的子节点
                users.addAll(getDeptList(it.childNodes as MutableList<TreeNode<DeptNode>>))
            }
            if (it.isChecked && it.isLeaf) {
                val user = ContactsDeptUser()
                user.deptId = it.value.id
                user.name = it.value.name
                users.add(user)
            }
        }
        return users
    }


    /**
     * Shows the prompt only when mActivity is a BaseActivity; otherwise nothing is shown.
     */
    override fun onSuccess() {
        (mActivity as? BaseActivity<*>)?.showSuccessPrompt("分发成功", true)
    }

    override fun onReissueSuccess() {
        showSuccessPrompt("补发成功", true)
    }

    companion object {
        private const val DOC_ID = "doc_id"
        private const val DOC_TYPE = "doc_type"
        private const val FLAG_ID = "flag_id"
        private const val IS_GW = "is_gw"
        private const val SHOW_LEADER = "is_show_leader"
        private const val NORMAL = "normal"
        private const val CUR = "cur"
        private const val MINE = "mine"

        fun startActivity(
            context: Context,
            docId: String?,
            docType: Int,
            flagId: String?,
            isGW: Boolean,
            isShowLeader: Boolean = true

        ) {
            // Null docId and flagId become empty strings so the lazy String casts succeed.
            // isReissue, doc and info are not set, so this always opens distribution mode.
            val intent = Intent(context, ForeignDistributionActivity::class.java)
            intent.putExtra(DOC_ID, docId ?: "")
            intent.putExtra(DOC_TYPE, docType)
            intent.putExtra(IS_GW, isGW)
            intent.putExtra(FLAG_ID, flagId ?: "")
            intent.putExtra(SHOW_LEADER, isShowLeader)
            context.startActivity(intent)
        }
    }

    /**
     * Opting in lets onEventMainThread receive the selected department tree.
     */
    override fun useEventBus(): Boolean {
        return true
    }


}
