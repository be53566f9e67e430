/*
 * Shows one date's wage records as a list with a running total, loaded through WagePresenter.
 * initData reads the date, wires the RecyclerView and pull-to-refresh, then requests data. The
 * presenter answers with addList (a JSON string) or onLoadError. addList parses the JSON into
 * WageBean rows, refills the shared list and adapter, and sums the wages. The binding is assigned
 * in initLayout and must exist before initData or any callback runs. A date-change EventBus event
 * swaps the stored date and reloads.
 */
package com.ixlavel.module_wage.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SizeUtils
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.DividerItemDecoration
import com.ixlavel.module_wage.R
import com.ixlavel.module_wage.activity.WageDetailActivity
import com.ixlavel.module_wage.adapter.WageListAdapter
import com.ixlavel.module_wage.bean.WageBean
import com.ixlavel.module_wage.databinding.WageFragmentWageListBinding
import com.ixlavel.module_wage.enum_.WageEnum
import com.ixlavel.module_wage.presenter.WagePresenter
import com.ixlavel.module_wage.view.IWageListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WageListFragment : WGAFragment<WagePresenter>(), IWageListView, SwipeMenuRecyclerView.LoadMoreListener {

    companion object {
        private const val ARG_DATE = "arg_date"

        /**
         * The date goes into the arguments bundle so the fragment can be recreated with it;
         * initData reads it back and uses an empty string when it is absent.
         */
        fun newInstance(date: String): Fragment = WageListFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_DATE, date)
            }
        }
    }

    lateinit var binding: WageFragmentWageListBinding

    private lateinit var date: String
    /**
     * The same list is handed to the adapter through setDatas, and the click handler indexes it by
     * adapter position, so its order must match what the adapter shows.
     */
    var list = ArrayList<WageBean>()

    private val adapter by lazy {
        object : WageListAdapter(requireContext(), R.layout.wage_item_wage) {
            override fun convert(holder: ViewHolder?, t: WageBean?, position: Int) {
                super.convert(holder, t, position)
                holder?.run {
                    val tvTime = getView<TextView>(R.id.tv_time)
                    val tvWage = getView<TextView>(R.id.tv_wage)

                    tvTime.text = t?.time ?: ""
                    // A null or empty wage leaves the cell blank; otherwise a wage of 3500 renders
                    // as +￥3500.
                    tvWage.text = if (TextUtils.isEmpty(t?.wage)) "" else "+￥${t?.wage}"
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                WageDetailActivity.startActivity(context!!, list[position].id, list[position].time, WageEnum.WAGE)
            }
        }
    }

    override fun initData() {

        date = arguments?.getString(ARG_DATE) ?: ""

        mPresenter = WagePresenter(this)

        val linearLayoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = linearLayoutManager

        //设置item 分割线
        val typedValue = TypedValue()
        context?.theme?.resolveAttribute(R.attr.color_divider, typedValue, true)
        val divider = DividerItemDecoration.Builder()
                .orientation(1)
                .dividerHeight(SizeUtils.dp2px(0.5f))
                .dividerColor(typedValue.resourceId)
                .build()
        ConfigUtils.configRecycleView(binding.recyclerView, divider)

        //下拉刷新
        binding.swipeRefreshLayout.setOnRefreshListener { requestInfoList() }

        //默认不显示刷新状态
        binding.swipeRefreshLayout.isRefreshing = false

        // This is the first load; later loads come from pull-to-refresh, onLoadMore, the retry
        // mask or a date-change event.
        requestInfoList()

    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    override fun intiLayout(): Int {
        return R.layout.wage_fragment_wage_list
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initLayout(): View {
        binding = WageFragmentWageListBinding.inflate(layoutInflater)
        return binding.root
    }

    private fun requestInfoList() {
        mPresenter.getList(date, ConfigUtils.getUser().userGuid, ConfigUtils.getUser().deptId)
    }

    override fun addList(data: String) {
        try {
            // A blank body or a literal empty JSON array shows the empty mask and leaves the
            // previous rows and total as they were.
            if (TextUtils.isEmpty(data) || data == "[]") {
                binding.maskView.visibility = View.VISIBLE
                binding.swipeRefreshLayout.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView()
                return
            }

            binding.maskView.visibility = View.INVISIBLE
            binding.swipeRefreshLayout.visibility = View.VISIBLE

            val listForJson = CommUtils.getListForJson(data)

            var sum = 0.0

            // The list is cleared before refilling, so every response replaces the rows instead of
            // appending, including responses triggered by onLoadMore.
            list.clear()
            listForJson.forEach {
                val wageBean = WageBean().apply {
                    this.id = it["ID"]?.toString() ?: ""
                    this.time = it["工资年月"]?.toString() ?: ""
                    this.wage = it["实发工资"]?.toString() ?: ""
                }

                sum += (wageBean.wage?.toDouble() ?: 0.0)

                list.add(wageBean)
            }

            adapter.setDatas(list)
            adapter.notifyDataSetChanged()

            // The total is rounded to two decimals: wages 1200.5 and 800 sum to 2000.5 and show as
            // ￥2000.50.
            binding.tvTotal.text = "￥${String.format("%.2f", sum)}"


        } catch (exception: Exception) {
            binding.maskView.visibility = View.VISIBLE
            binding.swipeRefreshLayout.visibility = View.INVISIBLE

            toastShort("数据解析失败")
            binding.maskView.showLoadFailMask { requestInfoList() }
        }
    }

    override fun hideProgress() {
        super.hideProgress()
        // The network transformer calls this when a request ends, so it also stops a running
        // pull-to-refresh spinner.
        if (binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onLoadError() {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.maskView.visibility = View.VISIBLE
        binding.swipeRefreshLayout.visibility = View.INVISIBLE
        binding.maskView.showLoadFailMask { requestInfoList() }
    }

    override fun onLoadMore() {
        requestInfoList()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any>) {
        val code: Int = mainEvent.code
        when (code) {
            MainEvent.WAGE_PICKER_DATE_CHANGE -> {
                // A value that is not a String yields an empty date, which is still sent to the
                // presenter.
                date = mainEvent.value as? String ?: ""
                requestInfoList()
            }
        }
    }

}
