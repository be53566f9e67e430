/*
 * Runs a keyword search over one work list, chosen by the WorkEnum passed in the launch intent,
 * and shows the results in a paged, load-more recycler. Tapping tvSearch or the keyboard's search
 * action stores the trimmed text in search and calls getList(true). getList picks the
 * WorkPresenter query for type, and the presenter answers through one of the view-interface
 * callbacks. Most callbacks go through loadList into SearchAdapter; TRACK_SIGN results go through
 * loadData into a separate CommAdapter. All of them share pageIndex: refresh sets it to 1,
 * load-more increments it, a failed load-more decrements it, and isRefresh() reads it to decide
 * whether to clear or append.
 */
package com.normelia.module_smart_emergency.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_smart_emergency.R
import com.normelia.module_smart_emergency.adapter.SearchAdapter
import com.normelia.module_smart_emergency.constant.WorkEnum
import com.normelia.module_smart_emergency.constant.WorkEnum.*
import com.normelia.module_smart_emergency.databinding.SmartEmergencyWorkActivitySearchBinding
import com.normelia.module_smart_emergency.entity.ApprovalBean
import com.normelia.module_smart_emergency.entity.DirectorFileBean
import com.normelia.module_smart_emergency.entity.HaveSentDocInfo
import com.normelia.module_smart_emergency.entity.HaveSignedBean
import com.normelia.module_smart_emergency.entity.SearchBean
import com.normelia.module_smart_emergency.entity.ToBeSignedBean
import com.normelia.module_smart_emergency.entity.WaitReadResBean
import com.normelia.module_smart_emergency.model.PostTrackingModel
import com.normelia.module_smart_emergency.presenter.WorkPresenter
import com.normelia.module_smart_emergency.view.IDirectorFileView
import com.normelia.module_smart_emergency.view.IFavoriteActivity
import com.normelia.module_smart_emergency.view.IHaveOpinionView
import com.normelia.module_smart_emergency.view.IHaveReadActivity
import com.normelia.module_smart_emergency.view.IHaveSentDocActivity
import com.normelia.module_smart_emergency.view.IHaveSentInfoActivity
import com.normelia.module_smart_emergency.view.IPostTrackingView
import com.normelia.module_smart_emergency.view.IReceivedDocActivity
import com.normelia.module_smart_emergency.view.IReceivedInfoActivity
import com.normelia.module_smart_emergency.view.ISignedView
import com.normelia.module_smart_emergency.view.IWaitReadFragment
import com.ixlavel.module_document.activity.DetailActivity
import com.ixlavel.module_document.app.DocType

/**
 * Implements many list-view interfaces so that any WorkPresenter query can report its page back to
 * this one screen.
 */
