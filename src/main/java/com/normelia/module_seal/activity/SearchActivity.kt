/*
 * Collects search filters for seal records and sends them to the caller through EventBus rather
 * than as an activity result. start passes any previous SearchParams, and initData copies them
 * into the date, seal name, department and mode fields. Each filter is then edited in place: by
 * date pickers, by a seal-name dialog fed by SealPresenter.getSealNames, or by a DEPARTMENT_ID
 * event after DeptTreeActivity is opened. Tapping search builds a new SearchParams from the
 * current widgets, posts it under a code chosen by isApprove, and closes the screen.
 */
package com.normelia.module_seal.activity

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
import com.normelia.module_seal.R
import com.normelia.module_seal.databinding.DevelopmentZoneSealActivitySearchBinding
import com.normelia.module_seal.dialog.SelectSealNameDialog
import com.normelia.module_seal.enums.SealModelEnum
import com.normelia.module_seal.model.LeafDeptNode
import com.normelia.module_seal.model.SealNameModel
import com.normelia.module_seal.params.SearchParams
import com.normelia.module_seal.presenter.SealPresenter
import com.normelia.module_seal.view.IGetSealNamesView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Date

class SearchActivity : WGAActivity<SealPresenter>(), IGetSealNamesView {

    lateinit var binding: DevelopmentZoneSealActivitySearchBinding


