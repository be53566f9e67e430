/*
 * Shows a paged, pull-to-refresh list of the user's saved to-do documents and opens a detail
 * screen when one is tapped. initData must run first, because it creates the presenter and wires
 * up the list before the first-page request. Pull-to-refresh, load-more, retry and refresh events
 * all go through requestDocList, which moves pageIndex and asks the presenter for that page. The
 * presenter answers through showWaitThings or onLoadError. Whether a response replaces or extends
 * the list is decided from pageIndex alone, so that counter is the state shared between requests
 * and results.
 */
package com.normelia.module.work.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.DividerItemDecoration
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module.work.R
import com.normelia.module.work.adapter.WaitThingAdapter
import com.normelia.module.work.databinding.ActivitySaveTodoBinding
import com.normelia.module.work.entity.WaitThingResBean
import com.normelia.module.work.param.CollectionParam
import com.normelia.module.work.presenter.WorkPresenter
import com.normelia.module.work.view.IBacklogFragment
import com.ixlavel.module_document.app.EventType
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SaveTodoActivity : WGAActivity<WorkPresenter>(), IBacklogFragment {

    lateinit var binding: ActivitySaveTodoBinding

    /**
     * Lazy so the adapter is built on first use in initData; an eager initializer would read
     * onDocItemClickListener, declared further down, before its own initializer had run.
     */
    val mAdapter by lazy {
        WaitThingAdapter(this, mutableListOf(), onDocItemClickListener)
    }
    private val mRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        refresh(true)
    }
    private val mLoadMoreListener = SwipeMenuRecyclerView.LoadMoreListener {
        refresh(false)
    }
    override fun intiLayout() = R.layout.activity_save_todo
    override fun initLayout(): View {
        binding = ActivitySaveTodoBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun initView(savedInstanceState: Bundle?) {
    }

    val onDocItemClickListener = object : WaitThingAdapter.OnDocItemClickListener {
        override fun onDocItemClick(bean: WaitThingResBean) {
            val intent = Intent(this@SaveTodoActivity, DocDetailActivity::class.java)
            intent.putExtra("Id", bean.docId)
            intent.putExtra("Title", bean.docTitle)
            intent.putExtra("DocType", bean.docType)
            intent.putExtra("isAddFavorite", bean.isHasFavor)
            intent.putExtra("isPB", bean.getIsPB())
            ActivityUtils.startActivity(intent)
        }


    }

    override fun initData() {
        title = getString(R.string.work_text_save_to_do)
        // The presenter must exist before requestDocList below, which dereferences it with !!.
        mPresenter = WorkPresenter(this)
        with(binding.swipeMenuRecyclerView) {
            layoutManager = LinearLayoutManager(this@SaveTodoActivity)
            binding.mRefreshLayout.setOnRefreshListener(mRefreshListener);
            val loadMoreView = LoadMoreFootView(this@SaveTodoActivity)
            addFooterView(loadMoreView)
            setLoadMoreView(loadMoreView)
            setLoadMoreListener(mLoadMoreListener)
            val itemDecoration = DividerItemDecoration.Builder().orientation(1)
                .dividerHeight(SizeUtils.dp2px(0.5f))
                .dividerLeftMargin(SizeUtils.dp2px(60f))
                .dividerColor(
                    ConfigUtils.getAttributeResourceId(
                        this@SaveTodoActivity, R.attr.color_divider
                    )
                )
                .build()
            ConfigUtils.configRecycleView(this, itemDecoration)
            adapter = mAdapter
        }
        requestDocList(true)
        // Marks the list as not empty with more pages to come, so load-more stays enabled until a
        // response reports otherwise.
        binding.swipeMenuRecyclerView.loadMoreFinish(false, true)

        // Swipe action toggles the document's favorite state
        mAdapter.setOnSwipeItemClickListener {
            val param = CollectionParam()
            param.docId = it.docId
            param.docType = it.docType
            param.userId = ConfigUtils.getUserId()
            // Sends the inverse of the current flag, so a favorited document is unfavorited and an
            // unfavorited one is added; the adapter's rows are not changed here.
            param.isAddFavorite = !it.isHasFavor
            mPresenter!!.addOrCancelCollect(param,0);
        }
    }

    override fun hideProgress() {
        super.hideProgress()
        if (binding.mRefreshLayout != null && binding.mRefreshLayout.isRefreshing) {
            binding.mRefreshLayout.isRefreshing = false
        }
    }

    override fun showWaitThings(list: ListModel<WaitThingResBean>?) {
        binding.mRefreshLayout.isRefreshing = false
        if (list != null && list.dataCount > 0) {
            binding.maskView.visibility = View.INVISIBLE
            binding.swipeMenuRecyclerView.visibility = View.VISIBLE
            // A page-1 response replaces the list and later pages append; for example, after two
            // load-mores pageIndex is 3, so the new rows follow the 40 already shown with pageSize
            // 20.
            if (isRefresh()) {
                mAdapter.clear()
            }
            if (list.dataCount > 0) {
                mAdapter.addDatas(list.dataList)
            }
            binding.swipeMenuRecyclerView.loadMoreFinish(false, list.isHasNextPage)
        } else {
            // An empty first page swaps the list for the empty mask, while an empty later page
            // keeps the rows and only turns load-more off.
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.swipeMenuRecyclerView.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView()
            } else {
                binding.swipeMenuRecyclerView.loadMoreFinish(false, false)
            }
        }
    }

    /**
     * 1-based page number: a refresh resets it to 1 and each load-more adds 1 before the request
     * is sent.
     */
    var pageIndex = 1
    var pageSize = 20

    private fun isRefresh(): Boolean {
        return pageIndex == 1
    }

    override fun onLoadError(message: String?) {
        binding.maskView.visibility = View.VISIBLE
        binding.swipeMenuRecyclerView.visibility = View.INVISIBLE
        // The retry action reloads from page 1, discarding any later-page position.
        binding.maskView.showLoadFailMask { requestDocList(true) }
    }

    override fun refreshView() {
        refresh(true)
    }

    /**
     * Both subscribers, one for each event class, reload page 1 on a refresh-list event and run on
     * the main thread because they touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(mainEvent: MainEvent<*>) {
        if (mainEvent.code == MainEvent.REFRESH_LIST) {
            refreshView()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(mainEvent: com.ixlavel.module_document.app.MainEvent<*>) {
        if (mainEvent.type == EventType.REFRESH_LIST) {
            refreshView()
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    private fun refresh(isRefresh: Boolean) {
        // The spinner is shown only for a full refresh; a load-more passes false so the pull
        // indicator stays hidden.
        binding.mRefreshLayout.isRefreshing = isRefresh
        requestDocList(isRefresh)
    }

    private fun requestDocList(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        } else {
            pageIndex++
        }
        // pageIndex has already moved before this call, whether or not the request later succeeds.
        mPresenter!!.getToDoSaved(ConfigUtils.getUserId(), ConfigUtils.getUser().deptId, pageIndex, pageSize);
    }

}
