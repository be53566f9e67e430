/*
 * Runs a keyword search over one of several work lists, chosen by the WorkEnum passed in the
 * launch intent, and shows the results page by page. A search starts when the user taps the search
 * text or presses the keyboard search action. getList then maps the list type to a presenter
 * query, using the shared pageIndex and search fields. The presenter answers through one of the
 * view-interface callbacks: most go to loadList and the SearchAdapter, while TRACK_SIGN results go
 * to loadData and a separate CommAdapter. A refresh resets pageIndex to 1, load-more increments
 * it, and onLoadError steps it back after a failed later page.
 */
package com.normelia.module.work.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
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
import com.normelia.module.work.R
import com.normelia.module.work.adapter.SearchAdapter
import com.normelia.module.work.constant.WorkEnum
import com.normelia.module.work.databinding.WorkActivitySearchBinding
import com.normelia.module.work.entity.ApprovalBean
import com.normelia.module.work.entity.DirectorFileBean
import com.normelia.module.work.entity.HaveSentDocInfo
import com.normelia.module.work.entity.HaveSignedBean
import com.normelia.module.work.entity.SearchBean
import com.normelia.module.work.entity.ToBeSignedBean
import com.normelia.module.work.entity.WaitReadResBean
import com.normelia.module.work.model.PostTrackingModel
import com.normelia.module.work.presenter.WorkPresenter
import com.normelia.module.work.view.IDirectorFileView
import com.normelia.module.work.view.IFavoriteActivity
import com.normelia.module.work.view.IHaveOpinionView
import com.normelia.module.work.view.IHaveReadActivity
import com.normelia.module.work.view.IHaveSentDocActivity
import com.normelia.module.work.view.IHaveSentInfoActivity
import com.normelia.module.work.view.IPostTrackingView
import com.normelia.module.work.view.IReceivedDocActivity
import com.normelia.module.work.view.IReceivedInfoActivity
import com.normelia.module.work.view.ISignedView
import com.normelia.module.work.view.IWaitReadFragment
import com.ixlavel.module_document.activity.DetailActivity
import com.ixlavel.module_document.app.DocType

/**
 * 工作列表搜索
 */
