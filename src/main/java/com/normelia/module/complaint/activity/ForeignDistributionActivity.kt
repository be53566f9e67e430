/*
 * Lets the user pick target departments in two separate lists, one from the full tree and one from
 * the current-department tree, and sends the document out to them. Each add icon sets isByCurDept
 * before opening the tree, and the picked tree comes back as a DEPARTMENT_IDS event whose checked
 * leaves are merged into the matching list. Confirm needs at least one entry and shows a dialog.
 * Accepting it calls the presenter with a PTDocModel when isGW is true and a PTInfoModel
 * otherwise, with both lists' department ids joined by commas. initData creates the presenter and
 * asks it to check the department; the answer arrives in onCheckDeptSuccess and shows or hides the
 * two sections.
 */
package com.normelia.module.complaint.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.BaseActivity
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.entity.ContactsDeptUser
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.AlertDialog
import com.normelia.module.common.widget.treeview.TreeNode
import com.normelia.module.complaint.R
import com.normelia.module.complaint.databinding.ComplaintActivityForeignDistributionBinding
import com.normelia.module.complaint.entity.DeptBean
import com.normelia.module.complaint.model.DeptNode
import com.normelia.module.complaint.model.PTDocModel
import com.normelia.module.complaint.model.PTInfoModel
import com.normelia.module.complaint.presenter.WorkPresenter
import com.normelia.module.complaint.view.IForeignView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 外发分发
 */
