/*
 * Shows a paged list of IssueListModel items from MeetingPresenter.getTodoList, and tapping an
 * item opens DetailActivity. Pull-to-refresh, the recycler's load-more footer and EventBus events
 * all go through loadData, which sets page before asking the presenter. The presenter replies
 * through onGetList, which tells a refresh from an append only by whether page is 1. initData must
 * assign mPresenter before loadData calls it.
 */
package com.normelia.module_smart_meeting.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_smart_meeting.R
import com.normelia.module_smart_meeting.activity.DetailActivity
import com.normelia.module_smart_meeting.adapter.IssueAdapter
import com.normelia.module_smart_meeting.databinding.SmartMeetingFragmentAuditIssuesBinding
import com.normelia.module_smart_meeting.model.IssueListModel
import com.normelia.module_smart_meeting.presenter.MeetingPresenter
import com.normelia.module_smart_meeting.view.IIssueListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AuditIssuesFragment : WGAFragment<MeetingPresenter>(), IIssueListView, SwipeMenuRecyclerView.LoadMoreListener {
    companion object {

        @JvmStatic
        fun newInstance():AuditIssuesFragment{
            val fragment = AuditIssuesFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var binding: SmartMeetingFragmentAuditIssuesBinding

    /**
     * The click handler reads this list by adapter position, and it is cleared when page 1 returns
     * data.
     */
    var list: MutableList<IssueListModel> = ArrayList()

    /**
     * Built on first access, in initRecyclerView. A tap opens DetailActivity with the item's id,
     * or an empty string when the id is null, plus a true flag.
     */
    val adapter: IssueAdapter by lazy {
        object : IssueAdapter(requireContext(), list) {
            override fun onItemClick(view: View, holder: ViewHolder, position: Int) {
                super.onItemClick(view, holder, position)
                context?.run {
                    DetailActivity.start(this,list[position].id?:"",true)
                }
            }
        }
    }


    override fun intiLayout(): Int {
        return R.layout.smart_meeting_fragment_audit_issues
    }

    override fun initLayout(): View {
        binding = SmartMeetingFragmentAuditIssuesBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    override fun initData() {
        mPresenter = MeetingPresenter(this)
        loadData(true)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        binding.refreshLayout.setOnRefreshListener { loadData(true) }
    }

    /**
     * One LoadMoreFootView serves as both the footer and the load-more view, and this fragment
     * listens for load-more.
     */
    private fun initRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val footView = LoadMoreFootView(context)
        binding.recyclerView.addFooterView(footView)
        binding.recyclerView.setLoadMoreView(footView)
        binding.recyclerView.setLoadMoreListener(this)
        // The second argument says more pages may follow, so reaching the footer can trigger
        // onLoadMore.
        binding.recyclerView.loadMoreFinish(false, true)
    }

    override fun hideProgress() {
        super.hideProgress()
        binding.refreshLayout.isRefreshing=false
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Starts at 1. For example, a refresh followed by two load-mores leaves it at 3.
     */
    var page = 1
    private fun isRefresh(): Boolean {
        return page == 1
    }

    private fun loadData(isRefresh: Boolean) {
        // A load-more increments page before the request, so it asks for the next page.
        if (isRefresh) page = 1 else page++
        mPresenter.getTodoList(page)
    }

    /**
     * Null or empty data on page 1 shows the mask's empty view and hides the list. On a later page
     * it only tells the footer that no more pages exist.
     */
    override fun onGetList(listModel: ListModel<IssueListModel>?) {
        if (listModel?.dataList.isNullOrEmpty()){
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.INVISIBLE
                binding. maskView.showEmptyDateView()

                return
            }else binding.recyclerView.loadMoreFinish(false, false)
        }else{
            // Rows are replaced on page 1 and appended on later pages.
            if (isRefresh()) list.clear()
            binding.maskView.visibility = View.INVISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            listModel?.run {
                adapter.addAll(dataList)
                adapter.notifyDataSetChanged()
                // isHasNextPage decides whether the footer keeps offering load-more.
                binding.recyclerView.loadMoreFinish(false,isHasNextPage)
            }
        }
    }

    override fun onLoadMore() {
        loadData(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(mainEvent: MainEvent<Any>) {
        // event codes that require reloading the list
        when (mainEvent.code) {
            // Either code restarts the list from page 1.
            MainEvent.SMART_MEETING_SET_STEP_SUCCESS,
            MainEvent.SMART_MEETING_REFRESH_LIST ->
                loadData(true)
            else -> {

            }
        }

    }

}
