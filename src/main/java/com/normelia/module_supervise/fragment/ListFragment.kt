package com.normelia.module_supervise.fragment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexboxLayout
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_supervise.R
import com.normelia.module_supervise.activity.AddActivity
import com.normelia.module_supervise.activity.DetailActivity
import com.normelia.module_supervise.databinding.SuperviseFragmentListBinding
import com.normelia.module_supervise.model.ListModel
import com.normelia.module_supervise.model.SupervisionPiece
import com.normelia.module_supervise.presenter.SupervisePresenter
import com.normelia.module_supervise.view.IListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ListFragment : WGAFragment<SupervisePresenter>(), IListView, SwipeMenuRecyclerView.LoadMoreListener {
    override fun intiLayout(): Int {
        return R.layout.supervise_fragment_list
    }

    /**
     * Assigned in initLayout; because it is lateinit, reading it before that throws.
     */
    lateinit var binding: SuperviseFragmentListBinding

    override fun initLayout(): View? {
        binding = SuperviseFragmentListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    /**
     * Backing list handed to the adapter; onGetList clears it on a first-page result, and
     * onItemClick reads taps from it by position.
     */
    var list = arrayListOf<SupervisionPiece>()
    override fun initData() {
        mPresenter = SupervisePresenter(this)
        // The first load asks for page 1 with an empty keyword.
        load(true)


    }

    val sourceType: Int by lazy {
        // Defaults to 0 when the fragment has no arguments; it is sent with every list request and
        // checked by canAdd.
        arguments?.getInt(TYPE)?.toInt() ?: 0
    }

    val todo: Boolean by lazy {
        arguments?.getBoolean(TO_DO) ?: false
    }

    val todoIsNull: Boolean by lazy {
        arguments?.getBoolean(TO_DO_IS_NULL) ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        // Refresh drops any search text, so the reload returns the unfiltered first page.
        binding.refreshLayout.setOnRefreshListener {
            clear()
            load(true)
        }
        binding.searchLayout.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The typed keyword is kept for later load-more pages, and the search restarts
                // from page 1.
                keyword = binding.searchLayout.etSearch.text.toString()
                load(true)
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return@OnEditorActionListener false
        })
    }

    private fun clear() {
        keyword = ""
        binding.searchLayout.etSearch.setText(keyword)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any>) {
        // A successful approval reloads page 1 and keeps the current keyword.
        if (mainEvent.code == MainEvent.SUPERVISE_APPROVAL_SUCCESS) {
            load(true)
        }
    }

    /**
     * pageIndex is the last requested page; keyword is sent with every request, load-more
     * included.
     */
    var pageIndex: Int = 1
    var keyword: String = ""
    private fun initRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        var foot = LoadMoreFootView(context)
        binding.recyclerView.addFooterView(foot)
        binding.recyclerView.setLoadMoreView(foot)
        binding.recyclerView.setLoadMoreListener(this)
        // Starts in the has-more state, so reaching the footer can call onLoadMore before any
        // result arrives.
        binding.recyclerView.loadMoreFinish(false, true)
    }

    val adapter by lazy {
        object : CommAdapter<SupervisionPiece>(context, R.layout.supervise_item_llist, list) {

            /**
             * View type for rows whose status is 0, -1, 7 or 8; it has to differ from the base
             * adapter's type so onCreateViewHolder can tell the two apart.
             */
            private val TYPE_EDIT = 291
            override fun convert(holder: ViewHolder?, t: SupervisionPiece?, position: Int) {
                super.convert(holder, t, position)
                holder?.let {
                    when (getItemViewType(position)) {
                        TYPE_EDIT -> {

                            val tvTitle = holder.getTextView(R.id.tvTitle)
                            val tvTip = holder.getTextView(R.id.tvTip)

                            val ivEdit = holder.getView<ImageView>(R.id.ivEdit)
                            t?.let {
                                tvTitle.text = it.title ?: ""
                                // The edit icon follows the same canAdd rule that onItemClick uses
                                // to choose AddActivity.
                                ivEdit.visibility = if (canAdd(it)) VISIBLE else GONE
                                // The tip is shown only for status 8.
                                tvTip.visibility = if (it.status == 8) VISIBLE else GONE
                            }

                        }
                        else -> {
                            val tvTitle = holder.getTextView(R.id.tvTitle)
                            val tvFeedBackDeadline = holder.getTextView(R.id.tvFeedBackDeadline)
                            val tvAssignmentDate = holder.getTextView(R.id.tvAssignmentDate)
                            val llCoordination = holder.getView<View>(R.id.llCoordination)
                            val flCoordination = holder.getView<FlexboxLayout>(R.id.flCoordination)
                            val flOrganizer = holder.getView<FlexboxLayout>(R.id.flOrganizer)
                            val tvFeedback = holder.getTextView(R.id.tvFeedback)
                            val tvFeedbackNum = holder.getTextView(R.id.tvFeedbackNum)
                            val llFeedback = holder.getView<View>(R.id.llFeedback)
                            val ivNew = holder.getView<View>(R.id.ivNew)
                            t?.let {
                                llCoordination.visibility = if (!it.coOrganizer.isNullOrEmpty()) VISIBLE else GONE
                                llFeedback.visibility = if (todoIsNull) VISIBLE else GONE
                                // Holders are reused, so both chip containers are emptied before
                                // refilling; otherwise names from earlier rows would pile up.
                                flCoordination.removeAllViews()
                                flOrganizer.removeAllViews()
                                // Each comma-separated name becomes one chip, so "A,B" adds two
                                // views; a null string adds none.
                                it.coOrganizer?.split(",")?.forEach {
                                    flCoordination.addView(createView(it))
                                }
                                // The new-marker needs both flags equal to 1.
                                if (it.isRead == 1 && it.isChargePerson == 1) {
                                    ivNew.visibility = VISIBLE
                                } else {
                                    ivNew.visibility = GONE
                                }
                                tvTitle.text = it.title ?: ""
                                it.organizer?.split(",")?.forEach {
                                    flOrganizer.addView(createView(it))
                                }
                                tvFeedBackDeadline.text = it.feedbackDeadline ?: ""
                                tvAssignmentDate.text = it.assignmentDate ?: ""
                                // Flag 0 parses the markup in legacy mode; both counts appear as
                                // coloured spans inside the labelled text.
                                tvFeedback.text = Html.fromHtml("已办结<font color='#3777FF'>${it.processedDeptNum}</font>&nbsp;&nbsp;&nbsp;办理中<font color='#F98420'>${it.processingDeptNum}</font>", 0)
                                // Shows feedbackDeptNum over feedbackDeptTotal; for example 3 and
                                // 5 give "3/5" with only the 3 coloured.
                                tvFeedbackNum.text = Html.fromHtml("<font color='#3777FF'>${it.feedbackDeptNum}</font>/${it.feedbackDeptTotal}", 0)
                            }

                        }
                    }
                }
            }


            override fun getItemViewType(position: Int): Int {
                // Reads status from the adapter's datas; any status other than 0, -1, 7 or 8 falls
                // back to the base type and the detail layout.
                return if (datas[position].status == 0 || datas[position].status == -1 || datas[position].status == 7 || datas[position].status == 8) {
                    TYPE_EDIT
                } else {
                    super.getItemViewType(position)
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                return if (viewType == TYPE_EDIT) {
                    ViewHolder.createViewHolder(this@ListFragment.context, parent, R.layout.supervise_item_list_edit)
                } else {
                    super.onCreateViewHolder(parent, viewType)
                }
            }

            override fun onItemClick(v: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(v, holder, position)
                // The tapped piece is looked up in the fragment's list by adapter position.
                val piece = list[position]
                // Example: status 0 with sourceType 2 opens AddActivity and passes the source
                // type, while status 0 with sourceType 4 opens DetailActivity.
                if (canAdd(piece)) {
                    this@ListFragment.context?.let {
                        AddActivity.start(it, piece, sourceType)
                    }
                } else {
                    this@ListFragment.context?.let {
                        DetailActivity.start(it, list[position])
                    }
                }

            }

            // Editable when a new piece belongs to source type 1 or 2, or an issued piece with status -1 to source type 4
            fun canAdd(t: SupervisionPiece): Boolean {
                // For example, status -1 with sourceType 4 still gives false when isIssue() is
                // false, so that row gets no edit icon and opens DetailActivity.
                return when {
                    t.status == 0 && (2 == sourceType || 1 == sourceType) -> true
                    t.status == -1 && (4 == sourceType) && t.isIssue() -> true
                    else -> false
                }
            }


        }


    }

    private fun createView(s: String?): View {
        // Inflates one chip that shows a name; a null name shows empty text.
        val view = LayoutInflater.from(context).inflate(R.layout.supervise_item_coordination_company, null)
        (view.findViewById<TextView>(R.id.tvCoordinationName)).text = s ?: ""
        return view
    }

    override fun hideProgress() {
        super.hideProgress()
        // Also stops the pull-to-refresh spinner whenever the base class hides progress.
        binding.refreshLayout.isRefreshing = false
    }

    private fun isRefresh(): Boolean {
        // Only valid after load has set pageIndex for the request being answered.
        return pageIndex == 1
    }

    private fun load(isRefresh: Boolean) {
        // Example: after pages 1 and 2, load(false) requests page 3, while load(true) goes back to
        // page 1.
        pageIndex = if (isRefresh) 1 else pageIndex + 1
        mPresenter.listPiece(keyword, sourceType, pageIndex, if (todoIsNull) null else if (todo) 0 else 1)
    }

    override fun onGetList(listModel: ListModel<SupervisionPiece>?) {
        listModel?.let {
            if (!it.rows.isNullOrEmpty()) {
                if (isRefresh()) {
                    // Only a first-page result replaces earlier rows; later pages are appended.
                    list.clear()
                }
                binding.maskView.visibility = View.INVISIBLE
                binding.recyclerView.visibility = View.VISIBLE
                adapter.addAll(it.rows)
                adapter.notifyDataSetChanged()
                // Load-more stays active while total exceeds page; for example total 4 and page 2
                // keeps it on.
                binding.recyclerView.loadMoreFinish(false, it.total > it.page)
                return
            }
        }
        // A null or empty result on page 1 shows the empty mask instead of the list; on a later
        // page it only stops load-more.
        if (isRefresh()) {
            binding.maskView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.INVISIBLE
            binding.maskView.showEmptyDateView()
        } else {
            binding.recyclerView.loadMoreFinish(false, false)
        }
    }

    override fun onLoadMore() {
        load(false)
    }

    companion object {
        const val TYPE = "arg_type"
        const val TO_DO = "arg_to_do"
        const val TO_DO_IS_NULL = "arg_to_do_is_null"
        @JvmStatic
        fun newInstance(type: Int, todo: Boolean?) =
            ListFragment().apply {
                arguments = Bundle().apply {
                    putInt(TYPE, type)
                    if (todo != null) {
                        putBoolean(TO_DO, todo)
                    } else {
                        putBoolean(TO_DO_IS_NULL, true)
                    }
                }
            }
    }
}
