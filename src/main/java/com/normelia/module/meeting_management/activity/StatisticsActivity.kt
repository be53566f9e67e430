/*
 * Shows registration statistics for the meeting whose id arrives in the intent extra set by
 * start(). Tapping one of the two count tabs calls refreshView, which records the tab in status
 * and asks the presenter for the whole statistics. The presenter answers through onGetData, which
 * refills the list shared with the adapter. Status 0 shows every participant. Status 1 shows
 * unregistered departments, wrapped as participant rows. The adapter also reads status, hiding the
 * person and time rows on tab 1, and pull-to-refresh reloads whichever tab is current.
 */
package com.normelia.module.meeting_management.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.OnItemClickListener
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.meeting_management.R
import com.normelia.module.meeting_management.databinding.MeetingMgtActivityStatisticsBinding
import com.normelia.module.meeting_management.model.StatisticsModel
import com.normelia.module.meeting_management.presenter.MeetingManagementPresenter
import com.normelia.module.meeting_management.view.IGetDataView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// 报名统计
class StatisticsActivity:WGAActivity<MeetingManagementPresenter>(),IGetDataView<StatisticsModel>,OnItemClickListener {

    /**
     * Assigned in initLayout; refreshView, onGetData and hideProgress all read it, so they must
     * not run before inflation.
     */
    lateinit var binding: MeetingMgtActivityStatisticsBinding
    /**
     * Null until the first refreshView; 0 means the registered tab, 1 the unregistered-department
     * tab.
     */
    var status: Int? = null
    /**
     * The same list object is handed to the adapter, so onGetData clears and refills it in place
     * rather than replacing it.
     */
    var list: MutableList<StatisticsModel.ParticipantsDTO> = mutableListOf()

    /**
     * Lazy, so the adapter is built on first use in initView and keeps a reference to list.
     */
    val adapter: CommAdapter<StatisticsModel.ParticipantsDTO> by lazy {
        object : CommAdapter<StatisticsModel.ParticipantsDTO>(
            this,
            R.layout.meeting_mgt_item_statistics,
            list
        ) {
            override fun convert(
                holder: ViewHolder?,
                t: StatisticsModel.ParticipantsDTO?,
                position: Int
            ) {
                super.convert(holder, t, position)
                holder?.let { holder ->
                    val status = this@StatisticsActivity.status
                    val tvDept = holder.getTextView(R.id.tvDept)
                    val tvPerson = holder.getTextView(R.id.tvPerson)
                    val tvTime = holder.getTextView(R.id.tvTime)
                    // These casts assume llPerson and llTime are LinearLayouts in the item layout;
                    // any other type throws here.
                    val llPerson = holder.getView(R.id.llPerson) as LinearLayout
                    val llTime = holder.getView(R.id.llTime) as LinearLayout
                    t?.let {
                        tvDept.text = it.deptName ?: ""
                        tvPerson.text = it.userName ?: ""
                        tvTime.text = it.createdTime ?: ""
                    }
                    // Rows on tab 1 come from departments and carry no user or time, so those rows
                    // are hidden there.
                    llPerson.visibility = if (status == 0) View.VISIBLE else View.GONE
                    llTime.visibility = if (status == 0) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * Falls back to an empty string when the extra is missing, and that value still goes to
     * getStatistics.
     */
    val meetingId by lazy {
        intent.getStringExtra(ID) ?: ""
    }

    companion object {
        const val ID = "arg_id"
        fun start(context: Context, id: String) {
            val intent = Intent(context, StatisticsActivity::class.java)
            intent.putExtra(ID, id)
            context.startActivity(intent)
        }
    }

    /**
     * Because status is still null, refreshView(0) passes its check, selects the registered tab
     * and starts the first load.
     */
    override fun initData() {
        mPresenter = MeetingManagementPresenter(this)
        refreshView(0)
        setTitle("报名统计")
    }

    override fun intiLayout(): Int {
        return R.layout.meeting_mgt_activity_statistics
    }

    override fun initLayout(): View {
        binding = MeetingMgtActivityStatisticsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Reloads without touching status, so the current tab stays selected.
        binding.refreshView.setOnRefreshListener { refresh() }
        binding.recyclerView.let {
            it.adapter = adapter
            adapter.setOnItemClickListener(this)
            it.layoutManager = LinearLayoutManager(this)
        }
        binding.tvRegisterCount.setOnClickListener(this)
        binding.tvUnRegisterCount.setOnClickListener(this)
    }

    /**
     * Tapping the tab that is already selected sends no request, because refreshView ignores an
     * unchanged state.
     */
    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvRegisterCount -> {
                refreshView(0)
            }
            R.id.tvUnRegisterCount -> {
                refreshView(1)
            }
        }
    }

    // 刷新视图
    private fun refreshView(state: Int) {
        // Example: null then 0 loads; 0 then 0 does nothing; 0 then 1 switches and loads again.
        if (status == null || status != state) {
            status = state
            // Clearing both before setting one keeps exactly one tab highlighted for state 0 or 1.
            binding.tvRegisterCount.isSelected = false
            binding.tvUnRegisterCount.isSelected = false
            when (state) {
                0 -> binding.tvRegisterCount.isSelected = true
                1 -> binding.tvUnRegisterCount.isSelected = true
            }
            // Both tabs are filled from the same response, so switching tabs refetches the full
            // statistics.
            refresh()
        }
    }

    private fun refresh() {
        loadData()
    }

    private fun loadData() {
        mPresenter.getStatistics(meetingId)
    }

    override fun hideProgress() {
        super.hideProgress()
        // Stops the pull-to-refresh spinner once the presenter reports the request finished.
        if (binding.refreshView.isRefreshing) binding.refreshView.isRefreshing = false
    }

    override fun onGetData(t: StatisticsModel?) {
        // A null result shows the mask, empties the list and sets both counts to 0.
        if (t == null) {
            binding.maskView.visibility = View.VISIBLE
        } else {
            binding.maskView.visibility = View.GONE
        }
        list.clear()
        if (status == 0) {
            val participants = t?.allParticipants ?: mutableListOf()
            list.addAll(participants)
        } else {
            // For example, two unregistered departments become two rows with only deptName and
            // deptId set, so person and time render as "".
            val unregisteredDepts = t?.unregisteredDepts?.map {
                StatisticsModel.ParticipantsDTO().apply {
                    deptName = it.deptName
                    deptId = it.deptId
                }
            }
            list.addAll(unregisteredDepts ?: mutableListOf())
        }
        adapter.notifyDataSetChanged()
        // The counts come from the server totals, not from the list size.
        val registerCount = t?.totalRegistrationCount ?: 0
        val unRegisterCount = t?.unregisteredDeptCount ?: 0
        binding.tvRegisterCount.text = "已报${registerCount}"
        binding.tvUnRegisterCount.text = "未报${unRegisterCount}"
    }

    /**
     * Receives main-thread MainEvent posts; the body takes no action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) // 订阅 eventbus
    fun onMainThreadEvent(mainEvent: MainEvent<Any>) {
    }

    /**
     * This listener is registered in initView, but item clicks take no action.
     */
    override fun onItemClick(view: View?, viewHolder: ViewHolder?, position: Int) {
    }

    override fun onItemLongClick(view: View?, viewHolder: ViewHolder?, position: Int): Boolean {
        // Returning false reports the long press as not consumed.
        return false
    }
}
