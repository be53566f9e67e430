/*
 * Shows a paged list of history records for the id passed in the launch intent, with
 * pull-to-refresh and load-more at the list's end. Both gestures go through loadData, which sets
 * the shared page counter before asking the presenter for that page. The presenter answers in
 * onGetGuestList, which reads the same counter to decide whether to replace the rows or append to
 * them. hideProgress stops the refresh spinner when a request ends.
 */
package com.normelia.module_wisdom_forecast.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_wisdom_forecast.R
import com.normelia.module_wisdom_forecast.adapter.GuestHistoryAdapter
import com.normelia.module_wisdom_forecast.databinding.ForecastActivityHistoryRecordBinding
import com.normelia.module_wisdom_forecast.model.GuestHistoryModel
import com.normelia.module_wisdom_forecast.model.ListModel
import com.normelia.module_wisdom_forecast.presenter.ForecastPresenter
import com.normelia.module_wisdom_forecast.view.IGuestHistoryView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

class HistoryRecordActivity : WGAActivity<ForecastPresenter>(), SwipeMenuRecyclerView.LoadMoreListener, IGuestHistoryView {

    lateinit var binding: ForecastActivityHistoryRecordBinding
    var list = mutableListOf<GuestHistoryModel>()
    val adapter by lazy {
        object : GuestHistoryAdapter(this, list) {}
    }
    /**
     * The page last requested; it is changed before each request so that the callback can tell
     * which kind of load the result belongs to.
     */
    var page = 1

    companion object {
        /**
         * Callers must pass the id here, since the screen reads it back from the ID extra.
         */
        fun start(context: Context, id: String) {
            val intent = Intent(context, HistoryRecordActivity::class.java)
            intent.putExtra(ID, id)
            context.startActivity(intent)
        }

        const val ID = "arg_id"
    }

    /**
     * A missing extra gives an empty id instead of null.
     */
    val id by lazy { intent.getStringExtra(ID) ?: "" }

    override fun initData() {
        setTitle("历史记录")
        mPresenter = ForecastPresenter(this)
        loadData(true)
    }

    override fun intiLayout(): Int {
        return R.layout.forecast_activity_history_record
    }

    override fun initLayout(): View {
        binding = ForecastActivityHistoryRecordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(this, false)
        initRecyclerView()
        binding.refreshLayout.setOnRefreshListener {
            loadData(true)
        }
    }

    override fun hideProgress() {
        super.hideProgress()
        binding.refreshLayout.isRefreshing = false
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val footView = LoadMoreFootView(this)
        binding.recyclerView.addFooterView(footView)
        binding.recyclerView.setLoadMoreView(footView)
        binding.recyclerView.setLoadMoreListener(this)
        // Marks the list as not empty with more data to come, so reaching the end calls
        // onLoadMore.
        binding.recyclerView.loadMoreFinish(false, true)
    }

    override fun onLoadMore() {
        loadData(false)
    }

    /**
     * 是否是刷新
     */
    private fun isRefresh(): Boolean {
        // The result belongs to a refresh when page is 1; after one load-more page is 2, so this
        // is false.
        return page == 1
    }

    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        } else {
            // The page advances before the request, so page 3 is requested after pages 1 and 2.
            page++
        }
        mPresenter.getHistoryVisit(id, page)
    }

    override fun onGetGuestList(listModel: ListModel<GuestHistoryModel>?) {
        // An empty first page shows the empty view; an empty later page only tells the list there
        // is no more data.
        if (listModel == null || listModel.list.isNullOrEmpty()) {
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView()
            } else {
                binding.recyclerView.loadMoreFinish(false, false)
            }
            return
        }
        if (isRefresh()) {
            list.clear()
        }
        binding.maskView.visibility = View.INVISIBLE
        binding.recyclerView.visibility = View.VISIBLE
        adapter.addAll(listModel.list)
        adapter.notifyDataSetChanged()
        // There is more data only when the server does not mark this page as the last.
        binding.recyclerView.loadMoreFinish(false, !(listModel.isLastPage))
    }
}
