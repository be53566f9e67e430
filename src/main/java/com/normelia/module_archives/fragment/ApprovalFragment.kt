/*
 * Shows a pull-to-refresh, paged list of audit requests, where each row has a button that opens
 * ApprovalActivity for its entry. Pull-to-refresh, the footer's load-more callback and EventBus
 * apply/approval events all go through loadData. loadData sets pageIndex and asks
 * ArchivesPresenter for that page. The presenter answers through onGetList, which replaces the
 * list on page 1, appends on later pages and switches between the list and the empty mask.
 * hideProgress also stops the refresh spinner.
 */
package com.normelia.module_archives.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_archives.R
import com.normelia.module_archives.activity.ApprovalActivity
import com.normelia.module_archives.databinding.ArchivesFragmentApprovalBinding
import com.normelia.module_archives.model.AuditModel
import com.normelia.module_archives.model.ListModel
import com.normelia.module_archives.presenter.ArchivesPresenter
import com.normelia.module_archives.view.IAuditListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ApprovalFragment : WGAFragment<ArchivesPresenter>(), SwipeMenuRecyclerView.LoadMoreListener, IAuditListView {
    companion object {
        @JvmStatic
        fun newInstance() = ApprovalFragment()
    }

    /**
     * Opts into EventBus, and onMainEvent below is the subscriber that depends on it.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun intiLayout(): Int {
        return R.layout.archives_fragment_approval
    }

    /**
     * binding is assigned here and must exist before onViewCreated and onGetList touch it, since
     * it is lateinit.
     */
    override fun initLayout(): View {
        binding = ArchivesFragmentApprovalBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    override fun initData() {
        // The presenter must be created before the first loadData, because loadData calls
        // mPresenter.getAllAudits straight away for page 1.
        mPresenter = ArchivesPresenter(this)
        loadData(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var loadMoreView = LoadMoreFootView(context)
        // The same footer is both added to the list and registered as the load-more view, so
        // reaching the end of the list calls onLoadMore.
        binding.recyclerView.addFooterView(loadMoreView)
        binding.recyclerView.setLoadMoreView(loadMoreView)
        binding.recyclerView.setLoadMoreListener(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.refreshView.setOnRefreshListener {
            loadData(true)
        }
        binding.refreshView.isRefreshing = false
        // Load-more starts armed, with more pages expected. onGetList later passes !isLastPage or
        // false as the second argument to stop it.
        binding.recyclerView.loadMoreFinish(false, true)
    }
    override fun hideProgress() {
        super.hideProgress()
        binding.refreshView.isRefreshing=false
    }
    lateinit var binding: ArchivesFragmentApprovalBinding
    /**
     * This list is handed to the adapter when the lazy adapter is first built, and onGetList
     * clears it on a refresh.
     */
    var list: MutableList<AuditModel> = ArrayList()
    /**
     * The adapter is created lazily on first access in onViewCreated, so context is available by
     * then.
     */
    val adapter: CommAdapter<AuditModel> by lazy {
        object : CommAdapter<AuditModel>(context, R.layout.archives_item_approval, list) {
            override fun convert(holder: ViewHolder?, t: AuditModel?, position: Int) {
                super.convert(holder, t, position)
                holder?.apply {
                    var tvYear = getTextView(R.id.tvYear)
                    var tvNum = getTextView(R.id.tvNum)
                    var tvTitle = getTextView(R.id.tvTitle)
                    var tvResponsiblePerson = getTextView(R.id.tvResponsiblePerson)
                    var tvReferenceNum = getTextView(R.id.tvReferenceNum)
                    var tvApplyName = getTextView(R.id.tvApplyName)
                    val tvBtn = getTextView(R.id.tvBtn)
                    tvBtn.text = "审核"

                    t?.apply {
                        // A null year still shows the label with nothing after it. Other null text
                        // fields become empty strings.
                        tvYear.text = "年份：${year?.toString() ?: ""}"
                        tvNum.text = (docNumber ?: "")
                        tvTitle.text = (title ?: "")
                        tvResponsiblePerson.text = (responsiblePerson ?: "")
                        tvReferenceNum.text = (reference ?: "")
                        tvApplyName.text = "申请人：$createName"
                    }
                    // t may be null here and is passed to ApprovalActivity.start as is.
                    tvBtn.setOnClickListener {
                        context?.let { it1 -> ApprovalActivity.start(it1, t) }
                    }
                }
            }

            /**
             * Only calls super, so tapping the row adds nothing and only tvBtn navigates.
             */
            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
            }
        }
    }

    override fun onLoadMore() {
        loadData(false)
    }

    /**
     * Pages are 1-based, and page 1 always means a refresh.
     */
    var pageIndex: Int = 1

    /**
     * onGetList uses the current pageIndex to decide whether a response replaces or extends the
     * list.
     */
    fun isRefresh(): Boolean {
        return pageIndex == 1
    }

    /**
     * Example: a refresh sets pageIndex to 1, and two load-mores then request pages 2 and 3.
     */
    fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        } else {
            pageIndex++
        }
        mPresenter.getAllAudits(pageIndex)
    }


    override fun onGetList(it: ListModel<AuditModel>?) {
        // An empty or null result is handled differently on page 1 and on later pages.
        if (it == null || it.list.isNullOrEmpty()) {
            if (isRefresh()) {
                // On a refresh with no data, the list is hidden and the empty-data mask is shown
                // instead.
                binding.maskView.setVisibility(View.VISIBLE)
                binding.refreshView.setVisibility(View.GONE)
                binding.maskView.showEmptyDateView()
            } else {
                // On a later page with no data, the second argument false tells the footer there
                // is nothing more to load.
                binding.recyclerView.loadMoreFinish(false, false)
            }
        } else {
            if (isRefresh()) {
                // Only a refresh discards old rows, and later pages are appended below them.
                list.clear()
            }
            binding.maskView.setVisibility(View.GONE)
            binding.refreshView.setVisibility(View.VISIBLE)
            adapter.addAll(it.list)
            adapter.notifyDataSetChanged()
            // When isLastPage is true, hasMore becomes false and the footer stops asking for more.
            binding.recyclerView.loadMoreFinish(false, !it.isLastPage)
        }
    }


    /**
     * Runs on the main thread because loadData ends up updating views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(mainEvent: MainEvent<Any?>) {
        // Any other event code is ignored.
        when (mainEvent.code) {
            // 收到事件码 1500、1501 时刷新列表
            MainEvent.ARCHIVES_APPLY_SUCCESS, MainEvent.ARCHIVES_APPROVAL_SUCCESS -> {
                loadData(true)
            }
            else -> {
            }
        }
    }
}
