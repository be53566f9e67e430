/*
 * Collects the fields needed to issue a supervision item, submits them, and can also mark the item
 * as not supervised. The item arrives through the intent from start and prefills the form.
 * initData requests the item's detail, and onGetDetail passes its attachments to the embedded
 * AttachFragment. Department choices come back asynchronously as an EventBus event from
 * DeptActivity and are flattened into comma-joined ids and names. The submit button validates,
 * builds IssueParams, confirms in a dialog, and calls one of two presenter methods, whose success
 * callbacks broadcast an approval-success event.
 */
package com.normelia.module_supervise.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.normelia.module.common.activity.initCustomTimePicker
import com.normelia.module.common.activity.showDialog
import com.normelia.module.common.activity.showPopupWindow
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.widget.treeview.TreeNode
import com.normelia.module_supervise.R
import com.normelia.module_supervise.adapter.FileTypeAdapter
import com.normelia.module_supervise.databinding.SuperviseActivityAddBinding
import com.normelia.module_supervise.fragment.AttachFragment
import com.normelia.module_supervise.model.DeptNode
import com.normelia.module_supervise.model.DetailModel
import com.normelia.module_supervise.model.FileTypeModel
import com.normelia.module_supervise.model.SupervisionPiece
import com.normelia.module_supervise.params.IssueParams
import com.normelia.module_supervise.params.NoSupervisionParams
import com.normelia.module_supervise.presenter.SupervisePresenter
import com.normelia.module_supervise.view.IDetailView
import com.normelia.module_supervise.view.IIssueView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as both the issue view and the detail view for the same SupervisePresenter, so one
 * presenter drives loading the detail and submitting.
 */
class AddActivity : AttachActivity<SupervisePresenter>(), IIssueView,IDetailView{


    companion object {
        const val MODEL = "arg_model"
        const val TYPE = "type"
        /**
         * Call this to open the screen. The piece must be Serializable to travel as an extra, and
         * type is read back as sourceType.
         */
        fun start(context:Context,supervisionPiece: SupervisionPiece,type: Int){
            val intent = Intent(context,AddActivity::class.java)
            intent.putExtra(MODEL,supervisionPiece)
            intent.putExtra(TYPE,type)
            context.startActivity(intent)}
    }

    /**
     * Stays null until a file type is picked from one of the popups. Submit refuses to continue
     * while it is null for main-or-district pieces.
     */
    var type: FileTypeModel? = null
    lateinit var binding: SuperviseActivityAddBinding

    /**
     * Created once and committed in initView. Its feedbackList supplies the attachment ids at
     * submit, and addFile receives attachments from the loaded detail.
     */
    val fragment by lazy {
        AttachFragment.newInstance(null, true)
    }

    /**
     * Flags and the yyyy-MM-dd pattern give a date-only picker. The chosen string goes straight
     * into the TextView, and validation later reads that text.
     */
    val timePicker by lazy {
        initCustomTimePicker(
            booleanArrayOf(true, true, true, false, false, false), "yyyy-MM-dd"
        ) {
            binding.tvAssignmentDate.text = it
        }
    }

    val deadLineTimePicker by lazy {
        initCustomTimePicker(booleanArrayOf(true, true, true, false, false, false), "yyyy-MM-dd"
        ) {
            binding.tvFeedbackDeadline.text = it
        }
    }

    val mainPopupView by lazy {
        View.inflate(this, R.layout.supervise_item_popup_view, null)
    }

    val mainRecyclerView by lazy {
        mainPopupView.findViewById<RecyclerView>(R.id.recyclerView)
    }

    lateinit var mainPopupWindow:PopupWindow

    /**
     * These are the options for pieces where isMain() is true. The numeric codes are sent
     * unchanged as the IssueParams type.
     */
    var mainList = arrayListOf<FileTypeModel>(
        FileTypeModel(2,"OA系统督办件"),
        FileTypeModel(7,"特殊督办件"))

    /**
     * The click callback dismisses mainPopupWindow. That field is assigned when the popup is shown
     * in onWidgetClick, which must happen before any item in the list can be clicked.
     */
    val mainAdapter by lazy {
        FileTypeAdapter(this,mainList,{
            mainPopupWindow.dismiss()
            onClickItem(it)
        })
    }




    val districtPopupView by lazy {
        View.inflate(this, R.layout.supervise_item_popup_view, null)
    }

    val districtRecyclerView by lazy {
        districtPopupView.findViewById<RecyclerView>(R.id.recyclerView)
    }

    /**
     * These are the options shown when the piece is not isMain(). They reach the same onClickItem
     * handler.
     */
    var districtList = arrayListOf<FileTypeModel>(
        FileTypeModel(1,"区政府督办件"),
        FileTypeModel(5,"政府办督办件"))

