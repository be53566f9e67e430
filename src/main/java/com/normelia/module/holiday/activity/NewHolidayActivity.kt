/*
 * Drives the form for creating or editing one of two leader requests: an outing report (type code
 * "QSBBD") and a meeting or activity leave request (type code "LDGBHY"). initData creates the
 * presenter and either fills the form from a passed-in detail or asks the presenter for one, and
 * showHolidayDetail prefills fields and settles holidayType through onHolidayTypeChanged. doSubmit
 * checks the visible section, builds NewHolidayParams and calls the presenter to update or create.
 * onNewHolidaySuccess then posts EventBus events. Photos live in photoBeanList, which the grid
 * adapter shares: picks are compared with it, new paths are uploaded, and the returned attachment
 * ids are joined into the submit params.
 */
package com.normelia.module.holiday.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.normelia.module.common.activity.SelectUserActivity
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.entity.ContactsDeptUser
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.MultipartBodyHelper
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.holiday.R
import com.normelia.module.holiday.bean.AttachBean
import com.normelia.module.holiday.bean.HolidayDetailInfo
import com.normelia.module.holiday.bean.NextStepInfo
import com.normelia.module.holiday.bean.PhotoBean
import com.normelia.module.holiday.bean.UploadPhotoBean
import com.normelia.module.holiday.databinding.ActivityNewHolidayBinding
import com.normelia.module.holiday.enums.HalfDayEnum
import com.normelia.module.holiday.model.CommonUserModel
import com.normelia.module.holiday.params.NewHolidayParams
import com.normelia.module.holiday.presenter.HolidayPresenter
import com.normelia.module.holiday.util.Utils
import com.normelia.module.holiday.view.IGetNextStepView
import com.normelia.module.holiday.view.IHolidayDetailView
import com.normelia.module.holiday.view.INewCreateHolidayView
import com.normelia.module.holiday.view.IUploadView
import com.normelia.module.holiday.widget.datepick.DatePickDialog
import com.normelia.module.holiday.widget.datepick.DateUtils
import com.normelia.module.holiday.widget.datepick.bean.DateType
import com.orhanobut.logger.Logger

import java.io.File
import java.util.Date

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Implements four presenter view callbacks, so the presenter's results arrive through the override
 * methods below, not through return values.
 */
