/*
 * Lists the user's own seal applications page by page, with filters, keyword search,
 * pull-to-refresh and load-more. Every load goes through loadData, which picks the page number and
 * sends the SearchParams filters and keyword to SealPresenter. Results return in onGetList, which
 * replaces or appends rows, or shows an empty mask. Filters arrive through a SEAL_SEARCH event-bus
 * event, and apply or approve success events also reload from page 1.
 */
package com.normelia.module_signature.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.OnItemClickListener
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_signature.R
import com.normelia.module_signature.activity.ApplyActivity
import com.normelia.module_signature.activity.DetailActivity
import com.normelia.module_signature.activity.SearchActivity
import com.normelia.module_signature.adapter.ApplyAdapter
import com.normelia.module_signature.databinding.SealFragmentMyApplyBinding
import com.normelia.module_signature.enums.StateEnum
import com.normelia.module_signature.model.ApplyModel
import com.normelia.module_signature.params.SearchParams
import com.normelia.module_signature.presenter.SealPresenter
import com.normelia.module_signature.view.IApplyListView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyApplyFragment : WGAFragment<SealPresenter>(), IApplyListView, OnItemClickListener {

     lateinit var binding: SealFragmentMyApplyBinding
    /**
     * 1-based page of the last request; isRefresh treats page 1 as a fresh load. For example,
     * refresh sets 1, two load-mores make it 3, and any search resets it to 1.
     */
    private var pageIndex = 1
    /**
     * Null means no filters; loadData then sends null for every filter field.
     */
    var searchParams: SearchParams? = null

    var list = mutableListOf<ApplyModel>()
    val adapter: ApplyAdapter by lazy {
        object : ApplyAdapter(
            context,
            list
        ) {
            override fun convert(holder: ViewHolder?, t: ApplyModel?, position: Int) {
                super.convert(holder, t, position)
                holder?.let {
                    val llLeader = it.getView<LinearLayout>(R.id.llLeader)
                    val tvLeader = it.getView<TextView>(R.id.tvLeader)
                    // model.state must be non-null here or the !! throws; the leader row appears
                    // only for approved applications.
                    t?.let { model ->
                        llLeader.visibility = if (StateEnum.APPROVED == StateEnum.getState(model.state!!)) View.VISIBLE else View.GONE
                        // A null leader name shows as empty text.
                        tvLeader.text = model.finalApproveLeader ?: ""
                    }
                }
            }
        }
    }
    /**
     * Sent with every request; taken from the search box only on the IME search action, and
     * cleared by refresh.
     */
    var keyword = ""

    companion object {
        @JvmStatic
        fun newInstance(): MyApplyFragment {
            val fragment = MyApplyFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun intiLayout(): Int {
        return R.layout.seal_fragment_my_apply
    }

    override fun initLayout(): View {
        binding = SealFragmentMyApplyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    override fun initData() {
        // mPresenter must be assigned before any loadData call, since loadData uses it directly.
        mPresenter = SealPresenter(this)
        loadData(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.searchLayout.llQuery.setOnClickListener(this)
        binding.tvAdd.setOnClickListener(this)
        binding.refreshView.setOnRefreshListener {
            refresh()
        }
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(this)
        val manager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = manager
        // The footer serves as the load-more indicator; reaching it calls loadData(false), which
        // requests pageIndex + 1.
        val footView = LoadMoreFootView(context)
        binding.recyclerView.addFooterView(footView)
        binding.recyclerView.setLoadMoreView(footView)
        binding.recyclerView.setLoadMoreListener { loadData(false) }
        binding.searchLayout.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = binding.searchLayout.etSearch.text.toString()
                loadData(true)
            }
            // Returning false leaves the action unconsumed, so default IME handling still runs.
            false
        }
    }

    /**
     * 筛选条件重置
     */
    private fun refresh() {
        // Also the retry action of the empty-data mask; the search box is cleared so it matches
        // the emptied keyword.
        searchParams = null
        keyword = ""
        binding.searchLayout.etSearch.setText(keyword)
        loadData(true)
    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when (view?.id) {
            R.id.llQuery -> {
                context?.let { SearchActivity.start(it, searchParams) }
            }

            R.id.tvAdd -> {
                context?.let {
                    ApplyActivity.start(
                        it
                    )
                }
            }
            else -> {}
        }
    }

    override fun hideProgress() {
        super.hideProgress()
        // Stops the pull-to-refresh spinner if it is still showing when progress is hidden.
        if (binding.refreshView.isRefreshing) {
            binding.refreshView.isRefreshing = false
        }
    }

    private fun isRefresh(): Boolean {
        return pageIndex == 1
    }

    override fun useEventBus(): Boolean {
        return true
    }

    private fun loadData(isRefresh: Boolean) {
        pageIndex = if (isRefresh) {
            1
        } else {
            pageIndex + 1
        }
        val id = searchParams?.sealNameModel?.id
        val code = searchParams?.modelEnum?.code
        val deptId = searchParams?.deptName
        val start = searchParams?.startTime
        val end = searchParams?.endTime
        val state = searchParams?.state
        mPresenter.getMyApplyList(pageIndex, id, code, deptId, start, end, state, keyword)
    }

    override fun onGetList(listModel: ListModel<ApplyModel>?) {
        // A null response or a count of zero or less counts as empty. On page 1 the list is
        // swapped for the mask with a tap-to-refresh action; on later pages only the load-more
        // footer is finished.
        if (listModel == null || listModel.dataCount <= 0) {
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.refreshView.visibility = View.GONE
                binding.maskView.showEmptyDateView("暂无数据\n点击刷新") { refresh() }
            } else {
                binding.recyclerView.loadMoreFinish(false, false)
            }
        } else {
            if (isRefresh()) {
                // Only a fresh load clears the rows; later pages are appended below them.
                adapter.datas?.clear()
            }
            binding.maskView.visibility = View.GONE
            binding.refreshView.visibility = View.VISIBLE
            adapter.addAll(listModel.dataList)
            adapter.notifyDataSetChanged()
            // The response's next-page flag decides whether load-more stays available.
            binding.recyclerView.loadMoreFinish(false, listModel.isHasNextPage)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(mainEvent: MainEvent<Any>) {
        when (mainEvent.code) {
            // A new or approved application may change this list, so page 1 is reloaded with the
            // current filters.
            MainEvent.SEAL_APPLY_SUCCESS, MainEvent.SEAL_APPROVE_SUCCESS -> loadData(true)
            MainEvent.SEAL_SEARCH -> {
                // A value that is not SearchParams becomes null, which clears all filters.
                searchParams = mainEvent.value as? SearchParams
                loadData(true)
            }
        }
    }

    override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
        // Opens the detail screen by the id of the item at the clicked position in list.
        context?.let { DetailActivity.start(it, list[position].id) }
    }

    override fun onItemLongClick(view: View?, holder: ViewHolder?, position: Int): Boolean {
        return false
    }
}
