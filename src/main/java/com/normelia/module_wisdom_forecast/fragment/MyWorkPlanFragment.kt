/*
 * Shows the user's work plans as a paged list: loadData sets the page and asks ForecastPresenter,
 * and onGetList either replaces or appends rows depending on whether page is 1. Pull-to-refresh,
 * the footer's load-more and the EventBus search, date and create events all go through loadData
 * and share the page counter and the keyCode/startTime/endTime filters. The user's first role
 * picks which detail page a tapped row opens and which creation page the add button opens.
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
import com.normelia.module_wisdom_forecast.activity.NewSecretarialSectionActivity
import com.normelia.module_wisdom_forecast.activity.NewSecretaryWorkPlanActivity
import com.normelia.module_wisdom_forecast.activity.NewWorkPlanActivity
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

class MyWorkPlanFragment : WGAFragment<ForecastPresenter>(),
    IPlanListView, SwipeMenuRecyclerView.LoadMoreListener {

    lateinit var binding: WisdomForecastFragmentMyWorkPlanBinding

    /**
     * Backing rows given to the adapter at construction; onGetList clears it when page 1 arrives,
     * and row clicks index into it by position.
     */
    var list = mutableListOf<PlanListModel>()
    /**
     * Built lazily on first use in initRecyclerView, so requireContext() runs only once the
     * fragment is attached.
     */
    val adapter: PlanListAdapter by lazy {
        object : PlanListAdapter(requireContext(), list) {
            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // only the first role decides which detail page opens
                activity?.let { getUserInfo(it) }?.roles?.firstOrNull()?.let {
                    when (it) {
                        RoleEnums.普通用户.role -> {
                            // If user info, roles or the first role is null, or it matches no
                            // branch, the tap opens nothing.
                            WorkPlanDetailActivity.start(context, list[position].id)
                        }
                        RoleEnums.秘书.role -> {
                            WorkPlanSecretaryDetailActivity.start(context, list[position].id)
                        }
                        RoleEnums.调研科.role -> {
                            WorkPlanSecretarialSectionDetailActivity.start(context, list[position].id)
                        }
                        RoleEnums.全区.role -> {
                            // nothing to open for this role
                        }
                    }
                }
            }
        }
    }
    /**
     * Page last requested. loadData moves it, and isRefresh reads it back when results arrive.
     */
    var page = 1

    override fun intiLayout(): Int = R.layout.wisdom_forecast_fragment_my_work_plan

    override fun initLayout(): View {
        binding = WisdomForecastFragmentMyWorkPlanBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        // The presenter must exist before loadData calls it, so it is assigned just before the
        // first page-1 fetch.
        mPresenter = ForecastPresenter(this)
        loadData(true)
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    override fun useEventBus(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivAdd.setOnClickListener(this)
        // Visible only when the user's permissions contain the plan-create string; missing user
        // info or permissions hides it.
        binding.ivAdd.visibility =
            if (activity?.let { getUserInfo(it) }?.permissions?.contains("point:plan:create") == true) View.VISIBLE else View.GONE
        binding.radioGroup.visibility = View.GONE
        initRecyclerView()
        binding.refreshLayout.setOnRefreshListener {
            // Drops the keyword and date filters first, so the pull fetches page 1 unfiltered.
            clear()
            loadData(true)
        }
    }

    override fun hideProgress() {
        super.hideProgress()
        binding.refreshLayout.isRefreshing = false
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // One footer view serves as both list footer and load-more indicator;
        // loadMoreFinish(false, true) marks data present with more to load, so reaching the end
        // calls onLoadMore.
        val footView = LoadMoreFootView(getContext())
        binding.recyclerView.addFooterView(footView)
        binding.recyclerView.setLoadMoreView(footView)
        binding.recyclerView.setLoadMoreListener(this)
        binding.recyclerView.loadMoreFinish(false, true)
    }


    override fun onLoadMore() {
        loadData(false)
    }

    /**
     * True while page is 1, which loadData sets for every refresh: after pages 2 and 3 have
     * loaded, a refresh resets page to 1 and the next response replaces the rows instead of
     * appending.
     */
    private val isRefresh: Boolean
        get() = page == 1

    var startTime = ""
    var endTime = ""
    var keyCode = ""
    private fun loadData(isRefresh: Boolean) {
        // Otherwise pre-incremented, so from page 2 the next request asks for page 3; the value is
        // kept even if that page comes back empty.
        page = if (isRefresh) 1 else ++page
        mPresenter.getPlanList(page, keyCode, startTime, endTime)
    }


    override fun onGetList(listModel: ListModel<PlanListModel>?) {
        val list = listModel?.list
        // A null model, null list or empty list falls to the else branch.
        if (listModel != null && list?.isNotEmpty() == true) {
            if (isRefresh) {
                this.list.clear()
            }
            binding.maskView.visibility = View.INVISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            adapter.addAll(listModel.list)
            adapter.notifyDataSetChanged()
            // The second argument tells the footer whether more pages remain, taken from
            // isLastPage.
            binding.recyclerView.loadMoreFinish(false, !listModel.isLastPage)
        } else {
            // An empty first page shows the empty-data mask in place of the list; an empty later
            // page only stops further load-more.
            if (isRefresh) {
                binding.maskView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView()
            } else {
                binding.recyclerView.loadMoreFinish(false, false)
            }
        }
    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when (view?.id) {
            R.id.ivAdd -> {
                // Opens nothing if the fragment has no context.
                val context = context ?: return
                // only the first role decides which creation page opens
                activity?.let { getUserInfo(it) }?.roles?.firstOrNull()?.let {
                    when (it) {
                        RoleEnums.普通用户.role -> {
                            NewWorkPlanActivity.start(context)
                        }
                        RoleEnums.秘书.role -> {
                            NewSecretaryWorkPlanActivity.start(context)
                        }
                        RoleEnums.调研科.role -> {
                            NewSecretarialSectionActivity.start(context)
                        }
                        RoleEnums.全区.role -> {
                            // nothing to open for this role
                        }
                    }
                }
            }
        }
    }

    private fun clear() {
        startTime = ""
        endTime = ""
        keyCode = ""
    }

    @Subscribe
    fun onMainThreadEvent(mainEvent: MainEvent<*>) {
        when (mainEvent.code) {
            //搜索
            MainEvent.WISDOM_FORECAST_PLAN_SEARCH -> {
                // A non-string payload becomes an empty keyword; the date filters keep their
                // values.
                keyCode = if (mainEvent.value is String) mainEvent.value as String else ""
                loadData(true)
            }

            //刷新列表
            MainEvent.WISDOM_FORECAST_PLAN_CREATE_SUCCESS -> {
                loadData(true)
            }

            //根据时间筛选
            MainEvent.WISDOM_FORECAST_PLAN_DATE_SEARCH -> {
                // A payload that is not a DateSearchModel clears both dates instead of failing the
                // cast.
                val dateModel = mainEvent.value as? DateSearchModel
                startTime = dateModel?.startTime ?: ""
                endTime = dateModel?.endTime ?: ""
                loadData(true)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): MyWorkPlanFragment {
            // The arguments bundle is empty; the fragment takes no parameters.
            val fragment = MyWorkPlanFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
}
