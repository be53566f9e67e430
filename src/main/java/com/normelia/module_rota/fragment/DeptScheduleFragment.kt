/*
 * Shows one department's holiday duty roster as a list of days, each with two slots per shift, and
 * lets the user fill, inspect or trace those slots depending on the mode set in its arguments.
 * Loading runs as a chain: initData asks RotaPresenter for the department type,
 * onCheckDeptTypeSuccess picks the visible shift tabs and requests the roster, and
 * onGetDeptReportDetail stores the roster in model and calls refreshView. refreshView copies the
 * model's days into the list that both adapters share and attaches the adapter whose layout suits
 * the checked tab. convert then binds each row, appending blank slot entries wherever the roster
 * has fewer than two of a duty type. Tapping a slot goes through showAddDialog to a detail,
 * adjustment or add dialog, and a ROTA_ADD_HOLIDAY_SUCCESS event restarts the whole chain.
 */
package com.normelia.module_rota.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.view.TimePickerView
import com.normelia.module.common.activity.secondOrNull
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.RadioGroupUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module_rota.R
import com.normelia.module_rota.databinding.RotaFragmentDeptScheduleBinding
import com.normelia.module_rota.dialog.AddInspectionDialog
import com.normelia.module_rota.dialog.AddPersonDialog
import com.normelia.module_rota.dialog.OldPersonDialog
import com.normelia.module_rota.dialog.PersonDetailDialog
import com.normelia.module_rota.model.DeptReportModel
import com.normelia.module_rota.model.DeptTypeModel
import com.normelia.module_rota.model.InfoModel
import com.normelia.module_rota.params.AddInspectionParams
import com.normelia.module_rota.presenter.RotaPresenter
import com.normelia.module_rota.view.IAddView
import com.normelia.module_rota.view.ICheckView
import com.normelia.module_rota.view.IDeptReportDetail
import com.normelia.module_rota.view.IInfoView
import com.normelia.module_rota.view.IOldPersonView
import com.normelia.module_special_session.activity.initCustomTimePicker
import com.orhanobut.logger.Logger
import java.util.Date
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The presenter created in initData is given this fragment as its view, and results come back
 * through the overridden callbacks below.
 */
