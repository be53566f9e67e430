/*
 * Shows a paged, pull-to-refresh list of inspection reports and opens a detail screen when a row
 * is tapped. loadData sets pageIndex and asks RotaPresenter for that page. The presenter answers
 * through onGetList, which clears the list on page 1, appends the rows through the adapter and
 * tells the RecyclerView whether another page exists. The adapter's addAll also walks each new
 * batch and records, by id, which rows start a new day; convert then shows a spacer above those
 * rows. Scrolling to the end calls onLoadMore, which requests the next page.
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
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_rota.R
import com.normelia.module_rota.activity.PatrolDetailActivity
import com.normelia.module_rota.databinding.RotaFragmentLongVacationPatrolBinding
import com.normelia.module_rota.model.InspectionModel
import com.normelia.module_rota.presenter.RotaPresenter
import com.normelia.module_rota.view.IInspectionView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.JvmStatic

class LongVacationPatrolFragment : WGAFragment<RotaPresenter>(), IInspectionView, SwipeMenuRecyclerView.LoadMoreListener {

    companion object {
        @JvmStatic
        fun newInstance(): Fragment {

            return LongVacationPatrolFragment()
        }
    }

    lateinit var binding: RotaFragmentLongVacationPatrolBinding
    /**
     * Rows behind the adapter: the list is passed to CommAdapter at creation, cleared by onGetList
     * on a first-page result and indexed by onItemClick, so its positions must line up with what
     * the adapter shows.
     */
    var list: MutableList<InspectionModel> = mutableListOf()
    /**
     * Built lazily, so the context handed to CommAdapter is read at first use rather than when the
     * fragment is constructed; the anonymous subclass adds day grouping on top of CommAdapter.
     */
    val adapter: CommAdapter<InspectionModel> by lazy {
        object : CommAdapter<InspectionModel>(
            context,
            R.layout.rota_item_long_vacation_patrol,
            list
        ) {
            /**
             * Group-start row reached at the end of the last addAll; a load-more batch compares
             * against it, so a day that is split across two pages does not get a second spacer.
             */
            private var lastShowTimeItem: InspectionModel? = null//最后一次显示时间的值
            /**
             * Ids of rows that open a new day; rows sharing an id, or all with a null id, share
             * one entry, so one mark covers every row with that id.
             */
            private val timedItems: MutableSet<Int?> =
                HashSet() //hashSet的add,remove,contains方法复杂度都不受集合大小的影响，是稳定的，恒定的，常数阶的。

            override fun convert(holder: ViewHolder?, t: InspectionModel?, position: Int) {
                super.convert(holder, t, position)
                holder?.run {
                    val tvTitle = getTextView(R.id.tvTitle)
                    val tvDate = getTextView(R.id.tvDate)
                    val vSpace = getView<View>(R.id.vSpace)
                    getView<View>(R.id.vDivider)

                    t?.run {
                        // A group start gets a spacer above it except at position 0, where there
                        // is nothing above to separate it from.
                        if (needShowTime(this) && position != 0) {
                            vSpace.visibility = View.VISIBLE
                        } else {
                            vSpace.visibility = View.GONE
                        }
                        tvTitle.text = title ?: ""
                        tvDate.text = "上报时间：${createTime ?: ""}"
                    }

                }


            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                this@LongVacationPatrolFragment.context?.run {
                    // Looks up the tapped row in the fragment's own list by adapter position.
                    PatrolDetailActivity.start(this, this@LongVacationPatrolFragment.list[position])
                }
            }

            override fun addAll(list: MutableList<out InspectionModel>?) {
                super.addAll(list)
                // isRefresh() reads the fragment's pageIndex, so page 1 rebuilds the marks from
                // scratch while later pages carry on from lastShowTimeItem; a null batch is
                // treated as empty.
                updateShowTimeItem(list ?: mutableListOf(), isRefresh(), true)
            }

            /**
             * 该时间是否需要显示
             *
             * @param item
             * @return
             */
            private fun needShowTime(item: InspectionModel): Boolean {
                return timedItems.contains(item.id)
            }

            /**
             * 更新时间显示
             *
             * @param datas             数据源
             * @param isRefresh         是否是刷新动作
             * @param needRefresh       是否需要更新当前最后一次显示时间的item
             */
            fun updateShowTimeItem(
                datas: List<InspectionModel>,
                isRefresh: Boolean,
                needRefresh: Boolean
            ) {
                // A refresh replaces the whole list, so all earlier marks are dropped.
                if (isRefresh) {
                    timedItems.clear()
                }
                // 刷新时从头开始，加载更多时接着上一次显示时间的item继续
                var lastShowTimeItem: InspectionModel? =
                    if (isRefresh) null else lastShowTimeItem
                for (item in datas) {
                    // Each row is compared with the latest group start, not with the row just
                    // before it; e.g. rows A and B on day 1 and C on day 2: A meets null and is
                    // marked, B matches A and is not, C differs from A and is marked and becomes
                    // the new group start.
                    val flag = setShowTimeFlag(item, lastShowTimeItem)
                    if (flag) {
                        //更新最后一次显示时间的item
                        lastShowTimeItem = item
                    }
                }
                if (needRefresh) {
                    this.lastShowTimeItem = lastShowTimeItem
                }
            }

            /**
             * 设置是否需要顯示时间的标志
             *
             * @param item                  当前数据源
             * @param lastShowTimeItem      最后一次显示时间的item
             * @return
             */
            private fun setShowTimeFlag(
                item: InspectionModel,
                lastShowTimeItem: InspectionModel?
            ): Boolean {
                //分组的起始处显示时间
                if (lastShowTimeItem == null) {
                    setShowTime(item, true)
                    return true
                }
                //同一天的多条则只显示一次
                val timeStr = lastShowTimeItem.title
                // Both titles go through TimeUtil with the same two patterns, so equal converted
                // strings mean the same day and the second row gets no spacer.
                val lastTime = TimeUtil.getYMDForString(timeStr, "yyyy年MM月dd日", "yyyy-MM-dd")
                val timeStr2 = item.title
                val currTime = TimeUtil.getYMDForString(timeStr2, "yyyy年MM月dd日", "yyyy-MM-dd")
                if (lastTime == currTime) {
                    // Removing as well as adding keeps an id that was marked in an earlier batch
                    // from keeping a stale mark.
                    setShowTime(item, false)
                    return false
                } else {
                    setShowTime(item, true)
                    return true
                }
            }

            /**
             * 设置是否需要显示时间
             * @param item
             * @param showTime
             */
            private fun setShowTime(item: InspectionModel, showTime: Boolean) {
                if (showTime) {
                    timedItems.add(item.id)
                } else {
                    timedItems.remove(item.id)
                }
            }
        }
    }

    /**
     * 1 means the first page; loadData resets it to 1 on refresh and adds one per load-more, so a
     * refresh followed by two load-mores requests pages 1, 2 and 3.
     */
    var pageIndex = 1
    override fun intiLayout() = R.layout.rota_fragment_long_vacation_patrol

    override fun initLayout(): View {
        binding = RotaFragmentLongVacationPatrolBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    override fun initData() {
        mPresenter = RotaPresenter(this)
        // The presenter has to exist before loadData, which calls it straight away.
        loadData(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val loadMoreView = LoadMoreFootView(context)
        // The same footer is added to the list and registered as the load-more view, so the
        // loading state shows below the last row.
        binding.recyclerView.addFooterView(loadMoreView)
        binding.recyclerView.setLoadMoreView(loadMoreView)
        binding.recyclerView.setLoadMoreListener(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.refreshView.setOnRefreshListener { loadData(true) }
        binding.refreshView.isRefreshing = false
        // Starts with more data allowed, so the first scroll to the end can fire onLoadMore.
        binding.recyclerView.loadMoreFinish(false, true)
    }

    override fun hideProgress() {
        super.hideProgress()
        // Also stops the pull-to-refresh spinner, which nothing else in this fragment turns off
        // once a refresh has started.
        binding.refreshView.isRefreshing = false
    }

    /**
     * True while the current request is for page 1; onGetList and the adapter's addAll both use it
     * to choose between replacing and appending.
     */
    fun isRefresh() = pageIndex == 1

    fun loadData(isRefresh: Boolean) {
        pageIndex = if (isRefresh) 1 else pageIndex + 1
        mPresenter.getInspections(pageIndex)
    }

    override fun onGetList(listModel: ListModel<InspectionModel>?) {
        // A null model or a dataCount of 0 takes the else branch.
        if (listModel != null && listModel.dataCount > 0) {
            if (isRefresh()) list.clear()

            binding.maskView.visibility = View.GONE
            binding.refreshView.visibility = View.VISIBLE

            adapter.addAll(listModel.dataList)
            adapter.notifyDataSetChanged()
            // Passes the server's next-page flag, so the footer stops asking once the last page
            // has arrived.
            binding.recyclerView.loadMoreFinish(false, listModel.isHasNextPage)
        } else {
            // An empty first page swaps the list for the empty-state mask, while an empty later
            // page only ends load-more.
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.refreshView.visibility = View.GONE
                binding.maskView.showEmptyDateView()
            } else {
                binding.recyclerView.loadMoreFinish(false, false)
            }
        }
    }

    override fun onLoadMore() {
        loadData(false)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(mainEvent: MainEvent<Any>) {

    }


    override fun useEventBus(): Boolean {
        return true
    }
}
