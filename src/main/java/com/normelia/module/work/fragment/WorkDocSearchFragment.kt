/*
 * Shows document search results in a paged list and opens a detail screen when a result is tapped.
 * A keyword arrives as an IM_SEARCH event on the main thread, which resets paging to page 1 and
 * asks WorkPresenter for documents. Reaching the list footer requests the next page with the same
 * keyword. Results come back through getDocList, which uses the current page number to decide
 * whether to replace or append rows, and whether an empty answer shows the mask view or only ends
 * paging.
 */
package com.normelia.module.work.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.normelia.module.common.constant.RoutePath
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module.work.R
import com.normelia.module.work.activity.DocDetailActivity
import com.normelia.module.work.adapter.SearchResultAdapter
import com.normelia.module.work.constant.WorkData
import com.normelia.module.work.databinding.FragmentWorkDocSearchBinding
import com.normelia.module.work.entity.DocSearch
import com.normelia.module.work.param.ParamDocSearch
import com.normelia.module.work.presenter.WorkPresenter
import com.normelia.module.work.view.IDocSearchView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = RoutePath.WORK_DOC_SEARCH)
class WorkDocSearchFragment : WGAFragment<WorkPresenter>(), IDocSearchView {


    lateinit var binding: FragmentWorkDocSearchBinding
    /**
     * Current page; while it is 1, the next getDocList result replaces the list instead of
     * appending to it.
     */
    var pageIndex = 1
    var pageSize = 20
    /**
     * Keyword from the latest search event, reused unchanged for every later page request.
     */
    var search: String = ""
    /**
     * Built on first access, which is the assignment in onViewCreated.
     */
    val adapter: SearchResultAdapter by lazy {
        object : SearchResultAdapter(context, R.layout.work_search_result_item) {
            override fun onItemClick(v: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(v, holder, position)
                // Passes the tapped row's id, subject, type and favourite flag to
                // DocDetailActivity as extras.
                val item = adapter.getItem(position)
                val intent = Intent(this@WorkDocSearchFragment.context, DocDetailActivity::class.java)
                item.apply {
                    intent.putExtra("Id", item.id)
                    intent.putExtra("Title", item.docSubject)
                    intent.putExtra("DocType", item!!.docType)
                    intent.putExtra("isAddFavorite", item.isHasFavor)
                    ActivityUtils.startActivity(intent)
                }

            }
        }
    }

    override fun intiLayout(): Int = R.layout.fragment_work_doc_search

    override fun initLayout(): View {
        binding = FragmentWorkDocSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Opts into event delivery, which onMainThreadEvent relies on for every search.
     */
    override fun useEventBus(): Boolean = true

    override fun initData() {

        mPresenter = WorkPresenter(this)

        WorkData.setDocItem(9)
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        var loadMoreFootView = LoadMoreFootView(context)
        binding.recyclerView.addFooterView(loadMoreFootView)
        binding.recyclerView.setLoadMoreView(loadMoreFootView)
        // Reaching the footer fetches the next page of the current keyword.
        binding.recyclerView.setLoadMoreListener { refreshList(false) }

    }

    /**
     * For example, after a search loads page 1, two load-more calls request pages 2 and 3, and a
     * new search sets the page back to 1.
     */
    private fun refreshList(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        } else {
            pageIndex++
        }
        var param = ParamDocSearch()
        param.page = pageIndex
        param.pageSize = pageSize
        param.userGuid = ConfigUtils.getUserId()
        param.searchKeyword = search

        var user = ConfigUtils.getUser()
        // With no stored user, the request is sent with 0.
        param.intIsAdmin = user?.intIsAdmin?:0
        mPresenter.getDocList(param)
    }

    override fun getDocList(docSearchList: ListModel<DocSearch>?) {
        // A null result and a zero dataCount are both handled as empty.
        if (docSearchList !=null &&docSearchList.dataCount>0)
        {
            binding.maskView.visibility = View.INVISIBLE
            binding.recyclerView.visibility = View.VISIBLE

            // Page 1 means a new search, so the old rows are dropped before the new ones are
            // added.
            if(isRefresh())
            {
                adapter.clearItems()
            }

            adapter
                .addAll(docSearchList.dataList)
            adapter.notifyDataSetChanged()
            // Passes isHasNextPage so that the footer stops offering more rows once no further
            // page is reported.
            binding.recyclerView.loadMoreFinish(false, docSearchList.isHasNextPage)
        }
        else{
            // An empty first page hides the list behind the mask, while an empty later page only
            // ends paging.
            if(isRefresh())
            {
                binding.maskView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.INVISIBLE
                binding.maskView.show()
            }else{
                binding.recyclerView.loadMoreFinish(false, false)
            }
        }

    }

    /**
     * Read from pageIndex, so it reflects whichever request refreshList issued last.
     */
    private fun isRefresh(): Boolean = pageIndex == 1

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(mainEvent: MainEvent<*>)
    {
        // Other event codes are ignored, and an IM_SEARCH value that is not a String makes the
        // cast throw.
        if (mainEvent.code == MainEvent.IM_SEARCH)

        {
            search = mainEvent.value as String
            refreshList(true)

        }

    }
}
