/*
 * Shows a paged list of approval items fetched through SealPresenter.getTodoList, combining a
 * typed keyword with the filters held in SearchParams. Pull-to-refresh, a tap on the empty view
 * and the keyboard search action restart at page 1, while the load-more footer requests the next
 * page. onGetList then either replaces or appends the adapter's rows, depending on whether
 * pageIndex is 1. EventBus events on the main thread reload page 1, and one of them also installs
 * new filters carried by the event. Item taps open DetailActivity with the tapped row's id.
 */
package com.normelia.module_signature.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.OnItemClickListener
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_signature.R
import com.normelia.module_signature.activity.DetailActivity
import com.normelia.module_signature.activity.SearchActivity
import com.normelia.module_signature.adapter.ApplyAdapter
import com.normelia.module_signature.databinding.SealFragmentMyApproveBinding
import com.normelia.module_signature.model.ApplyModel
import com.normelia.module_signature.params.SearchParams
import com.normelia.module_signature.presenter.SealPresenter
import com.normelia.module_signature.view.IApplyListView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyApproveFragment : WGAFragment<SealPresenter>(), IApplyListView, OnItemClickListener {

    lateinit var binding: SealFragmentMyApproveBinding

    /**
     * Null means no filter, so every filter argument sent to getTodoList becomes null; refresh()
     * resets it to null.
     */
    var searchParams: SearchParams? = null

    var list: MutableList<ApplyModel> = mutableListOf()
    /**
     * Lazy, so the adapter is first built in onViewCreated, once context is available; it is given
     * the same list that onItemClick indexes.
     */
    val adapter by lazy { ApplyAdapter(context, list) }
    /**
     * Sent with every page request, including load-more pages, until refresh() clears it.
     */
    var keyword: String = ""
    override fun intiLayout(): Int = R.layout.seal_fragment_my_approve

    override fun initLayout(): View {
        binding = SealFragmentMyApproveBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        mPresenter = SealPresenter(this)
        loadData(true);
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.searchLayout.llQuery.setOnClickListener(this)

        binding.refreshView.setOnRefreshListener {  refresh() }
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(this);
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val loadMoreView = LoadMoreFootView(context)
        binding.recyclerView.addFooterView(loadMoreView)
        binding.recyclerView.setLoadMoreView(loadMoreView)
        // Each load-more trigger advances pageIndex by one before the request is sent.
        binding.recyclerView.setLoadMoreListener { loadData(false) }

        binding.searchLayout.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val str = binding.searchLayout.etSearch.text.toString()
                keyword = str
                loadData(true)
            }
            false
        }
    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when(view?.id) {
            R.id.llQuery -> {
                context?.let {
                    SearchActivity.start(it,searchParams,true)
                }
            }
        }
    }

    /**
     * Drops the filters, the keyword and the visible text before reloading page 1, so the
     * unfiltered list comes back.
     */
    private fun refresh() {
        searchParams = null
        keyword = ""
        binding.searchLayout.etSearch.setText("")
        loadData(true)
    }

    override fun hideProgress() {
        super.hideProgress()
        // Stops the pull-to-refresh spinner once a request finishes.
        if (binding.refreshView.isRefreshing){
            binding.refreshView.isRefreshing = false
        }
    }
    /**
     * 1-based page of the latest request. It is set before the request is sent, so isRefresh() in
     * onGetList describes the request just made.
     */
    private var pageIndex: Int = 1
    private fun isRefresh(): Boolean
            = pageIndex == 1

    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        } else {
            // For example, after pages 1 and 2 have loaded, the next load-more asks for page 3.
            pageIndex++
        }
        mPresenter.getTodoList(pageIndex,
            searchParams?.sealNameModel?.id,searchParams?.modelEnum?.code,searchParams?.deptName,searchParams?.startTime,searchParams?.endTime,keyword)
    }

    override fun onGetList(listModel: ListModel<ApplyModel>?) {
        // A null result or a dataCount of 0 on page 1 hides the list behind an empty view whose
        // tap calls refresh(). On a later page it only tells the footer there is no next page.
        listModel?.takeIf {  it.dataCount > 0 } ?: let {
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.refreshView.visibility = View.GONE
                binding.maskView.showEmptyDateView(
                    "暂无数据\n点击刷新"
                ) { refresh() }
            } else {
                binding.recyclerView.loadMoreFinish(false, false)
            }
            return
        }

        // A first-page result replaces the existing rows instead of appending to them.
        if (isRefresh()){
            adapter.datas?.clear()
        }
        binding.maskView.visibility = View.GONE
        binding.refreshView.visibility = View.VISIBLE
        adapter.addAll(listModel.dataList)
        adapter.notifyDataSetChanged()
        // The footer's more-pages state follows isHasNextPage from the response.
        binding.recyclerView.loadMoreFinish(false,listModel.isHasNextPage)
    }

    override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
        context?.let {
            val id = list[position].id
            DetailActivity.start(it,id,true)
        }
    }

    override fun onItemLongClick(view: View?, holder: ViewHolder?, position: Int): Boolean {
        return false
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(mainEvent: MainEvent<Any>){
        when(mainEvent.code){
            MainEvent.SEAL_APPLY_SUCCESS -> {
                loadData(true)
            }
            MainEvent.SEAL_APPROVE_SUCCESS -> {
                loadData(true)
            }
            MainEvent.SEAL_SEARCH_APPROVE -> {
                // A value that is not SearchParams yields null, which clears the filters before
                // the reload.
                searchParams = mainEvent.value as? SearchParams
                loadData(true)
            }
        }
    }
    companion object {
        fun newInstance(): MyApproveFragment {
            val fragment = MyApproveFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
