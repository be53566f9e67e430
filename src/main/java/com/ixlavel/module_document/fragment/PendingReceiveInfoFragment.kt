/*
 * Shows a paged list of items waiting to be received, with pull-to-refresh, load-more and an empty
 * or failure mask. initData wires up the list, creates the presenter and asks for page 1.
 * requestInfoList resets or advances pageIndex and calls the presenter, which answers through
 * addList or onLoadError. hideProgress ends each request by clearing requesting and replaying any
 * refresh that was deferred. pageIndex is also how addList tells a refresh (page 1) from a
 * load-more.
 */
package com.ixlavel.module_document.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.DividerItemDecoration
import com.normelia.module.common.widget.LoadMoreFootView
import com.ixlavel.module_document.R
import com.ixlavel.module_document.activity.DetailActivity
import com.ixlavel.module_document.adapter.InfoListAdapter
import com.ixlavel.module_document.app.DocType
import com.ixlavel.module_document.app.EventType
import com.ixlavel.module_document.app.MainEvent
import com.ixlavel.module_document.bean.InfoListBean
import com.ixlavel.module_document.databinding.DocumentFragmentPendingReceiveInfoBinding
import com.ixlavel.module_document.presenter.DocumentPresenter
import com.ixlavel.module_document.view.IInfoListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PendingReceiveInfoFragment :
    WGAFragment<DocumentPresenter>(), SwipeMenuRecyclerView.LoadMoreListener, IInfoListView {

    lateinit var binding: DocumentFragmentPendingReceiveInfoBinding
    /**
     * One-based page counter. isRefresh() treats any response that arrives while this is 1 as a
     * refresh, so addList clears the list before appending it.
     */
    private var pageIndex: Int = 1
    /** True while a page request has not yet ended; a refresh asked for meanwhile waits for it. */
    private var requesting = false
    /**
     * Set when a refresh is asked for during a running request, and consumed once by hideProgress,
     * so several such refreshes fold into one. A load-more asked for during a request is dropped
     * and not queued.
     */
    private var refreshPending = false
    override fun onLoadMore() {
        requestInfoList(false)
    }

    /**
     * Created on first use. convert fills the subject, the number and the time, falling back to
     * placeholder text for a missing subject or number.
     */
    private val adapter: InfoListAdapter by lazy {
        object : InfoListAdapter(context, R.layout.document_item_doc) {
            override fun convert(holder: ViewHolder?, t: InfoListBean?, position: Int) {
                super.convert(holder, t, position)
                holder?.let {
                    val tvSubject = it.getView<TextView>(R.id.tvSubject)
                    val tvSourceFrom = it.getView<TextView>(R.id.tvSourceFrom)
                    val tvTime = it.getView<TextView>(R.id.tvTime)
                    tvSubject.text = t?.fileTitle ?: "暂无主题"
                    // A null fileNum and an empty fileNum both show the placeholder.
                    tvSourceFrom.text = if (t?.fileNum == null || t.fileNum == "") "暂无字号" else t.fileNum
                    tvTime.text = TimeUtil.getMMddForString(t?.sendTime)
                }

            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // Opens the detail screen for the tapped item's id, indexed into list. context!!
                // throws if the fragment is no longer attached.
                DetailActivity.startActivity(
                    this@PendingReceiveInfoFragment.context!!, DocType.PENDING_RECEIVE_INFO, list[position].id
                )
            }
        }
    }

    override fun intiLayout(): Int {
        return R.layout.document_fragment_pending_receive_info
    }

    override fun initLayout(): View {
        binding = DocumentFragmentPendingReceiveInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    companion object {
        fun newInstance(): Fragment = PendingReceiveInfoFragment()

    }

    var list: MutableList<InfoListBean> = mutableListOf()
    override fun initData() {
        val layoutManager = LinearLayoutManager(context)
        //设置加载更多的foot
        val loadMoreFootView = LoadMoreFootView(context)
        binding.swipeMenuRecyclerView.addFooterView(loadMoreFootView)
        binding.swipeMenuRecyclerView.setLoadMoreView(loadMoreFootView)
        binding.swipeMenuRecyclerView.setLoadMoreListener(this)


        // The adapter is handed this list. addList clears it on a refresh before adapter.addAll
        // appends the new page.
        adapter.datas = list
        binding.swipeMenuRecyclerView.adapter = adapter

        binding.swipeMenuRecyclerView.layoutManager = layoutManager

        val mTypedValue = TypedValue()
        context?.theme
            ?.resolveAttribute(R.attr.color_divider, mTypedValue, true)
        val itemDecoration = DividerItemDecoration.Builder()
            .orientation(1)
            .dividerHeight(
                SizeUtils.dp2px(
                    0.5f
                )
            ).dividerColor(mTypedValue.resourceId).build()
        ConfigUtils.configRecycleView(
            binding.swipeMenuRecyclerView as RecyclerView?,
            itemDecoration
        )
        binding.swipeRefreshLayout.setOnRefreshListener { requestInfoList(true) }
        binding.swipeRefreshLayout.isRefreshing = false
        // Marks the footer as not empty and having more data before the first page arrives.
        binding.swipeMenuRecyclerView.loadMoreFinish(false, true)
        // Must run before requestInfoList, which calls mPresenter.
        mPresenter = DocumentPresenter(this)
        requestInfoList(true)

    }

    /**
     * 請求獲取待接收的文件
     */
    private fun requestInfoList(isRefresh: Boolean) {
        // For example, while page 2 loads the user pulls to refresh: refreshPending becomes true
        // and nothing is sent. Later hideProgress runs requestInfoList(true), and pageIndex goes
        // back to 1.
        if (requesting) {
            if (isRefresh) refreshPending = true
            return
        }
        requesting = true
        if (isRefresh) pageIndex = 1
        else pageIndex++
        mPresenter.getToBeSignedInfo(pageIndex, ConfigUtils.getUser().deptId)
    }

    private fun isRefresh(): Boolean {
        return pageIndex == 1
    }

    override fun hideProgress() {
        super.hideProgress()
        if (binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
        // Every page request reaches here when it ends, answered or not.
        requesting = false
        // requesting was cleared just above, so this replayed refresh is not deferred again.
        if (refreshPending) {
            refreshPending = false
            requestInfoList(true)
        }
    }

    override fun addList(listModel: ListModel<InfoListBean>) {
        // A non-empty page shows the list and lets the footer follow the server's has-next-page
        // flag.
        if (listModel.dataCount > 0) {
            if (isRefresh()) list.clear()
            binding.maskView.visibility = View.INVISIBLE
            binding.swipeRefreshLayout.visibility = View.VISIBLE
            adapter.addAll(listModel.dataList)
            adapter.notifyDataSetChanged()
            binding.swipeMenuRecyclerView.loadMoreFinish(
                false,
                listModel.isHasNextPage
            )
        } else {
            // An empty first page swaps the list for the empty mask. An empty later page only
            // tells the footer there is no more data.
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.swipeRefreshLayout.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView()
            } else {
                binding.swipeMenuRecyclerView.loadMoreFinish(false, false)
            }
        }
    }

    override fun onLoadError() {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.maskView.visibility = View.VISIBLE
        binding.swipeRefreshLayout.visibility = View.INVISIBLE
        // Tapping retry on the failure mask reloads from page 1.
        binding.maskView.showLoadFailMask { requestInfoList(true) }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any>) {
        when (mainEvent.type) {
            // Another screen can post this event to reload this list from page 1.
            EventType.REFRESH_INFO_LIST -> {    //收文/待签收
                requestInfoList(true)
            }
            EventType.REFRESH_DOC_LIST -> {    //收文/待收文
                TODO()
            }
            EventType.REFRESH_LIST -> {    //消息
                TODO()
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