class SearchActivity : WGAActivity<WorkPresenter>(), IWaitReadFragment, IHaveSentDocActivity, IHaveSentInfoActivity, IHaveReadActivity, IFavoriteActivity
        , IHaveOpinionView, ISignedView, IReceivedDocActivity ,IReceivedInfoActivity ,IPostTrackingView, IDirectorFileView{

    // Two launchers. A call with only context and type resolves to the first overload, because
    // Kotlin prefers the candidate that needs no default arguments. That overload writes no
    // DIRECTOR_TYPE extra, so directorType later reads 0.
    companion object {
        private const val SEARCH_TYPE="search_type"
        private const val DIRECTOR_TYPE="director_type"
        fun startActivity(context: Context, type: WorkEnum) {
            val intent = Intent(context, SearchActivity::class.java)
            // The enum is stored as a Serializable extra and read back by the lazy type property.
            intent.putExtra(SEARCH_TYPE, type)
            context.startActivity(intent)
        }
        fun startActivity(context: Context, type: WorkEnum, directorType: Int=0) {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra(SEARCH_TYPE, type)
            intent.putExtra(DIRECTOR_TYPE, directorType)
            context.startActivity(intent)
        }
    }

    lateinit var binding: WorkActivitySearchBinding
    private lateinit var mAdapter: SearchAdapter
    // Null when the extra is missing or is not a WorkEnum, so every branch on type must also cover
    // null.
    val type: WorkEnum? by lazy {
        intent.getSerializableExtra(SEARCH_TYPE) as? WorkEnum
    }
    // Page 1 means a fresh search. isRefresh and both result handlers decide whether to clear or
    // append based on this value alone.
    var pageIndex = 1
    var pageSize = 20
    // Holds the trimmed keyword captured only at submit time, not while typing. An empty value
    // makes getList do nothing.
    var search: String = ""

    override fun intiLayout(): Int {
        return R.layout.work_activity_search
    }

    override fun initLayout(): View {
        binding = WorkActivitySearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Typing only recolors the search button and never starts a query.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Elvis binds tighter than the comparison, so this reads (length or 0) > 0. A null
                // or empty text gives 0 and the hint color; "a" gives 1 and the theme color.
                if (s?.length ?: 0 > 0) {
                    binding.tvSearch.setTextColor(ContextCompat.getColor(this@SearchActivity, R.color.theme))
                } else {
                    binding.tvSearch.setTextColor(ContextCompat.getColor(this@SearchActivity, R.color.textHint))
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.swipeMenuRecyclerView.layoutManager = LinearLayoutManager(this)
        //设置加载更多查看LoadMoreFooter 不设置使用默认
        val loadMoreFootView = LoadMoreFootView(this)
        binding.swipeMenuRecyclerView.addFooterView(loadMoreFootView)
        //设置加载更多的样式（可选）
        binding.swipeMenuRecyclerView.setLoadMoreView(loadMoreFootView)
        //加载更多的监听
        binding.swipeMenuRecyclerView.setLoadMoreListener { getList(false) }
        mAdapter = SearchAdapter(this, R.layout.work_wait_thing_item)
        // Item clicks are routed by list type. HAVE_READ opens DocDetailActivity without the
        // favorite flag. TO_BE_SIGNED navigates by router path and requires its items to be
        // ToBeSignedBean, because of the cast. Every other type also passes isAddFavorite.
        mAdapter.setOnDocItemClickListener { bean ->
                val intent = Intent(this, DocDetailActivity::class.java)
                when(type){
                    WorkEnum.HAVE_READ ->{
                        intent.putExtra("Id", bean.id)
                        intent.putExtra("Title", bean.docSubject)
                        intent.putExtra("DocType", bean.docType)
                        ActivityUtils.startActivity(intent)
                    }
                    WorkEnum.TO_BE_SIGNED->{
                        ARouter.getInstance().build("/document/Detail")
                                .withInt("arg_id", bean.id.toInt())
                                .withSerializable("arg_type", if ((bean as ToBeSignedBean).isIsGw) DocType.PENDING_RECEIVE_DOC else DocType.PENDING_RECEIVE_INFO)
                                .withBoolean("arg_from_work",true)
                                .navigation()
                    }
                    else ->{
                        intent.putExtra("Id", bean.id)
                        intent.putExtra("Title", bean.docSubject)
                        intent.putExtra("DocType", bean.docType)
                        intent.putExtra("isAddFavorite", bean.isHasFavor)
                        ActivityUtils.startActivity(intent)
                    }
                }
                }
        // TRACK_SIGN rows are PostTrackingModel rather than SearchBean, so they use the lazily
        // built CommAdapter. Reading adapter here is what creates it.
        if(type==WorkEnum.TRACK_SIGN){
            binding.swipeMenuRecyclerView.adapter=adapter
        }else{
        binding.swipeMenuRecyclerView.adapter = mAdapter
        }
    }
    // Backing list handed to the CommAdapter. loadData clears it when a first page arrives.
    private var list = mutableListOf<PostTrackingModel>()

    val adapter: CommAdapter<PostTrackingModel> by lazy {
        object : CommAdapter<PostTrackingModel>(this, R.layout.work_item_post_tracking, list) {
            override fun convert(holder: ViewHolder?, t: PostTrackingModel?, position: Int) {
                super.convert(holder, t, position)
                holder?.apply {
                    // Array positions matter: 0 subject, 1 number, 2 state, 3 time, each cast to
                    // TextView below.
                    val views = arrayOf(
                            getView<View>(R.id.tvSubject),
                            getView<View>(R.id.tvNo),
                            getView<View>(R.id.tvNum),
                            getView<View>(R.id.tvTime)
                    )
                    t?.let {
                        (views[0] as TextView).text = t.fileTitle ?: ""//标题
                        (views[1] as TextView).text = t.fileNum ?: ""//发文字号
                        // When the server time cannot be parsed, the time view is left unchanged.
                        val time = CommUtils.parseServerTime(t.sendTime);//时间
                        if (time != null) {
                            val timeShowString = TimeUtil.getTimeShowString(time.time, true);
                            (views[3] as TextView).text = timeShowString;
                        }
                        (views[2] as TextView).text = t.acceptState ?: ""//人员状态
                    }
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // The clicked row's model is looked up in the adapter's own datas by position.
                val data = datas[position]
                // isIsGw selects POST_TRACKING_DOC, otherwise HAVE_RECEIVE_INFO. The detail screen
                // is opened by fileId.
                DetailActivity.startActivity(this@SearchActivity, if (data.isIsGw) {
                    DocType.POST_TRACKING_DOC
                } else DocType.HAVE_RECEIVE_INFO, data.fileId)
            }
        }
    }

    // Defaults to 0 when the extra is absent. It is passed only to the DIRECTOR_FILE query.
    val directorType by lazy { intent?.getIntExtra(DIRECTOR_TYPE, 0) ?: 0 }




    /**
     * 判断当前是否是刷新
     *
     * @return 是否刷新
     */
    fun isRefresh(): Boolean {
        // True only on the first page. For example, a response arriving after one load-more sees
        // pageIndex 2, so it appends instead of replacing.
        return pageIndex == 1
    }
    // Shared result handler for every SearchBean list. With rows, it shows the list, clears old
    // items on page 1 and appends the new ones. With no rows, page 1 shows the mask, while a later
    // page just ends load-more with no further pages.
    private fun <T : SearchBean> loadList(listModel: ListModel<T>) {
        val listResule: Boolean = listModel.dataCount > 0
        if (listResule) {
            binding.maskView.visibility = View.GONE
            binding.swipeMenuRecyclerView.visibility = View.VISIBLE
            if (isRefresh()) {
                mAdapter.clearItems()
            }
            if (listModel.dataCount > 0) {
                mAdapter.addAll(listModel.dataList)
                mAdapter.notifyDataSetChanged()
            }
            // Passing isHasNextPage as the second argument stops further load-more calls after the
            // last page.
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

    override fun initData() {
        // The presenter is created here, and getList relies on it, so searches can only start
        // after initData has run.
        mPresenter = WorkPresenter(this)
        // Both submit paths capture the keyword first and then request page 1.
        binding.tvSearch.setOnClickListener {
            search = binding.etSearch.text.toString().trim()
            getList(true)
        }
        binding.etSearch.setOnEditorActionListener(object :TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索要做的操作
                    val imm: InputMethodManager? = binding.etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    // Hides the keyboard using the focused view's window token. With no focused
                    // view, the token is null.
                    imm?.hideSoftInputFromWindow(mActivity.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    search = binding.etSearch.text.toString().trim()
                    getList(true)
                    // Returning true consumes the search action. Any other action returns false
                    // and keeps its default handling.
                    return true
                }
                return false
            }
        })
    }

    private fun getList(isRefresh: Boolean) {
        // The return happens before paging changes, so a load-more with no keyword leaves
        // pageIndex as it was.
        if (this.search.isEmpty()){
            return
        }
        // Example: a submit sets pageIndex to 1, and the next load-more requests 2. If that
        // request fails, onLoadError puts it back to 1.
        if (isRefresh) {
            pageIndex = 1
        } else {
            pageIndex++
        }
        // Most types query by user id with pageSize 20. Some query by department id instead.
        // APPROVALING passes an admin flag, true when getIntIsAdmin() is above 0. DIRECTOR_FILE
        // passes a fixed size of 20 plus directorType. LATEST_FILES falls back to department 0
        // when the user or deptId is null.
        when (type) {
            WorkEnum.WAIT_READ -> mPresenter.getWaitReadList(ConfigUtils.getUserId(), ConfigUtils.getUser().deptId, pageIndex, pageSize, search)
            WorkEnum.SEE_INFO -> mPresenter.getSeeInfoList(ConfigUtils.getUserId(), ConfigUtils.getUser().deptId, pageIndex, pageSize, search)
            WorkEnum.HAVE_SENT_DOC -> mPresenter.getHavaSentDoc(ConfigUtils.getUserId(), pageIndex, pageSize, search)
            WorkEnum.DEPT_SENT_DOC -> mPresenter.getHaveSentDocSpecial(ConfigUtils.getUserId(), pageIndex, pageSize, search)
            WorkEnum.HAVE_SENT_INFO -> mPresenter.getHavaSentInfo(ConfigUtils.getUserId(), pageIndex, pageSize, search)
            WorkEnum.HAVE_READ -> mPresenter.getReadList(ConfigUtils.getUserId(), pageIndex, pageSize, search)
            WorkEnum.ORIGINAL -> mPresenter.getOriginalDocList(ConfigUtils.getUserId(), pageIndex, pageSize, search)
            WorkEnum.APPROVALING -> mPresenter.getApprovaling(ConfigUtils.getUserId(), pageIndex, ConfigUtils.getUser().getIntIsAdmin() > 0, search)
            WorkEnum.TO_BE_SIGNED -> mPresenter.getToBeSigned(ConfigUtils.getUser().deptId, pageIndex, search)
            WorkEnum.HAVE_SIGNED -> TODO()
            WorkEnum.DIRECTOR_BACK -> TODO()
            WorkEnum.DOC_SUPERVISOR -> TODO()
            WorkEnum.RECEIVED_DOC -> mPresenter.getReceivedDoc(ConfigUtils.getUserId(), pageIndex, pageSize, search)
            WorkEnum.RECEIVED_INFO -> mPresenter.getReceivedInfo(ConfigUtils.getUserId(), pageIndex, pageSize, search)
            WorkEnum.UNREAD -> mPresenter.getUnReadListNew(ConfigUtils.getUserId(), pageIndex, pageSize, search)
            WorkEnum.HAVE_DONE_NEW -> mPresenter.getHaveDoneListNew(ConfigUtils.getUserId(), pageIndex, pageSize, search)
            WorkEnum.MY_SIGN -> mPresenter.getMySignList(ConfigUtils.getUserId(), pageIndex, pageSize, search)
            WorkEnum.RECEIVE_NOTICE -> mPresenter.getReceiveNoticeList(ConfigUtils.getUserId(), pageIndex, pageSize, search)
            WorkEnum.FAIR_COMPETITION -> mPresenter.fairCompetitionQuery(pageIndex, pageSize, search)
            WorkEnum.TRACK_SIGN -> mPresenter.getSendTracking(pageIndex,search)
            WorkEnum.HAVE_OPINION -> mPresenter.getHaveOpinionList(ConfigUtils.getUserId(), pageIndex, pageSize, search)
            WorkEnum.HAVE_DONE -> mPresenter.getHaveDoneList(ConfigUtils.getUserId(), pageIndex, pageSize, search)
            WorkEnum.DIRECTOR_FILE -> mPresenter.getDirectorDocList(ConfigUtils.getUser().deptId, directorType, this.search, pageIndex, 20)
            WorkEnum.LATEST_FILES -> mPresenter.getWFGD(ConfigUtils.getUser()?.deptId?:0, pageIndex, this.search)
            WorkEnum.FAVORITE -> mPresenter.getFavoriteList(ConfigUtils.getUserId(), pageIndex, pageSize, search)
            null -> TODO()
        }
    }

    // Each typed callback feeds the generic loadList. The nullable variants below ignore a null
    // result.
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

    override fun loadDocSupervisor(listModel: ListModel<ApprovalBean>) {
    }



    override fun loadAllHaveOpinionList(listModel: ListModel<WaitReadResBean>?) {
        listModel?.let { loadList(listModel) }
    }

    override fun loadFavoriteList(listModel: ListModel<WaitReadResBean>?) {
        listModel?.let { loadList(listModel) }
    }

    override fun loadHaveReadList(listModel: ListModel<WaitReadResBean>?) {
        listModel?.let { loadList(listModel) }
    }

    override fun loadReceivedDoc(listModel: ListModel<HaveSentDocInfo>?) {
        listModel?.let { loadList(listModel) }

    }

    override fun loadReceivedInfo(listModel: ListModel<HaveSentDocInfo>?) {
        listModel?.let { loadList(listModel) }

    }

    override fun loadHaveSentInfo(listModel: ListModel<HaveSentDocInfo>?) {
        listModel?.let { loadList(listModel) }

    }

    override fun loadHaveSentDoc(listModel: ListModel<HaveSentDocInfo>?) {
        listModel?.let { loadList(listModel) }

    }

    override fun showWaitReadDoc(listModel: ListModel<WaitReadResBean>?) {
        listModel?.let { loadList(listModel) }
    }

    // Routes a generic load failure into the same page rollback as onLoadError.
    override fun loadError() {
        onLoadError(null)
    }

    override fun refreshView() {
    }

    // TRACK_SIGN counterpart of loadList, working on the CommAdapter and its list. An empty first
    // page shows the empty-data view rather than the plain mask.
    override fun loadData(listModel: ListModel<PostTrackingModel>) {
        if (listModel.dataCount > 0) {
            if (isRefresh()) {
                list.clear()
            }
            binding.maskView.visibility = View.GONE
            binding.swipeMenuRecyclerView.visibility = View.VISIBLE

            // New rows are always appended; replacing rows on page 1 depends on the clear above.
            adapter.addAll(listModel.dataList)
            adapter.notifyDataSetChanged()
            binding.swipeMenuRecyclerView.loadMoreFinish(false, listModel.isHasNextPage)
        } else {
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.swipeMenuRecyclerView.visibility = View.GONE
                binding.maskView.showEmptyDateView()
            } else {
                binding.swipeMenuRecyclerView.loadMoreFinish(false, false)

            }
        }
    }

    // Director file results share the generic SearchBean path.
    override fun onLoadList(listModel: ListModel<DirectorFileBean>?) {
        listModel?.let { loadList(listModel) }
    }

    override fun onSetDocIsDoneSuccess() {
    }

    // A failed first page changes nothing. A failed later page is stepped back so the next
    // load-more asks for the same page again: a failure at page 3 leaves pageIndex 2, and the next
    // scroll requests 3. Passing true keeps load-more enabled for that retry.
    override fun onLoadError(message: String?) {
        if (!isRefresh()) {
            pageIndex--
            binding.swipeMenuRecyclerView.loadMoreFinish(false, true)
        }
    }
}
