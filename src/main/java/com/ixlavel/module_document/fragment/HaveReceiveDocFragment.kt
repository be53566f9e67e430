/*
 * Shows the documents already received by the user's department as a paged, swipe-to-refresh list.
 * initData sets up the list, divider and listeners, creates the presenter and asks for page 1. The
 * presenter answers through addList or onLoadError, and then hideProgress ends the request. A
 * requesting flag allows only one request at a time. A refresh asked for during a request is
 * queued and replayed from hideProgress. A REFRESH_DOC_LIST EventBus event also starts a refresh.
 */
package com.ixlavel.module_document.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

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
import com.ixlavel.module_document.databinding.DocumentFragmentHaveReceiveDocBinding
import com.ixlavel.module_document.presenter.DocumentPresenter
import com.ixlavel.module_document.view.IDocListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 已收公文
 */
class HaveReceiveDocFragment : WGAFragment<DocumentPresenter>(), SwipeMenuRecyclerView.LoadMoreListener,
    IDocListView {

    companion object {
        fun newInstance(): Fragment {
            return HaveReceiveDocFragment()
        }
    }

    /**
     * Assigned in initLayout, so any use before that throws.
     */
    lateinit var binding: DocumentFragmentHaveReceiveDocBinding

    //适配器
    private val adapter by lazy {
        // Built on first access, which happens in initData once the fragment has a context.
        object : DocListAdapter(context, R.layout.document_item_doc) {
            override fun convert(holder: ViewHolder?, t: DocListBean?, position: Int) {
                super.convert(holder, t, position)
                if (holder != null) {

                    val tvSubject = holder.getView<TextView>(R.id.tvSubject)
                    val tvSourceFrom = holder.getView<TextView>(R.id.tvSourceFrom)
                    val tvTime = holder.getView<TextView>(R.id.tvTime)

                    // Only a null title gets the placeholder; an empty title shows blank, unlike
                    // the number below, which also replaces an empty value.
                    tvSubject.text = t?.fileTitle ?: "暂无主题"
                    tvSourceFrom.text = if (t?.fileNum.isNullOrEmpty()) "暂无字号" else t?.fileNum
                    tvTime.text = TimeUtil.getMMddForString(t?.sendTime)
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)

               // Looks up the id in this fragment's list by position, so the clicked row must sit
               // at the same index there. context!! throws if the fragment is detached.
               DetailActivity.startActivity(this@HaveReceiveDocFragment.context!!, DocType.HAVE_RECEIVE_DOC, this@HaveReceiveDocFragment.list[position].id)



            }
        }
    }
    /**
     * Handed to the adapter in initData and cleared by addList when a first page arrives with
     * rows.
     */
    var list: MutableList<DocListBean> = mutableListOf()

    /**
     * Set before the request is sent, so isRefresh describes the request still in flight.
     */
    private var pageIndex: Int = 1
    /** True while a page request has not yet ended; a refresh asked for meanwhile waits for it. */
    private var requesting = false
    /**
     * Holds at most one queued refresh; several refreshes asked for during one request collapse
     * into one.
     */
    private var refreshPending = false

    override fun useEventBus(): Boolean = true

    override fun intiLayout(): Int {
        return R.layout.document_fragment_have_receive_doc;
    }


    override fun initLayout(): View? {
        binding = DocumentFragmentHaveReceiveDocBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {

        val mContext = context
        val layoutManager = LinearLayoutManager(mContext)
        val loadMoreFootView = LoadMoreFootView(mContext)
        binding.swipeMenuRecyclerView.addFooterView(loadMoreFootView)
        // The same footer is added to the list and registered as the load-more indicator.
        binding.swipeMenuRecyclerView.setLoadMoreView(loadMoreFootView)
        //设置加载监听
        binding.swipeMenuRecyclerView.setLoadMoreListener(this)


        //设置适配器
        adapter.setDatas(list)

        binding.swipeMenuRecyclerView.adapter = adapter
        binding.swipeMenuRecyclerView.layoutManager = layoutManager

        val tv = TypedValue()
        val theme = context?.theme
        theme?.resolveAttribute(
            R.attr.color_divider,
            tv,
            true
        )
        //分割线
        val build =
            DividerItemDecoration.Builder().orientation(LinearLayoutManager.VERTICAL)
                .dividerHeight(
                    SizeUtils.dp2px(0.5f))
                .dividerColor(tv.resourceId).build()
        ConfigUtils.configRecycleView(binding.swipeMenuRecyclerView, build)

        //刷新监听事件
        binding.swipeRefreshLayout.setOnRefreshListener { requestInfoList(true) }
        binding.swipeRefreshLayout.isRefreshing = false

        // Arms load-more before the first page arrives, by reporting data as not empty and more
        // pages as available.
        binding.swipeMenuRecyclerView.loadMoreFinish(false,true)

        // Must exist before requestInfoList, which calls it.
        mPresenter = DocumentPresenter(this)
        requestInfoList(true)
    }

    private fun requestInfoList(isRefresh: Boolean) {
        // A load-more during a request is dropped; a refresh is queued. pageIndex is left
        // untouched, so the running request's answer is still matched to its own page.
        if (requesting) {
            if (isRefresh) refreshPending = true
            return
        }
        requesting = true

        // Example: after pages 1 and 2, a load-more asks for 3, and a refresh resets to 1.
        pageIndex = if (isRefresh) {
            1
        } else {
            pageIndex + 1
        }
        val user = ConfigUtils.getUser()
        mPresenter.getHaveSignedDoc(pageIndex, user.deptId)
    }

    private fun isRefresh(): Boolean {
        return pageIndex == 1
    }

    override fun onLoadMore() {
        requestInfoList(false)
    }

    override fun hideProgress() {
        super.hideProgress()
        if (binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
        // Every page request reaches here when it ends, answered or not.
        requesting = false
        // The flag is cleared first; otherwise the replayed refresh would hit the guard and be
        // queued again.
        if (refreshPending) {
            refreshPending = false
            requestInfoList(true)
        }
    }

    override fun addList(listModel: ListModel<DocListBean>) {
        // Example: a refresh that returns 10 rows clears the list and then adds them. A load-more
        // appends its rows after the existing ones.
        if (listModel.dataCount > 0) {
            if (isRefresh()) {
                list.clear()
            }
            binding.maskView.visibility = View.INVISIBLE
            binding.swipeRefreshLayout.visibility = View.VISIBLE

            this.adapter.addAll(listModel.dataList)
            this.adapter.notifyDataSetChanged()
            // Further load-more calls fire only while the server reports a next page.
            binding.swipeMenuRecyclerView.loadMoreFinish(false, listModel.isHasNextPage)


        } else {
            // An empty first page shows the empty mask. An empty later page keeps the rows already
            // shown and only stops load-more.
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.swipeRefreshLayout.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView()
            } else {

                binding.swipeMenuRecyclerView.loadMoreFinish(false, false)
            }


        }
    }


    override fun onLoadError() {
        binding.swipeRefreshLayout.isRefreshing = false

        binding.maskView.visibility = View.VISIBLE
        binding.swipeRefreshLayout.visibility = View.INVISIBLE
        // The retry on the fail mask restarts from page 1.
        binding.maskView.showLoadFailMask { requestInfoList(true) }
    }

    /**
     * Delivered on the main thread. Only REFRESH_DOC_LIST leads to a reload here.
     */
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

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }
}
