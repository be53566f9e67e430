/*
 * Shows a paged, pull-to-refresh list of documents pending receipt, loaded through WorkPresenter
 * and drawn by an anonymous DocListAdapter subclass. initData wires the recycler footer, load-more
 * listener, divider and refresh handler, creates the presenter, then makes the first request.
 * requestList resets or advances pageIndex before calling the presenter. Replies arrive in addList
 * or onLoadError, which choose between the rows and the mask view, treating pageIndex 1 as a
 * refresh. An OA_REFRESH_LIST event on EventBus reloads from page one.
 */
package com.normelia.module.work.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.DividerItemDecoration
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module.work.R
import com.normelia.module.work.activity.SuzhouDocDetailActivity
import com.normelia.module.work.adapter.DocListAdapter
import com.normelia.module.work.databinding.FragmentSuzhouPendingReceiveBinding
import com.normelia.module.work.entity.DocListBean
import com.normelia.module.work.enums.SuzhouDocReceiveType
import com.normelia.module.work.presenter.WorkPresenter
import com.normelia.module.work.view.IDocListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.widget.TextView

class SuzhouPendingReceiveFragment : WGAFragment<WorkPresenter>(), SwipeMenuRecyclerView.LoadMoreListener, IDocListView {

    lateinit var binding: FragmentSuzhouPendingReceiveBinding

    private val adapter by lazy {
        object : DocListAdapter(context, R.layout.document_item_doc) {
            override fun convert(holder: ViewHolder?, t: DocListBean?, position: Int) {
                super.convert(holder, t, position)
                holder?.let {
                    val tvSubject = holder.getView<TextView>(R.id.tvSubject)
                    val tvSourceFrom = holder.getView<TextView>(R.id.tvSourceFrom)
                    val tvTime = holder.getView<TextView>(R.id.tvTime)
                    tvSubject.text = t?.title ?: "暂无主题"
                    // takeIf turns an empty sendNo into null, so both null and "" fall through to
                    // the placeholder.
                    tvSourceFrom.text = t?.sendNo.takeIf { it != "" } ?: "暂无字号"
                    tvTime.text = TimeUtil.getMMddForString(t?.sendTime)

                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // position indexes the fragment's list, which is handed to the adapter in
                // initData, so this assumes the list and the adapter rows line up by position.
                SuzhouDocDetailActivity.startActivity(context!!, list[position].uniqueId, SuzhouDocReceiveType.PENDING_RECEIVE)
            }
        }
    }


    /**
     * Cleared only when page one comes back, so later pages append to it.
     */
    internal var list: MutableList<DocListBean> = ArrayList()
    /**
     * One-based page counter; 1 marks the current request as a refresh.
     */
    private var pageIndex = 1

    override fun intiLayout(): Int {
        return R.layout.fragment_suzhou_pending_receive
    }

    override fun initLayout(): View {
        binding = FragmentSuzhouPendingReceiveBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Called by SwipeMenuRecyclerView when the footer is reached, and asks for the next page.
     */
    override fun onLoadMore() {
        requestList(false)
    }

    override fun initData() {
        val layoutManager = LinearLayoutManager(context)
        val loadMoreFootView = LoadMoreFootView(context)
        binding.swipeMenuRecyclerView.addFooterView(loadMoreFootView)
        binding.swipeMenuRecyclerView.setLoadMoreView(loadMoreFootView)
        binding.swipeMenuRecyclerView.setLoadMoreListener(this)
        adapter.setDatas(list)
        binding.swipeMenuRecyclerView.adapter = adapter
        binding.swipeMenuRecyclerView.layoutManager = layoutManager
        val color = TypedValue()
        // With resolveRefs true, resourceId receives the color resource that the theme attribute
        // points to, and that id is passed as the divider color.
        context?.theme?.resolveAttribute(R.attr.color_divider, color, true)
        val dividerItemDecoration = DividerItemDecoration.Builder()
            .orientation(1)
            .dividerHeight(SizeUtils.dp2px(0.5f))
            .dividerColor(color.resourceId)
            .build()
        ConfigUtils.configRecycleView(binding.swipeMenuRecyclerView, dividerItemDecoration)
        binding.swipeRefreshLayout.setOnRefreshListener {
            requestList(true)
        }
        binding.swipeRefreshLayout.isRefreshing = false
        // Sets the initial footer state to not empty with more to load, so scrolling to the end
        // can fire onLoadMore.
        binding.swipeMenuRecyclerView.loadMoreFinish(false, true)
        // The presenter must exist before requestList, which dereferences mPresenter.
        mPresenter = WorkPresenter(this)
        requestList(true)
    }

    /**
     * For example, with pageIndex 3 a load-more asks for page 4, while a refresh asks for page 1.
     */
    private fun requestList(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        } else {
            pageIndex++
        }
        mPresenter.getSuzhouToReceivedDocList(pageIndex)
    }

    private fun isRefresh(): Boolean {
        return pageIndex == 1
    }

    override fun hideProgress() {
        super.hideProgress()
        if (binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun addList(listModel: ListModel<DocListBean>?) {
        // A null model and a dataCount of 0 are both treated as an empty result.
        if (listModel != null && listModel.dataCount > 0) {
            if (isRefresh()) {
                list.clear()
            }
            binding.maskView.visibility = View.INVISIBLE
            binding.swipeRefreshLayout.visibility = View.VISIBLE
            adapter.addAll(listModel.dataList)
            adapter.notifyDataSetChanged()
            // isHasNextPage decides whether the footer keeps offering further pages.
            binding.swipeMenuRecyclerView.loadMoreFinish(false, listModel.isHasNextPage)
        } else {
            // An empty first page shows the empty mask, while an empty later page only stops
            // load-more and leaves the rows already shown.
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.swipeRefreshLayout.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView()
            } else {
                binding.swipeMenuRecyclerView.loadMoreFinish(false, false)
            }
        }
    }

    /**
     * Any failure hides the list behind the mask, and its retry restarts from page one.
     */
    override fun onLoadError() {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.maskView.visibility = View.VISIBLE
        binding.swipeRefreshLayout.visibility = View.INVISIBLE
        binding.maskView.showLoadFailMask {
            requestList(true)
        }
    }

    companion object{
        fun newInstance():Fragment{
            return SuzhouPendingReceiveFragment()
        }
    }


    override fun useEventBus(): Boolean {
        return true
    }


    /**
     * The handler runs on the main thread because requestList's replies update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any?>) {
        when (mainEvent.code) {
            MainEvent.OA_REFRESH_LIST -> {
                requestList(true)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }
}
