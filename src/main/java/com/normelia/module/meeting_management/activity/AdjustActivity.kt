/*
 * Shows a paged list of adjustment records for one meeting, whose id arrives through the extra set
 * by start. loadData sets pageIndex and asks MeetingManagementPresenter for that page, and the
 * result comes back through onGetList. onGetList replaces the rows on page 1, appends on later
 * pages, and shows a tappable empty mask when page 1 has no rows. Swipe refresh, the mask tap and
 * a MEETING_MGT_REFRESH_LIST event all restart at page 1, while the footer's load-more listener
 * moves one page on. Tapping a row opens AdjustDetailActivity with that row's model.
 */
package com.normelia.module.meeting_management.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.OnItemClickListener
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module.meeting_management.R
import com.normelia.module.meeting_management.databinding.MeetingMgtActivityAdjustBinding
import com.normelia.module.meeting_management.model.AdjustModel
import com.normelia.module.meeting_management.model.ListModel
import com.normelia.module.meeting_management.presenter.MeetingManagementPresenter
import com.normelia.module.meeting_management.view.IGetListView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity is both the IGetListView that receives pages from the presenter and the click
 * listener for its own adapter's rows.
 */
class AdjustActivity : WGAActivity<MeetingManagementPresenter>(), IGetListView<AdjustModel>, OnItemClickListener {
    lateinit var binding: MeetingMgtActivityAdjustBinding

    /**
     * Falls back to an empty string when the extra is missing, so the presenter always gets a
     * non-null id.
     */
    val meetingId by lazy { intent.getStringExtra(ID) ?: "" }

    var list = mutableListOf<AdjustModel>()
    /**
     * Created lazily over list on first use, which is in initView or onGetList.
     */
    val adapter by lazy {
        object : CommAdapter<AdjustModel>(this, R.layout.meeting_mgt_item_adjustment, list) {
            override fun convert(holder: ViewHolder?, t: AdjustModel?, position: Int) {
                super.convert(holder, t, position)

                holder?.apply {
                    val tvDept = getTextView(R.id.tvDept)
                    val tvPerson = getTextView(R.id.tvPerson)
                    val tvNewPerson = getTextView(R.id.tvNewPerson)
                    val tvTime = getTextView(R.id.tvTime)
                    val ivStatus = getImageView(R.id.ivStatus)

                    t?.apply {
                        // Null fields are written as empty text so that a recycled row never keeps
                        // the previous row's values.
                        tvDept.text = deptName ?: ""
                        tvPerson.text = oldUserName ?: ""
                        tvNewPerson.text = userName ?: ""
                        tvTime.text = createdTime ?: ""
                        // auditStatus 2 and 1 get their own icons, and any other value, null
                        // included, falls through to the _0 icon.
                        ivStatus.setImageResource(
                            if (auditStatus == 2) {
                                R.drawable.meeting_mgt_adjust_status_2
                            } else if (auditStatus == 1) {
                                R.drawable.meeting_mgt_adjust_status_1
                            } else {
                                R.drawable.meeting_mgt_adjust_status_0
                            }
                        )
                    }

                }
            }
        }
    }


    /**
     * Opts this screen into the base class's EventBus handling, which onMainThreadEvent needs in
     * order to receive refresh requests.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun initData() {
        setTitle("临时调整")
        // The presenter must exist before loadData, which calls mPresenter directly.
        mPresenter = MeetingManagementPresenter(this)

        loadData(true)
    }

    override fun intiLayout(): Int {
        return R.layout.meeting_mgt_activity_adjust
    }

    override fun initLayout(): View {
        // binding is lateinit and is read by initView, hideProgress and onGetList, so this
        // inflation has to happen before any of them runs.
        binding = MeetingMgtActivityAdjustBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.refreshView.setOnRefreshListener {
            refresh()
        }

        binding.recyclerView.apply {
            adapter = this@AdjustActivity.adapter
            this@AdjustActivity.adapter.setOnItemClickListener(this@AdjustActivity)

            val manager = LinearLayoutManager(this@AdjustActivity)
            layoutManager = manager

            //加载更多
            val footerView = LoadMoreFootView(this@AdjustActivity)
            addFooterView(footerView)
            // The footer is both added to the list and registered as the load-more indicator, and
            // reaching it requests the next page.
            setLoadMoreView(footerView)
            setLoadMoreListener { loadData(false) }
        }
    }

    private fun refresh() {
        loadData(true)
    }

    override fun hideProgress() {
        super.hideProgress()
        // Stops the swipe spinner when the presenter's progress ends, whether the load was started
        // by a pull or not.
        if (binding.refreshView.isRefreshing) {
            binding.refreshView.isRefreshing = false
        }
    }

    /**
     * Holds the 1-based page of the latest request. isRefresh reads it when the response arrives
     * to choose between replacing and appending rows.
     */
    private var pageIndex = 1
    private fun isRefresh(): Boolean = pageIndex == 1
    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        } else {
            // A load-more after page 1 requests page 2. The counter keeps the raised value even if
            // that page comes back empty.
            pageIndex++
        }

        mPresenter.getRegistrationChange(meetingId, pageIndex)
    }

    override fun onGetList(listModel: ListModel<AdjustModel>?) {
        val data = listModel?.list
        // A null model, a null list and an empty list are all treated as "no rows".
        if (listModel != null && data != null && data.size > 0) {
            if (isRefresh()) {
                // Only page 1 clears the old rows. For example, the response for page 2 is
                // appended after the page 1 rows.
                adapter.datas?.clear()
            }

            binding.maskView.visibility = View.GONE
            binding.refreshView.visibility = View.VISIBLE

            adapter.addAll(data)
            adapter.notifyDataSetChanged()

            // Turns load-more off when the server reports no further page.
            binding.recyclerView.loadMoreFinish(false, listModel.isHasNextPage)
        } else {
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.refreshView.visibility = View.GONE
                binding.maskView.showEmptyDateView("暂无数据\n点击刷新") {
                    refresh()
                }
            } else {
                // An empty later page leaves the loaded rows as they are and just ends load-more
                // with no next page.
                binding.recyclerView.loadMoreFinish(false, false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(mainEvent: MainEvent<Any>) {
        // Other event codes are ignored. This code is the one posted by AdjustDetailActivity after
        // a successful audit.
        if (mainEvent.code == MainEvent.MEETING_MGT_REFRESH_LIST) {
            loadData(true)
        }
    }

    override fun onItemClick(view: View, holder: ViewHolder, position: Int) {
        // position is used to index list directly to find the model to open.
        list[position]?.let {
            AdjustDetailActivity.start(this, it)
        }
    }

    override fun onItemLongClick(view: View, holder: ViewHolder, position: Int): Boolean {
        return false
    }

    companion object {
        const val ID = "arg_id"

        fun start(context: Context, id: String?) {
            val intent = Intent(context, AdjustActivity::class.java)
            intent.putExtra(ID, id)
            context.startActivity(intent)
        }
    }
}
