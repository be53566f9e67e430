/*
 * Lists the records waiting for the current user's approval, with the same paging, refresh and
 * search flow as the list of the user's own applications. The data comes from getTodoList, and
 * onGetList puts each page into a plain ApplyAdapter. This screen has no add button. Both
 * SearchActivity and DetailActivity are started with an extra true argument. New filters arrive
 * through the SEAL_SEARCH_APPROVE event, and submit and approve events reload from page 1.
 */
package com.normelia.module_hospital_seal.fragment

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
import com.normelia.module_hospital_seal.R
import com.normelia.module_hospital_seal.activity.DetailActivity
import com.normelia.module_hospital_seal.activity.SearchActivity
import com.normelia.module_hospital_seal.adapter.ApplyAdapter
import com.normelia.module_hospital_seal.databinding.HospitalSealFragmentMyApproveBinding
import com.normelia.module_hospital_seal.model.ApplyModel
import com.normelia.module_hospital_seal.params.SearchParams
import com.normelia.module_hospital_seal.presenter.SealPresenter
import com.normelia.module_hospital_seal.view.IApplyListView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyApproveFragment : WGAFragment<SealPresenter>(), IApplyListView, OnItemClickListener {

    lateinit var binding: HospitalSealFragmentMyApproveBinding

    var searchParams: SearchParams? = null

    /**
     * Passed to the adapter and indexed by position in onItemClick to get the record id.
     */
    var list: MutableList<ApplyModel> = arrayListOf()

    val adapter by lazy { ApplyAdapter(context, list) }

    /**
     * Holds the keyword confirmed with the keyboard search action, which is sent with every page
     * request until refresh clears it.
     */
    var keyword: String = ""

    companion object {

        fun newInstance(): MyApproveFragment {
            val args = Bundle()
            val myApproveFragment = MyApproveFragment()
            myApproveFragment.arguments = args
            return myApproveFragment
        }
    }

    override fun intiLayout() = R.layout.hospital_seal_fragment_my_approve

    override fun initLayout(): View {
        binding = HospitalSealFragmentMyApproveBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        // The presenter has to exist before loadData uses mPresenter.
        mPresenter = SealPresenter(this)
        loadData(true)
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.searchLayout.llQuery.setOnClickListener(this)
        // A swipe clears the filters and the keyword, then reloads page 1.
        binding.refreshView.setOnRefreshListener { refresh() }
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val loadMoreView = LoadMoreFootView(context)
        binding.recyclerView.addFooterView(loadMoreView)
        binding.recyclerView.setLoadMoreView(loadMoreView)
        // Each load-more call increments pageIndex first, so the second page is requested with 2.
        binding.recyclerView.setLoadMoreListener { loadData(false) }

        // 显示软键盘后, 点击键盘搜索将调用
        binding.searchLayout.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = binding.searchLayout.etSearch.text.toString()
                loadData(true)
            }
            // Returning false does not consume the action, so the default editor handling still
            // runs.
            false
        }
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            //查询
            R.id.llQuery -> {
                context?.let {
                    // The current filters are passed along, together with true, for opening the
                    // search screen.
                    SearchActivity.start(it, searchParams, true)
                }
            }
        }
    }

    private fun refresh() {
        // The filters and keyword are reset before reloading, so loadData sends only page 1 with
        // an empty keyword.
        searchParams = null
        keyword = ""
        binding.searchLayout.etSearch.setText("")
        loadData(true)
    }

    override fun hideProgress() {
        super.hideProgress()
        // Turns off the swipe spinner only when one is showing.
        if (binding.refreshView.isRefreshing) {
            binding.refreshView.isRefreshing = false
        }
    }

    override fun useEventBus() = true

    /**
     * When this is 1, the latest request was a reload. onGetList then replaces the adapter data
     * instead of appending to it.
     */
    private var pageIndex = 1
    private fun isRefresh(): Boolean {
        return pageIndex == 1
    }

    private fun loadData(isRefresh: Boolean) {
        // Example: a reload sets 1, and two later load-more calls request pages 2 and 3.
        if (isRefresh) pageIndex = 1 else pageIndex++
        searchParams?.let {
            // With no filters, the same request goes out with every filter field null.
            mPresenter.getTodoList(pageIndex, it.sealNameModel?.id,
                    it.modelEnum?.code, it.deptName, it.startTime, it.endTime, keyword)
        }
            ?: mPresenter.getTodoList(pageIndex, null, null, null, null, null, keyword)
    }

    override fun onGetList(listModel: ListModel<ApplyModel>?) {
        // A null result and a zero count count as empty.
        if (listModel == null || listModel.dataCount <= 0) {
            // An empty first page swaps the list for an empty state, and tapping it calls refresh.
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.refreshView.visibility = View.GONE
                binding.maskView.showEmptyDateView("暂无数据\n点击刷新"){refresh()}
            } else {
                // An empty later page ends paging for the footer.
                binding.recyclerView.loadMoreFinish(false, false)
            }
        } else {
            if (isRefresh()) {
                adapter.datas?.clear()
            }
            binding.maskView.visibility = View.GONE
            binding.refreshView.visibility = View.VISIBLE
            adapter.addAll(listModel.dataList)
            adapter.notifyDataSetChanged()
            // The footer keeps offering more only while the server reports another page.
            binding.recyclerView.loadMoreFinish(false, listModel.isHasNextPage)

        }
    }

    override fun onItemClick(v: View?, holder: ViewHolder?, position: Int) {
        // Opens the detail screen for the clicked record's id, with true passed as an extra
        // argument.
        context?.let { DetailActivity.start(it, list[position].id, true) }
    }

    override fun onItemLongClick(v: View?, holder: ViewHolder?, position: Int): Boolean = false


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(mainEvent: MainEvent<Any>) {
        when (mainEvent.code) {
            MainEvent.SEAL_APPLY_SUCCESS,
            MainEvent.SEAL_APPROVE_SUCCESS -> {
                loadData(true)
            }
            // Uses its own event code for approval-list filters, so filters chosen for the
            // applications list do not land here.
            MainEvent.SEAL_SEARCH_APPROVE -> {
                // A value of another type becomes null, which clears the filters.
                searchParams = mainEvent.value as? SearchParams
                loadData(true)
            }
            else -> {
            }
        }
    }
}
