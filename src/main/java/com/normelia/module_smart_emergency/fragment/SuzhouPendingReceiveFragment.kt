/*
 * Shows a paged list of documents waiting to be received, with pull-to-refresh and scroll-to-end
 * loading. `requestList` sets `pageIndex` and asks `WorkPresenter` for that page. The presenter
 * answers through `addList`, `onLoadError` and `hideProgress`. `addList` uses `pageIndex == 1` to
 * decide whether to replace the rows or append to them. `list` is shared with the adapter and read
 * by its click handler. A bus refresh event reloads from page 1.
 */
package com.normelia.module_smart_emergency.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.DividerItemDecoration
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_smart_emergency.R
import com.normelia.module_smart_emergency.databinding.SmartEmergencyFragmentSuzhouPendingReceiveBinding
import com.normelia.module_smart_emergency.entity.DocListBean
import com.normelia.module_smart_emergency.presenter.WorkPresenter
import com.normelia.module_smart_emergency.view.IDocListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SuzhouPendingReceiveFragment : WGAFragment<WorkPresenter>(), SwipeMenuRecyclerView.LoadMoreListener,
    IDocListView {

    /**
     * Lazy, so the adapter is built on first use in `initData`, when `context` is available.
     */
    private val adapter by lazy { PendingReceiveAdapter(this, context, R.layout.document_item_doc) }
    /**
     * The adapter's click handler reads items from this list by position, so it must stay the same
     * object that `initData` assigns to `adapter.datas`.
     */
    var list = mutableListOf<DocListBean>()
    /**
     * One-based page number of the latest request. A value of 1 means the current response belongs
     * to a refresh.
     */
    private var pageIndex = 1

    lateinit var binding: SmartEmergencyFragmentSuzhouPendingReceiveBinding

    companion object {
        fun newInstance(): Fragment {
            return SuzhouPendingReceiveFragment()
        }
    }

    override fun intiLayout(): Int = R.layout.smart_emergency_fragment_suzhou_pending_receive

    override fun initLayout(): View {
        binding = SmartEmergencyFragmentSuzhouPendingReceiveBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun initView(savedInstanceState: Bundle?, rootView: View) {


    }

    override fun onLoadMore() {
        requestList(false)
    }

    override fun useEventBus(): Boolean = true

    @SuppressLint("ResourceAsColor")
    override fun initData() {
        val layoutManager = LinearLayoutManager(context)
        val loadMoreView = LoadMoreFootView(context)

        binding.swipeMenuRecyclerView.addFooterView(loadMoreView)               // 底部的加载更多。
        binding.swipeMenuRecyclerView.setLoadMoreView(loadMoreView)              // 底部的加载更多。
        binding.swipeMenuRecyclerView.setLoadMoreListener(this)


        // Shares the list by reference rather than copying it, so `list.clear()` in `addList` and
        // lookups in the adapter see the same items.
        adapter.datas = list
        binding.swipeMenuRecyclerView.adapter = adapter
        binding.swipeMenuRecyclerView.layoutManager = layoutManager

        val value = TypedValue()

        // Resolves the theme's divider colour attribute. `value.resourceId` is then passed as the
        // divider colour resource.
        context?.theme?.resolveAttribute(R.attr.color_divider,value, true)

        val itemDecoration = DividerItemDecoration.Builder()
            .orientation(LinearLayout.VERTICAL)
            .dividerHeight(SizeUtils.dp2px(.5f))
            .dividerColor(value.resourceId).build()
        ConfigUtils.configRecycleView(binding.swipeMenuRecyclerView as RecyclerView?, itemDecoration)

        binding.swipeRefreshLayout.setOnRefreshListener { requestList(true) }

        binding.swipeRefreshLayout.setRefreshing(false)
        // Resets the load-more footer to idle with more data expected, so reaching the end can
        // trigger `onLoadMore`.
        binding.swipeMenuRecyclerView.loadMoreFinish(false, true)

        // The presenter must exist before the first `requestList` call, which uses it immediately.
        mPresenter = WorkPresenter(this)
        requestList(true)
    }

    /**
     * Refresh resets to page 1 and load-more moves one page forward. For example, from page 3,
     * load-more requests page 4, while a refresh requests page 1.
     */
    private fun requestList(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        } else {
            pageIndex++
        }
        mPresenter.getSuzhouToReceivedDocList(pageIndex)
    }

    /**
     * Reflects the most recently requested page. A refresh followed by a load-more before the
     * first reply returns will therefore treat both replies as page 2.
     */
    private fun isRefresh() = pageIndex == 1

    override fun hideProgress() {
        super.hideProgress()
        if (binding.swipeRefreshLayout.isRefreshing)
            binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * A non-empty result on page 1 clears the old rows first; on later pages it appends. A null or
     * empty result on page 1 replaces the list with the empty mask. On later pages it only stops
     * further load-more.
     */
    override fun addList(listModel: ListModel<DocListBean>?) {
        if (listModel != null && listModel.dataCount > 0) {
            if (isRefresh())
                list.clear()

            binding.maskView.visibility = View.INVISIBLE
            binding.swipeRefreshLayout.visibility = View.VISIBLE

            adapter.addAll(listModel.dataList)
            adapter.notifyDataSetChanged()
            // The server's has-next-page flag decides whether scrolling to the end can request
            // another page.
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
    }

    /**
     * Hides the list behind a failure mask. Its retry action reloads from page 1.
     */
    override fun onLoadError() {
        binding.swipeRefreshLayout.setRefreshing(false)
        binding.maskView.setVisibility(View.VISIBLE)
        binding.swipeRefreshLayout.setVisibility(View.INVISIBLE)
        binding.maskView.showLoadFailMask { requestList(true) }
    }


    /**
     * Runs on the main thread because it triggers a request whose results update views. Only
     * `OA_REFRESH_LIST` is handled, and it reloads from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any>) {
        when (mainEvent.code) {
            MainEvent.OA_REFRESH_LIST -> {

                requestList(true)
            }

        }
    }
}
