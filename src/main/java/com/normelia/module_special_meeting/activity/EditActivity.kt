/*
 * Loads one meeting's details by id through the presenter, fills an edit form with them, and
 * submits the edited form back through the same presenter. Two lists are shared state: list holds
 * the attending departments and backs adapter, and attachList holds the attachments and backs
 * attachAdapter. Departments come back from DeptTreeActivity as an EventBus event that replaces
 * list. Attachments are picked as images or documents, and only paths not yet attached are
 * uploaded; upload results are then appended to attachList. On submit, three fields are checked,
 * then the form, list and attachList are copied into EditMeetingParams.
 */
package com.normelia.module_special_meeting.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.view.TimePickerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.normelia.module.common.activity.fullScreen
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.entity.ContactsDeptUser
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.treeview.TreeNode
import com.normelia.module.work.activity.DeptTreeActivity
import com.normelia.module.work.model.DeptNode
import com.normelia.module_special_meeting.R
import com.normelia.module_special_meeting.adapter.AttachAdapter
import com.normelia.module_special_meeting.databinding.SpecialMeetingActivityEditBinding
import com.normelia.module_special_meeting.model.AttachBean
import com.normelia.module_special_meeting.model.AttachesDTO
import com.normelia.module_special_meeting.model.AttendDeptsDTO
import com.normelia.module_special_meeting.model.MeetingDetailModel
import com.normelia.module_special_meeting.params.EditMeetingParams
import com.normelia.module_special_meeting.presenter.SpecialMeetingPresenter
import com.normelia.module_special_meeting.view.IEditView
import com.normelia.module_special_meeting.view.IMeetingDetailView
import com.normelia.module_special_meeting.view.IUploadView
import com.normelia.module_wisdom_forecast.activity.getFileBody
import com.normelia.module_wisdom_forecast.activity.initCustomTimePicker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description: 编辑
 */
class EditActivity : WGAActivity<SpecialMeetingPresenter>(), IMeetingDetailView, IEditView, IUploadView {


    /**
     * Assigned in initLayout. Every other method reads views through it, so initLayout must run
     * before initView and before any callback.
     */
    lateinit var binding: SpecialMeetingActivityEditBinding

    /**
     * Set by the upload dialog before the storage permission request. onStoragePermit reads it
     * afterwards to choose which picker to open.
     */
    var fileType: Int = 0               //文件类型 0 图片 1 文件

    /**
     * Both pickers are built in initView and stay null until then, which is why the click handler
     * calls show() through ?.
     */
    var meetingTime: TimePickerView? = null          //会议时间
    var pvCustomTime: TimePickerView? = null          //截止时间

    /**
     * Filled by onGetDetail and replaced wholesale by the department event. On submit it is copied
     * into params, and its ids are passed to DeptTreeActivity.
     */
    var list: ArrayList<AttendDeptsDTO> = arrayListOf()  //参会部门

    /**
     * Lazy, so the adapter is first created in initView, after the activity and list exist.
     */
    val adapter: CommAdapter<AttendDeptsDTO> by lazy {   //参会部门适配器
        object : CommAdapter<AttendDeptsDTO>(this, R.layout.special_meeting_item_dept_edit, list) {
            override fun convert(holder: ViewHolder?, t: AttendDeptsDTO?, position: Int) {
                super.convert(holder, t, position)

                if (holder != null) {
                    val tvDeptName = holder.getTextView(R.id.tvDeptName)          //部门名称
                    val ivDelete = holder.getView<ImageView>(R.id.ivDelete)      //删除

                    if (t != null) {
                        tvDeptName.text = t.attendDeptName ?: ""
                    }

                    // The listener uses the position captured when this row was bound.
                    ivDelete.setOnClickListener {
                        removeItem(position)
                    }
                }
            }
        }
    }

    /**
     * Holds images and documents together. Which kind an entry is comes from the extension of its
     * path, not from fileType. Entries with a null or empty path are never removed by the picker
     * sync loops.
     */
    var attachList: ArrayList<AttachesDTO> = arrayListOf()   //附件
    val attachAdapter: AttachAdapter by lazy {
        object : AttachAdapter(this, attachList) {
            override fun convert(holder: ViewHolder?, t: AttachesDTO?, position: Int) {
                super.convert(holder, t, position)
                if (holder != null) {
                    val ivDelete = holder.getView<ImageView>(R.id.ivDelete)       //删除

                    // In this edit screen every attachment row shows its delete icon.
                    ivDelete.visibility = View.VISIBLE
                    ivDelete.setOnClickListener { removeItem(position) }
                }
            }
        }
    }

