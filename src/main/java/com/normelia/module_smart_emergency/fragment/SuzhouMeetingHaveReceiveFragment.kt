/*
 * Lists received meetings one page at a time, fetched through
 * WorkPresenter.getSuzhouReceivedMeetingList, inside a pull-to-refresh layout. Tapping a row opens
 * the detail screen in HAVE_RECEIVE mode. initLayout inflates the binding; initData then wires the
 * list and presenter and requests page 1. The presenter answers through addList or onLoadError,
 * which read pageIndex again to decide whether rows replace or extend the list. Pull-to-refresh,
 * the failure mask's retry and a matching EventBus event restart from page 1, while reaching the
 * footer asks for the next page.
 */
package com.normelia.module_smart_emergency.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SizeUtils
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.DividerItemDecoration
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_smart_emergency.R
import com.normelia.module_smart_emergency.activity.SuzhouMeetingDetailActivity
import com.normelia.module_smart_emergency.adapter.MeetingListAdapter
import com.normelia.module_smart_emergency.databinding.SmartEmergencyFragmentSuzhouMeetingHaveReceiveBinding
import com.normelia.module_smart_emergency.entity.MeetingListBean
import com.normelia.module_smart_emergency.enums.SuzhouDocReceiveType
import com.normelia.module_smart_emergency.presenter.WorkPresenter
import com.normelia.module_smart_emergency.view.IMeetingListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SuzhouMeetingHaveReceiveFragment : WGAFragment<WorkPresenter>(),
    SwipeMenuRecyclerView.LoadMoreListener, IMeetingListView {
    override fun intiLayout(): Int {
        return R.layout.smart_emergency_fragment_suzhou_meeting_have_receive
    }

    /**
     * Set only by initLayout; every later method reads it, so calling any of them first throws
     * because the property is lateinit.
     */
    lateinit var binding: SmartEmergencyFragmentSuzhouMeetingHaveReceiveBinding
    override fun initLayout(): View {
        binding =
            SmartEmergencyFragmentSuzhouMeetingHaveReceiveBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    /**
     * SwipeMenuRecyclerView calls this when the footer is reached; it moves on one page instead of
     * resetting.
     */
    override fun onLoadMore() {
        requestList(false)
    }

    private val adapter: MeetingListAdapter by lazy {
        object : MeetingListAdapter(
            context,
            R.layout.document_item_doc
        ) {
            /**
             * A null or empty title or address shows as blank text; the date column formats
             * recieveTime with TimeUtil.
             */
            override fun convert(holder: ViewHolder?, t: MeetingListBean?, position: Int) {
                super.convert(holder, t, position)
                holder?.apply {
                    val tvSubject = getView<TextView>(R.id.tvSubject)
                    val tvSourceFrom = getView<TextView>(R.id.tvSourceFrom)
                    val tvTime = getView<TextView>(R.id.tvTime)
                    tvSubject.text = t?.title ?: ""
                    tvSourceFrom.text = if (t?.address == null || t.address == "") "" else t.address
                    tvTime.text = TimeUtil.getMMddForString(t?.recieveTime)
                }
            }

            /**
             * The tapped position is looked up in list, so list must stay in step with the rows
             * shown; the detail screen receives the item's uniqueId and HAVE_RECEIVE.
             */
            override fun onItemClick(v: View, holder: ViewHolder?, position: Int) {
                super.onItemClick(v, holder, position)
                SuzhouMeetingDetailActivity.startActivity(
                    this@SuzhouMeetingHaveReceiveFragment.context!!,
                    list[position].uniqueId,
                    SuzhouDocReceiveType.HAVE_RECEIVE
                )
            }
        }
    }
    val list: MutableList<MeetingListBean> = ArrayList()
    /**
     * mPresenter is assigned before the first requestList, which calls through it, and the
     * load-more listener is set before any page can arrive.
     */
    override fun initData() {
        val layoutManager = LinearLayoutManager(context)
        val loadMoreFootView = LoadMoreFootView(context)
        binding.swipeMenuRecyclerView.addFooterView(loadMoreFootView)
        binding.swipeMenuRecyclerView.setLoadMoreView(loadMoreFootView)
        binding.swipeMenuRecyclerView.setLoadMoreListener(this)
        adapter.setDatas(list)
        binding.swipeMenuRecyclerView.adapter = adapter
        binding.swipeMenuRecyclerView.setLayoutManager(layoutManager)

        var outValue = TypedValue()
        context?.theme?.resolveAttribute(R.attr.color_divider, outValue, true)
        val itemDecoration = DividerItemDecoration.Builder()
            .orientation(LinearLayoutManager.VERTICAL)
            .dividerHeight(SizeUtils.dp2px(0.5f))
            .dividerColor(outValue.resourceId)
            .build()
        ConfigUtils.configRecycleView(
            binding.swipeMenuRecyclerView,
            itemDecoration
        )

        binding.swipeRefreshLayout.setOnRefreshListener { requestList(true) }
        binding.swipeRefreshLayout.isRefreshing = false
        // With dataEmpty false and hasMore true, the footer starts out able to trigger onLoadMore.
        binding.swipeMenuRecyclerView.loadMoreFinish(false, true)
        mPresenter = WorkPresenter(this)
        requestList(true)
    }

    private var pageIndex = 1
    /**
     * A refresh resets the page to 1; otherwise it goes up by one, so after page 3 a load-more
     * asks for 4. The value changes before any answer comes back.
     */
    private fun requestList(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        } else {
            pageIndex++
        }
        mPresenter.getSuzhouReceivedMeetingList(pageIndex)
    }

    /**
     * True only while the last request was for page 1; this is how addList tells a refresh answer
     * from a next-page answer.
     */
    private val isRefresh: Boolean
        get() = pageIndex == 1

    /**
     * Stops the pull-to-refresh spinner whenever the base class hides its progress indicator.
     */
    override fun hideProgress() {
        super.hideProgress()
        if (binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * On a non-empty result, a page-1 answer clears list first, the rows are appended, and
     * isHasNextPage decides whether load-more stays active. On an empty or null result, page 1
     * swaps the list for the empty mask, while a later page keeps the existing rows and tells the
     * footer there is no more data.
     */
    override fun addList(listModel: ListModel<MeetingListBean>?) {
        if (listModel != null && listModel.dataCount > 0) {
            if (isRefresh) {
                list.clear()
            }
            binding.maskView.visibility = View.INVISIBLE
            binding.swipeRefreshLayout.visibility = View.VISIBLE
            adapter.addAll(listModel.dataList)
            adapter.notifyDataSetChanged()
            binding.swipeMenuRecyclerView.loadMoreFinish(false, listModel.isHasNextPage)
        } else {
            if (isRefresh) {
                binding.maskView.visibility = View.VISIBLE
                binding.swipeRefreshLayout.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView()
            } else {
                binding.swipeMenuRecyclerView.loadMoreFinish(false, false)
            }
        }
    }

    /**
     * Any failure, on any page, hides the list behind the fail mask; its retry reloads from page
     * 1.
     */
    override fun onLoadError() {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.maskView.visibility = View.VISIBLE
        binding.swipeRefreshLayout.visibility = View.INVISIBLE
        binding.maskView.showLoadFailMask {
            requestList(true)
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * EventBus delivers this on the main thread, so it can call requestList and touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(messageEvent: MainEvent<Any?>) {
        // Event code 410 asks the list to reload from the first page
        if (messageEvent.code == MainEvent.OA_REFRESH_LIST) requestList(true)
    }

    companion object {
        fun newInstance(): Fragment {
            return SuzhouMeetingHaveReceiveFragment()
        }
    }
}
