/*
 * Shows a paged, pull-to-refresh list from WorkPresenter.getSuzhouReceivedDocList, with results
 * coming back through the IDocListView callbacks addList and onLoadError. A swipe, a load-fail
 * retry or an OA_REFRESH_LIST bus event resets pageIndex to 1, while reaching the footer
 * increments it. addList then reads pageIndex to decide whether to clear the rows and whether an
 * empty result means an empty screen or just the end of paging. binding is lateinit, so initLayout
 * must run before initData or any callback touches it.
 */
package com.normelia.module.complaint.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.DividerItemDecoration
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module.complaint.R
import com.normelia.module.complaint.databinding.ComplaintFragmentSuzhouHaveReceiveBinding
import com.normelia.module.complaint.entity.DocListBean
import com.normelia.module.complaint.presenter.WorkPresenter
import com.normelia.module.complaint.view.IDocListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SuzhouHaveReceiveFragment: WGAFragment<WorkPresenter>(),
        SwipeMenuRecyclerView.LoadMoreListener,
        IDocListView {

    lateinit var binding: ComplaintFragmentSuzhouHaveReceiveBinding

    companion object {
        fun newInstance(): Fragment {
            return SuzhouHaveReceiveFragment()
        }
    }

    /**
     * This layout id and the binding from initLayout name the same resource; initData and the
     * callbacks use only the binding.
     */
    override fun intiLayout(): Int = R.layout.complaint_fragment_suzhou_have_receive

    override fun initLayout(): View? {
        binding = ComplaintFragmentSuzhouHaveReceiveBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Lazy, so it is built on first use in initData, once context exists; it keeps this fragment
     * for click lookups.
     */
    private val adapter by lazy { SuzhouHaveReceiveAdapter(this, context, R.layout.document_item_doc) }
    var list = mutableListOf<DocListBean>()
    /**
     * 1-based page of the latest request, and the only record of whether the pending response
     * belongs to a refresh.
     */
    private var pageIndex = 1

    //初始化自定义View数据
    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    override fun initData() {
        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
        val mFooterView: LoadMoreFootView = LoadMoreFootView(context)
        binding.swipeMenuRecyclerView. addFooterView(mFooterView)
        binding.swipeMenuRecyclerView.setLoadMoreView(mFooterView)
        binding.swipeMenuRecyclerView.setLoadMoreListener(this)
        // The adapter's click handler indexes list directly, so rows stay aligned only while this
        // list and the adapter's data are the same collection.
        adapter.setDatas(list)
        binding.swipeMenuRecyclerView.adapter = adapter
        binding.swipeMenuRecyclerView.layoutManager = mLayoutManager
        val typedValue = TypedValue()
        // If context is null, typedValue stays unresolved before its resourceId feeds the divider
        // colour.
        context?.theme?.resolveAttribute(R.attr.color_divider, typedValue, true)
        val decoration = DividerItemDecoration.Builder()
            .orientation(1)
            .dividerHeight(SizeUtils.dp2px(0.5f))
            .dividerColor(typedValue.resourceId)
            .build()
        ConfigUtils.configRecycleView(binding.swipeMenuRecyclerView as RecyclerView, decoration)
        //初始化下拉控件
        binding.swipeRefreshLayout.setOnRefreshListener { requestList(true) }
        // Starts with the spinner off and the footer reporting not empty with more to load, before
        // the first request goes out.
        binding.swipeRefreshLayout.isRefreshing = false
        binding.swipeMenuRecyclerView.loadMoreFinish(false, true)
        // The presenter is created after the views are wired and before requestList, which calls
        // it.
        mPresenter = WorkPresenter(this)
        requestList(true)

    }

    override fun onLoadMore() {
        requestList(false)
    }

    /**
     * Example: after pages 1 and 2, load-more asks for 3; a swipe then asks for 1 again. pageIndex
     * changes before any response arrives.
     */
    private fun requestList(isRefresh: Boolean) {
        if (isRefresh) pageIndex = 1
        else pageIndex++
        mPresenter.getSuzhouReceivedDocList(pageIndex)
    }

    /**
     * Any page-1 response counts as a refresh, including the very first load.
     */
    private fun isRefresh(): Boolean {
        return pageIndex == 1
    }

    /**
     * Also stops the pull-to-refresh animation once loading is reported done.
     */
    override fun hideProgress() {
        super.hideProgress()
        //停止下拉刷新动画
        if (binding.swipeRefreshLayout.isRefreshing) binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * A non-empty page clears list first when it is page 1, appends the rows and lets
     * isHasNextPage set the footer. A null or empty result on page 1 hides the list behind the
     * empty view; on a later page it only marks the footer as having no more data.
     */
    override fun addList(listModel: ListModel<DocListBean>?) {
        if (listModel != null && listModel.dataCount > 0) {
            if (isRefresh()) list.clear()
            binding.maskView.visibility = View.INVISIBLE
            binding.swipeRefreshLayout.visibility = View.VISIBLE
            adapter.addAll(listModel.dataList)
            adapter.notifyDataSetChanged()
            binding.swipeMenuRecyclerView.loadMoreFinish(false, listModel.isHasNextPage)
        } else {
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.swipeRefreshLayout.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView()
            } else {
                binding.swipeMenuRecyclerView.loadMoreFinish(false, false)
            }
        }
    }


    /**
     * Whichever page failed, the list is replaced by a fail mask whose retry starts over from page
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

    /**
     * 收到刷新事件时重新加载列表
     * @param mainEvent 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any>) {
        // Other event codes are ignored.
        if (mainEvent.code == MainEvent.OA_REFRESH_LIST) requestList(true)
    }

    /**
     * onEventMainThread gets events only if the fragment is registered with the bus.
     */
    override fun useEventBus(): Boolean {
        return true
    }

}
