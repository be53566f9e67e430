/*
 * Shows a paged, pull-to-refresh list of work documents whose kind is picked by the WorkEnum
 * passed in the launch intent. initData reads that kind and calls requestList, which sets the
 * title and search bar and asks the WorkPresenter for one page. The typed view callbacks each hand
 * their page to loadList, which replaces or extends the adapter. pageIndex is the shared paging
 * state: requestList sets or advances it, loadError rolls back a failed load-more, and isRefresh
 * is derived from it when results arrive. EventBus events reload the list or switch to the
 * in-approval view.
 */
package com.normelia.module.work.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module.common.widget.SwipeItemMenuLayout
import com.normelia.module.work.R
import com.normelia.module.work.adapter.SignedAdapter
import com.normelia.module.work.constant.WorkData
import com.normelia.module.work.constant.WorkEnum
import com.normelia.module.work.databinding.ActivitySignedBinding
import com.normelia.module.work.entity.ApprovalBean
import com.normelia.module.work.entity.HaveSignedBean
import com.normelia.module.work.entity.SearchBean
import com.normelia.module.work.entity.ToBeSignedBean
import com.normelia.module.work.param.StickyParams
import com.normelia.module.work.presenter.WorkPresenter
import com.normelia.module.work.view.ISignedView
import com.normelia.module.work.view.IStickyView
import com.ixlavel.module_document.app.DocType
import com.ixlavel.module_document.app.EventType
import com.ixlavel.module_document.app.MainEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SignedActivity : WGAActivity<WorkPresenter>(), ISignedView, IStickyView {

    private lateinit var mAdapter: SignedAdapter

    lateinit var binding: ActivitySignedBinding

    lateinit var type: WorkEnum

    /**
     * One-based page number of the most recent request; loadList and loadError read it after the
     * response, so it reflects whichever requestList call ran last.
     */
    var pageIndex = 1
    /**
     * True only while page 1 is the page asked for, e.g. after two load-mores pageIndex is 3, so
     * results are appended instead of replacing the list.
     */
    val isRefresh: Boolean
        get() = pageIndex == 1

    override fun useEventBus(): Boolean {
        return true
    }

    override fun intiLayout(): Int {
        return R.layout.activity_signed
    }

    override fun initLayout(): View {
        // The binding is created here and kept, since initView and loadList reach every view
        // through it.
        binding = ActivitySignedBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The adapter and listeners set up here read type only when they fire, not while they are
     * being attached.
     */
    override fun initView(state: Bundle?) {
        // Pull-to-refresh always restarts at page 1; the spinner is stopped in hideProgress.
        binding.swipeRefreshLayout.setOnRefreshListener {
            requestList(true)
        }
        val manager = LinearLayoutManager(this)
        binding.swipeMenuRecyclerView.layoutManager = manager
        val footView = LoadMoreFootView(this)
        binding.swipeMenuRecyclerView.addFooterView(footView)
        binding.swipeMenuRecyclerView.setLoadMoreView(footView)
        // Reaching the footer asks for the next page, which advances pageIndex.
        binding.swipeMenuRecyclerView.setLoadMoreListener {
            requestList(false)
        }
        // In the in-approval list each row gets a pin button in its swipe menu; other kinds keep
        // the base row binding.
        mAdapter = object : SignedAdapter(this, R.layout.work_wait_thing_item) {
            override fun convert(holder: ViewHolder?, searchBean: SearchBean?, positon: Int) {
                super.convert(holder, searchBean, positon)
                if (type == WorkEnum.APPROVALING) {
                    val bean = searchBean as ApprovalBean
                    val btnSticky: Button = holder!!.getView(R.id.btnSticky)
                    val swipeItemLayout: SwipeItemMenuLayout = holder.getView(R.id.swipeItemLayout)
                    btnSticky.visibility = View.VISIBLE
                    // The label offers the opposite of the current state, so an already pinned row
                    // shows unpin.
                    if (bean.isTopOne) {
                        btnSticky.text = "取消置顶"
                    } else {
                        btnSticky.text = "置顶"
                    }
                    // The menu closes first, then the request carries the inverse of isTopOne,
                    // with docType 1 marking sent documents; the row itself is updated only in
                    // onStickySuccess, using this bind-time position.
                    btnSticky.setOnClickListener {
                        swipeItemLayout.smoothClose()
                        if (searchBean == null) {
                            return@setOnClickListener
                        }
                        val params = StickyParams()
                        val bean = searchBean as ApprovalBean
                        params.docId = bean.id
                        params.isSendDoc = bean.docType == 1
                        params.isTop = !bean.isTopOne
                        mPresenter.setTop(params, positon)
                    }
                }
            }
        }

        // Pending-receipt rows go through the document module route, with DocType chosen by
        // isIsGw; every other kind opens DocDetailActivity with id, subject, docType and favorite
        // flag.
        mAdapter.setOnDocItemClickListener { bean ->
            when (type) {
                WorkEnum.TO_BE_SIGNED ->                     //待收文列表
                    ARouter.getInstance().build("/document/Detail")
                        .withInt("arg_id", bean.id.toInt())
                        .withSerializable(
                            "arg_type",
                            if ((bean as ToBeSignedBean).isIsGw)
                                DocType.PENDING_RECEIVE_DOC
                            else
                                DocType.PENDING_RECEIVE_INFO
                        )
                        .withBoolean("arg_from_work", true) // 此处是从工作板块进入的
                        .navigation()
                else -> {
                    val docIntent = Intent(this, DocDetailActivity::class.java)
                    docIntent.putExtra("Id", bean.id)
                    docIntent.putExtra("Title", bean.docSubject)
                    docIntent.putExtra("DocType", bean.docType)
                    docIntent.putExtra("isAddFavorite", bean.isHasFavor)
                    ActivityUtils.startActivity(docIntent)
                }
            }
        }
        binding.swipeMenuRecyclerView.adapter = mAdapter
        // Search is opened with the current type so it searches the same list kind.
        binding.rlSearch.setOnClickListener {
            SearchActivity.startActivity(this, type)
        }
    }

    override fun initData() {
        // The cast expects the extra that startActivity in the companion always puts in the
        // intent.
        type = intent.getSerializableExtra(TYPE) as WorkEnum
        mPresenter = WorkPresenter(this)
        requestList(true)
        // Only the pending-receipt list keeps the right-hand action, which leads to
        // DocRegisterActivity; other kinds hide it.
        val tvRight = findViewById<TextView>(R.id.tvRightText)
        when (type) {
            WorkEnum.TO_BE_SIGNED -> {
                tvRight.text = "收文登记"
                tvRight.setOnClickListener(this)
            }
            else -> tvRight.visibility = View.GONE
        }
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvRightText -> DocRegisterActivity.start(this)
        }
    }

    private fun requestList(isRefresh: Boolean) {
        // A refresh resets to page 1; otherwise the page advances, e.g. 2 becomes 3. Each branch
        // also sets the title and whether the search bar shows, and the received and in-approval
        // lists pass the admin flag as intIsAdmin > 0.
        pageIndex = if (isRefresh) 1 else ++pageIndex
        when (type) {
            WorkEnum.DOC_SUPERVISOR -> {//公文督办
                title = "公文督办"
                binding.rlSearch.visibility = View.GONE
                mPresenter.getGWDB(ConfigUtils.getUser()?.deptId ?: 0, pageIndex)
            }
            WorkEnum.TO_BE_SIGNED -> {//待收文件
                title = "待收文件"
                binding.rlSearch.visibility = View.GONE
                mPresenter.getToBeSigned(ConfigUtils.getUser().deptId, pageIndex)
            }
            WorkEnum.HAVE_SIGNED -> {//已收文件
                title = "已收文件"
                binding.rlSearch.visibility = View.VISIBLE
                mPresenter.getReceivedDoc(ConfigUtils.getUserId(), pageIndex, ConfigUtils.getUser().intIsAdmin > 0)
            }
            WorkEnum.APPROVALING -> {//审批中
                title = "审批中"
                binding.rlSearch.visibility = View.VISIBLE
                mPresenter.getApprovaling(ConfigUtils.getUserId(), pageIndex, ConfigUtils.getUser().intIsAdmin > 0)
            }
            WorkEnum.LATEST_FILES -> {//最新文件
                title = "最新文件"
                binding.rlSearch.visibility = View.VISIBLE
                mPresenter.getWFGD(ConfigUtils.getUser()?.deptId ?: 0, pageIndex)
            }
            else -> TODO()
        }
    }

    /**
     * Only a failed load-more is undone: pageIndex steps back, e.g. 3 to 2, so the next scroll
     * asks for the same page again, and the footer keeps more pages available.
     */
    override fun loadError() {
        if (!isRefresh) {
            pageIndex--
            binding.swipeMenuRecyclerView.loadMoreFinish(false, true)
        }
    }

    /**
     * Every typed callback funnels into loadList, so all list kinds share one paging and
     * empty-state path.
     */
    override fun loadToBeSigned(listModel: ListModel<ToBeSignedBean>) {
        loadList(listModel)
    }

    override fun loadHaveSigned(listModel: ListModel<HaveSignedBean>) {
        loadList(listModel)
    }

    override fun loadLatestFiles(listModel: ListModel<ApprovalBean>) {
        loadList(listModel)
    }

    override fun loadDocSupervisor(listModel: ListModel<ApprovalBean>) {
        loadList(listModel)
    }

    override fun loadApproval(listModel: ListModel<ApprovalBean>) {
        loadList(listModel)
    }

    override fun hideProgress() {
        super.hideProgress()
        // Also stops the pull-to-refresh spinner once the request ends.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * A non-empty page hides the mask and, on refresh, clears old rows before appending. An empty
     * first page shows the mask instead of the list. An empty later page just closes the footer
     * with no more pages.
     */
    private fun <T : SearchBean> loadList(listModel: ListModel<T>) {
        if (listModel.dataCount > 0) {
            binding.maskView.visibility = View.GONE
            binding.swipeRefreshLayout.visibility = View.VISIBLE
            if (isRefresh) {
                mAdapter.clearItems()
            }
            if (listModel.dataCount > 0) {
                mAdapter.addAll(listModel.dataList)
                mAdapter.notifyDataSetChanged()
            }
            // Whether further scrolling loads more follows the page's isHasNextPage flag.
            binding.swipeMenuRecyclerView.loadMoreFinish(false, listModel.isHasNextPage)
        } else if (isRefresh) {
            binding.maskView.visibility = View.VISIBLE
            binding.swipeRefreshLayout.visibility = View.GONE
            binding.maskView.show()
        } else {
            binding.swipeMenuRecyclerView.loadMoreFinish(false, false)
        }
    }

    /**
     * 收到刷新事件后切换到审批中，刷新列表并打开文件详情
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any>) {
        when (mainEvent.type) {
            EventType.REFRESH_LIST -> {
                // The screen switches to the in-approval kind and reloads page 1 before opening
                // the detail of the document carried by the event.
                type = WorkEnum.APPROVALING
                requestList(true)
                val info = mainEvent.value as com.ixlavel.module_document.bean.ApprovalBean
                WorkData.setDocItem(11)
                val detailIntent = Intent(this, DocDetailActivity::class.java)
                detailIntent.putExtra("Id", info.docData.id)
                // The payload is the document module's ApprovalBean, whose id and subject sit
                // under docData.
                detailIntent.putExtra("Title", info.docData.get文件主题())
                detailIntent.putExtra("DocType", info.docType)
                detailIntent.putExtra("isAddFavorite", false)
                ActivityUtils.startActivity(detailIntent)
            }
            EventType.REFRESH_DOC_LIST -> TODO()
            EventType.REFRESH_INFO_LIST -> TODO()
        }
    }

    /**
     * The adapter may not exist yet, so the callback is dropped in that case.
     */
    override fun onStickySuccess(isSticky: Boolean, position: Int) {
        if (!::mAdapter.isInitialized) {
            return
        }
        // The position is the index captured when the pin button was bound, so it is checked
        // against the current size, since a refresh may have shortened the list meanwhile.
        if (mAdapter.datas.size > position) {
            val o = mAdapter.datas[position] as ApprovalBean
            o.isTopOne = isSticky
            mAdapter.notifyItemChanged(position)
        }
    }

    companion object {
        private val TYPE = "arg_type"

        /**
         * The only place shown that puts the TYPE extra read by initData.
         */
        fun startActivity(context: Context, type: WorkEnum) {
            val intent = Intent(context, SignedActivity::class.java)
            intent.putExtra(TYPE, type)
            context.startActivity(intent)
        }
    }

    /**
     * A second subscriber for the common module's MainEvent; EventBus tells it apart from
     * onEventMainThread by the parameter type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMain(mainEvent: com.normelia.module.common.app.MainEvent<Any>) {
        when (mainEvent.code) {
            com.normelia.module.common.app.MainEvent.REFRESH_LIST -> requestList(true)
            // After a successful registration a new in-approval screen is started and this one is
            // finished, so the user does not return to the pending list.
            com.normelia.module.common.app.MainEvent.OA_REGISTER_SUCCESS -> {
                WorkData.setDocItem(11)
                startActivity(this, WorkEnum.APPROVALING)
                finish()//跳转审批中，关闭当前页面
            }
            com.normelia.module.common.app.MainEvent.OA_BACK_SUCCESS -> requestList(true)
        }
    }
}
