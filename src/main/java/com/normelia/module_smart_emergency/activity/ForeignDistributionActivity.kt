/*
 * Lets the user pick receiving departments in up to three pickers (all departments, current
 * department, own department) and then distribute a document or info item out, or reissue it. On
 * launch, `initData` asks the presenter to check the department, and `onCheckDeptSuccess` shows or
 * hides the current-department and all-department sections. Each add button records which picker
 * is active in `isByCurDept` and opens `DeptTreeActivity`. The chosen tree returns as an EventBus
 * `MainEvent`, which `onEventMainThread` flattens and appends to the matching receiver view and
 * list. Confirm opens one shared dialog, whose positive button routes to `reissue`,
 * `docDistributeOut` or `infoDistributeOut`. Each of these merges the three lists into
 * comma-separated dept ids for the presenter, and the presenter reports back through `onSuccess`
 * or `onReissueSuccess`.
 */
package com.normelia.module_smart_emergency.activity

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
import com.normelia.module.common.entity.ContactsDeptUser
import com.normelia.module.common.model.DocDetailBean
import com.normelia.module.common.model.InfoDetailBean
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.AlertDialog
import com.normelia.module.common.widget.treeview.TreeNode
import com.normelia.module_smart_emergency.R
import com.normelia.module_smart_emergency.databinding.SmartEmergencyActivityForeignDistributionBinding
import com.normelia.module_smart_emergency.entity.DeptBean
import com.normelia.module_smart_emergency.model.DeptNode
import com.normelia.module_smart_emergency.model.PTDocModel
import com.normelia.module_smart_emergency.model.PTInfoModel
import com.normelia.module_smart_emergency.presenter.WorkPresenter
import com.normelia.module_smart_emergency.view.IForeignView
import com.normelia.module_smart_emergency.view.IReissueView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  对外分发
 */
@Route(path = RoutePath.SMART_EMERGENCY_REISSUE)
class ForeignDistributionActivity : WGAActivity<WorkPresenter>(), IForeignView, IReissueView {
    /**
     * Assigned in initLayout; every click handler and callback below reads it, so initLayout must
     * run before initView.
     */
    lateinit var binding: SmartEmergencyActivityForeignDistributionBinding
    override fun intiLayout(): Int {
        return R.layout.smart_emergency_activity_foreign_distribution
    }