class ForeignDistributionActivity :
    WGAActivity<WorkPresenter>(), IForeignView {
    lateinit var binding: ComplaintActivityForeignDistributionBinding
    private lateinit var alertDialog: AlertDialog
    /**
     * Records which add icon opened the tree last. onEventMainThread uses it to route the returned
     * departments, so it must be set before the tree starts.
     */
    private var isByCurDept = false
    /**
     * Read from the launching intent on first access. A missing extra becomes an empty string here
     * and 0 for docType.
     */
    val docId: String by lazy { intent.getStringExtra(DOC_ID) ?: "" }
    val docType: Int by lazy { intent.getIntExtra(DOC_TYPE, 0) }
    private val isGW: Boolean by lazy { intent.getBooleanExtra(IS_GW, false) }
    private val flagId: String by lazy { intent.getStringExtra(FLAG_ID) ?: "" }
    private var isGenerateOpinion = true//公文外发是否生成意见
    /**
     * Receivers from the full tree. The list is replaced by the receiver view's list after each
     * pick and cleared by the minus icon.
     */
    private var selectedUsers: MutableList<ContactsDeptUser> = ArrayList()
    private var byCurSelectedUsers: MutableList<ContactsDeptUser> = ArrayList()
    override fun intiLayout(): Int {
        return R.layout.complaint_activity_foreign_distribution
    }

    override fun initLayout(): View {
        binding = ComplaintActivityForeignDistributionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Built once and reused. The positive button picks the document or info path by isGW at
        // click time.
        alertDialog = AlertDialog(this!!).builder().builder()
        alertDialog.setPositiveButton("确认") {
            if (isGW)
                docDistributeOut()
            else
                infoDistributeOut()
        }
        alertDialog.setNegativeButton("取消") { alertDialog.dismiss() }
        alertDialog.setMsg("是否确认外发文件")
        alertDialog.setTitle("提示")
        binding.ivReceiverAdder.setOnClickListener {
            isByCurDept = false
            ActivityUtils.startActivity(DeptTreeActivity::class.java)
        }
        // Unlike the plain launch above, this opens the tree through its own helper with true.
        binding.ivReceiverAdderByCur.setOnClickListener {
            isByCurDept = true
            DeptTreeActivity.startActivity(this, true)
        }
        // Empties the list and the view, then hides both the view and this icon, so the section
        // looks untouched again.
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
        binding.btnConfirm.setOnClickListener {
            // With both lists empty, only the toast appears and the dialog is not shown.
            if (selectedUsers.size == 0 && byCurSelectedUsers.size == 0) {
                toastShort("至少选择一个部门")
                return@setOnClickListener
            }
            alertDialog.show()
        }
        // The switch starts at the field's default of true. The listener is attached afterwards,
        // so only user changes update the field.
        binding.btnSwitch.isChecked = isGenerateOpinion
        binding.btnSwitch.setOnCheckedChangeListener { _, isChecked ->
            isGenerateOpinion = isChecked
        }
        // The opinion row is only relevant when isGW is true, because only docDistributeOut sends
        // the opinion flag.
        binding.llOpinion.visibility = if (isGW) View.VISIBLE else View.GONE
    }

    private fun infoDistributeOut() {
        // Both lists are concatenated without removing repeats. For example, full-tree ids 3 and 5
        // plus current-dept id 5 give deptIds "3,5,5".
        val lists = mutableListOf<ContactsDeptUser>()
        lists.addAll(selectedUsers)
        lists.addAll(byCurSelectedUsers)
        val infoModel = PTInfoModel().apply {
            this.docId = this@ForeignDistributionActivity.docId
            this.docType = this@ForeignDistributionActivity.docType
            this.flagId = this@ForeignDistributionActivity.flagId
            this.sendDeptId = ConfigUtils.getUser().deptId
            this.sendUserId = ConfigUtils.getUserId()
            this.deptIds = lists.joinToString(",") {
                "${it.deptId}"
            }
        }
        mPresenter.infoDistributeOut(infoModel)
    }

    /**
     * A null deptBean hides both sections. isShow controls the current-department section, whose
     * title shows deptName, or nothing inside the brackets if deptName is null. isShowAll controls
     * the full-tree section.
     */
    override fun onCheckDeptSuccess(deptBean: DeptBean?) {
        if (deptBean != null && deptBean.isShow) {
            binding.llByCurDept.visibility = View.VISIBLE
            binding.tvCurDept.text = "分发部门（${deptBean.deptName ?: ""}）"
        } else {
            binding.llByCurDept.visibility = View.GONE
        }
        if (deptBean != null && deptBean.isShowAll) {
            binding.llAllDept.visibility = View.VISIBLE
        } else {
            binding.llAllDept.visibility = View.GONE
        }
    }

    /**
     * Builds the same id string as infoDistributeOut and adds the opinion switch state.
     */
    private fun docDistributeOut() {
        val lists = mutableListOf<ContactsDeptUser>()
        lists.addAll(selectedUsers)
        lists.addAll(byCurSelectedUsers)
        val ptModel = PTDocModel().apply {
            this.sendUserId = ConfigUtils.getUserId()
            this.sendDeptId = ConfigUtils.getUser().deptId
            this.flagId = this@ForeignDistributionActivity.flagId
            this.docType = this@ForeignDistributionActivity.docType
            this.docId = this@ForeignDistributionActivity.docId
            setGenerateOpinion(this@ForeignDistributionActivity.isGenerateOpinion)
            this.deptIds = lists.joinToString(",") {
                "${it.deptId}"
            }
        }
        mPresenter.docDistributeOut(ptModel)
    }

    override fun initData() {
        setTitle("对外分发")
        // The presenter must exist before the confirm dialog calls it. checkDept answers through
        // onCheckDeptSuccess.
        mPresenter = WorkPresenter(this)
        mPresenter.checkDept()
    }

    companion object {
        private const val DOC_ID = "doc_id"
        private const val DOC_TYPE = "doc_type"
        private const val FLAG_ID = "flag_id"
        private const val IS_GW = "is_gw"
        /**
         * Null ids are stored as empty strings, so the lazy properties read "" rather than falling
         * back on a missing extra.
         */
        fun startActivity(
            context: Context,
            docId: String?,
            docType: Int,
            flagId: String?,
            isGW: Boolean
        ) {
            val intent = Intent(context, ForeignDistributionActivity::class.java)
            intent.putExtra(DOC_ID, docId ?: "")
            intent.putExtra(DOC_TYPE, docType)
            intent.putExtra(IS_GW, isGW)
            intent.putExtra(FLAG_ID, flagId ?: "")
            context.startActivity(intent)
        }
    }

    // ---------注册接收处理事件bus的函数---------------
    override fun useEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any>) {
        if (mainEvent.code == MainEvent.DEPARTMENT_IDS) {
            // The event value is cast to a list of tree nodes, and only its checked leaves become
            // ContactsDeptUser entries.
            val deptUsers = getDeptList(mainEvent.value as MutableList<TreeNode<DeptNode>>)
            if (isByCurDept) {
                binding.receiverByCur.addUserList(deptUsers)
                // The field is re-read from the view after merging, so later confirms send exactly
                // what the view holds.
                byCurSelectedUsers = binding.receiverByCur.getUserList()
                // If the merged list is empty, for example when nothing was checked, the icon and
                // the list view are hidden.
                if (binding.receiverByCur.listSize == 0) {
                    binding.ivReceiverMinusByCur.visibility = View.GONE
                    binding.receiverByCur.visibility = View.GONE
                } else {
                    binding.ivReceiverMinusByCur.visibility = View.VISIBLE
                    binding.receiverByCur.visibility = View.VISIBLE
                }
            } else {
                binding.receiver.addUserList(deptUsers)
                selectedUsers = binding.receiver.getUserList()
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

    /**
     * Walks the tree depth-first. Every non-leaf node is recursed into whatever its own checked
     * state, and only checked leaves produce entries. For example, parent A with leaf B checked
     * and leaf C unchecked yields only B, even if A itself is checked.
     */
    private fun getDeptList(treeNodes: List<TreeNode<DeptNode>>): List<ContactsDeptUser> {
        val allDeptUsers: MutableList<ContactsDeptUser> = ArrayList()
        var deptUser: ContactsDeptUser
        for (node in treeNodes) {
            if (!node.isLeaf) {
                allDeptUsers.addAll(getDeptList(node.childNodes as MutableList<TreeNode<DeptNode>>))
            }
            if (node.isChecked && node.isLeaf) {
                deptUser = ContactsDeptUser()
                deptUser.deptId = node.value.id
                deptUser.name = node.value.name
                allDeptUsers.add(deptUser)
            }
        }
        return allDeptUsers
    }

    /**
     * Shows the prompt only when mActivity is a BaseActivity. Otherwise the safe cast gives null
     * and nothing is shown.
     */
    override fun onSuccess() {
        (mActivity as? BaseActivity)?.showSuccessPrompt("分发成功", true)
    }


}
