/*
 * Runs a keyword search over one work list, chosen by the WorkEnum in the launching intent, and
 * shows the results page by page in a load-more recycler view. A search starts from the search
 * button or the keyboard's search action. Both store the trimmed text in search and call
 * getList(true), and scrolling to the end calls getList(false). getList picks the presenter
 * request for the type, and the presenter replies through one of the view callbacks, which hand a
 * non-null model to loadList. pageIndex is the shared state: it decides whether loadList replaces
 * or appends rows, and onLoadError moves it back after a failed later page.
 */
package com.normelia.module.complaint.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module.complaint.R
import com.normelia.module.complaint.adapter.SearchAdapter
import com.normelia.module.complaint.constant.WorkEnum
import com.normelia.module.complaint.databinding.ComplaintActivitySearchBinding
import com.normelia.module.complaint.entity.ApprovalBean
import com.normelia.module.complaint.entity.HaveSentDocInfo
import com.normelia.module.complaint.entity.HaveSignedBean
import com.normelia.module.complaint.entity.SearchBean
import com.normelia.module.complaint.entity.ToBeSignedBean
import com.normelia.module.complaint.entity.WaitReadResBean
import com.normelia.module.complaint.presenter.WorkPresenter
import com.normelia.module.complaint.view.IFavoriteActivity
import com.normelia.module.complaint.view.IHaveOpinionView
import com.normelia.module.complaint.view.IHaveReadActivity
import com.normelia.module.complaint.view.IHaveSentDocActivity
import com.normelia.module.complaint.view.IHaveSentInfoActivity
import com.normelia.module.complaint.view.IReceivedDocActivity
import com.normelia.module.complaint.view.IReceivedInfoActivity
import com.normelia.module.complaint.view.ISignedView
import com.normelia.module.complaint.view.IWaitReadFragment
import com.ixlavel.module_document.app.DocType

/**
 * Implements the view interface of every list type so one screen can receive results from
 * whichever WorkPresenter request getList made.
 */
