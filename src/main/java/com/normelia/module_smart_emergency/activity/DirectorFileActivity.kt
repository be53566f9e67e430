/*
 * Shows a paged, filterable list of department documents for a director and lets the user mark
 * items as done. The options menu sets directorType and reloads page 1. requestDocList sends the
 * department id, filter, page and page size to WorkPresenter, which delivers results to
 * onLoadList. pageIndex is shared by refresh, load-more and isRefresh, so it must be set before
 * each request. With filter 2, each row gets a button that sends a "done" request, and a
 * successful request reloads the list from page 1.
 */
package com.normelia.module_smart_emergency.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.blankj.utilcode.util.ActivityUtils
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_smart_emergency.R
import com.normelia.module_smart_emergency.adapter.SearchAdapter
import com.normelia.module_smart_emergency.constant.WorkEnum
import com.normelia.module_smart_emergency.databinding.SmartEmergencyWorkActivityDirectorFileBinding
import com.normelia.module_smart_emergency.entity.DirectorFileBean
import com.normelia.module_smart_emergency.entity.SearchBean
import com.normelia.module_smart_emergency.param.SetDocIsDoneParams
import com.normelia.module_smart_emergency.presenter.WorkPresenter
import com.normelia.module_smart_emergency.view.IDirectorFileView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

class DirectorFileActivity : WGAActivity<WorkPresenter>(), SwipeRefreshLayout.OnRefreshListener,
        SwipeMenuRecyclerView.LoadMoreListener, IDirectorFileView {

    lateinit var binding: SmartEmergencyWorkActivityDirectorFileBinding

    /**
     * This filter value goes to both the list request and the search screen. Menu items map to 0,
     * 1, 3 and 2, so the values do not follow menu order.
     */
    var directorType = 0

    /**
     * This is 1-based. Refresh resets it to 1 and each load-more adds 1.
     */
    private var pageIndex = 1

    private val pageSize = 20

    private val adapter by lazy {

        object : SearchAdapter(this, R.layout.smart_emergency_work_wait_thing_item) {

            override fun getItemViewType(position: Int): Int {
                // Using the position as the view type gives every row its own type, so a row's
                // view is not reused at another position.
                return position
            }

            override fun convert(holder: ViewHolder?, searchBean: SearchBean?, positon: Int) {

                super.convert(holder, searchBean, positon)

                // The done button exists only in filter 2. Other filters hide it, because the row
                // views are shared with the search list layout.
                if (2 == directorType) {
                    holder?.setVisibility(R.id.btnCollect, View.VISIBLE)
                    holder?.setText(R.id.btnCollect, "已办")
                    holder?.setOnClickListener(R.id.btnCollect) {

                        // The row is redrawn before the request is sent. The list only reloads
                        // after onSetDocIsDoneSuccess.
                        notifyItemChanged(positon)

                        val params = SetDocIsDoneParams()
                        params.setDone(true)
                        // The id comes from the adapter data at the position captured when the row
                        // was bound.
                        params.setDocId(datas[positon].id)

                        mPresenter.setDocIsDone(params)
                    }
                } else {
                    holder?.setVisibility(R.id.btnCollect, View.GONE)
                }

            }

        }
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {

        menuInflater.inflate(R.menu.smart_emergency_work_director_file_menu, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            R.id.item_all -> {
                directorType = 0
                requestDocList(true)
            }

            R.id.item_in_the_endorsement -> {
                directorType = 1
                requestDocList(true)
            }

            R.id.item_has_been_in -> {
                directorType = 3
                requestDocList(true)
            }

            R.id.item_has_been_in_untreated -> {
                directorType = 2
                requestDocList(true)
            }

        }
        // Each handled item has already started a reload. The return value comes from the base
        // class, not a fixed true.
        return super.onOptionsItemSelected(item)
    }


    override fun initData() {

        setTitle(getString(R.string.smart_emergency_work_text_director_file))

        mPresenter = WorkPresenter(this)

        // binding is used here, so initLayout must have inflated it before initData runs.
        binding.swipeMenuRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.swipeRefreshLayout.setOnRefreshListener(this)

        val loadMoreFootView = LoadMoreFootView(this)
        // The same footer view is added as a footer and also registered as the load-more
        // indicator.
        binding.swipeMenuRecyclerView.addFooterView(loadMoreFootView)
        binding.swipeMenuRecyclerView.setLoadMoreView(loadMoreFootView)
        binding.swipeMenuRecyclerView.setLoadMoreListener(this)
        binding.swipeMenuRecyclerView.adapter = adapter

        // The first page loads with directorType 0 before any menu choice.
        requestDocList(true)

        adapter.setOnDocItemClickListener {

            ActivityUtils.startActivity(Intent(this, DocDetailActivity::class.java).apply {
                putExtra("Id", it.id)
                putExtra("Title", it.docSubject)
                putExtra("DocType", it.docType)
                putExtra("isAddFavorite", it.isHasFavor)
            })

        }
    }

    override fun intiLayout(): Int {
        return R.layout.smart_emergency_work_activity_director_file
    }

    override fun initLayout(): View {

        binding = SmartEmergencyWorkActivityDirectorFileBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.rlSearch.setOnClickListener {
            // The current filter is passed on, so a search stays in the same category.
            SearchActivity.startActivity(this@DirectorFileActivity,
                    WorkEnum.DIRECTOR_FILE, directorType)
        }

    }

    override fun hideProgress() {
        super.hideProgress()
        // Stops the pull-to-refresh spinner once the presenter hides its progress. This applies to
        // load-more and done requests as well as refresh.
        if (binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * This is derived from pageIndex, so onLoadList checks which page was requested last, not
     * which gesture the user made.
     */
    private val isRefresh: Boolean
        get() = pageIndex == 1

    /**
     * The parameter hides the isRefresh property inside this method.
     */
    private fun requestDocList(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        } else {
            pageIndex++
        }
        mPresenter.getDirectorDocList(ConfigUtils.getUser().deptId, directorType, pageIndex, pageSize)
    }


    override fun onRefresh() {
        requestDocList(true)
    }


    override fun onLoadMore() {
        requestDocList(false)
    }

    override fun onLoadList(listModel: ListModel<DirectorFileBean>?) {

        // A null model or a zero count goes to the else branch. For example, an empty page 1 shows
        // the mask, while an empty page 3 only ends load-more.
        if (listModel != null && listModel.dataCount > 0) {
            binding.maskview.visibility = View.GONE
            binding.swipeRefreshLayout.visibility = View.VISIBLE
            if (isRefresh) {
                // On page 1 the old rows are cleared so that filter changes and refreshes replace
                // the list instead of adding to it.
                adapter.clearItems()
            }

            if (listModel.dataCount > 0) {
                adapter.addAll(listModel.dataList as MutableList<SearchBean>? ?: arrayListOf())
                adapter.notifyDataSetChanged()
            }

            // The server's isHasNextPage decides whether scrolling asks for another page.
            binding.swipeMenuRecyclerView.loadMoreFinish(false,
                    listModel.isHasNextPage)

        } else {
            if (isRefresh) {

                binding.maskview.visibility = View.VISIBLE
                binding.swipeRefreshLayout.visibility = View.GONE

                binding.maskview.show()
            } else {
                binding.swipeMenuRecyclerView.loadMoreFinish(false, false)
            }
        }
    }

    override fun onSetDocIsDoneSuccess() {
        // Reloads from page 1 so the row marked as done is shown in its new state or removed from
        // the filter.
        requestDocList(true)
        toastShort("操作成功")
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DirectorFileActivity::class.java))
        }
    }
}