    val districtAdapter by lazy {
        FileTypeAdapter(this,districtList,{
            districtPopupWindow.dismiss()
            onClickItem(it)
        })
    }

    lateinit var districtPopupWindow:PopupWindow

    /**
     * Both fields hold comma-joined department ids built in onMainEvent. They start empty, so
     * "".split(",") passes a single empty string to DeptActivity.
     */
    var organizerDept = ""
    var coOrganizerDept = ""
    /**
     * Records which field opened DeptActivity, so the shared result event updates the right
     * department.
     */
    var isOrganizerDept = true

    /**
     * If the extra is missing or has the wrong type, an empty SupervisionPiece is used instead of
     * failing.
     */
    val supervisionPiece by lazy {intent.getSerializableExtra(MODEL) as? SupervisionPiece ?: SupervisionPiece()}

    val sourceType by lazy {intent.getIntExtra(TYPE,0)}

    override fun initView(savedInstanceState: Bundle?) {
        // The commit is synchronous, so the fragment is attached before initData's detail request
        // can call back into it.
        supportFragmentManager.beginTransaction().replace(R.id.flContainer, fragment).commitNowAllowingStateLoss()
        binding.tvOrganizerDept.setOnClickListener(this)
        binding.tvCoOrganizerDept.setOnClickListener(this)
        binding.tvAssignmentDate.setOnClickListener(this)
        binding.tvFeedbackDeadline.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
        binding.tvNoSupervision.setOnClickListener(this)
        binding.tvFileType.setOnClickListener(this)

        mainRecyclerView.adapter = mainAdapter
        mainRecyclerView.layoutManager = LinearLayoutManager(this)

        districtRecyclerView.adapter = districtAdapter
        districtRecyclerView.layoutManager = LinearLayoutManager(this)
    }

    fun onClickItem(type: FileTypeModel){
        this.type = type
        binding.tvFileType.text = this.type?.label ?: ""
    }

    override fun initData() {
        title = "添加信息"
        // The presenter must be created here before getDetailPiece below, because onWidgetClick
        // and the callbacks rely on mPresenter.
        mPresenter = SupervisePresenter(this)

        binding.tvTitle.text = supervisionPiece?.title ?: ""
        binding.etAssignmentNo.setText(supervisionPiece?.assignmentNo ?: "")
        binding.etAssignedContent.setText(supervisionPiece?.assignedContent ?: "")
        binding.tvAssignmentDate.text = supervisionPiece?.assignmentDate ?: ""
        binding.etInstructionsContent.setText(supervisionPiece?.instructionsContent ?: "")
        binding.etContacts.setText(supervisionPiece?.contacts ?: "")
        binding.tvFeedbackDeadline.text = supervisionPiece?.feedbackDeadline ?: ""

        // The file-type row is shown only for main-or-district pieces, which matches the submit
        // check on type.
        binding.llFileType.visibility = if (supervisionPiece.isMainOrDistrict()) View.VISIBLE else View.GONE

        mPresenter.getDetailPiece(supervisionPiece.id)
    }



