/*
 * Shows a paged list of AdjustmentModel records fetched through RotaPresenter.getTempList, and
 * opens AdjustmentActivity when a row is tapped. initData creates the presenter and asks for page
 * 1. The presenter answers through onGetList, while pull-to-refresh, the load-more footer and an
 * event-bus message each go back through loadData. Three fields are shared state: list backs the
 * adapter and the click lookups, and pageIndex both picks the page to request and tells onGetList
 * whether a result replaces or extends the rows.
 */
package com.normelia.module_rota.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_rota.R
import com.normelia.module_rota.activity.AdjustmentActivity
import com.normelia.module_rota.databinding.RotaFragmentLongVacationAdjustmentBinding
import com.normelia.module_rota.model.AdjustmentModel
import com.normelia.module_rota.presenter.RotaPresenter
import com.normelia.module_rota.view.IAdjustmentView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LongVacationAdjustmentFragment : WGAFragment<RotaPresenter>(),
    IAdjustmentView, SwipeMenuRecyclerView.LoadMoreListener {

    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return LongVacationAdjustmentFragment()
        }
    }

    override fun intiLayout(): Int {
        return R.layout.rota_fragment_long_vacation_adjustment
    }

    /**
     * Assigned in initLayout; onViewCreated, hideProgress and onGetList all read it, so they rely
     * on initLayout having run first or the lateinit access throws.
     */
    lateinit var binding: RotaFragmentLongVacationAdjustmentBinding

    override fun initLayout(): View {
        binding = RotaFragmentLongVacationAdjustmentBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Backing rows for the adapter; onItemClick indexes it by adapter position, so it must stay in
     * step with what the list shows.
     */
    var list: MutableList<AdjustmentModel> = mutableListOf()

    /**
     * Created lazily on first access, which happens in onViewCreated once the fragment has a
     * context.
     */
    val adapter: CommAdapter<AdjustmentModel> by lazy {
        object : CommAdapter<AdjustmentModel>(context, R.layout.rota_item_long_vacation_adjustment, list) {

            override fun convert(holder: ViewHolder?, t: AdjustmentModel?, position: Int) {
                super.convert(holder, t, position)
                holder?.apply {
                    val tvTitle = getTextView(R.id.tvTitle)
                    val tvDate = getTextView(R.id.tvDate)
                    val tvType = getTextView(R.id.tvType)
                    t?.apply {
                        tvTitle.text = title ?: ""
                        tvDate.text = "上报时间：${createTime}"

                        // State 0 leaves the label enabled and unselected and 1 selects it; any
                        // other value, e.g. 2, disables it.
                        when (state) {
                            0 -> {
                                tvType.isSelected = false
                                tvType.isEnabled = true
                            }
                            1 -> {
                                tvType.isSelected = true
                                tvType.isEnabled = true
                            }
                            else -> {
                                tvType.isSelected = false
                                tvType.isEnabled = false
                            }
                        }

                        // Uses the same three-way split as the styling above, so state 0 is
                        // pending, 1 is agreed, and every other value reads as returned.
                        val type = when (t.state) {
                            0 -> "待审核"
                            1 -> "同意"
                            else -> "退回"
                        }
                        tvType.text = type
                    }
                }
            }

            /**
             * Passes the record's id and deptId plus a flag that is true only for state 0.
             */
            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                context?.apply {
                    AdjustmentActivity.start(this,
                        list[position].id, list[position].deptId, list[position].state == 0)
                }
            }
        }
    }

    /**
     * The presenter must exist before loadData, which calls it at once for page 1.
     */
    override fun initData() {
        mPresenter = RotaPresenter(this)
        loadData(true)
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    /**
     * Wires the footer as the load-more view with this fragment as listener, and makes
     * pull-to-refresh reload from page 1.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val footView = LoadMoreFootView(context)
        binding.recyclerView.addFooterView(footView)
        binding.recyclerView.setLoadMoreView(footView)
        binding.recyclerView.setLoadMoreListener(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.refreshView.setOnRefreshListener { loadData(true) }
        binding.refreshView.isRefreshing = false
        // Starts the footer as not empty with more to load, until onGetList reports the real
        // state.
        binding.recyclerView.loadMoreFinish(false, true)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Also stops the pull-to-refresh spinner.
     */
    override fun hideProgress() {
        super.hideProgress()
        binding.refreshView.isRefreshing = false
    }

    /**
     * 1-based number of the most recently requested page.
     */
    var pageIndex = 1

    /**
     * Any request for page 1 counts as a refresh; onGetList uses this to choose between replacing
     * and appending rows.
     */
    fun isRefresh() = pageIndex == 1

    /**
     * A refresh resets to page 1, while load-more increments first, so after pages 1 and 2 the
     * next onLoadMore requests page 3.
     */
    fun loadData(isRefresh: Boolean) {
        if (isRefresh) pageIndex = 1 else pageIndex++
        mPresenter.getTempList(pageIndex)
    }

    /**
     * A non-empty page clears old rows on refresh, hides the mask and shows the list, then appends
     * the rows; whether the footer offers more comes from isHasNextPage.
     */
    override fun onGetList(listModel: ListModel<AdjustmentModel>?) {
        if (listModel != null && listModel.dataCount > 0) {
            if (isRefresh()) list.clear()
            binding.maskView.visibility = View.GONE
            binding.refreshView.visibility = View.VISIBLE
            adapter.addAll(listModel.dataList)
            adapter.notifyDataSetChanged()
            binding.recyclerView.loadMoreFinish(false, listModel.isHasNextPage)
        } else {
            // A null or empty first page hides the list and shows the mask's empty view instead.
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.refreshView.visibility = View.GONE
                binding.maskView.showEmptyDateView()
            }else{
                // An empty later page only ends load-more with nothing further, leaving rows
                // already shown in place.
                binding.recyclerView.loadMoreFinish(false, false)
            }
        }
    }

    override fun onLoadMore() {
        loadData(false)
    }

    /**
     * Runs on the main thread; an approval-success event reloads from page 1, and every other code
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(mainEvent: MainEvent<Any>) {
        when (mainEvent.code) {
            MainEvent.ROTA_APPROVAL_SUCCESS -> loadData(true)
        }
    }
}
