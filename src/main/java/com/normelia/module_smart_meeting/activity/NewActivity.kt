/*
 * Collects the fields of a new meeting issue, three capped attachment lists and two linked minute
 * durations, then hands the validated data to FlowSettingActivity as an ApplyParams. Tapping an
 * attachment button records that list, its adapter and its free slots in the current* fields. It
 * then opens a picture-or-file chooser, which goes through the storage permission check to a
 * picker. The picked paths return through onActivityResultWithFile or onPickFilePath into
 * upload(), which passes them to the presenter with the recorded target. The screen closes when a
 * step-success event arrives on the EventBus.
 */
package com.normelia.module_smart_meeting.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.FileUtils
import com.normelia.module.common.activity.SelectUserActivity
import com.normelia.module.common.activity.initCustomTimePicker
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.entity.ContactsDeptUser
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.MultipartBodyHelper
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.work.model.FileBean
import com.normelia.module_smart_meeting.R
import com.normelia.module_smart_meeting.adapter.UploadAdapter
import com.normelia.module_smart_meeting.databinding.SmartMeetingActivityNewBinding
import com.normelia.module_smart_meeting.params.ApplyParams
import com.normelia.module_smart_meeting.presenter.MeetingPresenter
import com.normelia.module_smart_meeting.view.IApplyView
import com.orhanobut.logger.Logger
import java.io.File
import okhttp3.MultipartBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 智能会议——新建议题
 */
class NewActivity : WGAActivity<MeetingPresenter>(), IApplyView {

