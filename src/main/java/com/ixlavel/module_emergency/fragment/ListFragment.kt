/*
 * Shows one paged list of information records for the tab given by its MainType argument.
 * requestInfoList picks the endpoint and page and calls EmergencyPresenter, addList merges the
 * answer, and hideProgress ends each request through requestDone. The requesting flag lets only
 * one request run at a time. A refresh asked for meanwhile, by pull-to-refresh, a REFRESH_LIST
 * event or a retry, is replayed once the current request ends. initData must run before any
 * request because it creates the presenter.
 */
package com.ixlavel.module_emergency.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SizeUtils
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.DividerItemDecoration
import com.normelia.module.common.widget.LoadMoreFootView
import com.ixlavel.module_emergency.R
import com.ixlavel.module_emergency.activity.DetailActivity
import com.ixlavel.module_emergency.adapter.InformationListAdapter
import com.ixlavel.module_emergency.bean.InformationBean
import com.ixlavel.module_emergency.databinding.EmergencyFragmentListBinding
import com.ixlavel.module_emergency.enum_.EventType
import com.ixlavel.module_emergency.enum_.MainEvent
import com.ixlavel.module_emergency.enum_.MainType
import com.ixlavel.module_emergency.model.ListModel
import com.ixlavel.module_emergency.presenter.EmergencyPresenter
import com.ixlavel.module_emergency.view.IListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ListFragment : WGAFragment<EmergencyPresenter>(),
    SwipeMenuRecyclerView.LoadMoreListener, IListView {


    companion object {
        private const val ARG_TYPE = "arg_type"
        /**
         * The type is stored as a Serializable argument, so the fragment can be recreated with it.
         */
        fun newInstance(type: MainType): Fragment {
            val fragment = ListFragment()
            val bundle = Bundle()
            bundle.putSerializable(ARG_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set in initLayout; every view access in this class needs that to have run first.
     */
    lateinit var binding: EmergencyFragmentListBinding

    /**
     * Null when the fragment was built without newInstance; requestInfoList and item clicks depend
     * on it being set.
     */
    val type by lazy { arguments?.getSerializable(ARG_TYPE) as? MainType }

    private val adapter by lazy {
        object : InformationListAdapter(context, R.layout.emergency_item_info) {
            /**
             * After the base adapter binds the row, this fills in the title, time and type line; a
             * null bean leaves those three views untouched.
             */
            override fun convert(holder: ViewHolder?, t: InformationBean?, position: Int) {
                super.convert(holder, t, position)
                val tvType = holder?.getView(R.id.type) as? TextView
                val tvTitle = holder?.getView(R.id.title) as? TextView
                val tvTime = holder?.getView(R.id.time) as? TextView
                t?.let {
                    tvTitle?.text = t.title ?: ""
                    tvTime?.text = TimeUtil.getTimeShowStringForString(t.reportTime, false) ?: ""
                    // The SENT tab shows the receive status instead of the reporting department; a
                    // null department shows as empty.
                    tvType?.text = if (type == MainType.SENT) "接收状态：" + t.recvStatus else t.reportDepartmentName ?: ""
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // Looks the row up in list by position, so list must keep the same order as the
                // adapter's rows.
                DetailActivity.startActivity(this@ListFragment.context!!, type!!, list[position])
            }
        }
    }

    /**
     * Handed to the adapter in initData; addList clears it on a first page before adding new rows
     * through the adapter.
     */
    val list = java.util.ArrayList<InformationBean>()

    /**
     * The 1-based page of the latest request, set before the presenter is called and read by
     * isRefresh when the answer arrives.
     */
    private var pageIndex: Int = 1

    /** True while a page request has not yet answered. */
    private var requesting = false

    /** A refresh asked for while another request was still answering. */
    private var refreshPending = false

    /**
     * Fires at the list end; if a request is still running, this load-more is dropped rather than
     * queued.
     */
    override fun onLoadMore() {
        requestInfoList(false)
    }

    override fun initData() {
        val linearManager = LinearLayoutManager(context)
        val view = LoadMoreFootView(context)
        binding.swipeMenuRecyclerView.addFooterView(view)
        binding.swipeMenuRecyclerView.setLoadMoreView(view)
        binding.swipeMenuRecyclerView.setLoadMoreListener(this)
        adapter.setDatas(list)
        binding.swipeMenuRecyclerView.adapter = adapter
        binding.swipeMenuRecyclerView.layoutManager = linearManager

        //分割线
        val tv = TypedValue()
        // Resolves the theme's divider colour attribute, and the resource id found there goes to
        // the divider builder.
        context?.theme?.resolveAttribute(R.attr.color_divider, tv, true)
        val itemDecoration: DividerItemDecoration = DividerItemDecoration.Builder()
            .orientation(LinearLayoutManager.VERTICAL)
            .dividerHeight(SizeUtils.dp2px(0.5F))
            .dividerColor(tv.resourceId)
            .build()
        ConfigUtils.configRecycleView(binding.swipeMenuRecyclerView, itemDecoration)

        binding.swipeRefreshLayout.setOnRefreshListener { requestInfoList(true) }
        binding.swipeRefreshLayout.isRefreshing = false

        // Marks the list as not empty with more to load, so reaching the footer can call
        // onLoadMore.
        binding.swipeMenuRecyclerView.loadMoreFinish(false, true)

        mPresenter = EmergencyPresenter(this)
        requestInfoList(true)
    }

    /**
     * pageIndex changes only when a request actually starts. Example: on RECEIVED after two pages,
     * a load-more asks for page 3 with status 1, and a refresh asks for page 1.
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
            pageIndex++
        }
        // COLLECTED and RECEIVED share the wait-receive call with status 0 and 1; SENT lists
        // records sent by the current user.
        when (type) {
            MainType.COLLECTED -> mPresenter.getWaitReceive(
                pageIndex,
                ConfigUtils.getUser().deptId, 0
            )
            MainType.RECEIVED -> mPresenter.getWaitReceive(
                pageIndex,
                ConfigUtils.getUser().deptId, 1
            )
            MainType.SENT -> mPresenter.getEverSend(pageIndex, ConfigUtils.getUserId())
            null -> TODO()
        }
    }

    override fun intiLayout(): Int {
        return R.layout.emergency_fragment_list
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    override fun initLayout(): View {
        binding = EmergencyFragmentListBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Ends the current request and starts a refresh asked for meanwhile. Runs from hideProgress,
     * which every page request reaches when it ends, answered or not.
     */
    private fun requestDone() {
        requesting = false
        if (refreshPending) {
            refreshPending = false
            requestInfoList(true)
        }
    }

    /**
     * Example: a refresh answering total 0 shows the empty mask, while page 3 answering total 0
     * only stops load-more.
     */
    override fun addList(listModel: ListModel<InformationBean>) {
        if (listModel.total > 0) {
            if (isRefresh()) {
                list.clear()
            }
            // A non-empty answer also undoes an earlier empty or failure mask.
            binding.maskview.visibility = View.INVISIBLE
            binding.swipeRefreshLayout.visibility = View.VISIBLE
            adapter.addAll(listModel.obj)
            adapter.notifyDataSetChanged()
            // hasMore follows the server's isHasNextPage, so the footer stops at the last page.
            binding.swipeMenuRecyclerView.loadMoreFinish(false, listModel.isHasNextPage)
        } else {
            if (isRefresh()) {
                binding.maskview.visibility = View.VISIBLE
                binding.swipeRefreshLayout.visibility = View.INVISIBLE
                binding.maskview.showEmptyDateView()
            } else {
                binding.swipeMenuRecyclerView.loadMoreFinish(false, false)
            }
        }
    }

    /**
     * This is correct for an incoming answer only because one request runs at a time and pageIndex
     * stays unchanged until that request ends.
     */
    private fun isRefresh(): Boolean = pageIndex == 1

    /**
     * Stops the pull-to-refresh spinner if it is showing, then releases the request guard through
     * requestDone.
     */
    override fun hideProgress() {
        super.hideProgress()
        binding.swipeRefreshLayout.apply {
            if (isRefreshing)
                isRefreshing = false
        }
        requestDone()
    }


    /**
     * The guard is released by hideProgress, not here, so a retry tap while it is still held
     * becomes a pending refresh.
     */
    override fun onLoadError() {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.maskview.visibility = View.VISIBLE
        binding.swipeRefreshLayout.visibility = View.INVISIBLE
        binding.maskview.showLoadFailMask { requestInfoList(true) }
    }

    /**
     * Delivered on the main thread because the handler touches views; a REFRESH_LIST that arrives
     * while a request runs becomes a pending refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any>) {
        when (mainEvent.type) {
            EventType.REFRESH_LIST -> {
                requestInfoList(true)
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
