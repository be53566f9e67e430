/*
 * Shows the paged list of received meetings, with pull-to-refresh and load-more on scroll.
 * initData wires the recycler, creates the WorkPresenter and asks for page 1. Every later request
 * goes through requestList, which moves pageIndex, and the presenter answers through addList,
 * onLoadError and hideProgress. pageIndex is the shared state that makes addList treat page 1 as a
 * fresh load that replaces the rows and any other page as an append. The list field is handed to
 * the adapter in initData, and the adapter reads it back on taps.
 */
package com.normelia.module.work.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.DividerItemDecoration
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module.work.R
import com.normelia.module.work.databinding.FragmentSuzhouMeetingHaveReceiveBinding
import com.normelia.module.work.entity.MeetingListBean
import com.normelia.module.work.presenter.WorkPresenter
import com.normelia.module.work.view.IMeetingListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SuzhouMeetingHaveReceiveFragment : WGAFragment<WorkPresenter>(), SwipeMenuRecyclerView.LoadMoreListener,
    IMeetingListView {
    lateinit var binding: FragmentSuzhouMeetingHaveReceiveBinding
    /**
     * Built on first use in initData, so it takes the context the fragment has at that moment.
     */
    private val adapter by lazy { SuzhouMeetingHaveReceiveAdapter(this, context, R.layout.document_item_doc) }
    /**
     * Public so the adapter can map a tapped position to its meeting.
     */
    var list: MutableList<MeetingListBean> = mutableListOf()
    /**
     * Page of the most recent request; 1 means the next response replaces the list.
     */
    private var pageIndex = 1

    companion object {
        fun newInstance(): Fragment {
           return SuzhouMeetingHaveReceiveFragment()
        }
    }

    override fun intiLayout(): Int = R.layout.fragment_suzhou_meeting_have_receive

    override fun initLayout(): View {
        // binding has to be set here before initData, which uses it throughout.
        binding = FragmentSuzhouMeetingHaveReceiveBinding.inflate (layoutInflater)
        return binding.root
    }

    override fun useEventBus(): Boolean = true

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    override fun onLoadMore() {
        requestList (false)
    }


    override fun initData() {

        val linearLayoutManager = LinearLayoutManager(context)
        val loadMoreView = LoadMoreFootView(context)
        // The footer serves as the load-more indicator, and this fragment gets onLoadMore when the
        // user reaches the end.
        binding.swipeMenuRecyclerView.addFooterView(loadMoreView)
        binding.swipeMenuRecyclerView.setLoadMoreView(loadMoreView)
        binding.swipeMenuRecyclerView.setLoadMoreListener(this)

        adapter.setDatas(list)
        binding.swipeMenuRecyclerView.adapter = adapter
        binding.swipeMenuRecyclerView.layoutManager = linearLayoutManager
        val attr = TypedValue()
        context?.theme?.resolveAttribute (R.attr.color_divider, attr, true)

        // orientation 1: vertical list
        val dividerItemDecoration1 = DividerItemDecoration.Builder().orientation (1)
            .dividerHeight (SizeUtils.dp2px(0.5f))
            .dividerColor (attr.resourceId)
            .build()
        ConfigUtils.configRecycleView (binding.swipeMenuRecyclerView, dividerItemDecoration1)
        binding.swipeRefreshLayout.setOnRefreshListener { requestList(true) }
        binding.swipeRefreshLayout.isRefreshing = false
        // The second argument says whether more pages remain; starting with true lets the first
        // scroll to the bottom call onLoadMore.
        binding.swipeMenuRecyclerView.loadMoreFinish(false, true)

        // The presenter has to exist before requestList, which calls it.
        mPresenter = WorkPresenter(this)
        requestList (true)
    }

    private fun requestList(isRefresh: Boolean) {
        // Example: a refresh asks for page 1, two load-mores ask for pages 2 and 3, and a
        // pull-to-refresh goes back to 1.
        if (isRefresh) {
            pageIndex = 1
        } else {
            pageIndex++
        }
        mPresenter.getSuzhouReceivedMeetingList(pageIndex)
    }

    /**
     * Judges each response by the page that was requested most recently.
     */
    private fun isRefresh() = pageIndex == 1

    override fun hideProgress() {
        super.hideProgress()
        // Runs after load-more requests too, when the spinner is not showing, hence the check.
        if (binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun addList(listModel: ListModel<MeetingListBean>?) {
        // A null model and an empty page take the same branch.
        if (null != listModel && listModel.dataCount > 0) {
            if (isRefresh()) {
                // Clearing before addAll is what turns a page-1 response into a replacement
                // instead of an append.
                list.clear()
            }
            binding.maskView.visibility = View.INVISIBLE
            binding.swipeRefreshLayout.visibility = View.VISIBLE
            adapter.addAll(listModel.dataList)
            adapter.notifyDataSetChanged()
            // isHasNextPage turns load-more off once the model reports no next page.
            binding.swipeMenuRecyclerView.loadMoreFinish(false, listModel.isHasNextPage)
        } else {
            // An empty first page shows the empty-data mask, while an empty later page only ends
            // load-more and keeps the rows already shown.
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.swipeRefreshLayout.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView()
            } else {
                binding.swipeMenuRecyclerView.loadMoreFinish(false,false)
            }
        }
    }

    override fun onLoadError() {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.maskView.visibility = View.VISIBLE
        binding.swipeRefreshLayout.visibility = View.INVISIBLE
        // The retry on the fail mask restarts from page 1.
        binding.maskView.showLoadFailMask { requestList(true) }
    }

    /**
     * EventBus: event code 410 reloads the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any?>) {
        // Other event codes are ignored.
        when (mainEvent.code) {
            MainEvent.OA_REFRESH_LIST -> requestList(true)
        }
    }

}
