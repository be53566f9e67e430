/*
 * Lets the user distribute a document to colleagues, or recall it from people who already received
 * it, switching between the two with `type`. In SENT mode there are two receiver pickers, approval
 * and circulated. Each opens DeptSelectedActivity and first records in `sentType` which picker was
 * used, so the chosen users that come back as an EventBus MainEvent land in the right list. In
 * RECYCLE mode a checkable list is filled from `WorkPresenter.getDistributeInUsers` through
 * `onLoadUser`. Confirm builds a DNFFModel whose `distributeUsers` is a comma-separated
 * "userId:flag" string and passes it to `distributeIn`, with the outcome shown in `onSuccess`.
 */
package com.normelia.module.complaint.activity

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
import com.normelia.module.complaint.R
import com.normelia.module.complaint.adapter.UserListAdapter
import com.normelia.module.complaint.databinding.ComplaintActivityInternalDistributionBinding
import com.normelia.module.complaint.entity.DistributeUserBean
import com.normelia.module.complaint.model.DNFFModel
import com.normelia.module.complaint.presenter.WorkPresenter
import com.normelia.module.complaint.view.IInternalView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InternalDistributionActivity : WGAActivity<WorkPresenter>(), IInternalView {

    companion object{

        /**
         * 文件Id
         */
        const val ID = "argId"

        const val DOC_TYPE = "docType"

        /**
         * 当前步骤Id
         */
        const val NOW_STEPID = "arg_now_stepId"

        /**
         * 回收标识
         */
        const val RECYCLE = "recycle"

        /**
         * 已发标识
         */
        const val SENT = "sent"

        /**
         * 会签传阅
         */
        const val CIRCULATED = "circulated"
        /**
         * 传相关领导审批
         */
        const val APPROVAL = "approval"

        /**
         * Null docId or nowStepId is stored as an empty string, so the lazy readers below get a
         * usable value.
         */
        fun startActivity(context: Context, docId:String?, docType: Int, nowStepId:String?) {
            val intent = Intent(context, InternalDistributionActivity::class.java)
            intent.putExtra(ID, docId ?: "")
            intent.putExtra(DOC_TYPE, docType)
            intent.putExtra(NOW_STEPID, nowStepId ?: "")
            context.startActivity(intent)
        }

    }
    /**
     * Read lazily from the launching intent on first use; missing extras fall back to an empty
     * string or 0.
     */
    val docId: String by lazy { intent.getStringExtra(ID) ?: "" }
    val docType: Int by lazy { intent.getIntExtra(DOC_TYPE, 0) }
    private val nowStepId: String by lazy { intent.getStringExtra(NOW_STEPID) ?: "" }
    /**
     * After the first selection event for this picker, this refers to the receiver view's own user
     * list rather than this initial list.
     */
    private var approvalSelectedUsers = mutableListOf<ContactsDeptUser>()
    private var circulatedSelectedUsers = mutableListOf<ContactsDeptUser>()
    /**
     * Users ticked in the recall list; these are the same objects held by the adapter, added and
     * removed as items are tapped.
     */
    internal var selectedUsers = mutableListOf<DistributeUserBean>()
    /**
     * User ids returned by the last SENT load; passed to both pickers and emptied when the switch
     * is turned off.
     */
    private var alreadySentIds = mutableListOf<String>()
    /**
     * 已发文件  或  回收文件
     */
    var type: String = SENT

    lateinit var binding: ComplaintActivityInternalDistributionBinding
    lateinit var adapter: UserListAdapter
    /**
     * Set by an adder click just before the picker opens; a selection event read before any adder
     * click finds it uninitialised.
     */
    private lateinit var sentType: String


    override fun intiLayout(): Int {
        return R.layout.complaint_activity_internal_distribution
    }

    override fun initLayout(): View {
        binding = ComplaintActivityInternalDistributionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        initUserListAdapter()
        // Each picker gets the ids already chosen in the other section, together with
        // alreadySentIds.
        binding.ivReceiverAdder.setOnClickListener {
            sentType = APPROVAL
            DeptSelectedActivity.startActivity(this@InternalDistributionActivity,
                    ConfigUtils.getUser().deptId,  arrayListOf(), arrayListOf(), alreadySentIds
                    , circulatedSelectedUsers.map { it.userId.toString() })
        }
        binding.ivCirculatedReceiverAdder.setOnClickListener {
            sentType = CIRCULATED
            DeptSelectedActivity.startActivity(this@InternalDistributionActivity,
                    ConfigUtils.getUser().deptId,  arrayListOf(), arrayListOf(), alreadySentIds
                    , approvalSelectedUsers.map { it.userId.toString() })
        }
        // Keeps the activity's list in step when a user is removed from the receiver view.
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
                    if (approvalSelectedUsers.size == 0 && circulatedSelectedUsers.size == 0) {
                        toastShort("至少选择一个用户")
                        return@setOnClickListener
                    }
                    DNFFModel().apply {
                        id = docId
                        docType = this@InternalDistributionActivity.docType
                        nowStepId = this@InternalDistributionActivity.nowStepId
                        isFF = true
                        nowApp = ConfigUtils.getUserId()
                        // Approval users get flag 1, circulated users flag 0; e.g. approval 5 and
                        // 7 plus circulated 9 give "5:1,7:1,9:0". The middle comma is added only
                        // when both lists are non-empty, so the string never starts or ends with
                        // one.
                        distributeUsers = (approvalSelectedUsers.joinToString(",") { "${it.userId}:${1}" }
                                + (if (approvalSelectedUsers.isNotEmpty() && circulatedSelectedUsers.isNotEmpty()) "," else "")
                                + circulatedSelectedUsers.joinToString(",") { "${it.userId}:${0}" })
                        mPresenter.distributeIn(this, true)
                    }

                }
                RECYCLE -> {
                    // Recalling needs at least one ticked entry in the list.
                    if (selectedUsers.size == 0) {
                        toastShort("至少选择一个用户")
                        return@setOnClickListener
                    }
                    DNFFModel().apply {
                        id = docId
                        docType = this@InternalDistributionActivity.docType
                        nowStepId = this@InternalDistributionActivity.nowStepId
                        isFF = false
                        nowApp = ConfigUtils.getUserId()
                        // The flag comes from each entry's isIsHandle; e.g. user 12 handled and
                        // user 15 not gives "12:1,15:0".
                        distributeUsers = selectedUsers.joinToString(",") {
                            "${it.signUserId}:${
                                if (it.isIsHandle) 1 else 0
                            }"
                        }
                        mPresenter.distributeIn(this, false)
                    }
                }
            }
        }

        binding.ivReceiverMinus.setOnClickListener { clearApproval() }
        binding.ivCirculatedReceiverMinus.setOnClickListener { clearCirculated() }

        // The toolbar back arrow behaves like the system back key: in RECYCLE mode it returns to
        // SENT instead of closing.
        toolbar.setNavigationOnClickListener {
            when (type) {
                RECYCLE -> changeType()
                else -> super.onBackPressed()
            }
        }

        // Applies the layout for the starting mode, SENT.
        changeView()
    }


    /**
     * 改变样式和类型
     */
    private fun changeType() {
        // Entering RECYCLE empties the list and the ticked users before asking for the recall
        // candidates, so stale ticks are never resubmitted. Going back to SENT only swaps the
        // views; the old list stays until the next RECYCLE entry clears it.
        when (type) {
            SENT -> {
                type = RECYCLE
                adapter.getDatas().clear()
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
     * SENT shows the picker container and hides the list; RECYCLE does the opposite. Both hide the
     * empty mask, which onLoadUser may show later.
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
     * The flag distinguishes a distribution result from a recall result, and only the prompt text
     * differs.
     */
    override fun onSuccess(isFF: Boolean) {
        if (isFF) {
            (mActivity as? BaseActivity)?.showSuccessPrompt("分发成功", true)
        } else {
            (mActivity as? BaseActivity)?.showSuccessPrompt("撤回成功", true)
        }
    }

    override fun onBackPressed() {
        when (type) {
            RECYCLE -> changeType()
            else -> super.onBackPressed()
        }
    }

    /**
     * mainEvent.value is cast without a check to a list of ContactsDeptUser. The view appends the
     * new users, then the activity adopts the view's list as its selection. If that list ends up
     * empty, the whole section is cleared and hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any>) {
        when (mainEvent.code) {
            // 人员选择结果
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
     * mPresenter is created here; the click listeners from initView reach it only when they fire.
     */
    override fun initData() {
        setTitle("对内分发")
        mPresenter = WorkPresenter(this)

        // Checking the switch loads the users already handled for the current type. Unchecking it
        // drops alreadySentIds, so the pickers no longer receive those ids.
        binding.btnSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mPresenter.getDistributeInUsers(docId,type)
            } else {
                alreadySentIds.clear()
            }
        }
    }

    /**
     * Empties the activity list and the view, and hides the section and its minus button.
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
     * Results are routed by the type passed back with them, not by the activity's current type.
     */
    override fun onLoadUser(list: List<DistributeUserBean>, type: String) {
        when (type) {
            SENT -> {
                // A SENT load replaces the already-sent ids and wipes both current selections.
                alreadySentIds = list.map {
                    it.signUserId.toString()
                }.toMutableList()
                clearApproval()
                clearCirculated()
            }
            RECYCLE -> {
                // The old entries are always cleared first, so an empty result leaves no stale
                // rows behind the "no data" mask.
                adapter.getDatas().clear()
                if (list.isNotEmpty()) {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.maskView.visibility = View.GONE
                    adapter.addAll(list)
                    adapter.notifyDataSetChanged()
                }else{
                    binding.recyclerView.visibility = View.GONE
                    binding.maskView.visibility = View.VISIBLE
                    binding.maskView.showEmptyDateView("暂无数据")
                }
            }
        }
    }

    /**
     * If the switch was checked, unchecking it runs its listener, which clears alreadySentIds.
     */
    override fun onLoadError() {
        binding.btnSwitch.isChecked = false
    }

    private fun initUserListAdapter(){
        ConfigUtils.configRecycleView(binding.recyclerView)
        // Reuses a contact row layout: it shows the signer name, hides the next-level arrow and
        // shows a checked or unchecked icon based on isChecked.
        adapter = object : UserListAdapter(this, R.layout.im_contact_list_item) {
            override fun convert(holder: ViewHolder?, t: DistributeUserBean?, position: Int) {
                super.convert(holder, t, position)
                if (t != null) {
                    val imageView = holder?.getView<ImageView>(R.id.ivSelected)
                    holder?.setText(R.id.tvName, t.signUserName)
                    holder?.setVisibility(R.id.llNextLevel,View.GONE)
                    imageView?.visibility = View.VISIBLE
                    if (t.isChecked) {
                        imageView?.setImageResource(R.drawable.comm_icon_checked)
                    } else {
                        imageView?.setImageResource(R.drawable.comm_icon_unchecked)
                    }
                }
            }

            // Toggles isChecked and keeps selectedUsers in step with it, then redraws every row so
            // the icon matches.
            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                adapter.getDatas()[position].apply {
                    if (isChecked) {
                        isChecked = false
                        selectedUsers.remove(this)
                    } else {
                        isChecked = true
                        selectedUsers.add(this)
                    }
                }
                adapter.notifyDataSetChanged()
            }

        }
        binding.recyclerView.adapter = adapter
    }

    override fun useEventBus(): Boolean {
        return true
    }

}
