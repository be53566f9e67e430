/*
 * Shows the received-document list page by page in a swipe-menu RecyclerView with pull-to-refresh
 * and load-more, and opens a detail screen for a tapped item. requestList sets pageIndex,
 * resetting it to 1 for a refresh or adding one for load-more, then asks WorkPresenter for that
 * page. The presenter replies through addList, onLoadError and hideProgress. addList reads
 * pageIndex back through isRefresh to decide whether to replace the rows or append to them. The
 * refresh gesture, the failure-mask retry and an OA_REFRESH_LIST event restart from page 1, while
 * reaching the list's end asks for the next page.
 */
package com.normelia.module.work.fragment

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
import com.normelia.module.work.R
import com.normelia.module.work.activity.SuzhouDocDetailActivity
import com.normelia.module.work.adapter.DocListAdapter
import com.normelia.module.work.databinding.FragmentSuzhouHaveReceiveBinding
import com.normelia.module.work.entity.DocListBean
import com.normelia.module.work.enums.SuzhouDocReceiveType
import com.normelia.module.work.presenter.WorkPresenter
import com.normelia.module.work.view.IDocListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 已办
 */
class SuzhouHaveReceiveFragment : WGAFragment<WorkPresenter>(), SwipeMenuRecyclerView.LoadMoreListener, IDocListView {
    /**
     * Assigned in initLayout, which has to run before any other method here reads it.
     */
    lateinit var binding: FragmentSuzhouHaveReceiveBinding

    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return SuzhouHaveReceiveFragment()
        }
    }

    private val adapter by lazy {
        object : DocListAdapter(context, R.layout.document_item_doc) {
            override fun convert(holder: ViewHolder?, t: DocListBean?, position: Int) {
                super.convert(holder, t, position)
                holder?.run {
                    val tvSubject = getView(R.id.tvSubject) as TextView
                    val tvSourceFrom = getView(R.id.tvSourceFrom) as TextView
                    val tvTime = getView(R.id.tvTime) as TextView
                    val unitName = t?.title ?: "暂无主题"
                    tvSubject.text = unitName
                    // sendNo is shown when it is non-null and non-empty, otherwise placeholder
                    // text. A null title likewise falls back to placeholder text.
                    tvSourceFrom.text = if (t?.sendNo != null && t.sendNo != "") t.sendNo else "暂无字号"
                    tvTime.text = TimeUtil.getMMddForString(t?.sendTime)
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // Indexes the fragment's list, so it relies on that being the list passed to
                // setDatas. It passes the item's uniqueId, the HAVE_RECEIVE type and the item's
                // isTransWJ flag. context!! throws if the fragment is detached when the item is
                // tapped.
                SuzhouDocDetailActivity.startActivity(this@SuzhouHaveReceiveFragment.context!!, list[position].uniqueId, SuzhouDocReceiveType.HAVE_RECEIVE,
                        list[position].isTransWJ)
            }
        }

    }

    override fun intiLayout(): Int {
        return R.layout.fragment_suzhou_have_receive
    }

    override fun initLayout(): View {
        binding = FragmentSuzhouHaveReceiveBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {}

    /**
     * Called by the recycler when the user reaches the end of the list, and requests the next
     * page.
     */
    override fun onLoadMore() {
        requestList(false)
    }

    override fun initData() {
        val manager = LinearLayoutManager(context)
        //加载更多的底部View
        val footView = LoadMoreFootView(context)
        // The same foot view is added as the footer row and registered as the load-more view, so
        // the row at the list's end is the one that shows the load state.
        binding.swipeMenuRecyclerView.addFooterView(footView)
        binding.swipeMenuRecyclerView.setLoadMoreView(footView)
        binding.swipeMenuRecyclerView.setLoadMoreListener(this)

        adapter.setDatas(list)
        binding.swipeMenuRecyclerView.adapter = adapter
        binding.swipeMenuRecyclerView.layoutManager = manager
        val typedValue = TypedValue()
        context?.theme?.resolveAttribute(R.attr.color_divider, typedValue, true)
        val dividerItemDecoration = DividerItemDecoration.Builder()
                .orientation(1)
                .dividerHeight(SizeUtils.dp2px(0.5f))
                .dividerColor(typedValue.resourceId)
                .build()
        ConfigUtils.configRecycleView(binding.swipeMenuRecyclerView, dividerItemDecoration)
        binding.swipeRefreshLayout.setOnRefreshListener { requestList(true) }
        binding.swipeRefreshLayout.isRefreshing = false
        // Starts in the state "data not empty, more may follow", so load-more is enabled from the
        // start.
        binding.swipeMenuRecyclerView.loadMoreFinish(false, true)
        // Must be set before requestList, which calls it at once.
        mPresenter = WorkPresenter(this)
        requestList(true)

    }

    /**
     * For example, the first load and any refresh ask for page 1, two load-mores then ask for
     * pages 2 and 3, and a later refresh goes back to 1.
     */
    private fun requestList(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        } else {
            pageIndex++
        }
        mPresenter.getSuzhouReceivedDocList(pageIndex)
    }

    val list: MutableList<DocListBean> = mutableListOf()
    private var pageIndex = 1

    /**
     * True only while the latest request was for page 1, which lets addList tell a refresh answer
     * from a next-page one.
     */
    private fun isRefresh(): Boolean {
        return pageIndex == 1
    }

    override fun hideProgress() {
        super.hideProgress()
        if (binding.swipeRefreshLayout.isRefreshing) binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun addList(listModel: ListModel<DocListBean>?) {
        if (listModel == null || listModel.dataCount <= 0) {
            // An empty first page shows the empty-data mask. An empty later page only tells the
            // recycler there is nothing more to load, and the rows already shown stay.
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.swipeRefreshLayout.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView()
            } else {
                binding.swipeMenuRecyclerView.loadMoreFinish(false, false)
            }
        } else {
            // Only a page-1 answer clears the list, and later pages append to it: 20 rows followed
            // by a page of 20 more shows 40.
            if (isRefresh()) list.clear()
            binding.maskView.visibility = View.INVISIBLE
            binding.swipeRefreshLayout.visibility = View.VISIBLE
            adapter.addAll(listModel.dataList)
            adapter.notifyDataSetChanged()
            // The answer's next-page flag decides whether load-more stays active.
            binding.swipeMenuRecyclerView.loadMoreFinish(false, listModel.isHasNextPage)

        }
    }

    override fun onLoadError() {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.maskView.visibility = View.VISIBLE
        binding.swipeRefreshLayout.visibility = View.INVISIBLE
        // The retry reloads from page 1, even when the failed request was a load-more.
        binding.maskView.showLoadFailMask { requestList(true) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<*>) {
        // Delivered on the main thread. Only OA_REFRESH_LIST triggers a reload from page 1; other
        // codes are ignored.
        when (mainEvent.code) {
            MainEvent.OA_REFRESH_LIST -> {
                //接收到刷新消息
                requestList(true)
            }
        }
    }
}
