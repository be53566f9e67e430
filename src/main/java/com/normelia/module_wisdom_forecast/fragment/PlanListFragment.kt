/*
 * Shows a paged list of work plans fetched through ForecastPresenter, with pull-to-refresh,
 * load-more paging, and keyword and date filters that arrive as event-bus events. Every request
 * goes through loadData. It sets page and calls getPlanViewList with the current keyCode,
 * startTime and endTime, and it passes roleType only when the user's first role is RoleEnums.調研科
 * (shown as RoleEnums.调研科). Replies come back to onGetList, which replaces the rows on page 1,
 * appends them on later pages, or shows the empty mask. Tapping a row opens a detail activity
 * chosen by the user's first role.
 */
package com.normelia.module_wisdom_forecast.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_wisdom_forecast.R
import com.normelia.module_wisdom_forecast.activity.WorkPlanDetailActivity
import com.normelia.module_wisdom_forecast.activity.WorkPlanSecretarialSectionDetailActivity
import com.normelia.module_wisdom_forecast.activity.WorkPlanSecretaryDetailActivity
import com.normelia.module_wisdom_forecast.activity.getUserInfo
import com.normelia.module_wisdom_forecast.adapter.PlanListAdapter
import com.normelia.module_wisdom_forecast.databinding.WisdomForecastFragmentMyWorkPlanBinding
import com.normelia.module_wisdom_forecast.enum_.RoleEnums
import com.normelia.module_wisdom_forecast.model.DateSearchModel
import com.normelia.module_wisdom_forecast.model.ListModel
import com.normelia.module_wisdom_forecast.model.PlanListModel
import com.normelia.module_wisdom_forecast.presenter.ForecastPresenter
import com.normelia.module_wisdom_forecast.view.IPlanListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import org.greenrobot.eventbus.Subscribe

class PlanListFragment : WGAFragment<ForecastPresenter>(), IPlanListView, SwipeMenuRecyclerView.LoadMoreListener {
    lateinit var binding: WisdomForecastFragmentMyWorkPlanBinding
    override fun intiLayout(): Int {
        return R.layout.wisdom_forecast_fragment_my_work_plan
    }

    override fun initLayout(): View {
        binding = WisdomForecastFragmentMyWorkPlanBinding.inflate(layoutInflater)
        return binding.root
    }

    companion object {
        /**
         * Creates a new instance of this fragment with empty arguments.
         */
        @JvmStatic
        fun newInstance() =
            PlanListFragment().apply {
                arguments = Bundle()
            }
    }

