/*
 * Shows the bonus pay entries for the chosen date as a refreshable list and opens the detail
 * screen for a tapped entry. initData reads the date argument, creates the WagePresenter and fires
 * the first request. The presenter answers through addList or onLoadError, which switch between
 * the list and the mask view. Pull-to-refresh, load-more and the date-change event all re-run the
 * same request with the current date, and the parsed rows live in the public list field that the
 * item-click handler indexes.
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
import com.ixlavel.module_wage.adapter.BonusListAdapter
import com.ixlavel.module_wage.bean.BonusBean
import com.ixlavel.module_wage.databinding.WageFragmentBonusListBinding
import com.ixlavel.module_wage.enum_.WageEnum
import com.ixlavel.module_wage.presenter.WagePresenter
import com.ixlavel.module_wage.view.IBonusListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BonusListFragment : WGAFragment<WagePresenter>(), SwipeMenuRecyclerView.LoadMoreListener, IBonusListView {

    /**
     * Inflated in initLayout; every view access below assumes that ran first.
     */
    lateinit var binding: WageFragmentBonusListBinding
    /**
     * Sent as the query date; empty when the argument is missing, and replaced on each picker
     * change event.
     */
    private lateinit var date: String
    companion object {
        private const val ARG_DATE = "arg_date"

        /**
         * The date goes into the arguments bundle so it survives fragment recreation, and initData
         * reads it back.
         */
        fun newInstance(date: String): Fragment {
            val meFragment = BonusListFragment()
            val args = Bundle()
            args.putString(ARG_DATE, date)
            meFragment.arguments = args
            return meFragment
        }
    }

    override fun intiLayout(): Int = R.layout.wage_fragment_bonus_list

    override fun initLayout(): View {
        binding= WageFragmentBonusListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {

        // A missing argument falls back to an empty string rather than failing, so the first
        // request is then sent with an empty date.
        date= arguments?.getString(ARG_DATE)?:""
        // The presenter must exist before requestInfoList is called at the end of this method.
        mPresenter = WagePresenter(this)
        val layoutManager = LinearLayoutManager(context)
        // Reading adapter here triggers its lazy creation, which calls requireContext and so needs
        // an attached fragment.
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager

        val typedValue = TypedValue()
        // Resolves the theme's divider color attribute; if the theme lacks it,
        // typedValue.resourceId stays 0.
        context?.theme?.resolveAttribute(R.attr.color_divider, typedValue, true)

        val recycleDivider = DividerItemDecoration.Builder()
            .orientation(LinearLayoutManager.VERTICAL)
            .dividerHeight(SizeUtils.dp2px(0.5f))
            .dividerColor(typedValue.resourceId)
            .build()
        ConfigUtils.configRecycleView(binding.recyclerView, recycleDivider)
        binding.swipeRefreshLayout.setOnRefreshListener {
            requestInfoList() }
        // Starts with no spinner; hideProgress clears it again once a swipe-triggered request
        // finishes.
        binding.swipeRefreshLayout.isRefreshing = false
        requestInfoList()
    }


    private val adapter: BonusListAdapter by lazy {

        object : BonusListAdapter(requireContext(), R.layout.wage_item_bonus) {
            override fun convert(holder: ViewHolder?, t: BonusBean?, position: Int) {
                super.convert(holder, t, position)
                // A null bean or title shows as an empty string.
                holder?.getView<TextView>(R.id.tv_title)?.text=t?.title?:""
            }
            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // Indexes the fragment's list, the collection last assigned to adapter.datas, so
                // the position maps to the row shown; BONUS tells the detail screen which kind of
                // slip this id belongs to.
                WageDetailActivity.startActivity(context!!, this@BonusListFragment.list[position].id, date,WageEnum.BONUS)

            }
        }

    }
    private fun requestInfoList() {
        // The user GUID and department id are read from ConfigUtils on every call.
        mPresenter.getBonusList(date,ConfigUtils.getUser().userGuid,ConfigUtils.getUser().deptId)

    }

    /**
     * Load-more reloads the full list for the same date; no paging offset is sent.
     */
    override fun onLoadMore() {
        requestInfoList()
    }

    /**
     * Reused across loads: it is cleared and refilled in place on every successful response.
     */
    var list=ArrayList<BonusBean>()
    override fun addList(data: String) {
        try {
            // An empty body or a literal empty JSON array shows the empty mask instead of the
            // list.
            if (TextUtils.isEmpty(data) || data == "[]") {
                binding.maskView.visibility = View.VISIBLE
                binding.swipeRefreshLayout.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView()
            } else {
                binding.maskView.visibility = View.INVISIBLE
                binding.swipeRefreshLayout.visibility = View.VISIBLE
                // Each element is a map; ID and BDescription become id and title, and missing keys
                // become empty strings. For example, [{"ID":"7","BDescription":"Q1"}] yields one
                // bean with id "7" and title "Q1".
                val listForJson = CommUtils.getListForJson(data)
                list.clear()
                for(map in listForJson){
                    val bean= BonusBean()
                    bean.id = map["ID"]?.toString()?: ""
                    bean.title= map["BDescription"]?.toString()?: ""
                    list.add(bean)
                }
                adapter.datas=list
                // Full refresh, since the whole list was rebuilt.
                adapter.notifyDataSetChanged()


            }
        } catch (e: Exception) {
            // Any exception while parsing hides the list and shows a retry mask that repeats the
            // request.
            binding.maskView.visibility = View.VISIBLE
            binding.swipeRefreshLayout.visibility = View.INVISIBLE

            toastShort("数据解析失败")
            binding.maskView.showLoadFailMask {
                requestInfoList()
            }
        }
    }

    override fun hideProgress() {
        super.hideProgress()
        // Stops the pull-to-refresh spinner after any request, whether or not a swipe started it.
        if (binding.swipeRefreshLayout.isRefreshing)
            binding.swipeRefreshLayout.isRefreshing = false
    }
    override fun onLoadError() {
        // Request failure gets the same retry mask as a parse failure, but without the toast.
        binding.swipeRefreshLayout.isRefreshing = false
        binding.maskView.visibility = View.VISIBLE
        binding.swipeRefreshLayout.visibility = View.INVISIBLE
        binding.maskView.showLoadFailMask {
            requestInfoList()
        }
    }

    /**
     * Runs on the main thread. A value that is not a String sets the date to empty before the
     * reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any?>) {
        // Other event codes are ignored.
        if (mainEvent.code == MainEvent.WAGE_PICKER_DATE_CHANGE) {
            date=mainEvent.value as? String?:""
            requestInfoList()
        }
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