    /**
     * Falls back to an empty string when the extra is missing. The same value goes to
     * getMeetingDetail and to params.meetingId.
     */
    val id by lazy { intent.getStringExtra(ID) ?: "" }   //会议主键
    /**
     * The presenter must be created before the detail request; its answer arrives in onGetDetail.
     */
    override fun initData() {
        setTitle("编辑")
        mPresenter = SpecialMeetingPresenter(this)
        mPresenter.getMeetingDetail(id)
    }

    override fun intiLayout(): Int {
        return R.layout.special_meeting_activity_edit
    }

    override fun initLayout(): View? {
        binding = SpecialMeetingActivityEditBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(false)
        // Rows that wrap, so department chips flow onto new lines instead of scrolling sideways.
        val flexboxLayoutManager = FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        binding.deptRecyclerView.adapter = adapter
        binding.deptRecyclerView.layoutManager = flexboxLayoutManager

        binding.attachRecyclerView.adapter=attachAdapter
        binding.attachRecyclerView.layoutManager = LinearLayoutManager(this)

        // Registering this as the listener routes each click to onWidgetClick.
        binding.tvEndTime.setOnClickListener(this)
        binding.tvTime.setOnClickListener(this)

        //选择时间
        pvCustomTime = initCustomTimePicker(
            booleanArrayOf(true, true, true, true, true, false),
            "yyyy-MM-dd HH:mm"
        ) { binding.tvEndTime.text = it }

        // Both pickers use the same flags and the same yyyy-MM-dd HH:mm pattern. Each callback
        // writes the formatted text into its TextView, which submit later reads back as a string.
        meetingTime = initCustomTimePicker(
            booleanArrayOf(true, true, true, true, true, false),
            "yyyy-MM-dd HH:mm"
        ) { binding.tvTime.text = it }


        binding.ivAdd.setOnClickListener(this)
        binding.ivAddAttach.setOnClickListener(this)
        binding.rlCar.setOnClickListener(this)
        binding.rlMainLeader.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvEndTime -> pvCustomTime?.show()
            R.id.tvTime -> meetingTime?.show()
            R.id.ivAdd -> {
                // Passes the ids of the departments currently in list. The chosen tree comes back
                // as a DEPARTMENT_IDS event handled in onEventMainThread.
                DeptTreeActivity.startActivity(this, ArrayList(list.map { it.attendDeptId }))
            }
            R.id.ivAddAttach -> {  //添加附件
                showPopupUpload()
            }
            R.id.rlCar -> {
                // Tapping the whole row toggles its checkbox, the same as tapping the box itself.
                binding.cbCar.isChecked = !binding.cbCar.isChecked
            }
            R.id.rlMainLeader -> {
                binding.cbMainLeader.isChecked = !binding.cbMainLeader.isChecked
            }
            R.id.tvSubmit -> {

                // Checks run in order: meeting time, address, end time. The first empty field
                // shows a toast and stops the submit. The name, departments and attachments are
                // not checked, so they may be empty.
                if (binding.tvTime.text.toString().isEmpty()) {
                    toastShort("请选择会议时间")
                    return
                }

                if (binding.tvAddress.text.toString().isEmpty()) {
                    // The address field's hint text is reused as the toast message.
                    toastShort(binding.tvAddress.hint)
                    return
                }

                if (binding.tvEndTime.text.toString().isEmpty()) {
                    toastShort("请选择截止时间")
                    return
                }

                val params = EditMeetingParams()
                params.meetingId=id
                params.meetingName = binding.tvName.text.toString()
                params.meetingTime = binding.tvTime.text.toString()
                params.meetingAddress = binding.tvAddress.text.toString()
                // Each AttendDeptsDTO is copied field by field into the request's own AttendDept
                // type.
                val depts = ArrayList<EditMeetingParams.AttendDept>()
                list.forEach {
                    val deptsDTO = EditMeetingParams.AttendDept()
                    deptsDTO.attendDeptId = it.attendDeptId
                    deptsDTO.attendDeptName = it.attendDeptName
                    depts.add(deptsDTO)
                }
                params.attendDepts = depts

                // For example, ids "a" and "b" become "a,b", and an empty attachList gives an
                // empty string.
                params.attachIds =  attachList.joinToString(",") { it.id }  //附件
                params.endTime = binding.tvEndTime.text.toString()
                params.focusOnTheCar = binding.cbCar.isChecked
                params.reportToMainleaders = binding.cbMainLeader.isChecked
                // On success the presenter calls onEditSuccess.
                mPresenter.editMeeting(params)
            }

        }
    }

    /**
     * Item index 0 means images and 1 means documents. The choice is stored in fileType before the
     * permission check, whose grant ends in onStoragePermit.
     */
    private fun showPopupUpload() {
        val itemList = arrayOf<CharSequence>("图片", "文件")
        val builder = AlertDialog.Builder(this)
        builder.setItems(
            itemList
        ) { _, which ->
            if (which == 0) {
                fileType = 0
                startStorageWithCheck()
            } else if (which == 1) {
                fileType = 1
                startStorageWithCheck()
            }
        }
        builder.create().show()
    }

    /**
     * Paths of the image attachments already present are passed as the current selection, and the
     * picker is capped at MAX_FILE_COUNT (9).
     */
    override fun onStoragePermit() {
        if (fileType == 0) {  //图片
            val imageList = attachList.filter {
                !it.path.isNullOrEmpty() && CommUtils.isImage(CommUtils.getExtensionName(it.path))
            }.map { it.path }
            CommUtils.onPickPhoto(mActivity, ArrayList(imageList), MAX_FILE_COUNT)

        } else {
            if (fileType == 1) {   //文件
                pickSealMultiFileForMime()
            }
        }
    }

    /**
     * Brings attachList in line with what the picker returned: new paths are uploaded, and
     * attachments of the same kind that were deselected are removed.
     */
    override fun onActivityResultWithFile(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // Example: image paths in attachList are [a, b] and the selection is [b, c]. Then c is
            // uploaded, a is removed and b is kept; document attachments are not touched.
            if (requestCode == 233) {  //图片
                val selectedList =
                    data?.getStringArrayListExtra("SELECTED_PHOTOS")

                if (selectedList != null) {
                    val unSelectedFiles = ArrayList<String>()
                    selectedList.forEach {
                        if (!attachList.map { it.path }.contains(it)) {
                            unSelectedFiles.add(it)
                        }
                    }

                    val iterator = attachList?.iterator()
                    while (iterator!!.hasNext()) {
                        val item = iterator.next()
                        // Removal is limited to image entries that have a path, so document and
                        // path-less attachments survive.
                        if (!selectedList.contains(item.path)) {
                            if (!item.path.isNullOrEmpty() && CommUtils.isImage(CommUtils.getExtensionName(item.path))) {
                                iterator.remove()
                            }
                        }
                    }
                    // Removals show at once; uploaded items are appended later in
                    // onMultipleFilesUploadSuccess.
                    attachAdapter.notifyDataSetChanged()

                    if (unSelectedFiles.size > 0) {
                        val fileBody = getFileBody(unSelectedFiles, "Files")
                        // The third argument marks a photo upload and comes back as isPhoto.
                        mPresenter.multipleFilesUpload(
                            fileBody,
                            unSelectedFiles,
                            true
                        )
                    }
                }
            } else if (requestCode == 234) {     //文件
                // Same steps as the image branch, but with SELECTED_DOCS, and only non-image
                // attachments can be removed.
                val selectedList =
                    data?.getStringArrayListExtra("SELECTED_DOCS")
                if (selectedList != null) {
                    val unSelectedFiles = ArrayList<String>()
                    selectedList.forEach {
                        if (!attachList.map { it.path }.contains(it)) {
                            unSelectedFiles.add(it)
                        }
                    }

                    val iterator = attachList?.iterator()
                    while (iterator!!.hasNext()) {
                        val item = iterator.next()
                        if (!selectedList.contains(item.path)) {
                            if (!item.path.isNullOrEmpty() && !CommUtils.isImage(CommUtils.getExtensionName(item.path))) {
                                iterator.remove()
                            }
                        }
                    }
                    attachAdapter.notifyDataSetChanged()

                    if (unSelectedFiles.size > 0) {
                        val fileBody = getFileBody(unSelectedFiles, "Files")
                        mPresenter.multipleFilesUpload(
                            fileBody,
                            unSelectedFiles,
                            false
                        )
                    }
                }
            }
        }
    }

    /**
     * Unlike onActivityResultWithFile, this path only adds: nothing is removed from attachList
     * here.
     */
    override fun onPickFilePath(filePathList: MutableList<String>?) {  //选择的文件列表
        if (filePathList != null) {
            val unSelectedFiles = ArrayList<String>()
            filePathList.forEach {
                // Paths not yet attached are collected for upload; the document picker returns
                // only the new picks, so nothing attached is dropped.
                if (!attachList.map { it.path }.contains(it)) {
                    unSelectedFiles.add(it)
                }
            }

            attachAdapter.notifyDataSetChanged()

            if (unSelectedFiles.size > 0) {
                val fileBody = getFileBody(unSelectedFiles, "Files")
                mPresenter.multipleFilesUpload(
                    fileBody,
                    unSelectedFiles,
                    false
                )
            }
        }
    }

    /**
     * Both lists are cleared first, so a repeated load does not duplicate rows. A null model
     * leaves the text fields as they were but empties both lists.
     */
    override fun onGetDetail(t: MeetingDetailModel?) {
        list.clear()
        attachList.clear()
        if (t != null) {
            binding.tvName.text = t.meetingName ?: ""
            // Missing times are passed to TimeUtil as an empty string instead of null.
            binding.tvTime.text = TimeUtil.getYMDHMForString(t.meetingTime ?: "")
            binding.tvAddress.setText(t.meetingAddress ?: "")
            binding.tvEndTime.text = TimeUtil.getYMDHMForString(t.endTime ?: "")
            binding.cbCar.isChecked = t.isFocusOnTheCar
            binding.cbMainLeader.isChecked = t.isReportToMainleaders
            list.addAll(t.attendDepts ?: ArrayList())
            attachList.addAll(t.attaches ?: ArrayList())
        }
        adapter.notifyDataSetChanged()
        attachAdapter.notifyDataSetChanged()

    }

    /**
     * Delivered on the main thread; the subscription exists because useEventBus returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any>) {
        when (mainEvent.code) {
            MainEvent.DEPARTMENT_IDS -> {
                //选择部门之后的结果
                val value = mainEvent.value as MutableList<TreeNode<DeptNode>>
                val deptList = getDeptList(value)
                // The selection from the tree replaces list entirely, so a department unchecked in
                // the tree is dropped here.
                list.clear()
                deptList.forEach {
                    val bean = AttendDeptsDTO()
                    bean.attendDeptId = it.deptId
                    bean.attendDeptName = it.name
                    list.add(bean)
                }
                adapter.notifyDataSetChanged()
            }

        }
    }

    /**
     * Walks the tree depth first and returns only leaves that are checked. A checked parent is not
     * added itself; only its checked leaf children are. Example: parent P with leaves A (checked)
     * and B gives [A].
     */
    private fun getDeptList(treeNodes: List<TreeNode<DeptNode>>): List<ContactsDeptUser> {
        val selectDeptList = ArrayList<ContactsDeptUser>()
        for (treeNode in treeNodes) {
            if (!treeNode.isLeaf) {
                selectDeptList.addAll(getDeptList(treeNode.childNodes as MutableList<TreeNode<DeptNode>>))
            }

            if (treeNode.isChecked && treeNode.isLeaf) {
                val user = ContactsDeptUser()
                user.deptId = treeNode.value.id
                user.name = treeNode.value.name
                selectDeptList.add(user)
            }
        }
        return selectDeptList
    }

    /**
     * Posts an edit-success event for other screens that listen on the bus.
     */
    override fun onEditSuccess() {
        showSuccessPrompt("操作成功", true)
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SPECIAL_SESSION_EDIT_SUCCESS))
    }

    /**
     * Posts the cancel-success event in the same way onEditSuccess posts its edit event.
     */
    override fun onDelSuccess() {
        showSuccessPrompt("操作成功", true)
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SPECIAL_SESSION_CANCEL_SUCCESS))
    }

    /**
     * The i-th returned bean gets the i-th uploaded local path. Beans without a matching path are
     * skipped; for example, 2 paths and 3 beans add 2 attachments.
     */
    override fun onMultipleFilesUploadSuccess(
        filePaths: List<String>,
        attachBeans: List<AttachBean>?,
        isPhoto: Boolean
    ) {
        if (attachBeans != null) {
            attachBeans.forEachIndexed { indx, it ->

                if (filePaths.size > indx) {
                    val bean = AttachesDTO()
                    bean.id = it.id
                    bean.fileName = it.fileName
                    bean.newFileName = it.newFileName
                    bean.fileLength = it.fileLength
                    bean.filePath = it.filePath
                    bean.fileSize = it.fileSize
                    bean.ext = it.ext
                    // Storing the local path lets later picker results be matched against this
                    // entry.
                    bean.path = filePaths[indx]
                    attachList.add(bean)

                    attachAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * start stores id under ID. A null id therefore ends up as the empty string through the lazy
     * id above.
     */
    companion object {
        const val ID = "arg_id"
        const val MAX_FILE_COUNT = 9
        fun start(context: Context, id: String?) {
            val intent = Intent(context, EditActivity::class.java)
            intent.putExtra(ID, id)
            context.startActivity(intent)
        }
    }
}
