/*
 * Presents pending received documents as a paged list with pull-to-refresh and load-more, fetched
 * through the presenter's getToBeSignedDoc. initData configures the recycler view and footer,
 * creates the presenter and requests page one. Each request sets pageIndex and calls the
 * presenter. The presenter answers through addList or onLoadError and then hideProgress, which
 * ends the request and runs any refresh that waited meanwhile. pageIndex decides whether a result
 * replaces or extends the rows. A tapped row opens DetailActivity with this list's doc type, and a
 * REFRESH_DOC_LIST bus event reloads page one.
 */
package com.ixlavel.module_document.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.DividerItemDecoration
import com.normelia.module.common.widget.LoadMoreFootView
import com.ixlavel.module_document.R
import com.ixlavel.module_document.activity.DetailActivity
import com.ixlavel.module_document.adapter.DocListAdapter
import com.ixlavel.module_document.app.DocType
import com.ixlavel.module_document.app.EventType
import com.ixlavel.module_document.app.MainEvent
import com.ixlavel.module_document.bean.DocListBean
import com.ixlavel.module_document.databinding.DocumentFragmentPendingReceiveDocBinding
import com.ixlavel.module_document.presenter.DocumentPresenter
import com.ixlavel.module_document.view.IDocListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as IDocListView for DocumentPresenter and as the load-more listener of its own recycler
 * view, so paging requests and their answers all pass through this class.
 */
class PendingReceiveDocFragment : WGAFragment<DocumentPresenter>(), SwipeMenuRecyclerView.LoadMoreListener, IDocListView {
    lateinit var binding: DocumentFragmentPendingReceiveDocBinding
    /**
     * Lazy because it needs the fragment's context; it is first touched in initData.
     */
    private val adapter: DocListAdapter by lazy {
        object : DocListAdapter(context, R.layout.document_item_doc) {
            override fun convert(hold: ViewHolder?, t: DocListBean?, position: Int) {
                super.convert(hold, t, position)
                hold ?: return
                val tvSubject = hold.getView(R.id.tvSubject) as TextView
                val tvSourceFrom = hold.getView(R.id.tvSourceFrom) as TextView
                val tvTime = hold.getView(R.id.tvTime) as TextView

                // A missing title gets a placeholder only when null, but the file number is
                // replaced when null or empty.
                tvSubject.text = t?.fileTitle ?: "暂无主题"
                tvSourceFrom.text =
                    if (t?.fileNum != null && t.fileNum != "") t.fileNum else "暂无字号"
                tvTime.text = TimeUtil.getMMddForString(t?.sendTime)
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // Reads the id from list at the adapter position, which is correct only while the
                // adapter shows list in order.
                DetailActivity.startActivity(
                    this@PendingReceiveDocFragment.context!!,
                    DocType.PENDING_RECEIVE_DOC,
                    list[position].id
                )
            }
        }
    }

    /**
     * Handed to the adapter in initData; addList clears it when a non-empty first page arrives.
     */
    private val list = mutableListOf<DocListBean>()

    /**
     * A 1-based page number of the last started request, which isRefresh() compares with 1 when
     * results come back.
     */
    private var pageIndex = 1
    /** True while a page request has not yet ended; a refresh asked for meanwhile waits for it. */
    private var requesting = false
    /**
     * Holds a refresh that was asked for during a running request; hideProgress runs it once,
     * however many came in.
     */
    private var refreshPending = false

    /**
     * Load-more from scrolling shares the guard in requestInfoList, so it is dropped while another
     * request runs.
     */
    override fun onLoadMore() {
        requestInfoList(false)
    }


    override fun intiLayout(): Int {
        return R.layout.document_fragment_pending_receive_doc
    }

    override fun initLayout(): View? {
        binding =
            DocumentFragmentPendingReceiveDocBinding.inflate(
                layoutInflater
            )
        return binding.root
    }

