/*
 * Shows a paged, pull-to-refresh list of personnel transfer records with a name search box and a
 * separate filter screen. All filter conditions live in one map keyed by field name. loadData
 * turns that map into a request for the presenter, and onGetList replaces or appends the returned
 * page depending on whether pageIndex is 1. The search box writes its text into the map under
 * "Name". The filter screen receives the map as a sticky event and sends back a new one through
 * the event bus, and both a search action and returned filters reload from page one.
 */
package com.normelia.module_hr.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_hr.R
import com.normelia.module_hr.activity.DetailActivity
import com.normelia.module_hr.activity.FilterActivity
import com.normelia.module_hr.databinding.HrFragmentTransferBinding
import com.normelia.module_hr.enums.FilterType
import com.normelia.module_hr.model.FilterModel
import com.normelia.module_hr.model.ListModel
import com.normelia.module_hr.model.PersonTransferModel
import com.normelia.module_hr.presenter.HRPresenter
import com.normelia.module_hr.view.IPersonalTransferList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TransferFragment : WGAFragment<HRPresenter>(), IPersonalTransferList {

    override fun intiLayout() = R.layout.hr_fragment_transfer

    lateinit var binding: HrFragmentTransferBinding

    override fun initLayout(): View {
        binding = HrFragmentTransferBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    override fun initData() {
        // The presenter must exist before loadData runs, because loadData calls it directly.
        mPresenter = HRPresenter(this)
        loadData(true)
    }

    /**
     * onItemClick indexes this list by the clicked position, so it must hold the rows in the same
     * order they are displayed.
     */
    var list = mutableListOf<PersonTransferModel>();
    /**
     * Built lazily, on first use when onViewCreated attaches it to the recycler view.
     */
    val adapter: CommAdapter<PersonTransferModel> by lazy {
        object : CommAdapter<PersonTransferModel>(context, R.layout.hr_item_transfer, list) {
            override fun convert(holder: ViewHolder?, t: PersonTransferModel?, position: Int) {
                holder?.let { viewHolder ->
                    val tvName: TextView = viewHolder.getTextView(R.id.tvName)
                    val tvOldUnit: TextView = viewHolder.getTextView(R.id.tvOldUnit)
                    val tvNewUnit: TextView = viewHolder.getTextView(R.id.tvNewUnit)
                    val ivStatus = viewHolder.getImageView(R.id.ivStatus)
                    t?.let { bean ->
                        tvName.text = bean.name ?: ""
                        tvOldUnit.text = "${bean.oldUnit ?: ""} - ${bean.oldPost?:""}"
                        tvNewUnit.text = "${bean.newUnit ?: ""} - ${bean.newPost?:""}"
                        // Status 2 and 1 get their own icons, and any other value falls to the
                        // else branch.
                        ivStatus.setImageResource(when (bean.status) {
                            2 -> R.drawable.hr_audit_status_icon2
                            1 -> R.drawable.hr_confirm_status_icon2
                            else -> R.drawable.hr_confirm_status_icon1 //待确认
                        })
                    }
                }
            }


            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                val bean = this@TransferFragment.list[position]
                activity?.let {
                    DetailActivity.start(it, bean.id, true, bean.isAuditer, bean.isSureer,bean.isAdder)
                }
            }
        }
    }

    var keyword: String? = null

    /**
     * Page numbers start at 1, and isRefresh compares against 1, so onGetList treats a response as
     * a fresh list only when the last loadData reset the page.
     */
    private var pageIndex = 1

    private fun isRefresh() = pageIndex == 1
    var map = mutableMapOf<String, FilterModel>();

    override fun hideProgress() {
        super.hideProgress()
        // Stops the swipe spinner once a request finishes, whether it came from a swipe or not.
        if (binding.refreshView.isRefreshing) binding.refreshView.isRefreshing = false
    }

    private fun loadData(isRefresh: Boolean) {
        // A refresh resets to 1, while loading more from page 3 requests page 4.
        pageIndex = if (isRefresh) 1 else pageIndex + 1
        var request: MutableMap<String, Any?> = mutableMapOf()
        for (key in map.keys) {
            var model = map[key];
            // A missing model sends null, and a model without a value sends its content text, such
            // as the search text.
            if (model == null || model.value == null) {
                request.put(key, model?.content)
            } else {
                // When this flag is set, a value of 1 becomes true and any other value becomes
                // false.
                if (model.isChange2Boolean) {
                    request.put(key, model.value == 1);
                }else{
                    request.put(key, model.value);
                }

            }
        }
        mPresenter.getPersonnelTransfersList(pageIndex, request)
    }

    override fun onGetList(listModel: ListModel<PersonTransferModel>?) {
        if (listModel != null && listModel.dataCount > 0) {
            // Only the first page clears old rows, so load-more pages append.
            if (isRefresh()) adapter.datas?.clear()
            binding.maskView.visibility = View.GONE
            binding.refreshView.visibility = View.VISIBLE
            adapter.addAll(listModel.dataList)
            adapter.notifyDataSetChanged()
            // Tells the footer whether another page can be requested.
            binding.recyclerView.loadMoreFinish(false, listModel.isHasNextPage)
        } else {
            // An empty first page swaps in the mask with a tap-to-refresh message, while an empty
            // later page only ends load-more.
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.refreshView.visibility = View.GONE
                binding.maskView.showEmptyDateView("暂无数据\n点击刷新") { refresh() }
            } else binding.recyclerView.loadMoreFinish(false, false)
        }
    }

    private fun refresh() {
        // Clearing the text fires onTextChanged, which puts a "Name" entry with empty content back
        // into the cleared map.
        map.clear();
        binding.searchLayout.etSearch.setText("")
        loadData(true)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshView.setOnRefreshListener { refresh() }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val loadMoreFootView = LoadMoreFootView(context)
        binding.recyclerView.addFooterView(loadMoreFootView)
        binding.recyclerView.setLoadMoreView(loadMoreFootView)
        // Reaching the footer requests the next page.
        binding.recyclerView.setLoadMoreListener { loadData(false) }

        // Only the IME search action reloads, and typing alone just updates the map.
        binding.searchLayout.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                var filterModel = FilterModel();
                filterModel.content = binding.searchLayout.etSearch.text.toString()
                map.put("Name", filterModel)
                loadData(true)
            }
            // Returning false leaves the action unconsumed by this listener.
            false
            ;
        }
        binding.searchLayout.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each keystroke replaces the "Name" condition without reloading, and the next load
            // picks it up.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var filterModel = FilterModel();
                filterModel.content = s.toString()
                map.put("Name", filterModel);
            }
        })
        view.findViewById<View>(R.id.tvFilter)?.setOnClickListener(this)
    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when (view?.id) {
            R.id.tvFilter -> {
                activity?.let {
                    FilterActivity.start(it, FilterType.PERSON_TRANSFER)
                    // Sticky posting keeps the map available to the filter screen even though it
                    // is posted after the screen is started.
                    EventBus.getDefault()
                            .postSticky(MainEvent(MainEvent.HR_FILTER, map))
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = TransferFragment().apply {
            arguments = Bundle()
        }

    }

    /**
     * Opts into the event bus so onEventMainThread receives MainEvent posts.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any>) {
        when (mainEvent.code) {
            MainEvent.HR_TRANSFER_AUDIT_SUCCESS -> {
                // After an audit succeeds, reloads from page one so statuses are current.
                loadData(true)
            }
            // filter conditions returned from the filter screen
            MainEvent.HR_FILTER_TRANSFER -> {
                // Replaces the whole filter map, and a value that is not a map yields an empty
                // one.
                map = mainEvent.value as? MutableMap<String, FilterModel> ?: mutableMapOf()
                // setText fires onTextChanged, which replaces the returned "Name" entry with a
                // fresh model holding only its text.
                binding.searchLayout.etSearch.setText(map.get("Name")?.content ?: "")
                loadData(true)
            }
        }
    }
}
