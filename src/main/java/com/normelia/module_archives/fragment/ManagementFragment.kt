/*
 * Shows a paged, pull-to-refresh list of review records and opens a detail screen when an item is
 * tapped. initData builds the ArchivesPresenter and asks for page 1, and onLoadMore asks for the
 * next page. The presenter calls back into onGetList, which replaces the rows or appends to them
 * depending on whether pageIndex is 1. pageIndex is the shared state that links a request to the
 * handling of its response. hideProgress stops the refresh spinner when a request ends, and apply
 * or approval success events trigger a reload from page 1.
 */
package com.normelia.module_archives.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_archives.R
import com.normelia.module_archives.activity.DetailActivity
import com.normelia.module_archives.databinding.ArchivesFragmentManagementBinding
import com.normelia.module_archives.model.AuditModel
import com.normelia.module_archives.model.ListModel
import com.normelia.module_archives.presenter.ArchivesPresenter
import com.normelia.module_archives.view.IAuditListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ManagementFragment : WGAFragment<ArchivesPresenter>(), SwipeMenuRecyclerView.LoadMoreListener,
    IAuditListView {

    companion object {
        @JvmStatic
        fun newInstance() = ManagementFragment()
    }

    /**
     * Assigned in initLayout; any method that touches views before that runs throws, since the
     * property is lateinit.
     */
    lateinit var binding: ArchivesFragmentManagementBinding

    override fun intiLayout(): Int {
        return R.layout.archives_fragment_management;
    }

    override fun initLayout(): View? {
        binding = ArchivesFragmentManagementBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Returns true so this fragment takes part in event bus delivery, which onMainEvent depends
     * on.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(mainEvent: MainEvent<Any>) {
        // Only these two codes reload; all other codes are ignored. Reloading resets pageIndex to
        // 1, so the list is rebuilt from the first page.
        when (mainEvent.code) {
            MainEvent.ARCHIVES_APPLY_SUCCESS,
            MainEvent.ARCHIVES_APPROVAL_SUCCESS -> {
                loadData(true)
            }
        }
    }

    override fun initData() {
        mPresenter = ArchivesPresenter(this)
        loadData(true)
    }

    /**
     * Rows given to the adapter when it is built; onGetList clears this on a first-page response,
     * and onItemClick reads from it by position.
     */
    var list = mutableListOf<AuditModel>()

    val adapter: CommAdapter<AuditModel> by lazy {
        object : CommAdapter<AuditModel>(context, R.layout.archives_item_management, list) {
            override fun convert(holder: ViewHolder?, t: AuditModel?, position: Int) {
                super.convert(holder, t, position)
                val tvNum = holder?.getTextView(R.id.tvNum)
                val tvTitle = holder?.getTextView(R.id.tvTitle)
                val tvResponsiblePerson = holder?.getTextView(R.id.tvResponsiblePerson)
                val tvReferenceNum = holder?.getTextView(R.id.tvReferenceNum)
                val tvTime = holder?.getTextView(R.id.tvTime)
                val ivStatus = holder?.getView<View>(R.id.ivStatus)
                // Views are filled only when both the holder and the item are present; otherwise
                // the row keeps whatever it showed before.
                if (holder != null && t != null) {
                    tvNum!!.text = t.docNumber ?: ""
                    tvTitle!!.text = t.title ?: ""
                    tvResponsiblePerson!!.text = t.responsiblePerson ?: ""
                    tvReferenceNum!!.text = t.reference ?: ""
                    tvTime!!.text = "申请时间：${TimeUtil.getYMDForString(t.readTime)}"
                    // Status sets two flags on ivStatus: -1 gives disabled and unselected, 0 gives
                    // enabled and unselected, and 1 gives enabled and selected. Any other value
                    // leaves both flags as the recycled view had them.
                    when (t.status) {
                        -1 -> {
                            (ivStatus as ImageView).isEnabled = false
                            ivStatus.isSelected = false
                        }
                        0 -> {
                            (ivStatus as ImageView).isEnabled = true
                            ivStatus.isSelected = false
                        }
                        1 -> {
                            (ivStatus as ImageView).isEnabled = true
                            ivStatus.isSelected = true
                        }
                    }
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                context?.let {
                    DetailActivity.start(it, list[position])
                }
            }
        }
    }

    /**
     * The page most recently requested; a value of 1 means the next response replaces the list
     * instead of extending it.
     */
    private var pageIndex = 1

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val loadMoreFootView = LoadMoreFootView(context)
        // The same footer view is added as a footer and registered as the load-more indicator.
        // This fragment is the listener, and its onLoadMore fetches the next page.
        binding.recyclerView.addFooterView(loadMoreFootView)
        binding.recyclerView.setLoadMoreView(loadMoreFootView)
        binding.recyclerView.setLoadMoreListener(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        binding.refreshView.setOnRefreshListener { loadData(true) }
        binding.refreshView.isRefreshing = false
        // Sets the starting load-more state before any data arrives: not empty, with more pages
        // assumed, so scrolling can still trigger onLoadMore.
        binding.recyclerView.loadMoreFinish(false, true)

    }

    override fun hideProgress() {
        super.hideProgress()
        // Also stops the pull-to-refresh spinner, because the presenter's request wrapper calls
        // hideProgress when each request ends.
        binding.refreshView.isRefreshing = false
    }

    fun getPageIndex(): Int {
        return pageIndex
    }

    fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }

    /**
     * True whenever the last requested page is 1, so onGetList treats that response as a fresh
     * load.
     */
    fun isRefresh(): Boolean {
        return pageIndex == 1
    }

    fun loadData(isRefresh: Boolean) {
        // A refresh resets the index to 1. Otherwise the index goes up before the request is sent,
        // for example from 2 to 3, and the presenter fetches that page of 20.
        pageIndex = if (isRefresh) {
            1
        } else {
            ++pageIndex
        }
        mPresenter.getAllReview(pageIndex)

    }

    override fun onLoadMore() {
        loadData(false)
    }

    override fun onGetList(listModel: ListModel<AuditModel>?) {
        // A null model or an empty page falls to the else branch.
        if (listModel != null && !listModel.list.isNullOrEmpty()) {
            if (isRefresh()) {
                list.clear()
            }
            binding.maskView.visibility = View.GONE
            binding.refreshView.visibility = View.VISIBLE
            adapter.addAll(listModel.list)
            adapter.notifyDataSetChanged()
            // The second argument reports whether more pages remain, taken from the model's
            // last-page flag.
            binding.recyclerView.loadMoreFinish(false, !listModel.isLastPage())
        } else {
            // An empty first page replaces the list with the empty-state mask; an empty later page
            // only stops further load-more.
            if(isRefresh()){
                binding.maskView.visibility = View.VISIBLE
                binding.refreshView.visibility = View.GONE
                binding.maskView.showEmptyDateView()
            }else{
                binding.recyclerView.loadMoreFinish(false, false)
            }
        }
    }
}
