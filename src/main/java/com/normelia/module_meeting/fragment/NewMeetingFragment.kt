/*
 * Collects one meeting notice, made of a guid model read from the fragment arguments, start and
 * end times picked in a wheel picker, typed text fields and a list of uploaded attachments.
 * Tapping the add button opens a photo-or-file dialog, which records fileType and asks the host
 * NewActivity for storage permission. onStoragePermit then opens the matching picker. Picked paths
 * return through onActivityResultWithFile or onPickFilePath; new paths go to MeetingPresenter for
 * upload, and uploadSuccess appends the server results to list, which the adapter shows.
 * getNoticeModel checks the required fields and builds an AddMeetingNotice from them and the
 * attachment ids in list.
 */
package com.normelia.module_meeting.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module_meeting.R
import com.normelia.module_meeting.activity.NewActivity
import com.normelia.module_meeting.activity.getFileBody
import com.normelia.module_meeting.databinding.MeetingFragmentNewMeetingBinding
import com.normelia.module_meeting.model.AttachModel
import com.normelia.module_meeting.model.MeetingGuidModel
import com.normelia.module_meeting.model.UploadAttachModel
import com.normelia.module_meeting.params.AddMeetingNotice
import com.normelia.module_meeting.presenter.MeetingPresenter
import com.normelia.module_meeting.view.IUploadView
import java.util.Calendar

class NewMeetingFragment : WGAFragment<MeetingPresenter>(), IUploadView {

    companion object {
        /**
         * Cap passed to the photo picker in onStoragePermit.
         */
        const val MAX_FILE_COUNT = 9
        /**
         * Stores the guid and the delete flag in the arguments, where the meetingGuidModel lazy
         * and onViewCreated read them back; showDelete defaults to true.
         */
        fun newInstance(
            guid: MeetingGuidModel, showDelete: Boolean = true
        ): NewMeetingFragment {
            NewMeetingFragment().let {
                val bundle = Bundle()
                bundle.putSerializable(MEETING_GUID, guid)
                bundle.putBoolean(SHOW_DELETE, showDelete)
                it.arguments = bundle
                return it
            }
        }

        private const val MEETING_GUID = "meeting_guid"
        private const val SHOW_DELETE = "show_delete"
    }

    lateinit var binding: MeetingFragmentNewMeetingBinding
    /**
     * 0 means photo and 1 means file; it is set in the upload dialog before the permission request
     * and read in onStoragePermit, so the permission callback knows which picker to open.
     */
    var fileType = 0

    override fun intiLayout(): Int {
        return R.layout.meeting_fragment_new_meeting
    }

    override fun initLayout(): View {
        // binding must be assigned here before onViewCreated and getNoticeModel touch it.
        binding = MeetingFragmentNewMeetingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    override fun initData() {
        // The later casts of mPresenter to MeetingPresenter depend on this assignment.
        mPresenter = MeetingPresenter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivAddAttach.setOnClickListener(this)
        binding.attachRecyclerView.adapter = adapter
        binding.attachRecyclerView.layoutManager = LinearLayoutManager(context)
        // get returns Any?, so a missing argument compares unequal to true and hides the button.
        binding.ivDelete.visibility =
            if (arguments?.get(SHOW_DELETE) == true) View.VISIBLE else View.GONE
        binding.ivDelete.setOnClickListener(this)
        binding.tvStartTime.setOnClickListener(this)
        binding.tvEndTime.setOnClickListener(this)
        // meetingGuidModel is never null because its lazy falls back to an empty model, so the
        // elvis only covers a null meetingNameId.
        binding.tvGuid.text = meetingGuidModel?.meetingNameId ?: ""
    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when (view?.id) {
            R.id.ivAddAttach -> showPopupUpload()
            R.id.ivDelete -> (activity as? NewActivity)?.deleteFragment(this)
            R.id.tvStartTime -> {
                // The picker is rebuilt on every tap and bound to the tapped field, so the chosen
                // date is written to whichever of the two time fields was clicked.
                initCustomTimePicker(view as? TextView ?: TextView(this.context))
                pvCustomTime.show()
            }
            R.id.tvEndTime -> {
                initCustomTimePicker(view as? TextView ?: TextView(this.context))
                pvCustomTime.show()
            }
        }


    }


    /**
     * Assigned in initCustomTimePicker before each show; the cancel and finish listeners read it
     * only when clicked, by which time it is set.
     */
    lateinit var pvCustomTime: TimePickerView

    /**
     * Shared by both time fields, so each picker opens on the last date picked in either field.
     */
    var selectedDate: Calendar = Calendar.getInstance()

    private fun initCustomTimePicker(view: TextView) {
        val startDate = Calendar.getInstance()
        startDate[2014, 1] = 23 //设置起始时间
        val endDate = Calendar.getInstance()
        endDate[2027, 2] = 28 //设置终止时间
        pvCustomTime =
            TimePickerBuilder(context) { date, v -> //选中事件回调
                val calendar = Calendar.getInstance()
                calendar.time = date
                selectedDate = calendar
                // The format stops at minutes, matching setType below, which shows year through
                // minute and hides seconds.
                view.text = TimeUtil.getYMDForDate(date, "yyyy-MM-dd HH:mm")
            }
                .setDate(selectedDate) //设置选中时间
                .setLayoutRes(
                    R.layout.meeting_pickerview
                ) { v ->
                    val tvSubmit = v.findViewById<TextView>(R.id.tv_finish)
                    val tvCancel = v.findViewById<TextView>(R.id.tvCancel)
                    tvCancel.setOnClickListener { pvCustomTime.dismiss() }
                    tvSubmit.setOnClickListener {
                        // returnData fires the selection callback above, which writes selectedDate
                        // and the field text; dismiss then closes the picker.
                        pvCustomTime.returnData()
                        pvCustomTime.dismiss()
                    }
                }
                .setContentTextSize(15)
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.2f)
                .setTextColorCenter(
                    ContextCompat.getColor(
                        this.requireContext(),
                        R.color.meeting_select_date_center_text_color
                    )
                )
                .setTextColorOut(
                    ContextCompat.getColor(
                        this.requireContext(),
                        R.color.meeting_select_date_out_text_color
                    )
                )
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .setLineSpacingMultiplier(2.0f)
                .setBgColor(ContextCompat.getColor(this.requireContext(), R.color.meeting_item_color))
                .isCenterLabel(false)
                .setDividerColor(-0xdb5263)
                .build()

    }

