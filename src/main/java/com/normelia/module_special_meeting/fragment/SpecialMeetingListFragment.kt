/*
 * Shows a paged, searchable list of special meetings and offers per-row actions that depend on
 * each meeting's state. initData creates the presenter and requests page 1. Pull-to-refresh, the
 * search key and load-more all go through loadData, which sets page and asks the presenter for
 * that page with keyCode. Results arrive in onGetList, which reads page through isRefresh to
 * decide whether to replace the rows in list or append to them. Voiding a draft, and EventBus edit
 * or cancel events, reload from page 1.
 */
package com.normelia.module_special_meeting.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.activity.showDialog
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_special_meeting.R
import com.normelia.module_special_meeting.activity.DetailActivity
import com.normelia.module_special_meeting.activity.EditActivity
import com.normelia.module_special_meeting.activity.SignUpInfoActivity
import com.normelia.module_special_meeting.databinding.SpecialMeetingFragmentListBinding
import com.normelia.module_special_meeting.enums.SpecialSessionTypeEnum
import com.normelia.module_special_meeting.model.SendMeetingModel
import com.normelia.module_special_meeting.presenter.SpecialMeetingPresenter
import com.normelia.module_special_meeting.view.IEditView
import com.normelia.module_special_meeting.view.IMeetingListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as its own load-more listener for the recycler view, and as the list and edit views the
 * presenter reports to.
 */