class SearchActivity : WGAActivity<WorkPresenter>(), IWaitReadFragment, IHaveSentDocActivity,
    IHaveSentInfoActivity, IHaveReadActivity, IFavoriteActivity, IHaveOpinionView, ISignedView,
    IReceivedDocActivity, IReceivedInfoActivity, IPostTrackingView, IDirectorFileView {
    /**
     * Assigned in initLayout; every other method reads it, so they all rely on that method having
     * run first.
     */
    lateinit var binding: SmartEmergencyWorkActivitySearchBinding
    private lateinit var mAdapter: SearchAdapter
    /**
     * The safe cast yields null when the extra is missing or is not a WorkEnum.
     */
    val type by lazy {
        intent.getSerializableExtra(SEARCH_TYPE) as? WorkEnum
    }
    /**
     * One-based page that was last requested; callbacks read it through isRefresh(), so it must
     * still hold the requested page when the response arrives.
     */
    var pageIndex = 1
    var pageSize = 20
    /**
     * Updated only on a search tap or IME action, not while typing; getList does nothing while it
     * is empty, so load-more before the first search sends no request.
     */
    var search = ""

    /**
     * True only for the first page, so a response to page 2 or later is appended rather than
     * replacing the list.
     */
    fun isRefresh() = pageIndex == 1

    override fun intiLayout() = R.layout.smart_emergency_work_activity_search

    /**
     * Inflates the view binding and returns its root as the content view.
     */
    override fun initLayout(): View? {
        binding = SmartEmergencyWorkActivitySearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only recolours the search button (theme colour when text is present, hint colour when
        // empty); typing never starts a search.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if ((s?.length ?: 0) > 0) {
                    binding.tvSearch.setTextColor(ContextCompat.getColor(this@SearchActivity, R.color.theme))
                } else {
                    binding.tvSearch.setTextColor(
                        ContextCompat.getColor(
                            this@SearchActivity,
                            R.color.textHint
                        )
                    )
                }
            }
        })
        val layoutManager = LinearLayoutManager(this)
        binding.swipeMenuRecyclerView.layoutManager = layoutManager
        // One LoadMoreFootView serves as both the footer and the load-more indicator; scrolling to
        // it calls getList(false), which advances pageIndex.
        val footView = LoadMoreFootView(this)
        binding.swipeMenuRecyclerView.addFooterView(footView)
        binding.swipeMenuRecyclerView.setLoadMoreView(footView)
        binding.swipeMenuRecyclerView.setLoadMoreListener {
            getList(false)
        }
        mAdapter = SearchAdapter(this, R.layout.smart_emergency_work_wait_thing_item)
        // The click target depends on type: HAVE_READ opens DocDetailActivity without a favourite
        // flag, TO_BE_SIGNED goes through the ARouter "/document/Detail" route, and every other
        // type opens DocDetailActivity with the item's favourite state.
        mAdapter.setOnDocItemClickListener {
            val intent = Intent(this, DocDetailActivity::class.java)
            when (type) {
                WorkEnum.HAVE_READ -> {
                    intent.putExtra("Id", it.id)
                    intent.putExtra("Title", it.docSubject)
                    intent.putExtra("DocType", it.docType)
                    ActivityUtils.startActivity(intent)
                }
                WorkEnum.TO_BE_SIGNED -> {
                    // The cast assumes that in TO_BE_SIGNED mode the adapter holds only
                    // ToBeSignedBean items; isIsGw picks the receive-doc or receive-info detail
                    // type.
                    val feedBack = (it as ToBeSignedBean).isIsGw
                    ARouter.getInstance().build("/document/Detail").withInt(
                        "arg_id",
                        it.id.toInt()
                    ).withSerializable(
                        "arg_type", if (feedBack) DocType.PENDING_RECEIVE_DOC else DocType.PENDING_RECEIVE_INFO
                    ).withBoolean("arg_from_work", true).navigation()
                }
                else -> {
                    intent.putExtra("Id", it.id)
                    intent.putExtra("Title", it.docSubject)
                    intent.putExtra("DocType", it.docType)
                    intent.putExtra("isAddFavorite", it.isHasFavor)
                    ActivityUtils.startActivity(intent)
                }
            }
        }
        // TRACK_SIGN results arrive as PostTrackingModel through loadData and need their own row
        // layout, so they get the lazily built CommAdapter; all other types share SearchAdapter.
        if (type == TRACK_SIGN) {
            binding.swipeMenuRecyclerView.adapter = adapter
        } else {
            binding.swipeMenuRecyclerView.adapter = mAdapter
        }
    }

    /**
     * Handles three cases. With rows, it shows the list, clears it on page 1, appends the rows and
     * tells the footer whether a next page exists. With no rows on page 1, it shows the empty
     * mask. With no rows on a later page, it ends load-more. Example: page 1 with 20 rows and
     * isHasNextPage true shows 20 rows and keeps load-more enabled.
     */
    private fun <T : SearchBean> loadList(listModel: ListModel<T>) {
        if (listModel.dataCount > 0) {
            binding.maskView.visibility = View.GONE
            binding.swipeMenuRecyclerView.visibility = View.VISIBLE
            if (isRefresh()) mAdapter.clearItems()
            if (listModel.dataCount > 0) {
                mAdapter.addAll(listModel.dataList)
                mAdapter.notifyDataSetChanged()
            }
            binding.swipeMenuRecyclerView.loadMoreFinish(false, listModel.isHasNextPage)
        } else if (isRefresh()) {
            binding.maskView.visibility = View.VISIBLE
            binding.swipeMenuRecyclerView.visibility = View.GONE
            binding.maskView.show()
        } else {
            binding.swipeMenuRecyclerView.loadMoreFinish(false, false)
        }
    }

    /**
     * Treated the same as a failure with no message, so a failed load-more rolls back its page.
     */
    override fun loadError() {
        onLoadError(null)
    }

    override fun initData() {
        // The presenter is created here, and every request in getList goes through it.
        mPresenter = WorkPresenter(this)
        binding.tvSearch.setOnClickListener {
            search = binding.etSearch.text.toString().trim()
            getList(true)
        }
        // Returns true only for the search action, to consume it; other actions return false so
        // the default editor handling still runs.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏软键盘
                val imm: InputMethodManager? =
                    v.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                // Hides the keyboard using the window token of whichever view currently has focus,
                // so the results are not covered.
                imm?.hideSoftInputFromWindow(
                    (mActivity.currentFocus)?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )

                //这里执行自己该做的操作，比如请求面面
                search = binding.etSearch.text.toString().trim()
                getList(true)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * Passing true restarts at page 1; passing false requests the next page. Example: after pages
     * 1 and 2 have loaded, pageIndex is 2, and a load-more call sends 3.
     */
    private fun getList(isRefresh: Boolean) {
        if (search.isEmpty()) return
        if (isRefresh) {
            //刷新，从第一页开始
            pageIndex = 1
        } else {
            //加载更多
            pageIndex++
        }
        // Each branch calls the presenter with the user id and/or department from ConfigUtils,
        // plus the page and the search text; the presenter later calls the matching load callback
        // below.
        when (type) {
            null -> TODO()
            HAVE_SIGNED -> TODO()
            HAVE_READ -> mPresenter.getReadList(ConfigUtils.getUserId(), pageIndex, pageSize, search)
            TO_BE_SIGNED -> mPresenter.getToBeSigned(ConfigUtils.getUser().deptId, pageIndex, search)
            TRACK_SIGN -> mPresenter.getSendTracking(pageIndex, search)
            WAIT_READ -> mPresenter.getWaitReadList(
                ConfigUtils.getUserId(),
                ConfigUtils.getUser().getDeptId(), pageIndex, pageSize, search
            )
            SEE_INFO -> mPresenter.getSeeInfoList(
                ConfigUtils.getUserId(),
                ConfigUtils.getUser().getDeptId(), pageIndex, pageSize, search
            )
            HAVE_SENT_DOC -> mPresenter.getHavaSentDoc(
                ConfigUtils.getUserId(),
                pageIndex, pageSize, search
            )
            DEPT_SENT_DOC -> mPresenter.getHaveSentDocSpecial(
                ConfigUtils.getUserId(),
                pageIndex, pageSize, search
            )
            HAVE_SENT_INFO -> mPresenter.getHavaSentInfo(ConfigUtils.getUserId(), pageIndex, pageSize, search)
            RECEIVED_DOC -> mPresenter.getReceivedDoc(ConfigUtils.getUserId(), pageIndex, pageSize, search)
            RECEIVED_INFO -> mPresenter.getReceivedInfo(ConfigUtils.getUserId(), pageIndex, pageSize, search)
            UNREAD -> mPresenter.getUnReadListNew(ConfigUtils.getUserId(), pageIndex, pageSize,search)
            HAVE_DONE_NEW -> mPresenter.getHaveDoneListNew(ConfigUtils.getUserId(), pageIndex, pageSize,search)
            MY_SIGN -> mPresenter.getMySignList(ConfigUtils.getUserId(), pageIndex, pageSize,search)
            HAVE_OPINION -> mPresenter.getHaveOpinionList(ConfigUtils.getUserId(), pageIndex, pageSize,search)
            HAVE_DONE -> mPresenter.getHaveDoneList(ConfigUtils.getUserId(), pageIndex, pageSize,search)
            FAVORITE -> mPresenter.getFavoriteList(ConfigUtils.getUserId(), pageIndex, pageSize,search)
            // The approval query takes a boolean derived from intIsAdmin, which is true for any
            // value above zero, instead of a page size.
            APPROVALING -> mPresenter.getApprovaling(ConfigUtils.getUserId(), pageIndex, (ConfigUtils.getUser().intIsAdmin)>0,search)
            // Falls back to department 0 when no user is stored.
            LATEST_FILES -> mPresenter.getWFGD(ConfigUtils.getUser()?.deptId ?: 0, pageIndex,search)
            // Passes directorType from the launch intent, and a page size of 20 written here
            // rather than pageSize.
            DIRECTOR_FILE -> mPresenter.getDirectorDocList(ConfigUtils.getUser().deptId,directorType, search,pageIndex,20)
            DOC_SUPERVISOR -> TODO()
            DIRECTOR_BACK -> TODO()
        }
    }

    /**
     * These typed callbacks all hand off to the shared loadList, since every bean type is a
     * SearchBean.
     */
    override fun loadLatestFiles(listModel: ListModel<ApprovalBean>) {
        loadList(listModel)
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
     * A null list is dropped without calling loadMoreFinish, so the footer state is not updated
     * for that response.
     */
    override fun loadAllHaveOpinionList(listModel: ListModel<WaitReadResBean>?) {
        if (listModel != null) {
            loadList(listModel)
        }
    }

    override fun loadFavoriteList(listModel: ListModel<WaitReadResBean>?) {
        if (listModel != null) {
            loadList(listModel)
        }
    }

    override fun loadHaveReadList(listModel: ListModel<WaitReadResBean>?) {
        if (listModel != null) {
            loadList(listModel)
        }
    }

    override fun onSetDocIsDoneSuccess() {

    }

    override fun refreshView() {

    }

    override fun loadReceivedDoc(listModel: ListModel<HaveSentDocInfo>?) {
        if (listModel != null) {
            loadList(listModel)
        }
    }

    override fun loadReceivedInfo(listModel: ListModel<HaveSentDocInfo>?) {
        if (listModel != null) {
            loadList(listModel)
        }
    }

    override fun loadHaveSentInfo(listModel: ListModel<HaveSentDocInfo>?) {
        if (listModel != null) {
            loadList(listModel)
        }
    }

    override fun loadHaveSentDoc(listModel: ListModel<HaveSentDocInfo>?) {
        if (listModel != null) {
            loadList(listModel)
        }
    }

    override fun showWaitReadDoc(listModel: ListModel<WaitReadResBean>?) {
        if (listModel != null) {
            loadList(listModel)
        }
    }

    /**
     * Used only for TRACK_SIGN results. It follows the same three cases as loadList, but clears
     * the list that was handed to the CommAdapter and shows the mask's empty-data view.
     */
    override fun loadData(listModel: ListModel<PostTrackingModel>) {
        if (listModel.dataCount > 0) {
            if (isRefresh()) list.clear()
            binding.maskView.visibility = View.GONE
            binding.swipeMenuRecyclerView.visibility = View.VISIBLE
            adapter.addAll(listModel.dataList)
            adapter.notifyDataSetChanged()
            binding.swipeMenuRecyclerView.loadMoreFinish(false, listModel.isHasNextPage)
        } else if (isRefresh()) {
            binding.maskView.visibility = View.VISIBLE
            binding.swipeMenuRecyclerView.visibility = View.GONE
            binding.maskView.showEmptyDateView()
        } else {
            binding.swipeMenuRecyclerView.loadMoreFinish(false, false)
        }
    }

    override fun loadDocSupervisor(listModel: ListModel<ApprovalBean>) {
    }

    /**
     * After a failed load-more, the page is stepped back so that the next scroll asks for the same
     * page again, and the footer stays able to load more. Example: page 3 fails, pageIndex returns
     * to 2, and the next scroll requests 3. A failed refresh leaves the page and views unchanged.
     */
    override fun onLoadError(message: String?) {
        if (!isRefresh()) {
            pageIndex--
            binding.swipeMenuRecyclerView.loadMoreFinish(false, true)
        }
    }

    override fun onLoadList(listModel: ListModel<DirectorFileBean>?) {
        if (listModel != null) {
            loadList(listModel)
        }
    }

    /**
     * Backing list given to the TRACK_SIGN adapter when it is built; loadData clears it on page 1.
     */
    private val list = mutableListOf<PostTrackingModel>()
    val adapter: CommAdapter<PostTrackingModel> by lazy {
        object : CommAdapter<PostTrackingModel>(this, R.layout.smart_emergency_work_item_post_tracking, list) {
            /**
             * Fills subject, number, send time and accept state; null text becomes an empty
             * string, and the time is set only when parseServerTime returns a value.
             */
            override fun convert(holder: ViewHolder?, t: PostTrackingModel?, position: Int) {
                super.convert(holder, t, position)
                val tvSubject = holder?.getView<View>(R.id.tvSubject)
                val tvNo = holder?.getView<View>(R.id.tvNo)
                val tvNum = holder?.getView<View>(R.id.tvNum)
                val tvTime = holder?.getView<View>(R.id.tvTime)
                if (holder != null && t != null) {
                    (tvSubject as TextView).text = t.fileTitle ?: ""
                    (tvNo as TextView).text = t.fileNum ?: ""
                    val sendTime = CommUtils.parseServerTime(t.sendTime)
                    if (sendTime != null) {
                        (tvTime as TextView).text = TimeUtil.getTimeShowString(sendTime.time, true)
                    }
                    (tvNum as TextView).text = t.acceptState ?: ""
                }
            }

            /**
             * Opens DetailActivity for the tapped row, choosing the post-tracking document type
             * when isIsGw is set and the received-info type otherwise, keyed by fileId.
             */
            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                val model = datas[position]
                DetailActivity.startActivity(
                    this@SearchActivity,
                    if (model.isIsGw) DocType.POST_TRACKING_DOC else DocType.HAVE_RECEIVE_INFO, model.fileId
                )
            }
        }
    }

    /**
     * Launch helpers put the WorkEnum under SEARCH_TYPE, which the type property reads back.
     */
    companion object {
        private const val SEARCH_TYPE = "search_type"
        fun startActivity(context: Context, type: WorkEnum) {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra(SEARCH_TYPE, type)
            context.startActivity(intent)
        }

        private const val DIRECTOR_TYPE = "director_type"

        /**
         * Also stores directorType. A two-argument call resolves to the first overload, because
         * Kotlin prefers the candidate that needs no defaults; in that case the extra is absent
         * and directorType reads 0.
         */
        fun startActivity(context: Context,type: WorkEnum, directorType:Int=0) {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra(SEARCH_TYPE, type)
            intent.putExtra(DIRECTOR_TYPE, directorType)
            context.startActivity(intent)
        }
    }

    /**
     * Read lazily from the intent, defaulting to 0; it is used only by the DIRECTOR_FILE query.
     */
    val directorType by lazy {
        intent?.getIntExtra(DIRECTOR_TYPE,0) ?: 0
    }
}
