/*
 * Shows a paged list of personal scale approval records, with a handler search box, a separate
 * filter screen, pull-to-refresh and load-more. The field map holds the current filters and is
 * shared by the search box, the filter screen and loadData. The filter screen receives map through
 * a sticky event and returns its result through another event. loadData turns map into request
 * parameters for the presenter, and results arrive in onGetList. pageIndex decides whether those
 * results replace the list or are appended to it.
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
import com.normelia.module_hr.activity.FilterActivity
import com.normelia.module_hr.activity.PersonalScaleApproveDetailActivity
import com.normelia.module_hr.databinding.HrFragmentPlanBinding
import com.normelia.module_hr.enums.FilterType
import com.normelia.module_hr.model.FilterModel
import com.normelia.module_hr.model.ListModel
import com.normelia.module_hr.model.PersonalScaleApprovalModel
import com.normelia.module_hr.presenter.HRPresenter
import com.normelia.module_hr.view.IPersonalScaleApprovalList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonalScaleApproveFragment : WGAFragment<HRPresenter>(), IPersonalScaleApprovalList {
    lateinit var binding: HrFragmentPlanBinding
    /**
     * Passed to the adapter when it is created; item clicks read this list by position.
     */
    var list: MutableList<PersonalScaleApprovalModel> = mutableListOf()
    val adapter: CommAdapter<PersonalScaleApprovalModel> by lazy {
        object : CommAdapter<PersonalScaleApprovalModel>(context, R.layout.hr_item_personal_scale_approval, list) {
            override fun convert(holder: ViewHolder?, t: PersonalScaleApprovalModel?, position: Int) {
                holder?.run {
                    val tvName = getTextView(R.id.tvName)
                    val tvApprovedScale = getTextView(R.id.tvApprovedScale)
                    val tvCurrentScale = getTextView(R.id.tvCurrentScale)
                    val tvApplyAddScale = getTextView(R.id.tvApplyAddScale)
                    val tvHandler = getTextView(R.id.tvHandler)
                    val tvCreateTime = getTextView(R.id.tvCreateTime)
                    val ivStatus = getImageView(R.id.ivStatus)
                    t?.run {
                        tvName.text = unitName ?: ""
                        tvApprovedScale.text = approvedScale.toString()
                        tvCurrentScale.text = currentScale.toString()
                        tvApplyAddScale.text = applyAddScale.toString()
                        tvHandler.text = handler ?: ""
                        tvCreateTime.text = applicationTime ?: ""
                        ivStatus.setImageResource(getResource(status))
                    }
                }
            }

            /**
             * Maps status codes 1 to 6 to their icons; null or any other value falls back to the
             * status-1 icon.
             */
            fun getResource(status: Int?): Int {
                return when (status) {
                    1 -> R.drawable.hr_approve_status_icon1
                    2 -> R.drawable.hr_audit_status_icon3
                    3 -> R.drawable.hr_approve_status_icon3
                    4 -> R.drawable.hr_approve_status_icon4
                    5 -> R.drawable.hr_approve_status_icon5
                    6 -> R.drawable.hr_approve_status_icon6
                    else -> R.drawable.hr_approve_status_icon1
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // Opens the detail screen for the clicked record's id, but only while the fragment
                // is attached to an activity.
                list[position].run {
                    activity?.run {
                        PersonalScaleApproveDetailActivity.start(this, id)
                    }
                }
            }
        }
    }
    override fun intiLayout(): Int {
        return R.layout.hr_fragment_plan
    }

    override fun initLayout(): View {
        binding = HrFragmentPlanBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The presenter must be created before the first loadData call, because loadData sends its
     * request through mPresenter.
     */
    override fun initData() {
        mPresenter = HRPresenter(this)
        loadData(true)
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh goes through refresh, so it also clears every filter and the search
        // text.
        binding.refreshView.setOnRefreshListener { refresh() }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val loadMoreFootView = LoadMoreFootView(context)
        binding.recyclerView.addFooterView(loadMoreFootView)
        binding.recyclerView.setLoadMoreView(loadMoreFootView)
        // Each load-more request asks for the page after pageIndex.
        binding.recyclerView.setLoadMoreListener { loadData(false) }
        binding.searchLayout.etSearch.hint = "请输入经办人"
        // Pressing search stores the typed text as the Handler filter and reloads from page 1.
        // Returning false means the action is not reported as handled.
        binding.searchLayout.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                map["Handler"] = FilterModel().apply {
                    content = binding.searchLayout.etSearch.text.toString()
                }
                loadData(true)
            }
            false
        }
        // Keeps the Handler entry in step with every keystroke without reloading, so the filter
        // screen and the next load see the current text.
        binding.searchLayout.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                map["Handler"] = FilterModel().apply {
                    content = s.toString()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        view.findViewById<View>(R.id.tvFilter)?.setOnClickListener(this)
    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when (view?.id) {
            R.id.tvFilter -> {
                activity?.run {
                    FilterActivity.start(this, FilterType.PERSONAL_SCALE_APPROVAL)
                    // Posted as sticky after the filter activity starts, so a subscriber that
                    // registers later still gets the current filters.
                    EventBus.getDefault().postSticky(MainEvent(MainEvent.HR_FILTER, map))
                }
            }
        }
    }

    /**
     * Maps each filter key to its model; it may be replaced completely when the filter screen
     * returns a result.
     */
    var map: MutableMap<String, FilterModel> = mutableMapOf()
    private fun refresh() {
        // Clearing the text afterwards fires the text watcher, which puts back a Handler entry
        // with empty content.
        map.clear()
        binding.searchLayout.etSearch.setText("")
        loadData(true)
    }

    override fun hideProgress() {
        super.hideProgress()
        // Stops the pull-to-refresh spinner once the request's progress is hidden.
        if (binding.refreshView.isRefreshing) {
            binding.refreshView.isRefreshing = false
        }

    }

    /**
     * Starts at 1; isRefresh and onGetList use it to tell a first page from an appended page.
     */
    private var pageIndex: Int = 1

    private fun isRefresh(): Boolean {
        return pageIndex == 1
    }

    private fun loadData(isRefresh: Boolean) {
        // A refresh sets the page to 1, and two load-mores after it request pages 2 and 3.
        pageIndex = if (isRefresh) 1 else pageIndex + 1
        val params = LinkedHashMap<String, Any?>().apply {
            for ((key, value) in map) {
                // A model with no value is sent as its text content. A model flagged
                // isChange2Boolean sends true when its value is 1 and false otherwise, so 0 gives
                // false. Any other model sends its value unchanged.
                when {
                    value?.value == null -> {
                        put(key, value?.content)
                    }
                    value.isChange2Boolean -> {
                        put(key, value.value == 1)
                    }
                    else -> {
                        put(key, value.value)
                    }
                }
            }
        }
        mPresenter.personalScaleApprovalList(pageIndex, params)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any?>) {
        when (mainEvent.code) {
            MainEvent.HR_AUDIT_SUCCESS -> {
                // An approval or audit elsewhere reloads the list from page 1.
                loadData(true)
            }
            MainEvent.HR_FILTER_PERSONAL_SCALE_APPROVAL -> {
                // The filter screen's map replaces the current one, and a value that is not a map
                // gives an empty filter set. The search box is then set to the Handler text, which
                // makes the watcher rewrite that entry with the same content.
                map = (mainEvent.value as? MutableMap<String, FilterModel>) ?: LinkedHashMap()
                binding.searchLayout.etSearch.setText(map["Handler"]?.content ?: "")
                loadData(true)
            }
        }
    }

    override fun onGetList(listModel: ListModel<PersonalScaleApprovalModel>?) {
        // A null result and a result with zero records are both handled by the empty branch.
        if (listModel != null && listModel.dataCount > 0) {
            if (isRefresh()) {
                // On page 1 the old rows are removed first, so a refresh replaces the list instead
                // of adding to it.
                adapter.datas?.clear()
            }
            binding.maskView.visibility = View.GONE
            binding.refreshView.visibility = View.VISIBLE
            adapter.addAll(listModel.dataList)
            adapter.notifyDataSetChanged()
            // Load-more stays enabled only while the server reports a next page.
            binding.recyclerView.loadMoreFinish(false, listModel.isHasNextPage)
        } else {
            // An empty first page hides the list and shows a tap-to-refresh mask. An empty later
            // page only ends load-more.
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.refreshView.visibility = View.GONE
                binding.maskView.showEmptyDateView("暂无数据\n点击刷新") { refresh() }
            } else {
                binding.recyclerView.loadMoreFinish(false, false)
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): PersonalScaleApproveFragment {
            val args = Bundle()
            val fragment = PersonalScaleApproveFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
