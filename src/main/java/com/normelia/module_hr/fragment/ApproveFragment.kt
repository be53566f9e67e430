/*
 * Shows a paged recruitment-approval list with pull-to-refresh, load-more and a name search box.
 * Filter values live in map, keyed by request parameter name. The search box writes the "Name"
 * entry, and the filter screen replaces the whole map through an EventBus event. loadData turns
 * map into request parameters and asks HRPresenter for a page. onGetList then either replaces or
 * appends rows, depending on whether pageIndex is 1. initData must create mPresenter before the
 * first loadData call.
 */
package com.normelia.module_hr.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_hr.R
import com.normelia.module_hr.activity.ApproveDetailActivity
import com.normelia.module_hr.activity.FilterActivity
import com.normelia.module_hr.databinding.HrFragmentPlanBinding
import com.normelia.module_hr.enums.FilterType
import com.normelia.module_hr.model.ApprovalModel
import com.normelia.module_hr.model.FilterModel
import com.normelia.module_hr.model.ListModel
import com.normelia.module_hr.presenter.HRPresenter
import com.normelia.module_hr.view.IApprovalList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ApproveFragment : WGAFragment<HRPresenter>(), IApprovalList {
    lateinit var binding: HrFragmentPlanBinding
    /**
     * This list is handed to the adapter when it is built, and item clicks index into it by
     * adapter position.
     */
    var list: MutableList<ApprovalModel> = mutableListOf()
    val adapter: CommAdapter<ApprovalModel> by lazy {
        object : CommAdapter<ApprovalModel>(context, R.layout.hr_item_approval, list) {
            override fun convert(holder: ViewHolder?, t: ApprovalModel?, position: Int) {
                if (holder == null) return
                val tvName = holder.getTextView(R.id.tvName)
                val tvNum = holder.getTextView(R.id.tvNum)
                val tvEducation = holder.getTextView(R.id.tvEducation)
                val tvMethod = holder.getTextView(R.id.tvMethod)
                val status = holder.getImageView(R.id.ivStatus)
                if (t == null) return
                tvName.text = "${t.name}   ${t.sex}   ${t.birthday}"
                tvEducation.text = t.education.orEmpty()
                tvNum.text = t.profession.orEmpty()
                tvMethod.text = t.post.orEmpty()//所应聘的单位岗位
                //0未审核0  1通过  -1不通过
                status.setImageResource(
                    if (t.state != null && t.state == 1) {
                        R.drawable.hr_audit_status_icon2
                    } else if (t.state != null && t.state == -1) {
                        R.drawable.hr_audit_status_icon3
                    } else {
                        R.drawable.hr_audit_status_icon1
                    }
                )
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                val model = this@ApproveFragment.list[position]
                // If the fragment is no longer attached to an activity, the click is ignored.
                ApproveDetailActivity.start(activity ?: return, model.id)
            }
        }
    }
    /**
     * Shared by the search box, the filter-result event and loadData. Each entry's FilterModel
     * holds either free text in content or a chosen value in value.
     */
    var map: MutableMap<String, FilterModel> = mutableMapOf()

    companion object {
        @JvmStatic
        fun newInstance(): ApproveFragment {
            val fragment = ApproveFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun intiLayout(): Int {
        return R.layout.hr_fragment_plan
    }

    override fun initLayout(): View? {
        binding = HrFragmentPlanBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    override fun initData() {
        // mPresenter has to be assigned here because loadData calls it right away.
        mPresenter = HRPresenter(this)
        loadData(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshView.setOnRefreshListener {
            refresh()
        }
        binding.recyclerView.adapter = adapter
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        val loadMoreView = LoadMoreFootView(context)
        binding.recyclerView.addFooterView(loadMoreView)
        binding.recyclerView.setLoadMoreView(loadMoreView)
        // Load-more advances pageIndex and keeps the current filters.
        binding.recyclerView.setLoadMoreListener {
            loadData(false)
        }
        binding.searchLayout.etSearch.hint = "姓名"
        binding.searchLayout.etSearch.setOnEditorActionListener { tv, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search key stores the text under "Name" and restarts from page 1. Returning
                // false lets the editor's default action handling still run.
                map["Name"] = FilterModel().apply {
                    content = binding.searchLayout.etSearch.text.toString()
                }
                loadData(true)
            }
            false
        }
        binding.searchLayout.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke updates the "Name" filter without loading anything. A load-more
                // page fetched afterwards therefore already uses the typed but unsubmitted name.
                map["Name"] = FilterModel().apply {
                    content = s.toString()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        view.findViewById<View>(R.id.tvFilter)?.setOnClickListener(this)
    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when (view?.id) {
            R.id.tvFilter -> {
                FilterActivity.start(activity ?: return, FilterType.APPROVAL)
                // The event is posted as sticky so FilterActivity can receive the current filters
                // even if it registers after this post.
                EventBus.getDefault().postSticky(MainEvent(MainEvent.HR_FILTER, map))
            }
        }
    }

    private fun refresh() {
        // All filters are dropped first. Clearing the text then triggers onTextChanged, which puts
        // back a "Name" entry with empty content before page 1 loads.
        map.clear()
        binding.searchLayout.etSearch.setText("")
        loadData(true)
    }


    override fun hideProgress() {
        super.hideProgress()
        // Stops the pull-to-refresh spinner once a request finishes.
        if (binding.refreshView.isRefreshing)
            binding.refreshView.isRefreshing = false
    }


    /**
     * 是否是下拉刷新
     */
    private fun isRefresh(): Boolean = pageIndex == 1

    private var pageIndex = 1

    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        } else {
            pageIndex++
        }
        val param = mutableMapOf<String, Any?>()
        map.forEach {
            val key = it.key
            val value = it.value
            // A filter with no value sends its text content. A boolean-style filter sends value ==
            // 1, so 1 becomes true and 0 becomes false. Any other filter sends its value
            // unchanged.
            if (value?.value == null)
                param[key] = value?.content
            else if (value.isChange2Boolean)
                param[key] = value.value == 1
            else param[key] = value.value
        }
        mPresenter.getRecruitmentApprovalList(pageIndex, param)
    }

    override fun onGetList(listModel: ListModel<ApprovalModel>?) {
        // On page 1, old rows are cleared before new ones are added, so a refresh replaces the
        // list instead of appending to it.
        if (listModel != null && listModel.dataCount > 0) {
            if (isRefresh()) adapter.datas?.clear()
            binding.maskView.visibility = View.GONE
            binding.refreshView.visibility = View.VISIBLE
            adapter.addAll(listModel.dataList)
            adapter.notifyDataSetChanged()
            // The footer's load-more state follows the server's hasNextPage flag.
            binding.recyclerView.loadMoreFinish(false, listModel.isHasNextPage)
        } else {
            // An empty first page hides the list and shows a tap-to-refresh mask. An empty later
            // page only marks the footer as having no more data.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any>) {
        when (mainEvent.code) {
            MainEvent.HR_AUDIT_SUCCESS -> {
                loadData(true)
            }
            MainEvent.HR_FILTER_APPROVAL -> {
                // A value that is not a map gives an empty map, which drops all filters. Setting
                // the text below also fires onTextChanged, which rewrites the "Name" entry.
                map = mainEvent.value as? MutableMap<String, FilterModel> ?: mutableMapOf()
                binding.searchLayout.etSearch.setText(map["Name"]?.content ?: "")
                loadData(true)
            }
        }
    }


    /**
     * Registers this fragment with EventBus. Without it, onEventMainThread would never receive
     * audit or filter results.
     */
    override fun useEventBus(): Boolean = true
}
