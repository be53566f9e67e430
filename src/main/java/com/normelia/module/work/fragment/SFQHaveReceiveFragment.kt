/*
 * Shows a paged list of received SFQDocBean documents with pull-to-refresh and load-more. initData
 * wires the recycler and footer, creates the WorkPresenter and asks getReceiveList for page 1.
 * requestList moves pageIndex, and the presenter's answer reaches addList or onLoadError, which
 * fill the list, update the footer or show the mask. Tapping a row opens the detail activity in
 * HAVE_RECEIVE mode, and an OA_REFRESH_LIST event reloads page 1.
 */
package com.normelia.module.work.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.DividerItemDecoration
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module.work.R
import com.normelia.module.work.activity.SFQDocDetailActivity
import com.normelia.module.work.databinding.FragmentSuzhouHaveReceiveBinding
import com.normelia.module.work.entity.SFQDocBean
import com.normelia.module.work.enums.SuzhouDocReceiveType
import com.normelia.module.work.model.SFQListModel
import com.normelia.module.work.presenter.WorkPresenter
import com.normelia.module.work.view.ISFQDocListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 收文已收列表
 */
class SFQHaveReceiveFragment : WGAFragment<WorkPresenter>(), SwipeMenuRecyclerView.LoadMoreListener,
    ISFQDocListView {

    /**
     * Assigned in initLayout; any access before that throws, since it is lateinit.
     */
    lateinit var binding: FragmentSuzhouHaveReceiveBinding

    companion object {
        fun newInstance(): Fragment = SFQHaveReceiveFragment()
    }

    /**
     * Created lazily on first access in initData, which is when context is read.
     */
    private val adapter by lazy {
        object : CommAdapter<SFQDocBean>(
            context,
            R.layout.document_item_doc
        ) {
            override fun convert(holder: ViewHolder?, t: SFQDocBean?, position: Int) {
                super.convert(holder, t, position)
                holder?.run {
                    val tvSubject = this.getView<TextView>(R.id.tvSubject)
                    val tvSourceFrom = this.getView<TextView>(R.id.tvSourceFrom)
                    val tvTime = this.getView<TextView>(R.id.tvTime)
                    // A null title becomes the placeholder, then a suffix is added when
                    // revokeStatus is 1. For example, title "A" with revokeMessage "x" gives
                    // "A（已撤回，撤回原因：x）", a null or empty message gives "A（已撤回）", and any other
                    // status adds nothing.
                    tvSubject.text = (t?.title
                        ?: "暂无主题") + if (t != null && t.revokeStatus == 1) if (t.revokeMessage != null && t.revokeMessage.isNotEmpty()) "（已撤回，撤回原因：" + t.revokeMessage + "）" else "（已撤回）" else ""
                    // Shows the placeholder when lwbh is null or empty.
                    tvSourceFrom.text =
                        if (t?.lwbh != null && t.lwbh != "") t.lwbh else "暂无字号"
                    // A null sendTime is passed to the formatter as an empty string.
                    tvTime.text = TimeUtil.getMMddForString(t?.sendTime ?: "")
                }
            }

            /**
             * Asserts context is non-null, so a click while it is null throws; the docId comes
             * from list at the clicked position.
             */
            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                SFQDocDetailActivity.startActivity(
                    context!!,
                    list[position].docId,
                    SuzhouDocReceiveType.HAVE_RECEIVE
                )
            }
        }
    }

    /**
     * Handed to the adapter in initData and cleared in addList when a page-1 result carries data.
     */
    var list = mutableListOf<SFQDocBean>()

    /**
     * Page number starting at 1; 1 also marks a result as a refresh in isRefresh.
     */
    private var pageIndex = 1

    override fun intiLayout(): Int {
        return R.layout.fragment_suzhou_have_receive
    }

    override fun initLayout(): View {
        binding = FragmentSuzhouHaveReceiveBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {}

    /**
     * The order matters: the footer and listener are attached before the adapter, and mPresenter
     * is set before requestList calls it.
     */
    override fun initData() {
        val linearLayoutManager = LinearLayoutManager(context)
        val loadMoreFooterView = LoadMoreFootView(context)
        binding.swipeMenuRecyclerView.run {
            addFooterView(loadMoreFooterView)
            setLoadMoreView(loadMoreFooterView)
            setLoadMoreListener(this@SFQHaveReceiveFragment)
        }
        adapter.setDatas(list)
        binding.swipeMenuRecyclerView.adapter = adapter
        binding.swipeMenuRecyclerView.layoutManager = linearLayoutManager
        val typedValue = TypedValue()
        context?.theme?.resolveAttribute(R.attr.color_divider, typedValue, true)
        val decoration = DividerItemDecoration.Builder()
            .orientation(1)
            .dividerHeight(SizeUtils.dp2px(0.5f))
            .dividerColor(typedValue.resourceId)
            .build()
        ConfigUtils.configRecycleView(binding.swipeMenuRecyclerView, decoration)

        binding.swipeRefreshLayout.setOnRefreshListener { requestList(true) }
        binding.swipeRefreshLayout.isRefreshing = false
        binding.swipeMenuRecyclerView.loadMoreFinish(false, true)
        mPresenter = WorkPresenter(this)
        requestList(true)
    }

    /**
     * Resets to page 1 on refresh, otherwise advances one page; for example, two load-mores after
     * the first page request page 3.
     */
    private fun requestList(is_refresh: Boolean) {
        if (is_refresh) {
            pageIndex = 1
        } else {
            pageIndex++
        }
        mPresenter.getReceiveList(pageIndex)
    }

    /**
     * Reads pageIndex at response time, so the answer is judged against the most recent request.
     */
    private fun isRefresh(): Boolean {
        return pageIndex == 1
    }

    /**
     * Stops the pull-to-refresh spinner once the presenter reports the request has finished.
     */
    override fun hideProgress() {
        super.hideProgress()
        if (binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * With rows, page 1 replaces list while later pages append, and the footer follows
     * isHasNextPage. With no rows, page 1 shows the empty mask and a later page only marks the
     * footer as having no more.
     */
    override fun addList(listModel: SFQListModel<SFQDocBean>?) {

        if (listModel != null && listModel.dataCount > 0) {
            if (isRefresh()) {
                list.clear()
            }
            binding.maskView.visibility = View.INVISIBLE
            binding.swipeRefreshLayout.visibility = View.VISIBLE
            adapter.addAll(listModel.rows)
            adapter.notifyDataSetChanged()
            binding.swipeMenuRecyclerView.loadMoreFinish(false, listModel.isHasNextPage)
        } else {
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.swipeRefreshLayout.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView()
            } else {
                binding.swipeMenuRecyclerView.loadMoreFinish(
                    false, false
                )
            }

        }
    }

    /**
     * Every failure, even on a later page, shows the fail mask, whose retry reloads from page 1.
     */
    override fun onLoadError() {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.maskView.visibility = View.VISIBLE
        binding.swipeRefreshLayout.visibility = View.INVISIBLE
        binding.maskView.showLoadFailMask { requestList(true) }
    }

    /**
     * Triggered by the footer at the end of the list; fetches the next page.
     */
    override fun onLoadMore() {
        requestList(false)
    }

    /**
     * Delivered on the main thread; only OA_REFRESH_LIST triggers a reload, and all other codes
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any>) {
        when (mainEvent.code) {
            MainEvent.OA_REFRESH_LIST -> requestList(true)
        }
    }

    /**
     * Returns true, opting this fragment into EventBus delivery for the subscriber above.
     */
    override fun useEventBus(): Boolean = true

}
