/*
 * Shows a paged, pull-to-refresh list of sent-document tracking records and opens a detail screen
 * for the record that is tapped. requestList moves pageIndex and asks WorkPresenter for that page.
 * The presenter answers through loadData or loadError, and a pageIndex of 1 tells loadData whether
 * to replace list or extend it. The adapter is built lazily over list and is given list again as
 * its data in initData. The presenter is created there too, before the first request. A search
 * entry opens SearchActivity, and a refresh event on EventBus reloads from page 1.
 */
package com.normelia.module.work.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.ItemDecoration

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
import com.normelia.module.work.R
import com.normelia.module.work.constant.WorkEnum
import com.normelia.module.work.databinding.ActivityPostTrackingBinding
import com.normelia.module.work.model.PostTrackingModel
import com.normelia.module.work.presenter.WorkPresenter
import com.normelia.module.work.view.IPostTrackingView
import com.ixlavel.module_document.activity.DetailActivity
import com.ixlavel.module_document.app.DocType
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PostTrackingActivity : WGAActivity<WorkPresenter>(), SwipeMenuRecyclerView.LoadMoreListener,IPostTrackingView {


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PostTrackingActivity::class.java))
        }
    }


    lateinit var binding: ActivityPostTrackingBinding
    /**
     * 1-based page of the latest request; a response counts as a refresh only when page 1 was the
     * one asked for.
     */
    private var pageIndex = 1
    private val isRefresh: Boolean
        get() = pageIndex == 1

    private var list: MutableList<PostTrackingModel> = ArrayList()

    /**
     * Example: page 1 with 5 records empties list, adds the records and passes isHasNextPage on to
     * load-more; page 2 with 0 records keeps the rows and ends load-more; page 1 with 0 records
     * shows the empty mask in place of the list.
     */
    override fun loadData(listModel: ListModel<PostTrackingModel>) {
        if (listModel.dataCount > 0) {
            if (isRefresh) {
                list.clear()
            }
            binding.maskView.visibility = View.INVISIBLE
            binding.swipeRefreshLayout.visibility = View.VISIBLE
            adapter.addAll(listModel.dataList)
            adapter.notifyDataSetChanged()
            binding.swipeMenuRecyclerView.loadMoreFinish(false, listModel.isHasNextPage)
        } else {
            if (isRefresh) {
                binding.maskView.visibility = View.VISIBLE
                binding.swipeRefreshLayout.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView()
            } else {
                binding.swipeMenuRecyclerView.loadMoreFinish(false, false)
            }
        }
    }

    /**
     * Any failure, even on a later page, hides the list behind the failure mask, and its retry
     * restarts from page 1.
     */
    override fun loadError() {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.maskView.visibility = View.VISIBLE
        binding.swipeRefreshLayout.visibility = View.INVISIBLE
        binding.maskView.showLoadFailMask {
            requestList(true)
        }
    }


    val adapter: CommAdapter<PostTrackingModel> by lazy {
        object : CommAdapter<PostTrackingModel>(this, R.layout.work_item_post_tracking, list) {
            /**
             * A null record leaves a recycled row's old text in place, and tvTime keeps its old
             * text too when parseServerTime returns null.
             */
            override fun convert(holder: ViewHolder?, t: PostTrackingModel?, position: Int) {
                super.convert(holder, t, position)
                if (holder != null) {
                    val tvSubject = holder.getView<TextView>(R.id.tvSubject)
                    val tvNo = holder.getView<TextView>(R.id.tvNo)
                    val tvNum = holder.getView<TextView>(R.id.tvNum)
                    val tvTime = holder.getView<TextView>(R.id.tvTime)
                    t?.run {
                        tvSubject.text = fileTitle ?: ""
                        tvNo.text = fileNum ?: ""
                        CommUtils.parseServerTime(sendTime)?.run {
                            // Here time belongs to the object returned by parseServerTime, which
                            // run makes the receiver, not to the record.
                            val timeShowString = TimeUtil.getTimeShowString(time, true)
                            tvTime.text = timeShowString
                        }
                        tvNum.text = acceptState ?: ""
                    }
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // Reads the record by position from datas; isIsGw picks the document type, and
                // isRecall becomes a flag that is true only when it equals 1.
                val model = datas[position]
                DetailActivity.startActivity(
                        this@PostTrackingActivity, if (model.isIsGw) DocType.POST_TRACKING_DOC else DocType.POST_TRACKING_INFO, model.fileId, model.isRecall ==1
                )
            }
        }
    }

    override fun intiLayout(): Int {
        return R.layout.activity_post_tracking
    }

    override fun initLayout(): View {
        binding = ActivityPostTrackingBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun initView(savedInstanceState: Bundle?) {
        // initView only wires the search entry; the list itself is set up in initData.
        binding.llSearch.setOnClickListener(this)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.llSearch -> SearchActivity.startActivity(this,WorkEnum.TRACK_SIGN)
        }
    }

    override fun initData() {
        setTitle("发文追踪")
        val manager = LinearLayoutManager(this)
        val footV = LoadMoreFootView(this)
        binding.swipeMenuRecyclerView.run {
            addFooterView(footV)
            setLoadMoreView(footV)
            setLoadMoreListener(this@PostTrackingActivity)
            // Gives list to the adapter as its data, so the list that loadData clears on refresh
            // is the one the adapter was given.
            this@PostTrackingActivity.adapter.datas = list
            setAdapter(this@PostTrackingActivity.adapter)
            layoutManager = manager
        }
        // Resolves the theme's color_divider attribute; its resourceId serves as the divider
        // colour, and the divider height is 0.5dp converted to pixels.
        val typedValue = TypedValue()
        val theme = theme
        theme?.resolveAttribute(R.attr.color_divider, typedValue, true)
        val dividerItemDecoration = DividerItemDecoration.Builder().orientation(1).dividerHeight(SizeUtils.dp2px(0.5f)).dividerColor(typedValue.resourceId)
            .build()
        ConfigUtils.configRecycleView(
            binding.swipeMenuRecyclerView, dividerItemDecoration
        )
        binding.swipeRefreshLayout.run {
            setOnRefreshListener {
                requestList(true)
            }
            isRefreshing = false
        }
        // Marks the list as having more pages before the first response arrives.
        binding.swipeMenuRecyclerView.loadMoreFinish(false, true)

        // The presenter must exist before requestList below, and before any refresh, load-more or
        // retry reaches requestList.
        mPresenter = WorkPresenter(this)
        requestList(true)
    }

    /**
     * Example: after page 2, requestList(false) asks for page 3 and requestList(true) asks for
     * page 1; pageIndex changes before the call so the response is read against the page it asked
     * for.
     */
    private fun requestList(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        } else {
            pageIndex++
        }
        mPresenter.getSendTracking(pageIndex)
    }


    override fun onLoadMore() {
        requestList(false)
    }

    /**
     * Also turns off the pull-to-refresh spinner, which loadData does not stop on success.
     */
    override fun hideProgress() {
        super.hideProgress()
        if (binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }



    /**
     * Reloads from page 1 when OA_REFRESH_POST_TRACKING_LIST is posted; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(mainEvent: MainEvent<*>) {
        when (mainEvent.code) {
            MainEvent.OA_REFRESH_POST_TRACKING_LIST -> requestList(true)
        }
    }

    /**
     * Opts into the base class's EventBus handling, which the subscriber above relies on.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
