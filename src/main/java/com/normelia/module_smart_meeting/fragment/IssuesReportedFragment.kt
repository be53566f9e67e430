/*
 * Shows the reported issues as a paged, searchable list. Each load goes through loadData, which
 * sets the shared page counter and asks MeetingPresenter for that page with the current keywords.
 * The presenter answers through onGetList, which either shows the empty mask, stops load-more, or
 * adds rows to the list shared with the adapter. Pull-to-refresh, the search key and two event-bus
 * codes all restart at page 1, while scrolling to the footer asks for the next page.
 */
package com.normelia.module_smart_meeting.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_smart_meeting.R
import com.normelia.module_smart_meeting.activity.DetailActivity
import com.normelia.module_smart_meeting.adapter.IssueAdapter
import com.normelia.module_smart_meeting.databinding.SmartMeetingFragmentIssuesReportedBinding
import com.normelia.module_smart_meeting.model.IssueListModel
import com.normelia.module_smart_meeting.presenter.MeetingPresenter
import com.normelia.module_smart_meeting.view.IIssueListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 议题上报
 */
class IssuesReportedFragment : WGAFragment<MeetingPresenter>(), IIssueListView, SwipeMenuRecyclerView.LoadMoreListener {

    lateinit var binding: SmartMeetingFragmentIssuesReportedBinding
    /**
     * Backing list handed to the adapter; item clicks index into it by position, so it must stay
     * in step with the rows shown.
     */
    var list: MutableList<IssueListModel> = mutableListOf()
    val adapter: IssueAdapter by lazy {
        object : IssueAdapter(requireContext(), list) {
            override fun onItemClick(view: View, holder: ViewHolder, position: Int) {
                super.onItemClick(view, holder, position)
                this@IssuesReportedFragment.context?.let {
                    // A missing id is passed on as an empty string rather than skipping the
                    // navigation.
                    DetailActivity.start(it, this@IssuesReportedFragment.list[position].id ?: "")
                }
            }
        }
    }
    /**
     * Page 1 marks a refresh: isRefresh reads this counter to decide between replacing and
     * appending.
     */
    var page = 1
    var keywords = ""

    companion object {

        @JvmStatic
        fun newInstance() = IssuesReportedFragment().apply {
            arguments = Bundle()
        }

    }


    override fun intiLayout() = R.layout.smart_meeting_fragment_issues_reported

    override fun initLayout(): View {
        binding =
            SmartMeetingFragmentIssuesReportedBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun useEventBus() = true

    override fun initData() {
        mPresenter = MeetingPresenter(this)
        loadData(true)
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        binding.refreshLayout.setOnRefreshListener {
            // Pulling down clears any active search, so the refreshed list is unfiltered.
            keywords = ""
            loadData(true)
        }
        //搜索
        val searchView = view.findViewById<EditText>(R.id.etSearch)
        searchView.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索
                keywords = searchView.text.toString()
                // A search always restarts from page 1 with the typed text as keywords.
                loadData(true)
                // Returning true consumes the search action; other IME actions fall through as
                // unhandled.
                return@OnEditorActionListener true
            }
            false
        })
    }
    private fun initRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val footView = LoadMoreFootView(context)
        binding.recyclerView.addFooterView(footView)
        binding.recyclerView.setLoadMoreView(footView)
        binding.recyclerView.setLoadMoreListener(this)
        // Starts load-more as finished with more data expected, so reaching the footer can fire
        // onLoadMore.
        binding.recyclerView.loadMoreFinish(false, true)
    }

    override fun hideProgress() {
        super.hideProgress()
        // Stops the pull-to-refresh spinner whenever the presenter ends a request.
        binding.refreshLayout.isRefreshing = false
    }

    private fun isRefresh(): Boolean {
        return page == 1
    }

    /**
     * Example: with page 3, a refresh sets it to 1 and a load-more sets it to 4; the current
     * keywords go with every request.
     */
    private fun loadData(isRefresh: Boolean) {
        if (isRefresh)
            page = 1
        else page += 1
        mPresenter.getMyApplyList(page, keywords)
    }

    override fun onGetList(it: ListModel<IssueListModel>?) {
        if (it == null || it.dataList.isNullOrEmpty()) {
            // An empty first page shows the empty-data mask, while an empty later page only tells
            // the footer there is nothing more to load.
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView()
            } else {
                binding.recyclerView.loadMoreFinish(false, false)
            }
            return
        }
        if (isRefresh()) {
            // Only a refresh drops old rows; later pages are appended after them.
            list.clear()
        }
        binding.maskView.visibility = View.INVISIBLE
        binding.recyclerView.visibility = View.VISIBLE
        adapter.addAll(it.dataList)
        adapter.notifyDataSetChanged()
        // The server's next-page flag decides whether the footer keeps triggering onLoadMore.
        binding.recyclerView.loadMoreFinish(false, it.isHasNextPage)

    }

    override fun onLoadMore() {
        loadData(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(mainEvent: MainEvent<Any>) {
        when (mainEvent.code) {
            // Both codes clear the search and reload from page 1.
            MainEvent.SMART_MEETING_SET_STEP_SUCCESS, MainEvent.SMART_MEETING_REFRESH_LIST -> {
                keywords = ""
                loadData(true)
            }
        }
    }
}
