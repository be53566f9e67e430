/*
 * Shows a paged, pull-to-refresh list of documents whose kind is a WorkEnum passed in the
 * launching Intent. initData reads that kind and creates the presenter, then requestList picks the
 * presenter call, title and search-bar visibility for it. The presenter answers through the
 * ISignedView load callbacks, which all go through loadList to fill the adapter or show the empty
 * mask. pageIndex is the shared paging state: it is reset to 1 on refresh, raised by one on
 * load-more and lowered again by loadError. Approval rows get a pin button whose result returns
 * through onStickySuccess, and EventBus events trigger reloads.
 */
package com.normelia.module_smart_emergency.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module.common.widget.SwipeItemMenuLayout
import com.normelia.module_smart_emergency.R
import com.normelia.module_smart_emergency.adapter.SignedAdapter
import com.normelia.module_smart_emergency.constant.WorkData
import com.normelia.module_smart_emergency.constant.WorkEnum
import com.normelia.module_smart_emergency.databinding.SmartEmergencyActivitySignedBinding
import com.normelia.module_smart_emergency.entity.ApprovalBean
import com.normelia.module_smart_emergency.entity.HaveSignedBean
import com.normelia.module_smart_emergency.entity.SearchBean
import com.normelia.module_smart_emergency.entity.ToBeSignedBean
import com.normelia.module_smart_emergency.param.StickyParams
import com.normelia.module_smart_emergency.presenter.WorkPresenter
import com.normelia.module_smart_emergency.view.ISignedView
import com.normelia.module_smart_emergency.view.IStickyView
import com.ixlavel.module_document.app.DocType
import com.ixlavel.module_document.app.EventType
import com.ixlavel.module_document.app.MainEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SignedActivity : WGAActivity<WorkPresenter>(), ISignedView, IStickyView {
    /**
     * Filled in initLayout; every view access in initView and the later callbacks goes through it.
     */
    lateinit var binding: SmartEmergencyActivitySignedBinding
    private lateinit var mAdapter: SignedAdapter
    /**
     * One-based number of the page last requested; isRefresh derives from it, so loadList and
     * loadError can tell a first page from a load-more reply.
     */
    var pageIndex = 1
    val isRefresh get() = pageIndex == 1
    lateinit var type: WorkEnum
    override fun intiLayout(): Int {
        return R.layout.smart_emergency_activity_signed
    }

    override fun initLayout(): View {
        binding = SmartEmergencyActivitySignedBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Pull-to-refresh restarts at page 1; the spinner is stopped in hideProgress.
        binding.swipeRefreshLayout.setOnRefreshListener { requestList(true) }
        binding.swipeMenuRecyclerView.layoutManager = LinearLayoutManager(this)

        // One footer view serves as both the footer and the load-more indicator; reaching it calls
        // requestList(false), which advances pageIndex.
        val loadMoreView = LoadMoreFootView(this)
        binding.swipeMenuRecyclerView.apply {
            addFooterView(loadMoreView)
            setLoadMoreView(loadMoreView)
            setLoadMoreListener { requestList(false) }
        }
        // The adapter reads type each time a row binds, not at setup, so a later change of type by
        // an event affects new bindings.
        mAdapter = object : SignedAdapter(this, R.layout.smart_emergency_work_wait_thing_item) {
            override fun convert(
                holder: ViewHolder?,
                searchBean: SearchBean?,
                positon: Int
            ) {
                super.convert(holder, searchBean, positon)
                if (type == WorkEnum.APPROVALING) {
                    // The cast assumes that every row shown in this mode is an ApprovalBean.
                    val bean = searchBean as ApprovalBean
                    val btnSticky = holder!!.getView<Button>(R.id.btnSticky)
                    val swipeMenuLayout =
                        holder.getView<SwipeItemMenuLayout>(R.id.swipeItemLayout)
                    btnSticky.visibility = View.VISIBLE
                    // The label names the action a tap performs: a pinned row offers to unpin, an
                    // unpinned one to pin.
                    if (bean.isTopOne) {
                        btnSticky.text = "取消置顶"
                    } else {
                        btnSticky.text = "置顶"
                    }
                    // The swipe menu is closed before the request so the row is not left open
                    // while the list redraws.
                    btnSticky.setOnClickListener {
                        swipeMenuLayout.smoothClose()
                        if (searchBean == null) {
                            return@setOnClickListener
                        }
                        // isTop is the inverse of the current state, so each tap toggles it;
                        // isSendDoc is true only when docType is 1, and positon is passed on so
                        // onStickySuccess can update just this row.
                        val params =
                            StickyParams().apply {
                                docId = bean.id
                                isSendDoc = bean.docType == 1
                                isTop = bean.isTopOne.not()
                            }
                        mPresenter.setTop(params, positon)
                    }
                }
            }
        }
        // TO_BE_SIGNED opens the detail through an ARouter route, choosing the DocType from
        // isIsGw; every other kind starts DocDetailActivity directly with id, subject, type and
        // favourite flag.
        mAdapter.setOnDocItemClickListener {
            when (type) {
                WorkEnum.TO_BE_SIGNED -> {
                    ARouter.getInstance().build("/document/Detail")
                        .withInt("arg_id", it.id.toInt())
                        .withSerializable(
                            "arg_type",
                            if ((it as ToBeSignedBean).isIsGw)
                                DocType.PENDING_RECEIVE_DOC
                            else
                                DocType.PENDING_RECEIVE_INFO
                        )
                        .withBoolean("arg_from_smart_emergency", true)
                        .navigation()
                }
                else -> {
                    val intent = Intent(this, DocDetailActivity::class.java).apply {
                        putExtra("Id", it.id)
                        putExtra("Title", it.docSubject)
                        putExtra("DocType", it.docType)
                        putExtra("isAddFavorite", it.isHasFavor)
                    }
                    ActivityUtils.startActivity(intent)
                }
            }
        }
        binding.swipeMenuRecyclerView.adapter = mAdapter
        // The search screen gets the current type, so it searches the same kind of list.
        binding.rlSearch.setOnClickListener {
            SearchActivity.startActivity(this, type)
        }
    }

    override fun initData() {
        // The cast requires the extra set by startActivity below; type must be set before
        // requestList because it selects the request branch.
        type = intent.getSerializableExtra(TYPE) as WorkEnum
        mPresenter = WorkPresenter(this)
        requestList(true)
    }

    private fun requestList(isRefresh: Boolean) {
        // Example: after page 2 loaded, a load-more asks for page 3, while a refresh asks for page
        // 1 again.
        pageIndex = if (isRefresh) 1 else pageIndex + 1
        when (type) {
            // Title and search visibility are re-applied on every request, so a type switch made
            // by an event also updates the header.
            WorkEnum.TO_BE_SIGNED -> { //待签收
                title = getString(R.string.smart_emergency_work_text_have_signed)
                binding.rlSearch.visibility = View.GONE
                mPresenter.getToBeSigned(ConfigUtils.getUser().deptId, pageIndex)
            }

            WorkEnum.HAVE_SIGNED -> { //已签收
                title = getString(R.string.smart_emergency_work_text_to_be_signed)
                binding.rlSearch.visibility = View.VISIBLE

                // The admin flag is sent as true for any intIsAdmin above zero.
                mPresenter.getReceivedDoc(
                    ConfigUtils.getUserId(),
                    pageIndex,
                    ConfigUtils.getUser().intIsAdmin > 0
                )
            }

            WorkEnum.APPROVALING -> { //我审批的
                title = getString(R.string.smart_emergency_work_text_approvaling)
                binding.rlSearch.visibility = View.VISIBLE
                mPresenter.getApprovaling(
                    ConfigUtils.getUserId(),
                    pageIndex,
                    ConfigUtils.getUser().intIsAdmin > 0
                )
            }

            WorkEnum.LATEST_FILES -> {
                title = getString(R.string.smart_emergency_work_text_latest_files)
                binding.rlSearch.visibility = View.VISIBLE
                // A missing user falls back to department 0 through the safe call.
                mPresenter.getWFGD(ConfigUtils.getUser()?.deptId ?: 0, pageIndex)
            }
            WorkEnum.DOC_SUPERVISOR -> { //公文督办
                title = "公文督办"
                binding.rlSearch.visibility = View.GONE
                mPresenter.getGWDB(ConfigUtils.getUser()?.deptId ?: 0, pageIndex)
            }
            WorkEnum.WAIT_READ -> TODO()
            WorkEnum.SEE_INFO -> TODO()
            WorkEnum.HAVE_SENT_DOC -> TODO()
            WorkEnum.HAVE_SENT_INFO -> TODO()
            WorkEnum.RECEIVED_DOC -> TODO()
            WorkEnum.RECEIVED_INFO -> TODO()
            WorkEnum.HAVE_READ -> TODO()
            WorkEnum.UNREAD -> TODO()
            WorkEnum.HAVE_DONE_NEW -> TODO()
            WorkEnum.MY_SIGN -> TODO()
            WorkEnum.HAVE_OPINION -> TODO()
            WorkEnum.HAVE_DONE -> TODO()
            WorkEnum.FAVORITE -> TODO()
            WorkEnum.TRACK_SIGN -> TODO()
            WorkEnum.DEPT_SENT_DOC -> TODO()
            WorkEnum.DIRECTOR_FILE -> TODO()
            WorkEnum.DIRECTOR_BACK -> TODO()
        }
    }

    /**
     * All five load callbacks hand their page to loadList, which works for any SearchBean element
     * type.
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

    /**
     * Runs when the presenter hides progress, so the pull-to-refresh spinner stops after success
     * or failure alike.
     */
    override fun hideProgress() {
        super.hideProgress()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * A non-empty page reveals the list, clears old rows only on a first page, appends the data
     * and tells the footer whether more pages exist. An empty first page hides the list behind the
     * mask; an empty later page just ends paging. Example: a refresh returning 0 rows shows the
     * mask, while page 3 returning 0 rows stops load-more.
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
            // The first argument false marks the page as non-empty; the second keeps load-more
            // enabled only while the server reports a next page.
            binding.swipeMenuRecyclerView.loadMoreFinish(false, listModel.isHasNextPage)
        } else {
            if (isRefresh) {
                binding.maskView.visibility = View.VISIBLE
                binding.swipeRefreshLayout.visibility = View.GONE
                binding.maskView.show()
            } else {
                binding.swipeMenuRecyclerView.loadMoreFinish(false, false)
            }
        }
    }

    /**
     * A REFRESH_LIST event from the document module switches this screen to APPROVALING whatever
     * kind it was opened with, reloads page 1, then opens the detail of the ApprovalBean carried
     * by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any?>) {
        when (mainEvent.type) {
            EventType.REFRESH_LIST -> {
                type = WorkEnum.APPROVALING
                requestList(true)

                val bean = mainEvent.value as com.ixlavel.module_document.bean.ApprovalBean
                WorkData.setDocItem(11)
                val intent = Intent(this, DocDetailActivity::class.java).apply {
                    putExtra("Id", bean.docData.id)  //文件id
                    putExtra("Title", bean.docData.文件主题) //文件主题
                    putExtra("DocType", bean.docType) //文件类型
                    putExtra("isAddFavorite", false)  //是否收藏
                }
                ActivityUtils.startActivity(intent)
            }
            EventType.REFRESH_DOC_LIST -> TODO()
            EventType.REFRESH_INFO_LIST -> TODO()
        }
    }

    /**
     * Both common-module codes reload page 1 with the current type kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMain(mainEvent: com.normelia.module.common.app.MainEvent<Any?>) {
        when (mainEvent.code) {
            com.normelia.module.common.app.MainEvent.REFRESH_LIST -> {
                requestList(true)
            }
            com.normelia.module.common.app.MainEvent.OA_BACK_SUCCESS -> {
                requestList(true)
            }
        }
    }

    /**
     * Only the tapped row is updated. The guards skip the update when the adapter is not yet built
     * or when a refresh has since shrunk the list, for example a position of 7 with 5 rows.
     */
    override fun onStickySuccess(isSticky: Boolean, position: Int) {
        if (this::mAdapter.isInitialized) {
            if (mAdapter.datas.size > position) {
                val bean = mAdapter.datas[position] as ApprovalBean
                bean.isTopOne = isSticky
                mAdapter.notifyItemChanged(position)
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * A failed load-more steps pageIndex back and reopens the footer with more data assumed, so
     * the next scroll retries the same page. Example: page 4 fails, pageIndex returns to 3 and the
     * next scroll asks for 4 again. A failed first page leaves the list as it was.
     */
    override fun loadError() {
        if (!isRefresh) {
            pageIndex--
            binding.swipeMenuRecyclerView.loadMoreFinish(false, true)
        }
    }

    companion object {
        /**
         * Extra key shared by startActivity and initData; both must use the same one.
         */
        private const val TYPE = "arg_type"
        /**
         * Screens should be opened through this method so the type extra that initData casts is
         * always present.
         */
        fun startActivity(context: Context, type: WorkEnum) {
            val intent = Intent(context, SignedActivity::class.java)
            intent.putExtra(TYPE, type)
            context.startActivity(intent)
        }
    }
}
