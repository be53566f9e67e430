/*
 * Collects search filters (date range, seal name, department, record type and state), fills them
 * in from a SearchParams passed in the launching Intent, and on search posts a new SearchParams
 * over EventBus and then finishes. Seal names come through the presenter's onGetSealNames
 * callback, which opens a picker dialog. The department comes back from DeptTreeActivity as a
 * MainEvent. The isApprove extra hides the type and state rows and decides which event code
 * carries the result. binding is lateinit, so initLayout has to run before any code that reads it.
 */
package com.normelia.module_signature.activity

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
import com.normelia.module_signature.R
import com.normelia.module_signature.databinding.SealActivitySearchBinding
import com.normelia.module_signature.dialog.SelectSealNameDialog
import com.normelia.module_signature.enums.SealModelEnum
import com.normelia.module_signature.enums.StateEnum
import com.normelia.module_signature.model.LeafDeptNode
import com.normelia.module_signature.model.SealModel
import com.normelia.module_signature.model.SealNameModel
import com.normelia.module_signature.params.SearchParams
import com.normelia.module_signature.presenter.SealPresenter
import com.normelia.module_signature.view.IGetSealNamesView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

/**
 * 搜索界面
 */
class SearchActivity : WGAActivity<SealPresenter>(), IGetSealNamesView {

    lateinit var binding: SealActivitySearchBinding

    /**
     * Null when the extra is absent or is not a SearchParams; lazy, so the Intent is read only on
     * first access.
     */
    val searchParams: SearchParams? by lazy { intent.getSerializableExtra(SEARCH_PARAMS) as? SearchParams }

    /**
     * False when the launcher did not set the extra.
     */
    val isApprove: Boolean by lazy { intent.getBooleanExtra(IS_APPROVE, false) }

    /**
     * Keeps the whole chosen model, because the label shows only its sealName. It is set by the
     * prefill and by dialog confirm, reset by clear(), and copied into the result.
     */
    var selectSealNameModel: SealNameModel? = null

