/*
 * Shows a paged list of duty records with pull-to-refresh and load-more, and decides whether the
 * add button may appear. initData creates the presenter and calls loadData(true), which requests
 * today's duty and a page of records. The presenter answers through onGetTodayDuty and
 * onGetRecordList. pageIndex is shared state: loadData sets it, and isRefresh reads it to choose
 * between replacing and appending rows. Add or delete success events arriving through EventBus
 * restart loading from page 1.
 */
package com.normelia.module_rota.fragment

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.ScreenUtil
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_rota.R
import com.normelia.module_rota.activity.NewRecordActivity
import com.normelia.module_rota.adapter.RecordAdapter
import com.normelia.module_rota.databinding.RotaFragmentRecordBinding
import com.normelia.module_rota.model.DutyModel
import com.normelia.module_rota.model.RecordModel
import com.normelia.module_rota.presenter.RotaPresenter
import com.normelia.module_rota.view.IRecordListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

import java.util.Calendar

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecordFragment : WGAFragment<RotaPresenter>(), IRecordListView, SwipeMenuRecyclerView.LoadMoreListener {

    /**
     * Assigned in initLayout; every view access below depends on that having run first.
     */
    lateinit var binding: RotaFragmentRecordBinding
    /**
     * Holds the last result passed to onGetTodayDuty, possibly filtered, and is handed to
     * NewRecordActivity on add; null until that callback arrives.
     */
    var model: DutyModel? = null
    var list = mutableListOf<RecordModel>()
    /**
     * Created on first access, and context!! throws if the fragment is not attached at that
     * moment.
     */
    val adapter by lazy { RecordAdapter(context!!, list) }
    //页数
    var pageIndex = 1

    /**
     * 判断是否刷新
     */
    fun isRefresh(): Boolean {
        // A response that arrives while the page is 1 belongs to a refresh, not to load-more.
        return pageIndex == 1
    }

    override fun intiLayout(): Int {
        return R.layout.rota_fragment_record
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    override fun initLayout(): View? {
        binding = RotaFragmentRecordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initData() {
        // Must be set before loadData, which calls mPresenter immediately.
        mPresenter = RotaPresenter(this)
        loadData(true)
    }

    /**
     * 加载数据
     */
    fun loadData(isRefresh: Boolean) {
        // A refresh resets to page 1 and also re-checks today's duty; load-more only advances the
        // page, so after page 1 the next onLoadMore requests page 2.
        if (isRefresh) {
            pageIndex = 1
            mPresenter.getTodayDuty()
        }else{
            pageIndex++
        }
        mPresenter.getDutyList(pageIndex)
    }
    override fun onLoadMore() {
        loadData(false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarMargin()
        binding.ivBack.setOnClickListener(this)
        binding.ivAdd.setOnClickListener(this)
        // Stays hidden until onGetTodayDuty decides whether adding is allowed.
        binding.ivAdd.visibility = View.GONE
        var footView = LoadMoreFootView(context)
        binding.recyclerView.run {
            addFooterView(footView)
            setLoadMoreView(footView)
            setLoadMoreListener(this@RecordFragment)
            adapter = this@RecordFragment.adapter
            layoutManager = LinearLayoutManager(this@RecordFragment.context)
        }
        binding.ivAdd.setOnClickListener(this)
        binding.refreshView.setOnRefreshListener { loadData(true) }
        binding.refreshView.isRefreshing = false
        // Tells the footer the list is not empty and more may follow, so reaching the end can
        // trigger onLoadMore.
        binding.recyclerView.loadMoreFinish(false, true)
    }

    override fun hideProgress() {
        super.hideProgress()
        // Stops the pull-to-refresh spinner once the presenter reports it has finished.
        binding.refreshView.isRefreshing = false
    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when (view?.id) {
            R.id.ivBack -> activity?.finish()
            R.id.ivAdd -> {
                context?.run {
                    // Passes model as it stands, which is null if today's duty has not been
                    // received.
                    NewRecordActivity.start(this, model)
                }
            }
        }
    }

    /**
     * 设置toolbar的顶部边距
     */
    fun setToolbarMargin() {
        val statusBarHeight = ScreenUtil.getStatusBarHeight(context)
        binding?.llToolbar?.apply {
            // The safe cast leaves the margin unchanged when the parent is not a ConstraintLayout;
            // reassigning layoutParams applies the new margin.
            val params = layoutParams as? ConstraintLayout.LayoutParams
            params?.topMargin = statusBarHeight
            params?.let { layoutParams = it }
        }
    }

    /**
     * Runs on the main thread because reloading ends in view updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(mainEvent: MainEvent<Any?>) {
        when (mainEvent.code) {
            MainEvent.ROTA_ADD_RECORD_SUCCESS,
            MainEvent.ROTA_DELETE_RECORD_SUCCESS -> {
                loadData(true)
            }
        }
    }

    /**
     * 获取记录列表
     */
    override fun onGetRecordList(listModel: ListModel<RecordModel>?) {
        //刷新数据
        if (listModel != null && listModel.dataCount > 0) {
            // On a refresh, old rows are cleared so page 1 replaces them; later pages are
            // appended.
            if (isRefresh())
                list.clear()
            binding.maskView.visibility = View.GONE
            binding.refreshView.visibility = View.VISIBLE
            adapter.run {
                addAll(listModel.dataList)
                notifyDataSetChanged()
            }
            // Whether the footer keeps offering load-more follows the response's next-page flag.
            binding.recyclerView.loadMoreFinish(false, listModel.isHasNextPage)

        } else {
            // An empty first page shows the empty view in place of the list; an empty later page
            // just ends load-more.
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.refreshView.visibility = View.GONE
                binding.maskView.showEmptyDateView()
            } else {
                binding.recyclerView.loadMoreFinish(false, false)
            }

        }

    }

    /**
     * 获取当天的值班，主要用来判断是否可以补录和添加
     */
    override fun onGetTodayDuty(dutyModel: DutyModel?) {
        // Reset on every call so a previous result cannot leave the button showing.
        binding.ivAdd.visibility = View.GONE
        if (dutyModel != null) {
            if (dutyModel.isAttendant) {
                //陪护不判断值班的时间，只判断能否添加
                binding.ivAdd.visibility = if (dutyModel.isCanAdd!!) View.VISIBLE else View.GONE
            } else {
                dutyModel.list?.run {
                    //判断是否有需要补录的
                    forEach { todayDutyModel ->
                        val date = TimeUtil.getDateFromFormatString(todayDutyModel.dutyDate)
                        val calendar = Calendar.getInstance()
                        calendar.time = date
                        val result = when (todayDutyModel.dutyType) {
                            0 -> {
                                // 9：00~19：00
                                val now = Calendar.getInstance()
                                val start = Calendar.getInstance()
                                // Type 0 allows 9:00 to 19:00 on the duty date D: at 18:30 on D
                                // the result is true, and at 19:01 it is false.
                                start[calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH], 9, 0] = 0
                                val end = Calendar.getInstance().apply {
                                    set(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH], 19, 0, 0)
                                }
                                now.time >= start.time && now.time <= end.time
                            }
                            1 -> {
                                // 17：00 ~ 次日11：00
                                val now = Calendar.getInstance()
                                val start = Calendar.getInstance()
                                // Type 1 runs from 17:00 on D to 11:00 on D+1, so 08:00 on D+1 is
                                // inside the window.
                                start.set(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH], 17, 0, 0)
                                val end = Calendar.getInstance()
                                end.set(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH], 11, 0, 0)
                                end.add(Calendar.DATE, 1)
                                now.time >= start.time && now.time <= end.time
                            }
                            // 其他非负类型不限制时间
                            else -> (todayDutyModel.dutyType ?: -1) >= 0
                        }
                        todayDutyModel.setCanAdd(result)
                    }
                    // Only duties still allowed are kept, so NewRecordActivity receives just
                    // those.
                    dutyModel.list = filter { it.isCanAdd }
                    // The button shows when at least one duty remains after filtering.
                    binding.ivAdd.visibility = if (dutyModel.list!!.isNotEmpty()) View.VISIBLE else View.GONE
                }

            }
        }

        // Stored even when null, which clears any earlier duty.
        model = dutyModel
    }


    companion object {
        @JvmStatic
        fun newInstance() = RecordFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }
}
