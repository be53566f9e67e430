/*
 * Searches archive documents by keyword and optional year and shows them in a paged,
 * pull-to-refresh list. Paging state lives in pageIndex. loadData resets or advances it and asks
 * the presenter for that page, and the presenter's onGetList callback uses the same pageIndex to
 * decide whether to replace the rows or append to them. The list footer triggers onLoadMore, and a
 * successful archive application posted on the event bus reloads from the first page. Each row's
 * button opens the application screen for its document.
 */
package com.normelia.module_archives.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_archives.R
import com.normelia.module_archives.databinding.ArchivesActivitySearchBinding
import com.normelia.module_archives.model.DocModel
import com.normelia.module_archives.model.ListModel
import com.normelia.module_archives.presenter.ArchivesPresenter
import com.normelia.module_archives.view.ISearchView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FileSearchActivity : WGAActivity<ArchivesPresenter>(), ISearchView,
    SwipeMenuRecyclerView.LoadMoreListener {

    companion object {
        const val KEYWORD = "arg_keyword"
        const val YEAR = "arg_year"

        fun start(context: Context, keyword: String, year: Int?) {
            val intent = Intent(context, FileSearchActivity::class.java)
            intent.putExtra(KEYWORD, keyword)
            intent.putExtra(YEAR, year)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ArchivesActivitySearchBinding
    /**
     * Backing list handed to the adapter; a refresh clears it, and new pages are added through the
     * adapter.
     */
    var list: MutableList<DocModel> = mutableListOf()
    val adapter: CommAdapter<DocModel> by lazy {
        // Built lazily on first use, which happens when initView attaches it to the list.
        object : CommAdapter<DocModel>(this, R.layout.archives_item_doc, list) {
            override fun convert(holder: ViewHolder?, t: DocModel?, position: Int) {
                super.convert(holder, t, position)
                holder?.run {
                    val tvYear: TextView = getTextView(R.id.tvYear)
                    val tvNum: TextView = getTextView(R.id.tvNum)
                    val tvTitle: TextView = getTextView(R.id.tvTitle)
                    val tvResponsiblePerson: TextView = getTextView(R.id.tvResponsiblePerson)
                    val tvReferenceNum: TextView = getTextView(R.id.tvReferenceNum)
                    val tvBtn: TextView = getTextView(R.id.tvBtn)
                    t?.run {
                        // A missing year leaves the label prefix with nothing after it.
                        tvYear.text = "年份：" + (year?.toString() ?: "")
                        tvNum.text = docNumber ?: ""
                        tvTitle.text = title ?: ""
                        tvResponsiblePerson.text = responsiblePerson ?: ""
                        tvReferenceNum.text = reference ?: ""
                    }
                    // Passes the row's document, possibly null, to the application screen.
                    tvBtn.setOnClickListener { ApplyActivity.start(this@FileSearchActivity, t) }
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
            }
        }
    }
    /**
     * One-based page number of the most recent request; a value of 1 also marks a refresh.
     */
    var pageIndex = 1
    val keyword: String by lazy {
        intent.getStringExtra(KEYWORD) ?: ""
    }

    /**
     * An absent extra and a stored 0 both come back as null, so the presenter receives null
     * instead of 0; a year such as 2020 passes through unchanged.
     */
    val year: Int? by lazy {
        intent.getIntExtra(YEAR, 0).let { year ->
            if (year == 0) {
                null
            } else {
                year
            }
        }
    }

    override fun initData() {
        title = "文件档案"
        mPresenter = ArchivesPresenter(this)
        // Loads the first page as soon as the presenter exists.
        loadData(true)
    }

    override fun initLayout(): View {
        binding = ArchivesActivitySearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun intiLayout(): Int = R.layout.archives_activity_search

    override fun initView(savedInstanceState: Bundle?) {
        val loadMoreFootView = LoadMoreFootView(this)
        binding.recyclerView.addFooterView(loadMoreFootView)
        // The same footer view is both added and registered as the load-more view, so it shows the
        // loading state.
        binding.recyclerView.setLoadMoreView(loadMoreFootView)
        binding.recyclerView.setLoadMoreListener(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.refreshView.setOnRefreshListener {
            loadData(true)
        }
        binding.refreshView.isRefreshing = false
        // Marks the list as not empty with more to load, so scrolling to the end calls onLoadMore.
        binding.recyclerView.loadMoreFinish(false, true)

    }

    override fun hideProgress() {
        super.hideProgress()
        // Any finished request also stops the pull-to-refresh spinner.
        binding.refreshView.isRefreshing = false
    }

    /**
     * Derived from pageIndex rather than from the argument of loadData, so any page after the
     * first that comes back counts as a load-more.
     */
    val isRefresh: Boolean
        get() = pageIndex == 1

    fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        } else {
            // For example, pageIndex 2 becomes 3 when the footer asks for more; the value stays
            // advanced even if that page comes back empty.
            pageIndex++
        }
        mPresenter.getList(keyword, year, pageIndex)
    }

    override fun onLoadMore() {
        loadData(false)
    }

    override fun onGetList(listModel: ListModel<DocModel>?) {
        // A null model and a null or empty list both count as no results.
        if (listModel?.list.isNullOrEmpty()) {
            if (isRefresh) {
                // On the first page, no results replaces the list with the mask view's empty state
                // and hides the count.
                binding.maskView.visibility = View.VISIBLE
                binding.refreshView.visibility = View.GONE
                binding.maskView.showEmptyDateView()
                binding.tvSearchNum.visibility = View.GONE
            } else {
                // On later pages, an empty answer tells the footer there is nothing more to load.
                binding.recyclerView.loadMoreFinish(false, false)
            }
        } else {
            if (isRefresh) {
                // A refresh drops the old rows before the new page is appended.
                list.clear()
            }
            if (isRefresh) {
                binding.tvSearchNum.visibility = View.VISIBLE
                binding.tvSearchNum.text = "共搜索到${listModel?.total?.toString()}个档案"
            }
            binding.maskView.visibility = View.GONE
            binding.refreshView.visibility = View.VISIBLE
            adapter.addAll(listModel?.list)
            adapter.notifyDataSetChanged()
            // listModel cannot be null here because its list was non-empty; isLastPage decides
            // whether the footer keeps offering more.
            binding.recyclerView.loadMoreFinish(false, !listModel!!.isLastPage)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(mainEvent: MainEvent<Any>) {
        if (mainEvent.code == MainEvent.ARCHIVES_APPLY_SUCCESS) {
            // A new application can change the results, so the search restarts at page 1.
            loadData(true)
        }
    }

    override fun useEventBus(): Boolean = true
}