class NewHolidayActivity : WGAActivity<HolidayPresenter>(), INewCreateHolidayView,
    IHolidayDetailView, IGetNextStepView, IUploadView {
    //下一步办理人
    var nextStepInfoOne: NextStepInfo?=null
    /**
     * Assigned in initLayout; every view access in the class goes through it, so nothing may touch
     * it before the base activity calls initLayout.
     */
    lateinit var binding: ActivityNewHolidayBinding
    /**
     * Set either by the date picker or by the edit prefill, and stays null until then; dayNum and
     * the start/end order check read it.
     */
    private var startDate: Date? = null
    private var endDate: Date? = null

    /**
     * Has no value until showHolidayDetail or a choice in the type popup calls
     * onHolidayTypeChanged; doSubmit reads it to pick which section to check and sends it as
     * leaveTypeCode.
     */
    private lateinit var holidayType: String//请假类型

    /**
     * Running total of attachments returned by batch uploads, passed to MultipartBodyHelper on
     * each new upload.
     */
    var uploadCount = 0
    /**
     * Backing list of the photo grid adapter; an entry with isAddBtn is the "add" cell, and every
     * other entry is a picked or server photo.
     */
    var photoBeanList = ArrayList<UploadPhotoBean>()
    /**
     * Lazy, so the adapter is built on first use, in initView, and is bound to the same
     * photoBeanList instance that the rest of the class edits.
     */
    val adapter: CommAdapter<UploadPhotoBean> by lazy {
        object : CommAdapter<UploadPhotoBean>(this, R.layout.holiday_item_photo_upload, photoBeanList) {
            override fun convert(holder: ViewHolder?, t: UploadPhotoBean?, position: Int) {
                super.convert(holder, t, position)
                holder?.also {
                    val llAdd: View = it.getView(R.id.llAddPhoto)
                    val ivPhoto: View = it.getView(R.id.ivPhoto)
                    val ivDelete: View = it.getView(R.id.ivDelete)
                    t?.also { upload ->
                        llAdd.visibility = if (upload.isAddBtn) View.VISIBLE else View.GONE
                        ivDelete.visibility = if (upload.isAddBtn || !upload.canDelete) View.GONE else View.VISIBLE
                        ivPhoto.visibility = if (upload.isAddBtn) View.GONE else View.VISIBLE
                        if (!upload.isAddBtn) {
                            // A non-empty url marks a server attachment, built in
                            // showHolidayDetail, loaded with authorization; otherwise the entry
                            // came from the local picker and its file path is loaded.
                            if (!upload.data.url.isNullOrEmpty()) {
                                CommUtils.loadPicWithAuthorization(
                                    upload.data.url,
                                    ivPhoto as ImageView
                                )
                            } else {
                                Glide.with(this@NewHolidayActivity).load(File(upload.data.path)).into(ivPhoto as ImageView)
                            }
                        }
                        // Removes the entry at the position bound in convert and redraws the whole
                        // grid.
                        ivDelete.setOnClickListener {
                            if (datas != null && datas.size > position) {
                                datas.removeAt(position)
                                this.notifyDataSetChanged()
                            }
                        }
                    }

                }

            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // Only the add cell reacts; it starts the permission chain storage, then camera
                // (onStoragePermit), then the picker (onCameraPermit).
                if (datas.get(position).isAddBtn) {
                    startStorageWithCheck()
                }
            }
        }
    }

    //常用地点
    val usualAddress = arrayListOf("北京", "上海", "南京", "深圳")
    /**
     * Holds one CheckBox per usualAddress entry, filled in initView, so the address text watcher
     * can re-tick boxes to match typed text.
     */
    val checkBoxs = ArrayList<CheckBox>()

    var photoPaths = ArrayList<String>()

    /**
     * Read lazily from the launch intent and false when the extra is absent. isEdit with isBack
     * false sends an update; every other case submits as a new request.
     */
    val isEdit: Boolean by lazy { intent.getBooleanExtra(IS_EDIT, false) }
    val isBack: Boolean by lazy { intent.getBooleanExtra(IS_BACK, false) }

    //传到修改页面的数据
    val holidayDetail: HolidayDetailInfo? by lazy {
        // The safe cast yields null when the extra is missing or of another type; initData then
        // loads detail from the presenter instead.
        intent.getSerializableExtra(HOLIDAY_DETAIL) as? HolidayDetailInfo
    }
    /**
     * Empty when the extra is absent. In edit mode any value other than "QSBBD", including empty,
     * shows and fills the meeting form.
     */
    val leaveType: String by lazy { intent.getStringExtra(LEAVE_TYPE) ?: "" }

    /**
     * Copied from the detail response at the end of showHolidayDetail.
     */
    var qwDefaultUser: HolidayDetailInfo.QWDefaultUser? = null//默认发送单位

    /**
     * Uses only the first returned step. The handler's guid goes into the tag and the name into
     * the text, the same pair that a user pick in onActivityResult overwrites.
     */
    override fun onGetNextStepSuccess(nextStepInfos: MutableList<NextStepInfo>?) {
        if (nextStepInfos != null && nextStepInfos.size > 0) {
            nextStepInfoOne=nextStepInfos[0]
            binding.tvOne.setText("下一步办理人")
            binding.tvNextUserOne.tag=nextStepInfoOne!!.opUserGuid
            binding.tvNextUserOne.setText(nextStepInfoOne!!.opUserName)
        }
    }

    /**
     * Shown when the presenter cannot load the next step; nextStepInfoOne stays as it was, so the
     * next-handler row stays inactive if it was never set.
     */
    override fun onGetNextStepFailed() {
        toastShort("下一步ID获取失败，请重新选择报批单类型重试")
    }


    /**
     * In edit mode the type is locked to leaveType and the matching section is filled from the
     * detail, with name fields disabled. A new form instead gets handler name and phone from the
     * logged-in user and defaults to the outing type. Both paths end in onHolidayTypeChanged,
     * which doSubmit depends on to have holidayType set.
     */
    override fun showHolidayDetail(holidayDetailInfo: HolidayDetailInfo?) {
        if (isEdit) {
            binding.rlHolidayType.isEnabled = false
            binding.ivRightIcon.visibility = View.GONE
            holidayType = leaveType
            if (leaveType == "QSBBD") {//领导干部申请外出
                binding.tvHolidayType.setText("领导干部外出请示报备单")
                holidayDetailInfo?.data?.let { data ->
                    binding.tvOutName.setText(data.userName)
                    binding.tvOutName.isEnabled = false
                    binding.etvJob.setText(data.outSideDuty)
                    binding.etOutDay.setText(data.numberDays)
                    binding.etOutAddress.setText(data.address)
                    binding.etOutReason.setText(data.cause)
                    binding.etUnit.setText(data.departmentName)
                    binding.etvStartTime.setText(data.startDate)
                    binding.etvEndTime.setText(data.endDate)
                    // A parse result of zero or less is treated as no date, so startDate stays
                    // null. dayNum then yields null and the date picker skips its order check
                    // against this side.
                    startDate = TimeUtil.string2long(data.startDate).takeIf { it > 0 }?.let { Date(it) }
                    endDate = TimeUtil.string2long(data.endDate).takeIf { it > 0 }?.let { Date(it) }
                    binding.etvContactWay.setText(data.outSideTelephone)
                    binding.etvAgent.setText(data.tmpDutyName)
                    binding.etvAgentJob.setText(data.tmpDutyJobName)
                    binding.tvCreateDate.setText(data.departmentTime)
                    binding.tvCreateUnit.setText(data.departmentName)
                    //经办人
                    binding.etvName.setText(data.manager)
                    binding.etvNumber.setText(data.managerTelephone)
                }
            } else {//领导干部会议、活动请假报批单
                binding.tvHolidayType.setText("领导干部会议、活动请假报批单")
                holidayDetailInfo?.data?.let { data ->
                    binding.rbQW.isChecked=data.isFromQW
                    binding.rbQZF.isChecked=!data.isFromQW
                    binding.rbQW.isEnabled=false
                    binding.rbQZF.isEnabled=false
                    binding.etMeetingName.setText(data.activityName)
                    binding.etMeetingUserName.setText(data.userName)
                    binding.etMeetingUserName.isEnabled = false
                    binding.etMeetingUnit.setText(data.departmentName)
                    binding.etvHYName.setText(data.manager)
                    binding.etvHYNumber.setText(data.managerTelephone)
                    binding.etMeetingReason.setText(data.cause)
                    binding.etMeetingAgent.setText(data.specifiedPeople)
                    binding.etRemark.setText(data.remark)
                    binding.tvDepartmentTime.setText(data.departmentTime)
                }
            }

            // Replaces the add-cell seed from resetRecyclerView with the server attachments, each
            // non-deletable. No add cell is put back, so the edit grid offers no new picks.
            photoBeanList.clear()
            holidayDetailInfo?.attachs?.forEach {
                val photoBean = PhotoBean(it.id, url = Utils.getUrl(it.filePath))
                val uploadPhotoBean = UploadPhotoBean(photoBean, canDelete = false)
                photoBeanList.add(uploadPhotoBean)
            }
            adapter.notifyDataSetChanged()
        } else {
            // New form: both sections' handler fields start with the logged-in user's name and
            // phone.
            binding.etvName.setText(ConfigUtils.getUser().c_Name)
            binding.etvNumber.setText(ConfigUtils.getUser().changeNumber)
            binding.etvHYName.setText(ConfigUtils.getUser().c_Name)
            binding.etvHYNumber.setText(ConfigUtils.getUser().changeNumber)
            //领导干部外出
            holidayType = "QSBBD"
            binding.tvHolidayType.setText("领导干部外出请示报备单")
        }
        onHolidayTypeChanged(holidayType)

        // Stored after the form is filled, whichever branch ran.
        qwDefaultUser = holidayDetailInfo?.qwDefaultUser
    }

    /**
     * Always refreshes the list. In edit mode a resubmission (isBack) closes the detail screen,
     * while a plain edit refreshes it.
     */
    override fun onNewHolidaySuccess() {
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.HOLIDAY_REFRESH_HOLIDAY_LIST))
        if (isEdit) {
            if (isBack) EventBus.getDefault().post(MainEvent<Any>(MainEvent.HOLIDAY_CLOSE_HOLIDAY_DETAIL))
            else EventBus.getDefault().post(MainEvent<Any>(MainEvent.HOLIDAY_REFRESH_HOLIDAY_DETAIL))
        }
        showSuccessPrompt(if (isEdit) "修改成功" else "申请成功", true)
    }

    /**
     * Inflates the view binding and hands its root to the base activity; this must run before any
     * binding field is used.
     */
    override fun initLayout(): View {
        binding = ActivityNewHolidayBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Returns the same layout as a resource id for the base activity.
     */
    override fun intiLayout(): Int {
        return R.layout.activity_new_holiday
    }

    /**
     * Storage permission granted: moves on to the camera check, whose grant opens the picker.
     */
    override fun onStoragePermit() {
        super.onStoragePermit()
        startCameraWithCheck()
    }

    /**
     * Hands the picker the local paths of photos picked earlier. Server attachments have empty
     * paths and are left out, so the picker result only ever covers local files.
     */
    override fun onCameraPermit() {
        super.onCameraPermit()
        CommUtils.onPickPhoto(
            this, ArrayList(photoBeanList.filter { !it.isAddBtn && !it.data.path.isNullOrEmpty() }
                .map { it.data.path }), 9
        )
    }

    /**
     * Builds one checkbox per usualAddress entry, clearing any earlier ones so a repeated call
     * does not duplicate them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 添加CheckBox
        binding.llCheckboxContainer.removeAllViews()
        checkBoxs.clear()
        usualAddress.forEach { address ->
            val view = LayoutInflater.from(this)
                .inflate(R.layout.holiday_item_checkbox, binding.llCheckboxContainer, false)
            val checkBox = view.findViewById<CheckBox>(R.id.checkbox)
            checkBox.text = address

            // Checking appends the label with a "、" separator unless the field is empty.
            // Unchecking removes it: from "北京、上海", unticking 上海 strips "、上海" and leaves "北京", and
            // unticking 北京 strips "北京、" and leaves "上海".
            checkBox.setOnClickListener {
                val itemValue = checkBox.text.toString()
                val content = binding.etOutAddress.text.toString()
                val link = "、"
                if (checkBox.isChecked) {
                    val startLink = if (content.isEmpty()) "" else link
                    val addItem = "$startLink$itemValue"
                    binding.etOutAddress.setText(content + addItem)
                } else {
                    val rebase = content.replace(link + itemValue, "")
                        .replace(itemValue + link, "")
                        .replace(itemValue, "")
                    binding.etOutAddress.setText(rebase)
                }
                // Moves the cursor to the end after the text is rewritten.
                binding.etOutAddress.setSelection(binding.etOutAddress.text.toString().length)
            }
            checkBoxs.add(checkBox)
            binding.llCheckboxContainer.addView(view)
        }


        binding.etOutAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Acts only while the field has focus. Each box is then ticked exactly when the
                // text contains its label, so typing 上海 by hand ticks that box.
                if (binding.etOutAddress.isFocused) {
                    checkBoxs.forEach {
                        val content = binding.etOutAddress.text.toString()
                        val itemValue = it.text
                        it.isChecked = content.contains(itemValue)
                    }
                }
            }
        })

        // All these views route clicks to onWidgetClick through the base activity.
        binding.rlHolidayType.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.etvStartTime.setOnClickListener(this)
        binding.etvEndTime.setOnClickListener(this)
        binding.rlNextUserOne.setOnClickListener(this)
        binding.photoRecyclerView.adapter = adapter
        // Five photo cells per row.
        binding.photoRecyclerView.layoutManager = GridLayoutManager(this, 5)
        // Seeds the grid with the add cell; the edit prefill may later replace it.
        resetRecyclerView()
        // Defaults for unit and form dates; the edit prefill in showHolidayDetail overwrites them
        // where the detail has values.
        binding.etMeetingUnit.setText(ConfigUtils.getUser().deptName ?: "")
        binding.tvCreateUnit.setText(ConfigUtils.getUser().deptName ?: "")
        binding.tvCreateDate.setText(TimeUtil.getNowDate("yyyy年MM月dd日"))
        binding.tvDepartmentTime.setText(TimeUtil.getNowDate("yyyy年MM月dd日"))
        binding.llDepartmentTime.setOnClickListener(this)
        // Editing hides the sender-unit rows and the common-contact button; doSubmit likewise
        // skips the sender-unit check when isEdit is set.
        if (isEdit) {//传入到修改的item
            binding.llWCCompany.visibility = View.GONE
            binding.llHYCompany.visibility = View.GONE
            binding.btnCommonUser.visibility = View.GONE
        } else {
            binding.llWCCompany.visibility = View.VISIBLE
            binding.llHYCompany.visibility = View.VISIBLE
            binding.btnCommonUser.visibility = View.VISIBLE
        }
        binding.btnCommonUser.setOnClickListener(this)
    }

    /**
     * Drops every photo and leaves only the add cell, then redraws.
     */
    fun resetRecyclerView() {
        photoBeanList.clear()
        photoBeanList.add(UploadPhotoBean(isAddBtn = true))
        adapter.notifyDataSetChanged()
    }

    /**
     * Dispatches the clicks registered in initView by view id.
     */
    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.rlHolidayType -> showHolidayTypeDialog()//选择请假类型
            R.id.rlNextUserOne -> {
                // The next-handler picker opens only once onGetNextStepSuccess has stored a step.
                if(nextStepInfoOne!=null)
                    selectUser(ConfigUtils.getUser().deptId, 1, REQUEST_USER_CODE_ONE,null)
            }
            R.id.btnSubmit -> doSubmit()
            R.id.etvStartTime -> showDatePickDialog(DateType.TYPE_YMDWT, START_TIME)//开始时间
            R.id.etvEndTime -> showDatePickDialog(DateType.TYPE_YMDWT, END_TIME)//结束时间
            R.id.tvOutName, R.id.etMeetingUserName -> selectUser(
                ConfigUtils.getUser().deptId, 1, REQUEST_USER_DEPT_CODE,null
            )

            R.id.llDepartmentTime -> showDepartmentDatePickDialog()
            R.id.btnCommonUser -> CommonUserActivity.start(this)
        }
    }

    private val dayNum: Int?
        /**
         * @return 此次天数
         */ get() {
            if (startDate != null && endDate != null) {
                // The +1 counts both the leaving and the returning day, so a gap of 2 between the
                // 3rd and the 5th gives 3 days. The result is null until both dates are picked or
                // loaded.
                return DateUtils.getGapCount(startDate!!, endDate!!) + 1
            }
            return null
        }


    /**
     * 开始时间&&结束时间
     */
    private fun showDatePickDialog(type: DateType, startOrEnd: Int) {
        // Opens a date and half-day picker for the leave (START_TIME) or return (END_TIME) field.
        // A confirmed pick is checked against the other side if that side is set, written as
        // "MM.dd" plus weekday plus half-day label, stored, and the day count is recomputed.
        val dialog = DatePickDialog(this)
        dialog.setStartDate(Date())
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.setYearLimt(5)
        dialog.setTitle("选择时间")
        dialog.setType(type)
        dialog.setMessageFormat("MM-dd EEE")
        dialog.setOnChangeListener(null)
        dialog.setOnSureListener { date, halfDay ->
            if (startOrEnd == START_TIME) {
                val end =
                    binding.etvEndTime.text.toString()
                if (end.isNotEmpty() && endDate != null) {//选择结束时间了
                    val endHalfDay = end.substring(end.length - 2, end.length)
                    val b =
                        checkTime(date.time, endDate?.time ?: 0L, halfDay, endHalfDay)
                    if (!b) {
                        toastShort("离开时间不能晚于返回时间")
                        return@setOnSureListener
                    }
                }
                binding.etvStartTime.setText(TimeUtil.getMMDDFormatDatetime(
                    date,
                    "MM.dd"
                ) + TimeUtil.getWeek4Date(date) + halfDay)
                startDate = date

            } else {
                val start =
                    binding.etvStartTime.text.toString()
                if (start.isNotEmpty() && startDate != null) {//选择开始时间了
                    start.split(" ")
                    val startHalfDay = start.substring(start.length - 2, start.length)
                    val b =
                        checkTime(startDate?.time ?: 0L, date.time, startHalfDay, halfDay)
                    if (!b) {
                        toastShort("返回时间不能早于离开时间")
                        return@setOnSureListener
                    }
                }
                binding.etvEndTime.setText(TimeUtil.getMMDDFormatDatetime(
                    date,
                    "MM.dd"
                ) + TimeUtil.getWeek4Date(date) + halfDay)
                endDate = date
            }
            // Recomputed after each accepted pick, and cleared when either date is still missing.
            binding.etOutDay.setText(dayNum?.toString() ?: "")
        }
        dialog.setOnDialogCancelListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * 制表单时间
     */
    private fun showDepartmentDatePickDialog() {
        // Picks the form date for the meeting section only; the half-day value from the dialog is
        // ignored.
        val dialog = DatePickDialog(this)
        dialog.setStartDate(Date())
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.setYearLimt(5)
        dialog.setTitle("选择时间")
        dialog.setType(DateType.TYPE_YMD)
        dialog.setMessageFormat("yyyy-MM-dd")
        dialog.setOnChangeListener(null)
        dialog.setOnSureListener { date, halfDay ->
            binding.tvDepartmentTime.setText(TimeUtil.getYMDForDate(date, "yyyy年MM月dd日"))
        }
        dialog.setOnDialogCancelListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Compares raw epoch milliseconds. A negative gap is rejected and any positive gap is
     * accepted. Only an exact match of the two times counts as the same moment, and then the end
     * half-day's HalfDayEnum index must not be below the start's: for example, equal times with
     * start index 1 and end index 0 give false.
     */
    fun checkTime(
        startTime: Long,
        endTime: Long,
        startHalfDay: String,
        endHalfDay: String
    ): Boolean {

        val daySub = endTime - startTime
        return if (daySub < 0) false
        else if (daySub == 0L) {//同一天
            val startIndex =
                HalfDayEnum.getIndex(startHalfDay)
            val endIndex = HalfDayEnum.getIndex(endHalfDay)

            endIndex - startIndex >= 0
        } else true
    }


    /**
     * 选择人员
     * @param code 请求返回码
     */
    private fun selectUser(
        deptId: Int, typeSingle: Int, code: Int, nextStepInfo: NextStepInfo?
    ) {
        val intent = Intent(this, SelectUserActivity::class.java)
        intent.putExtra("key_dept_id", deptId)
        intent.putExtra("key_select_type", typeSingle)
        startActivityForResult(intent, code)
    }

    /**
     * Checks the section for holidayType field by field in screen order. The first empty field
     * shows a toast and stops the submit, so nothing is sent.
     */
    private fun doSubmit() {
        val params = NewHolidayParams()
        if (holidayType == "QSBBD") {
            if (binding.tvOutName.text.toString().isEmpty()) {
                toastShort("姓名不能为空")
                return
            }
            if (binding.etvJob.text.toString().isEmpty()) {
                toastShort("职务不能为空")
                return
            }
            if (binding.etOutReason.text.toString().isEmpty()) {
                toastShort("外出事由不能为空")
                return
            }
            if (binding.etOutAddress.text.toString().isEmpty()) {
                toastShort("外出地点不能为空")
                return
            }
            if (binding.etOutDay.text.toString().isEmpty()) {
                toastShort("在外天数不能为空")
                return
            }
            if (binding.etvStartTime.text.toString().isEmpty()) {
                toastShort("离开时间不能为空")
                return
            }
            if (binding.etvEndTime.text.toString().isEmpty()) {
                toastShort("返回时间不能为空")
                return
            }
            if (binding.etvContactWay.text.toString().isEmpty()) {
                toastShort("联系方式不能为空")
                return
            }
            if (binding.etvName.text.toString().isEmpty()) {
                toastShort("经办人不能为空")
                return
            }
            if (binding.etvNumber.text.toString().isEmpty()) {
                toastShort("联系电话不能为空")
                return
            }
            // The sender-unit choice is required only for new forms.
            if (!binding.cbQW.isChecked && !binding.cbQZF.isChecked&&!isEdit) {
                toastShort("请选择报送单位")
                return
            }
            // QW alone gives fromType 1 and QZF alone gives 0. Both checked gives 2, and so does
            // neither, which can only pass the check above in edit mode.
            if(binding.cbQW.isChecked&&!binding.cbQZF.isChecked){
                params.fromType=1
            }else if(!binding.cbQW.isChecked&&binding.cbQZF.isChecked){
                params.fromType=0
            }else{//都发送
                params.fromType=2
            }



            // True whenever QW is checked, including when both boxes are checked.
            params.fromQW=(binding.cbQW.isChecked)
            params.userName = (binding.tvOutName.text.toString())//姓名
            params.outSideDuty = (binding.etvJob.text.toString())//职务
            params.departmentName = (binding.etUnit.text.toString())//单位
            params.numberDays = (binding.etOutDay.text.toString())//在外天数
            params.address = (binding.etOutAddress.text.toString())//外出地点
            params.cause = (binding.etOutReason.text.toString())//外出事由
            params.startDateStr = (binding.etvStartTime.text.toString())//离开时间
            params.endDateStr = (binding.etvEndTime.text.toString())//返回时间
            params.outSideTelephone = (binding.etvContactWay.text.toString())//联系方式
            params.tmpDutyName = (binding.etvAgent.text.toString())//代理人
            params.tmpDutyJobName = (binding.etvAgentJob.text.toString())//代理人职务
            //经办人
            params.manager = (binding.etvName.text.toString())//经办人
            params.managerTelephone = (binding.etvNumber.text.toString())//联系电话
            params.departmentTime = binding.tvCreateDate.text.toString()//制表单日期
            // Falls back to the creating unit when the unit field is blank.
            if (params.departmentName.isNullOrEmpty()) params.departmentName = binding.tvCreateUnit.text.toString()//制表单位


        } else {
            if (binding.etMeetingName.text.toString().isEmpty()) {
                toastShort("会议、活动名称不能为空")
                return
            }
            if (binding.etMeetingUserName.text.toString().isEmpty()) {
                toastShort("请假人姓名不能为空")
                return
            }
            if (binding.etMeetingUnit.text.toString().isEmpty()) {
                toastShort("单位不能为空")
                return
            }
            if (binding.etMeetingReason.text.toString().isEmpty()) {
                toastShort("请假事由不能为空")
                return
            }
            if (binding.etMeetingAgent.text.toString().isEmpty()) {
                toastShort("指定代会人不能为空")
                return
            }
            if (binding.etvHYName.text.toString().isEmpty()) {
                toastShort("经办人不能为空")
                return
            }
            if (binding.etvHYNumber.text.toString().isEmpty()) {
                toastShort("联系电话不能为空")
                return
            }
            if (!binding.rbQW.isChecked && !binding.rbQZF.isChecked&&!isEdit) {
                toastShort("请选择报送单位")
                return
            }

            params.fromQW=(binding.rbQW.isChecked)
            // The meeting form has a single choice, so fromType is only 1 (QW) or 0.
            params.fromType=(if(binding.rbQW.isChecked) 1 else 0)

            params.activityName = (binding.etMeetingName.text.toString())//会议活动名称
            params.userName = (binding.etMeetingUserName.text.toString())//请假人
            params.departmentName = (binding.etMeetingUnit.text.toString())//请假单位
            params.manager = (binding.etvHYName.text.toString())//经办人
            params.managerTelephone = (binding.etvHYNumber.text.toString())//联系电话
            params.cause = (binding.etMeetingReason.text.toString())//请假事由
            params.specifiedPeople = (binding.etMeetingAgent.text.toString())//指定代会人
            params.remark = (binding.etRemark.text.toString())//备注
            params.departmentTime = binding.tvDepartmentTime.text.toString()//制表单日期
        }


        // The add time and user come from the current clock and the logged-in user on every
        // submit, edits included.
        params.addTime = (TimeUtil.getNowDate())//制表时间
        params.addUserId = (ConfigUtils.getUser().userGuid)//制表人ID
        // Joins the ids of all non-add entries, for example "12,15"; this is an empty string when
        // no photo has been uploaded.
        val attachIds = photoBeanList.filter { !it.isAddBtn }.joinToString(",") { it.data.id }
        params.attachId = attachIds
        params.status = (1)//提交
        params.leaveTypeCode = (holidayType)


        // In edit mode the stored id and the stored sender flag replace what the form produced,
        // because the sender controls are hidden or disabled there.
        if (isEdit) {
            params.id = (holidayDetail?.data?.id)//请假ID
            params.fromType=(if(holidayDetail?.data?.isFromQW == true) 1 else 0)
            params.fromQW=(holidayDetail?.data?.isFromQW ?: false)
        }


        // Only a plain edit updates in place; a returned request (isBack) is sent through the
        // create call.
        if (isEdit && !isBack) mPresenter.updateHoliday(params)//修改
        else mPresenter.doNewCreateHoliday(params)//新建/退回重新提交

        // Logs the final params after the request is handed to the presenter.
        Logger.i(params.toString())
    }

    //eventbus
    @Subscribe
    fun onMainThreadEvent(mainEvent: MainEvent<*>) {
        when (mainEvent.code) {
            MainEvent.HOLIDAY_SELECT_USER -> {
                //常用联系人返回界面
                var bean = mainEvent.value as? CommonUserModel
                if (bean != null) {
                    binding.tvOutName.setText(bean?.leaveUserName ?: "")
                    binding.etvJob.setText(bean?.leaveUserDuty ?: "")
                    binding.etvContactWay.setText(bean?.leaveUserContact ?: "")
                    binding.etvAgent.setText(bean?.exchangeUserName ?: "")
                    binding.etvAgentJob.setText(bean?.exchangeUserDuty ?: "")
                }
            }
        }
    }

    /**
     * The presenter is created here, before any call that uses it. Editing with a passed detail
     * fills the form at once; otherwise detail for the current user is requested and arrives
     * through showHolidayDetail.
     */
    override fun initData() {
        setTitle("请休假")
        mPresenter = HolidayPresenter(this)

        if (isEdit && holidayDetail != null) {
            showHolidayDetail(holidayDetail)
        } else {
            mPresenter.getHolidayDetailInfo(null, ConfigUtils.getUser().userGuid)
        }
    }

    /**
     * Shows the two type options in a bottom popup and dims the activity window to 0.7 alpha until
     * the popup is dismissed. Each option switches the section, copies its label into the type
     * field and closes the popup.
     */
    private fun showHolidayTypeDialog() {
        val window: PopupWindow
        val contentView: View = findViewById(android.R.id.content)
        val view = View.inflate(mActivity, R.layout.dialog_new_holiday_type, null)
        mPresenter.showAnimation(view)
        window = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        window.setBackgroundDrawable(ColorDrawable(0))
        window.isFocusable = true
        window.isOutsideTouchable = true
        window.showAtLocation(contentView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        val lp = getWindow().attributes
        lp.alpha = 0.7f
        getWindow().setAttributes(lp)
        // 关闭Popupwindow时恢复背景
        window.setOnDismissListener {
            val lp = getWindow().attributes
            lp.alpha = 1.0f
            getWindow().setAttributes(lp)
        }
        val tvleader = view.findViewById<TextView>(R.id.tvlingdaowc)
        val tvBusiness = view.findViewById<TextView>(R.id.tvlingdao)

        tvleader.setOnClickListener {
            onHolidayTypeChanged("QSBBD")
            binding.tvHolidayType.setText(tvleader.text)
            window.dismiss()
        }
        tvBusiness.setOnClickListener {
            onHolidayTypeChanged("LDGBHY")
            binding.tvHolidayType.setText(tvBusiness.text)
            window.dismiss()
        }
    }

    /**
     * Shows the section for a known code. An unknown code leaves visibility as it was but is still
     * stored as the current type.
     */
    private fun onHolidayTypeChanged(holidayType: String) {
        if (holidayType == "QSBBD") {//领导干部外出
            binding.llOut.setVisibility(View.VISIBLE)
            binding.llMeeting.setVisibility(View.GONE)
        } else if (holidayType == "LDGBHY") {//领导干部会议、活动请假报批单
            binding.llOut.setVisibility(View.GONE)
            binding.llMeeting.setVisibility(View.VISIBLE)
        }
        this.holidayType = holidayType
    }

    /**
     * Handles only the next-handler pick: the chosen user's JSON is parsed, and the name is cut at
     * its first "-" (for example "Wang-Dept" becomes "Wang") before the guid goes into the tag and
     * the name into the text.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_USER_CODE_ONE) {
                var strResult = data?.getStringExtra(SelectUserActivity.RESULT_USER) ?: ""
                val user = JSON.parseObject(strResult, ContactsDeptUser::class.java)!!
                var userGuid = user.userGuid
                var name = user.name!!//用户姓名
                if (name.contains(("-"))) {
                    name = user.name.substring(0, name.indexOf("-"))//去掉“-”及之后的内容
                } else {
                    name = user.name
                }
                binding.tvNextUserOne.tag = userGuid
                binding.tvNextUserOne.text = name
            }

        }
    }


    /**
     * START_TIME and END_TIME tell the date picker which field to fill. The request codes route
     * activity results, and the string constants are the intent extra keys read by the lazy
     * properties.
     */
    companion object {
        const val START_TIME = 0
        const val END_TIME = 1
        const val REQUEST_USER_CODE_ONE = 291
        const val REQUEST_USER_DEPT_CODE = 1110
        const val HOLIDAY_DETAIL = "holiday_detail"
        const val LEAVE_TYPE = "leave_type"
        const val IS_EDIT = "is_edit"
        const val IS_BACK = "is_back"

        /**
         * Launches the form with a detail to edit or resubmit; isEdit and isBack together choose
         * update or create in doSubmit.
         */
        fun start(
            context: Context,
            holidayDetail: HolidayDetailInfo,
            leaveType: String,
            isEdit: Boolean,
            isBack: Boolean,
        ) {
            val starter = Intent(context, NewHolidayActivity::class.java)
            starter.putExtra(HOLIDAY_DETAIL, holidayDetail)
            starter.putExtra(LEAVE_TYPE, leaveType)
            starter.putExtra(IS_EDIT, isEdit)
            starter.putExtra(IS_BACK, isBack)
            context.startActivity(starter)
        }
    }

    /**
     * For the photo picker result, compares the selected paths with the local photos already in
     * the grid. Paths not yet present are uploaded, and local photos no longer selected are
     * removed. Server attachments have empty paths and are never removed here. New photos show up
     * only after the upload callback adds them.
     */
    override fun onActivityResultWithFile(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                233 -> {//图片选择后
                    val select = data?.getStringArrayListExtra("SELECTED_PHOTOS")
                    if (select != null) {
                        //获取新增路径添加
                        val addPath = ArrayList<String>()
                        select.forEach {
                            if (!photoBeanList.filter { bean -> !bean.isAddBtn }
                                    .map { bean -> bean.data.path }.contains(it)) {
                                addPath.add(it)
                            }
                        }

                        //移除取消勾选的
                        photoBeanList.filter { !it.isAddBtn }.forEach{
                            if(!select.contains(it.data.path)&&!it.data.path.isNullOrEmpty()){
                                photoBeanList.remove(it)
                            }
                        }


                        adapter.notifyDataSetChanged()
                        if(addPath.size>0){
                            (mPresenter as HolidayPresenter).multipleFilesUpload(
                                getFileBody(addPath),
                                addPath
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps the paths as an image multipart body under the form field "files", passing the running
     * uploadCount along.
     */
    private fun getFileBody(path: ArrayList<String>): MultipartBody {
        val type = "image/*".toMediaTypeOrNull()
        return MultipartBodyHelper.filesToMultipartBody("files", path.toTypedArray(), type, "图片", uploadCount)
    }

    /**
     * Holds the id from the most recent single-file upload.
     */
    var fileId: String = ""

    override fun onUploadSuccess(filePath: String, attachBean: AttachBean?) {
        if (attachBean != null) {
            fileId = attachBean.id
        }
    }

    /**
     * Pairs returned attachments with the uploaded paths by index and appends them to the grid; an
     * attachment beyond the number of paths is not added. The counter grows by the number returned
     * even so.
     */
    override fun onMultipleFilesUploadSuccess(filePaths: List<String>, attachBeans: List<AttachBean>?) {
        if (attachBeans != null) {
            uploadCount += attachBeans.size
            attachBeans.forEachIndexed { index, bean ->
                if (filePaths.size > index) photoBeanList.add(
                    UploadPhotoBean(
                        PhotoBean(
                            bean.id,
                            filePaths[index]
                        )
                    )
                )
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Deleting needs no screen update here, because the grid removes entries locally on tap.
     */
    override fun onDeleteSuccess() {
    }

    override fun recallLeaveSuccess() {
    }


    /**
     * Returning true opts this screen into the base activity's EventBus handling, which
     * onMainThreadEvent needs.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * No action is taken for this callback on this screen.
     */
    override fun onGetNextApplyDeptIdSuccess(deptId: Int, select: String?) {}
}