    /**
     * The adapter is built on this same list, and onGetList clears it before adding page 1.
     */
    var list = mutableListOf<PlanListModel>()
    /**
     * Created lazily on first access in initRecyclerView, so requireContext() needs the fragment
     * to be attached by then.
     */
    val adapter by lazy {
        object : PlanListAdapter(requireContext(), list) {
            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                val user = activity?.getUserInfo()
                val roles = user?.roles
                // Only the first role picks the target screen. With no activity or no roles the
                // tap does nothing, and RoleEnums.普通用户 also does nothing.
                if (activity != null && !roles.isNullOrEmpty()) {
                    val role = roles[0]
                    when (role) {
                        RoleEnums.普通用户.role -> {
                        }
                        RoleEnums.秘书.role -> {
                            WorkPlanDetailActivity.start(context, list[position].id)
                        }
                        RoleEnums.调研科.role -> {
                            // Here the radio choice matters: roleType 1 opens
                            // WorkPlanSecretaryDetailActivity and 2 opens WorkPlanDetailActivity.
                            if (roleType == 1) {
                                WorkPlanSecretaryDetailActivity.start(context, list[position].id)
                            } else {
                                WorkPlanDetailActivity.start(context, list[position].id)
                            }
                        }
                        RoleEnums.全区.role -> {
                            WorkPlanSecretarialSectionDetailActivity.start(context, list[position].id)
                        }
                        else -> {
                            WorkPlanSecretarialSectionDetailActivity.start(context, list[position].id)
                        }
                    }
                }
            }
        }

    }
    /**
     * Starts at 1, so the radio group first checks radioSecretary. Only the radio listener changes
     * it.
     */
    var roleType = 1 //{1：文秘2：部门}
    /**
     * Holds the page number of the latest request. loadData sets it before the call, and isRefresh
     * reads it when the reply arrives.
     */
    var page = 1
    override fun initData() {
        mPresenter = ForecastPresenter(this)
        loadData(true)
    }


    /**
     * Evaluated once on first access and then cached. If the activity or user is missing at that
     * moment, it stays false for the fragment's life, which hides the radio group and sends null
     * as the role type.
     */
    val isSecretarialSection by lazy {
        val user = activity?.getUserInfo()
        if (activity != null && user != null) {
            val role = user.roles?.firstOrNull()
            role == RoleEnums.调研科.role
        } else false
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivAdd.visibility = View.GONE
        binding.radioGroup.visibility = if (isSecretarialSection) View.VISIBLE else View.GONE
        binding.radioGroup.check(if (roleType == 1) R.id.radioSecretary else R.id.radioDept)
        // Switching role type reloads from page 1 but keeps the current keyword and date filters.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.radioSecretary)
                roleType = 1
            else if (checkedId == R.id.radioDept) roleType = 2
            loadData(true)
        }
        initRecyclerView()
        // Pull-to-refresh clears every filter before reloading, and hideProgress stops the
        // spinner.
        binding.refreshLayout.setOnRefreshListener {
            clear()
            loadData(true)
        }
    }


    override fun hideProgress() {
        super.hideProgress()
        binding.refreshLayout.isRefreshing = false
    }

    private fun initRecyclerView() {
        binding.recyclerView?.run {
            adapter = this@PlanListFragment.adapter
            layoutManager = LinearLayoutManager(this@PlanListFragment.context)
            val footView = LoadMoreFootView(this@PlanListFragment.context)
            addFooterView(footView)
            setLoadMoreView(footView)
            setLoadMoreListener(this@PlanListFragment)
            // Marks that more data may follow, so scrolling to the footer can call onLoadMore.
            loadMoreFinish(false, true)
        }
    }

    override fun onLoadMore() {
        loadData(false)
    }

    /**
     * The reply is matched to page, because page is changed only when a request is sent.
     */
    private fun isRefresh() = (page == 1)
    /**
     * For example, a refresh requests page 1, and two onLoadMore calls after it request pages 2
     * and 3.
     */
    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        } else {
            page += 1
        }
        mPresenter.getPlanViewList(page, keyCode, startTime, endTime, if (isSecretarialSection) roleType else null)
    }

    override fun onGetList(listModel: ListModel<PlanListModel>?) {
        // A non-empty reply replaces the rows on page 1 or appends to them on later pages, and
        // hides the mask.
        if (null != listModel && !listModel.list.isNullOrEmpty()) {
            if (isRefresh()) list.clear()
            binding.maskView.visibility = View.INVISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            adapter.addAll(listModel.list)
            adapter.notifyDataSetChanged()
            // Load-more stays enabled while isLastPage is false. A reply with isLastPage true
            // stops further paging.
            binding.recyclerView.loadMoreFinish(false, !listModel.isLastPage)
        } else {
            // A null or empty reply on page 1 shows the empty view. On a later page it only ends
            // paging and keeps the rows already shown.
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView()
            } else {
                binding.recyclerView.loadMoreFinish(false, false)
            }
        }
    }

    /**
     * These filters go with every request. Search events set them, and clear() resets them on
     * pull-to-refresh.
     */
    var startTime = ""
    var endTime = ""
    var keyCode = ""
    private fun clear() {
        startTime = ""
        endTime = ""
        keyCode = ""
    }

    @Subscribe
    fun onMainThreadEvent(mainEvent: MainEvent<*>) {
        when (mainEvent.code) {
            // keyword search
            MainEvent.WISDOM_FORECAST_PLAN_SEARCH ->         {
                // A missing or non-String value becomes "", which drops the keyword before the
                // reload from page 1.
                keyCode = (mainEvent.value as? String)?:""
            loadData(true)
                    }

            // refresh
            MainEvent.WISDOM_FORECAST_PLAN_CREATE_SUCCESS -> loadData(true)
            // date range search
            MainEvent.WISDOM_FORECAST_PLAN_DATE_SEARCH -> {
                // A missing value, or one that is not a DateSearchModel, resets both dates to "".
                with(mainEvent.value as? DateSearchModel) {
                    startTime = this?.startTime ?: ""
                    endTime = this?.endTime ?: ""
                }
                loadData(true)
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

}
