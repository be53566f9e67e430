/*
 * Shows a paged, searchable list of meetings open for enrollment, with buttons for detail,
 * enrollment and attachment preview. initData creates the presenter and requests page 1. Each
 * request goes through loadData, which sets page and passes it with keyCode to the presenter.
 * Results come back through onGetList, which either shows the empty mask or appends rows and tells
 * the recycler whether more pages exist. Pull-to-refresh, the IME search action, scrolling to the
 * end and an apply-success event all lead back into loadData.
 */
package com.normelia.module_special_meeting.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.model.param.ParamAttach
import com.normelia.module.common.preview.AttachPreviewActivity
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_special_meeting.R
import com.normelia.module_special_meeting.activity.ApplyActivity
import com.normelia.module_special_meeting.activity.ApplyDetailActivity
import com.normelia.module_special_meeting.databinding.SpecialMeetingFragmentRegistrationBinding
import com.normelia.module_special_meeting.model.ReceiveMeetingModel
import com.normelia.module_special_meeting.presenter.SpecialMeetingPresenter
import com.normelia.module_special_meeting.view.IReceiveMeetingListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RegistrationFragment : WGAFragment<SpecialMeetingPresenter>(), SwipeMenuRecyclerView.LoadMoreListener, IReceiveMeetingListView {
    override fun intiLayout(): Int = R.layout.special_meeting_fragment_registration

    lateinit var binding: SpecialMeetingFragmentRegistrationBinding

    /**
     * Search text sent with every request; clear resets it to empty, so a refresh lists meetings
     * unfiltered.
     */
    var keyCode: String = ""
    /**
     * Row data handed to the adapter when it is built; onGetList empties it when page 1 arrives.
     */
    var list: MutableList<ReceiveMeetingModel> = mutableListOf()

    /**
     * Built lazily, on first access in initRecyclerView, once the fragment's context is available.
     */
    val adapter: CommAdapter<ReceiveMeetingModel> by lazy {
        object : CommAdapter<ReceiveMeetingModel>(context, R.layout.special_meeting_item_enrollment, list) {
            override fun convert(holder: ViewHolder?, t: ReceiveMeetingModel?, position: Int) {
                super.convert(holder, t, position)
                holder?.run {
                    val tvName = getTextView(R.id.tvName)
                    val ivAttach = getView<ImageView>(R.id.ivAttach)
                    val tvFileName = getTextView(R.id.tvFileName)
                    val ivState = getView<ImageView>(R.id.ivState)
                    val tvDetail = getTextView(R.id.tvDetail)

                    val tvEnroll = getTextView(R.id.tvEnroll)
                    val tvTime = getTextView(R.id.tvTime)

                    val llAttach = getView<LinearLayout>(R.id.llAttach)
                    t?.let {
                        tvName.text = t.meetingName ?: ""
                        // With no attachment, the icon is looked up from an empty file name.
                        ivAttach.setImageResource(CommUtils.getAttachmentIconRes(t.contentAttach?.fileName ?: ""))
                        tvFileName.text = t.contentAttach?.fileName ?: ""
                        tvTime.text = TimeUtil.getYMDForString(t.endTime
                                ?: "", "yyyy-MM-dd HH:mm")
                        // isReported picks the signed-up or not-signed-up badge.
                        ivState.setImageResource(if (t.isReported) R.drawable.special_meeting_have_sign_up else R.drawable.special_meeting_not_sign_up)

                        tvDetail.setOnClickListener {
                            ApplyDetailActivity.start(mContext, t.id)
                        }
                        // Enrollment is only offered until the meeting's end time
                        tvEnroll.visibility = if (Date().time > TimeUtil.string2long(t.endTime)) View.GONE else View.VISIBLE
                        tvEnroll.setOnClickListener {
                            ApplyActivity.start(mContext, t)
                        }
                        llAttach.setOnClickListener {
                            // Only the attachment name and url are filled; the 0L, the nulls and
                            // the "SpecialSession" tag are passed as fixed values.
                            AttachPreviewActivity.start(mContext, ParamAttach(t.contentAttach?.fileName
                                    ?: "", t.contentAttach?.url ?: "", 0L, null, null), "SpecialSession")
                        }
                    }
                }
            }

            override fun onItemClick(v: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(v, holder, position)
                context
            }
        }
    }

    override fun initLayout(): View {
        binding = SpecialMeetingFragmentRegistrationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    override fun initData() {
        // The presenter must exist before loadData runs, because loadData calls it directly.
        mPresenter = SpecialMeetingPresenter(this)
        loadData(true)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.searchLayout.etSearch.hint = "请输入会议名称或参会单位"
        //绑定Adapter
        initRecyclerView()
        //刷新
        binding.refreshView.setOnRefreshListener {
            // The search is cleared before reloading, so pull-to-refresh always returns to the
            // full list.
            clear()
            loadData(true)
        }
        // Only the search action reloads; returning false leaves the editor's default handling of
        // the action in place.
        binding.searchLayout.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyCode = binding.searchLayout.etSearch.text.toString()
                loadData(true)
            }
            return@setOnEditorActionListener false
        }
    }

    override fun hideProgress() {
        super.hideProgress()
        // Every time the presenter hides progress, the refresh spinner is stopped too, so it
        // cannot keep spinning after a reply.
        binding.refreshView.isRefreshing = false
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val loadMoreView: LoadMoreFootView = LoadMoreFootView(context)
        binding.recyclerView.addFooterView(loadMoreView)
        binding.recyclerView.setLoadMoreView(loadMoreView)
        binding.recyclerView.setLoadMoreListener(this)
        // Starts in the "not empty, more available" state, so reaching the footer can trigger
        // onLoadMore.
        binding.recyclerView.loadMoreFinish(false, true)
    }

    override fun onLoadMore() {
        loadData(false)
    }

    /**
     * Page number of the most recent request; 1 means a refresh.
     */
    var page = 1

    private fun clear() {
        keyCode = ""
        binding.searchLayout.etSearch.setText("")
    }

    /**
     * Reads the page of the latest request, so onGetList treats a reply as a refresh only when
     * page 1 was the last page asked for.
     */
    private fun isRefresh(): Boolean {
        return page == 1
    }

    private fun loadData(isRefresh: Boolean) {
        // Example: with page at 3, a load-more requests 4, while a refresh requests 1.
        page = if (isRefresh) 1 else page + 1
        mPresenter.getReceiveMeetingList(page, keyCode)
    }

    override fun onGetList(listModel: ListModel<ReceiveMeetingModel>?) {
        // A null model and an empty or null dataList are treated alike.
        val noData = (null == listModel || listModel.dataList.isNullOrEmpty())
        when (noData) {
            true -> {
                if (isRefresh()) {
                    binding.maskView.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.INVISIBLE
                    binding.maskView.showEmptyDateView()
                } else {
                    // An empty later page stops further loads, but page keeps the incremented
                    // value.
                    binding.recyclerView.loadMoreFinish(false, false)
                }
            }
            else -> {
                if (isRefresh()) {
                    // On a refresh, the old rows are dropped so page 1 replaces them instead of
                    // being appended.
                    list.clear()
                }
                binding.run {
                    maskView.visibility = View.INVISIBLE
                    recyclerView.visibility = View.VISIBLE
                    // The non-null assertion holds here because noData being false rules out a
                    // null model.
                    adapter.addAll(listModel!!.dataList)
                    adapter.notifyDataSetChanged()
                    // isHasNextPage decides whether scrolling to the footer may load again.
                    recyclerView.loadMoreFinish(false, listModel.isHasNextPage)
                }
            }
        }
    }

    override fun useEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any>) {
        when (mainEvent.code) {
            // A successful application reloads page 1 with the current keyCode, so the enrollment
            // badges update.
            MainEvent.SPECIAL_SESSION_APPLY_SUCCESS -> loadData(true)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = RegistrationFragment()
    }
}
