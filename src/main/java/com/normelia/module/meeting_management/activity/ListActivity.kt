/*
 * Shows a paged list of meetings and lets holders of the meeting_admin role start or end them.
 * Passport info is requested first, and its callback sets isAdmin before the first page is
 * fetched. loadData sets pageIndex and asks the presenter for a page. onGetList then replaces or
 * appends the adapter rows, or shows an empty mask when the first page has no rows. A start or end
 * confirmed in a dialog ends in onSuccess, which reloads from page 1 so that the statuses are
 * current.
 */
package com.normelia.module.meeting_management.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.normelia.module.common.activity.showDialog
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module.meeting_management.R
import com.normelia.module.meeting_management.databinding.MeetingMgtActivityListBinding
import com.normelia.module.meeting_management.model.ListModel
import com.normelia.module.meeting_management.model.MeetingModel
import com.normelia.module.meeting_management.model.PassportInfoModel
import com.normelia.module.meeting_management.presenter.MeetingManagementPresenter
import com.normelia.module.meeting_management.view.IAuditView
import com.normelia.module.meeting_management.view.IGetDataView
import com.normelia.module.meeting_management.view.IGetListView
import org.greenrobot.eventbus.EventBus

@Route(path = RoutePath.MEETING_MANAGEMENT_MAIN)
class ListActivity : WGAActivity<MeetingManagementPresenter>(), IGetListView<MeetingModel>, IGetDataView<PassportInfoModel>, IAuditView{
    /**
     * Stays false until onGetData runs; it decides whether the start/end button is shown and which
     * filter meetingList receives.
     */
    var isAdmin = false
    lateinit var binding: MeetingMgtActivityListBinding
    var list: MutableList<MeetingModel> = ArrayList()
    /**
     * Page 1 means a refresh; loadData sets this before each request, and isRefresh reads it when
     * the response arrives.
     */
    private var pageIndex = 1
    override fun initData() {
        title = "会议列表"
        mPresenter = MeetingManagementPresenter(this)
        // No list is requested here: onGetData starts the first load, so isAdmin is already known
        // when page 1 is fetched.
        mPresenter.getPassportInfo()
        // Posts an event carrying this screen's route string so that its unread count is cleared.
        EventBus.getDefault().post(MainEvent(MainEvent.IM_CLEAR_UNREAD_COUNT, "/MEETING_MANAGEMENT/Main"))
    }

    val adapter: CommAdapter<MeetingModel> by lazy {
        object : CommAdapter<MeetingModel>(this, R.layout.meeting_mgt_item_meeting, list) {
            override fun convert(holder: ViewHolder?, t: MeetingModel?, position: Int) {
                super.convert(holder, t, position)
                holder ?: return
                val activity = this@ListActivity
                val tvTitle = holder.getTextView(R.id.tvTitle)
                val tvTime = holder.getTextView(R.id.tvTime)
                val tvStatus = holder.getTextView(R.id.tvStatus)
                val ivBtn = holder.getImageView(R.id.ivBtn)
                val tvBtn = holder.getTextView(R.id.tvBtn)
                val llBtn = holder.getView(R.id.llBtn) as LinearLayout?
                val llContainer = holder.getView(R.id.llContainer) as LinearLayout?
                t ?: return
                // These assertions throw if the item layout lacks llBtn or llContainer.
                llBtn!!
                llContainer!!
                tvTitle.text = t.meetingName ?: ""
                tvTime.text = TimeUtil.formatDateString(t.meetingTime, "yyyy-MM-dd HH:mm")

                // Only status 1 (in a meeting) is green; every other status, including -1 and
                // unknown values, is orange.
                tvStatus.setTextColor(
                        ContextCompat.getColor(
                                activity,
                                if (t.meetingStatus == 1) R.color.green_normal
                                else R.color.md_orange_600
                        )
                )
                // Unknown status codes fall back to the same label as status 0.
                tvStatus.text = when (t.meetingStatus) {
                    -1 -> "暂存"
                    0 -> "未开始"
                    1 -> "会议中"
                    2 -> "已结束"
                    else -> "未开始"
                }
                // The button appears only for admins and never for status -1.
                llBtn.visibility = if (t.meetingStatus != -1 && isAdmin) View.VISIBLE else View.GONE
                // Status 1 offers "end"; statuses 0, 2 and any other value offer "start".
                val btnTitle = if (t.meetingStatus == 1) "结束" else "开始"
                tvBtn.text = btnTitle
                ivBtn.setImageResource(
                        if (t.meetingStatus == 1) R.drawable.meeting_mgt_icon_end else R.drawable.meeting_mgt_icon_start
                )
                llBtn.setOnClickListener {
                    // The confirmation text reuses the button label chosen at bind time.
                    activity.showDialog("确定要${tvBtn.text}吗？") {
                        activity.list[position]?:return@showDialog
                        val item = activity.list[position]
                        // The status is re-read from the item when the dialog is confirmed, so the
                        // call made follows the current data rather than the label.
                        if (item.meetingStatus == 1) {
                            activity.mPresenter.end(item.meetingId)
                        } else {
                            activity.mPresenter.start(item.meetingId)

                        }
                    }
                }
                // Tapping the row opens the detail screen for that meeting's meetingId.
                llContainer.setOnClickListener {
                    activity.list[position]?:return@setOnClickListener
                    DetailActivity.start(activity, activity.list[position]?.meetingId)
                }
            }
        }
    }

