/*
 * Lists HolidayModel records page by page through RotaPresenter.getHolidayList, opening
 * NewLongVacationActivity on a row tap and StatisticsActivity from a per-row statistics label.
 * initData creates the presenter and requests page 1. The presenter replies through
 * onGetHolidayList, while pull-to-refresh, the load-more footer and the event bus each call
 * loadData again. pageIndex selects the requested page and also tells onGetHolidayList whether to
 * replace or append rows in list, which backs the adapter and both click lookups.
 */
package com.normelia.module_rota.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_rota.R
import com.normelia.module_rota.activity.NewLongVacationActivity
import com.normelia.module_rota.activity.StatisticsActivity
import com.normelia.module_rota.activity.isQWB
import com.normelia.module_rota.databinding.RotaFragmentLongVacationManagementBinding
import com.normelia.module_rota.model.HolidayModel
import com.normelia.module_rota.presenter.RotaPresenter
import com.normelia.module_rota.view.IHolidayView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LongVacationManagementFragment : WGAFragment<RotaPresenter>(),
    IHolidayView, SwipeMenuRecyclerView.LoadMoreListener {

    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return LongVacationManagementFragment()
        }
    }

    override fun intiLayout(): Int {
        return R.layout.rota_fragment_long_vacation_management
    }

    override fun initLayout(): View {
        binding = RotaFragmentLongVacationManagementBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Set by initLayout and read by onViewCreated, hideProgress and onGetHolidayList, so those
     * need initLayout to have run first.
     */
    lateinit var binding: RotaFragmentLongVacationManagementBinding

    /**
     * Adapter's backing rows; both click handlers look up list[position], so it must match the
     * displayed order.
     */
    var list: MutableList<HolidayModel> = mutableListOf()

    val adapter: CommAdapter<HolidayModel> by lazy {
        object : CommAdapter<HolidayModel>(context, R.layout.rota_item_long_vacation, list) {
            override fun convert(holder: ViewHolder?, t: HolidayModel?, position: Int) {
                super.convert(holder, t, position)
                holder?.apply {
                    val tvTitle = getTextView(R.id.tvTitle)
                    val tvDate = getTextView(R.id.tvDate)
                    val tvStatistics = getTextView(R.id.tvStatistics)
                    val tvType = getTextView(R.id.tvType)
                    // When isQWB() is true the row shows the statistics label in place of the
                    // reported-state label, and otherwise the reverse. A null context counts as
                    // false, so exactly one of the two labels is visible.
                    tvStatistics.visibility = if (context?.isQWB() == true) View.VISIBLE else View.GONE
                    tvType.visibility = if (context?.isQWB() == true) View.GONE else View.VISIBLE
                    t?.apply {
                        tvTitle.text = name ?: ""
                        tvDate.text = "发布时间：${publishTime}"
                        // isReported drives both the text and the selected state, so a reported
                        // row is also styled as selected.
                        tvType.text = if (t.isReported) "已上报" else "未上报"
                        tvType.isSelected = t.isReported
                    }
                    // Reassigned on every bind and captures this bind's position, so it opens
                    // statistics for the id of the row now in that slot.
                    tvStatistics.setOnClickListener {
                        context?.apply {
                            StatisticsActivity.start(this, list[position].id)
                        }
                    }
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                context?.apply {
                    NewLongVacationActivity.start(this, false, list[position].id)
                }
            }
        }
    }

    override fun initData() {
        // The presenter is set before loadData, which uses it immediately for page 1.
        mPresenter = RotaPresenter(this)
        loadData(true)
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    /**
     * Attaches the footer as load-more view with this fragment as listener, and makes
     * pull-to-refresh reload page 1.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val footView = LoadMoreFootView(context)
        binding.recyclerView.addFooterView(footView)
        binding.recyclerView.setLoadMoreView(footView)
        binding.recyclerView.setLoadMoreListener(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.refreshView.setOnRefreshListener { loadData(true) }
        binding.refreshView.isRefreshing = false
        // Marks the footer as not empty with more to load, until onGetHolidayList sets the real
        // state.
        binding.recyclerView.loadMoreFinish(false, true)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Also stops the pull-to-refresh spinner.
     */
    override fun hideProgress() {
        super.hideProgress()
        binding.refreshView.isRefreshing = false
    }

    /**
     * 1-based number of the last requested page.
     */
    var pageIndex = 1

    /**
     * A request for page 1 is treated as a refresh when results come back.
     */
    fun isRefresh() = pageIndex == 1

    /**
     * true resets to page 1 and false advances first; e.g. with pageIndex 2, onLoadMore requests
     * page 3.
     */
    fun loadData(isRefresh: Boolean) {
        if (isRefresh) pageIndex = 1 else pageIndex++
        mPresenter.getHolidayList(pageIndex)
    }

    /**
     * A non-empty page clears old rows only on refresh, swaps the mask for the list, appends the
     * rows and lets isHasNextPage decide whether load-more stays open.
     */
    override fun onGetHolidayList(listModel: ListModel<HolidayModel>?) {
        if (listModel != null && listModel.dataCount > 0) {
            if (isRefresh()) list.clear()
            binding.maskView.visibility = View.GONE
            binding.refreshView.visibility = View.VISIBLE
            adapter.addAll(listModel.dataList)
            adapter.notifyDataSetChanged()
            binding.recyclerView.loadMoreFinish(false, listModel.isHasNextPage)
        } else {
            // A null or empty first page shows the mask's empty view and hides the list.
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.refreshView.visibility = View.GONE
                binding.maskView.showEmptyDateView()
            }else{
                // An empty later page closes load-more and keeps the existing rows.
                binding.recyclerView.loadMoreFinish(false, false)
            }
        }
    }

    override fun onLoadMore() {
        loadData(false)
    }

    /**
     * Delivered on the main thread; a holiday-added event reloads from page 1, and other codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(mainEvent: MainEvent<Any>) {
        when (mainEvent.code) {
            MainEvent.ROTA_ADD_HOLIDAY_SUCCESS -> loadData(true)
        }
    }
}
