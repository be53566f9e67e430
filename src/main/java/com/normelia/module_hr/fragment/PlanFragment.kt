/*
 * Shows a paged list of recruiting plans that can be searched and filtered. The `map` of filters
 * is the shared state: the search box writes its text under "Post", and the filter screen replaces
 * the whole map through an EventBus event. loadData turns `map` into request parameters and sets
 * `pageIndex`, resetting it to 1 for a reload or moving it up one for load-more. onGetList then
 * either replaces or appends adapter rows, based on whether `pageIndex` is 1, and switches between
 * the list and the empty mask.
 */
package com.normelia.module_hr.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_hr.R
import com.normelia.module_hr.activity.FilterActivity
import com.normelia.module_hr.activity.PlanDetailActivity
import com.normelia.module_hr.databinding.HrFragmentPlanBinding
import com.normelia.module_hr.enums.FilterType
import com.normelia.module_hr.model.FilterModel
import com.normelia.module_hr.model.ListModel
import com.normelia.module_hr.model.RecruitingPlanModel
import com.normelia.module_hr.presenter.HRPresenter
import com.normelia.module_hr.view.IPlanList
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.JvmStatic

class PlanFragment : WGAFragment<HRPresenter>(), IPlanList {

    lateinit var binding: HrFragmentPlanBinding