    override fun intiLayout(): Int {
        return R.layout.meeting_mgt_activity_list
    }

    /**
     * binding is lateinit, and initView, hideProgress and onGetList all read it, so this inflation
     * has to run before any of them.
     */
    override fun initLayout(): View? {
        binding = MeetingMgtActivityListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Pull-to-refresh restarts at page 1.
        binding.refreshView.setOnRefreshListener { refresh() }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val loadMoreFootView = LoadMoreFootView(this)
        // The same footer view is registered as the load-more indicator; reaching the end calls
        // loadData(false).
        binding.recyclerView.addFooterView(loadMoreFootView)
        binding.recyclerView.setLoadMoreView(loadMoreFootView)

        binding.recyclerView.setLoadMoreListener {
            loadData(false)
        }
    }

    override fun onGetData(data: PassportInfoModel?) {
        // Requires an exact "meeting_admin" role code; a null model or null role list leaves
        // isAdmin false.
        isAdmin = data?.roleCodes?.contains("meeting_admin") == true
        loadData(true)
    }

    private fun refresh() {
        loadData(true)
    }

    override fun hideProgress() {
        super.hideProgress()
        // Progress ending also stops the pull-to-refresh spinner if it is running.
        if (binding.refreshView.isRefreshing) {
            binding.refreshView.isRefreshing = false
        }
    }

    private fun isRefresh(): Boolean {
        // Reads the shared pageIndex, so the answer reflects the most recent loadData call.
        return pageIndex == 1
    }

    private fun loadData(isRefresh: Boolean) {
        // Example: after pages 1 and 2, a load-more sets pageIndex to 3, and a refresh resets it
        // to 1.
        pageIndex = if (isRefresh) 1 else pageIndex + 1
        // Admins pass null as the first argument; everyone else passes 1.
        mPresenter.meetingList(if (isAdmin) null else 1, pageIndex)
    }

    override fun onGetList(listModel: ListModel<MeetingModel>?) {
        // A null model or null list counts as size 0 and takes the empty branch.
        if (listModel?.list?.size ?: 0 > 0) {
            (if (isRefresh()) adapter.datas?.clear() else null)
            binding.maskView.visibility = View.GONE
            binding.refreshView.visibility = View.VISIBLE
            adapter.addAll(listModel!!.list)
            adapter.notifyDataSetChanged()
            // isHasNextPage decides whether further load-more requests are allowed.
            binding.recyclerView.loadMoreFinish(false, listModel.isHasNextPage)
        } else {
            // An empty first page swaps in a mask that refreshes when tapped; an empty later page
            // just stops load-more.
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.refreshView.visibility = View.GONE
                binding.maskView.showEmptyDateView("暂无数据\n点击刷新") { refresh() }
            } else binding.recyclerView.loadMoreFinish(false, false)
        }
    }

    /**
     * Runs after a start or end succeeds; the list is reloaded from page 1.
     */
    override fun onSuccess() {
        loadData(true)
    }
}