    override fun onWidgetClick(v: View?) {
        when (v?.id) {
            R.id.tvFileType -> {
                // Main pieces get the main list and all other pieces get the district list. Each
                // show replaces the stored window reference that its adapter dismisses.
                if (supervisionPiece.isMain()){
                    mainPopupWindow =  showPopupWindow(mainPopupView,binding.tvFileType)
                }else{
                    districtPopupWindow =  showPopupWindow(districtPopupView,binding.tvFileType)
                }
            }
            R.id.tvOrganizerDept -> {
                isOrganizerDept = true
                // The current ids are passed so DeptActivity can start from the previous
                // selection.
                DeptActivity.start(this, organizerDept.split(","))
            }
            R.id.tvCoOrganizerDept -> {
                isOrganizerDept = false
                DeptActivity.start(this, coOrganizerDept.split(","))
            }
            R.id.tvAssignmentDate -> {
                timePicker.show()
            }
            R.id.tvFeedbackDeadline -> {
                deadLineTimePicker.show()
            }
            R.id.tvNoSupervision -> {
                // The request is sent only after the user confirms. Success arrives in
                // onNoSupervisionSuccess.
                showDialog("确认不督办吗？") { mPresenter.noSupervision(NoSupervisionParams(supervisionPiece.id)) }

            }
            R.id.tvSubmit -> {
                // Checks run in this order and stop at the first failure with a toast. The title
                // and assignment number are never checked.
                if (supervisionPiece.isMainOrDistrict() && type == null) {
                    toastShort("请选择文件类型")
                    return
                }

                if (binding.tvOrganizerDept.text.isEmpty()) {
                    toastShort("请选择主办单位")
                    return
                }
                if (binding.etAssignedContent.text.isEmpty()) {
                    toastShort("请输入交办内容")
                    return
                }
                if (binding.tvAssignmentDate.text.isEmpty()) {
                    toastShort("请选择交办日期")
                    return
                }
                if (binding.etInstructionsContent.text.isEmpty()) {
                    toastShort("请输入批示内容")
                    return
                }
                if (binding.etContacts.text.isEmpty()) {
                    toastShort("请输入联系人")
                    return
                }
                if (binding.tvFeedbackDeadline.text.isEmpty()) {
                    toastShort("请选择反馈截止时间")
                    return
                }

                // The type is taken from the popup choice, otherwise from the piece's own
                // sourceType. If both are null, the !! throws.
                val issueParams = IssueParams(
                    supervisionPiece.id,
                    binding.tvTitle.text.toString(),
                    binding.etAssignmentNo.text.toString(),
                    organizerDept,
                    coOrganizerDept,
                    binding.etAssignedContent.text.toString(),
                    binding.tvAssignmentDate.text.toString(),
                    binding.etInstructionsContent.text.toString(),
                    binding.etContacts.text.toString(),
                    binding.tvFeedbackDeadline.text.toString(),
                    fragment.feedbackList.joinToString(",") { it.id },
                    (type?.type ?: supervisionPiece.sourceType)!!
                )

                // The intent's type value 4 routes to secretaryIssue, and any other value,
                // including the default 0, goes to issue. Both succeed through onIssueSuccess.
                showDialog("确认下发吗？") {
                    if (4 == sourceType){
                        mPresenter.secretaryIssue(issueParams)
                    }else{
                        mPresenter.issue(issueParams)
                    }
                }

            }
        }
    }


    // Event 9 carries the department tree picked in DeptActivity
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(mainEvent: MainEvent<Any>?) {
        // Events with any other code are ignored, as is a null event.
        if (mainEvent?.code == MainEvent.DEPARTMENT_IDS){
            // This is an unchecked cast. A value that is not a list of TreeNode fails later when
            // it is iterated or read.
            val treeNodes = mainEvent.value as List<TreeNode<*>>
            val sbDeptIds = StringBuilder()
            val sbDeptNames = StringBuilder()
            getDeptIds(treeNodes,sbDeptIds,sbDeptNames)
            // If nothing is checked, both builders stay empty and the earlier selection and label
            // are kept. Nothing is cleared.
            if (sbDeptIds.isNotEmpty()&&sbDeptNames.isNotEmpty()){
                if (isOrganizerDept){
                    // substring(1) drops the leading comma that getDeptIds adds before every
                    // entry. For example, ",3,5" becomes "3,5".
                    organizerDept = sbDeptIds.toString().substring(1)
                    binding.tvOrganizerDept.text = sbDeptNames.toString().substring(1)
                }else{
                    coOrganizerDept = sbDeptIds.toString().substring(1)
                    binding.tvCoOrganizerDept.text = sbDeptNames.toString().substring(1)
                }
            }
        }

    }

    /**
     * Walks the tree depth-first and appends each checked node before its children. For example, a
     * checked parent 3 with a checked child 5 yields ",3,5".
     */
    private fun getDeptIds(treeNodes: List<TreeNode<*>>,sbDeptIds: StringBuilder,sbDeptNames: StringBuilder){
        for (node in treeNodes){
            // Children are visited even when the parent is unchecked, so checked descendants of an
            // unchecked node are still collected.
            if (node.isChecked){
                val id = (node.value as DeptNode).id
                val name = (node.value as DeptNode).name
                sbDeptIds.append(",").append(id)
                sbDeptNames.append(",").append(name)
            }
            if (node.childNodes != null && node.childNodes.size > 0){
                getDeptIds(node.childNodes,sbDeptIds,sbDeptNames)
            }
        }
    }

    override fun intiLayout(): Int = R.layout.supervise_activity_add
    override fun initLayout(): View {
        // binding is lateinit. This must run before initView and initData, which read it.
        binding = SuperviseActivityAddBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Registering on EventBus is what lets onMainEvent receive the department selection.
     */
    override fun useEventBus(): Boolean = true

    override fun onIssueSuccess() {
        showSuccessPrompt("操作成功",true)
        // This tells other screens the item was handled. The no-supervision path posts the same
        // code.
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SUPERVISE_APPROVAL_SUCCESS))
    }



    override fun onNoSupervisionSuccess() {
        showSuccessPrompt("操作成功",true)
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SUPERVISE_APPROVAL_SUCCESS))
    }

    override fun onGetDetail(t: DetailModel?) {
        // A null detail passes null through to the fragment's addFile.
        fragment.addFile(t?.attachFiles)
    }
}
