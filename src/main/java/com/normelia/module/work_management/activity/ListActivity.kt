/*
 * Shows a paged, searchable list of tasks for one task category named in the launching intent.
 * Every request goes through loadData, which sets pageIndex and calls
 * WorkManagementPresenter.getTaskList with the category, keyword and page; the reply arrives in
 * onGetList, which replaces the adapter's data when the page is 1 and appends otherwise. pageIndex
 * is the state shared between the two: it is written before each request and read back through
 * isRefresh when the reply lands. Pull-to-refresh, the keyboard search action, the footer's
 * load-more and EventBus events all lead into loadData.
 */
package com.normelia.module.work_management.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module.work_management.R
import com.normelia.module.work_management.databinding.WorkMgtActivityListBinding
import com.normelia.module.work_management.enum_.TaskEnum
import com.normelia.module.work_management.model.ListModel
import com.normelia.module.work_management.model.TaskModel
import com.normelia.module.work_management.params.SearchParams
import com.normelia.module.work_management.presenter.WorkManagementPresenter
import com.normelia.module.work_management.view.ITaskListView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ListActivity : WGAActivity<WorkManagementPresenter>(), ITaskListView {

    companion object {
        /**
         * Passes the enum's name rather than the enum itself, so the receiver compares strings
         * against TaskEnum names.
         */
        fun start(context: Context, task: TaskEnum) {
            val intent = Intent(context, ListActivity::class.java)
            intent.putExtra(ARG_TASK, task.name)
            context.startActivity(intent)
        }

        const val ARG_TASK = "arg_task"
    }

    lateinit var binding: WorkMgtActivityListBinding
    /**
     * Replaced by the search event and cleared by refresh().
     */
    var searchParams: SearchParams? = null
    var keyword: String = ""

    var list: MutableList<TaskModel> = mutableListOf()
    /**
     * Built lazily around the same list instance, so it can be created only after list is set.
     */
    val adapter: CommAdapter<TaskModel> by lazy {
        object : CommAdapter<TaskModel>(this, R.layout.work_mgt_item_work, list) {
            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {

                super.onItemClick(view, holder, position)
            }

            override fun convert(holder: ViewHolder?, t: TaskModel?, position: Int) {

                super.convert(holder, t, position)
            }
        }
    }

    /**
     * One-based page number; 1 means the next reply replaces the list instead of appending to it.
     */
    private var pageIndex: Int = 1

    /**
     * Empty when the extra is missing, which then matches no title branch.
     */
    val task: String by lazy { intent.getStringExtra(ARG_TASK) ?: "" }

    override fun initView(savedInstanceState: Bundle?) {


        // Picks the toolbar title from the task name; an unknown or missing task gives an empty
        // title.
        findViewById<TextView>(R.id.tvToolTitle).text = when (task) {
            TaskEnum.LEADERSHIP_DIRECTIVE.name -> "区领导批示件"
            TaskEnum.BUREAU_WORK.name -> "局务会工作"
            TaskEnum.KEY_WORK.name -> "重点工作"
            TaskEnum.SPECIAL_WORK.name -> "改革方案"
            else -> ""
        }
        // The activity itself is the click listener, so the tap is handled by the base class's
        // click routing.
        binding.llQuery.setOnClickListener(this)
        binding.refreshView.setOnRefreshListener { refresh() }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val loadMoreFootView = LoadMoreFootView(this)
        binding.recyclerView.addFooterView(loadMoreFootView)
        binding.recyclerView.setLoadMoreView(loadMoreFootView)
        // Each load-more asks for the page after the current one.
        binding.recyclerView.setLoadMoreListener { loadData(false) }

        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = binding.etSearch.text.toString()
                loadData(true)
            }
            // Returning false leaves the editor action unconsumed, so the default IME handling
            // still runs after the search starts.
            false
        }
    }

    /**
     * Drops every filter and the typed text before reloading page 1, so the refreshed list is
     * unfiltered.
     */
    private fun refresh() {
        searchParams = null
        keyword = ""
        binding.etSearch.setText("")
        loadData(true)
    }

    /**
     * Also stops the pull-to-refresh spinner when a request ends, whether it was started by
     * pulling or not.
     */
    override fun hideProgress() {
        super.hideProgress()
        if (binding.refreshView.isRefreshing()) {
            binding.refreshView.setRefreshing(false)
        }
    }

    /**
     * Reflects the last request, because loadData sets pageIndex before asking the presenter;
     * after two load-mores pageIndex is 3, and a search resets it to 1 so its reply clears the
     * list.
     */
    private val isRefresh: Boolean
        get() = pageIndex == 1

    private fun loadData(isRefresh: Boolean) {
        pageIndex = if (isRefresh) {
            1
        } else {
            pageIndex + 1
        }
        mPresenter.getTaskList(task, keyword, pageIndex)
    }

    /**
     * A null or empty reply on page 1 swaps the list for an empty view with tap-to-refresh; on a
     * later page it only tells the footer that no more pages exist.
     */
    override fun onGetList(listModel: ListModel<TaskModel>?) {
        if (listModel != null && listModel.list.size > 0) {
            if (isRefresh) {
                adapter.datas?.clear()
            }
            binding.maskView.visibility = View.GONE
            binding.refreshView.visibility = View.VISIBLE
            adapter.addAll(listModel.list)
            adapter.notifyDataSetChanged()
            // The first argument is false on every path here, and the second lets the footer keep
            // loading only while the server reports another page.
            binding.recyclerView.loadMoreFinish(false, listModel?.isHasNextPage == true)
        } else {
            if (isRefresh) {
                binding.maskView.visibility = View.VISIBLE
                binding.refreshView.visibility = View.GONE
                binding.maskView.showEmptyDateView("暂无数据\n点击刷新") {
                    refresh()
                }
            } else {
                binding.recyclerView.loadMoreFinish(false, false)
            }

        }
    }

    override fun initData() {
        // loadData calls mPresenter, so the presenter has to be assigned first.
        mPresenter = WorkManagementPresenter(this)
        loadData(true)
    }

    override fun intiLayout(): Int { return R.layout.work_mgt_activity_list }
    /**
     * binding is assigned only here, and initView and onGetList read it.
     */
    override fun initLayout(): View {
        binding = WorkMgtActivityListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread, so the views can be touched directly; apply or approve success
     * reloads page 1, and a search event stores its params (null if the value is not SearchParams)
     * before reloading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(mainEvent: MainEvent<Any>) {
        when (mainEvent.code) {
            MainEvent.WORK_MGT_APPLY_SUCCESS, MainEvent.WORK_MGT_APPROVE_SUCCESS -> loadData(true)
            MainEvent.WORK_MGT_SEARCH -> {
                searchParams = mainEvent.value as? SearchParams
                loadData(true)
            }
            else -> {
            }
        }
    }
}
