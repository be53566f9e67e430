/*
 * Shows paged document search results for a keyword that arrives over the event bus. An IM_SEARCH
 * event stores the keyword and requests page 1. Scrolling to the end of the list requests the next
 * page, and the presenter returns each page to getDocList. pageIndex is state shared across the
 * round trip: refreshList sets it before each request, and getDocList reads it through isRefresh
 * to decide whether to replace the list or append to it.
 */
package com.normelia.module_smart_emergency.fragment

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
import com.normelia.module_smart_emergency.R
import com.normelia.module_smart_emergency.activity.DocDetailActivity
import com.normelia.module_smart_emergency.adapter.SearchResultAdapter
import com.normelia.module_smart_emergency.constant.WorkData
import com.normelia.module_smart_emergency.databinding.SmartEmergencyFragmentWorkDocSearchBinding
import com.normelia.module_smart_emergency.entity.DocSearch
import com.normelia.module_smart_emergency.param.ParamDocSearch
import com.normelia.module_smart_emergency.presenter.WorkPresenter
import com.normelia.module_smart_emergency.view.IDocSearchView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = RoutePath.SMART_EMERGENCY_DOC_SEARCH)
class WorkDocSearchFragment : WGAFragment<WorkPresenter>(), IDocSearchView {
    /**
     * Starts at 1. Any reply that arrives while this is 1 is treated as a fresh search.
     */
    var pageIndex = 1
    var pageSize = 20

    /**
     * Built lazily on first use in onViewCreated, once the fragment has a context. A tapped row
     * opens DocDetailActivity for that item.
     */
    val adapter by lazy {
        object :
            SearchResultAdapter(context, R.layout.smart_emergency_work_search_result_item) {
            override fun onItemClick(view: View, holder: ViewHolder, position: Int) {
                super.onItemClick(view, holder, position)
                val any: Any? = getItem(position)
                val intent = Intent(this@WorkDocSearchFragment.context, DocDetailActivity::class.java)
                val item = any as DocSearch
                // Passes the item's id, subject, type and favorite flag to the detail screen under
                // these extra keys.
                intent.putExtra("Id", item.id)
                intent.putExtra("Title", item.docSubject)
                intent.putExtra("DocType", item.docType)
                intent.putExtra("isAddFavorite", item.isHasFavor)
                ActivityUtils.startActivity(intent)
            }
        }
    }
    /**
     * Keyword from the last IM_SEARCH event. It stays empty until the first event and is reused by
     * every load-more request.
     */
    var search = ""
    /**
     * Returning true opts into the event bus, which onMainThreadEvent depends on.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun intiLayout(): Int {
        return R.layout.smart_emergency_fragment_work_doc_search
    }

    lateinit var binding: SmartEmergencyFragmentWorkDocSearchBinding
    override fun initLayout(): View {
        // Inflated here, so the binding exists before onViewCreated and getDocList use it.
        binding = SmartEmergencyFragmentWorkDocSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        // refreshList dereferences mPresenter with !!, so it must be set before the first search
        // or scroll.
        mPresenter = WorkPresenter(this)

        WorkData.setDocItem(9)
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        val foot = LoadMoreFootView(context)
        binding.recyclerView.addFooterView(foot)
        binding.recyclerView.setLoadMoreView(foot)
        // Each load-more request asks for the page after the current one.
        binding.recyclerView.setLoadMoreListener {
            refreshList(false)
        }
    }

    private fun refreshList(isRefresh: Boolean) {
        // For example, a search sends page 1, two scroll loads send pages 2 and 3, and the next
        // search resets to page 1.
        if (isRefresh) {
            pageIndex = 1
        } else {
            pageIndex++
        }
        val param = ParamDocSearch()
        param.page = pageIndex
        param.pageSize = pageSize
        param.userGuid = ConfigUtils.getUserId()
        param.searchKeyword = search

        // Sends 0 when there is no cached user or the user has no admin value.
        param.setIntIsAdmin(ConfigUtils.getUser()?.intIsAdmin ?: 0)
        mPresenter!!.getDocList(param)
    }


    /**
     * A non-empty page shows the list, clears it first if this was page 1, appends the rows and
     * passes the server's has-next flag. An empty page 1 shows the mask view instead of the list.
     * An empty later page only finishes loading.
     */
    override fun getDocList(docSearch: ListModel<DocSearch>?) {
        if (docSearch != null && docSearch.dataCount > 0) {
            binding.maskView.visibility = View.INVISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            if (isRefresh) {
                adapter.clearItems()
            }
            adapter.addAll(docSearch.dataList)
            adapter.notifyDataSetChanged()
            binding.recyclerView.loadMoreFinish(false, docSearch.isHasNextPage)
        } else {
            if (isRefresh) {
                binding.maskView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.INVISIBLE
                binding.maskView.show()
                return
            }
            // Passes false as the has-more argument, the same argument that takes isHasNextPage
            // above.
            binding.recyclerView.loadMoreFinish(false, false)
        }
    }

    private val isRefresh: Boolean get() = pageIndex == 1

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(event: MainEvent<*>) {
        if (event.code == MainEvent.IM_SEARCH) {
            // The event value must be a String; it replaces the keyword before page 1 is
            // requested.
            search = event.value as String
            refreshList(true)
        }
    }
}
