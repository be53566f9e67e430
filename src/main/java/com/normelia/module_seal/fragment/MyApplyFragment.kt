/*
 * Shows the user's own seal applications as a paged, searchable list. loadData picks the page
 * number and asks SealPresenter for that page, using the current search parameters and keyword.
 * The presenter answers through onGetList, which replaces the rows on page 1 and appends them on
 * later pages. Pull-to-refresh and the empty view clear all filters, and the search box submits a
 * keyword. EventBus events either reload the list or install new parameters from the search
 * screen.
 */
package com.normelia.module_seal.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager

import com.normelia.module.common.adapter.OnItemClickListener
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_seal.R
import com.normelia.module_seal.activity.ApplyActivity
import com.normelia.module_seal.activity.DetailActivity
import com.normelia.module_seal.activity.SearchActivity
import com.normelia.module_seal.adapter.ApplyAdapter
import com.normelia.module_seal.databinding.DevelopmentZoneSealFragmentMyApplyBinding
import com.normelia.module_seal.model.ApplyModel
import com.normelia.module_seal.params.SearchParams
import com.normelia.module_seal.presenter.SealPresenter
import com.normelia.module_seal.view.IApplyListView

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the click listener for both plain widgets, through onWidgetClick, and list rows,
 * through onItemClick.
 */
class MyApplyFragment : WGAFragment<SealPresenter>(), IApplyListView, OnItemClickListener {
    lateinit var binding: DevelopmentZoneSealFragmentMyApplyBinding
    lateinit var llQuery: View
    lateinit var etSearch: EditText
    var searchParams: SearchParams? = null
    /**
     * This list is passed to the adapter at creation, and onItemClick reads row ids from it by
     * position.
     */
    var list: MutableList<ApplyModel> = mutableListOf()
    /**
     * Created lazily, so context is read on first use in onViewCreated rather than at
     * construction.
     */
    val adapter: ApplyAdapter by lazy {
        LeaderApplyAdapter(context, list)
    }
    /**
     * The 1-based number of the most recently requested page. isRefresh treats 1 as the first
     * page.
     */
    private var pageIndex: Int = 1
    var keyword: String = ""


    companion object {
        @JvmStatic
        fun newInstance(): MyApplyFragment {
            val args = Bundle()
            val fragment = MyApplyFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun intiLayout(): Int {
        return R.layout.development_zone_seal_fragment_my_apply
    }

    /**
     * binding is lateinit, so every later use of binding depends on this running first.
     */
    override fun initLayout(): View? {
        binding = DevelopmentZoneSealFragmentMyApplyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        // The presenter must be assigned before loadData, which calls it immediately.
        mPresenter = SealPresenter(this)
        loadData(true)
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        llQuery = view.findViewById(R.id.llQuery)
        etSearch = view.findViewById(R.id.etSearch)
        llQuery.setOnClickListener(this)
        binding.tvAdd.setOnClickListener(this)
        binding.refreshView.setOnRefreshListener {
           refresh()
        }
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val loadMoreFootView = LoadMoreFootView(context)
        binding.recyclerView.addFooterView(loadMoreFootView)
        binding.recyclerView.setLoadMoreView(loadMoreFootView)
        // Reaching the footer requests the next page.
        binding.recyclerView.setLoadMoreListener { loadData(false) }
        // Only the IME search action takes the typed keyword and reloads from page 1. Returning
        // false leaves the action unconsumed.
        etSearch.setOnEditorActionListener { v, actionId, event -> if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keyword = etSearch.text.toString()
            loadData(true)
        }
            false
        }

    }

    /**
     * Drops both the advanced search parameters and the keyword, then reloads page 1.
     */
    private fun refresh(){
        searchParams = null
        keyword = ""
        etSearch.setText("")
        loadData(true)
    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when (view?.id) {
            R.id.llQuery -> {
                context?.let { SearchActivity.start(it, searchParams) }
            }
            R.id.tvAdd -> {
                context?.let { ApplyActivity.start(it) }
            }
        }
    }

    /**
     * Hiding progress also stops the pull-to-refresh spinner.
     */
    override fun hideProgress() {
        super.hideProgress()
        if (binding.refreshView.isRefreshing) {
            binding.refreshView.isRefreshing = false
        }
    }

    private fun isRefresh(): Boolean {
        return pageIndex == 1
    }

    /**
     * Example: after a refresh, two load-more calls request pages 2 and 3, and another refresh
     * goes back to 1. With no searchParams, every advanced filter is sent as null.
     */
    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        } else {
            pageIndex += 1
        }
        mPresenter.getMyApplyList(
            pageIndex,
            searchParams?.sealNameModel?.id,
            searchParams?.modelEnum?.code,
            searchParams?.deptName,
            searchParams?.startTime,
            searchParams?.endTime,
            keyword
        )
    }

    /**
     * A null model or a count of zero counts as empty. On page 1 the mask view replaces the list
     * with a tap-to-refresh message; on later pages load-more simply stops.
     */
    override fun onGetList(listModel: ListModel<ApplyModel>?) {
        if (listModel?.dataCount ?: 0 > 0) {
            if (isRefresh()) {
                // Old rows are cleared only for page 1, so later pages append.
                adapter.datas?.clear()
            }
            binding.maskView.visibility = View.GONE
            binding.refreshView.visibility = View.VISIBLE
            adapter.addAll(listModel?.dataList)
            adapter.notifyDataSetChanged()
            // listModel cannot be null here, because a null model yields a count of 0.
            // isHasNextPage decides whether more can load.
            binding.recyclerView.loadMoreFinish(false, listModel!!.isHasNextPage)
        } else {
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.refreshView.visibility = View.GONE
                binding.maskView.showEmptyDateView("暂无数据\n点击刷新"){refresh()}
            } else {
                // An empty later page stops load-more and leaves the existing rows in place.
                binding.recyclerView.loadMoreFinish(false, false)

            }
        }
    }

    /**
     * 1000、1002 重新加载列表
     * 1001 多条件搜索回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(mainEvent: MainEvent<Any?>) {
        // A successful application or approval reloads page 1 with the current filters still
        // applied.
        when (mainEvent.code) {
            MainEvent.SEAL_APPLY_SUCCESS -> {
                loadData(true)

            }
            MainEvent.SEAL_APPROVE_SUCCESS-> {
                loadData(true)

            }
            MainEvent.SEAL_SEARCH -> {
                // With as?, a value that is not SearchParams clears the filters instead of
                // throwing.
                searchParams = mainEvent.value as? SearchParams
                loadData(true)
            }
        }
    }

    override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
        // Uses the row position to read the application id from the fragment's list.
        context?.let { DetailActivity.start(it, list.get(position).id) }
    }

    /**
     * Returning false leaves long presses unconsumed.
     */
    override fun onItemLongClick(view: View?, holder: ViewHolder?, position: Int): Boolean {
        return false
    }

}
