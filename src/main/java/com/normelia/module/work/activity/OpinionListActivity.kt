/*
 * Shows a paged, pull-to-refresh list of preset opinions, with edit and delete on each row.
 * loadData moves the page counter and asks WorkPresenter for that page. The presenter answers
 * through getOpinions or onError. Because page 1 counts as a refresh, the same counter decides
 * whether a response replaces the rows or extends them. After a successful edit the activity posts
 * an EventBus event, and it also listens for that event, so it reloads from page 1.
 */
package com.normelia.module.work.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.normelia.module.common.activity.showDialog
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module.work.R
import com.normelia.module.work.databinding.WorkActivityOpinionListBinding
import com.normelia.module.work.entity.Opinion
import com.normelia.module.work.presenter.WorkPresenter
import com.normelia.module.work.view.IOpinionEditView
import com.normelia.module.work.view.IOpinionListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OpinionListActivity : WGAActivity<WorkPresenter>(), IOpinionListView, IOpinionEditView, SwipeMenuRecyclerView.LoadMoreListener {


    companion object {
        /**
         * Intent extra key that start writes the opinion type under; a null type is stored as is
         * and read back by mindType as an empty string.
         */
        const val MIND_TYPE = "arg_mind_type"
        fun start(context: Context, mindType: String?) =
            context.startActivity(Intent(context, OpinionListActivity::class.java).also {
                it.putExtra(MIND_TYPE, mindType)
            })
    }

    lateinit var binding: WorkActivityOpinionListBinding
    var list: ArrayList<Opinion> = arrayListOf()
    val adapter: CommAdapter<Opinion> by lazy {
        // Binds each Opinion row: edit opens NewOpinionActivity with that opinion, and delete
        // first asks for confirmation, then asks the presenter to delete only this row's id.
        object : CommAdapter<Opinion>(this, R.layout.work_item_opinion, list) {
            override fun convert(holder: ViewHolder?, t: Opinion?, position: Int) {
                super.convert(holder, t, position)
                if (holder != null) {
                    val tvEdit = holder.getTextView(R.id.tvEdit)
                    val etOpinion = holder.getView<EditText>(R.id.etOpinion)
                    val tvDel = holder.getTextView(R.id.tvDel)
                    val tvType = holder.getTextView(R.id.tvType)
                    val tvNum = holder.getTextView(R.id.tvNum)
                    // Inside run, names such as mindType and id resolve to the Opinion, not to the
                    // activity's own mindType; a null item leaves a recycled row showing whatever
                    // it last held.
                    t?.run {
                        etOpinion.setText(menuName?:"")
                        tvType.text = mindType ?: ""
                        tvNum.text = orderId.toString()
                        tvEdit.setOnClickListener {
                            NewOpinionActivity.start(this@OpinionListActivity, t)
                        }
                        tvDel.setOnClickListener {
                            showDialog("是否确定删除？") {
                                // The presenter call takes a list of ids, so a single delete wraps
                                // the id in a one-element list.
                                mPresenter.deleteLeadMind(arrayListOf(id))
                            }
                        }
                    }
                }
            }
        }
    }

    val mindType: String by lazy {
        // Falls back to an empty string when the extra is missing or was put as null.
        intent.getStringExtra(MIND_TYPE) ?: ""
    }

    override fun intiLayout(): Int {
        return R.layout.work_activity_opinion_list
    }

    override fun initLayout(): View {
        binding = WorkActivityOpinionListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvRightText -> NewOpinionActivity.start(this, null)
        }
    }

    /**
     * The footer view doubles as the load-more indicator, and the final loadMoreFinish(false,
     * true) marks the list as having more pages before the first response arrives.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val manager = LinearLayoutManager(this)
        var footV = LoadMoreFootView(this)
        binding.swipeMenuRecyclerView.run {
            addFooterView(footV)
            setLoadMoreView(footV)
            setLoadMoreListener(this@OpinionListActivity)
            setAdapter(this@OpinionListActivity.adapter)
            layoutManager = manager
        }
        binding.swipeRefreshLayout.run {
            setOnRefreshListener {
                loadData(true)
            }
            isRefreshing = false
        }
        binding.swipeMenuRecyclerView.loadMoreFinish(false, true)
    }

    override fun initData() {
        setTitle("预设意见")
        findViewById<TextView>(R.id.tvRightText)?.setText("新增")
        findViewById<TextView>(R.id.tvRightText)?.setOnClickListener(this)

        // The presenter must exist before loadData, which every first load, refresh, load-more and
        // retry goes through.
        mPresenter = WorkPresenter(this)
        loadData(true)
    }

    /**
     * Example: page 1 returning 3 items empties list before adding them and shows the list; page 3
     * returning 0 items keeps the rows and only ends load-more; page 1 returning 0 items or a null
     * model shows the empty mask instead.
     */
    override fun getOpinions(listModel: ListModel<Opinion>?) {
        if (listModel != null && listModel.dataCount > 0) {
            if (isRefresh) {
                list.clear()
            }
            binding.maskView.visibility = View.GONE
            binding.swipeRefreshLayout.visibility = View.VISIBLE
            adapter.addAll(listModel.dataList)
            adapter.notifyDataSetChanged()
            binding.swipeMenuRecyclerView.loadMoreFinish(false, listModel.isHasNextPage)
        } else {
            if (isRefresh) {
                binding.maskView.visibility = View.VISIBLE
                binding.swipeRefreshLayout.visibility = View.GONE
                binding.maskView.showEmptyDateView()
            } else {
                binding.swipeMenuRecyclerView.loadMoreFinish(false, false)
            }
        }
    }

    /**
     * Covers the list with the failure mask whatever page failed, and its retry always restarts
     * from page 1.
     */
    override fun onError() {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.maskView.visibility = View.VISIBLE
        binding.swipeRefreshLayout.visibility = View.INVISIBLE
        binding.maskView.showLoadFailMask {
            loadData(true)
        }
    }


    /**
     * 1-based page of the latest request; isRefresh is derived from it, so it has to be set before
     * the request goes out for getOpinions to know what kind of load a response belongs to.
     */
    var page = 1
    val isRefresh: Boolean
        get() = page == 1

    /**
     * Example: after page 2, loadData(false) requests page 3 and loadData(true) requests page 1;
     * the parameter shadows the isRefresh property here.
     */
    fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        mPresenter.getLeadMindList(page)
    }


    /**
     * Also stops the pull-to-refresh spinner, which getOpinions does not turn off on success.
     */
    override fun hideProgress() {
        super.hideProgress()
        if (binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Posts the same event code that onEventMainThread below handles, so this screen reloads from
     * page 1 after its own edit or delete.
     */
    override fun onEditSuccess() {
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.OA_EDIT_OPINION_SUCCESS))
        showSuccessPrompt("操作成功", false)
    }

    /**
     * Only OA_EDIT_OPINION_SUCCESS triggers a reload; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any>) {
        when (mainEvent.code) {
            MainEvent.OA_EDIT_OPINION_SUCCESS -> loadData(true)
        }
    }

    override fun onLoadMore() {
        loadData(false)
    }

    /**
     * Opts this activity into the base class's EventBus handling, which the subscriber above
     * relies on.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
