/*
 * Shows a paged, filterable list of archive documents and opens a document's detail screen when a
 * row is tapped. loadData sets the page number and passes the current filter fields to the
 * presenter's getDocManageList. The presenter answers through onGetDocList, which either replaces
 * or extends the shared list and then updates the load-more footer or the empty mask. Filters
 * change in three ways: the search box sets keywords, event-bus search events whose from matches
 * set the rest, and pull-to-refresh resets them all. Calls to loadData depend on mPresenter, which
 * initData creates.
 */
package com.normelia.module_archive_management.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_archive_management.R
import com.normelia.module_archive_management.activity.DocDetailActivity
import com.normelia.module_archive_management.activity.SearchActivity
import com.normelia.module_archive_management.databinding.ArchiveMgtFragmentFileBinding
import com.normelia.module_archive_management.model.DocModel
import com.normelia.module_archive_management.model.SearchModel
import com.normelia.module_archive_management.presenter.ArchiveManagementPresenter
import com.normelia.module_archive_management.view.IFileListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

class FileFragment : WGAFragment<ArchiveManagementPresenter>(), SwipeMenuRecyclerView.LoadMoreListener,
    IFileListView, Serializable {

    /**
     * Page 1 marks a refresh: isRefresh() checks page == 1, and onGetDocList uses that to decide
     * whether to clear the list. For example, a load-more from page 1 sets page to 2, so the rows
     * that come back are appended.
     */
    var page: Int = 1

    /**
     * Passed to SearchActivity and compared with SearchModel.from, so only search events carrying
     * the same value change this list's filters.
     */
    var from: String = "file"
    lateinit var llQuery: View
    lateinit var etSearch: EditText
    var keywords: String? = null
    /**
     * Default start date. clear() restores it, and a search event with a null startTime falls back
     * to it.
     */
    var startTime: String = "2022-1-1"
    var endTime: String? = null
    var archivesType = 0//档案状态
    var docType = 0//文档类型
    var fromDept: String? = null//来文单位
    lateinit var binding:ArchiveMgtFragmentFileBinding
    /**
     * Passed to the adapter's constructor; onItemClick indexes it by position, and onGetDocList
     * clears it directly on a refresh.
     */
    var list: MutableList<DocModel> = mutableListOf()
    override fun intiLayout(): Int = R.layout.archive_mgt_fragment_file
    /**
     * Lazy, so requireContext() runs only on first access, which is in initRecyclerView after the
     * view exists.
     */
    val adapter: CommAdapter<DocModel> by lazy {
        object : CommAdapter<DocModel>(requireContext(), R.layout.archive_mgt_item_file, list) {
            override fun convert(holder: ViewHolder?, t: DocModel?, position: Int) {
                super.convert(holder, t, position)
                if (holder == null) return

                val tvTitle = holder.getTextView(R.id.tvTitle)
                val ivDocType = holder.getView<ImageView>(R.id.ivDocType)
                val ivStatus = holder.getView<ImageView>(R.id.ivStatus)
                val tvFromDept = holder.getTextView(R.id.tvFromDept)
                val tvNum = holder.getTextView(R.id.tvNum)
                val tvReceiveNum = holder.getTextView(R.id.tvReceiveNum)
                val tvDraftUserName = holder.getTextView(R.id.tvDraftUserName)
                val tvCreateTime = holder.getTextView(R.id.tvCreateTime)

                if (t != null) {
                    tvTitle.text = t.title ?: ""
                    tvFromDept.text = t.fromDept ?: ""
                    tvNum.text = t.num ?: ""
                    tvReceiveNum.text = t.recieveNum ?: ""
                    tvDraftUserName.text = t.draftUserName ?: ""
                    tvCreateTime.text = TimeUtil.getYMDHMForString(t.createTime ?: "")

                    // Hidden takes precedence over showType. For example, a hidden document with
                    // showType 2 still gets the not-filed icon; a visible one with showType 2 is
                    // archived, and any other showType counts as to-archive.
                    val resId = if(t.isHidden){
                        R.drawable.archive_mgt_icon_not_file
                    }else{
                        if(t.showType==2){
                            R.drawable.archive_mgt_icon_archived
                        }else{
                            R.drawable.archive_mgt_icon_to_archive
                        }
                    }

                    ivStatus.setImageResource(resId)

                    // Values 1 to 4 each pick a document-type icon; any other value sets a colour
                    // resource instead of an icon.
                    when (t.docType) {
                        1 -> ivDocType.setImageResource(com.normelia.module.work.R.drawable.work_list_icon_fw)
                        2 -> ivDocType.setImageResource(com.normelia.module.work.R.drawable.work_list_icon_sw)
                        3 -> ivDocType.setImageResource(com.normelia.module.work.R.drawable.work_list_icon_wfxx)
                        4 -> ivDocType.setImageResource(com.normelia.module.work.R.drawable.work_list_icon_cyxx)
                        else -> ivDocType.setImageResource(com.normelia.module.work.R.color.gray)
                    }
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // The adapter position is used directly as an index into list.
                val doc = list[position]
                activity?.let {
                    // A null id is passed on as an empty string.
                    DocDetailActivity.start(it,doc.id?:"",doc.docType)
                }
            }
        }
    }


    override fun initData() {
        mPresenter = ArchiveManagementPresenter(this)
        loadData(true)
    }

    override fun initLayout(): View {
        binding = ArchiveMgtFragmentFileBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()

        llQuery = view.findViewById(R.id.llQuery)
        etSearch = view.findViewById(R.id.etSearch)

        // Pull-to-refresh drops every filter before reloading page 1, so the list returns to the
        // default query.
        binding.refreshView.setOnRefreshListener {
            clear()
            loadData(true)
        }

        llQuery.setOnClickListener(this)

        // Only the IME search action stores the typed text and reloads from page 1. Returning
        // false leaves the event unconsumed.
        etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keywords = etSearch.text.toString()
                loadData(true)
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * The query bar opens SearchActivity with from, and the chosen filters come back through the
     * ARCHIVE_MGT_SEARCH event.
     */
    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        val id = view?.id
        if (id == R.id.llQuery) {
            val activity = activity
            if (activity != null) {
                SearchActivity.start(activity, from)
            }
        }
    }


    private fun initRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val mLoadMoreView = LoadMoreFootView(context)
        binding.recyclerView.addFooterView(mLoadMoreView)
        binding.recyclerView.setLoadMoreView(mLoadMoreView)
        binding.recyclerView.setLoadMoreListener(this)
        // Sets the footer's initial state before any data arrives, treating the list as not empty
        // and allowing more to load.
        binding.recyclerView.loadMoreFinish(false, true)
    }

    override fun hideProgress() {
        super.hideProgress()
        // Also stops the pull-to-refresh spinner, which would otherwise stay visible after a
        // request.
        binding.refreshView.isRefreshing = false
    }

    override fun onLoadMore() {
        loadData(false)
    }

    /**
     * Resets each filter to the value its field starts with.
     */
    private fun clear() {
        startTime = "2022-1-1"
        endTime = null
        keywords = null
        archivesType = 0
        docType = 0
        fromDept = null
    }

    companion object {
        @JvmStatic
        fun newInstance(): FileFragment {
            val fragment = FileFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun isRefresh(): Boolean = page == 1

    /**
     * A refresh resets page to 1; a load-more increments it before the request. For example, after
     * two load-mores page is 3, and the next refresh sets it back to 1.
     */
    private fun loadData(isRefresh: Boolean) {
        when (isRefresh) {
            true -> page = 1
            false -> page++
        }

        mPresenter.getDocManageList(
            page,
            keywords,
            startTime,
            endTime,
            archivesType,
            docType,
            fromDept
        )
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Search events apply only when their from matches this fragment. They replace the date, type,
     * status and department filters and reload page 1, but keywords is left unchanged. The three
     * success events reload page 1 with the current filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any>) {
        when (mainEvent.code) {
            MainEvent.ARCHIVE_MGT_SEARCH -> {
                val value = mainEvent.value as? SearchModel
                if (value != null) {
                    if (from == value.from) {
                        startTime = value.startTime ?: "2022-1-1"
                        endTime = value.endTime
                        archivesType = value.archivesType ?: 0
                        docType = value.docType ?: 0
                        fromDept = value.fromDept
                        loadData(true)
                    }
                }
            }
            MainEvent.ARCHIVE_MGT_APPLY_SUCCESS -> {
                loadData(true)
            }
            MainEvent.ARCHIVE_MGT_DELETE_SUCCESS -> {
                loadData(true)
            }
            MainEvent.ARCHIVE_MGT_ARCHIVE_SUCCESS -> {
                loadData(true)
            }
        }
    }

    override fun onGetDocList(listModel: ListModel<DocModel>?) {
        // A non-empty result clears the old rows first on page 1, shows the list, appends the rows
        // and lets isHasNextPage decide whether more can load. A null or empty result on page 1
        // shows the empty mask instead. On a later page it only marks that nothing more is
        // available, so the existing rows stay.
        if (listModel != null && !listModel.dataList.isNullOrEmpty()) {
            if (isRefresh()) list.clear()
            binding.maskView.visibility = View.INVISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            adapter.addAll(listModel.dataList)
            adapter.notifyDataSetChanged()
            binding.recyclerView.loadMoreFinish(false, listModel.isHasNextPage)
        } else {
            // Here page is still 1 after a refresh, so the mask hides the list rather than leaving
            // stale rows visible.
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView()
            } else {
                // An empty later page stops further load-more calls while keeping the rows already
                // shown.
                binding.recyclerView.loadMoreFinish(false, false)
            }
        }
    }

}
