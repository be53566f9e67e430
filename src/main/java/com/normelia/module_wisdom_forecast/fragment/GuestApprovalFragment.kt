/*
 * Shows a paged list of guest records from ForecastPresenter.getGuestReviewList, filtered by
 * search text and a date range, and opens DetailActivity when a row is tapped. The filters and the
 * page counter live in fields. loadData resets or advances the page, then the presenter reports
 * back through onGetGuestList, which uses the page to decide whether to replace or append rows.
 * Pull-to-refresh and the visit-created event clear every filter and reload page 1. The list
 * footer requests the next page.
 */
package com.normelia.module_wisdom_forecast.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.view.TimePickerView
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_wisdom_forecast.R
import com.normelia.module_wisdom_forecast.activity.DetailActivity
import com.normelia.module_wisdom_forecast.activity.initCustomTimePicker
import com.normelia.module_wisdom_forecast.adapter.GuestAdapter
import com.normelia.module_wisdom_forecast.databinding.ForecastFragmentGuestApprovalBinding
import com.normelia.module_wisdom_forecast.model.GuestModel
import com.normelia.module_wisdom_forecast.model.ListModel
import com.normelia.module_wisdom_forecast.presenter.ForecastPresenter
import com.normelia.module_wisdom_forecast.view.IGuestView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe

/**
 * Acts as its own load-more listener and as the IGuestView the presenter reports results to.
 */
class GuestApprovalFragment : WGAFragment<ForecastPresenter>(), SwipeMenuRecyclerView.LoadMoreListener, IGuestView {
    lateinit var binding: ForecastFragmentGuestApprovalBinding
    lateinit var etSearch: EditText
    lateinit var ivTime: ImageView
    /**
     * Stays null until initCustomTimePicker runs with an attached activity. Until then, a tap on
     * ivTime does nothing.
     */
    var pvCustomTime: TimePickerView? = null
    /**
     * The adapter is built over this same list, and the click handler indexes it by adapter
     * position.
     */
    var list: MutableList<GuestModel> = ArrayList()
    /**
     * Lazy, so requireContext is first called from initRecyclerView, after the view exists.
     */
    val adapter: GuestAdapter by lazy {
        object : GuestAdapter(requireContext(), list) {
            override fun onItemClick(view: View, holder: ViewHolder, position: Int) {
                super.onItemClick(view, holder, position)
                context?.let {
                    DetailActivity.start(it, list[position].id, true)
                }
            }
        }
    }

    var startTime = ""
    var endTime = ""
    var keyCode = ""
    /**
     * One-based page number, changed only by loadData and read back by isRefresh.
     */
    var page = 1

    override fun intiLayout(): Int = R.layout.forecast_fragment_guest_approval

    override fun initLayout(): View {
        binding = ForecastFragmentGuestApprovalBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Creates the presenter before the first loadData, which needs mPresenter.
     */
    override fun initData() {
        mPresenter = ForecastPresenter(this)
        loadData(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds the picker before the ivTime click listener is set, so the click has a picker to
        // show.
        initCustomTimePicker()
        etSearch = view.findViewById(R.id.etSearch)
        ivTime = view.findViewById(R.id.ivTime)
        ivTime.setOnClickListener(this)
        initRecyclerView()
        // Refresh drops the search text and date range before reloading page 1.
        binding.refreshLayout.setOnRefreshListener {
            clear()
            loadData(true)
        }
        // Only the IME search action triggers a search. It keeps the current date range and
        // restarts at page 1. Returning false leaves the key event unconsumed.
        etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyCode = etSearch.text.toString()
                loadData(true)
            }
            false
        }
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {}
    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when (view?.id) {
            R.id.ivTime -> pvCustomTime?.show()
        }
    }

    /**
     * Also stops the swipe-refresh spinner whenever the presenter ends a load.
     */
    override fun hideProgress() {
        super.hideProgress()
        binding.refreshLayout.isRefreshing = false
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val loadMoreFootView = LoadMoreFootView(context)
        binding.recyclerView.addFooterView(loadMoreFootView)
        binding.recyclerView.setLoadMoreView(loadMoreFootView)
        binding.recyclerView.setLoadMoreListener(this)
        // Starts the footer with dataEmpty false and hasMore true, so scrolling to the end can
        // call onLoadMore.
        binding.recyclerView.loadMoreFinish(false, true)
    }

    override fun onLoadMore() {
        loadData(false)
    }

    /**
     * Resets the filters and rebuilds the picker so its chosen range is cleared too. The page is
     * reset by the loadData(true) call that follows.
     */
    private fun clear() {
        startTime = ""
        endTime = ""
        keyCode = ""
        etSearch.setText("")
        initCustomTimePicker()
    }

    private fun initCustomTimePicker() {
        // Yields null when the fragment has no activity. The callback stores the picked range and
        // reloads from page 1.
        pvCustomTime = activity?.let {
            initCustomTimePicker(it) { start, end ->
                startTime = start
                endTime = end
                loadData(true)
            }
        }
    }

    /**
     * The response counts as a first page when page is 1 at arrival time. Inside loadData, the
     * parameter of the same name shadows this property.
     */
    private val isRefresh get() = page == 1
    private fun loadData(isRefresh: Boolean) {
        // Example: after pages 1 and 2 have loaded, a load-more sends page 3, and a refresh sends
        // page 1 again.
        if (isRefresh) page = 1 else page++
        mPresenter.getGuestReviewList(page, keyCode, startTime, endTime)
    }

    override fun onGetGuestList(data: ListModel<GuestModel>?) {
        // A null response and an empty list both take this branch. On page 1 the empty view is
        // shown; on a later page the footer is told hasMore is false.
        if (data?.list.isNullOrEmpty()) {
            if (isRefresh) {
                binding.maskView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView()
            } else
                binding.recyclerView.loadMoreFinish(false, false)
        } else {
            data?.let {
                if (isRefresh) list.clear()
                binding.maskView.visibility = View.INVISIBLE
                binding.recyclerView.visibility = View.VISIBLE
                adapter.addAll(it.list)
                adapter.notifyDataSetChanged()
                // hasMore is the inverse of isLastPage, so the footer stops requesting pages once
                // the server reports the last one.
                binding.recyclerView.loadMoreFinish(false, !it.isLastPage)
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Reacts only to WISDOM_FORECAST_VISIT_CREATE_SUCCESS, resetting the filters and reloading
     * page 1. With no threadMode given, EventBus runs this on the posting thread.
     */
    @Subscribe
    fun onMainThreadEvent(event: MainEvent<*>) {
        when (event.code) {
            MainEvent.WISDOM_FORECAST_VISIT_CREATE_SUCCESS -> {
                clear()
                loadData(true)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = GuestApprovalFragment().apply {
            arguments = Bundle()
        }
    }
}