class SpecialMeetingListFragment : WGAFragment<SpecialMeetingPresenter>(),
    SwipeMenuRecyclerView.LoadMoreListener, IMeetingListView, IEditView {
    override fun intiLayout(): Int {
        return R.layout.special_meeting_fragment_list
    }

    override fun initLayout(): View {
        // binding is lateinit, so any access to it before this assignment throws.
        binding = SpecialMeetingFragmentListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        // The presenter must be assigned before loadData runs, because loadData calls it directly.
        mPresenter = SpecialMeetingPresenter(this)
        loadData(true)
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.searchLayout.etSearch.setHint("请输入会议名称或参会单位")
        initRecyclerView()
        binding.refreshView.setOnRefreshListener {
            // Refresh first clears both the stored keyword and the search box, so a pulled refresh
            // always returns the unfiltered first page.
            clear()
            loadData(true)
        }
        //输入框监听
        binding.searchLayout.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyCode = binding.searchLayout.etSearch.getText().toString()
                loadData(true)
            }
            false
        }
    }

    override fun hideProgress() {
        super.hideProgress()
        // Stops the pull-to-refresh spinner whenever the base class hides progress, whichever load
        // triggered it.
        binding.refreshView.isRefreshing = false
    }

    private fun initRecyclerView() {
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val footView = LoadMoreFootView(context)
        binding.recyclerView.addFooterView(footView)
        binding.recyclerView.setLoadMoreView(footView)
        binding.recyclerView.setLoadMoreListener(this)
        // Starts the footer in the "not empty, more available" state, so scrolling to the end can
        // fire onLoadMore before the first result arrives.
        binding.recyclerView.loadMoreFinish(false, true)
    }

    override fun onLoadMore() {
        loadData(false)
    }


    lateinit var binding: SpecialMeetingFragmentListBinding


    /**
     * Search keyword sent with every page request. It is kept across load-more and event reloads
     * and reset only by clear().
     */
    var keyCode: String = ""

    private fun clear() {
        keyCode = ""
        binding.searchLayout.etSearch.setText("")
    }

    /**
     * Backing rows handed to the adapter at construction. onGetList clears this list directly on a
     * first-page result, then adds the new rows through the adapter.
     */
    var list: MutableList<SendMeetingModel> = ArrayList()

    /**
     * Created lazily on first use in initRecyclerView, when the fragment already has a context for
     * the adapter.
     */
    val adapter: CommAdapter<SendMeetingModel> by lazy {
        object :
            CommAdapter<SendMeetingModel>(context, R.layout.special_meeting_item_list, list) {
            override fun convert(holder: ViewHolder?, t: SendMeetingModel?, position: Int) {
                super.convert(holder, t, position)
                if (holder == null) return
                val tvName = holder.getView<TextView>(R.id.tvName)
                val tvAttendDeptName = holder.getView<TextView>(R.id.tvAttendDeptName)
                val tvTime = holder.getView<TextView>(R.id.tvTime)
                val tvInfo = holder.getView<TextView>(R.id.tvInfo)
                val tvDetail = holder.getView<TextView>(R.id.tvDetail)
                val tvCancel = holder.getView<TextView>(R.id.tvCancel)
                val tvEdit = holder.getView<TextView>(R.id.tvEdit)
                val ivState = holder.getView<ImageView>(R.id.ivState)
                val vDivider = holder.getView<View>(R.id.vDivider)
                val llTime = holder.getView<View>(R.id.llTime)
                // Null items leave the recycled row's old text and listeners in place.
                t?.apply {
                    tvName.text = meetingName ?: ""
                    tvAttendDeptName.text = attendDeptNames ?: ""
                    tvTime.text = TimeUtil.getYMDForString(publishTime ?: "")
                    //审批状态处理及标签
                    if (isDelete) {
                        ivState.setImageResource(R.drawable.special_meeting_have_been_cancelled)
                    } else {
                        ivState.setImageResource(SpecialSessionTypeEnum.getType(meetingState).img)
                    }
                    //有发布时间才显示时间和分割线
                    if (publishTime.isNullOrEmpty()) {
                        vDivider.visibility = View.INVISIBLE
                        llTime.visibility = View.GONE
                    } else {
                        vDivider.visibility = View.VISIBLE
                        llTime.visibility = View.VISIBLE
                    }
                    //显示签到信息（已发布）,撤回需要显示签到信息
                    tvInfo.visibility =
                        if (SpecialSessionTypeEnum.getType(meetingState) == SpecialSessionTypeEnum.HAVE_PUBLISHED || isDelete) View.VISIBLE else View.GONE
                    //编辑草稿
                    tvEdit.visibility =
                        if (SpecialSessionTypeEnum.getType(meetingState) == SpecialSessionTypeEnum.TEMPORARY_STORAGE && !isDelete) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    //取消草稿
                    tvCancel.visibility =
                        if (SpecialSessionTypeEnum.getType(meetingState) == SpecialSessionTypeEnum.TEMPORARY_STORAGE && !isDelete) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    //已发布或已撤回，前往签到信息
                    tvInfo.setOnClickListener {
                        // Passes isDelete so the sign-up screen receives whether the meeting was
                        // withdrawn.
                        SignUpInfoActivity.start(mContext,id,isDelete)
                    }
                    //查看详情
                    tvDetail.setOnClickListener {
                        DetailActivity.start(mContext, id)
                    }
                    //编辑
                    tvEdit.setOnClickListener {
                        EditActivity.start(mContext, id)
                    }

                    //删除
                    tvCancel.setOnClickListener {
                        // If the fragment is detached, activity is null and no dialog appears. The
                        // delete request is sent only from the dialog's confirm callback.
                        activity?.let {
                            showDialog(it, "是否确认作废？") {
                                (mPresenter).deleteMeeting(id)
                            }
                        }
                    }
                }

            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)

            }
        }
    }

    /**
     * One-based page index shared by loadData and onGetList.
     */
    var page = 1


    private val isRefresh: Boolean
        get() = page == 1

    /**
     * 加载数据
     */
    private fun loadData(isRefresh: Boolean) {
        // Example: two load-mores after a refresh leave page at 3. A refresh or search then resets
        // it to 1.
        if (isRefresh) {
            page = 1
        } else {
            page += 1
        }
        mPresenter.getSendMeetingList(page, keyCode)
    }


    override fun onGetList(listModel: ListModel<SendMeetingModel>?) {
        // An empty first page shows the empty-data mask and hides the list. An empty later page
        // only tells the footer that nothing more is available.
        if (listModel == null || listModel.dataList.isNullOrEmpty()) {
            if (isRefresh) {
                binding.maskView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView()
            } else {
                binding.recyclerView.loadMoreFinish(false, false)
            }
            return
        }
        if (isRefresh) {
            // Only a first-page result replaces the existing rows. Later pages are appended.
            list.clear()
        }
        binding.maskView.visibility = View.INVISIBLE
        binding.recyclerView.visibility = View.VISIBLE
        adapter.addAll(listModel.dataList)
        adapter.notifyDataSetChanged()
        // The server's hasNextPage flag decides whether the footer can trigger another load.
        binding.recyclerView.loadMoreFinish(false, listModel.isHasNextPage)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Handled on the main thread because it touches views. An edit or cancel success reported
     * elsewhere reloads page 1 with the current keyword.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any?>) {
        when (mainEvent.code) {
            MainEvent.SPECIAL_SESSION_EDIT_SUCCESS, MainEvent.SPECIAL_SESSION_CANCEL_SUCCESS -> {
                loadData(true)

            }
        }
    }

    override fun onDelSuccess() {
        // After a confirmed void, the list reloads from page 1 with the current keyword.
        showSuccessPrompt("操作成功", false)
        loadData(true)

    }
    override fun onEditSuccess() {
    }

    companion object {
        @JvmStatic
        fun newInstance(): SpecialMeetingListFragment {
            // Passes an empty arguments bundle. The fragment reads no arguments.
            val args = Bundle()
            val fragment = SpecialMeetingListFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