class SearchActivity : WGAActivity<WorkPresenter>(), IWaitReadFragment, IHaveSentDocActivity, IHaveSentInfoActivity,
    IHaveReadActivity, IFavoriteActivity, IHaveOpinionView, ISignedView, IReceivedDocActivity, IReceivedInfoActivity {

    lateinit var binding: ComplaintActivitySearchBinding

    private lateinit var mAdapter: SearchAdapter

    /**
     * Last submitted query, already trimmed. While it is empty getList returns at once, so typing
     * alone never sends a request.
     */
    var search = ""

    /**
     * One-based page of the latest request. The value 1 also means "refresh" through isRefresh, so
     * it must be set before each request is sent.
     */
    var pageIndex = 1

    /**
     * Rows per page for the requests that accept a size. The TO_BE_SIGNED and APPROVALING requests
     * are sent without it.
     */
    var pageSize = 20

    override fun intiLayout(): Int {
        return R.layout.complaint_activity_search
    }

    override fun initLayout(): View {
        binding = ComplaintActivitySearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only recolours the search button: theme colour for any text, hint colour when
                // empty. The length is untrimmed, so text of only spaces looks active, yet a click
                // stores an empty query and getList sends nothing.
                if (s?.length ?: 0 > 0) {
                    binding.tvSearch.setTextColor(ContextCompat.getColor(this@SearchActivity, R.color.theme))
                } else {
                    binding.tvSearch.setTextColor(ContextCompat.getColor(this@SearchActivity, R.color.textHint))
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.swipeMenuRecyclerView.layoutManager = LinearLayoutManager(this)
        // The same footer view is registered as footer and as load-more view, so the loading and
        // no-more states show at the list's end.
        val view = LoadMoreFootView(this)
        binding.swipeMenuRecyclerView.addFooterView(view)
        binding.swipeMenuRecyclerView.setLoadMoreView(view)
        // Reaching the end asks for the next page. getList(false) increments pageIndex before the
        // request.
        binding.swipeMenuRecyclerView.setLoadMoreListener {
            getList(false)
        }
        mAdapter = SearchAdapter(this, R.layout.complaint_wait_thing_item)
        // Where a tapped row opens depends on the screen's type. HAVE_READ opens DocDetailActivity
        // with id and doc type, TO_BE_SIGNED goes through the router, and every other type also
        // passes the row's favourite flag.
        mAdapter.setOnDocItemClickListener {
            val intent = Intent(this, DocDetailActivity::class.java)
            when (type) {
                WorkEnum.HAVE_READ -> {
                    intent.putExtra("Id", it.id)
                    intent.putExtra("DocType", it.docType)
                    ActivityUtils.startActivity(intent)
                }
                WorkEnum.TO_BE_SIGNED -> {
                    // This local type shadows the screen's type. The cast relies on the list
                    // holding ToBeSignedBean rows in this mode, and isIsGw picks the
                    // received-document or received-info detail.
                    val type =
                        if ((it as ToBeSignedBean).isIsGw) DocType.PENDING_RECEIVE_DOC else DocType.PENDING_RECEIVE_INFO
                    // The row id is converted to Int for arg_id, and arg_from_work is always true
                    // from this screen.
                    ARouter.getInstance().build("/document/Detail")
                        .withInt("arg_id", it.id.toInt())
                        .withSerializable("arg_type", type)
                        .withBoolean("arg_from_work", true)
                        .navigation()
                }
                else -> {
                    intent.putExtra("Id", it.id)
                    intent.putExtra("DocType", it.docType)
                    intent.putExtra("isAddFavorite", it.isHasFavor)
                    ActivityUtils.startActivity(intent)
                }

            }
        }
        binding.swipeMenuRecyclerView.adapter = mAdapter
    }

    override fun initData() {
        // The presenter is created here, so no search can run before initData. The click and
        // editor listeners below are what call getList.
        mPresenter = WorkPresenter(this)
        binding.tvSearch.setOnClickListener {
            search = binding.etSearch.text.toString().trim()
            getList(true)
        }
        // Consumes only the keyboard's search action. Any other action returns false and keeps the
        // default handling.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏软键盘
                val imm = binding.etSearch.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(mActivity.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

                search = binding.etSearch.text.toString().trim()
                getList(true)
                true
            } else false
        }
    }

    /**
     * Result sink shared by every callback. With rows, page 1 clears the adapter before adding and
     * later pages append, and the footer learns from isHasNextPage whether to offer more. With no
     * rows, page 1 shows the mask view in place of the list, and a later page just reports that no
     * more pages remain. Example: page 1 returns 20 rows with a next page, so the list shows 20
     * rows; scrolling loads page 2 and appends.
     */
    private fun <T : SearchBean> loadList(listModel: ListModel<T>) {
        if (listModel.dataCount > 0) {
            binding.maskView.visibility = View.GONE
            binding.swipeMenuRecyclerView.visibility = View.VISIBLE
            if (isRefresh()) {
                mAdapter.clearItems()
            }
            if (listModel.dataCount > 0) {
                mAdapter.addAll(listModel.dataList)
                mAdapter.notifyDataSetChanged()
            }
            binding.swipeMenuRecyclerView.loadMoreFinish(false, listModel.isHasNextPage)
        } else {
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.swipeMenuRecyclerView.visibility = View.GONE
                binding.maskView.show()
            } else {
                binding.swipeMenuRecyclerView.loadMoreFinish(false, false)
            }
        }
    }

    /**
     * Read once from the launch extra and null when the extra is missing or is not a WorkEnum.
     */
    val type by lazy { intent.getSerializableExtra(SEARCH_TYPE) as? WorkEnum }
    private fun getList(isRefresh: Boolean) {
        if (search.isEmpty()) return
        // A new search restarts at page 1, and a load-more request advances one page before the
        // call.
        if (isRefresh) pageIndex = 1
        else pageIndex++

        when (type) {
            WorkEnum.WAIT_READ -> {
                mPresenter.loadWaitReadList(
                    ConfigUtils.getUserId(),
                    ConfigUtils.getUser().deptId,
                    pageIndex,
                    pageSize,
                    search
                )
            }
            WorkEnum.HAVE_READ -> {
                mPresenter.getReadList(
                    ConfigUtils.getUserId(),
                    pageIndex,
                    pageSize,
                    search
                )
            }
            WorkEnum.HAVE_OPINION -> {
                mPresenter.getHaveOpinionList(
                    ConfigUtils.getUserId(),
                    pageIndex,
                    pageSize,
                    search
                )
            }
            WorkEnum.FAVORITE -> {
                mPresenter.getFavoriteList(
                    ConfigUtils.getUserId(),
                    pageIndex,
                    pageSize,
                    search
                )
            }
            // This request is keyed by department id rather than user id.
            WorkEnum.TO_BE_SIGNED -> mPresenter.getToBeSigned(ConfigUtils.getUser().deptId, pageIndex, search)
            WorkEnum.HAVE_SIGNED -> TODO()
            // The admin flag is true when the user's intIsAdmin is above zero.
            WorkEnum.APPROVALING -> mPresenter.getApprovaling(
                ConfigUtils.getUserId(),
                pageIndex,
                ConfigUtils.getUser().intIsAdmin > 0, search
            )
            WorkEnum.HAVE_SENT_DOC -> mPresenter.getHavaSentDoc(
                ConfigUtils.getUserId(),
                pageIndex,
                pageSize,
                search
            )
            // This request takes the admin flag before the page index, unlike APPROVALING.
            WorkEnum.ARCHIVE_DOC -> mPresenter.getArchiveDoc(
                ConfigUtils.getUserId(),
                ConfigUtils.getUser().intIsAdmin > 0,
                pageIndex,
                pageSize,
                search
            )
            WorkEnum.RECEIVED_DOC -> mPresenter.getReceivedDoc(
                ConfigUtils.getUserId(),
                pageIndex,
                pageSize,
                search
            )
            WorkEnum.RECEIVED_INFO -> mPresenter.getReceivedInfo(
                ConfigUtils.getUserId(),
                pageIndex,
                pageSize,
                search
            )
            WorkEnum.HAVE_SENT_INFO,
            WorkEnum.LATEST_FILES,
            WorkEnum.DOC_SUPERVISOR,
            null
            -> TODO()
        }

    }

    /**
     * A general load failure is handled like a failure with no message.
     */
    override fun loadError() {
        onLoadError(null)
    }

    override fun refreshView() {

    }

    /**
     * After a failed later page, the increment is undone and load-more stays enabled, so the next
     * scroll asks for the same page again. Example: page 3 fails, pageIndex goes back to 2, and
     * the next scroll requests 3. A failed refresh leaves the shown list as it was.
     */
    override fun onLoadError(message: String?) {
        if (!isRefresh()) {
            pageIndex--
            binding.swipeMenuRecyclerView.loadMoreFinish(false, true)
        }
    }

    override fun loadToBeSigned(listModel: ListModel<ToBeSignedBean>) {
        loadList(listModel)
    }

    override fun loadHaveSigned(listModel: ListModel<HaveSignedBean>) {
        loadList(listModel)
    }

    override fun loadApproval(listModel: ListModel<ApprovalBean>) {
        loadList(listModel)
    }

    /**
     * A null model is dropped without changing the list.
     */
    override fun loadHaveSentDoc(listModel: ListModel<HaveSentDocInfo>?) {
        if (listModel != null) loadList(listModel)
    }

    override fun loadReceivedDoc(listModel: ListModel<HaveSentDocInfo>?) {
        if (listModel != null) loadList(listModel)
    }

    override fun loadLatestFiles(listModel: ListModel<ApprovalBean>) {
    }

    override fun loadDocSupervisor(listModel: ListModel<ApprovalBean>) {
    }

    override fun showWaitReadDoc(listModel: ListModel<WaitReadResBean>?) {
        if (listModel != null) loadList(listModel)
    }

    override fun loadHaveReadList(listModel: ListModel<WaitReadResBean>?) {
        if (listModel != null) loadList(listModel)
    }

    override fun loadAllHaveOpinionList(listModel: ListModel<WaitReadResBean>?) {
        if (listModel != null) loadList(listModel)
    }

    override fun loadFavoriteList(listModel: ListModel<WaitReadResBean>?) {
        if (listModel != null) loadList(listModel)
    }

    override fun loadHaveSentInfo(listModel: ListModel<HaveSentDocInfo>?) {
        if (listModel != null) loadList(listModel)
    }

    override fun loadReceivedInfo(listModel: ListModel<HaveSentDocInfo>?) {
        if (listModel != null) loadList(listModel)
    }

    /**
     * True when the request being answered is page 1, as pageIndex stands when the reply arrives.
     */
    fun isRefresh(): Boolean {
        return pageIndex == 1
    }

    companion object {

        private const val SEARCH_TYPE = "search_type"

        /**
         * Puts the type in the extra that type reads.
         */
        fun startActivity(context: Context, type: WorkEnum) {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra(SEARCH_TYPE, type)
            context.startActivity(intent)
        }

    }
}