    /**
     * Backing rows for the adapter; onItemClick reads from this list by position, while onGetList
     * edits `adapter.datas`.
     */
    var list: MutableList<RecruitingPlanModel> = mutableListOf()
    val adapter by lazy {
        object : CommAdapter<RecruitingPlanModel>(context, R.layout.hr_item_plan, list) {
            override fun convert(holder: ViewHolder?, t: RecruitingPlanModel?, position: Int) {
                holder?.let {
                    val tvName = holder.getTextView(R.id.tvName)
                    val tvGroupName = holder.getTextView(R.id.tvGroupName)
                    val ivStatus = holder.getImageView(R.id.ivStatus)
                    t?.let {
                        tvName.text = it.planTitle ?: ""
                        tvGroupName.text = "${it.groupName ?: ""}"

                        val status = it.status
                        // Status 1 picks icon2 and -1 picks icon3; every other status value falls
                        // through to icon1.
                        val resId: Int = if (status == 1) {
                            R.drawable.hr_audit_status_icon2
                        } else if (status == -1) {
                            R.drawable.hr_audit_status_icon3
                        } else R.drawable.hr_audit_status_icon1

                        ivStatus.setImageResource(resId)
                    }
                }


            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // The position indexes `list` directly, and `t.id!!` throws if a plan has no id.
                val t = list[position]
                activity?.let {
                    PlanDetailActivity.start(it, t.id!!)
                }
            }
        }
    }
    override fun intiLayout(): Int = R.layout.hr_fragment_plan
    override fun initLayout(): View {
        binding = HrFragmentPlanBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Page 1 marks a fresh load; isRefresh() and onGetList use it to decide between replacing and
     * appending rows.
     */
    private var pageIndex = 1

    /**
     * Filter values keyed by request parameter name; "Post" holds the search-box text, and an
     * HR_FILTER_PLAN event can replace the whole map.
     */
    var map: MutableMap<String, FilterModel?> = mutableMapOf()

    override fun initData() {
        mPresenter = HRPresenter(this)
        loadData(true)
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshView.setOnRefreshListener {
            refresh()
        }

        //通过setAdapter设置适配器
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        val footView = LoadMoreFootView(context)
        binding.recyclerView.addFooterView(footView)
        binding.recyclerView.setLoadMoreView(footView)
        binding.recyclerView.setLoadMoreListener {
            loadData(false)
        }

        binding.searchLayout.etSearch.hint = "招聘岗位"
        // The search key stores the typed text under "Post" and reloads from page 1; returning
        // false leaves the editor's default action handling in place.
        binding.searchLayout.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val filterModel = FilterModel()
                filterModel.content = binding.searchLayout.etSearch.text.toString()
                map["Post"] = filterModel
                loadData(true)
            }
            false
        }
        binding.searchLayout.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Every keystroke rewrites "Post" without loading, so whatever loadData runs next
            // sends the current text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val filterModel = FilterModel()
                filterModel.content = s.toString()
                map["Post"] = filterModel
            }

        })

        // The lookup can return null, so the filter click is wired only when the layout contains
        // tvFilter.
        val tvFilter: View? = view.findViewById(R.id.tvFilter)
        if (tvFilter != null) {
            tvFilter.setOnClickListener(this)
        }

    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        if (view?.id == R.id.tvFilter) {
            activity?.let {
                FilterActivity.start(it, FilterType.PLAN)
                // A sticky post lets FilterActivity receive the current filters even though it
                // subscribes after this event is sent.
                EventBus.getDefault().postSticky(MainEvent(MainEvent.HR_FILTER, map))
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance() = PlanFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Clearing the map and then calling setText("") fires onTextChanged, which puts back a "Post"
     * entry with empty content, so the reload still sends Post = "".
     */
    private fun refresh() {
        map.clear()
        binding.searchLayout.etSearch.setText("")
        loadData(true)
    }

    override fun hideProgress() {
        super.hideProgress()
        // Stops the pull-to-refresh spinner once the request finishes, if a swipe started it.
        if (binding.refreshView.isRefreshing) {
            binding.refreshView.isRefreshing = false
        }
    }

    private fun isRefresh() = pageIndex == 1

    /**
     * For example, a reload sets pageIndex to 1, and two load-more calls after that request pages
     * 2 and 3.
     */
    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        } else {
            pageIndex++
        }
        val params: MutableMap<String, Any?> = mutableMapOf()
        if (map != null && map.isNotEmpty()) {
            for ((key, value) in map) {
                // A filter without `value` sends its text content, which may be null. When `value`
                // is set and isChange2Boolean() is true, the value is sent as a boolean, so 1
                // becomes true and 0 becomes false. Otherwise the raw value is sent.
                if (value?.value == null) {
                    params[key] = value?.content
                } else {
                    if (value!!.isChange2Boolean()) {
                        params[key] = value.value == 1
                    } else {
                        params[key] = value.value
                    }

                }
            }
        }

        mPresenter.getRecruitingPlanList(pageIndex, params)
    }


    override fun onGetList(listModel: ListModel<RecruitingPlanModel>?) {
        // A null listModel counts as zero rows; on page 1 the old rows are cleared before the new
        // page is appended.
        if ((listModel?.dataCount ?: 0) > 0) {
            if (isRefresh()) {
                adapter.datas?.clear()
            }
            binding.maskView.visibility = View.GONE
            binding.refreshView.visibility = View.VISIBLE
            adapter.addAll(listModel?.dataList)
            adapter.notifyDataSetChanged()
            // A missing isHasNextPage flag is treated as false, which ends load-more.
            binding.recyclerView.loadMoreFinish(false, listModel?.isHasNextPage ?: false)
        } else {
            // An empty first page swaps the list for a tap-to-refresh mask; an empty later page
            // only marks that no more pages remain, and pageIndex keeps its increased value.
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.refreshView.visibility = View.GONE
                binding.maskView.showEmptyDateView("暂无数据\n点击刷新") {
                    refresh()
                }
            } else {
                binding.recyclerView.loadMoreFinish(false, false)
            }
        }
    }

    override fun useEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any?>) {
        when (mainEvent.code) {
            // Reloads from page 1 and keeps the current filters.
            MainEvent.HR_AUDIT_SUCCESS -> {
                //刷新页面
                loadData(true)
            }
            MainEvent.HR_FILTER_PLAN -> {
                // A value that is not a map becomes an empty map. setText then fires
                // onTextChanged, which replaces "Post" with a new FilterModel holding only the
                // text.
                map = mainEvent.value as? MutableMap<String, FilterModel?> ?: mutableMapOf()
                binding.searchLayout.etSearch.setText(map["Post"]?.content ?: "")
                loadData(true)
            }

        }
    }
}