    override fun initLayout(): View {
        binding = SmartEmergencyActivityForeignDistributionBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Chooses the document path (true) over the info path; missing extra means info.
     */
    private val isGW: Boolean by lazy {
        intent.getBooleanExtra(IS_GW, false)
    }
    val docId: String by lazy {
        intent.getStringExtra(DOC_ID) ?: ""
    }
    val docType: Int by lazy {
        intent.getIntExtra(DOC_TYPE, 0)
    }
    private val flagId: String by lazy {
        intent.getStringExtra(FLAG_ID) ?: ""
    }
    /**
     * Defaults to true; false hides the opinion row and forces isGenerateOpinion to false in
     * initView.
     */
    private val isShowLeader: Boolean by lazy {
        intent.getBooleanExtra(SHOW_LEADER, true)
    }
    /**
     * Starts true to match the switch; only docDistributeOut sends it to the server.
     */
    private var isGenerateOpinion = true
    /**
     * The companion startActivity never puts "isReissue", "doc" or "info", so launches through it
     * stay in distribute mode.
     */
    private val isReissue by lazy {
        intent.getBooleanExtra("isReissue", false)
    }
    /**
     * Lazy, so the extra is only read and cast when reissue() runs with isGW true; infoModel below
     * is read likewise with isGW false.
     */
    private val docModel by lazy {
        intent.getSerializableExtra("doc") as DocDetailBean.DocBean
    }
    private val infoModel by lazy {
        intent.getSerializableExtra("info") as InfoDetailBean.InfoBean
    }
    private lateinit var alertDialog: AlertDialog
    override fun initView(savedInstanceState: Bundle?) {
        // One dialog serves both the confirm and reissue buttons; the reissue check comes first,
        // so reissue mode wins over the isGW choice.
        alertDialog = AlertDialog(this).builder().builder()
        alertDialog.setPositiveButton("确认") {
            if (isReissue) {
                reissue()
                return@setPositiveButton
            }
            if (isGW) {
                docDistributeOut()
            } else {
                infoDistributeOut()
            }
        }
        alertDialog.setNegativeButton("取消") {
            alertDialog.dismiss()
        }
        alertDialog.setMsg(if (isReissue) "是否确认补发文件？" else "是否确认外发文件？")
        alertDialog.setTitle("提示")
        // The picker result event does not say which picker sent it, so each add button sets
        // isByCurDept first and onEventMainThread routes by that flag.
        binding.ivReceiverAdder.setOnClickListener {
            isByCurDept = NORMAL
            ActivityUtils.startActivity(DeptTreeActivity::class.java)
        }
        binding.ivReceiverAdderByCur.setOnClickListener {
            isByCurDept = CUR
            DeptTreeActivity.startActivity(this, true, false)
        }
        binding.ivReceiverAdderByMine.setOnClickListener {
            isByCurDept = MINE
            DeptTreeActivity.startActivity(this, false, true)
        }
        // Clears the whole selection of this picker, not one entry, and hides the row until a new
        // pick arrives.
        binding.ivReceiverMinus.setOnClickListener {
            selectedUsers.clear()
            binding.receiver.setUserList(selectedUsers)
            binding.ivReceiverMinus.visibility = View.GONE
            binding.receiver.visibility = View.GONE
        }
        binding.ivReceiverMinusByCur.setOnClickListener {
            byCurSelectedUsers.clear()
            binding.receiverByCur.setUserList(byCurSelectedUsers)
            binding.ivReceiverMinusByCur.visibility = View.GONE
            binding.receiverByCur.visibility = View.GONE
        }
        binding.ivReceiverMinusByMine.setOnClickListener {
            mineSelectedUsers.clear()
            binding.receiverByMine.setUserList(mineSelectedUsers)
            binding.ivReceiverMinusByMine.visibility = View.GONE
            binding.receiverByMine.visibility = View.GONE
        }
        // Shares its empty check with btnReissue; only one of the two buttons is visible,
        // depending on isReissue.
        binding.btnConfirm.setOnClickListener {
            if (selectedUsers.size == 0 && byCurSelectedUsers.size == 0 && mineSelectedUsers.size == 0) {
                toastShort("至少选择一个部门")
                return@setOnClickListener
            }
            alertDialog.show()
        }
        binding.btnReissue.setOnClickListener {
            if (selectedUsers.size == 0 && byCurSelectedUsers.size == 0 && mineSelectedUsers.size == 0) {
                toastShort("至少选择一个部门")
                return@setOnClickListener
            }
            alertDialog.show()
        }
        binding.btnSwitch.isChecked = isGenerateOpinion
        // The switch only writes the flag; the row holding it is hidden unless isGW and
        // isShowLeader are both true.
        binding.btnSwitch.setOnCheckedChangeListener { buttonView, isChecked -> isGenerateOpinion = isChecked }
        binding.llOpinion.visibility = if (isGW && isShowLeader) View.VISIBLE else View.GONE
        if (isShowLeader.not())
            isGenerateOpinion = false
        // Reissue mode hides the department section, opinion row, type and confirm button, leaving
        // only the reissue button.
        if (isReissue) {
            binding.llOpinion.visibility = View.GONE
            binding.llDept.visibility = View.GONE
            binding.btnReissue.visibility = View.VISIBLE
            binding.btnConfirm.visibility = View.GONE
            binding.btnType.visibility = View.GONE
        }
    }

    //信息外发
    private fun infoDistributeOut() {
        // Lists merge in the order all, current, mine, with no de-duplication: ids 3 and 5 in the
        // first picker and 5 in mine give "3,5,5".
        val deptUser: MutableList<ContactsDeptUser> = mutableListOf()
        deptUser.addAll(selectedUsers)
        deptUser.addAll(byCurSelectedUsers)
        deptUser.addAll(mineSelectedUsers)
        val ptInfoModel = PTInfoModel().apply {
            this.docId = this@ForeignDistributionActivity.docId
            this.docType = this@ForeignDistributionActivity.docType
            flagId = this@ForeignDistributionActivity.flagId
            // The sender dept and user come from the logged-in user held by ConfigUtils, not from
            // the intent.
            sendDeptId = ConfigUtils.getUser().deptId
            sendUserId = ConfigUtils.getUserId()
            deptIds = deptUser.joinToString(",") { it.deptId.toString() }
        }
        mPresenter.infoDistributeOut(ptInfoModel)
    }

    /**
     * A null deptBean hides both rows; isShow reveals the current-dept row, titled with the dept
     * name or empty.
     */
    override fun onCheckDeptSuccess(deptBean: DeptBean?) {
        if (deptBean?.isShow == true) {
            binding.llByCurDept.visibility = View.VISIBLE
            binding.tvCurDept.text = "分发部门（${deptBean.deptName ?: ""}）"
        } else
            binding.llByCurDept.visibility = View.GONE
        if (deptBean?.isShowAll == true) {
            binding.llAllDept.visibility = View.VISIBLE
        } else
            binding.llAllDept.visibility = View.GONE
    }

    //补发
    private fun reissue() {
        val deptUser: MutableList<ContactsDeptUser> = mutableListOf()
        deptUser.addAll(selectedUsers)
        deptUser.addAll(byCurSelectedUsers)
        deptUser.addAll(mineSelectedUsers)
        if (isGW) {
            // Writes the ids into the bean taken from the intent and sends that same object.
            docModel.deptIds = deptUser.joinToString(",") { it.deptId.toString() }
            mPresenter.docReissue(docModel)
        } else {
            infoModel.deptIds = deptUser.joinToString(",") { it.deptId.toString() }
            mPresenter.infoReissue(infoModel)
        }
    }

    //公文外发
    private fun docDistributeOut() {
        val deptUser: MutableList<ContactsDeptUser> = mutableListOf()
        deptUser.addAll(selectedUsers)
        deptUser.addAll(byCurSelectedUsers)
        deptUser.addAll(mineSelectedUsers)
        val ptDocModel = PTDocModel().apply {
            sendUserId = ConfigUtils.getUserId()
            sendDeptId = ConfigUtils.getUser().deptId
            this.flagId = this@ForeignDistributionActivity.flagId
            this.docType = this@ForeignDistributionActivity.docType
            this.docId = this@ForeignDistributionActivity.docId
            // Only the document path carries the opinion flag; infoDistributeOut has no
            // counterpart.
            setGenerateOpinion(this@ForeignDistributionActivity.isGenerateOpinion)
            deptIds = deptUser.joinToString(",") { it.deptId.toString() }
        }
        mPresenter.docDistributeOut(ptDocModel)
    }

    override fun initData() {
        setTitle(if (isReissue) "补发" else "对外分发")
        // The presenter is created here, so clicks must not reach mPresenter before initData;
        // checkDept answers through onCheckDeptSuccess.
        mPresenter = WorkPresenter(this)
        mPresenter.checkDept()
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

        /**
         * Null docId or flagId becomes an empty string, which the lazy readers then return
         * unchanged.
         */
        fun startActivity(context: Context, docId: String?, docType: Int, flagId: String?, isGW: Boolean, isShowLeader: Boolean = true) {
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
     * Registers this activity with EventBus so onEventMainThread receives the picker results.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * After each picker result these fields point at the receiver view's own userList, so the
     * minus handlers clear and re-set that same list.
     */
    private var selectedUsers: MutableList<ContactsDeptUser> = mutableListOf()
    private var byCurSelectedUsers: MutableList<ContactsDeptUser> = mutableListOf()
    private var mineSelectedUsers: MutableList<ContactsDeptUser> = mutableListOf()
    /**
     * Any value other than CUR or MINE falls to the else branch, which fills the first picker.
     */
    private var isByCurDept: String = NORMAL

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any>) {
        when (mainEvent.code) {
            MainEvent.DEPARTMENT_IDS -> {
                // Unchecked cast; the event value is taken to be the tree nodes chosen in
                // DeptTreeActivity.
                val deptNodes = mainEvent.value as MutableList<TreeNode<DeptNode>>
                val users = getDeptList(deptNodes)
                when (isByCurDept) {
                    CUR -> {
                        // addUserList appends to what the view already holds, and the field is
                        // re-pointed at the view's list, so merges use the view's content.
                        binding.receiverByCur.addUserList(users)
                        byCurSelectedUsers = binding.receiverByCur.userList
                        // The row and its minus button show only while the view holds at least one
                        // entry.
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
    }

    /**
     * Walks the tree depth-first, recursing into every non-leaf whether checked or not; only
     * checked leaves become entries, carrying the node's id as deptId and its name. Example:
     * parent A with leaves B checked and C unchecked gives [B].
     */
    private fun getDeptList(treeNodes: MutableList<TreeNode<DeptNode>>): MutableList<ContactsDeptUser> {
        val users: MutableList<ContactsDeptUser> = mutableListOf()
        treeNodes.forEach { node ->
            if (!node.isLeaf) users.addAll(getDeptList(node.childNodes as MutableList<TreeNode<DeptNode>>))
            if (node.isChecked && node.isLeaf) {
                val user = ContactsDeptUser()
                user.deptId = node.value.id
                user.name = node.value.name
                users.add(user)
            }
        }
        return users
    }

    /**
     * Shows the prompt only when mActivity is a BaseActivity; otherwise nothing is shown.
     */
    override fun onSuccess() {
        (mActivity as? BaseActivity)?.showSuccessPrompt("分发成功", true)
    }

    override fun onReissueSuccess() {
        showSuccessPrompt("补发成功", true)
    }

}
