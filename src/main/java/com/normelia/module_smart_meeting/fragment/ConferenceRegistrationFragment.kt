/*
 * Shows a paged list of MeetingListModel items from MeetingPresenter.getUsableMeetingList, and
 * tapping an item opens RegistrationActivity for that meeting. Pull-to-refresh, reaching the
 * load-more footer and one EventBus code all call loadData, which updates page and then requests
 * that page. Replies arrive in onGetList, which treats page 1 as a refresh and any higher page as
 * an append. initData creates mPresenter before its first loadData, so that call has a presenter
 * to use.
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
import com.normelia.module_smart_meeting.activity.RegistrationActivity
import com.normelia.module_smart_meeting.adapter.MeetingAdapter
import com.normelia.module_smart_meeting.databinding.SmartMeetingFragmentConferenceRegistrationBinding
import com.normelia.module_smart_meeting.model.MeetingListModel
import com.normelia.module_smart_meeting.presenter.MeetingPresenter
import com.normelia.module_smart_meeting.view.IMeetingListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConferenceRegistrationFragment : WGAFragment<MeetingPresenter>(), IMeetingListView,SwipeMenuRecyclerView.LoadMoreListener {
    companion object {

        @JvmStatic
        fun newInstance():ConferenceRegistrationFragment{
            val fragment = ConferenceRegistrationFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var binding: SmartMeetingFragmentConferenceRegistrationBinding

    /**
     * The click handler reads this list by position, and it is cleared when a page 1 reply
     * contains items.
     */
    var list: MutableList<MeetingListModel> = ArrayList()

    /**
     * Created lazily the first time initRecyclerView reads it. A tap passes the item's id straight
     * to RegistrationActivity.start.
     */
    val adapter: MeetingAdapter by lazy {
        object : MeetingAdapter(requireContext(), list) {
            override fun onItemClick(view: View, holder: ViewHolder, position: Int) {
                super.onItemClick(view, holder, position)
                context?.run {
                    RegistrationActivity.start(this,list[position].id)
                }
            }
        }
    }



    override fun intiLayout(): Int {
        return R.layout.smart_meeting_fragment_conference_registration
    }

    override fun initLayout(): View {
        binding = SmartMeetingFragmentConferenceRegistrationBinding.inflate(layoutInflater)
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
     * The same LoadMoreFootView is added as the footer and set as the load-more view before this
     * fragment is registered as the listener.
     */
    private fun initRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val footView = LoadMoreFootView(context)
        binding.recyclerView.addFooterView(footView)
        binding.recyclerView.setLoadMoreView(footView)
        binding.recyclerView.setLoadMoreListener(this)
        // Marks more data as available at the start, so the first scroll to the footer can call
        // onLoadMore.
        binding.recyclerView.loadMoreFinish(false, true)
    }

    /**
     * Also clears the refresh spinner started by a pull-down.
     */
    override fun hideProgress() {
        super.hideProgress()
        binding.refreshLayout.isRefreshing=false
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Page to request. It is 1 after a refresh and goes up by one on each load-more, for example
     * 1, 2, 3.
     */
    var page = 1
    private fun isRefresh():Boolean{
        return page == 1
    }

    private fun loadData(isRefresh: Boolean) {
        // Load-more increments first, so the presenter receives the page after the one already
        // shown.
        if (isRefresh) page = 1 else page++
        mPresenter.getUsableMeetingList(page)
    }

    /**
     * No items on page 1 means the empty view is shown and the list hidden. No items on a later
     * page means the footer is told nothing more is available.
     */
    override fun onGetList(listModel: ListModel<MeetingListModel>?) {
        if (listModel?.dataList.isNullOrEmpty()){
            if (isRefresh()){
                binding.maskView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView()

                return
            }else binding.recyclerView.loadMoreFinish(false, false)
        }else{
            // Page 1 replaces the old rows, while later pages add to them.
            if (isRefresh()) list.clear()
            binding.maskView.visibility = View.INVISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            listModel?.run {
                adapter.addAll(dataList)
                adapter.notifyDataSetChanged()
                // The response's isHasNextPage controls whether another load-more can fire.
                binding.recyclerView.loadMoreFinish(false,isHasNextPage)
            }
        }
    }

    override fun onLoadMore() {
        loadData(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(mainEvent: MainEvent<Any>) {
        // event code that requires reloading the list
        when (mainEvent.code) {
            // Only this code reloads, starting again from page 1. Every other code is ignored.
            MainEvent.SMART_MEETING_REFRESH_MEETING_LIST -> loadData(true)
            else -> {

            }
        }

    }
}
