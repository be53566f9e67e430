/*
 * Shows a paged list of invite history entries for the id passed in the launching intent, fetched
 * through ForecastPresenter. Pull-to-refresh and the first load reset page to 1, and reaching the
 * list's end increments it. Each request passes page to the presenter, and onGetInvite receives
 * the result. The shared page field decides whether a result replaces the list or is appended, so
 * it must be set before each request.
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
import com.normelia.module_wisdom_forecast.adapter.InviteHistoryAdapter
import com.normelia.module_wisdom_forecast.databinding.ForecastActivityInviteHistoryRecordBinding
import com.normelia.module_wisdom_forecast.model.InviteHistoryModel
import com.normelia.module_wisdom_forecast.model.ListModel
import com.normelia.module_wisdom_forecast.presenter.ForecastPresenter
import com.normelia.module_wisdom_forecast.view.IInviteHistoryView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

class InviteHistoryRecordActivity : WGAActivity<ForecastPresenter>(), IInviteHistoryView, SwipeMenuRecyclerView.LoadMoreListener {

    lateinit var binding: ForecastActivityInviteHistoryRecordBinding

    /**
     * Handed to the adapter's constructor and cleared only when a first-page result arrives.
     */
    var list = mutableListOf<InviteHistoryModel>()
    val adapter by lazy { object : InviteHistoryAdapter(this, list) {} }
    var page = 1
    /**
     * A missing extra gives an empty id, which is still sent with each request.
     */
    val id by lazy { intent.getStringExtra(ID).orEmpty() }

    override fun initData() {
        setTitle("历史记录")
        mPresenter = ForecastPresenter(this)
        loadData(true)
    }

    override fun intiLayout(): Int {
        return R.layout.forecast_activity_invite_history_record
    }

    override fun initLayout(): View? {
        binding = ForecastActivityInviteHistoryRecordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(this, false)
        initRecyclerView()
        binding.refreshLayout.setOnRefreshListener { loadData(true) }
    }

    override fun hideProgress() {
        super.hideProgress()
        // Stops the pull-to-refresh spinner whenever the base class hides progress, whether or not
        // data arrived.
        binding.refreshLayout.isRefreshing = false
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val loadMoreView = LoadMoreFootView(this)
        binding.recyclerView.addFooterView(loadMoreView)
        binding.recyclerView.setLoadMoreView(loadMoreView)
        binding.recyclerView.setLoadMoreListener(this)
        // Marks the list as not empty and having more, so the first scroll to the end calls
        // onLoadMore.
        binding.recyclerView.loadMoreFinish(false, true)
    }

    override fun onLoadMore() {
        loadData(false)
    }

    /**
     * True for the first load and for every refresh, since both set page to 1.
     */
    private fun isRefresh(): Boolean = page == 1

    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        mPresenter.getHistoryInvite(id, page)
    }

    override fun onGetInvite(it: ListModel<InviteHistoryModel>?) {
        // For example, an empty page 1 shows the empty mask, while an empty page 3 only stops
        // further load-more calls.
        if (null == it || it.list.isNullOrEmpty()) {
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
        adapter.addAll(it.list)
        adapter.notifyDataSetChanged()
        // Load-more stays enabled only while the server reports this is not the last page.
        binding.recyclerView.loadMoreFinish(false, !it.isLastPage)
    }


    companion object {
        const val ID = "arg_id"
        fun start(context: Context, id: String) {
            val intent = Intent(context, InviteHistoryRecordActivity::class.java)
            intent.putExtra(ID, id)
            context.startActivity(intent)
        }
    }
}