class DeptScheduleFragment : WGAFragment<RotaPresenter>(),
    IDeptReportDetail, IOldPersonView, ICheckView, IAddView, IInfoView {
    /**
     * Set in initLayout; every callback and convert reads it, so it must be inflated before any
     * presenter result or row bind arrives.
     */
    lateinit var binding: RotaFragmentDeptScheduleBinding
    /**
     * Each argument is read once, on first access, from the bundle built by newInstance or
     * newInstanceTempt. A missing key gives -1 or false, matching those builders' defaults. A
     * longVacationId of -1 is what sends a detail view to the current report in
     * onCheckDeptTypeSuccess.
     */
    val longVacationId by lazy { arguments?.getInt(ID) ?: -1 }
    val deptId by lazy { arguments?.getInt(DEPT_ID) ?: -1 }
    val temptId by lazy { arguments?.getInt(TEMPT_ID) ?: -1 }
    val isAdjustment by lazy { arguments?.getBoolean(IS_ADJUSTMENT) ?: false }
    val isDetail by lazy { arguments?.getBoolean(IS_DETAIL) ?: false }
    val isReported by lazy { arguments?.getBoolean(IS_REPORTED) ?: false }
    val canAdd by lazy {
        true
    }
    /**
     * Last roster delivered by onGetDeptReportDetail; refreshView reads from it. It stays null
     * until the first load, and while it is null the list is emptied.
     */
    var model: DeptReportModel? = null
    /**
     * Both adapters hold this list by reference, so it must be cleared and refilled in place,
     * never reassigned. It holds the same ReportDetail objects as model, so the placeholders that
     * convert adds land in the model too.
     */
    var list: MutableList<DeptReportModel.ReportDetail> = ArrayList()
    /**
     * Row adapter used whenever neither rb0 nor rb1 is checked. It is created lazily on first use
     * in onViewCreated, and row binding is delegated to the fragment's convert.
     */
    val adapter: CommAdapter<DeptReportModel.ReportDetail> by lazy {
        object :
            CommAdapter<DeptReportModel.ReportDetail>(
                context,
                R.layout.rota_item_long_vacation_schedule,
                list
            ) {
            override fun convert(
                holder: ViewHolder?,
                t: DeptReportModel.ReportDetail?,
                position: Int
            ) {
                super.convert(holder, t, position)
                this@DeptScheduleFragment.convert(holder, t, position)
            }
        }
    }

    /**
     * Same rows and binding as adapter but with the dgw item layout; refreshView attaches it when
     * rb0 or rb1 is checked, the tabs that fill only the day slots.
     */
    val dgwAdapter: CommAdapter<DeptReportModel.ReportDetail> by lazy {
        object :
            CommAdapter<DeptReportModel.ReportDetail>(
                context,
                R.layout.rota_item_long_vacation_schedule_dgw,
                list
            ) {
            override fun convert(holder: ViewHolder?, t: DeptReportModel.ReportDetail?, position: Int) {
                super.convert(holder, t, position)
                this@DeptScheduleFragment.convert(holder, t, position)
            }
        }
    }

    // Shared row binding for both list layouts: fills the duty slots of the checked shift type
    fun convert(holder: ViewHolder?, t: DeptReportModel.ReportDetail?, position: Int) {
        holder?.apply {
            val tvDayDate = getTextView(R.id.tvDayDate)
            val tvDayWeek = getTextView(R.id.tvDayWeek)
            val tvLeftDayName = getTextView(R.id.tvLeftDayName)
            val tvRightDayName = getTextView(R.id.tvRightDayName)
            val tvLeftDay = getTextView(R.id.tvLeftDay)
            val tvRightDay = getTextView(R.id.tvRightDay)
            val ivAddLeftDay = getView<ImageView>(R.id.ivAddLeftDay)
            val ivAddRightDay = getView<ImageView>(R.id.ivAddRightDay)

            val tvNightDate = getTextView(R.id.tvNightDate)
            val tvNightWeek = getTextView(R.id.tvNightWeek)
            val tvLeftNightName = getTextView(R.id.tvLeftNightName)
            val tvRightNightName = getTextView(R.id.tvRightNightName)
            val tvLeftNight = getTextView(R.id.tvLeftNight)
            val tvRightNight = getTextView(R.id.tvRightNight)
            val ivAddLeftNight = getView<ImageView>(R.id.ivAddLeftNight)
            val ivAddRightNight = getView<ImageView>(R.id.ivAddRightNight)
            // Date and weekday are both derived from dateStr through TimeUtil, with a null dateStr
            // passed on as an empty string. The day and night headers get identical values.
            t?.let { reportDetail ->
                tvDayDate?.text = TimeUtil.getYMDForString(reportDetail.dateStr ?: "","dd")
                tvDayWeek?.text =
                    TimeUtil.getWeek4Date(TimeUtil.getDateFromFormatString(reportDetail.dateStr ?: ""))
                tvNightDate?.text = TimeUtil.getYMDForString(reportDetail.dateStr ?: "","dd")
                tvNightWeek?.text =
                    TimeUtil.getWeek4Date(TimeUtil.getDateFromFormatString(reportDetail.dateStr ?: ""))
                // Slot entries for this row; the night pair stays null on rb0 and rb1, where only
                // the day slots are bound.
                var leftDayDto: DeptReportModel.ReportDetail.ReportDetailsDTO? = null
                var rightDayDto: DeptReportModel.ReportDetail.ReportDetailsDTO? = null
                var leftNightDto: DeptReportModel.ReportDetail.ReportDetailsDTO? = null
                var rightNightDto: DeptReportModel.ReportDetail.ReportDetailsDTO? = null
                // The checked tab decides which dutyType values fill the slots. rb0 uses 6 and rb1
                // uses 1, for the day pair only. rb2 uses 2 for day and 3 for night, and any other
                // checked id uses 4 and 5.
                when (binding.radioGroup.checkedRadioButtonId) {
                    R.id.rb0 -> {
                        // The first and second matching entries, in list order, become the left
                        // and right slot; a third entry of the same type is never shown.
                        leftDayDto = reportDetail.reportDetails
                            .filter { it.dutyType == 6 }
                            .firstOrNull()
                        rightDayDto = reportDetail.reportDetails
                            .filter { it.dutyType == 6 }
                            .secondOrNull()
                        // A missing slot gets a blank entry with the right dutyType and the row's
                        // date, appended to reportDetails so the dialogs can edit it in place.
                        // Because it is appended, the next bind of the same row finds it through
                        // the filter, so rebinding adds no further entries. Example: a day holding
                        // one type-1 entry gains one blank type-1 entry on its first rb1 bind and
                        // none after.
                        if (leftDayDto == null) {
                            leftDayDto = DeptReportModel.ReportDetail.ReportDetailsDTO()
                            leftDayDto.dutyType = 6
                            leftDayDto.holidayDate = reportDetail.dateStr
                            reportDetail.reportDetails.add(leftDayDto)
                        }
                        if (rightDayDto == null) {
                            rightDayDto = DeptReportModel.ReportDetail.ReportDetailsDTO()
                            rightDayDto.dutyType = 6
                            rightDayDto.holidayDate = reportDetail.dateStr
                            reportDetail.reportDetails.add(rightDayDto)
                        }
                        setTextView(tvLeftDayName, leftDayDto, tvLeftDay)
                        setTextView(tvRightDayName, rightDayDto, tvRightDay)
                    }
                    R.id.rb1 -> {
                        leftDayDto = reportDetail.reportDetails
                            .filter { it.dutyType == 1 }
                            .firstOrNull()
                        rightDayDto = reportDetail.reportDetails
                            .filter { it.dutyType == 1 }
                            .secondOrNull()
                        if (leftDayDto == null) {
                            leftDayDto = DeptReportModel.ReportDetail.ReportDetailsDTO()
                            leftDayDto.dutyType = 1
                            leftDayDto.holidayDate = reportDetail.dateStr
                            reportDetail.reportDetails.add(leftDayDto)
                        }
                        if (rightDayDto == null) {
                            rightDayDto = DeptReportModel.ReportDetail.ReportDetailsDTO()
                            rightDayDto.dutyType = 1
                            rightDayDto.holidayDate = reportDetail.dateStr
                            reportDetail.reportDetails.add(rightDayDto)
                        }
                        setTextView(tvLeftDayName, leftDayDto, tvLeftDay)
                        setTextView(tvRightDayName, rightDayDto, tvRightDay)
                    }
                    else -> {
                        if (binding.radioGroup.checkedRadioButtonId == R.id.rb2) {
                            leftDayDto = reportDetail.reportDetails
                                .filter { it.dutyType == 2 }
                                .firstOrNull()
                            rightDayDto = reportDetail.reportDetails
                                .filter { it.dutyType == 2 }
                                .secondOrNull()
                            leftNightDto = reportDetail.reportDetails
                                .filter { it.dutyType == 3 }
                                .firstOrNull()
                            rightNightDto = reportDetail.reportDetails
                                .filter { it.dutyType == 3 }
                                .secondOrNull()
                            // Example: a day with one type-2 entry and no type-3 entries keeps
                            // that entry on the left. It gets three blanks appended: right day,
                            // left night and right night.
                            if (leftDayDto == null) {
                                leftDayDto = DeptReportModel.ReportDetail.ReportDetailsDTO()
                                leftDayDto.dutyType = 2
                                leftDayDto.holidayDate = reportDetail.dateStr
                                reportDetail.reportDetails.add(leftDayDto)
                            }
                            if (rightDayDto == null) {
                                rightDayDto = DeptReportModel.ReportDetail.ReportDetailsDTO()
                                rightDayDto.dutyType = 2
                                rightDayDto.holidayDate = reportDetail.dateStr
                                reportDetail.reportDetails.add(rightDayDto)
                            }
                            if (leftNightDto == null) {
                                leftNightDto = DeptReportModel.ReportDetail.ReportDetailsDTO()
                                leftNightDto.dutyType = 3
                                leftNightDto.holidayDate = reportDetail.dateStr
                                reportDetail.reportDetails.add(leftNightDto)
                            }
                            if (rightNightDto == null) {
                                rightNightDto =
                                    DeptReportModel.ReportDetail.ReportDetailsDTO()
                                rightNightDto.dutyType = 3
                                rightNightDto.holidayDate = reportDetail.dateStr
                                reportDetail.reportDetails.add(rightNightDto)
                            }
                        } else {
                            leftDayDto = reportDetail.reportDetails
                                .filter { it.dutyType == 4 }
                                .firstOrNull()
                            rightDayDto = reportDetail.reportDetails
                                .filter { it.dutyType == 4 }
                                .secondOrNull()
                            leftNightDto = reportDetail.reportDetails
                                .filter { it.dutyType == 5 }
                                .firstOrNull()
                            rightNightDto = reportDetail.reportDetails
                                .filter { it.dutyType == 5 }
                                .secondOrNull()
                            if (leftDayDto == null) {
                                leftDayDto = DeptReportModel.ReportDetail.ReportDetailsDTO()
                                leftDayDto.dutyType = 4
                                leftDayDto.holidayDate = reportDetail.dateStr
                                reportDetail.reportDetails.add(leftDayDto)
                            }
                            if (rightDayDto == null) {
                                rightDayDto = DeptReportModel.ReportDetail.ReportDetailsDTO()
                                rightDayDto.dutyType = 4
                                rightDayDto.holidayDate = reportDetail.dateStr
                                reportDetail.reportDetails.add(rightDayDto)
                            }
                            if (leftNightDto == null) {
                                leftNightDto = DeptReportModel.ReportDetail.ReportDetailsDTO()
                                leftNightDto.dutyType = 5
                                leftNightDto.holidayDate = reportDetail.dateStr
                                reportDetail.reportDetails.add(leftNightDto)
                            }
                            if (rightNightDto == null) {
                                rightNightDto =
                                    DeptReportModel.ReportDetail.ReportDetailsDTO()
                                rightNightDto.dutyType = 5
                                rightNightDto.holidayDate = reportDetail.dateStr
                                reportDetail.reportDetails.add(rightNightDto)
                            }
                        }

                        // setTextView stores each entry in its slot's tag, which the click
                        // listeners below read back.
                        setTextView(tvLeftDayName, leftDayDto, tvLeftDay)
                        setTextView(tvRightDayName, rightDayDto, tvRightDay)
                        setTextView(tvLeftNightName, leftNightDto, tvLeftNight)
                        setTextView(tvRightNightName, rightNightDto, tvRightNight)
                    }
                }
                // Runs after the names are set, because the add icon depends on whether the name
                // text is empty. The night views are passed on every tab.
                setBackground(tvLeftDayName, ivAddLeftDay)
                setBackground(tvRightDayName, ivAddRightDay)
                setBackground(tvLeftNightName, ivAddLeftNight)
                setBackground(tvRightNightName, ivAddRightNight)
                // Listeners read the entry from the view's tag instead of capturing it, so a
                // recycled row always opens the entry it was last bound to.
                tvLeftDayName?.setOnClickListener {
                    showAddDialog(
                        it.tag as? DeptReportModel.ReportDetail.ReportDetailsDTO
                    )
                }

                tvRightDayName?.setOnClickListener {
                    showAddDialog(
                        it.tag as? DeptReportModel.ReportDetail.ReportDetailsDTO
                    )
                }

                tvLeftNightName?.setOnClickListener {
                    showAddDialog(
                        it.tag as? DeptReportModel.ReportDetail.ReportDetailsDTO
                    )
                }

                tvRightNightName?.setOnClickListener {
                    showAddDialog(
                        it.tag as? DeptReportModel.ReportDetail.ReportDetailsDTO
                    )
                }

            }
        }
    }

    /**
     * Filled from DeptTypeModel in onCheckDeptTypeSuccess and used there to pick which tabs show;
     * both stay false until that callback runs.
     */
    var isDGW = false
    var isFirstType = false

    override fun intiLayout(): Int {
        return R.layout.rota_fragment_dept_schedule
    }

    /**
     * Inflates the view binding stored in binding; intiLayout returns the resource id separately.
     */
    override fun initLayout(): View? {
        binding = RotaFragmentDeptScheduleBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Only the type check and the notice request start here. The roster itself is requested from
     * onCheckDeptTypeSuccess, because which tab is checked depends on the type.
     */
    override fun initData() {
        mPresenter = RotaPresenter(this)
        mPresenter!!.checkDeptType(deptId)

        mPresenter!!.getInfo()
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        RadioGroupUtils(binding.radioGroup).supportNest()
        // Switching tabs rebuilds the list and may swap adapters, since rb0 and rb1 rows use a
        // different layout.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            refreshView()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // adapter is attached first; refreshView replaces it with dgwAdapter once rb0 or rb1 is
        // checked.
        binding.recyclerView.adapter = adapter
    }

    /**
     * A null model, or one with no days, hides the list and shows maskView. Otherwise the list is
     * rebuilt and a ROTA_SCHEDULE_LOAD_COMPLETE event carrying the model is posted for other
     * subscribers.
     */
    override fun onGetDeptReportDetail(model: DeptReportModel?) {
        this.model = model
        if (model == null || model.reportDetails.isNullOrEmpty()) {
            binding.llContainer.visibility = View.GONE
            binding.maskView.visibility = View.VISIBLE
        } else {
            binding.llContainer.visibility = View.VISIBLE
            binding.maskView.visibility = View.GONE
            refreshView()
            EventBus.getDefault().post(MainEvent<DeptReportModel>(MainEvent.ROTA_SCHEDULE_LOAD_COMPLETE, model))
        }
    }

    /**
     * Binds one slot. tv gets the user name, or empty text when there is none, and keeps the entry
     * as its tag for showAddDialog. textView shows only during an active inspection.
     */
    fun setTextView(
        tv: TextView?,
        model: DeptReportModel.ReportDetail.ReportDetailsDTO?,
        textView: TextView
    ) {
        tv?.text = model?.userName ?: ""
        tv?.tag = model
        // Temporary entries are highlighted only in adjustment mode; every other entry uses the
        // regular schedule text colour.
        if (model != null && model.isTemp && isAdjustment) {
            tv?.setTextColor(ContextCompat.getColor(tv.context, R.color.rota_long_vacation_adjustment_name))
        } else {
            tv?.setTextColor(ContextCompat.getColor(tv!!.context, R.color.rota_schedule_text_h))
        }
        // The inspection window is built from holidayDate's year-month-day plus startTime and
        // endTime, parsed as yyyy-MM-dd HH:mm and compared with the current time. Example: with
        // startTime 08:00 and endTime 18:00, textView shows at 12:00 on that day and hides at
        // 18:01; both ends count as inside.
        val date = Date()
        val currTime = date.time
        val ymd = TimeUtil.getYMDForString(model?.holidayDate)
        val singleStart = "$ymd ${model?.startTime}"
        val singleEnd = "$ymd ${model?.endTime}"
        val start = TimeUtil.string2long(singleStart, "yyyy-MM-dd HH:mm")
        val end = TimeUtil.string2long(singleEnd, "yyyy-MM-dd HH:mm")
        textView.visibility =
            if (model != null && model.isInspection && currTime >= start && currTime <= end)
                View.VISIBLE
            else View.GONE
    }

    /**
     * The add icon shows only in plain edit mode (not reported, adjustment or detail) and only
     * while the slot's name text is empty. In every other case the image is set to resource id 0.
     */
    fun setBackground(tv: TextView?, iv: ImageView?) {
        iv?.setImageResource(
            if (canAdd && !isReported && !isAdjustment && !isDetail) {
                if (tv?.text.isNullOrEmpty()) R.drawable.rota_long_vacation_add
                else 0
            } else 0
        )
    }

    /**
     * Runs both after a load and on every tab change, including the programmatic check in
     * onCheckDeptTypeSuccess, which can fire before any model is loaded. The attached adapter must
     * match the checked tab, because rb0 and rb1 use the day-only item layout; llBar is hidden for
     * those two tabs.
     */
    fun refreshView() {
        list.clear()
        val reportDetails =  model?.reportDetails ?: arrayListOf()
        list.addAll(reportDetails)
        if (binding.radioGroup.checkedRadioButtonId == R.id.rb1 || binding.radioGroup.checkedRadioButtonId == R.id.rb0) {
            binding.recyclerView.adapter = dgwAdapter
            dgwAdapter.notifyDataSetChanged()
            binding.llBar.visibility = View.GONE
        } else {
            binding.llBar.visibility = View.VISIBLE
            binding.recyclerView.adapter = adapter
            adapter.notifyDataSetChanged()
        }
    }

    val pattern: String = "HH:mm"

    // Hour/minute picker; rejects a start time that is not before the chosen end time
    val startTimePicker: TimePickerView? by lazy {
        // Columns follow the picker library's flag order, so only hour and minute are shown. The
        // chosen time is compared with tvEnd, whichever text view the inspection dialog last
        // supplied.
        activity?.initCustomTimePicker(
            booleanArrayOf(false, false, false, true, true, false), pattern, true
        ) { time ->
            val endText = tvEnd?.text?.toString()
            // Both times are parsed with HH:mm, so only the time of day counts. Example: with end
            // 09:00, picking 09:00 or 10:00 as start shows a toast and leaves tvStart unchanged,
            // while 08:30 is written.
            if (!endText.isNullOrEmpty()
                && TimeUtil.string2long(endText, pattern) <= TimeUtil.string2long(time, pattern)
            ) {
                toastShort("\u5f00\u59cb\u65f6\u95f4\u4e0d\u80fd\u665a\u4e8e\u7ed3\u675f\u65f6\u95f4")
            } else {
                tvStart?.text = time
            }
        }
    }

    // Hour/minute picker; rejects an end time that is not after the chosen start time
    val endTimePicker: TimePickerView? by lazy {
        activity?.initCustomTimePicker(
            booleanArrayOf(false, false, false, true, true, false), "HH:mm", true
        ) { time ->
            val startText = tvStart?.text?.toString()
            // Mirror of the start check: with start 09:00, an end of 09:00 or earlier is rejected
            // with a toast, and 09:30 is accepted.
            if (!startText.isNullOrEmpty()
                && TimeUtil.string2long(startText, pattern) >= TimeUtil.string2long(time, pattern)
            ) {
                toastShort("\u7ed3\u675f\u65f6\u95f4\u4e0d\u80fd\u65e9\u4e8e\u5f00\u59cb\u65f6\u95f4")
            } else {
                tvEnd?.text = time
            }
        }
    }

    /**
     * Set by the inspection dialog's click callbacks just before a picker is shown. The pickers'
     * lazily built callbacks read and write these fields, not values captured at creation.
     */
    var tvStart: TextView? = null
    var tvEnd: TextView? = null
    fun showAddDialog(model: DeptReportModel.ReportDetail.ReportDetailsDTO?) {
        // Returns when the fragment is detached; the later context!! calls rely on this check.
        context ?: return
        Logger.i(model?.toString() ?: "")
        // Three modes are checked in order: detail opens PersonDetailDialog, adjustment looks up
        // the replaced person, and plain edit opens AddPersonDialog. Empty slots do nothing in the
        // first two modes.
        if (isDetail) {
            if (!model?.userName.isNullOrEmpty()) {
                // The third argument is true only on the rb2 tab, when the logged-in user belongs
                // to this department and is an admin. The dialog's callback opens
                // AddInspectionDialog for the selected entry.
                PersonDetailDialog(
                    context!!,
                    detailModel = model ?: DeptReportModel.ReportDetail.ReportDetailsDTO(),
                    binding.radioGroup.checkedRadioButtonId == R.id.rb2 && deptId == ConfigUtils.getUser().deptId && ConfigUtils.getUser().isAdmin
                ) {
                    // The start and end clicks hand over the dialog's time fields for the pickers
                    // to read and fill. The confirm block copies the entry's fields into
                    // AddInspectionParams, stamping the logged-in user's department id and name,
                    // then asks the presenter to add the inspection.
                    AddInspectionDialog(context!!, it,
                        startOnClickBlock = { tvStart, tvEnd ->
                            this.tvStart = tvStart
                            this.tvEnd = tvEnd
                            startTimePicker?.show()
                        },
                        endOnClickBlock = { tvStart, tvEnd ->
                            this.tvEnd = tvStart
                            this.tvStart = tvEnd
                            endTimePicker?.show()
                        },
                        block = {
                            val params = AddInspectionParams()
                            params.deptId = ConfigUtils.getUser().deptId
                            params.reportId = it.reportId
                            params.dutyType = it.dutyType
                            params.deptName = ConfigUtils.getUser().deptName
                            params.title = it.title
                            params.userName = it.userName
                            params.phone = it.phone
                            params.telePhone = it.telePhone
                            params.startTime = it.startTime
                            params.endTime = it.endTime
                            params.holidayDate = it.holidayDate
                            mPresenter?.addInspections(params)
                        }).show()
                }.show()

            }
        } else if (isAdjustment) {
            // Only filled temporary entries trigger the lookup; the result arrives in
            // onGetOldPerson.
            if (!model?.userName.isNullOrEmpty()) {
                if (model?.isTemp != true) return
                mPresenter?.getOldPerson(model ?: return)
            }
        } else {
            if (canAdd) {
                // A filled slot can always be opened, but an empty one only before the report is
                // submitted. Example: with isReported true, tapping an empty slot does nothing.
                if (!model?.userName.isNullOrEmpty() || !isReported) {
                    AddPersonDialog(
                        context!!,
                        model ?: DeptReportModel.ReportDetail.ReportDetailsDTO()
                    ) {
                        // Both adapters are notified because either one may be attached, depending
                        // on the checked tab.
                        dgwAdapter.notifyDataSetChanged()
                        adapter.notifyDataSetChanged()
                    }.show()
                }
            }
        }
    }

    /**
     * Shows the previous person's details only when the presenter found one and the fragment is
     * still attached.
     */
    override fun onGetOldPerson(
        oldModel: DeptReportModel.ReportDetail.ReportDetailsDTO?,
        model: DeptReportModel.ReportDetail.ReportDetailsDTO?
    ) {
        oldModel?.let {
            context?.let { ctx ->
                OldPersonDialog(
                    ctx,
                    oldModel
                ).show()
            }
        }
    }

    override fun onCheckSuccess(b: Boolean?) {

    }


    /**
     * A null type model stops the chain, so no roster request is made.
     */
    override fun onCheckDeptTypeSuccess(b: DeptTypeModel?) {
        b?.let {
            this.isDGW = it.isDgw
            this.isFirstType = it.isFirstType

            // First type checks rb0 and also shows rb1 when the department is DGW. Otherwise, DGW
            // checks rb1 alone, and the rest check rb2 with rb0 and rb1 both hidden. Checking a
            // button fires the change listener, so refreshView runs here with whatever model is
            // currently held.
            if (isFirstType) {
                binding.radioGroup.check(R.id.rb0)
                binding.rb0.visibility = View.VISIBLE
                if (isDGW) {
                    binding.rb1.visibility = View.VISIBLE
                } else {
                    binding.rb1.visibility = View.GONE
                }
            } else {
                if (isDGW) {
                    binding.radioGroup.check(R.id.rb1)
                    binding.rb0.visibility = View.GONE
                    binding.rb1.visibility = View.VISIBLE
                } else {
                    binding.radioGroup.check(R.id.rb2)
                    binding.rb0.visibility = View.GONE
                    binding.rb1.visibility = View.GONE
                }
            }
            // The request depends on mode. Detail without an id loads the current report for the
            // department, adjustment loads the temporary plan by temptId, and everything else
            // loads by longVacationId and deptId.
            if (isDetail && longVacationId == -1) {
                mPresenter!!.getCurrentDeptReportDetail(deptId)
            } else if (isAdjustment) {
                mPresenter!!.getTempDetail(temptId)
            } else {
                mPresenter!!.getDeptReportDetail(longVacationId, deptId)
            }
        }

    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(mainEvent: MainEvent<Any>) {
        // A successful add anywhere, including this fragment's own onAddSuccess, restarts from the
        // type check. That re-checks the default tab and reloads the roster.
        when (mainEvent.code) {
            MainEvent.ROTA_ADD_HOLIDAY_SUCCESS -> {
                mPresenter!!.checkDeptType(deptId)
            }

        }
    }

    /**
     * Posts an event instead of reloading directly, so every subscribed screen, this one included,
     * refreshes through onMainEvent.
     */
    override fun onAddSuccess() {
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.ROTA_ADD_HOLIDAY_SUCCESS))
    }

    override fun onGetInfo(t: InfoModel?) {
        // The notice bar is hidden when the text is null or empty.
        binding.tvNotice.text = t?.txt ?: ""
        binding.llNotice.visibility =
            if (!t?.txt.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Argument keys shared by the builders below and the lazy fields above.
     */
    companion object {
        const val ID = "arg_id"
        const val DEPT_ID = "arg_dept_id"
        const val TEMPT_ID = "arg_tempt_id"
        const val IS_ADJUSTMENT = "is_adjustment"
        const val IS_DETAIL = "arg_is_detail"
        const val IS_REPORTED = "arg_is_reported"

        /**
         * Builds the report and detail modes. IS_ADJUSTMENT and TEMPT_ID are left unset, so those
         * fields read false and -1.
         */
        @JvmStatic
        fun newInstance(id: Int = -1, deptId: Int = -1, isDetail: Boolean = false, isReported: Boolean = false): DeptScheduleFragment {
            return DeptScheduleFragment().apply {
                val bundle = Bundle()
                bundle.putInt(ID, id)
                bundle.putInt(DEPT_ID, deptId)
                bundle.putBoolean(IS_DETAIL, isDetail)
                bundle.putBoolean(IS_REPORTED, isReported)
                arguments = bundle
            }
        }

        /**
         * Builds the adjustment mode: IS_ADJUSTMENT is true and ID is unset, so longVacationId
         * reads -1 and onCheckDeptTypeSuccess loads the temporary plan.
         */
        @JvmStatic
        fun newInstanceTempt(temptId: Int = -1, deptId: Int = -1): DeptScheduleFragment {
            return DeptScheduleFragment().apply {
                val bundle = Bundle()
                bundle.putInt(TEMPT_ID, temptId)
                bundle.putInt(DEPT_ID, deptId)
                bundle.putBoolean(IS_ADJUSTMENT, true)
                arguments = bundle
            }
        }
    }
}