    override fun initData() {
        title = "查询"


        mPresenter = SealPresenter(this)

        // Without incoming params, every field keeps its layout default.
        if (searchParams != null) {
            binding.tvStartTime.text = searchParams?.startTime ?: ""

            binding.tvEndTime.text = searchParams?.endTime ?: ""

            selectSealNameModel = searchParams?.sealNameModel

            binding.tvSealName.text = searchParams?.sealNameModel?.sealName ?: ""

            binding.tvDept.setText(searchParams?.deptName ?: "")



            // A missing state, or a code that maps to no known
            // state, clears all three buttons.
            when (searchParams!!.state?.let { StateEnum.getState(it) }) {
                // Each state maps to the button index 1 to 3 that setStateChecked expects.
                StateEnum.TO_APPROVE -> setStateChecked(1)
                StateEnum.APPROVED -> setStateChecked(2)
                StateEnum.ARCHIVE -> setStateChecked(3)
                else -> setStateChecked(null)
            }

            // A null modelEnum leaves both type buttons unchecked.
            when (searchParams?.modelEnum) {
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
     * Unchecks all three first, so at most one stays checked. Null or any value outside 1 to 3
     * leaves none checked; for example, setStateChecked(2) checks only rbState2.
     */
    fun setStateChecked(index: Int?) {
        binding.rbState1.isChecked = false
        binding.rbState2.isChecked = false
        binding.rbState3.isChecked = false
        when(index){
            1 -> binding.rbState1.isChecked = true
            2 -> binding.rbState2.isChecked = true
            3 -> binding.rbState3.isChecked = true
        }
    }


    /**
     * Reverse of setStateChecked. Buttons are tested in order 1, 2, 3 and the first checked one
     * wins. It yields that StateEnum's code, or null when none is checked.
     */
    val state: Int?
        get() {
            val state = when {
                binding.rbState1.isChecked -> {
                    StateEnum.TO_APPROVE
                }
                binding.rbState2.isChecked -> {

                    StateEnum.APPROVED
                }
                binding.rbState3.isChecked -> {

                    StateEnum.ARCHIVE
                }
                else -> null
            }
            return state?.code
        }


    override fun intiLayout(): Int {
        return R.layout.seal_activity_search
    }

    override fun initLayout(): View {
        binding = SealActivitySearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.llStartTime.setOnClickListener(this)
        binding.llEndTime.setOnClickListener(this)
        binding.llSealName.setOnClickListener(this)
        binding.btnSelect.setOnClickListener(this)
        binding.tvClear.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
        binding.llState.setOnClickListener(this)


        // Hiding does not clear the buttons, so type and state values filled in by initData are
        // still copied into the result in approve mode.
        binding.llSealModel.visibility = if (isApprove) View.GONE else View.VISIBLE
        binding.llState.visibility = if (isApprove) View.GONE else View.VISIBLE
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvClear -> clear()
            // The dialog opens only when the presenter answers through onGetSealNames.
            R.id.llSealName -> mPresenter.getSealNames()
            R.id.llStartTime -> showDatePickDialog(START_TIME)
            // The picked department arrives later through onMainThreadEvent, not as an activity
            // result.
            R.id.btnSelect -> DeptTreeActivity.startActivity(this)
            R.id.llEndTime -> showDatePickDialog(END_TIME)
            R.id.tvSearch -> {
                // Empty text fields become empty strings, not null.
                val searchParams = SearchParams()

                searchParams.startTime = binding.tvStartTime.text.toString()

                searchParams.endTime = binding.tvEndTime.text.toString()

                searchParams.sealNameModel = selectSealNameModel

                // Only the department text is trimmed; the dates come from the picker already
                // formatted.
                searchParams.deptName = binding.tvDept.text.toString().trim()

                searchParams.modelEnum = when {
                    binding.rbApprove.isChecked -> SealModelEnum.APPROVE
                    binding.rbRecord.isChecked -> SealModelEnum.RECORD
                    else -> null
                }

                searchParams.state = state
                // The event code tells listeners whether the result belongs to the approve search
                // or the plain search.
                if (isApprove) {
                    EventBus.getDefault().post(MainEvent(MainEvent.SEAL_SEARCH_APPROVE, searchParams))
                } else {
                    EventBus.getDefault().post(MainEvent(MainEvent.SEAL_SEARCH, searchParams))
                }
                // Finishing right after posting returns the user to the screen that receives the
                // event.
                finish()
            }
        }
    }

    /**
     * Clears the fields on screen only; nothing is posted until Search is pressed.
     */
    private fun clear() {
        binding.tvStartTime.text = ""

        binding.tvEndTime.text = ""

        binding.tvSealName.text = ""

        selectSealNameModel = null

        binding.rbApprove.isChecked = false
        binding.rbRecord.isChecked = false


        binding.tvDept.setText("")

        // Same effect as setStateChecked(null).
        binding.rbState1.isChecked = false
        binding.rbState2.isChecked = false
        binding.rbState3.isChecked = false
    }

    private fun showDatePickDialog(startOrEnd: Int) {
        val mDatePickDialog = DatePickDialog(this)
        mDatePickDialog.setStartDate(Date())
        mDatePickDialog.setCanceledOnTouchOutside(true)
        mDatePickDialog.setCancelable(true)
        mDatePickDialog.setYearLimt(5)
        mDatePickDialog.setTitle("选择时间")
        mDatePickDialog.setType(DateType.TYPE_YMD)
        mDatePickDialog.setMessageFormat("yyyy-MM-dd")
        mDatePickDialog.setOnChangeListener(null)

        // A new date is checked against the other field only when that field is filled. The picked
        // date is formatted to yyyy-MM-dd and parsed back, so both sides are compared as whole
        // days with the time of day dropped.
        mDatePickDialog.setOnSureListener { date ->
            if (startOrEnd == START_TIME) {
                val endTime = binding.tvEndTime.text.toString()
                if (endTime.isNotEmpty()) {
                    if (!checkTime(
                            TimeUtil.getMMDDDateFromFormatString(TimeUtil.getMMDDFormatDatetime(date, "yyyy-MM-dd"), "yyyy-MM-dd").time,
                            TimeUtil.getMMDDDateFromFormatString(endTime, "yyyy-MM-dd").time
                        )
                    ) {
                        toastShort("开始时间不能晚于结束时间")
                        // A rejected pick leaves the start field unchanged.
                        return@setOnSureListener
                    }
                }
                binding.tvStartTime.text = TimeUtil.getMMDDFormatDatetime(date, "yyyy-MM-dd").toString()
            } else {
                val startTime = binding.tvStartTime.text.toString()
                if (startTime.isNotEmpty()) {
                    if (!checkTime(
                            TimeUtil.getMMDDDateFromFormatString(startTime, "yyyy-MM-dd").time,
                            TimeUtil.getMMDDDateFromFormatString(TimeUtil.getMMDDFormatDatetime(date, "yyyy-MM-dd"), "yyyy-MM-dd").time
                        )
                    ) {
                        toastShort("结束时间不能早于开始时间")
                        // A rejected pick leaves the end field unchanged.
                        return@setOnSureListener
                    }
                }
                binding.tvEndTime.text = TimeUtil.getMMDDFormatDatetime(date, "yyyy-MM-dd").toString()
            }
        }

        // Cancel only dismisses the dialog; neither time field changes.
        mDatePickDialog.setOnDialogCancelListener { mDatePickDialog.dismiss() }
        mDatePickDialog.show()
    }

    override fun onGetSealNames(list: List<SealNameModel>?) {
        // An empty or null list shows a toast, but the dialog below still opens with an empty
        // list.
        if (list == null || list.isEmpty()) {
            toastShort("暂无可选择印章")
        }
        SelectSealNameDialog(this, list ?: ArrayList()).apply {
            show()
            // The confirmed model and its label are updated together, so the value sent on Search
            // matches what is shown.
            setOnConfirmClickListener {
                selectSealNameModel = it
                binding.tvSealName.text = it.sealName
            }
        }

    }

    /**
     * Required by IGetSealNamesView; this screen does nothing with a single SealModel.
     */
    override fun onGetSealNames(model: SealModel?) {

    }

    /**
     * Opts this screen into the base class's EventBus handling, which onMainThreadEvent relies on
     * to receive the department pick.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    companion object {

        const val SEARCH_PARAMS = "search_params"
        const val IS_APPROVE = "is_approve"

        const val START_TIME = 0
        const val END_TIME = 1

        /**
         * A null searchParams makes initData skip the prefill. isApprove defaults to false.
         */
        fun start(context: Context, searchParams: SearchParams?, isApprove: Boolean = false) {
            val it = Intent(context, SearchActivity::class.java)
            it.putExtra(SEARCH_PARAMS, searchParams)
            it.putExtra(IS_APPROVE, isApprove)
            context.startActivity(it)
        }
    }

    /**
     * Delivered on the main thread, so the handler can update binding views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(mainEvent: MainEvent<Any>) {
        // -4: department picked in the department tree
        if (mainEvent.code == MainEvent.DEPARTMENT_ID) {
            // Other payload types are ignored. The node's value is cast to LeafDeptNode; a null
            // value leaves the field as it is, and a null name clears it.
            if (mainEvent.value is TreeNode<*>) {
                (mainEvent.value as TreeNode<*>).value?.let {
                    binding.tvDept.setText((it as LeafDeptNode).name ?: "")
                }
            }
        }
    }

    /**
     * Inclusive, so equal times pass and a same-day start and end is allowed: start 100 and end
     * 100 give 0 >= 0, true; start 200 and end 100 give -100, false.
     */
    fun checkTime(startTime: Long, endTime: Long) = endTime - startTime >= 0
}
