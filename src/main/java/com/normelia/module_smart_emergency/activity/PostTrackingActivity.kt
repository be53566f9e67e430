/*
 * Shows a paged list of sent-document tracking records with pull-to-refresh and load-more.
 * requestList sets pageIndex to 1 for a refresh or to the next page, then asks the presenter. The
 * presenter answers through loadData or loadError, and loadData uses pageIndex == 1 to decide
 * between replacing the rows and appending to them. Tapping a row opens a detail screen and the
 * search bar opens a search screen. An EventBus refresh event reloads from page one. The activity
 * and the adapter share one backing list, so clearing it in loadData also clears the rows the
 * adapter shows.
 */
package com.normelia.module_smart_emergency.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.DividerItemDecoration
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_smart_emergency.R
import com.normelia.module_smart_emergency.constant.WorkEnum
import com.normelia.module_smart_emergency.databinding.SmartEmergencyActivityPostTrackingBinding
import com.normelia.module_smart_emergency.model.PostTrackingModel
import com.normelia.module_smart_emergency.presenter.WorkPresenter
import com.normelia.module_smart_emergency.view.IPostTrackingView
import com.ixlavel.module_document.activity.DetailActivity
import com.ixlavel.module_document.app.DocType
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PostTrackingActivity : WGAActivity<WorkPresenter>(), SwipeMenuRecyclerView.LoadMoreListener,
    IPostTrackingView {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PostTrackingActivity::class.java))
        }
    }


    lateinit var binding: SmartEmergencyActivityPostTrackingBinding

    /**
     * Page counter for the next or latest request; the value 1 marks a refresh, as checked by
     * isRefresh.
     */
    private var pageIndex = 1
    /**
     * Handed to the adapter both in its constructor and again through adapter.datas, so clearing
     * it empties the displayed rows.
     */
    private val list: MutableList<PostTrackingModel> = mutableListOf()
    val adapter: CommAdapter<PostTrackingModel> by lazy {
        object : CommAdapter<PostTrackingModel>(
            this@PostTrackingActivity,
            R.layout.smart_emergency_work_item_post_tracking,
            list
        ) {
            override fun convert(holder: ViewHolder?, t: PostTrackingModel?, position: Int) {
                super.convert(holder, t, position)
                if (null == holder) return
                val tvSubject = holder.getView<TextView>(R.id.tvSubject)
                val tvNo = holder.getView<TextView>(R.id.tvNo)
                val tvNum = holder.getView<TextView>(R.id.tvNum)
                val tvTime = holder.getView<TextView>(R.id.tvTime)
                if (t != null) {
                    tvSubject.text = t.fileTitle ?: ""
                    tvNo.text = t.fileNum ?: ""
                    // The raw server time is parsed first, and tvTime is set only when parsing
                    // gives a date.
                    val sendTime = CommUtils.parseServerTime(t.sendTime)
                    if (null != sendTime) {
                        tvTime.text = TimeUtil.getTimeShowString(sendTime.time, true)
                    }
                    tvNum.text = t.acceptState ?: ""
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                val model = datas[position]
                // isIsGw picks the document or the info detail type, and an isRecall value of 1 is
                // passed on as a true flag.
                DetailActivity.startActivity(
                    this@PostTrackingActivity,
                    if (model.isIsGw) DocType.POST_TRACKING_DOC else DocType.POST_TRACKING_INFO,
                    model.fileId, model.isRecall == 1, true
                )
            }
        }
    }

    override fun loadData(listModel: ListModel<PostTrackingModel>) {
        // A non-empty first page replaces the old rows and later pages append to them;
        // loadMoreFinish then tells the recycler whether the response reports a next page.
        if (listModel.dataCount > 0) {
            if (isRefresh()) {
                list.clear()
            }
            binding.maskView.visibility = View.INVISIBLE
            binding.swipeRefreshLayout.visibility = View.VISIBLE
            adapter.addAll(listModel.dataList)
            adapter.notifyDataSetChanged()
            binding.swipeMenuRecyclerView.loadMoreFinish(false, listModel.isHasNextPage)
        } else {
            // An empty first page shows the empty mask, while an empty later page only ends
            // load-more.
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.swipeRefreshLayout.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView()
            } else binding.swipeMenuRecyclerView.loadMoreFinish(false, false)
        }
    }

    /**
     * The mask's retry action reloads from page one.
     */
    override fun loadError() {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.maskView.visibility = View.VISIBLE
        binding.swipeRefreshLayout.visibility = View.INVISIBLE
        binding.maskView.showLoadFailMask { requestList(true) }
    }

    /**
     * Called by the SwipeMenuRecyclerView when the footer comes into view.
     */
    override fun onLoadMore() {
        requestList(false)
    }

    override fun intiLayout() = R.layout.smart_emergency_activity_post_tracking

    override fun initLayout(): View {
        binding = SmartEmergencyActivityPostTrackingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.llSearch.setOnClickListener(this)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.llSearch ->
                SearchActivity.startActivity(this, WorkEnum.TRACK_SIGN)
        }
    }

    override fun initData() {
        setTitle("发文追踪")
        val layoutManager = LinearLayoutManager(this)
        //加载更多footer
        val loadMoreFootView = LoadMoreFootView(this)
        binding.swipeMenuRecyclerView.addFooterView(loadMoreFootView)
        binding.swipeMenuRecyclerView.setLoadMoreView(loadMoreFootView)
        binding.swipeMenuRecyclerView.setLoadMoreListener(this)
        //设置适配器和分隔线
        adapter.datas = list
        binding.swipeMenuRecyclerView.adapter = adapter
        binding.swipeMenuRecyclerView.layoutManager = layoutManager
        // Resolves the theme's divider color attribute to a resource id, which the divider builder
        // then uses.
        val typedValue = TypedValue()
        theme?.resolveAttribute(R.attr.color_divider, typedValue, true)
        val divider = DividerItemDecoration.Builder()
            .orientation(1)
            .dividerHeight(SizeUtils.dp2px(0.5f))
            .dividerColor(typedValue.resourceId)
            .build()
        ConfigUtils.configRecycleView(binding.swipeMenuRecyclerView as RecyclerView, divider)
        binding.swipeRefreshLayout.setOnRefreshListener { requestList(true) }
        binding.swipeRefreshLayout.isRefreshing = false
        // Sets the load-more state to not empty with more pages before the first request is sent.
        binding.swipeMenuRecyclerView.loadMoreFinish(false, true)
        // The presenter has to exist before requestList, which calls it on the next line.
        mPresenter = WorkPresenter(this)
        requestList(true)
    }

    /**
     * After pages 1 and 2 have loaded, a load-more sets pageIndex to 3; a pull-to-refresh sets it
     * back to 1, and the next loadData then clears the list.
     */
    private fun requestList(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        } else {
            pageIndex++
        }
        mPresenter.getSendTracking(pageIndex)
    }

    override fun useEventBus() = true

    /**
     * Runs on the main thread and acts only on the post-tracking list refresh code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(mainEvent: MainEvent<*>) {
        when (mainEvent.code) {
            MainEvent.OA_REFRESH_POST_TRACKING_LIST ->
                requestList(true)
        }
    }

    /**
     * Reflects the page that was last requested, not the page the response reports.
     */
    private fun isRefresh() = pageIndex == 1
    /**
     * Also stops the pull-to-refresh spinner when the presenter hides its progress.
     */
    override fun hideProgress() {
        super.hideProgress()
        if (binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }
}
