/*
 * Shows a paged, filterable list of archive records: loadData sends page, keywords and time range
 * to the presenter's getTodoList, and the answer comes back through onGetArchiveList.
 * Pull-to-refresh clears every filter and reloads page 1, scrolling to the end asks for the next
 * page, and the search box sets keywords. Search ranges arrive as event-bus events, matched by
 * `from`. The shared `page` field is set by loadData before each request and read through
 * isRefresh when the answer arrives, which decides whether rows are replaced or appended.
 */
package com.normelia.module_archive_management.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_archive_management.MainActivity
import com.normelia.module_archive_management.R
import com.normelia.module_archive_management.activity.ArchiveDetailActivity
import com.normelia.module_archive_management.activity.SearchActivity
import com.normelia.module_archive_management.databinding.ArchiveMgtFragmentArchiveBinding
import com.normelia.module_archive_management.model.ArchiveModel
import com.normelia.module_archive_management.model.SearchModel
import com.normelia.module_archive_management.presenter.ArchiveManagementPresenter
import com.normelia.module_archive_management.view.IArchiveListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ArchiveFragment : WGAFragment<ArchiveManagementPresenter>(),  SwipeMenuRecyclerView.LoadMoreListener,
    IArchiveListView{
    /**
     * onItemClick indexes this list by adapter position, and it is cleared only when a refresh
     * returns rows, so an empty refresh leaves old rows here behind the mask.
     */
    var list = mutableListOf<ArchiveModel>()
    /**
     * Lazy because requireContext needs an attached fragment; it is first read in
     * initRecyclerView, called from onViewCreated.
     */
    val adapter by lazy {
        object : CommAdapter<ArchiveModel>(requireContext(), R.layout.archive_mgt_item_archive,list) {
            override fun convert(holder: ViewHolder?, t: ArchiveModel?, position: Int) {
                super.convert(holder, t, position)
                holder?.apply {
                    val tvTitle = getTextView(R.id.tvTitle)
                    val tvManager = getTextView(R.id.tvManager)
                    val tvCreateTime = getTextView(R.id.tvCreateTime)
                    val tvState = getTextView(R.id.tvState)
                    // With a null item the views keep whatever the recycled holder showed before.
                    t ?: return@apply
                    tvTitle.text = t.title ?: ""
                    tvManager.text = t.manager ?: ""
                    tvCreateTime.text = t.applyDate ?: ""
                    // States 0, 1 and 2 each pick matching text, background and text colour; any
                    // other state gets empty text but the state-0 background and colour.
                    tvState.text = when(t.state){
                        0 -> "审批中"
                        1 -> "已审批"
                        2 -> "退回"
                        else -> ""
                    }
                    tvState.setBackgroundResource(when(t.state){
                        0 -> R.drawable.archive_mgt_right_top_bg_0
                        1 -> R.drawable.archive_mgt_right_top_bg_1
                        2 -> R.drawable.archive_mgt_right_top_bg_2
                        else -> R.drawable.archive_mgt_right_top_bg_0
                    })
                    // The non-null assertion throws if binding happens while the fragment is
                    // detached.
                    tvState.setTextColor(ContextCompat.getColor(this@ArchiveFragment.context!!,when(t.state){
                        0 -> R.color.archive_mgt_state_0_text
                        1 -> R.color.archive_mgt_state_1_text
                        2 -> R.color.archive_mgt_state_2_text
                        else -> R.color.archive_mgt_state_0_text
                    }))
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                this@ArchiveFragment.activity?.let {
                    val item = this@ArchiveFragment.list[position]
                    ArchiveDetailActivity.start(it,item.id ?: "",item.title ?: "")
                }
            }
        }
    }
    lateinit var binding: com.normelia.module_archive_management.databinding.ArchiveMgtFragmentArchiveBinding
    override fun intiLayout(): Int {
        return R.layout.archive_mgt_fragment_archive
    }
    override fun initLayout(): View? {
        // binding is lateinit and is read in onViewCreated and in the presenter callbacks, so this
        // inflation must run before them.
        binding =ArchiveMgtFragmentArchiveBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun initData() {
        // The presenter must exist before loadData, which calls it at once.
        mPresenter = ArchiveManagementPresenter(this)
        loadData(true)
    }


    /** 首页按钮显示 */
    private var mVisibleToUser = false
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Kept so onResume can reapply the last visibility, since resuming does not call this hint
        // again.
        mVisibleToUser = isVisibleToUser
        if (isAdmin) {
            (activity as? MainActivity)?.setRightVisible(isVisibleToUser)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isAdmin) {
            (activity as? MainActivity)?.setRightVisible(mVisibleToUser)
        }
    }
    var from = "archive"
    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    lateinit var llQuery: View
    lateinit var etSearch: EditText
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        llQuery = view.findViewById(R.id.llQuery)
        etSearch = view.findViewById(R.id.etSearch)
        // Refresh drops keywords and the time range together, whereas the search box and events
        // keep the other filters.
        binding.refreshView.setOnRefreshListener {
            clear()
            loadData(true)
        }

        llQuery.setOnClickListener(this)

        etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only keywords change; any time range from an earlier search event still applies,
                // and returning false leaves the editor's default action handling in place.
                keywords = etSearch.text.toString()
                loadData(true)
            }
            false
        }

    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when (view?.id) {
            R.id.llQuery -> {
                // `from` travels to the search screen so the returned event can be matched to this
                // fragment.
                activity?.let { SearchActivity.start(it, from) }
            }
        }
    }

    companion object {
        const val IS_ADMIN = "arg_is_admin"
        @JvmStatic
        fun newInstance(isAdmin: Boolean) = ArchiveFragment().apply {
            arguments = Bundle().apply {
                putBoolean(IS_ADMIN, isAdmin)
            }
        }
    }
    /** 是否为管理员 */
    val isAdmin by lazy {
        // Read once from the arguments set by newInstance; defaults to false when there are no
        // arguments.
        arguments?.getBoolean(IS_ADMIN, false) ?: false
    }

    private fun initRecyclerView() {
        binding.recyclerView.run {
            adapter = this@ArchiveFragment.adapter
            layoutManager = LinearLayoutManager(this@ArchiveFragment.context)
            val footView =LoadMoreFootView(this@ArchiveFragment.context)
            addFooterView(footView)
            setLoadMoreView(footView)
            setLoadMoreListener(this@ArchiveFragment)
            // Per the library, the arguments mean not-empty and has-more, so the footer can
            // trigger the first load-more.
            loadMoreFinish(false, true)
        }
    }

    override fun hideProgress() {
        super.hideProgress()
        // Stops the pull-to-refresh spinner whenever the presenter ends a request.
        binding.refreshView.isRefreshing = false
    }

    override fun onLoadMore() {
        loadData(false)
    }
    var page = 1
    var startTime: String? = null
    var endTime: String? = null
    var keywords: String? = null
    var docType: Int? = null

    private fun clear() {
        startTime = null
        endTime = null
        keywords = null
        docType = null
    }

    private fun isRefresh(): Boolean {
        // Reflects the page chosen by the latest loadData call, not the page of the answer being
        // handled.
        return page == 1
    }

    private fun loadData(isRefresh: Boolean) {
        // For example, page 3 plus load-more asks for page 4, and any refresh goes back to 1.
        page = if (isRefresh) {
            1
        } else {
            page + 1
        }
        mPresenter.getTodoList(page, keywords, startTime, endTime)
    }


    override fun useEventBus(): Boolean {
        return true
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any>) {
        when (mainEvent.code) {
            MainEvent.ARCHIVE_MGT_SEARCH -> {
                val searchModel = mainEvent.value as? SearchModel
                // Ignores search events meant for a screen with another `from` value.
                if (searchModel == null || from != searchModel.from) return
                // A missing start time falls back to a fixed default, while a missing end time
                // stays null; keywords are kept.
                startTime = searchModel.startTime ?: "2022-1-1"
                endTime = searchModel.endTime
                loadData(true)
            }
            // After an apply, submit or delete, page 1 is reloaded with the current filters.
            MainEvent.ARCHIVE_MGT_APPLY_SUCCESS, MainEvent.ARCHIVE_MGT_SUBMIT_SUCCESS, MainEvent.ARCHIVE_MGT_DELETE_SUCCESS -> loadData(true)
            else -> {
            }
        }
    }

    override fun onGetArchiveList(listModel: ListModel<ArchiveModel>?) {
        // A null model and an empty list are handled alike.
        if (listModel == null || listModel.dataList.isNullOrEmpty()) {
            if (isRefresh()) {
                // On page 1 the mask shows its empty view over the hidden list.
                binding.maskView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView()
            } else {
                // On later pages an empty answer just marks the end of the data.
                binding.recyclerView.loadMoreFinish(false, false)
            }
        } else {
            if (isRefresh()) {
                // Only a refresh drops old rows; later pages are appended.
                list.clear()
            }
            binding.maskView.visibility = View.INVISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            adapter.addAll(listModel.dataList)
            adapter.notifyDataSetChanged()
            // The server's next-page flag decides whether scrolling can load more.
            binding.recyclerView.loadMoreFinish(false, listModel.isHasNextPage)
        }
    }
}
