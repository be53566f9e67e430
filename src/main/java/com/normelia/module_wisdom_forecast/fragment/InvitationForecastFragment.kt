/*
 * Shows a paged, searchable list of invitations: loadData asks ForecastPresenter for a page and
 * onGetInvite renders the result. The fields keyCode, startTime and endTime hold the current
 * filters. Search, the time picker, pull-to-refresh and a create-success event each set or reset
 * them and reload from page 1, while the recycler's load-more callback asks for the next page. The
 * page counter then tells onGetInvite whether to replace or append rows, and whether an empty
 * result shows the empty mask or stops load-more.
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
import com.normelia.module_wisdom_forecast.activity.InvitationDetailActivity
import com.normelia.module_wisdom_forecast.activity.NewInvitationActivity
import com.normelia.module_wisdom_forecast.activity.getUserInfo
import com.normelia.module_wisdom_forecast.activity.initCustomTimePicker
import com.normelia.module_wisdom_forecast.adapter.InviteAdapter
import com.normelia.module_wisdom_forecast.databinding.ForecastFragmentInvitationForecastBinding
import com.normelia.module_wisdom_forecast.model.InviteModel
import com.normelia.module_wisdom_forecast.model.ListModel
import com.normelia.module_wisdom_forecast.presenter.ForecastPresenter
import com.normelia.module_wisdom_forecast.view.IInviteView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe

class InvitationForecastFragment : WGAFragment<ForecastPresenter>(),
    SwipeMenuRecyclerView.LoadMoreListener, IInviteView {
    lateinit var binding: ForecastFragmentInvitationForecastBinding
    override fun intiLayout() = R.layout.forecast_fragment_invitation_forecast
    override fun useEventBus() = true

    override fun initLayout(): View? {
        binding = ForecastFragmentInvitationForecastBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    override fun initData() {
        // loadData calls mPresenter, so the presenter must be assigned before the first load.
        mPresenter = ForecastPresenter(this)
        loadData(true)
    }

    lateinit var etSearch: EditText
    lateinit var ivTime: ImageView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        etSearch = view.findViewById<EditText>(R.id.etSearch)
        ivTime = view.findViewById<ImageView>(R.id.ivTime)
        // Both clicks go through the fragment's listener to onWidgetClick.
        ivTime.setOnClickListener(this)
        binding.ivApply.setOnClickListener(this)
        // Only users allowed to create forecasts see the apply button
        binding.ivApply.visibility =
            if (activity?.getUserInfo()?.permissions?.contains("point:guest:forecast:create") == true) View.VISIBLE else View.GONE

        // Builds pvCustomTime, which starts null. Until then, tapping ivTime shows nothing.
        initCustomTimePicker()
        initRecyclerView()

        binding.refreshLayout.setOnRefreshListener {
            clear()
            loadData(true)
        }

        etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A search replaces only the keyword and keeps any chosen time range.
                keyCode = etSearch.text.toString()
                loadData(true)
            }
            // Returning false leaves the action unconsumed, so the editor still applies its
            // default handling.
            false
        }


    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when (view?.id) {
            R.id.ivApply -> {
                context?.let { NewInvitationActivity.start(it) }
            }
            R.id.ivTime -> {
                pvCustomTime?.show()
            }
        }
    }

    override fun hideProgress() {
        super.hideProgress()
        binding.refreshLayout.isRefreshing = false
    }

    var pvCustomTime: TimePickerView? = null
    var list = mutableListOf<InviteModel>()

    /**
     * Lazy, so requireContext runs only on first access from initRecyclerView. The click looks up
     * the fragment's list by position, so that list and the adapter's rows must stay in the same
     * order.
     */
    val adapter: InviteAdapter by lazy {
        object : InviteAdapter(requireContext(), list) {
            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                context?.let {
                    InvitationDetailActivity.start(it, list[position].id)
                }
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val loadMoreView = LoadMoreFootView(context)
        binding.recyclerView.addFooterView(loadMoreView)
        binding.recyclerView.setLoadMoreView(loadMoreView)
        binding.recyclerView.setLoadMoreListener(this)
        // Marks the data as not empty with more to come, so the footer can trigger onLoadMore.
        binding.recyclerView.loadMoreFinish(false, true)
    }

    override fun onLoadMore() {
        loadData(false)
    }

    companion object {
        @JvmStatic
        fun newInstance() = InvitationForecastFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }

    private fun clear() {
        // Resets every filter and the search box. Callers reload afterwards.
        startTime = ""
        endTime = ""
        keyCode = ""
        etSearch.setText("")
        initCustomTimePicker()
    }

    private fun initCustomTimePicker() {
        // The chosen range is stored and the list reloads from page 1, keeping the keyword.
        pvCustomTime = activity?.initCustomTimePicker { start, end ->
            startTime = start
            endTime = end
            loadData(true)
        }

    }

    var startTime = ""
    var endTime = ""
    var keyCode = ""
    var page = 1

    /**
     * loadData sets page before requesting, so page 1 here means the response answers a refresh.
     */
    private fun isRefresh() = page == 1

    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        mPresenter.getInviteList(page, keyCode, startTime, endTime)
    }

    override fun onGetInvite(listModel: ListModel<InviteModel>?) {
        // An empty refresh shows the empty mask. An empty result on, say, page 4 only tells the
        // footer there is no more data.
        if (listModel?.list.isNullOrEmpty()) {
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView()
            } else {
                binding.recyclerView.loadMoreFinish(false, false)
            }
        } else {
            if (isRefresh()) {
                // Cleared only on refresh, so load-more pages append after the existing rows.
                list.clear()
            }
            binding.maskView.visibility = View.INVISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            // The non-null assertion holds because this branch runs only when the list is
            // non-empty.
            adapter.addAll(listModel?.list!!)
            adapter.notifyDataSetChanged()
            // hasMore follows the model. A page with isLastPage true stops further load-more.
            binding.recyclerView.loadMoreFinish(false, !listModel.isLastPage)
        }

    }

    @Subscribe
    fun onMainThreadEvent(mainEvent: MainEvent<*>) {
        when (mainEvent.code) {
            // After a successful create, the filters are cleared and page 1 is reloaded.
            MainEvent.WISDOM_FORECAST_INVITE_CREATE_SUCCESS -> {
                clear()
                loadData(true)
            }
        }
    }
}