    override fun initData() {
        val manager = LinearLayoutManager(context)
        val loadMoreFootView = LoadMoreFootView(context)
        // One footer view both sits at the end of the list and is the registered load-more view,
        // so the library shows loading and end states there.
        binding.swipeMenuRecyclerView.addFooterView(loadMoreFootView)
        binding.swipeMenuRecyclerView.setLoadMoreView(loadMoreFootView)
        binding.swipeMenuRecyclerView.setLoadMoreListener(this)
        adapter.setDatas(list)
        binding.swipeMenuRecyclerView.adapter = adapter
        binding.swipeMenuRecyclerView.layoutManager = manager
        val typedValue = TypedValue()
        // Turns the theme's divider attribute into a resource id, which the builder then takes as
        // the divider colour.
        context?.theme?.resolveAttribute(R.attr.color_divider, typedValue, true)


        val decoration = DividerItemDecoration.Builder()
            .orientation(RecyclerView.VERTICAL)
            .dividerHeight(SizeUtils.dp2px(0.5f))
            .dividerColor(typedValue.resourceId)
            .build()
        ConfigUtils.configRecycleView(binding.swipeMenuRecyclerView, decoration)
        binding.swipeRefreshLayout.setOnRefreshListener {
            requestInfoList(true)
        }
        binding.swipeRefreshLayout.isRefreshing = false
        // The first page has not arrived yet, so the list is marked as not empty with more to
        // load, keeping load-more possible.
        binding.swipeMenuRecyclerView.loadMoreFinish(false, true)
        // Created before the first request because requestInfoList calls it directly.
        mPresenter = DocumentPresenter(this)
        requestInfoList(true)

    }

    /**
     * Resets or advances pageIndex only for a request that actually starts. For example, a refresh
     * asked for while page 3 loads leaves pageIndex at 3 and sets refreshPending, and after
     * hideProgress the refresh runs from page 1.
     */
    private fun requestInfoList(isRefresh: Boolean) {
        if (requesting) {
            if (isRefresh) refreshPending = true
            return
        }
        requesting = true
        if (isRefresh) {
            pageIndex = 1
        } else {
            ++pageIndex
        }
        val orgId = ConfigUtils.getUser().deptId
        mPresenter.getToBeSignedDoc(pageIndex, orgId)
    }

    /**
     * Distinguishes refresh answers: a refresh sets pageIndex to 1, while any load-more has
     * already raised it to 2 or more.
     */
    private fun isRefresh(): Boolean {
        return pageIndex == 1
    }

    override fun hideProgress() {
        super.hideProgress()
        if (binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
        // Every page request reaches here when it ends, answered or not.
        requesting = false
        // The pending refresh runs only after requesting is false; otherwise requestInfoList would
        // just set the flag again.
        if (refreshPending) {
            refreshPending = false
            requestInfoList(true)
        }
    }

    /**
     * For example, page 1 with 8 docs clears the list and shows 8, and page 2 appends its docs,
     * with isHasNextPage deciding whether load-more stays on. An empty page 1 shows the empty mask
     * in place of the list, and an empty later page just ends load-more.
     */
    override fun addList(listModel: ListModel<DocListBean>) = if (listModel.dataCount > 0) {
        if (isRefresh()) {
            list.clear()
        }

        binding.maskView.visibility = View.INVISIBLE
        binding.swipeRefreshLayout.visibility = View.VISIBLE
        adapter.addAll(listModel.dataList)
        adapter.notifyDataSetChanged()
        binding.swipeMenuRecyclerView.loadMoreFinish(false, listModel.isHasNextPage)
    } else {
        if (isRefresh()) {
            binding.maskView.visibility = View.VISIBLE
            binding.swipeRefreshLayout.visibility = View.INVISIBLE
            binding.maskView.showEmptyDateView()
        } else {
            binding.swipeMenuRecyclerView.loadMoreFinish(false, false)
        }
    }

    /**
     * Any failed request, even a load-more, hides the list behind the failure mask; its retry
     * starts again from page one.
     */
    override fun onLoadError() {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.maskView.visibility = View.VISIBLE
        binding.swipeRefreshLayout.visibility = View.INVISIBLE
        binding.maskView.showLoadFailMask {
            requestInfoList(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any>) {
        when (mainEvent.type) {
            EventType.REFRESH_DOC_LIST -> {
                requestInfoList(true)
            }
            EventType.REFRESH_INFO_LIST -> TODO()
            EventType.REFRESH_LIST -> TODO()
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    companion object {
        /**
         * Takes no arguments; the fragment builds all its state in initData.
         */
        fun newInstance(): Fragment = PendingReceiveDocFragment()
    }

}