    /**
     * 弹出上传选项，包括图片和文件
     */
    private fun showPopupUpload() {
        val items =
            arrayOf("图片", "文件")
        val builder = AlertDialog.Builder(this.requireContext())
        builder.setItems(
            items
        ) { _, i ->

            if (i == 0) { //图片
                // Index 0 of items is the photo entry and index 1 is the file entry.
                fileType = 0
                (activity as? NewActivity)?.startStorageWithCheck(this)
            } else if (i == 1) { //文件
                fileType = 1
                (activity as? NewActivity)?.startStorageWithCheck(this)
            }


        }
        builder.create().show()
    }

    fun onStoragePermit() {
        if (fileType == 0) { //图片
            // Photos already attached are passed as the preselection, so the picker hands back the
            // whole chosen set rather than only the additions.
            val list = ArrayList(list.filter {
                it.isPhoto && !it.path.isNullOrEmpty()
            }.map { it.path })
            CommUtils.onPickPhoto(mActivity, list, MAX_FILE_COUNT)
        } else if (fileType == 1) {
            if (activity is WGAActivity<*>)
                (activity as WGAActivity<*>).pickSealMultiFileForMime()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * Code 233 returns photos and 234 returns documents. In each case the returned list is the
     * full selection. Example: with photos a and b attached and a, c returned, c is uploaded, b is
     * removed as deselected and a is kept unchanged.
     */
    override fun onActivityResultWithFile(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            //图片
            233-> {
                val photoPath = data?.getStringArrayListExtra("SELECTED_PHOTOS")
                if (photoPath!=null) {
                    val compressFile = ArrayList<String>()
                    photoPath.forEach { 
                        if (!list.map { v->v.path }.contains(it)) {
                            compressFile.add(it)
                        }
                    }
                    // Only photo entries with a non-empty path are dropped, so attached documents
                    // are left alone.
                    list.removeAll { !photoPath.contains(it.path)&&!it.path.isNullOrEmpty() && it.isPhoto}
                    adapter.notifyDataSetChanged()
                    if (compressFile.size>0) {
                        // The upload runs through the presenter; entries reach list only later, in
                        // uploadSuccess.
                        val params = getFileBody(compressFile)
                        (mPresenter as MeetingPresenter).multipleFilesUpload(params, compressFile, true)
                    }
                }
                
            }
            234-> {
                val photoPath = data?.getStringArrayListExtra("SELECTED_DOCS")
                if (photoPath!=null) {
                    val compressFile = ArrayList<String>()
                    photoPath.forEach {
                        if (!list.map { v->v.path }.contains(it)) {
                            compressFile.add(it)
                        }
                    }
                    // As in the photo branch, only document entries with a path are dropped here;
                    // photos and entries with an empty path stay.
                    list.removeAll { !photoPath.contains(it.path)&&!it.path.isNullOrEmpty() && !it.isPhoto}
                    adapter.notifyDataSetChanged()
                    if (compressFile.size>0) {
                        val params = getFileBody(compressFile)
                        (mPresenter as MeetingPresenter).multipleFilesUpload(params, compressFile, false)
                    }
                }

            }
        }
    }

    /**
     * Unlike the request-code branches, this path only adds files: paths already in list are
     * skipped and nothing is removed.
     */
    override fun onPickFilePath(path: List<String>?) {
        if (path != null) {
            val compressFile = ArrayList<String>()
            path.forEach {
                if (!list.map { v->v.path }.contains(it)) {
                    compressFile.add(it)
                }
            }
            adapter.notifyDataSetChanged()
            if (compressFile.size>0) {
                val params = getFileBody(compressFile)
                (mPresenter as MeetingPresenter).multipleFilesUpload(params, compressFile, false)
            }
        }


    }

    /**
     * Falls back to an empty model when the argument is missing or is not a MeetingGuidModel.
     */
    val meetingGuidModel: MeetingGuidModel by lazy {
        arguments?.getSerializable(MEETING_GUID) as? MeetingGuidModel
            ?: MeetingGuidModel()
    }

    /**
     * Fields are checked in order, and the first empty one shows a toast and returns null. The end
     * time and the note may stay empty.
     */
    fun getNoticeModel(): AddMeetingNotice? {

        if (binding.tvGuid.text.isNullOrEmpty()) {
            toastShort("编号不能为空")
            return null
        }
        if (binding.tvStartTime.text.isNullOrEmpty()) {
            toastShort("开始时间不能为空")
            return null
        }
        if (binding.etAddress.text.isNullOrEmpty()) {
            toastShort("会议地点不能为空")
            return null
        }
        if (binding.etName.text.isNullOrEmpty()) {
            toastShort("会议名称不能为空")
            return null
        }
        val meetingNameId = meetingGuidModel?.meetingNameId ?: ""
        val meetingIdName = meetingGuidModel?.meetingIdName ?: ""
        val meetingIdNum = meetingGuidModel?.meetingIdNum ?: ""

        val meetingName = binding.etName.text.toString()
        val meetingAddress = binding.etAddress.text.toString()
        val meetingConfMemo = binding.etNote.text.toString()//备注
        val startTime = binding.tvStartTime.text.toString()
        val endTime = binding.tvEndTime.text.toString()
        // Each id is the fileGuid stored by uploadSuccess, so only uploaded attachments are sent.
        val fileIdList = list.map { it.id }//附件
        return AddMeetingNotice(
            meetingNameId,
            meetingIdName,
            meetingIdNum,
            meetingName,
            meetingAddress,
            meetingConfMemo,
            startTime,
            endTime,
            fileIdList
        )
    }

    /**
     * ==========================================================================
     *                             上传附件
     * ==========================================================================
     */
    var list: MutableList<AttachModel> = ArrayList()


    /**
     * Built on first access in onViewCreated around the list object that exists at that moment, so
     * later changes to list show up after notifyDataSetChanged.
     */
    val adapter: CommAdapter<AttachModel> by lazy {


        object : CommAdapter<AttachModel>(context, R.layout.meeting_item_add_attach, list) {
            override fun convert(holder: ViewHolder?, t: AttachModel?, position: Int) {
                super.convert(holder, t, position)
                if (holder != null) {
                    val ivAttach = holder.getView<ImageView>(R.id.ivAttach)
                    val tvName = holder.getView<TextView>(R.id.tvName)
                    val ivDelete =
                        holder.getView<ImageView>(R.id.ivDelete)
                    ivDelete.setOnClickListener {
                        // The position is captured when the row is bound.
                        removeItem(position)
                    }
                    t?.let {
                        tvName.text = it.name ?: ""
                        ivAttach.setImageResource(
                            CommUtils.getAttachmentIconRes(it.url)
                        )
                    }
                }
            }
        }
    }

    /**
     * Server results are paired with the local paths by index, and the list parameter shadows the
     * field, hence this.list. Example: three paths with two results add only the first two paths.
     */
    override fun uploadSuccess(
        list: List<UploadAttachModel>?,
        filePaths: List<String>?,
        isPhoto: Boolean
    ) {

        list?.let { remoteList ->
            filePaths?.forEachIndexed { index, s ->
                if (remoteList.size > index) {
                    this.list.add(AttachModel().apply {
                        id = remoteList[index].fileGuid
                        this.isPhoto = isPhoto
                        // The local path is kept so that later picker results can recognise files
                        // that are already uploaded and skip them.
                        path = s ?: ""
                        url = remoteList[index].filePath
                        name = remoteList[index].fileName
                    })
                }
            }
        }
        adapter.notifyDataSetChanged()
    }
}
