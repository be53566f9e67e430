/*
 * Shows one paged list of work documents in a pull-to-refresh, load-more recycler, with the kind
 * of list set by the WorkEnum passed in the launch intent. initData reads that kind and then asks
 * for page 1. requestList picks the presenter call, title and search-bar visibility for that kind.
 * The presenter answers through one of the load callbacks, which all hand off to loadList, or
 * through loadError. pageIndex is the paging state they share: a refresh resets it to 1, a
 * load-more moves it up, and a failed load-more moves it back. Tapping an item opens a document
 * detail screen, and two event-bus handlers reload the list.
 */
package com.normelia.module.complaint.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module.complaint.R
import com.normelia.module.complaint.adapter.SignedAdapter
import com.normelia.module.complaint.constant.WorkData
import com.normelia.module.complaint.constant.WorkEnum
import com.normelia.module.complaint.databinding.ComplaintActivitySignedBinding
import com.normelia.module.complaint.entity.ApprovalBean
import com.normelia.module.complaint.entity.HaveSignedBean
import com.normelia.module.complaint.entity.SearchBean
import com.normelia.module.complaint.entity.ToBeSignedBean
import com.normelia.module.complaint.presenter.WorkPresenter
import com.normelia.module.complaint.view.ISignedView
import com.ixlavel.module_document.app.DocType
import com.ixlavel.module_document.app.EventType

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SignedActivity : WGAActivity<WorkPresenter>(), ISignedView {

    companion object {

        private const val TYPE = "arg_type"

        /**
         * Puts the enum under the "arg_type" extra as a Serializable; initData casts that extra
         * back to WorkEnum, so launches are expected to come through here.
         */
        fun startActivity(context: Context, type: WorkEnum) {
            val intent = Intent(context, SignedActivity::class.java)
            intent.putExtra(TYPE, type)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ComplaintActivitySignedBinding
    private lateinit var mAdapter: SignedAdapter
    lateinit var type: WorkEnum
    /**
     * Page number of the latest request, starting at 1; requestList changes it before each call
     * and loadError undoes a failed next-page step.
     */
    var pageIndex = 1

    /**
     * The load callbacks get no page argument, so they read this flag to decide whether to replace
     * the rows or append to them.
     */
    val isRefresh: Boolean
        get() = pageIndex == 1

    override fun intiLayout(): Int {
        return R.layout.complaint_activity_signed
    }

    override fun initLayout(): View {
        binding = ComplaintActivitySignedBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * type is read only when an item or the search bar is tapped, so it does not have to be set
     * yet while these listeners are installed.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.setOnRefreshListener { requestList(true) }

        binding.swipeMenuRecyclerView.layoutManager = LinearLayoutManager(this)
        val mFooterView = LoadMoreFootView(this)
        binding.swipeMenuRecyclerView.addFooterView(mFooterView)
        binding.swipeMenuRecyclerView.setLoadMoreView(mFooterView)
        // Load-more asks for the next page number, while a swipe refresh goes back to page 1.
        binding.swipeMenuRecyclerView.setLoadMoreListener { requestList(false) }

        mAdapter = SignedAdapter(this, R.layout.complaint_wait_thing_item)
        mAdapter.setOnDocItemClickListener {
            // Items in the to-be-signed list go to the "/document/Detail" route with the id parsed
            // to an Int, and isIsGw chooses the DocType. Every other list opens DocDetailActivity
            // with the id as given plus the item's doc type and favourite flag.
            when (type) {
                WorkEnum.TO_BE_SIGNED ->
                    when {
                        (it as ToBeSignedBean).isIsGw ->
                            ARouter.getInstance()
                                .build("/document/Detail")
                                .withInt("arg_id", Integer.parseInt(it.getId()))
                                .withSerializable("arg_type", DocType.PENDING_RECEIVE_DOC)
                                .withBoolean("arg_from_work", true)
                                .navigation()

                        else ->
                            ARouter.getInstance()
                                .build("/document/Detail")
                                .withInt("arg_id", Integer.parseInt(it.getId()))
                                .withSerializable("arg_type", DocType.PENDING_RECEIVE_INFO)
                                .withBoolean("arg_from_work", true)
                                .navigation()
                    }

                else ->
                    ActivityUtils.startActivity(Intent(this, DocDetailActivity::class.java).apply {
                        putExtra("Id", it.getId())
                        putExtra("DocType", it.docType)
                        putExtra("isAddFavorite", it.isHasFavor)
                    })
            }
        }
        binding.swipeMenuRecyclerView.adapter = mAdapter

        // The search screen receives the current list kind. The button is shown only for
        // HAVE_SIGNED and APPROVALING, as requestList sets it.
        binding.rlSearch.setOnClickListener { SearchActivity.startActivity(this, type) }

    }

    override fun initData() {
        // type must be set before requestList, which branches on it; if the extra is missing, this
        // cast fails.
        type = intent.getSerializableExtra(TYPE) as WorkEnum
        mPresenter = WorkPresenter(this)
        requestList(true)
    }

    /**
     * For example, after pages 1 and 2 have loaded, a load-more makes pageIndex 3 and a refresh
     * sets it back to 1. Title and search-bar visibility are set again on every request, so a type
     * change from an event also updates them.
     */
    private fun requestList(isRefresh: Boolean) {

        if (isRefresh) {
            pageIndex = 1
        } else {
            pageIndex++
        }

        when (type) {
            WorkEnum.TO_BE_SIGNED -> {
                setTitle("待收文件")
                binding.rlSearch.visibility = View.GONE
                mPresenter.getToBeSigned(ConfigUtils.getUser().deptId, pageIndex)
            }

            WorkEnum.HAVE_SIGNED -> {
                setTitle("已收文件")
                binding.rlSearch.visibility = View.VISIBLE
                mPresenter.getReceivedDoc(
                    ConfigUtils.getUserId(),
                    pageIndex,
                    ConfigUtils.getUser().intIsAdmin > 0
                )
            }

            WorkEnum.APPROVALING -> {
                setTitle("审批中")
                binding.rlSearch.visibility = View.VISIBLE
                mPresenter.getApprovaling(
                    ConfigUtils.getUserId(),
                    pageIndex,
                    ConfigUtils.getUser().intIsAdmin > 0
                )
            }

            WorkEnum.LATEST_FILES -> {
                setTitle("最新文件")
                binding.rlSearch.visibility = View.GONE
                mPresenter.getWFGD(ConfigUtils.getUser()?.deptId ?: 0, pageIndex)
            }

            WorkEnum.DOC_SUPERVISOR -> {
                setTitle("公文督办")
                binding.rlSearch.visibility = View.GONE
                mPresenter.getGWDB(ConfigUtils.getUser()?.deptId ?: 0, pageIndex)
            }

            WorkEnum.WAIT_READ -> TODO()

            WorkEnum.HAVE_SENT_DOC -> TODO()

            WorkEnum.HAVE_SENT_INFO -> TODO()

            WorkEnum.ARCHIVE_DOC -> TODO()

            WorkEnum.RECEIVED_DOC -> TODO()

            WorkEnum.RECEIVED_INFO -> TODO()

            WorkEnum.HAVE_READ -> TODO()

            WorkEnum.HAVE_OPINION -> TODO()

            WorkEnum.FAVORITE -> TODO()
        }
    }

    /**
     * Each list callback passes its page to loadList; the element types differ but each one
     * satisfies loadList's SearchBean bound.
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
     * Only a failed next page is undone. With pageIndex at 3 it goes back to 2, so the next
     * load-more asks for page 3 again. A failed refresh leaves pageIndex at 1. The (false, true)
     * call still reports more data, so load-more stays available.
     */
    override fun loadError() {
        if (!isRefresh) {
            pageIndex--
            binding.swipeMenuRecyclerView.loadMoreFinish(false, true)
        }
    }

    /**
     * Also stops the pull-to-refresh spinner, whichever request has just finished.
     */
    override fun hideProgress() {
        super.hideProgress()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * On a refresh, a non-empty page clears the old rows first; on a later page it appends them.
     * In both cases the recycler is then told whether another page exists. An empty first page
     * hides the list and shows the mask view, and an empty later page just ends load-more.
     */
    private fun <T : SearchBean> loadList(listModel: ListModel<T>) {
        if (listModel.dataCount > 0) {
            binding.maskView.visibility = View.GONE
            binding.swipeRefreshLayout.visibility = View.VISIBLE
            if (isRefresh) {
                mAdapter.clearItems()
            }
            if (listModel.dataCount > 0) {
                mAdapter.addAll(listModel.getDataList())
                mAdapter.notifyDataSetChanged()
            }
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
     * Handles the document module's event. REFRESH_LIST switches this screen to the APPROVALING
     * list, reloads page 1 and opens the detail of the item carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: com.ixlavel.module_document.app.MainEvent<Any>) {

        when (mainEvent.type) {
            EventType.REFRESH_DOC_LIST -> TODO()
            EventType.REFRESH_INFO_LIST -> TODO()
            EventType.REFRESH_LIST -> {
                this.type = WorkEnum.APPROVALING
                requestList(true)
                // The event value must be the document module's ApprovalBean, or this cast fails.
                val bean = mainEvent.value as com.ixlavel.module_document.bean.ApprovalBean
                WorkData.setDocItem(11)
                ActivityUtils.startActivity(
                    Intent(
                        this,
                        DocDetailActivity::class.java
                    ).apply {
                        // The id, doc type and favourite flag come from the event's bean, with the
                        // favourite flag always false, in place of a tapped row.
                        putExtra("Id", bean.docData.id)
                        putExtra("DocType", bean.docType)
                        putExtra("isAddFavorite", false)
                    }
                )
            }
        }

    }

    /**
     * A REFRESH_LIST event from the common module reloads page 1 of the current list and leaves
     * type unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMain(mainEvent: com.normelia.module.common.app.MainEvent<Any>) {
        if (mainEvent.code == com.normelia.module.common.app.MainEvent.REFRESH_LIST) {
            requestList(true)
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
