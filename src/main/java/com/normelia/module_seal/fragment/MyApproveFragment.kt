/*
 * Shows a paged, searchable list of apply records loaded through SealPresenter.getTodoList, and
 * opens DetailActivity for a tapped row. loadData sets pageIndex and passes the current
 * searchParams filters and the typed keyword to the presenter. The presenter answers through
 * onGetList, which replaces the rows when pageIndex is 1 and appends them otherwise. Filters
 * arrive as a SEAL_SEARCH_APPROVE EventBus event, and pull-to-refresh or the empty view clears
 * them. searchParams, keyword and pageIndex are the state shared across these calls.
 */
package com.normelia.module_seal.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.normelia.module.common.adapter.OnItemClickListener
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_seal.R
import com.normelia.module_seal.activity.DetailActivity
import com.normelia.module_seal.activity.SearchActivity
import com.normelia.module_seal.adapter.ApplyAdapter
import com.normelia.module_seal.databinding.DevelopmentZoneSealFragmentMyApproveBinding
import com.normelia.module_seal.model.ApplyModel
import com.normelia.module_seal.params.SearchParams
import com.normelia.module_seal.presenter.SealPresenter
import com.normelia.module_seal.view.IApplyListView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyApproveFragment : WGAFragment<SealPresenter>(), IApplyListView, OnItemClickListener {
    lateinit var binding: DevelopmentZoneSealFragmentMyApproveBinding
    lateinit var llQuery: View
    lateinit var etSearch: EditText
    /**
     * Filters chosen on the search screen; while null, every filter argument sent by loadData is
     * null too.
     */
    var searchParams: SearchParams? = null
    var list: MutableList<ApplyModel> = ArrayList()
    val adapter by lazy { ApplyAdapter(context, list) }
    /**
     * Free text from etSearch, sent together with searchParams; refresh resets it to empty.
     */
    var keyword = ""

    companion object {
        fun newInstance(): MyApproveFragment {
            val args = Bundle()
            val fragment = MyApproveFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun intiLayout() = R.layout.development_zone_seal_fragment_my_approve

    override fun initLayout(): View {
        binding = DevelopmentZoneSealFragmentMyApproveBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun useEventBus() = true

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    override fun initData() {
        // The presenter must exist before loadData runs, because loadData calls mPresenter
        // directly.
        mPresenter = SealPresenter(this)
        loadData(true)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        llQuery = view.findViewById(R.id.llQuery)
        etSearch = view.findViewById(R.id.etSearch)
        llQuery.setOnClickListener(this)
        binding.refreshView.setOnRefreshListener { refresh() }
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(this)
        val lm = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = lm
        val loadMoreFootView = LoadMoreFootView(context)
        binding.recyclerView.addFooterView(loadMoreFootView)
        binding.recyclerView.setLoadMoreView(loadMoreFootView)
        binding.recyclerView.setLoadMoreListener { loadData(false) }
        // Only the keyboard's search action reloads; returning false leaves the event unconsumed.
        etSearch.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = etSearch.text.toString()
                loadData(true)
            }
            false
        }
    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        view?.let {
            when (it.id) {
                // Hands the current filters to the search screen so it can start from them.
                R.id.llQuery -> context?.let { it1 -> SearchActivity.start(it1, searchParams, true) }
            }
        }
    }

    /**
     * Drops filters and keyword, clears the visible text, then reloads page 1; the empty view's
     * tap also calls this.
     */
    private fun refresh() {
        searchParams = null
        keyword = ""
        etSearch.setText("")
        loadData(true)
    }


    override fun hideProgress() {
        super.hideProgress()
        // Ends the pull-to-refresh spinner once a request's progress ends.
        if (binding.refreshView.isRefreshing) binding.refreshView.isRefreshing = false
    }

    /**
     * A value of 1 marks a fresh load, which onGetList reads to decide between replacing and
     * appending rows.
     */
    private var pageIndex = 1;
    private fun isRefresh(): Boolean {
        return pageIndex == 1
    }

    private fun loadData(isRefresh: Boolean) {
        // For example, after pages 1 and 2 a load-more requests page 3, and a refresh goes back to
        // 1.
        if (isRefresh) pageIndex = 1 else pageIndex++
        mPresenter.getTodoList(
            pageIndex,
            searchParams?.sealNameModel?.id,
            searchParams?.modelEnum?.code,
            searchParams?.deptName,
            searchParams?.startTime,
            searchParams?.endTime,
            keyword
        )
    }

    override fun onGetList(listModel: ListModel<ApplyModel>?) {
        // A null model and a zero dataCount take the same empty path.
        if (null != listModel && listModel.dataCount > 0) {
            // On a fresh load the old rows are cleared, so results replace rather than append.
            if (isRefresh()) {
                adapter.datas?.clear()
            }
            binding.maskView.visibility = View.GONE
            binding.refreshView.visibility = View.VISIBLE
            adapter.addAll(listModel.dataList)
            adapter.notifyDataSetChanged()
            // isHasNextPage tells the list whether further load-more calls should happen.
            binding.recyclerView.loadMoreFinish(false, listModel.isHasNextPage)
        } else {
            // An empty first page shows the mask with tap-to-refresh, and an empty later page only
            // ends load-more.
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.refreshView.visibility = View.GONE
                binding.maskView.showEmptyDateView("暂无数据\n点击刷新") { refresh() }
            } else {
                binding.recyclerView.loadMoreFinish(false, false)
            }
        }
    }

    override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
        context?.let {
            DetailActivity.start(
                it, list[position].id, true
            )
        }
    }

    override fun onItemLongClick(view: View?, holder: ViewHolder?, position: Int): Boolean {
        return false
    }

    /**
     * Apply or approve success reloads page 1 with the current filters, and a search event
     * replaces the filters before reloading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(mainEvent: MainEvent<Any>) {
        when (mainEvent.code) {
            MainEvent.SEAL_APPLY_SUCCESS, MainEvent.SEAL_APPROVE_SUCCESS -> {
                loadData(true)
            }
            MainEvent.SEAL_SEARCH_APPROVE -> {
                // as? yields null when the value is not SearchParams, which clears the filters.
                searchParams = mainEvent.value as? SearchParams
                loadData(true)
            }
        }
    }
}