    /**
     * Opens this screen with a plain intent that carries no extras, so every field starts from
     * what initData fills in.
     */
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, NewActivity::class.java))
        }

        /**
         * Each attachment list is capped at five entries. The number of files a picker may still
         * return is the cap minus the current size.
         */
        const val MATERIAL_ATTACHES = 5
        const val REPORTING_ATTACHES = 5
        const val REVIEW_ATTACHES = 5

        /**
         * Request code for the user picker; onActivityResult handles a result only when it matches
         * this value.
         */
        const val SELECT_USER = 291
    }

    lateinit var binding: SmartMeetingActivityNewBinding

    /**
     * Target of the next upload, shared by the click handler, the picker callbacks and upload().
     * These stay null until an attachment button is tapped while its list still has room.
     */
    var currentAttaches: MutableList<FileBean>? = null
    var currentAdapter: UploadAdapter? = null
    /**
     * Free slots in the current list, e.g. two material files already attached gives 5 - 2 = 3,
     * which caps the photo picker.
     */
    var currentMax: Int = 0

    var materialAttaches: ArrayList<FileBean> = arrayListOf()
    /**
     * The adapter is built over the same list instance that the click handler later passes to the
     * presenter as currentAttaches.
     */
    val materialAdapter: UploadAdapter by lazy { object : UploadAdapter(this, materialAttaches) {} }
    var reportingAttaches: ArrayList<FileBean> = arrayListOf()
    val reportingAdapter: UploadAdapter by lazy { object : UploadAdapter(this, reportingAttaches) {} }
    var reviewAttaches: ArrayList<FileBean> = arrayListOf()
    val reviewAdapter: UploadAdapter by lazy { object : UploadAdapter(this, reviewAttaches) {} }

    /**
     * Minute-only picker: of the six pickerview type flags, only the minutes column is enabled,
     * and the value is formatted as "mm".
     */
    val issueTimePicker: TimePickerView by lazy {
        initCustomTimePicker(
            booleanArrayOf(false, false, false, false, true, false),
            "mm"
        ) {
            // Accepts a total only when no reporting time is set yet or the total is at least five
            // minutes longer. With reporting 20, a total of 25 is kept and 24 shows the toast.
            if (binding.etReportingTime.text.isNullOrEmpty()
                || Integer.parseInt(binding.etReportingTime.text.toString()) <= Integer.parseInt(it) - 5
            ) {
                binding.etIssueTotalTime.setText(it)
            } else {
                toastShort("议题总时长至少大于汇报时长5分钟")
            }
        }
    }

    val reportTimePicker: TimePickerView by lazy {
        initCustomTimePicker(
            booleanArrayOf(false, false, false, false, true, false),
            "mm"
        ) {
            // Mirror rule for the reporting time. With a total of 30, reporting 25 is kept and 26
            // is rejected with the same toast.
            if (binding.etIssueTotalTime.text.isNullOrEmpty()
                || Integer.parseInt(binding.etIssueTotalTime.text.toString()) >= Integer.parseInt(it) + 5
            ) {
                binding.etReportingTime.setText(it)
            } else {
                toastShort("议题总时长至少大于汇报时长5分钟")
            }
        }
    }

    /**
     * Prefills the department from the logged-in user, or an empty string when it has none, and
     * stamps the current time as the submit time.
     */
    override fun initData() {
        setTitle("新建议题")
        binding.etDeptName.setText(ConfigUtils.getUser().deptName?:"")
        binding.etSubmitTime.setText(TimeUtil.getNowDatetime())
    }

    override fun intiLayout(): Int {
        return R.layout.smart_meeting_activity_new
    }

    /**
     * binding is lateinit and assigned only here, so every later access depends on this having run
     * first.
     */
    override fun initLayout(): View {
        binding = SmartMeetingActivityNewBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The presenter is created before any click can reach it. All listeners point at this
     * activity, and the base class routes the clicks to onWidgetClick.
     */
    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(this, false)
        mPresenter = MeetingPresenter(this)
        binding.tvNextUser.setOnClickListener(this)
        binding.ivMaterialAttaches.setOnClickListener(this)
        binding.ivReportingAttaches.setOnClickListener(this)
        binding.ivReviewAttaches.setOnClickListener(this)
        binding.etIssueTotalTime.setOnClickListener(this)
        binding.etReportingTime.setOnClickListener(this)
        binding.tvApply.setOnClickListener(this)

        binding.rvMaterialAttaches.layoutManager = LinearLayoutManager(this)
        binding.rvMaterialAttaches.adapter = materialAdapter
        binding.rvReportingAttaches.layoutManager = LinearLayoutManager(this)
        binding.rvReportingAttaches.adapter = reportingAdapter
        binding.rvReviewAttaches.layoutManager = LinearLayoutManager(this)
        binding.rvReviewAttaches.adapter = reviewAdapter

    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvNextUser -> {
                // Opens the user picker scoped to the current user's department; its result comes
                // back in onActivityResult under SELECT_USER.
                val intent = Intent(this, SelectUserActivity::class.java)
                intent.putExtra("key_dept_id", ConfigUtils.getUser().deptId)
                intent.putExtra("key_select_type", 1)
                startActivityForResult(intent, SELECT_USER)
            }

            // At the cap the picker is not opened at all. Below it, the material list becomes the
            // upload target.
            R.id.ivMaterialAttaches -> {
                if (materialAttaches.size < MATERIAL_ATTACHES) {
                    currentAttaches = materialAttaches
                    currentAdapter = materialAdapter
                    currentMax = MATERIAL_ATTACHES - materialAttaches.size
                    showPopupUpload()
                } else {
                    toastShort("最多可上传${MATERIAL_ATTACHES}份")
                }
            }

            R.id.ivReportingAttaches -> {
                if (reportingAttaches.size < REPORTING_ATTACHES) {
                    currentAttaches = reportingAttaches
                    currentAdapter = reportingAdapter
                    currentMax = REPORTING_ATTACHES - reportingAttaches.size
                    showPopupUpload()
                } else {
                    toastShort("最多可上传${REPORTING_ATTACHES}份")
                }
            }

            R.id.ivReviewAttaches -> {
                if (reviewAttaches.size < REVIEW_ATTACHES) {
                    currentAttaches = reviewAttaches
                    currentAdapter = reviewAdapter
                    currentMax = REVIEW_ATTACHES - reviewAttaches.size
                    showPopupUpload()
                } else {
                    toastShort("最多可上传${REPORTING_ATTACHES}份")
                }
            }

            R.id.etIssueTotalTime -> {
                issueTimePicker.show()
            }

            R.id.etReportingTime -> {
                reportTimePicker.show()
            }

            // Nothing is built unless checkForm passes. This also guarantees that both duration
            // fields are non-empty before they are parsed.
            R.id.tvApply -> {
                if (checkForm()) {
                    val params = ApplyParams()
                    params.deptId = ConfigUtils.getUser().deptId
                    params.deptName = ConfigUtils.getUser().deptName
                    params.issueName = binding.etIssueName.text.toString()
                    params.reportingDeptName = binding.etDeptName.text.toString()
                    params.reportingUserName = binding.etReportingUserName.text.toString()
                    params.reportingUserDuty = binding.etReportingUserDuty.text.toString()
                    params.reportingTime = Integer.parseInt(binding.etReportingTime.text.toString())
                    params.issueTotalTime = Integer.parseInt(binding.etIssueTotalTime.text.toString())
                    params.recommendedAttendDeptNames = binding.etRecommendedAttendDeptNames.text.toString()
                    params.recommendedVisitDeptNames = binding.etRecommendedVisitDeptNames.text.toString()
                    // Each radio group maps to a text value, or to null when nothing is checked.
                    // checkForm requires only the unified, classified, media-report and
                    // material-completed groups, so the finance, HR and justice values can be
                    // null.
                    params.isUnified = when (binding.rgIsUnified.checkedRadioButtonId) {
                        R.id.rbIsUnified1->"是"
                        R.id.rbIsUnified2->"否"
                        else->null
                    }
                    params.financeOpinion = when (binding.rgFinanceOpinion.checkedRadioButtonId) {
                        R.id.rbFinanceOpinion1->"同意"
                        R.id.rbFinanceOpinion2->"不同意"
                        else->null
                    }
                    params.isClassified = when (binding.rgIsClassified.checkedRadioButtonId) {
                        R.id.rbIsClassified1->"是"
                        R.id.rbIsClassified2->"否"
                        else->null
                    }
                    params.isMaterialCompleted = when (binding.rgIsMaterialCompleted.checkedRadioButtonId) {
                        R.id.rbIsMaterialCompleted1->"是"
                        R.id.rbIsMaterialCompleted2->"否"
                        else->null
                    }
                    params.hrOpinion = when (binding.rgHrOpinion.checkedRadioButtonId) {
                        R.id.rbHrOpinion1->"同意"
                        R.id.rbHrOpinion2->"不同意"
                        else->null
                    }
                    params.justice = when (binding.rgJustice.checkedRadioButtonId) {
                        R.id.rbJustice1->"同意"
                        R.id.rbJustice2->"不同意"
                        else->null
                    }
                    params.isNeedMediaReports = when (binding.rgIsNeedMediaReports.checkedRadioButtonId) {
                        R.id.rbIsNeedMediaReports1->"是"
                        R.id.rbIsNeedMediaReports2->"否"
                        else->null
                    }
                    params.materialTotalPages = binding.etMaterialTotalPages.text.toString()
                    params.submitUserId = ConfigUtils.getUserId()
                    params.submitUserName = ConfigUtils.getUser().userName
                    params.managerName = binding.etManagerName.text.toString()
                    params.telephone = binding.etTelephone.text.toString()
                    params.submitTime = binding.etSubmitTime.text.toString()

                    params.remark = binding.etRemark.text.toString()

                    // Attachment ids are joined with commas, e.g. ids a and b give "a,b". An entry
                    // without an id throws here because of !!.
                    params.materialAttacheIds = materialAttaches.joinToString(",") { it.id!! }
                    params.reportingAttachIds = reportingAttaches.joinToString(",") { it.id!! }
                    params.reviewAttachIds = reviewAttaches.joinToString(",") { it.id!! }
                    // This screen stays open after the hand-off; it is closed only by the
                    // step-success event handled below.
                    FlowSettingActivity.start(this, params)
                }
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one message shows at a
     * time. For text fields, the field's own hint is shown as the toast.
     */
    private fun checkForm(): Boolean {

        if (binding.etIssueName.text.isNullOrEmpty()) {
            toastShort(binding.etIssueName.hint)
            return false
        }

        if (binding.etReportingUserDuty.text.isNullOrEmpty()) {
            toastShort(binding.etReportingUserDuty.hint)
            return false
        }

        if (binding.etReportingUserName.text.isNullOrEmpty()) {
            toastShort(binding.etReportingUserName.hint)
            return false
        }

        if (binding.etIssueTotalTime.text.isNullOrEmpty()) {
            toastShort(binding.etIssueTotalTime.hint)
            return false
        }

        if (binding.etReportingTime.text.isNullOrEmpty()) {
            toastShort(binding.etReportingTime.hint)
            return false
        }

        if (binding.etRecommendedAttendDeptNames.text.isNullOrEmpty()) {
            toastShort(binding.etRecommendedAttendDeptNames.hint)
            return false
        }

        if (binding.etIssueTotalTime.text.isNullOrEmpty()) {
            toastShort(binding.etIssueTotalTime.hint)
            return false
        }

        Logger.i(binding.rgIsUnified.checkedRadioButtonId.toString())
        // -1 is what RadioGroup reports when no button is checked.
        if (-1 == binding.rgIsUnified.checkedRadioButtonId) {
            toastShort("请选择相关部门意见")
            return false
        }

        if (-1 == binding.rgIsClassified.checkedRadioButtonId) {
            toastShort("请选择是否涉密")
            return false
        }

        if (-1 == binding.rgIsNeedMediaReports.checkedRadioButtonId) {
            toastShort("请选择是否需要媒体报道")
            return false
        }

        if (-1 == binding.rgIsMaterialCompleted.checkedRadioButtonId) {
            toastShort("请选择是否定稿、齐全")
            return false
        }

        if (binding.etMaterialTotalPages.text.isNullOrEmpty()) {
            toastShort(binding.etMaterialTotalPages.hint)
            return false
        }

        if (binding.etManagerName.text.isNullOrEmpty()) {
            toastShort(binding.etManagerName.hint)
            return false
        }

        if (binding.etTelephone.text.isNullOrEmpty()) {
            toastShort(binding.etTelephone.hint)
            return false
        }

        // Each of the three attachment lists needs at least one uploaded file.
        if (materialAttaches.isNullOrEmpty()) {
            toastShort("请上传议题主材料")
            return false
        }

        if (reportingAttaches.isNullOrEmpty()) {
            toastShort("请上传汇报稿")
            return false
        }

        if (reviewAttaches.isNullOrEmpty()) {
            toastShort("请上传领导点评材料")
            return false
        }

        return true
    }

    /**
     * Choice made in the upload dialog: 0 for pictures, 1 for files. Any other value makes
     * onStoragePermit do nothing.
     */
    private var fileType = -1

    /**
     * Both options only record fileType and then request storage access. The picker itself opens
     * later in onStoragePermit.
     */
    private fun showPopupUpload() {
        val strings = arrayOf("图片", "文件")
        val builder = AlertDialog.Builder(this)
        builder.setItems(strings) { _, index ->
            when (index) {
                0 -> {
                    fileType = 0
                    startStorageWithCheck()
                }
                1 -> {
                    fileType = 1
                    startStorageWithCheck()
                }
            }
        }
        builder.create().show()
    }

    override fun onStoragePermit() {
        super.onStoragePermit()
        when (fileType) {
            // The photo picker is limited to currentMax, so the list cannot go past its cap
            // through this path.
            0 -> CommUtils.onPickPhoto(mActivity, null, currentMax)
            1 -> pickAllCommonMultiFileForMime()
        }
    }

    /**
     * Reads the chosen user as JSON. The user id is stored in the view's tag, and the name is
     * shown only up to its first "-", e.g. "A-Office" becomes "A".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_USER) {
            var result = data?.getStringExtra(SelectUserActivity.RESULT_USER) ?: ""
            val contactsUser = JSON.parseObject(result, ContactsDeptUser::class.java)
            val contactsUserId = contactsUser.userGuid
            val userId = contactsUser.userId
            result = if (contactsUser.name.contains("-"))
                contactsUser.name.substring(0, contactsUser.name.indexOf("-"))
            else
                contactsUser.name
            binding.tvNextUser.tag = userId
            binding.tvNextUser.text = result
        }
    }

    override fun onActivityResultWithFile(requestCode: Int, resultCode: Int, data: Intent?) {
        // Document paths and photo paths are merged into one list. Either extra may be absent, and
        // that case adds nothing.
        if (resultCode == Activity.RESULT_OK && (requestCode == 233 || requestCode == 234)) {

            val docPaths = data?.getStringArrayListExtra("SELECTED_DOCS")
            val imgPaths = data?.getStringArrayListExtra("SELECTED_PHOTOS")

            val list = arrayListOf<String>()
            list.addAll(docPaths ?: arrayListOf())
            list.addAll(imgPaths ?: arrayListOf())

            upload(list)
        }
    }

    /**
     * Builds one FileBean per path with its name and size, and sends every file in a single
     * multipart body under the part name "Files". The results are tied to the list and adapter
     * chosen by the last attachment tap.
     */
    private fun upload(filePath: ArrayList<String>) {

        val map = filePath.map {
            val file = File(it)
            val fileName = file.name
            val fileSize = FileUtils.getSize(file)
            FileBean(fileName = fileName, path = it, fileSize = fileSize)
        }

        val multipartBody = getFileBody(filePath, null)
        mPresenter.multiUpload(
            multipartBody,
            map,
            currentAttaches,
            currentAdapter
        )
    }

    /**
     * Second entry point for picked files; it feeds the same upload path as
     * onActivityResultWithFile.
     */
    override fun onPickFilePath(pickFiles: MutableList<String>) {
        val list = arrayListOf<String>()
        list.addAll(pickFiles)
        upload(list)
    }

    private fun getFileBody(path: List<String>, map: Map<String, String>?): MultipartBody {
        return MultipartBodyHelper.filesToMultipartBody(
            "Files",
            path.toTypedArray(),
            map
        )
    }


    /**
     * Returning true makes the base class register this screen with the EventBus, which
     * onMainThreadEvent needs in order to receive anything.
     */
    override fun useEventBus() = true

    /**
     * The handler runs on the main thread. Only the step-success code reacts, by closing this
     * form; all other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(mainEvent: MainEvent<Any>) {
        when (mainEvent.code) {
            MainEvent.SMART_MEETING_SET_STEP_SUCCESS -> {
                finish()
            }
        }
    }

    override fun onApplySuccess() {
        // Asks list screens to refresh before the success prompt is shown.
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SMART_MEETING_REFRESH_LIST))
        showSuccessPrompt("操作成功", true)
    }
}
