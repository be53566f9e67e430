/*
 * Collects seal search filters on one screen (a start and end date, a seal name, a department and
 * an approve-or-record mode), pre-filled from a SearchParams passed in the intent. Pressing search
 * packs the current screen state into a new SearchParams, posts it over EventBus and closes the
 * screen. The seal name list arrives asynchronously through the presenter calling onGetSealNames.
 * The department name comes back as a DEPARTMENT_ID EventBus event after DeptTreeActivity runs.
 * The isApprove flag hides the mode row and picks which event code the search result is posted
 * under.
 */
package com.normelia.module_hospital_seal.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.datepick.DatePickDialog
import com.normelia.module.common.widget.datepick.bean.DateType
import com.normelia.module.common.widget.treeview.TreeNode
import com.normelia.module_hospital_seal.R
import com.normelia.module_hospital_seal.databinding.HospitalSealActivitySearchBinding
import com.normelia.module_hospital_seal.dialog.SelectSealNameDialog
import com.normelia.module_hospital_seal.enums.SealModelEnum
import com.normelia.module_hospital_seal.model.LeafDeptNode
import com.normelia.module_hospital_seal.model.SealNameModel
import com.normelia.module_hospital_seal.params.SearchParams
import com.normelia.module_hospital_seal.presenter.SealPresenter
import com.normelia.module_hospital_seal.view.IGetSealNamesView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

class SearchActivity : WGAActivity<SealPresenter>(), IGetSealNamesView {

    lateinit var binding: HospitalSealActivitySearchBinding
    /**
     * Holds the chosen seal because the text view only shows its name; it is copied into the
     * search params and reset to null by clear().
     */
    var selectSealNameModel: SealNameModel? = null
    /**
     * Null when the extra is absent or is not a SearchParams; initData then leaves every field at
     * its layout default.
     */
    val searchParams by lazy {
        intent.getSerializableExtra(SEARCH_PARAMS) as? SearchParams
    }

    val isApprove by lazy {
        intent.getBooleanExtra(IS_APPROVE, false)
    }

    /**
     * Reads binding, so initLayout must already have inflated it, or the lateinit property throws.
     */
    override fun initData() {
        title = "查询"
        mPresenter = SealPresenter(this)
        searchParams?.let {
            binding.tvStartTime.text = it.startTime ?: ""
            binding.tvEndTime.text = it.endTime ?: ""
            selectSealNameModel = it.sealNameModel
            binding.tvSealName.text = it.sealNameModel?.sealName ?: ""
            binding.tvDept.setText(it.deptName ?: "")
            // A null or any other mode leaves both radio buttons unchecked, which the search step
            // reads back as a null mode, meaning no mode filter.
            when (it.modelEnum) {
                SealModelEnum.APPROVE -> {
                    binding.rbApprove.isChecked = true
                    binding.rbRecord.isChecked = false
                }
                SealModelEnum.RECORD -> {
                    binding.rbApprove.isChecked = false
                    binding.rbRecord.isChecked = true
                }
                else -> {
                    binding.rbApprove.isChecked = false
                    binding.rbRecord.isChecked = false
                }
            }
        }
    }

    override fun intiLayout(): Int {
        return R.layout.hospital_seal_activity_search
    }

