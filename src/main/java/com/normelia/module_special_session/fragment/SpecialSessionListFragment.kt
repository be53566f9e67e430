/*
 * Shows a paged, searchable list of published temporary meetings and opens a meeting's detail
 * screen on tap. loadData picks the page number and asks SpecialSessionPresenter for it, and the
 * presenter answers through onGetList, which fills the list that backs the lazily built adapter.
 * The page field is shared state: it decides which page is requested and, in onGetList, whether
 * the reply replaces the rows or extends them. Pull-to-refresh, the keyboard search action and
 * edit or cancel events from the event bus each restart at page 1, while reaching the list footer
 * asks for the next page.
 */
package com.normelia.module_special_session.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_special_session.R
import com.normelia.module_special_session.activity.DetailActivity
import com.normelia.module_special_session.databinding.FragmentSpecialSessionListBinding
import com.normelia.module_special_session.enums.SpecialSessionTypeEnum
import com.normelia.module_special_session.model.SendMeetingModel
import com.normelia.module_special_session.presenter.SpecialSessionPresenter
import com.normelia.module_special_session.view.IMeetingListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description    发布的临时会议列表
 */
class SpecialSessionListFragment : WGAFragment<SpecialSessionPresenter>(), SwipeMenuRecyclerView.LoadMoreListener, IMeetingListView {

    companion object {
        @JvmStatic
        fun newInstance() = SpecialSessionListFragment().apply { arguments = Bundle().apply { } }
    }

    lateinit var binding: FragmentSpecialSessionListBinding
    lateinit var etSearch: EditText
    override fun initLayout(): View {
        binding = FragmentSpecialSessionListBinding.inflate(layoutInflater)
        return binding!!.getRoot()
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {}

    override fun initData() {
        mPresenter = SpecialSessionPresenter(this)
        loadData(true)
    }

    override fun intiLayout(): Int {
        return R.layout.fragment_special_session_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.run {
            etSearch = findViewById(R.id.etSearch)
            etSearch.hint = "会议名称"
        }
        initRecyclerView()
        // Pull-to-refresh drops the search keyword and clears the box before reloading, so it
        // always shows the unfiltered first page.
        binding.refreshView.setOnRefreshListener {
            clear()
            loadData(true)
        }

        // Only the IME search action starts a query, using the typed text as the keyword from page
        // 1; returning false leaves the editor's own handling of the action in place.
        etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyCode = etSearch.text.toString()
                loadData(true)
            }
            false
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Also stops the pull-to-refresh spinner whenever the base class hides its progress indicator.
     */
    override fun hideProgress() {
        super.hideProgress()
        binding.refreshView.isRefreshing = false
    }

    /**
     * Search keyword sent with every page request; it stays set across load-more calls, so later
     * pages keep the same filter.
     */
    var keyCode: String = ""
    /**
     * Rows shown by the adapter; item clicks read meeting ids from it by position.
     */
    var list: MutableList<SendMeetingModel> = ArrayList<SendMeetingModel>()
    private fun initRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val view = LoadMoreFootView(context)
        binding.recyclerView.addFooterView(view)
        binding.recyclerView.setLoadMoreView(view)
        binding.recyclerView.setLoadMoreListener(this)
        // Primes the footer so that reaching the end of the list fires onLoadMore.
        binding.recyclerView.loadMoreFinish(false, true)
    }

    /**
     * Page last requested, starting at 1; isRefresh reads it to tell a first-page reply from a
     * later one.
     */
    var page: Int = 1


    override fun onLoadMore() {
        loadData(false)
    }

    private fun clear() {
        keyCode = ""
        etSearch.setText("")
    }

    private fun isRefresh(): Boolean {
        return page == 1
    }


    /**
     * @param isRefresh true 刷新 false 加载更多
     */
    private fun loadData(isRefresh: Boolean) {
        // Example: after pages 1 and 2 are loaded, a load-more call requests page 3, while any
        // refresh resets to 1.
        if (isRefresh) {
            page = 1
        } else {
            page += 1
        }
        mPresenter.getSendMeetingList(page, keyCode)
    }

    override fun onGetList(listModel: ListModel<SendMeetingModel>?) {
        // A null or empty reply on page 1 swaps the list for the empty-data mask; on a later page
        // it only marks the footer as having nothing more. page is not rolled back, so a further
        // load-more asks for the page after it.
        if (listModel == null || listModel.dataList.isNullOrEmpty()) {
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView()
            } else {
                binding.recyclerView.loadMoreFinish(false, false)
            }
            return
        }
        if (isRefresh()) {
            // Old rows are dropped only for a first-page reply, so later pages are appended after
            // them.
            list.clear()
        }
        binding.maskView.visibility = View.INVISIBLE
        binding.recyclerView.visibility = View.VISIBLE
        adapter.addAll(listModel.dataList)
        adapter.notifyDataSetChanged()
        // The reply's isHasNextPage flag decides whether the footer keeps offering more.
        binding.recyclerView.loadMoreFinish(false, listModel.isHasNextPage)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any>) {
        when (mainEvent.code) {
            // An edited or cancelled meeting reloads page 1 with the current keyword, so the
            // changed row shows its new state.
            MainEvent.SPECIAL_SESSION_EDIT_SUCCESS, MainEvent.SPECIAL_SESSION_CANCEL_SUCCESS ->
                loadData(true)
            else -> {
            }
        }
    }

    /**
     * Built on first access in initRecyclerView, over the same list instance that onGetList clears
     * and onItemClick reads.
     */
    val adapter: CommAdapter<SendMeetingModel> by lazy {
        object : CommAdapter<SendMeetingModel>(context, R.layout.special_session_item_list, list) {
            override fun convert(holder: ViewHolder?, bean: SendMeetingModel?, position: Int) {
                super.convert(holder, bean, position)
                if (holder == null)
                    return
                val tvName: TextView = holder.getView(R.id.tvName)
                val tvAttendDeptName: TextView = holder.getView(R.id.tvAttendDeptName)
                val tvTime: TextView = holder.getView(R.id.tvTime)
                val ivState: ImageView = holder.getView(R.id.ivState)
                val vDivider: View = holder.getView(R.id.vDivider)
                val llTime: View = holder.getView(R.id.llTime)
                if (bean == null)
                    return
                tvName.text = bean.meetingName ?: ""
                tvAttendDeptName.text = bean.attendDeptNames ?: ""
                tvTime.text = TimeUtil.getYMDForString(bean.publishTime ?: "")
                // A deleted meeting shows the cancelled icon whatever its state; otherwise the
                // icon follows meetingState through SpecialSessionTypeEnum.getType.
                if (bean.isDelete) {
                    ivState.setImageResource(R.drawable.special_session_have_been_cancelled)
                } else {
                    ivState.setImageResource(SpecialSessionTypeEnum.getType(bean.meetingState).img)
                }
                // Without a publish time the time row is removed, and the divider is hidden but
                // still keeps its space.
                if (bean.publishTime.isNullOrEmpty()) {
                    vDivider.visibility = View.INVISIBLE
                    llTime.visibility = View.GONE
                } else {
                    vDivider.visibility = View.VISIBLE
                    llTime.visibility = View.VISIBLE
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // Skipped when the fragment has no context, such as after it is detached.
                this@SpecialSessionListFragment.context?.let {
                    DetailActivity.start(it, this@SpecialSessionListFragment.list[position].id)
                }
            }
        }
    }

}
