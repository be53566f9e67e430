/*
 * Shows a paged, pull-to-refresh list of received documents. Refresh and load-more both go through
 * requestList, which sets pageIndex and asks WorkPresenter for that page; results return through
 * the IDocListView callbacks. addList decides between replacing and appending from pageIndex
 * alone, so a response is handled according to the last page requested. An OA_REFRESH_LIST event
 * reloads from page 1.
 */
package com.normelia.module_smart_emergency.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.DividerItemDecoration
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_smart_emergency.R
import com.normelia.module_smart_emergency.databinding.SmartEmergencyFragmentSuzhouHaveReceiveBinding
import com.normelia.module_smart_emergency.entity.DocListBean
import com.normelia.module_smart_emergency.presenter.WorkPresenter
import com.normelia.module_smart_emergency.view.IDocListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SuzhouHaveReceiveFragment : WGAFragment<WorkPresenter>(), SwipeMenuRecyclerView.LoadMoreListener, IDocListView {

    companion object {
        fun newInstance(): Fragment {
            return SuzhouHaveReceiveFragment()
        }
    }

    /**
     * Rows shared with the adapter: set as adapter.datas and read by position in the adapter's
     * click handler.
     */
    var list: MutableList<DocListBean> = arrayListOf()
    /**
     * Lazy, so context is read only on first use in initData.
     */
    private val adapter by lazy { SuzhouHaveReceiveAdapter(this, context, R.layout.document_item_doc) }
    private var pageIndex = 1

    override fun intiLayout(): Int {
        return R.layout.smart_emergency_fragment_suzhou_have_receive
    }

    lateinit var binding: SmartEmergencyFragmentSuzhouHaveReceiveBinding

    override fun initLayout(): View {
        binding = SmartEmergencyFragmentSuzhouHaveReceiveBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    /**
     * Reached when the list scrolls to its footer; asks for the next page.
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

        adapter.datas = list
        binding.swipeMenuRecyclerView.adapter = adapter
        binding.swipeMenuRecyclerView.layoutManager = layoutManager
        val outValue = TypedValue()
        // If context or theme is null, outValue stays unresolved and is still passed to the
        // divider.
        context?.theme?.resolveAttribute(R.attr.color_divider, outValue, true)
        val baseDecoration = DividerItemDecoration.Builder()
                .orientation(1)
                .dividerHeight(SizeUtils.dp2px(0.5F))
                .dividerColor(outValue.resourceId)
                .build()
        ConfigUtils.configRecycleView(binding.swipeMenuRecyclerView, baseDecoration)
        binding.swipeRefreshLayout.setOnRefreshListener {
            requestList(true)
        }
        binding.swipeRefreshLayout.isRefreshing = false
        // Sets the footer to "not empty, more to load" so scrolling down can trigger onLoadMore.
        binding.swipeMenuRecyclerView.loadMoreFinish(false, true)
        mPresenter = WorkPresenter(this)
        requestList(true)
    }


    /**
     * 请求
     */
    private fun requestList(isRefresh: Boolean) {
        // Example: refresh sets page 1, then two load-mores request pages 2 and 3.
        pageIndex = if (isRefresh) 1 else pageIndex + 1
        mPresenter.getSuzhouReceivedDocList(pageIndex)
    }

    private val isRefresh: Boolean
        get() = pageIndex == 1

    override fun hideProgress() {
        super.hideProgress()
        if (binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun addList(listModel: ListModel<DocListBean>?) {
        // A null model or dataCount of 0 or below counts as empty: on page 1 the empty mask hides
        // the list, on later pages load-more ends with nothing more.
        if (listModel == null || listModel.dataCount <= 0) {
            if (isRefresh) {
                binding.maskView.visibility = View.VISIBLE
                binding.swipeRefreshLayout.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView()
            } else {
                binding.swipeMenuRecyclerView.loadMoreFinish(false, false)
            }
        } else {
            if (isRefresh) {
                // Old rows are cleared only when a non-empty first page arrives, so an empty
                // refresh leaves them behind the mask.
                list.clear()
            }
            binding.maskView.visibility = View.INVISIBLE
            binding.swipeRefreshLayout.visibility = View.VISIBLE
            adapter.addAll(listModel.dataList)
            adapter.notifyDataSetChanged()
            binding.swipeMenuRecyclerView.loadMoreFinish(false, listModel.isHasNextPage)
        }
    }


    /**
     * Failure on any page shows the fail mask, whose retry reloads from page 1.
     */
    override fun onLoadError() {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.maskView.visibility = View.VISIBLE
        binding.swipeRefreshLayout.visibility = View.INVISIBLE
        binding.maskView.showLoadFailMask { requestList(true) }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread; every event code other than OA_REFRESH_LIST is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any>) {
        if (mainEvent.code == MainEvent.OA_REFRESH_LIST) {
            //刷新列表
            requestList(true)
        }
    }


}