    override fun initLayout(): View {
        binding = HospitalSealActivitySearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.llStartTime.setOnClickListener(this)
        binding.llEndTime.setOnClickListener(this)
        binding.llSealName.setOnClickListener(this)
        binding.btnSelect.setOnClickListener(this)
        binding.tvClear.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
        // Hiding the row does not reset the radio buttons; search still reads their checked state.
        binding.llSealModel.visibility = if (isApprove) View.GONE else View.VISIBLE
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvClear -> clear()
            R.id.llStartTime -> showDatePickDialog(START_TIME)
            R.id.llEndTime -> showDatePickDialog(END_TIME)
            // The names load asynchronously, and the dialog is opened later in onGetSealNames.
            R.id.llSealName -> mPresenter.getSealNames()
            // The picked department is not returned as an activity result but through the
            // DEPARTMENT_ID event handled in onMainThreadEvent.
            R.id.btnSelect -> DeptTreeActivity.startActivity(this)
            R.id.tvSearch -> {
                // A fresh object is built from the screen, so unset text fields become empty
                // strings rather than null.
                val params = SearchParams()
                params.startTime = binding.tvStartTime.text.toString()
                params.endTime = binding.tvEndTime.text.toString()
                params.sealNameModel = selectSealNameModel
                params.deptName = binding.tvDept.text.toString().trim()
                // If both buttons were somehow checked, APPROVE wins because it is tested first.
                params.modelEnum = when {
                    binding.rbApprove.isChecked -> SealModelEnum.APPROVE
                    binding.rbRecord.isChecked -> SealModelEnum.RECORD
                    else -> null
                }
                if (isApprove) {
                    EventBus.getDefault().post(MainEvent(MainEvent.SEAL_SEARCH_APPROVE, params))
                } else {
                    EventBus.getDefault().post(MainEvent(MainEvent.SEAL_SEARCH, params))
                }
                finish()
            }
        }
    }

    /**
     * Only resets the screen and the held seal; nothing is posted until search is pressed.
     */
    private fun clear() {
        binding.tvStartTime.text = ""
        binding.tvEndTime.text = ""
        binding.tvSealName.text = ""
        selectSealNameModel = null
        binding.rbApprove.isChecked = false
        binding.rbRecord.isChecked = false
        binding.tvDept.setText("")
    }


    /**
     * 时间选择器
     */
    private fun showDatePickDialog(startOrEnd: Int) {
        val dialog = DatePickDialog(this)
        dialog.setStartDate(Date())
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        //设置上下年分限制
        dialog.setYearLimt(5)
        //设置标题
        dialog.setTitle("选择时间")
        //设置类型
        dialog.setType(DateType.TYPE_YMD)
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd")
        //设置选择回调
        dialog.setOnChangeListener(null)
        //设置点击确定按钮回调
        dialog.setOnSureListener(DatePickDialog.OnSureLisener { date ->
            if (startOrEnd == START_TIME) { //开始
                // The range check only runs when an end date is already set; otherwise any start
                // date is accepted.
                val endTime = binding.tvEndTime.text.toString()
                if (endTime.isNotEmpty()) {
                    val end =
                        TimeUtil.getMMDDDateFromFormatString(
                            endTime,
                            "yyyy-MM-dd"
                        )

                    // Formatting to yyyy-MM-dd and parsing back drops the time of day, so picking
                    // the same day as the end compares equal instead of later.
                    val startTime =
                        TimeUtil.getMMDDDateFromFormatString(
                            TimeUtil.getMMDDFormatDatetime(date, "yyyy-MM-dd"),
                            "yyyy-MM-dd"
                        ).time

                    if (!checkTime(startTime, end.time)) {
                        toastShort("开始时间不能晚于结束时间")
                        // Leaves the start text unchanged and keeps the rejected date out of the
                        // field.
                        return@OnSureLisener
                    }
                }
                binding.tvStartTime.text = "${TimeUtil.getMMDDFormatDatetime(date, "yyyy-MM-dd")}"
            } else { //结束
                val startTime = binding.tvStartTime.text.toString()
                if (startTime.isNotEmpty()) {
                    val start =
                        TimeUtil.getMMDDDateFromFormatString(startTime, "yyyy-MM-dd").time

                    val end =
                        TimeUtil.getMMDDDateFromFormatString(
                            TimeUtil.getMMDDFormatDatetime(date, "yyyy-MM-dd"),
                            "yyyy-MM-dd"
                        ).time

                    // An end on the same day as the start passes, because checkTime accepts a
                    // difference of zero.
                    if (checkTime(start, end)) {
                        binding.tvEndTime.text = "${TimeUtil.getMMDDFormatDatetime(date, "yyyy-MM-dd")}"
                    } else {
                        toastShort("结束时间不能早于开始时间")
                    }
                } else {
                    binding.tvEndTime.text = "${TimeUtil.getMMDDFormatDatetime(date, "yyyy-MM-dd")}"
                }
            }
        })
        //设置点击取消按钮回调
        dialog.setOnDialogCancelListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * True when the end is not before the start: for a start of 2000 and an end of 1000, the
     * difference is -1000, which is false; equal values give 0, which is true.
     */
    fun checkTime(startTime: Long, endTime: Long) = (endTime - startTime >= 0)

    companion object {
        const val START_TIME = 0
        const val END_TIME = 1
        const val SEARCH_PARAMS = "search_params"
        const val IS_APPROVE = "is_approve"

        // Passing a null searchParams opens an empty form; isApprove defaults to false, which
        // shows the mode row and posts SEAL_SEARCH.
        fun start(context: Context, searchParams: SearchParams?, isApprove: Boolean = false) {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra(SEARCH_PARAMS, searchParams)
            intent.putExtra(IS_APPROVE, isApprove)
            context.startActivity(intent)
        }
    }


    /**
     * 获取到印章名称后回调
     */
    override fun onGetSealNames(list: List<SealNameModel>?) {
        // An empty or null list only adds a toast; the dialog is still shown, with an empty list.
        if (null == list || list.isEmpty()) toastShort("暂无可选择印章")
        val dialog = SelectSealNameDialog(this, list ?: ArrayList())
        dialog.show()
        // Registering after show still works because confirmation only happens on a later click.
        dialog.setOnConfirmClickListener {
            selectSealNameModel = it
            binding.tvSealName.text = it.sealName
        }
    }

    override fun useEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(mainEvent: MainEvent<Any>) {

        when (mainEvent.code) {
            MainEvent.DEPARTMENT_ID -> {
                //更新部门名称
                ((mainEvent.value as? TreeNode<*>)?.value as LeafDeptNode?)?.let {
                    binding.tvDept.setText(it.name ?: "")
                }
            }
        }
    }

}
