/*
 * Shows a paged list of guest records fetched through ForecastPresenter, filtered by a search
 * keyword and a start/end time range picked in a time picker. Each filter change, pull-to-refresh
 * or visit-created event calls loadData(true), which resets page to 1, while scrolling to the
 * footer calls loadData(false), which advances it. onGetGuestList checks page to decide whether
 * results replace or extend the list the adapter shares, and switches between the empty mask and
 * the list. onViewCreated must run before the picker or refresh callbacks, since they touch
 * etSearch and binding.
 */
package com.normelia.module_wisdom_forecast.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.view.TimePickerView
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_wisdom_forecast.R
import com.normelia.module_wisdom_forecast.activity.DetailActivity
import com.normelia.module_wisdom_forecast.activity.NewVisitActivity
import com.normelia.module_wisdom_forecast.activity.getUserInfo
import com.normelia.module_wisdom_forecast.activity.initCustomTimePicker
import com.normelia.module_wisdom_forecast.adapter.GuestAdapter
import com.normelia.module_wisdom_forecast.databinding.ForecastFragmentGuestForecastBinding
import com.normelia.module_wisdom_forecast.model.GuestModel
import com.normelia.module_wisdom_forecast.model.ListModel
import com.normelia.module_wisdom_forecast.presenter.ForecastPresenter
import com.normelia.module_wisdom_forecast.view.IGuestView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import org.greenrobot.eventbus.Subscribe

/**
 * A fragment representing a list of Items.
 */
class GuestForecastFragment : WGAFragment<ForecastPresenter>(), SwipeMenuRecyclerView.LoadMoreListener,
    IGuestView {

    lateinit var binding: ForecastFragmentGuestForecastBinding

    lateinit var etSearch: EditText
    lateinit var ivTime: ImageView

    /**
     * Rebuilt by initCustomTimePicker; it stays null without an activity, and then tapping ivTime
     * does nothing.
     */
    var pvCustomTime: TimePickerView? = null
    /**
     * The adapter is built over this same list instance, so clearing it here also clears the
     * adapter's rows before addAll.
     */
    var list: MutableList<GuestModel> = mutableListOf()

    val adapter: GuestAdapter by lazy {
        object : GuestAdapter(requireContext(), list) {
            override fun onItemClick(v: View, viewHolder: ViewHolder, position: Int) {
                super.onItemClick(v, viewHolder, position)
                // Reads the shared list at the clicked position to open the detail screen for that
                // guest's id.
                context?.let { DetailActivity.start(it, list[position].id) }
            }
        }
    }

    override fun intiLayout(): Int {
        return R.layout.forecast_fragment_guest_forecast
    }

    override fun initLayout(): View {
        binding = ForecastFragmentGuestForecastBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Empty strings mean no filter; clear() puts all three back to this state.
     */
    var startTime = ""
    var endTime = ""
    var keyCode = ""

    override fun initData() {
        mPresenter = ForecastPresenter(this)
        loadData(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        etSearch = view.findViewById(R.id.etSearch)
        ivTime = view.findViewById(R.id.ivTime)

        ivTime.setOnClickListener(this)
        binding.ivApply.setOnClickListener(this)

        // The apply button shows only when the permissions contain this exact string; null user
        // info or permissions hides it.
        val hasApplyPermission = activity?.getUserInfo()?.permissions
            ?.contains("point:invite:forecast:create") == true

        binding.ivApply.visibility = if (hasApplyPermission) View.VISIBLE else View.GONE

        initCustomTimePicker()
        initRecyclerView()
        // Refresh drops the keyword and time range first, so it always reloads page 1 unfiltered.
        binding.refreshLayout.setOnRefreshListener { clear();loadData(true) }

        etSearch.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // The keyword is taken only on the search action, so typing without submitting
                    // leaves the query unchanged.
                    keyCode = etSearch.text.toString()
                    loadData(true)
                }
                else -> {
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }
    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when (view?.id) {
            R.id.ivTime -> pvCustomTime?.show()
            R.id.ivApply -> context?.let { NewVisitActivity.start(it) }
        }
    }

    override fun hideProgress() {
        super.hideProgress()
        // Stops the refresh spinner whenever the presenter ends a request.
        binding.refreshLayout.isRefreshing = false
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val footView = LoadMoreFootView(context)
        binding.recyclerView.addFooterView(footView)
        binding.recyclerView.setLoadMoreView(footView)
        binding.recyclerView.setLoadMoreListener(this)
        // No empty data and more to load, so load-more stays on until a response turns it off.
        binding.recyclerView.loadMoreFinish(false, true)
    }

    override fun onLoadMore() {
        loadData(false)
    }

    private fun clear() {
        startTime = ""
        endTime = ""
        keyCode = ""
        etSearch.setText("")
        // A new picker replaces the old one, dropping any range still selected in it.
        initCustomTimePicker()
    }

    private fun initCustomTimePicker() {
        pvCustomTime = activity?.initCustomTimePicker { start: String, end: String ->
            startTime = start
            endTime = end
            loadData(true)
        }
    }

    /**
     * Set by loadData before the request, so onGetGuestList sees the page that was asked for;
     * after two load-mores it is 3, and a refresh sets it back to 1.
     */
    var page: Int = 1

    private fun isRefresh(): Boolean {
        return page == 1
    }

    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        mPresenter.getGuestList(page, keyCode, startTime, endTime)
    }

    override fun onGetGuestList(listModel: ListModel<GuestModel>?) {
        // A null model, a null list and an empty list are all treated as no results.
        if (listModel?.list == null || listModel.list.isEmpty()) {
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView()
            } else {
                // On a later page an empty result only turns off load-more and keeps the rows
                // already shown.
                binding.recyclerView.loadMoreFinish(false, false)
            }
        } else {
            if (isRefresh()) {
                // Only page 1 replaces the rows; later pages append to them.
                list.clear()
            }
            binding.maskView.visibility = View.INVISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            adapter.addAll(listModel.list)
            adapter.notifyDataSetChanged()
            // More to load is the inverse of isLastPage, so the footer stops asking once the last
            // page arrives.
            binding.recyclerView.loadMoreFinish(false, !listModel.isLastPage)
        }
    }

    @Subscribe
    fun onMainThreadEvent(mainEvent: MainEvent<*>) {
        when (mainEvent.code) {
            // A newly created visit clears the filters and reloads from page 1.
            MainEvent.WISDOM_FORECAST_VISIT_CREATE_SUCCESS -> {
                clear()
                loadData(true)
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    companion object {

        @JvmStatic
        fun newInstance() =
            GuestForecastFragment().apply {
                arguments = Bundle()
            }
    }
}