    /**
     * Null when no params were passed or the extra is not a SearchParams; in that case the form
     * starts empty.
     */
    val searchParams by lazy { intent.getSerializableExtra(SEARCH_PARAMS) as? SearchParams }
    /**
     * When true, the seal-mode row is hidden and results are posted with the approve-specific
     * event code.
     */
    val isApprove by lazy { intent.getBooleanExtra(IS_APPROVE, false) }
    override fun initData() {
        setTitle("查询")
        mPresenter = SealPresenter(this);

        // Reads binding, so the layout must already be inflated by initLayout. A missing modelEnum
        // leaves both radio buttons unchecked.
        searchParams?.let {
            binding.tvStartTime.text = it.startTime ?: ""
            binding.tvEndTime.text = it.endTime ?: ""
            selectSealNameModel = it.sealNameModel
            binding.tvSealName.text = it.sealNameModel?.sealName ?: ""
            binding.tvDept.setText(it.deptName ?: "")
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

    /**
     * Holds the whole chosen model, because tvSealName shows only its name and the search needs
     * the model itself.
     */
    var selectSealNameModel: SealNameModel? = null

    override fun intiLayout() = R.layout.development_zone_seal_activity_search

    override fun initLayout(): View {
        binding = DevelopmentZoneSealActivitySearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.llStartTime.setOnClickListener(this)
        binding.llEndTime.setOnClickListener(this)
        binding.llSealName.setOnClickListener(this)
        binding.btnSelect.setOnClickListener(this)
        binding.tvClear.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
        binding.llSealModel.visibility = if (isApprove) View.GONE else View.VISIBLE

    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvClear -> clear()
            R.id.llStartTime -> showDatePickDialog(START_TIME)
            R.id.llEndTime -> showDatePickDialog(END_TIME)
            // Seal names are fetched on every tap, and the dialog opens from onGetSealNames once
            // the presenter answers.
            R.id.llSealName -> mPresenter.getSealNames()
            R.id.tvSearch -> {
                // Built fresh from the widgets, so unpicked dates and an empty department come
                // through as empty strings. modelEnum stays null when neither radio button is
                // checked.
                val params = SearchParams()
                params.startTime = binding.tvStartTime.text.toString()
                params.endTime = binding.tvEndTime.text.toString()
                params.sealNameModel = selectSealNameModel
                params.deptName = binding.tvDept.text.toString().trim()
                var modelEnum: SealModelEnum? = null
                if (binding.rbApprove.isChecked) modelEnum = SealModelEnum.APPROVE
                else if (binding.rbRecord.isChecked) modelEnum = SealModelEnum.RECORD
                params.modelEnum = modelEnum
                if (isApprove)
                    EventBus.getDefault().post(MainEvent<SearchParams>(MainEvent.SEAL_SEARCH_APPROVE, params))
                else EventBus.getDefault().post(MainEvent<SearchParams>(MainEvent.SEAL_SEARCH, params))
                // Closes right after posting; any subscriber to that event code receives the
                // params, and no activity result is set.
                finish()
            }
            R.id.btnSelect -> DeptTreeActivity.startActivity(this);
        }
    }

    /**
     * Resets every filter the search button reads, including the stored seal model, so a cleared
     * form posts empty values.
     */
    private fun clear() {
        binding.tvStartTime.text = ""
        binding.tvEndTime.text = ""
        selectSealNameModel = null
        binding.tvSealName.text = ""
        binding.rbApprove.isChecked = false
        binding.rbRecord.isChecked = false
        binding.tvDept.setText("")
    }

    private fun showDatePickDialog(startOrEnd: Int) {
        val datePickDialog = DatePickDialog(this)
        datePickDialog.setStartDate(Date())
        //设置是否点击外部空白部分时关闭对话框
        datePickDialog.setCanceledOnTouchOutside(true)
        //设置是否打开返回键关闭对话框
        datePickDialog.setCancelable(true)
        datePickDialog.setYearLimt(5)
        datePickDialog.setTitle("选择时间")
        datePickDialog.setType(DateType.TYPE_YMD)

        datePickDialog.setMessageFormat("yyyy-MM-dd")
        datePickDialog.setOnChangeListener(null)
        // Checks the chosen value against the other end of the range before showing it. A rejected
        // pick shows a toast and leaves the old text in place.
        datePickDialog.setOnSureListener { date ->
            if (startOrEnd == START_TIME) {//开始时间
                val endTime = binding.tvEndTime.text.toString()
                if (endTime.isNotEmpty()) {
                    val endDate = TimeUtil.getMMDDDateFromFormatString(endTime, "yyyy-MM-dd")
                    // Formats and re-parses the pick with the day-only pattern so its time of day
                    // is dropped, matching the midnight value parsed from the text field. Picking
                    // the same day as the end date then gives a difference of zero and passes.
                    val selectedDate = TimeUtil.getMMDDDateFromFormatString(
                        TimeUtil.getMMDDFormatDatetime(date, "yyyy-MM-dd"), "yyyy-MM-dd"
                    )
                    if (!checkTime(selectedDate.time, endDate.time)) {
                        toastShort("开始时间不能晚于结束时间")
                        return@setOnSureListener
                    }
                }
                binding.tvStartTime.text = TimeUtil.getMMDDFormatDatetime(date, "yyyy-MM-dd").toString()
            } else {
                val startTime = binding.tvStartTime.text.toString()
                if (startTime.isNotEmpty()) {
                    val startDate = TimeUtil.getMMDDDateFromFormatString(startTime, "yyyy-MM-dd")
                    val selectedDate = TimeUtil.getMMDDDateFromFormatString(
                        TimeUtil.getMMDDFormatDatetime(date, "yyyy-MM-dd"), "yyyy-MM-dd"
                    )
                    if (!checkTime(startDate.time, selectedDate.time)) {
                        toastShort("结束时间不能早于开始时间")
                        return@setOnSureListener
                    }
                }
                binding.tvEndTime.text = TimeUtil.getMMDDFormatDatetime(date, "yyyy-MM-dd").toString()
            }
        }
        // Cancel only dismisses, leaving both date fields unchanged.
        datePickDialog.setOnDialogCancelListener { datePickDialog.dismiss() }
        datePickDialog.show()
    }

    override fun onGetSealNames(list: List<SealNameModel>?) {
        // A null or empty result still opens the dialog, with an empty list, after the toast.
        if (list == null || list.isEmpty()) {
            toastShort("暂无可选择印章")
        }
        val dialog = SelectSealNameDialog(this, list ?: ArrayList())
        dialog.show()
        // Confirming stores the model and its name together, so the text and the stored model are
        // set in one step.
        dialog.setOnConfirmClickListener {
            selectSealNameModel = it
            binding.tvSealName.text = it.sealName
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(mainEvent: MainEvent<Any>) {
        when (mainEvent.code) {
            // Only department events are handled and other codes are ignored. A value that is not
            // a TreeNode, or a node with no value, leaves the department field untouched.
            MainEvent.DEPARTMENT_ID -> {
                //在主线程中执行
                val node = mainEvent.value as? TreeNode<LeafDeptNode>
                val deptNode = node?.value
                if (deptNode != null) {
                    binding.tvDept.setText(deptNode.name ?: "")
                }
            }
        }
    }

    override fun useEventBus() = true


    /**
     * Returns true when the end is not before the start, equal times included; for example
     * checkTime(1000, 1000) is true and checkTime(2000, 1000) is false.
     */
    fun checkTime(startTime: Long, endTime: Long): Boolean {
        return endTime - startTime >= 0
    }

    companion object {
        const val IS_APPROVE = "is_approve"
        const val SEARCH_PARAMS = "search_params"
        const val START_TIME = 0
        const val END_TIME = 1

        /**
         * searchParams may be null for a blank form. isApprove defaults to false, which shows the
         * mode row and posts SEAL_SEARCH.
         */
        fun start(context: Context, searchParams: SearchParams?, isApprove: Boolean = false) {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra(SEARCH_PARAMS, searchParams)
            intent.putExtra(IS_APPROVE, isApprove)
            context.startActivity(intent)
        }
    }
}
